/*
 * Launches fullscreen playback of a movie from the detail screen. It releases the activity's
 * player, picks a poster URL and a title through fallbacks, and packs the movie, credentials and
 * content id into an Intent for FullscreenPlayerActivity. The boolean argument decides whether
 * playback restarts at zero or resumes from the saved position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import com.syrenor.neobox.databinding.ActivityMediaDetailBinding;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.MovieInfo;
import com.syrenor.neobox.ui.MediaDetailActivity;

import kotlin.Unit;

public final class MediaDetailPlayAction extends Lambda implements Function1 {

    public final MediaDetailActivity activity;
    public final Movie movie;
    public final String contentId;
    public final long startPosition;

    public MediaDetailPlayAction(
            MediaDetailActivity activity, Movie movie, String contentId, long startPosition) {
        super(1);
        this.activity = activity;
        this.movie = movie;
        this.contentId = contentId;
        this.startPosition = startPosition;
    }

    @Override
    public final Object invoke(Object shouldStartFromBeginning) {
        boolean startFromBeginning = (Boolean) shouldStartFromBeginning;
        MediaDetailActivity activity = this.activity;

        activity.releasePlayer();

        String streamIcon = this.movie.getStreamIcon();
        // Empty strings count as missing, so the poster falls back from stream icon to cover, then
        // to movieInfo's cover URL, then to backdropUrl. Only the first two are checked for
        // emptiness.
        if (streamIcon != null && streamIcon.length() <= 0) {
            streamIcon = null;
        }

        if (streamIcon == null) {
            streamIcon = this.movie.getCover();
            if (streamIcon != null && streamIcon.length() <= 0) {
                streamIcon = null;
            }
            if (streamIcon == null) {
                MovieInfo info = activity.movieInfo;
                streamIcon = info != null ? info.getCoverUrl() : null;
                if (streamIcon == null) {
                    streamIcon = activity.backdropUrl;
                }
            }
        }

        Intent intent = new Intent().setClassName(activity, "com.syrenor.neobox.ui.FullscreenPlayerActivity");
        intent.putExtra("movie", this.movie);

        // A null name falls back to the on-screen title text, then to "Filme"; an empty name is
        // kept as it is.
        String title = this.movie.getName();
        if (title == null) {
            ActivityMediaDetailBinding binding = activity.binding;
            if (binding == null) binding = null;
            CharSequence text = binding.tvTitle.getText();

            title = text != null ? text.toString() : null;
            if (title == null) {
                title = "Filme";
            }
        }

        intent.putExtra("movie_title", title);
        intent.putExtra("poster_url", streamIcon);
        intent.putExtra("USERNAME", activity.username);
        intent.putExtra("PASSWORD", activity.password);
        intent.putExtra("content_id", this.contentId);

        // Restarting always sends 0. Otherwise the saved position is sent only when it exceeds
        // 1000, so a saved 800 sends no start_position extra at all.
        // The saved position is the one the player wrote under content_id in playback_progress.
        long savedPosition = activity.getSharedPreferences("playback_progress", 0).getLong(this.contentId, this.startPosition);
        if (startFromBeginning) {
            intent.putExtra("start_position", 0L);
        } else if (savedPosition > 1000) {
            intent.putExtra("start_position", savedPosition);
        }

        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
