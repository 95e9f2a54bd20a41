/*
 * Handles every clickable control of the fullscreen player with one listener class, choosing the
 * action by the actionId fixed at construction. All state it reads or writes lives on the
 * FullscreenPlayerActivity: the current and PIP channels, popups, adapters and the view binding.
 * Popup actions dismiss any popup of the same kind stored on the activity, build a new one, store
 * it back there and then hide the menu panel. The PIP popup attaches new instances of this class
 * to its buttons, so the same dispatcher also serves controls created at run time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.databinding.ActivityFullscreenPlayerBinding;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.Episode;
import com.syrenor.neobox.model.FeedbackContent;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ControlClickListener implements View.OnClickListener {
    public final int actionId;
    public final FullscreenPlayerActivity activity;

    public ControlClickListener(int actionId, FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.actionId = actionId;
        this.activity = fullscreenPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FullscreenPlayerActivity activity = this.activity;
        // Ids 0 to 17 have their own cases; any other id, including the 18 given to a PIP popup
        // button below, runs the default branch.
        switch (this.actionId) {
            // Cases 0 to 3 do the same thing: show the controls and keep focus on the clicked view
            // so key navigation continues from it.
            case 0:
                activity.showControls();
                view.requestFocus();
                return;
            case 1:
                activity.showControls();
                view.requestFocus();
                return;
            case 2:
                activity.showControls();
                view.requestFocus();
                return;
            case 3:
                activity.showControls();
                view.requestFocus();
                return;
            case 4:
                // A click is ignored while the menu is open; otherwise focus moves to the channel
                // list button after the controls are shown.
                if (activity.menuVisible) {
                    return;
                }
                activity.showControls();
                ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding = activity.binding;
                if (activityFullscreenPlayerBinding == null) {
                    activityFullscreenPlayerBinding = null;
                }
                activityFullscreenPlayerBinding.btnChannelList.requestFocus();
                return;
            case 5:
                // Only a short toast is shown; no state changes.
                Toast.makeText(activity, "Em breve", 0).show();
                return;
            case 6:
                activity.hideOverlays();
                String token = Credentials.getToken();
                Episode episode = activity.currentEpisode;
                FeedbackContent movieContent;
                // Movie feedback is chosen when there is no current episode and the series title
                // is null or the series id is not positive, so episode null, title set and id 0
                // still gives movie content. Any current episode forces series content.
                if (episode == null && (activity.seriesTitle == null || activity.seriesId <= 0)) {
                    String str = activity.movieId;
                    // The movie id is passed through StringUtils.prefix with "movie_" and then
                    // parsed; a null movieId gives a null id.
                    Integer parseInteger = str != null ? StringsKt.toIntOrNull(StringsKt.removePrefix(str, "movie_")) : null;
                    movieContent = new FeedbackContent.MovieContent(activity.movie, activity.movieTitle, parseInteger);
                }
                else {
                    Series series = activity.currentSeries;
                    String str3 = activity.seriesTitle;
                    // A missing series title falls back to the current series name, and stays null
                    // when there is no current series.
                    if (str3 == null) {
                        str3 = series != null ? series.getName() : null;
                    }
                    movieContent = new FeedbackContent.SeriesContent(series, episode, str3, activity.seasonNumber, activity.episodeNumber, activity.seriesId);
                }
                ViewModelInit viewModelInit = new ViewModelInit(3, activity);
                new FeedbackDialog(activity, token, movieContent, activity, viewModelInit).show();
                return;
            case 7:
                Intrinsics.checkNotNull(view);
                // Any PIP popup still open is dismissed before the new one replaces it in
                // activity.pipPopup, so the activity holds at most one.
                PopupWindow pipPopup3 = activity.pipPopup;
                if (pipPopup3 != null) {
                    pipPopup3.dismiss();
                }
                View inflate = activity.getLayoutInflater().inflate(R.layout.popup_pip_menu, null);
                // -2 is WRAP_CONTENT for both width and height, and true makes the popup focusable
                // so key events reach its buttons.
                PopupWindow pipPopup = new PopupWindow(inflate, -2, -2, true);
                pipPopup.setElevation(10.0f);
                pipPopup.setOutsideTouchable(true);
                pipPopup.setBackgroundDrawable(null);
                activity.pipPopup = pipPopup;
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout_pip_toggle);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_pip_switch);
                TextView textView = (TextView) inflate.findViewById(R.id.btn_trocar_pip);
                TextView textView2 = (TextView) inflate.findViewById(R.id.btn_adicionar_pip);
                // The switch icon reflects pipEnabled as it is when the popup opens; the row's
                // click and key listeners both receive this ImageView.
                imageView.setImageResource(activity.pipEnabled ? R.drawable.live_info_pip_on : R.drawable.live_info_pip_off);
                linearLayout.setOnClickListener(new ItemClickListener(12, activity, imageView));
                linearLayout.setOnKeyListener(new KeyNavigationListener(1, activity, imageView));
                // Both buttons reuse this class: 17 swaps the main and PIP channels, and 18
                // reaches the default branch, which puts the current channel into PIP.
                textView.setOnClickListener(new ControlClickListener(17, activity));
                textView2.setOnClickListener(new ControlClickListener(18, activity));
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                // The popup is placed in absolute screen pixels, 30 left of and 130 above the
                // clicked view's top-left corner, so a view at (500, 900) gives (470, 770);
                // gravity 0 means no gravity.
                int i9 = iArr[0] - 30;
                PopupWindow pipPopup4 = activity.pipPopup;
                if (pipPopup4 != null) {
                    pipPopup4.showAtLocation(view, 0, i9, iArr[1] - 130);
                }
                // The runnable for the toggle row is posted, so it runs after showAtLocation and
                // this click handler have returned.
                linearLayout.post(new FrameRunnable(11, linearLayout));
                activity.hideMenuPanel();
                return;
            case 8:
                Intrinsics.checkNotNull(view);
                Channel channel = activity.currentChannel;
                // Without a current channel nothing happens, and an open resolution popup is not
                // dismissed either.
                if (channel == null) {
                    return;
                }
                PopupWindow resolutionPopup3 = activity.resolutionPopup;
                if (resolutionPopup3 != null) {
                    resolutionPopup3.dismiss();
                }
                ArrayList resolutions = new ArrayList();
                String str4 = channel.getName();
                int flags = Pattern.CASE_INSENSITIVE;
                // Case-insensitive matching also turns on Unicode case folding
                String normalize = StringsKt.trim((CharSequence) Pattern.compile("\\s*(4K|FHD|FULL HD|HD|SD)\\s*$",
                        (flags & 2) != 0 ? flags | 0x40 : flags).matcher(str4).replaceAll("")).toString();
                // The regex strips one trailing quality label and the spaces around it, so "Sports
                // HD" becomes "Sports" before normalizing; this base name, upper-cased in the root
                // locale, is compared with every channel name.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Channel item : activity.channels) {
                    String str5 = item.getName();
                    Locale locale = Locale.ROOT;
                    String upperCase = str5.toUpperCase(locale);
                    String upperCase2 = normalize.toUpperCase(locale);
                    // Each channel whose upper-case name starts with the base is labelled 4K if it
                    // contains " 4K", FHD if it contains " FHD" or " FULL HD", HD if it ends with
                    // " HD" and has no "FHD", and SD if it ends with " SD" or passes
                    // CollectionUtils2.matchesName; any other prefix match is skipped.
                    if (upperCase.startsWith(upperCase2)) {
                        String str6 = "SD";
                        if (StringsKt.contains(upperCase, " 4K", false)) {
                            str6 = "4K";
                        }
                        else if (!StringsKt.contains(upperCase, " FHD", false) && !StringsKt.contains(upperCase, " FULL HD", false)) {
                            if (upperCase.endsWith(" HD") && !StringsKt.contains(upperCase, "FHD", false)) {
                                str6 = "HD";
                            }
                            else if (!Intrinsics.areEqual(upperCase, upperCase2) && !upperCase.endsWith(" SD")) {
                                continue;
                            }
                        }
                        else {
                            str6 = "FHD";
                        }
                        // Only the first channel found for each label is kept, in
                        // activity.channels order, so "Sports 2 HD" is dropped if it comes after
                        // "Sports HD".
                        if (!linkedHashMap.containsKey(str6)) {
                            linkedHashMap.put(str6, item);
                        }
                    }
                }
                // Options are listed in the fixed order 4K, FHD, HD, SD whatever order they were
                // found in. The option whose stream id equals the current channel's is flagged as
                // selected.
                for (String str7 : (List<String>) ArraysKt.toList(new String[]{"4K", "FHD", "HD", "SD"})) {
                    Channel channel2 = (Channel)linkedHashMap.get(str7);
                    if (channel2 != null) {
                        resolutions.add(new ResolutionOption(str7, channel2, channel2.getStreamId() == channel.getStreamId()));
                    }
                }
                // When nothing matched, the current channel alone is listed, labelled from its own
                // name with the same 4K, FHD or FULL HD, HD, SD precedence.
                if (resolutions.isEmpty()) {
                    String str7;
                    if (StringsKt.contains(channel.getName(), "4K", true)) {
                        str7 = "4K";
                    }
                    else if (!StringsKt.contains(channel.getName(), "FHD", true) && !StringsKt.contains(channel.getName(), "FULL HD", true)) {
                        if (StringsKt.contains(channel.getName(), "HD", true)) {
                            str7 = "HD";
                        }
                        else {
                            str7 = "SD";
                        }
                    }
                    else {
                        str7 = "FHD";
                    }
                    resolutions.add(new ResolutionOption(str7, channel, true));
                }
                // With one option or none, the user gets a toast and no popup; the previous
                // resolution popup was already dismissed above.
                if (resolutions.size() <= 1) {
                    Toast.makeText(activity, "Apenas uma resolução disponível", 0).show();
                    return;
                }
                View inflate2 = activity.getLayoutInflater().inflate(R.layout.popup_resolution_menu, null);
                // The width is 80 dp converted to pixels, for example 160 px at density 2.0; the
                // height wraps the content.
                int dpToPx2 = (int) (80 * activity.getResources().getDisplayMetrics().density);
                PopupWindow resolutionPopup4 = new PopupWindow(inflate2, dpToPx2, -2, true);
                resolutionPopup4.setElevation(10.0f);
                resolutionPopup4.setOutsideTouchable(true);
                resolutionPopup4.setBackgroundDrawable(null);
                activity.resolutionPopup = resolutionPopup4;
                RecyclerView recyclerView = (RecyclerView)inflate2.findViewById(R.id.rv_resolutions);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                AdapterItemHandler adapterItemHandler = new AdapterItemHandler(4, activity);
                // The resolution list goes to CategoryAdapter with handler id 4 and mode 1; the
                // aspect popup below uses handler 3 and mode 0.
                recyclerView.setAdapter(new CategoryAdapter(resolutions, adapterItemHandler, 1));
                int[] iArr2 = new int[2];
                view.getLocationOnScreen(iArr2);
                int i12 = iArr2[0] - 15;
                // The popup opens 15 px left of the view and above it by 24 px per option plus 16,
                // so three options put its top 88 px above the view's top edge.
                int size = iArr2[1] - (resolutions.size() * 24 + 16);
                PopupWindow resolutionPopup5 = activity.resolutionPopup;
                if (resolutionPopup5 != null) {
                    resolutionPopup5.showAtLocation(view, 0, i12, size);
                }
                // Focusing a list item is posted, so it runs on the UI thread after the popup has
                // been shown.
                recyclerView.post(new FocusItemRunnable(resolutions, recyclerView, 0));
                activity.hideMenuPanel();
                return;
            case 9:
                Intrinsics.checkNotNull(view);
                PopupWindow aspectPopup3 = activity.aspectPopup;
                if (aspectPopup3 != null) {
                    aspectPopup3.dismiss();
                }
                // The four aspect options carry modes 0 to 3, and the one equal to
                // activity.aspectMode is marked as selected.
                AspectOption[] aspects = {new AspectOption("Normal", 0, activity.aspectMode == 0), new AspectOption("Tela Cheia", 1, activity.aspectMode == 1), new AspectOption("16:9", 2, activity.aspectMode == 2), new AspectOption("4:3", 3, activity.aspectMode == 3)};
                List list = ArraysKt.toList(aspects);
                View inflate3 = activity.getLayoutInflater().inflate(R.layout.popup_aspect_menu, null);
                int dpToPx4 = (int) (80 * activity.getResources().getDisplayMetrics().density);
                PopupWindow aspectPopup = new PopupWindow(inflate3, dpToPx4, -2, true);
                aspectPopup.setElevation(10.0f);
                aspectPopup.setOutsideTouchable(true);
                aspectPopup.setBackgroundDrawable(null);
                activity.aspectPopup = aspectPopup;
                RecyclerView recyclerView2 = (RecyclerView)inflate3.findViewById(R.id.rv_aspects);
                recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
                AdapterItemHandler adapterItemHandler2 = new AdapterItemHandler(3, activity);
                recyclerView2.setAdapter(new CategoryAdapter(list, adapterItemHandler2, 0));
                int[] iArr3 = new int[2];
                view.getLocationOnScreen(iArr3);
                int i14 = iArr3[0] - 15;
                // With four fixed options, this popup always opens 112 px (4 × 24 + 16) above the
                // view and 15 px to its left.
                int size2 = iArr3[1] - (list.size() * 24 + 16);
                PopupWindow aspectPopup2 = activity.aspectPopup;
                if (aspectPopup2 != null) {
                    aspectPopup2.showAtLocation(view, 0, i14, size2);
                }
                recyclerView2.post(new FocusItemRunnable(list, recyclerView2, 1));
                activity.hideMenuPanel();
                return;
            case 10:
                Channel channel3 = activity.currentChannel;
                if (channel3 != null) {
                    // The favorite change runs as a coroutine on the activity's lifecycle scope,
                    // and only when there is a current channel.
                    CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(activity), (bridgeScope, bridgeCont) -> FavoriteToggler2Kt.toggleFavorite(activity, channel3, bridgeCont));
                    return;
                }
                return;
            case 11:
                // currentChannel is not checked here, so the channel feedback content can hold a
                // null channel.
                activity.prepareFeedback();
                String token2 = Credentials.getToken();
                FeedbackContent.ChannelContent channelContent = new FeedbackContent.ChannelContent(activity.currentChannel);
                ViewModelInit viewModelInit2 = new ViewModelInit(1, activity);
                new FeedbackDialog(activity, token2, channelContent, activity, viewModelInit2).show();
                return;
            case 12:
                activity.showReminders();
                return;
            case 13:
                // On the reminders tab, focus moves into the schedule content only when saved
                // reminders exist; from any other tab, a click switches to the reminders tab.
                if (activity.remindersTab) {
                    if (!PlayerHelper.getReminders(activity).isEmpty()) {
                        ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding2 = activity.binding;
                        (activityFullscreenPlayerBinding2 != null ? activityFullscreenPlayerBinding2 : null).layoutSchedulePanel.listScheduledPrograms.requestFocus();
                    }
                }
                else {
                    activity.switchToRemindersTab();
                }
                return;
            case 14:
                // Cases 14 and 15 differ only in the runnable id posted at the end (10 or 8). Both
                // show and rebind the categories. When categories exist, both also scroll the
                // channel list to the top and run the runnable 100 ms later.
                activity.showCategories();
                CategoryAdapter2 categoryAdapter22 = activity.categoryAdapter;
                if (categoryAdapter22 == null) {
                    categoryAdapter22 = null;
                }
                ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding3 = activity.binding;
                categoryAdapter22.bindTo((activityFullscreenPlayerBinding3 == null ? null : activityFullscreenPlayerBinding3).listMenuCategories, false);
                if (!activity.categories.isEmpty()) {
                    ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding4 = activity.binding;
                    (activityFullscreenPlayerBinding4 == null ? null : activityFullscreenPlayerBinding4).listChannels.scrollToPosition(0);
                    ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding5 = activity.binding;
                    (activityFullscreenPlayerBinding5 != null ? activityFullscreenPlayerBinding5 : null).listChannels.postDelayed(new FullscreenActionRunnable(10, activity), 100L);
                    return;
                }
                return;
            case 15:
                activity.showCategories();
                CategoryAdapter2 categoryAdapter23 = activity.categoryAdapter;
                if (categoryAdapter23 == null) {
                    categoryAdapter23 = null;
                }
                ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding6 = activity.binding;
                categoryAdapter23.bindTo((activityFullscreenPlayerBinding6 == null ? null : activityFullscreenPlayerBinding6).listMenuCategories, false);
                if (!activity.categories.isEmpty()) {
                    ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding7 = activity.binding;
                    (activityFullscreenPlayerBinding7 == null ? null : activityFullscreenPlayerBinding7).listChannels.scrollToPosition(0);
                    ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding8 = activity.binding;
                    (activityFullscreenPlayerBinding8 != null ? activityFullscreenPlayerBinding8 : null).listChannels.postDelayed(new FullscreenActionRunnable(8, activity), 100L);
                    return;
                }
                return;
            case 16:
                FeedsAdapter4 feedsAdapter4 = activity.reminderAdapter;
                if (feedsAdapter4 == null) {
                    feedsAdapter4 = null;
                }
                // The confirm dialog opens only when the reminder adapter holds items; an empty
                // list makes the click do nothing.
                if (feedsAdapter4.items.size() != 0) {
                    activity.showConfirmDialog("Limpar agendamentos", "Deseja cancelar todos os agendamentos?", "Sim", "Não", new ViewModelInit(2, activity));
                    return;
                }
                return;
            case 17:
                if (activity.pipEnabled) {
                    Channel swapChannel;
                    Channel previousChannel;
                    // The swap needs PIP on and both a PIP and a current channel. The two channels
                    // trade places, the new main channel is played, and the PIP player gets the
                    // former main channel.
                    if (activity.pipEnabled && (swapChannel = activity.pipChannel) != null && (previousChannel = activity.currentChannel) != null) {
                        activity.currentChannel = swapChannel;
                        activity.pipChannel = previousChannel;
                        activity.playChannel(swapChannel);
                        Channel channel5 = activity.pipChannel;
                        if (channel5 != null) {
                            activity.updatePipChannel(channel5);
                        }
                        Toast.makeText(activity, "Canais trocados", 0).show();
                    }
                    else {
                        Toast.makeText(activity, "Ative o PIP primeiro", 0).show();
                    }
                }
                else {
                    Toast.makeText(activity, "Ative o PIP primeiro", 0).show();
                }
                // Whatever the outcome above, the PIP popup is closed and the menu panel hidden.
                PopupWindow pipPopup2 = activity.pipPopup;
                if (pipPopup2 != null) {
                    pipPopup2.dismiss();
                }
                activity.hideMenuPanel();
                return;
            default:
                Channel channel4 = activity.currentChannel;
                if (channel4 == null) {
                    Toast.makeText(activity, "Nenhum canal selecionado", 0).show();
                }
                else {
                    boolean pipEnabled = activity.pipEnabled;
                    // The current channel is copied into pipChannel before the check. With PIP off
                    // the picker opens; with PIP on the PIP player switches to that channel right
                    // away.
                    activity.pipChannel = channel4;
                    if (!pipEnabled) {
                        activity.openPipChannelPicker();
                    }
                    else {
                        activity.updatePipChannel(channel4);
                        Toast.makeText(activity, "Canal adicionado ao PIP", 0).show();
                    }
                }
                PopupWindow pipPopup5 = activity.pipPopup;
                if (pipPopup5 != null) {
                    pipPopup5.dismiss();
                }
                activity.hideMenuPanel();
                return;
        }
    }
}
