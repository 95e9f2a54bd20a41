/*
 * The standings screen's two failure outcomes of StandingsFetchCoroutine: NoDataUpdate when the
 * response carried no standings, ErrorUpdate when the request failed. Both show the no-data
 * layout and hide the table and its header.
 */
package unnamed

import android.view.View
import com.syrenor.neobox.ui.MatchRankActivity

fun NoDataUpdate(activity: MatchRankActivity) {
    activity.binding.layoutNoData.visibility = View.VISIBLE
    activity.binding.recyclerStandings.visibility = View.GONE
    activity.binding.layoutHeader.visibility = View.GONE
}

fun ErrorUpdate(activity: MatchRankActivity) = NoDataUpdate(activity)
