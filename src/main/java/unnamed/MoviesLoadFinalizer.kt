/*
 * Last step of MoviesLoadJob, on the main thread: hands the loaded categories to the category
 * column, hides the loading overlay and makes the screen's first category selection.
 */
package unnamed

import com.syrenor.neobox.ui.MoviesListActivity

internal class MoviesLoadFinalizer(private val activity: MoviesListActivity) {
    operator fun invoke() {
        activity.categoryAdapter.items = activity.categories
        activity.categoryAdapter.notifyDataSetChanged()
        MoviesListActivity.setLoadingState(activity, false)
        MoviesListActivity.selectInitialCategory(activity)
    }
}
