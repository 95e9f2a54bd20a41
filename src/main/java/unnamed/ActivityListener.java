/*
 * What the live tab asks of the activity that hosts it (MainActivity): open a channel in the
 * fullscreen player, and run an action behind the parental PIN (onCancel when the PIN dialog is
 * left).
 */
package unnamed;

import com.syrenor.neobox.model.Channel;

import kotlin.jvm.functions.Function0;

public interface ActivityListener {
    void playChannel(Channel channel);

    void checkParentalControl(Function0 onSuccess, Function0 onCancel);
}
