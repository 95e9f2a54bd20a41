/*
 * Handles clicks on a media detail screen, choosing the work by action: 0 starts playback, 1
 * toggles the favourite state, and any other value opens a full-screen synopsis dialog. All state
 * is read from and written back to the held activity. Favourites are stored as a JSON-serialised
 * set through the activity's FavoritesStore.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.Player;

import com.syrenor.neobox.model.Episode;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.MovieInfo;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.ui.MediaDetailActivity;
import com.xuidev.newbox.R;

import java.util.Set;

/**
 * Click delegate for MediaDetailActivity.
 * The 'action' field selects which operation the listener performs.
 */
public final class MediaDetailClickListener implements View.OnClickListener {
    public final int action;
    public final MediaDetailActivity activity;

    public MediaDetailClickListener(MediaDetailActivity mediaDetailActivity, int action) {
        this.action = action;
        this.activity = mediaDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        MediaDetailActivity mediaDetailActivity = this.activity;
        switch (this.action) {
            case 0: {
                Player player = mediaDetailActivity.player;
                // The position is read before branching so the resume prompt can use it; it is 0
                // when there is no player.
                long currentPosition = player != null ? player.getCurrentPosition() : 0L;
                // Series play the first episode of episodeList. An empty list only
                // shows a short toast.
                if (mediaDetailActivity.isSeries) {
                    if (mediaDetailActivity.episodeList.isEmpty()) {
                        Toast.makeText(mediaDetailActivity, "Selecione um epis\u00f3dio", 0).show();
                        return;
                    } else {
                        mediaDetailActivity.playEpisode((Episode) CollectionsKt.first(mediaDetailActivity.episodeList));
                        return;
                    }
                }
                Movie movie = mediaDetailActivity.movie;
                String resumeKey;
                Function1 playAction;
                // A loaded movie builds its resume key from "movie_" plus the stream id and uses
                // MediaDetailPlayAction.
                if (movie != null) {
                    resumeKey = "movie_" + movie.getStreamId();
                    playAction = new MediaDetailPlayAction(mediaDetailActivity, movie, resumeKey, currentPosition);
                } else {
                    MovieInfo movieInfo = mediaDetailActivity.movieInfo;
                    // Without a movie, either movieInfo or featuredStreamId is needed, with
                    // movieInfo preferred for the id; if both are missing the click is ignored
                    // silently.
                    if (movieInfo == null && mediaDetailActivity.featuredStreamId == null) {
                        return;
                    }
                    int streamId;
                    if (movieInfo != null) {
                        streamId = movieInfo.getStreamId();
                    } else {
                        Integer num = mediaDetailActivity.featuredStreamId;
                        if (num == null) {
                            return;
                        }
                        streamId = num;
                    }
                    String containerExtension = movieInfo != null ? movieInfo.getContainerExtension() : null;
                    // The container extension falls back to "mp4" when there is no movieInfo or it
                    // has no extension.
                    if (containerExtension == null) {
                        containerExtension = "mp4";
                    }
                    resumeKey = ("movie_" + streamId);
                    String buildStreamUrl = StreamUrls.movieUrl(streamId, containerExtension);
                    // A null stream URL ends the click without any feedback.
                    if (buildStreamUrl == null) {
                        return;
                    }
                    String coverUrl = movieInfo != null ? movieInfo.getCoverUrl() : null;
                    // Cover fallback order: a non-empty coverUrl, then a non-empty streamIcon,
                    // then the activity's backdropUrl.
                    if (coverUrl == null || coverUrl.length() <= 0) {
                        String streamIcon = movieInfo != null ? movieInfo.getStreamIcon() : null;
                        coverUrl = streamIcon != null && streamIcon.length() > 0 ? streamIcon : mediaDetailActivity.backdropUrl;
                    }
                    playAction = new PlaybackStarter(mediaDetailActivity, buildStreamUrl, movieInfo, coverUrl, resumeKey, currentPosition);
                }
                // Both paths hand the key and the action to showResumeDialog, which decides
                // whether and where to resume.
                mediaDetailActivity.showResumeDialog(resumeKey, playAction);
                return;
            }
            case 1: {
                boolean isSeries = mediaDetailActivity.isSeries;
                Series series;
                Integer favoriteId;
                // For series the id is the loaded series id, else featuredSeriesId. If neither
                // exists, or the item is not a series, the id comes from movie, then movieInfo,
                // then featuredStreamId.
                if (isSeries && (series = mediaDetailActivity.series) != null) {
                    favoriteId = series.getSeriesId();
                } else if (!isSeries || (favoriteId = mediaDetailActivity.featuredSeriesId) == null) {
                    Movie movie = mediaDetailActivity.movie;
                    if (movie != null) {
                        favoriteId = movie.getStreamId();
                    } else {
                        MovieInfo movieInfo = mediaDetailActivity.movieInfo;
                        favoriteId = movieInfo == null ? mediaDetailActivity.featuredStreamId : Integer.valueOf(movieInfo.getStreamId());
                    }
                }

                // A null id leaves the favourite state and the UI unchanged.
                if (favoriteId != null) {
                    // Series use the series favourites set and key, and others use the general
                    // ones. Each branch reads the set, adds or removes the id, writes the whole
                    // set back as JSON, and saves it with an asynchronous apply.
                    if (mediaDetailActivity.isSeries) {
                        if (mediaDetailActivity.isFavorite) {
                            FavoritesStore favoritesStore = mediaDetailActivity.favoritesStore;
                            Set favorites = favoritesStore.getSeriesFavorites();
                            favorites.remove(favoriteId.intValue());
                            String json = favoritesStore.gson.toJson(favorites);
                            favoritesStore.prefs.edit().putString(favoritesStore.seriesFavoritesKey, json).apply();
                        } else {
                            FavoritesStore favoritesStore = mediaDetailActivity.favoritesStore;
                            Set favorites = favoritesStore.getSeriesFavorites();
                            favorites.add(favoriteId.intValue());
                            String json = favoritesStore.gson.toJson(favorites);
                            favoritesStore.prefs.edit().putString(favoritesStore.seriesFavoritesKey, json).apply();
                        }
                    } else if (mediaDetailActivity.isFavorite) {
                        FavoritesStore favoritesStore = mediaDetailActivity.favoritesStore;
                        Set favorites = favoritesStore.getFavorites();
                        favorites.remove(favoriteId.intValue());
                        String json = favoritesStore.gson.toJson(favorites);
                        favoritesStore.prefs.edit().putString(favoritesStore.favoritesKey, json).apply();
                    } else {
                        FavoritesStore favoritesStore = mediaDetailActivity.favoritesStore;
                        Set favorites = favoritesStore.getFavorites();
                        favorites.add(favoriteId.intValue());
                        String json = favoritesStore.gson.toJson(favorites);
                        favoritesStore.prefs.edit().putString(favoritesStore.favoritesKey, json).apply();
                    }
                    // The flag is flipped only after the store write, and the refresh and the
                    // toast text both read the new value.
                    mediaDetailActivity.isFavorite = !mediaDetailActivity.isFavorite;
                    mediaDetailActivity.refreshFavoriteState();
                    Toast.makeText(mediaDetailActivity, mediaDetailActivity.isFavorite ? "Adicionado aos favoritos" : "Removido dos favoritos", 0).show();
                    return;
                }
                return;
            }
            default: {
                // The dialog shows plotText. The close button and the dialog root each get a
                // DismissListener with a different action code, and focus starts on the close
                // button.
                Dialog dialog = new Dialog(mediaDetailActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.dialog_synopsis);
                dialog.setCancelable(true);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_synopsis_full);
                View button = dialog.findViewById(R.id.btn_close_dialog);
                View findViewById = dialog.findViewById(R.id.dialog_root);
                textView.setText(mediaDetailActivity.plotText);
                button.setOnClickListener(new DismissListener(dialog, 1));
                findViewById.setOnClickListener(new DismissListener(dialog, 2));
                button.requestFocus();
                dialog.show();
                return;
            }
        }
    }
}
