/*
 * What the home screen (MainActivity) does for its tabs: the live tab asks it to play a channel
 * fullscreen and to check the parental PIN before an adult channel plays. Only the members the
 * live tab calls are here.
 */
package unnamed;

import com.syrenor.neobox.model.Channel;

import kotlin.jvm.functions.Function0;

public interface ActivityListener {
    void playChannel(Channel channel);

    void checkParentalControl(Function0 onSuccess, Function0 onCancel);
}
