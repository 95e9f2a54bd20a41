/*
 * Suspend function object that delegates to MediaDetailActivity's static loader of favorite movie
 * category ids and returns its result unchanged.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity
import kotlinx.coroutines.CoroutineScope

class MediaDetailLoader3(
    private val cfg: MediaDetailActivity
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return cfg.loadFavoriteMovieCategoryIds()
    }
}
