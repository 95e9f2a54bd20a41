/*
 * Routes click events for many screens through one listener class. The constructor stores a case
 * number and two objects, and onClick casts those objects back to the types that case expects
 * before acting. Most list cases read the clicked row's adapter position from its view holder,
 * ignore the click when that position is -1, and pass the item at that position to the adapter's
 * callback. Other cases open a season popup, restart the detail screen for another title, play an
 * episode, close dialogs, show short toasts or start the parental PIN flow. A kind paired with the
 * wrong objects fails at the cast with ClassCastException.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.databinding.ActivityMediaDetailBinding;
import com.syrenor.neobox.model.AppNotification;
import com.syrenor.neobox.model.Episode;
import com.syrenor.neobox.model.FeaturedAnimes;
import com.syrenor.neobox.model.FeaturedKids;
import com.syrenor.neobox.model.FeaturedMovie;
import com.syrenor.neobox.model.FeaturedSeries;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.syrenor.neobox.ui.MainActivity;
import com.syrenor.neobox.ui.MediaDetailActivity;
import com.syrenor.neobox.ui.ProfileActivity;
/* Material is not on the class path; the default branch's Snackbar.a is a minified internal of it.
import com.google.android.material.snackbar.Snackbar;
*/
import com.xuidev.newbox.R;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which click action runs
    public final int kind;
    /**
     * First object of the pair. Its expected type depends on kind: a view holder, an adapter, an
     * activity, a dialog or a snackbar.
     */
    public final Object receiver;
    /**
     * Second object of the pair. Each case casts it to an adapter, a model object, an activity, a
     * seasons list or a listener.
     */
    public final Object argument;

    /**
     * Stores the three values without checks. No cast happens until a click arrives, so a
     * mismatched pairing only fails inside onClick.
     */
    public ItemClickListener(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View it) {
        // Every case returns right after its action, so cases never fall through into each other.
        // The kind is read again on each click.
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder itemHolder = (RecyclerAdapterItem) this.receiver;
                ListAdapterHolder listAdapter = (ListAdapterHolder) this.argument;
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // is no longer bound or its position is pending after an adapter change. Checking
                // for it keeps items.get from being called with -1.
                int position = itemHolder.getBindingAdapterPosition();
                if (position != -1) {
                    // select runs before the callback, so whatever it changes on the adapter is
                    // already in place when onItemClick receives the item.
                    listAdapter.select(position);
                    Object item = listAdapter.items.get(position);
                    listAdapter.onItemClick.invoke(item);
                    return;
                }
                return;
            case 1:
                RecyclerView.ViewHolder selectableHolder = (CategoryListHolder) this.receiver;
                CategoryAdapter2 selectableAdapter = (CategoryAdapter2) this.argument;
                int adapterPosition = selectableHolder.getBindingAdapterPosition();
                if (adapterPosition != -1) {
                    // Both rows are redrawn only when the selection moves. For example, if row 2
                    // is selected and row 5 is clicked, selectedPosition becomes 5 and rows 2 and
                    // 5 are notified. Clicking row 5 again skips the redraw but still fires the
                    // callback.
                    int previousSelected = selectableAdapter.selectedPosition;
                    if (previousSelected != adapterPosition) {
                        selectableAdapter.selectedPosition = adapterPosition;
                        selectableAdapter.notifyItemChanged(previousSelected);
                        selectableAdapter.notifyItemChanged(adapterPosition);
                    }
                    Object selectedItem = selectableAdapter.items.get(adapterPosition);
                    selectableAdapter.onItemClick.invoke(selectedItem);
                    return;
                }
                return;
            case 2:
                RecyclerView.ViewHolder channelHolder = (ChannelViewHolder) this.receiver;
                ChannelListAdapter channelAdapter = (ChannelListAdapter) this.argument;
                int channelPosition = channelHolder.getBindingAdapterPosition();
                if (channelPosition != -1) {
                    // Same pattern as the selectable list, but it tracks focusedPosition. The old
                    // and new rows are refreshed only when focus moves to a different channel.
                    int previousPosition = channelAdapter.focusedPosition;
                    if (previousPosition != channelPosition) {
                        channelAdapter.focusedPosition = channelPosition;
                        channelAdapter.notifyItemChanged(previousPosition);
                        channelAdapter.notifyItemChanged(channelPosition);
                    }
                    Object channel = channelAdapter.channels.get(channelPosition);
                    channelAdapter.itemActions.invoke(channel);
                    return;
                }
                return;
            case 3:
                RecyclerView.ViewHolder matchHolder = (MatchViewHolder) this.receiver;
                MatchAdapter matchAdapter = (MatchAdapter) this.argument;
                int matchViewType = MatchViewHolder.viewType;
                int matchPosition = matchHolder.getBindingAdapterPosition();
                if (matchPosition != -1) {
                    // Matches need no selection state. The click only looks up the item at the
                    // live position and hands it to the adapter callback.
                    Object match = matchAdapter.items.get(matchPosition);
                    matchAdapter.onItemClick.invoke(match);
                    return;
                }
                return;
            case 4:
                // The movie was fixed when this listener was created, so no position lookup is
                // needed. The click goes straight to the adapter's glideRequests callback.
                MovieListAdapter movieAdapter = (MovieListAdapter) this.receiver;
                Movie movie = (Movie) this.argument;
                movieAdapter.onMovieAction.invoke(movie);
                return;
            case 5:
                RecyclerView.ViewHolder adapterItemHolder = (ItemAdapterHolder) this.receiver;
                ItemAdapter itemAdapter = (ItemAdapter) this.argument;
                int itemPosition = adapterItemHolder.getBindingAdapterPosition();
                if (itemPosition != -1) {
                    itemAdapter.select(itemPosition);
                    Object adapterItem = itemAdapter.items.get(itemPosition);
                    itemAdapter.onItemClick.invoke(adapterItem);
                    return;
                }
                return;
            case 6:
                // Like the movie case, the series object is bound at creation and passed directly
                // to the adapter's onItemClick.
                SeriesAdapter seriesAdapter = (SeriesAdapter) this.receiver;
                Series series = (Series) this.argument;
                seriesAdapter.onItemClick.invoke(series);
                return;
            case 7:
                FeaturedListAdapter animesAdapter = (FeaturedListAdapter) this.receiver;
                FeaturedAnimes animes = (FeaturedAnimes) this.argument;
                ((Function1) animesAdapter.listener).invoke(animes);
                return;
            case 8:
                RecyclerView.ViewHolder bannerHolder = (BannerViewHolder) this.receiver;
                BannerPagerAdapter bannerAdapter = (BannerPagerAdapter) this.argument;
                int bannerViewType = BannerViewHolder.viewType;
                int pos = bannerHolder.getBindingAdapterPosition();
                if (pos != -1) {
                    ((Function1) bannerAdapter.onItemClick).invoke(bannerAdapter.items.get(pos));
                    return;
                }
                return;
            case 9:
                RecyclerView.ViewHolder seriesPosterHolder = (PosterViewHolder2) this.receiver;
                Series posterSeries = (Series) this.argument;
                int seriesPosterViewType = PosterViewHolder2.viewType;
                // The toast uses the holder's view context and shows the series name after a fixed
                // prefix.
                Toast.makeText(seriesPosterHolder.itemView.getContext(), "Série: " + posterSeries.getName(), Toast.LENGTH_SHORT).show();
                return;
            case 10:
                RecyclerView.ViewHolder moviePosterHolder = (PosterViewHolder2) this.receiver;
                Movie posterMovie = (Movie) this.argument;
                int moviePosterViewType = PosterViewHolder2.viewType;
                // Same as the series poster, but it prefixes the movie name instead.
                Toast.makeText(moviePosterHolder.itemView.getContext(), "Filme: " + posterMovie.getName(), Toast.LENGTH_SHORT).show();
                return;
            case 11:
                FeaturedListAdapter featuredMovieAdapter = (FeaturedListAdapter) this.receiver;
                FeaturedMovie featuredMovie = (FeaturedMovie) this.argument;
                ((Function1) featuredMovieAdapter.listener).invoke(featuredMovie);
                return;
            case 12:
                // Hands the activity and the clicked image view to FullscreenPlayerActivity's
                // static searchAdapter.
                FullscreenPlayerActivity.searchAdapter((FullscreenPlayerActivity) this.receiver, (ImageView) this.argument);
                return;
            case 13:
                RecyclerView.ViewHolder categoryHolder = (CategoryHolder) this.receiver;
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.argument;
                int categoryViewType = CategoryHolder.viewType;
                int categoryPosition = categoryHolder.getBindingAdapterPosition();
                if (categoryPosition != -1) {
                    Object category = categoryAdapter.items.get(categoryPosition);
                    categoryAdapter.onItemClick.invoke(category);
                    return;
                }
                return;
            case 14:
                RecyclerView.ViewHolder categoryListHolder = (CategoryListHolder) this.receiver;
                CategoryAdapter2 categoryAdapter2 = (CategoryAdapter2) this.argument;
                int categoryListViewType = CategoryListHolder.viewType;
                int categoryListPosition = categoryListHolder.getBindingAdapterPosition();
                if (categoryListPosition != -1) {
                    Object listCategory = categoryAdapter2.items.get(categoryListPosition);
                    categoryAdapter2.onItemClick.invoke(listCategory);
                    return;
                }
                return;
            case 15:
                RecyclerView.ViewHolder channelHolder2 = (ChannelViewHolder2) this.receiver;
                ChannelListAdapter2 channelAdapter2 = (ChannelListAdapter2) this.argument;
                int channelViewType = ChannelViewHolder2.viewType;
                int visiblePosition = channelHolder2.getBindingAdapterPosition();
                if (visiblePosition != -1) {
                    // The index is looked up in visibleChannels, so the position must refer to the
                    // list this adapter currently displays.
                    Object visibleChannel = channelAdapter2.visibleChannels.get(visiblePosition);
                    channelAdapter2.listener.invoke(visibleChannel);
                    return;
                }
                return;
            case 16:
                RecyclerView.ViewHolder categoryHolder2 = (ResolutionViewHolder) this.receiver;
                CategoryAdapter secondCategoryAdapter = (CategoryAdapter) this.argument;
                int categoryViewType2 = ResolutionViewHolder.viewType;
                int categoryPosition2 = categoryHolder2.getBindingAdapterPosition();
                if (categoryPosition2 != -1) {
                    Object category2 = secondCategoryAdapter.items.get(categoryPosition2);
                    secondCategoryAdapter.onItemClick.invoke(category2);
                    return;
                }
                return;
            case 17:
                RecyclerView.ViewHolder categoryHolder3 = (CategoryHolder) this.receiver;
                CategoryAdapter thirdCategoryAdapter = (CategoryAdapter) this.argument;
                int categoryViewType3 = CategoryHolder.viewType;
                int categoryPosition3 = categoryHolder3.getBindingAdapterPosition();
                if (categoryPosition3 != -1) {
                    Object category3 = thirdCategoryAdapter.items.get(categoryPosition3);
                    thirdCategoryAdapter.onItemClick.invoke(category3);
                    return;
                }
                return;
            case 18:
                // A plain Movie goes through the same FeaturedListAdapter listener as the featured
                // types. The listener must accept it as an Object argument.
                FeaturedListAdapter ratingAdapter = (FeaturedListAdapter) this.receiver;
                Movie ratedMovie = (Movie) this.argument;
                int ratingFlag = ContentRatingHolder.FLAG;
                ((Function1) ratingAdapter.listener).invoke(ratedMovie);
                return;
            case 19:
                FeaturedListAdapter kidsAdapter = (FeaturedListAdapter) this.receiver;
                FeaturedKids kids = (FeaturedKids) this.argument;
                ((Function1) kidsAdapter.listener).invoke(kids);
                return;
            case 20:
                Dialog confirmDialog = (Dialog) this.receiver;
                Activity mainActivity = (MainActivity) this.argument;
                // The dialog is dismissed before finishAffinity, which finishes this activity and
                // the activities below it in the same task that share its affinity.
                confirmDialog.dismiss();
                mainActivity.finishAffinity();
                return;
            case 21:
                MediaDetailActivity detailActivity = (MediaDetailActivity) this.receiver;
                List seasons = (List) this.argument;
                Series currentSeries = detailActivity.series;
                // Without a loaded series, the season popup is not shown and the click does
                // nothing.
                if (currentSeries != null) {
                    currentSeries.getSeriesId();
                    View popView = LayoutInflater.from(detailActivity).inflate(R.layout.pop_select_season, null);
                    RecyclerView seasonList = (RecyclerView) popView.findViewById(R.id.rv_season_list);
                    // The width comes from the _70sdp dimension, and a height of -2 is
                    // WRAP_CONTENT. The final true makes the popup focusable so it receives key
                    // events.
                    PopupWindow popupWindow = new PopupWindow(popView, detailActivity.getResources().getDimensionPixelSize(R.dimen._70sdp), -2, true);
                    popupWindow.setOutsideTouchable(true);
                    // Together with setOutsideTouchable, a background lets a tap outside the popup
                    // close it.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(detailActivity, R.color.neobox_surface)));
                    seasonList.setLayoutManager(new LinearLayoutManager(detailActivity));
                    // The seasons list, the activity and the popup window itself are all given to
                    // the adapter that fills the list.
                    seasonList.setAdapter(new FeaturedListAdapter(seasons, detailActivity, popupWindow));
                    ActivityMediaDetailBinding detailBinding = detailActivity.binding;
                    // Anchors the popup just below the season dropdown button in the detail
                    // layout.
                    popupWindow.showAsDropDown(detailBinding.btnSeasonDropdown);
                    return;
                }
                return;
            case 22:
                MediaDetailActivity seriesActivity = (MediaDetailActivity) this.receiver;
                Series nextSeries = (Series) this.argument;
                // Opens a new detail screen for the chosen series, copying the USERNAME and
                // PASSWORD extras from this one. Finishing the current screen means Back does not
                // return to the previous title.
                Intent intent = new Intent(seriesActivity, MediaDetailActivity.class);
                intent.putExtra("series", nextSeries);
                intent.putExtra("USERNAME", seriesActivity.username);
                intent.putExtra("PASSWORD", seriesActivity.password);
                seriesActivity.startActivity(intent);
                seriesActivity.finish();
                return;
            case 23:
                MediaDetailActivity movieActivity = (MediaDetailActivity) this.receiver;
                Movie nextMovie = (Movie) this.argument;
                // Same restart flow as the series case, but the chosen movie is passed under the
                // "movie" key.
                Intent movieIntent = new Intent(movieActivity, MediaDetailActivity.class);
                movieIntent.putExtra("movie", nextMovie);
                movieIntent.putExtra("USERNAME", movieActivity.username);
                movieIntent.putExtra("PASSWORD", movieActivity.password);
                movieActivity.startActivity(movieIntent);
                movieActivity.finish();
                return;
            case 24:
                MediaDetailActivity episodeActivity = (MediaDetailActivity) this.receiver;
                Episode episode = (Episode) this.argument;
                // Both calls receive the same episode, in this order: playEpisodeStream first,
                // then playEpisode.
                episodeActivity.playEpisodeStream(episode);
                episodeActivity.playEpisode(episode);
                return;
            case 25:
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.receiver;
                AppNotification notification = (AppNotification) this.argument;
                notificationAdapter.onItemClick.invoke(notification);
                return;
            case 26:
                DialogController dialogController = (DialogController) this.receiver;
                UpdateInfo updateInfo = (UpdateInfo) this.argument;
                // The update dialog closes only when the controller is not pending and the update
                // is not forced. A forced update leaves it open, and a null dialog is skipped.
                if (!dialogController.pending && !updateInfo.forceUpdate) {
                    Dialog dialog = dialogController.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 27:
                Dialog clearDialog = (Dialog) this.receiver;
                ProfileActivity profileActivity = (ProfileActivity) this.argument;
                // The current dialog is dismissed before any PIN dialog opens, so two dialogs are
                // never shown together from this click.
                clearDialog.dismiss();
                ParentalPasswordStore settingsManager = profileActivity.settingsManager;
                // If a parental password is already stored, the user must first enter it (callback
                // mode 2). Otherwise they create a new 4-digit one (mode 3).
                if (settingsManager.hasPassword()) {
                    profileActivity.showPinDialog("Senha Atual", "Digite sua senha atual", new ProfilePinCallback(profileActivity, 2));
                    return;
                } else {
                    profileActivity.showPinDialog("Configurar Controle Parental", "Crie uma senha de 4 digitos para proteger o conteudo adulto", new ProfilePinCallback(profileActivity, 3));
                    return;
                }
            case 28:
                FeaturedListAdapter featuredSeriesAdapter = (FeaturedListAdapter) this.receiver;
                FeaturedSeries featuredSeries = (FeaturedSeries) this.argument;
                ((Function1) featuredSeriesAdapter.listener).invoke(featuredSeries);
                return;
            default:
                // Any kind not matched above, including values past 28, passes the snackbar, the
                // stored listener and the clicked view to Snackbar.a.
                /* kept out of the build: Snackbar.a is a minified Material internal.
                Snackbar.a((Snackbar) this.receiver, (View.OnClickListener) this.argument, it);
                */
                return;
        }
    }
}
