/*
 * When run, assigns transition names to paired source and target views. For each of the first
 * count entries, the i-th view of each view list takes the i-th name from its matching name list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SharedElementNameRestorer implements Runnable {
    public final int count;
    public final ArrayList sourceViews;
    public final ArrayList sourceNames;
    public final ArrayList targetViews;
    public final ArrayList targetNames;

    public SharedElementNameRestorer(int n, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.count = n;
        this.sourceViews = arrayList;
        this.sourceNames = arrayList2;
        this.targetViews = arrayList3;
        this.targetNames = arrayList4;
    }

    @Override
    public final void run() {
        final int cnt = this.count;
        // All four lists must hold at least count items, or get throws IndexOutOfBoundsException,
        // and a count of 0 changes nothing.
        for (int i = 0; i < cnt; ++i) {
            WeakHashMap views = ViewRegistry.views;
            androidx.core.view.ViewCompat.setTransitionName((View) this.sourceViews.get(i), (String) this.sourceNames.get(i));
            androidx.core.view.ViewCompat.setTransitionName((View) this.targetViews.get(i), (String) this.targetNames.get(i));
        }
    }
}
