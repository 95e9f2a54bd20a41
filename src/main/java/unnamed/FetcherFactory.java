/*
 * A rewinder factory (Glide's DataRewinder.Factory) as InputStreamLoader sees it: it wraps data of
 * one class in a rewinder and names that class.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

public interface FetcherFactory {
    DataRewinder createFetcher(Object data);

    Class getDataClass();
}
