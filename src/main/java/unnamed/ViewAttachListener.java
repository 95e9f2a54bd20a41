/*
 * A callback pair that receives a View on attach and on detach.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
    void onAttached(View view);

    void onDetached(View view);
}
