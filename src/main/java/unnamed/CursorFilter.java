/*
 * Runs a filter query on behalf of an adapter and swaps in the resulting cursor. performFiltering
 * queries through OwnerAdapter, and publishResults replaces the adapter's cursor only when a new
 * one arrived.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class CursorFilter extends Filter {

    public FilterOwner owner;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return ((OwnerAdapter) this.owner).convertToString((Cursor) obj);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        OwnerAdapter ownerAdapter = (OwnerAdapter) this.owner;
        // A null constraint is queried as an empty string.
        String charSequence2 = charSequence == null ? "" : charSequence.toString();
        View view = ownerAdapter.ownerView;
        Cursor cursor = null;
        // Only query while the owning view is actually shown
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = ownerAdapter.runQuery(ownerAdapter.querySource, charSequence2);
                if (cursor != null) {
                    // The cursor is touched on the filtering thread that runs performFiltering, so
                    // any lazy counting happens there rather than during publishing.
                    cursor.getCount();
                }
            } catch (RuntimeException unused) {
                // A failing query is reported as zero results instead of propagating.
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        FilterOwner filterOwner = this.owner;
        Cursor f = ((CursorAdapterBase) filterOwner).cursor;
        Object obj = filterResults.values;
        // A null result, or the cursor already in use, leaves the adapter unchanged, so the
        // current cursor is not closed and reinstated.
        if (obj == null || obj == f) {
            return;
        }
        ((OwnerAdapter) filterOwner).changeCursor((Cursor) obj);
    }
}
