/*
 * The suggestions adapter of a search view (appcompat's SuggestionsAdapter) as its CursorFilter
 * uses it: the search view it belongs to, the searchable it queries, running a query for the typed
 * text, turning a row into text, and swapping in the new cursor.
 */
package unnamed;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

public abstract class OwnerAdapter extends CursorAdapterBase {
    public View ownerView;
    public SearchableInfo querySource;

    public abstract CharSequence convertToString(Cursor cursor);

    public abstract Cursor runQuery(SearchableInfo searchable, String query);

    public abstract void changeCursor(Cursor cursor);
}
