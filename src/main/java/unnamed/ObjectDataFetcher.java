/*
 * Supplies data locally in one of two modes chosen by type. Mode 0 reads the File held in data
 * into a ByteBuffer and reports it; any other mode passes data straight to the callback.
 * getDataClass describes that result for each mode. Loading finishes inside loadData, so cleanup
 * and cancel have nothing to do.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Type 0 loads a {@link File} as a {@link ByteBuffer}; any other type hands back the given object as is.
 */
public final class ObjectDataFetcher implements com.bumptech.glide.load.data.DataFetcher {
    public ObjectDataFetcher(int type, Object data) {
        super();
        this.type = type;
        this.data = data;
    }

    public final int type;

    public final Object data;

    @Override
    public final Class getDataClass() {
        switch (type) {
            case 0:
                return ByteBuffer.class;
            default:
                return data.getClass();
        }
    }

    @Override
    public final com.bumptech.glide.load.DataSource getDataSource() {
        return com.bumptech.glide.load.DataSource.LOCAL;
    }

    @Override
    public final void loadData(com.bumptech.glide.Priority priority, com.bumptech.glide.load.data.DataFetcher.DataCallback callback) {
        switch (type) {
            case 0:
                try {
                    callback.onDataReady(com.bumptech.glide.util.ByteBufferUtil.fromFile((File) data));
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
                    // A read failure is reported through onLoadFailed rather than thrown, so the
                    // caller hears of it through the same callback.
                    callback.onLoadFailed(e);
                }
                return;
            default:
                callback.onDataReady(data);
        }
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }
}
