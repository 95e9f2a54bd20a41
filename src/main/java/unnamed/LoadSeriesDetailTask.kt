/*
 * Fetches series details by passing the series id to the activity's fetchSeriesInfo and returning
 * its result unchanged.
 */
package unnamed

import com.syrenor.neobox.model.Series
import com.syrenor.neobox.ui.MediaDetailActivity

/**
 * LoadSeriesDetailTask Task for loading series details.
 */
suspend fun loadSeriesDetail(activity: MediaDetailActivity, series: Series): Any? {
    return activity.fetchSeriesInfo(series.seriesId)
}
