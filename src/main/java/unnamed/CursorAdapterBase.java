/*
 * A cursor adapter (androidx.cursoradapter's CursorAdapter) as its filter sees it: the cursor it
 * shows now.
 */
package unnamed;

import android.database.Cursor;

public abstract class CursorAdapterBase implements FilterOwner {
    public Cursor cursor;
}
