/*
 * Suspend function object that reads the live categories from the activity's EPG repository,
 * switching to the IO dispatcher so the repository call does not run on the caller's thread.
 */
package unnamed

import com.syrenor.neobox.ui.HotListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the live categories on the IO dispatcher without forcing a refresh. */
class HotListLoader(
    private val frag: HotListActivity
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = AuthRepository.getInstance(frag)
        return withContext(Dispatchers.IO) {
            repository.getCategories(false)
        }
    }
}
