/*
 * One wrapper around an arbitrary object, where each method casts wrapped to the type it needs: a
 * RecyclerView adapter, a MediaBrowserService.Result, a Messenger, a HostController or a fragment.
 * A method called on a wrapper of another type throws ClassCastException. As a ListChangeCallback
 * it forwards diff results, such as those from MovieListAdapter, into range notifications.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AdapterUpdateCallback implements MediaResultSender, FragmentLifecycle, ListChangeCallback {
    public final Object wrapped;

    public AdapterUpdateCallback(Object obj) {
        this.wrapped = obj;
    }

    public static AdapterUpdateCallback obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        // The platform factory takes hierarchical before selectionMode, which is the reverse of
        // this method's parameter order.
        return new AdapterUpdateCallback(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    // Unparcels media items and sends them through the wrapped browser result.
    public void sendMediaResult(Object obj) {
        // Stays null only when obj is not a List; a List input always produces a list, even an
        // empty one.
        ArrayList list = null;
        if (obj instanceof List) {
            MediaBrowserService.Result result = (MediaBrowserService.Result) this.wrapped;
            List parcels = (List) obj;
            if (parcels != null) {
                list = new ArrayList<>(parcels.size());
                for (Parcel parcel : (List<Parcel>) parcels) {
                    // Rewinding to position 0 is needed because a parcel that was just written is
                    // positioned at its end, and reading from there would fail.
                    parcel.setDataPosition(0);
                    list.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    // Each parcel is recycled right after being read, so callers must not use
                    // these parcels after this call.
                    parcel.recycle();
                }
            }
            result.sendResult(list);
        } else if (obj instanceof Parcel) {
            Parcel parcel = (Parcel) obj;
            parcel.setDataPosition(0);
            ((MediaBrowserService.Result) this.wrapped).sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        } else {
            ((MediaBrowserService.Result) this.wrapped).sendResult(null);
        }
    }

    @Override
    public void notifyFragment() {
        ((androidx.fragment.app.q) this.wrapped).a();
    }

    public IBinder getBinder() {
        return ((Messenger) this.wrapped).getBinder();
    }

    public HostManager getPlaybackInfo() {
        return ((HostController) this.wrapped).manager;
    }

    @Override
    public void onChanged(int i2, int i6, Object payload) {
        ((RecyclerView.Adapter) this.wrapped).notifyItemRangeChanged(i2, i6, payload);
    }

    @Override
    public void onInserted(int i2, int i6) {
        ((RecyclerView.Adapter) this.wrapped).notifyItemRangeInserted(i2, i6);
    }

    @Override
    public void onMoved(int i2, int i6) {
        ((RecyclerView.Adapter) this.wrapped).notifyItemMoved(i2, i6);
    }

    @Override
    public void onRemoved(int i2, int i6) {
        ((RecyclerView.Adapter) this.wrapped).notifyItemRangeRemoved(i2, i6);
    }

    public void releaseResources() {
        ((HostController) this.wrapped).manager.refreshState();
    }
}
