/*
 * Opens local data for a loader in one of two modes chosen by type: type 0 passes a String model
 * to PathLoader.open, and any other type opens a File, either as a read-only ParcelFileDescriptor
 * when the config kind is 12 or as a FileInputStream. loadData stores whatever it opens in stream
 * before handing it to the callback, and cleanup later closes that same object. getDataClass,
 * loadData and cleanup must therefore agree on the type each mode produces.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FileDataFetcher implements DataFetcher {
    public final Object data;
    public final Object model;
    /**
     * Set only by loadData; it stays null when opening failed, which is why the File branch of
     * cleanup checks for null before closing.
     */
    public Closeable stream;
    /**
     * 0 selects the PathLoader path; any other value selects the File path.
     */
    public final int type;

    public FileDataFetcher(int i, Object obj, Object obj2) {
        this.type = i;
        this.model = obj;
        this.data = obj2;
    }

    /**
     * Nothing to interrupt: loadData opens the source inline on the calling thread and returns.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        int i = this.type;
        Object obj = this.data;
        switch (i) {
            case 0:
                try {
                    ((PathLoader) obj).getClass();
                    if (this.stream != null) {
                        ((InputStream) this.stream).close();
                    }
                    return;
                } catch (IOException ignored) {
                    return;
                }
            // Must close with the same type loadData opened: kind 12 produced a
            // ParcelFileDescriptor, every other kind an InputStream. Close failures are ignored.
            default:
                Closeable closeable = this.stream;
                if (closeable != null) {
                    try {
                        LoaderArgs loaderArgs = (LoaderArgs) obj;
                        LoaderConfig loaderConfig = (LoaderConfig) loaderArgs;
                        int i2 = loaderConfig.kind;
                        switch (i2) {
                            case 12:
                                ((ParcelFileDescriptor) closeable).close();
                                return;
                            default:
                                ((InputStream) closeable).close();
                                return;
                        }
                    } catch (IOException ignored) {
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final Class getDataClass() {
        int i = this.type;
        Object obj = this.data;
        switch (i) {
            case 0:
                PathLoader pathLoader = (PathLoader) obj;
                // PathLoader kind 2 reports ByteBuffer; every other kind, for example 1, reports
                // InputStream.
                switch (pathLoader.kind) {
                    case 2:
                        return ByteBuffer.class;
                    default:
                        return InputStream.class;
                }
            default:
                LoaderArgs loaderArgs = (LoaderArgs) obj;
                LoaderConfig loaderConfig = (LoaderConfig) loaderArgs;
                int i2 = loaderConfig.kind;
                switch (i2) {
                    case 12:
                        return ParcelFileDescriptor.class;
                    default:
                        return InputStream.class;
                }
        }
    }

    @Override
    public final DataSource2 getDataSource() {
        // Every mode reports its data as local.
        return DataSource2.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcherCallback dataCallback) {
        int i = this.type;
        Object obj = this.model;
        Object obj2 = this.data;
        switch (i) {
            case 0:
                try {
                    PathLoader pathLoader = (PathLoader) obj2;
                    String str = (String) obj;
                    pathLoader.getClass();
                    Closeable opened = PathLoader.open(str);
                    // Stored before the callback so cleanup can close it even if the consumer
                    // never does.
                    this.stream = opened;
                    dataCallback.onDataReady(opened);
                    return;
                } catch (IllegalArgumentException e) {
                    dataCallback.onLoadFailed(e);
                    return;
                }
            default:
                try {
                    LoaderArgs loaderArgs = (LoaderArgs) obj2;
                    File file = (File) obj;
                    LoaderConfig loaderConfig = (LoaderConfig) loaderArgs;
                    int i2 = loaderConfig.kind;
                    switch (i2) {
                        case 12:
                            // The flag is ParcelFileDescriptor's read-only open mode.
                            ParcelFileDescriptor parcelFileDescriptorOpen = ParcelFileDescriptor.open(file, 268435456);
                            this.stream = parcelFileDescriptorOpen;
                            dataCallback.onDataReady(parcelFileDescriptorOpen);
                            break;
                        default:
                            FileInputStream fileInputStream = new FileInputStream(file);
                            this.stream = fileInputStream;
                            dataCallback.onDataReady(fileInputStream);
                            break;
                    }
                    return;
                } catch (FileNotFoundException e2) {
                    Log.isLoggable("FileLoader", 3);
                    dataCallback.onLoadFailed(e2);
                    return;
                }
        }
    }
}
