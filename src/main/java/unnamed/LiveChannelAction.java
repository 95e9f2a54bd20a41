/*
 * Routes one click to the live-TV fragment, with the mode fixed at construction choosing how the
 * argument is read. Modes 0, 2 and any other value treat it as a Channel and compare its stream id
 * with fragment.currentChannel to either re-select or switch. Mode 1 treats it as a CategoryItem
 * and opens the group only when the category is not protected, parental control is off, or the
 * same category was already unlocked. Otherwise it hands off to MainActivity's parental-control
 * check. The fragment's filter, selectedCategoryId and hasCategoryFilter are read and reset here,
 * so they carry the unlock state between clicks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.LiveFragment;
import com.syrenor.neobox.ui.MainActivity;

import kotlin.Unit;

public final class LiveChannelAction extends Lambda implements Function1 {

    /**
     * Fixed by the constructor; decides both the cast applied in invoke and which branch runs.
     */
    public final int mode;
    public final LiveFragment fragment;

    public LiveChannelAction(LiveFragment liveFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = liveFragment;
    }

    /**
     * Matching is by stream id, not object identity. With current stream 42 and a clicked stream
     * 42, onSameChannelSelected runs; a null current channel always leads to selectChannel. All
     * three branches behave the same.
     */
    public final void onChannelClicked(Channel channel) {
        switch (this.mode) {
            case 0: {
                Channel channel2 = this.fragment.currentChannel;
                if (channel2 != null && channel2.getStreamId() == channel.getStreamId()) {
                    this.fragment.onSameChannelSelected();
                } else {
                    this.fragment.selectChannel(channel);
                }
                return;
            }
            case 2: {
                Channel channel4 = this.fragment.currentChannel;
                if (channel4 != null && channel4.getStreamId() == channel.getStreamId()) {
                    this.fragment.onSameChannelSelected();
                } else {
                    this.fragment.selectChannel(channel);
                }
                return;
            }
            default: {
                Channel channel6 = this.fragment.currentChannel;
                if (channel6 != null && channel6.getStreamId() == channel.getStreamId()) {
                    this.fragment.onSameChannelSelected();
                } else {
                    this.fragment.selectChannel(channel);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                onChannelClicked((Channel) obj);
                return Unit.INSTANCE;
            case 1:
                CategoryItem categoryItem = (CategoryItem) obj;
                LiveFragment liveFragment = this.fragment;
                ParentalPasswordStore parentalPasswordStore = liveFragment.filter;
                ParentalPasswordStore parentalPasswordStore2 = parentalPasswordStore;
                if (parentalPasswordStore == null) {
                    parentalPasswordStore2 = null;
                }
                String str = categoryItem.displayName;
                // The filter must be set before a category click, because getClass() dereferences
                // it before the static check runs.
                parentalPasswordStore2.getClass();
                // Protection is decided from the display name alone; the instance is not
                // consulted.
                boolean c = ParentalPasswordStore.isProtectedCategory(str);
                ParentalPasswordStore parentalPasswordStore3 = liveFragment.filter;
                ParentalPasswordStore parentalPasswordStore4 = parentalPasswordStore3;
                if (parentalPasswordStore3 == null) {
                    parentalPasswordStore4 = null;
                }
                boolean b = parentalPasswordStore4.isEnabled();
                String str2 = liveFragment.selectedCategoryId;
                String str3 = categoryItem.id;
                // Clicking a different category than the remembered one drops the earlier unlock,
                // so a password only covers the category it was entered for.
                if (str2 != null && !Intrinsics.areEqual(str2, str3)) {
                    liveFragment.hasCategoryFilter = false;
                    liveFragment.selectedCategoryId = null;
                }
                // An unprotected category, or parental control switched off, opens straight away;
                // an unprotected one also clears any remembered unlock.
                if (!c || !b) {
                    if (!c) {
                        liveFragment.hasCategoryFilter = false;
                        liveFragment.selectedCategoryId = null;
                    }
                    liveFragment.onGroupSelected(categoryItem);
                } else if (liveFragment.hasCategoryFilter && Intrinsics.areEqual(liveFragment.selectedCategoryId, str3)) {
                    liveFragment.onGroupSelected(categoryItem);
                } else {
                    // Without an activity callback nothing happens and the click is dropped.
                    ActivityListener activityCallback = liveFragment.activityCallback;
                    if (activityCallback != null) {
                        ((MainActivity) activityCallback).checkParentalControl(new ActionLambda(3, liveFragment, categoryItem), UnitSupplier.FOUR);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                onChannelClicked((Channel) obj);
                return Unit.INSTANCE;
            default:
                onChannelClicked((Channel) obj);
                return Unit.INSTANCE;
        }
    }
}
