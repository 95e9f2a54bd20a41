/*
 * Binds values to SQL statement parameters, either in an SQLiteProgram or in a plain List,
 * depending on the type field. The only constructor sets type 1, so every call is forwarded to the
 * SQLiteProgram. Type 0 stores values in the list target through set2 and makes close do nothing.
 * Indexes are 1-based in both modes.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.util.List;

public class SQLiteStatementBinder implements StatementBinder {

    /**
     * 0 means target is a List of values and any other value means an SQLiteProgram; the target's
     * class must match, or the casts throw.
     */
    public final int type;

    public final Object target;

    public SQLiteStatementBinder(SQLiteProgram program) {
        type = 1;
        target = program;
    }

    @Override
    public final void bindDouble2(double value, int index) {
        switch (type) {
            case 0:
                set2(index, value);
                break;
            default:
                ((SQLiteProgram) target).bindDouble(index, value);
                break;
        }
    }

    @Override
    public final void bindLong2(int index, long value) {
        switch (type) {
            case 0:
                set2(index, value);
                break;
            default:
                ((SQLiteProgram) target).bindLong(index, value);
                break;
        }
    }

    public final void bindBlob2(int index, byte[] value) {
        switch (type) {
            case 0:
                set2(index, value);
                break;
            default:
                ((SQLiteProgram) target).bindBlob(index, value);
                break;
        }
    }

    @Override
    public final void bindString2(int index, String value) {
        switch (type) {
            case 0:
                set2(index, value);
                break;
            default:
                ((SQLiteProgram) target).bindString(index, value);
                break;
        }
    }

    @Override
    public final void bindNull2(int index) {
        switch (type) {
            case 0:
                // In list mode a null parameter is stored as a null element.
                set2(index, null);
                break;
            default:
                ((SQLiteProgram) target).bindNull(index);
                break;
        }
    }

    @Override
    public final void close() {
        switch (type) {
            case 0:
                // List mode holds nothing to release.
                break;
            default:
                ((SQLiteProgram) target).close();
                break;
        }
    }

    // Stores a value at a 1-based index, growing the list with nulls as needed
    public final void set2(int index, Object value) {
        // Converts the 1-based parameter index to a list position, so index 1 maps to position 0.
        // The index must be at least 1, or set fails with a negative position.
        --index;
        Object values = target;
        // For an empty list and index 3, the position is 2 and the loop runs with size 0, 1 and 2,
        // adding three nulls. set(2, value) then replaces the last one.
        if (index >= ((List<?>) values).size()) {
            int size = ((List<?>) values).size();
            if (size <= index) {
                while (true) {
                    ((List<?>) values).add(null);
                    if (size == index) {
                        break;
                    }

                    ++size;
                }
            }
        }

        ((List<Object>) values).set(index, value);
    }
}
