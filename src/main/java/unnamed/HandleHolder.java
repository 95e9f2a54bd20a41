/*
 * A node of awaitAll that holds the handle of its completion listener on one awaited job
 * (kotlinx.coroutines' AwaitAll.AwaitAllNode), disposed when the await is cancelled.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public class HandleHolder {
    public DisposableHandle handle;
}
