/*
 * Loads one Android resource by id, in the form that its DrawableResourceModel's resourceType asks
 * for. Type 0 opens a raw asset file descriptor, 1 builds a themed Drawable, and any other value
 * opens a raw InputStream. loadData stores what it opened in resource and hands it to the
 * callback. getDataClass reports the matching class, and cleanup later closes the stored
 * descriptor or stream.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceFetcher implements DataFetcher2 {

    public final ResourceModel model;
    public final int resourceId;
    public final Resources.Theme theme;
    public final Resources resources;
    /**
     * Written by loadData and read by cleanup; it stays null until a load succeeds.
     */
    public Object resource;

    public ResourceFetcher(
            Resources.Theme theme, Resources resources, ResourceModel model, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.model = model;
        this.resourceId = resourceId;
    }

    @Override
    public final void cancel() {}

    @Override
    public final void cleanup() {
        Object obj = this.resource;
        if (obj != null) {
            try {
                // model must be a DrawableResourceModel, or the cast throws ClassCastException;
                // getDataClass and loadData make the same cast.
                switch (((DrawableResourceModel) this.model).resourceType) {
                    case 0:
                        ((AssetFileDescriptor) obj).close();
                        break;
                    case 1:
                        {
                            // A Drawable holds no open stream, so nothing is closed.
                            Drawable drawable = (Drawable) obj;
                            break;
                        }
                    default:
                        ((InputStream) obj).close();
                        break;
                }
            } catch (IOException e) {

            }
        }
    }

    @Override
    public final Class getDataClass() {
        // Must stay in step with the branches in loadData and cleanup, so that the declared class
        // matches the object actually delivered.
        switch (((DrawableResourceModel) this.model).resourceType) {
            case 0:
                return AssetFileDescriptor.class;
            case 1:
                return Drawable.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final DataSource2 getDataSource() {
        // Always LOCAL, because the data comes from the app's own resources.
        return DataSource2.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcherCallback callback) {
        int i = this.resourceId;
        ResourceModel resourceModel = this.model;
        try {
            Resources.Theme theme = this.theme;
            Resources resources = this.resources;
            DrawableResourceModel drawableResourceModel = (DrawableResourceModel) resourceModel;

            Object obj;
            switch (drawableResourceModel.resourceType) {
                case 0:
                    obj = resources.openRawResourceFd(i);
                    break;
                case 1:
                    {
                        Context context = drawableResourceModel.context;
                        obj = CollectionUtils2.getDrawable(context, context, i, theme);
                        break;
                    }
                default:
                    obj = resources.openRawResource(i);
                    break;
            }
            // Stored before the callback, so a later cleanup can close it.
            this.resource = obj;
            callback.onDataReady(obj);
        } catch (Resources.NotFoundException e) {
            // A missing resource id is reported through onLoadFailed instead of being thrown, and
            // resource is not updated.
            callback.onLoadFailed(e);
        }
    }
}
