/*
 * Item action of the fullscreen player's lists, chosen by kind. Kind 0 is the channel list's row:
 * it plays the channel. Kind 3 is the aspect popup's option (AspectOption): the picture takes its
 * mode; kind 4 the resolution popup's option (ResolutionOption): its sibling channel plays. Both
 * close their popup.
 */
package unnamed;

import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdapterItemHandler implements Function1<Object, Unit> {
    public final int kind;
    public final FullscreenPlayerActivity activity;

    public AdapterItemHandler(int kind, FullscreenPlayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object item) {
        switch (kind) {
            case 0:
                activity.playChannel((Channel) item);
                break;
            case 3:
                AspectOption aspect = (AspectOption) item;
                activity.setAspectMode(aspect.mode, aspect.name);
                if (activity.aspectPopup != null) activity.aspectPopup.dismiss();
                break;
            case 4:
                ResolutionOption resolution = (ResolutionOption) item;
                activity.playChannel(resolution.channel);
                activity.binding.layoutLiveInfobar.tvLiveQuality.setText(resolution.name);
                if (activity.resolutionPopup != null) activity.resolutionPopup.dismiss();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
