/*
 * Wraps seven different no-argument actions in one class and picks among them by classId, so a
 * receiver and one argument can be captured now and run later through invoke. Ids 1 to 6 each mark
 * a user category choice on a player, live, movies or series screen, store the chosen category id,
 * and then start playback or loading. Any other id checks a Ref.BooleanRef and, if it is not done,
 * queues more work on a SplashActivity's UI thread. receiver and argument must have the types each
 * id expects, or the casts in execute throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import com.syrenor.neobox.model.Category;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.MovieCategory;
import com.syrenor.neobox.model.SeriesCategory;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.syrenor.neobox.ui.LiveFragment;
import com.syrenor.neobox.ui.MoviesListActivity;
import com.syrenor.neobox.ui.SeriesListActivity;
import com.syrenor.neobox.ui.SplashActivity;

import kotlin.Unit;

public final class ActionLambda extends Lambda implements Function0 {
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public ActionLambda(int classId, Object receiver, Object argument) {
        super(0);
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    public final void execute() {
        int classId = this.classId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // In every case, the flag and the category id are written before the play or load call, so
        // that call runs with both already updated.
        switch (classId) {
            case 1: {
                FullscreenPlayerActivity activity = (FullscreenPlayerActivity) receiver;
                activity.userSelectedCategory = true;
                Category category = (Category) argument;
                activity.currentCategoryId = category.getCategoryId();
                activity.selectCategory(category);
                return;
            }
            case 2: {
                FullscreenPlayerActivity activity = (FullscreenPlayerActivity) receiver;
                activity.userSelectedCategory = true;
                Channel channel = (Channel) argument;
                activity.currentCategoryId = channel.getCategoryId();
                activity.playChannel(channel);
                return;
            }
            case 3: {
                LiveFragment liveFragment = (LiveFragment) receiver;
                liveFragment.userSelectedCategory = true;
                CategoryItem channelGroup = (CategoryItem) argument;
                liveFragment.currentCategoryId = channelGroup.id;
                liveFragment.onGroupSelected(channelGroup);
                return;
            }
            case 4: {
                LiveFragment liveFragment = (LiveFragment) receiver;
                liveFragment.userSelectedCategory = true;
                Channel channel = (Channel) argument;
                liveFragment.currentCategoryId = channel.getCategoryId();
                liveFragment.playChannel(channel);
                return;
            }
            case 5: {
                MoviesListActivity moviesListActivity = (MoviesListActivity) receiver;
                moviesListActivity.parentalUnlocked = true;
                MovieCategory movieCategory = (MovieCategory) argument;
                moviesListActivity.selectedCategoryId = movieCategory.getCategoryId();
                // searchMode is cleared before updateTitle and loadMovies, so both run with it
                // already false. Case 6 follows the same order for series.
                moviesListActivity.showFavorites = false;
                moviesListActivity.updateTitle();
                moviesListActivity.loadMovies(movieCategory.getCategoryId());
                return;
            }
            case 6: {
                SeriesListActivity seriesListActivity = (SeriesListActivity) receiver;
                seriesListActivity.parentalUnlocked = true;
                SeriesCategory seriesCategory = (SeriesCategory) argument;
                seriesListActivity.selectedCategoryId = seriesCategory.getCategoryId();
                seriesListActivity.showFavorites = false;
                seriesListActivity.updateTitle();
                seriesListActivity.loadSeriesForCategory(seriesCategory.getCategoryId());
                return;
            }
            // Every id outside 1 to 6 lands here, including 0 and negative ids. Here receiver must
            // be a Ref.BooleanRef and argument a SplashActivity.
            default:
                if (!((ResultHolder) receiver).done) {
                    Activity activity = (SplashActivity) argument;
                    // runOnUiThread runs the runnable at once when called on the UI thread, and
                    // queues it otherwise.
                    activity.runOnUiThread(new FrameRunnable(22, activity));
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing: it runs execute and returns Unit.INSTANCE as the
        // result.
        switch (this.classId) {
            case 1:
                execute();
                return Unit.INSTANCE;
            case 2:
                execute();
                return Unit.INSTANCE;
            case 3:
                execute();
                return Unit.INSTANCE;
            case 4:
                execute();
                return Unit.INSTANCE;
            case 5:
                execute();
                return Unit.INSTANCE;
            case 6:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }
}
