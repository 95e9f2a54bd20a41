/*
 * Single-argument callback bound to a HotListActivity whose mode picks the action: mode 0 passes
 * the argument, as a HotListCategory, to the activity's category handler, and any other mode
 * treats it as a Movie and starts FullscreenPlayerActivity for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.syrenor.neobox.ui.HotListActivity;

import kotlin.Unit;

public final class HotListMovieHandler extends Lambda implements Function1 {
    /**
     * 0 routes to category selection; every other value, not just 1, opens the player.
     */
    public final int mode;
    public final HotListActivity activity;

    public HotListMovieHandler(HotListActivity hotListActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = hotListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        HotListActivity hostActivity = this.activity;
        switch (i) {
            case 0:
                HotListActivity.onCategorySelected(hostActivity, (HotListCategory) obj);
                return Unit.INSTANCE;
            default:
                Movie movie = (Movie) obj;
                hostActivity.getClass();
                // Prefer a non-empty stream icon, otherwise fall back to a non-empty cover
                String streamIcon = movie.getStreamIcon();
                // An empty icon counts as absent, so a movie with an empty stream icon but a set
                // cover gets the cover; with neither, poster_url is put as null.
                String string = (streamIcon == null || streamIcon.length() <= 0) ? null : streamIcon;
                if (string == null) {
                    streamIcon = movie.getCover();
                    string = (streamIcon == null || streamIcon.length() <= 0) ? null : streamIcon;
                }
                Intent intent = new Intent(hostActivity, (Class<?>) FullscreenPlayerActivity.class);
                intent.putExtra("movie", movie);
                intent.putExtra("poster_url", string);
                // The player receives the host activity's stored username and password alongside
                // the movie.
                intent.putExtra("USERNAME", hostActivity.username);
                intent.putExtra("PASSWORD", hostActivity.password);
                hostActivity.startActivity(intent);
                // Both branches return Unit.INSTANCE because the callback has no other result.
                return Unit.INSTANCE;
        }
    }
}
