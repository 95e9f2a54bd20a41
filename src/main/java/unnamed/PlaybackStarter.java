/*
 * Function1 callback that receives a Boolean saying whether to play from the beginning. It
 * releases the detail screen's player, then starts the fullscreen player activity. The intent
 * carries the stream URL, a title, the poster URL, the activity's username and password fields,
 * the content id and, when it applies, a start position. invoke always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import com.syrenor.neobox.databinding.ActivityMediaDetailBinding;
import com.syrenor.neobox.model.MovieInfo;
import com.syrenor.neobox.ui.MediaDetailActivity;

import kotlin.Unit;

public final class PlaybackStarter extends Lambda implements Function1 {
   public final long startPosition;
   public final MediaDetailActivity activity;
   public final MovieInfo movie;
   public final String contentId;
   public final String streamUrl;
   public final String posterUrl;

   public PlaybackStarter(MediaDetailActivity activity, String streamUrl, MovieInfo movie, String posterUrl, String contentId, long startPosition) {
      super(1);
      this.activity = activity;
      this.streamUrl = streamUrl;
      this.movie = movie;
      this.posterUrl = posterUrl;
      this.contentId = contentId;
      this.startPosition = startPosition;
   }

   @Override
   public final Object invoke(Object fromStartArg) {
      // The argument is unboxed directly, so anything other than a non-null Boolean throws here.
      boolean fromStart = (Boolean) fromStartArg;
      MediaDetailActivity activity = this.activity;
      activity.releasePlayer();
      Intent intent = new Intent().setClassName(activity, "com.syrenor.neobox.ui.FullscreenPlayerActivity");
      intent.putExtra("stream_url", this.streamUrl);
      MovieInfo movie = this.movie;
      String title;
      // Fall back to the title shown on screen when the movie has no name
      if (movie == null || (title = movie.getName()) == null) {
         ActivityMediaDetailBinding binding = activity.binding;
         CharSequence text = binding.tvTitle.getText();
         // When the title view also has no text, the fixed fallback literal below is used.
         if (text != null) {
            title = text.toString();
         } else {
            title = "Filme";
         }
      }

      intent.putExtra("movie_title", title);
      intent.putExtra("poster_url", this.posterUrl);
      intent.putExtra("USERNAME", this.activity.username);
      intent.putExtra("PASSWORD", this.activity.password);
      intent.putExtra("content_id", this.contentId);
      // Playing from the start forces position 0. Otherwise the saved position is sent only when
      // it is above 1000: 800 sends no extra, while 5000 sends 5000.
      // The saved position is the one the player wrote under content_id in playback_progress.
      long savedPosition = activity.getSharedPreferences("playback_progress", 0).getLong(this.contentId, this.startPosition);
      if (fromStart) {
         intent.putExtra("start_position", 0L);
      } else if (savedPosition > 1000L) {
         intent.putExtra("start_position", savedPosition);
      }

      activity.startActivity(intent);
      return Unit.INSTANCE;
   }
}
