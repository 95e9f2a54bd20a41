/*
 * Factory that turns a raw InputStream into a DataRewinder and gives each one the BufferPool
 * supplied at construction; getDataClass reports InputStream as the data type it accepts.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.InputStreamRewinder;

import java.io.InputStream;

public final class InputStreamLoader implements FetcherFactory {
    public final BufferPool arrayPool;

    public InputStreamLoader(BufferPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override // unnamed.FetcherFactory
    public DataRewinder createFetcher(Object data) {
        InputStream inputStream = (InputStream) data;
        return new InputStreamRewinder(inputStream, this.arrayPool);
    }

    @Override // unnamed.FetcherFactory
    public Class getDataClass() {
        return InputStream.class;
    }
}
