/*
 * Last step of loadKids, on the main thread: shows the kids categories, selects the first row,
 * applies the filters to the loaded movies and makes the screen's first category selection.
 */
package unnamed

import com.syrenor.neobox.ui.KidsListActivity

internal class KidsListFinisher(private val activity: KidsListActivity) {
    operator fun invoke() {
        activity.categoryAdapter.items = activity.categories
        activity.categoryAdapter.selectedIndex = 0
        activity.categoryAdapter.notifyDataSetChanged()
        activity.applyMovieFilter()
        KidsListActivity.selectInitialCategory(activity)
    }
}
