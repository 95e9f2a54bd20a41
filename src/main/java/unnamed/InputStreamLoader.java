/*
 * Factory that turns a raw InputStream into a Fetcher and gives each fetcher the BufferPool
 * supplied at construction; getDataClass reports InputStream as the data type it accepts.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoader implements FetcherFactory {
    public final BufferPool arrayPool;

    public InputStreamLoader(BufferPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override // unnamed.FetcherFactory
    public Fetcher createFetcher(Object data) {
        InputStream inputStream = (InputStream) data;
        return new com.bumptech.glide.load.data.a(inputStream, this.arrayPool);
    }

    @Override // unnamed.FetcherFactory
    public Class getDataClass() {
        return InputStream.class;
    }
}
