/*
 * A cursor adapter (androidx.cursoradapter's CursorAdapter) whose data-valid flag AdapterDataObserver
 * sets when its cursor's data changes or is invalidated.
 */
package unnamed;

import android.widget.BaseAdapter;

public abstract class CursorListAdapter extends BaseAdapter {
    public boolean dataValid;
}
