/*
 * Reacts to focus changes on the fullscreen player's controls, and the kind passed at construction
 * picks the behavior, so one class serves several views. Kinds 0 to 3 act only when focus is
 * gained. Each closes the overlays that would clash, clears category highlighting and calls
 * refreshFocus. Then, if the channel list is visible, it opens the schedule or search, or switches
 * the list to favorites or to all channels. Kinds 4 and 5 only call refreshFocus, kind 6 restarts
 * the auto-hide timer, and kind 7 and every other value defer the work to a FocusChangeRunnable
 * posted on the view. All state read and written lives on the activity, so the order of flag
 * changes and method calls here matters.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Handler;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

import com.syrenor.neobox.databinding.ActivityFullscreenPlayerBinding;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;

/**
 * One instance is registered per control, and the kind value decides which branch runs, so the
 * same view built with a different kind behaves differently.
 */
public final class ControlsFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange: 0 schedule, 1 search, 2 favorites, 3 all channels, 4
     * and 5 focus refresh, 6 hide timer, and 7 or any other value a posted runnable.
     */
    public final int kind;
    /**
     * Shared with every other listener built for the same activity; all visibility flags and
     * adapters are read from it and written to it directly.
     */
    public final FullscreenPlayerActivity activity;

    /**
     * Stores both values unchanged; kind is not range checked, so any value above 7 falls to the
     * default branch.
     */
    public ControlsFocusListener(int i, FullscreenPlayerActivity fullscreenPlayerActivity) { this.kind = i; this.activity = fullscreenPlayerActivity; }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
        switch (this.kind) {
            case 0:
                FullscreenPlayerActivity fullscreenPlayerActivity2 = fullscreenPlayerActivity;
                if (z) {
                    // Moving onto this control from an open schedule first hides the schedule
                    // panel (8 is GONE) and brings back the channel panel (0 is VISIBLE), clearing
                    // the flag so it matches the views.
                    if (fullscreenPlayerActivity2.scheduleVisible) {
                        fullscreenPlayerActivity2.scheduleVisible = false;
                        ActivityFullscreenPlayerBinding binding2 = fullscreenPlayerActivity2.binding;
                        if (binding2 == null) {
                            binding2 = null;
                        }
                        binding2.layoutSchedulePanel.rootView.setVisibility(View.GONE);
                        ActivityFullscreenPlayerBinding binding3 = fullscreenPlayerActivity2.binding;
                        if (binding3 == null) {
                            binding3 = null;
                        }
                        binding3.layoutChannelPanel.setVisibility(View.VISIBLE);
                    }
                    CategoryAdapter2 categoryAdapter2 = fullscreenPlayerActivity2.categoryAdapter;
                    if (categoryAdapter2 == null) {
                        categoryAdapter2 = null;
                    }
                    ActivityFullscreenPlayerBinding binding4 = fullscreenPlayerActivity2.binding;
                    if (binding4 == null) {
                        binding4 = null;
                    }
                    // Every focus-gain branch passes false here, so landing on any of these
                    // controls drops the highlight from the category list.
                    categoryAdapter2.setHighlighted(binding4.listMenuCategories, false);
                    ChannelListAdapter2 channelListAdapter22 = fullscreenPlayerActivity2.channelListAdapter;
                    if (channelListAdapter22 == null) {
                        channelListAdapter22 = null;
                    }
                    ActivityFullscreenPlayerBinding binding5 = fullscreenPlayerActivity2.binding;
                    if (binding5 == null) {
                        binding5 = null;
                    }
                    VerticalGridView verticalGridView = binding5.listChannels;
                    // refreshFocus runs after the panels are switched, so it is called with the
                    // final schedule and channel panel visibility.
                    fullscreenPlayerActivity2.refreshFocus();
                    // The schedule opens only over a visible channel list and never on top of
                    // search or the EPG; because scheduleVisible was cleared above, showSchedule
                    // always starts with that flag false.
                    if (fullscreenPlayerActivity2.channelsVisible && !fullscreenPlayerActivity2.searchVisible && !fullscreenPlayerActivity2.epgVisible) {
                        fullscreenPlayerActivity2.showSchedule();
                        return;
                    }
                    return;
                }
                int i = FullscreenPlayerActivity.DEFAULT_FLAG_NUMBER;
                return;
            case 1:
                FullscreenPlayerActivity fullscreenPlayerActivity3 = fullscreenPlayerActivity;
                if (z) {
                    // Focusing the search control closes a search overlay that is already open, so
                    // showSearch below always runs with searchVisible false.
                    if (fullscreenPlayerActivity3.searchVisible) {
                        fullscreenPlayerActivity3.searchVisible = false;
                        ActivityFullscreenPlayerBinding binding6 = fullscreenPlayerActivity3.binding;
                        if (binding6 == null) {
                            binding6 = null;
                        }
                        binding6.layoutSearchOverlay.rootView.setVisibility(View.GONE);
                    }
                    CategoryAdapter2 categoryAdapter22 = fullscreenPlayerActivity3.categoryAdapter;
                    if (categoryAdapter22 == null) {
                        categoryAdapter22 = null;
                    }
                    ActivityFullscreenPlayerBinding binding7 = fullscreenPlayerActivity3.binding;
                    if (binding7 == null) {
                        binding7 = null;
                    }
                    categoryAdapter22.setHighlighted(binding7.listMenuCategories, false);
                    ChannelListAdapter2 channelListAdapter23 = fullscreenPlayerActivity3.channelListAdapter;
                    if (channelListAdapter23 == null) {
                        channelListAdapter23 = null;
                    }
                    ActivityFullscreenPlayerBinding binding8 = fullscreenPlayerActivity3.binding;
                    if (binding8 == null) {
                        binding8 = null;
                    }
                    VerticalGridView verticalGridView2 = binding8.listChannels;
                    fullscreenPlayerActivity3.refreshFocus();
                    // Unlike kind 0, this branch does not clear scheduleVisible, so an open
                    // schedule keeps search from opening.
                    if (fullscreenPlayerActivity3.channelsVisible && !fullscreenPlayerActivity3.scheduleVisible) {
                        fullscreenPlayerActivity3.showSearch();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FullscreenPlayerActivity fullscreenPlayerActivity4 = fullscreenPlayerActivity;
                if (z) {
                    // Kinds 2 and 3 close both search and schedule and force the channel panel
                    // visible before they change the list filter.
                    if (fullscreenPlayerActivity4.searchVisible) {
                        fullscreenPlayerActivity4.searchVisible = false;
                        ActivityFullscreenPlayerBinding binding9 = fullscreenPlayerActivity4.binding;
                        if (binding9 == null) {
                            binding9 = null;
                        }
                        binding9.layoutSearchOverlay.rootView.setVisibility(View.GONE);
                    }
                    if (fullscreenPlayerActivity4.scheduleVisible) {
                        fullscreenPlayerActivity4.scheduleVisible = false;
                        ActivityFullscreenPlayerBinding binding10 = fullscreenPlayerActivity4.binding;
                        if (binding10 == null) {
                            binding10 = null;
                        }
                        binding10.layoutSchedulePanel.rootView.setVisibility(View.GONE);
                    }
                    ActivityFullscreenPlayerBinding binding11 = fullscreenPlayerActivity4.binding;
                    if (binding11 == null) {
                        binding11 = null;
                    }
                    binding11.layoutChannelPanel.setVisibility(View.VISIBLE);
                    CategoryAdapter2 categoryAdapter23 = fullscreenPlayerActivity4.categoryAdapter;
                    if (categoryAdapter23 == null) {
                        categoryAdapter23 = null;
                    }
                    ActivityFullscreenPlayerBinding binding12 = fullscreenPlayerActivity4.binding;
                    if (binding12 == null) {
                        binding12 = null;
                    }
                    categoryAdapter23.setHighlighted(binding12.listMenuCategories, false);
                    ChannelListAdapter2 channelListAdapter24 = fullscreenPlayerActivity4.channelListAdapter;
                    if (channelListAdapter24 == null) {
                        channelListAdapter24 = null;
                    }
                    ActivityFullscreenPlayerBinding binding13 = fullscreenPlayerActivity4.binding;
                    if (binding13 == null) {
                        binding13 = null;
                    }
                    VerticalGridView verticalGridView3 = binding13.listChannels;
                    fullscreenPlayerActivity4.refreshFocus();
                    // Filter changes apply only while the channel list is shown; otherwise
                    // focusing still closes overlays but leaves the list as it was.
                    if (fullscreenPlayerActivity4.channelsVisible) {
                        // Leaving group mode forgets the selected group, so currentFilter alone
                        // drives the list.
                        fullscreenPlayerActivity4.groupSelected = false;
                        fullscreenPlayerActivity4.selectedGroup = null;
                        // The filter string and the header are set before loading starts, so the
                        // header shows the favorites title while the list is still being filled.
                        fullscreenPlayerActivity4.currentFilter = "favorites";
                        ActivityFullscreenPlayerBinding binding14 = fullscreenPlayerActivity4.binding;
                        if (binding14 == null) {
                            binding14 = null;
                        }
                        binding14.tvChannelListHeader.setText("FAVORITOS");
                        // FavoritesLoader runs as a coroutine in the activity's lifecycle scope,
                        // so this listener returns at once and the load is tied to the activity's
                        // lifecycle.
                        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(fullscreenPlayerActivity4), (bridgeScope, bridgeCont) -> FavoritesFilterKt.showFavoriteChannels(fullscreenPlayerActivity4, bridgeCont));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                FullscreenPlayerActivity fullscreenPlayerActivity5 = fullscreenPlayerActivity;
                if (z) {
                    if (fullscreenPlayerActivity5.searchVisible) {
                        fullscreenPlayerActivity5.searchVisible = false;
                        ActivityFullscreenPlayerBinding binding15 = fullscreenPlayerActivity5.binding;
                        if (binding15 == null) {
                            binding15 = null;
                        }
                        binding15.layoutSearchOverlay.rootView.setVisibility(View.GONE);
                    }
                    if (fullscreenPlayerActivity5.scheduleVisible) {
                        fullscreenPlayerActivity5.scheduleVisible = false;
                        ActivityFullscreenPlayerBinding binding16 = fullscreenPlayerActivity5.binding;
                        if (binding16 == null) {
                            binding16 = null;
                        }
                        binding16.layoutSchedulePanel.rootView.setVisibility(View.GONE);
                    }
                    ActivityFullscreenPlayerBinding binding17 = fullscreenPlayerActivity5.binding;
                    if (binding17 == null) {
                        binding17 = null;
                    }
                    binding17.layoutChannelPanel.setVisibility(View.VISIBLE);
                    CategoryAdapter2 categoryAdapter24 = fullscreenPlayerActivity5.categoryAdapter;
                    if (categoryAdapter24 == null) {
                        categoryAdapter24 = null;
                    }
                    ActivityFullscreenPlayerBinding binding18 = fullscreenPlayerActivity5.binding;
                    if (binding18 == null) {
                        binding18 = null;
                    }
                    categoryAdapter24.setHighlighted(binding18.listMenuCategories, false);
                    ChannelListAdapter2 channelListAdapter25 = fullscreenPlayerActivity5.channelListAdapter;
                    if (channelListAdapter25 == null) {
                        channelListAdapter25 = null;
                    }
                    ActivityFullscreenPlayerBinding binding19 = fullscreenPlayerActivity5.binding;
                    if (binding19 == null) {
                        binding19 = null;
                    }
                    VerticalGridView verticalGridView4 = binding19.listChannels;
                    fullscreenPlayerActivity5.refreshFocus();
                    if (fullscreenPlayerActivity5.channelsVisible) {
                        fullscreenPlayerActivity5.groupSelected = false;
                        fullscreenPlayerActivity5.selectedGroup = null;
                        // Resetting to all channels follows the same steps as favorites, with the
                        // full-list filter and header title.
                        fullscreenPlayerActivity5.currentFilter = "all";
                        ActivityFullscreenPlayerBinding binding20 = fullscreenPlayerActivity5.binding;
                        if (binding20 == null) {
                            binding20 = null;
                        }
                        binding20.tvChannelListHeader.setText("Lista de canais");
                        // All channels are already in memory, so the list is swapped at once:
                        // displayedChannels refers to the same list object as allChannels and is
                        // handed to the adapter.
                        fullscreenPlayerActivity5.displayedChannels = fullscreenPlayerActivity5.allChannels;
                        ChannelListAdapter2 channelListAdapter26 = fullscreenPlayerActivity5.channelListAdapter;
                        if (channelListAdapter26 == null) {
                            channelListAdapter26 = null;
                        }
                        channelListAdapter26.setChannels(fullscreenPlayerActivity5.displayedChannels);
                        ActivityFullscreenPlayerBinding binding21 = fullscreenPlayerActivity5.binding;
                        if (binding21 == null) {
                            binding21 = null;
                        }
                        // Scrolling to the top and setting lastPosition to 0 together keep the
                        // view and the adapter's stored position in agreement after the list
                        // changes.
                        binding21.listChannels.scrollToPosition(0);
                        ChannelListAdapter2 channelListAdapter27 = fullscreenPlayerActivity5.channelListAdapter;
                        if (channelListAdapter27 == null) {
                            channelListAdapter27 = null;
                        }
                        channelListAdapter27.lastPosition = 0;
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Kinds 4 and 5 have no panels of their own; gaining focus only triggers
                // refreshFocus.
                if (z) {
                    fullscreenPlayerActivity.refreshFocus();
                    return;
                }
                return;
            case 5:
                if (z) {
                    fullscreenPlayerActivity.refreshFocus();
                    return;
                }
                return;
            case 6:
                if (z) {
                    // Removing before posting keeps at most one pending hideRunnable on this
                    // handler, so each focus gain restarts the countdown; with hideDelayMs of
                    // 5000, focusing a control at 12 s pushes the hide to 17 s.
                    fullscreenPlayerActivity.handler.removeCallbacks(fullscreenPlayerActivity.hideRunnable);
                    Handler handler = fullscreenPlayerActivity.handler;
                    Runnable runnable = fullscreenPlayerActivity.hideRunnable;
                    handler.postDelayed(runnable, fullscreenPlayerActivity.hideDelayMs);
                    return;
                }
                // Losing focus leaves the hide that is already scheduled in place.
                return;
            case 7:
                FullscreenPlayerActivity fullscreenPlayerActivity6 = fullscreenPlayerActivity;
                // Posting defers the work until the current focus change has finished; the
                // runnable receives both gain and loss, and 0 selects its variant here.
                view.post(new FocusChangeRunnable(fullscreenPlayerActivity6, z, 0));
                return;
            default:
                FullscreenPlayerActivity fullscreenPlayerActivity7 = fullscreenPlayerActivity;
                // Any kind above 7 ends up here and posts the runnable with variant 1.
                view.post(new FocusChangeRunnable(fullscreenPlayerActivity7, z, 1));
                return;
        }
    }
}
