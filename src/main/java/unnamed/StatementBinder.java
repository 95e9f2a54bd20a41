/*
 * Binds argument values to a compiled SQL program by 1-based index (SQLiteStatementBinder and
 * RoomQuery implement it), and releases the program on close.
 */
package unnamed;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindDouble2(double value, int index);

    void bindLong2(int index, long value);

    void bindString2(int index, String value);

    void bindNull2(int index);
}
