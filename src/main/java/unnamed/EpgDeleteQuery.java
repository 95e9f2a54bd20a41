/*
 * Supplies one of three fixed DELETE statements for the epg table, chosen by the queryType given
 * at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EpgDeleteQuery extends SharedSQLiteStatement {
    public final int queryType;

    public EpgDeleteQuery(RoomDatabase appDatabase, int i2) {
        super(appDatabase);
        this.queryType = i2;
    }

    @Override
    public final String createQuery() {
        // 0 deletes by streamId, 1 deletes rows whose stopTimestamp is below the bound value, and
        // any other value deletes every row without a parameter.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM epg WHERE streamId = ?";
            case 1:
                return "DELETE FROM epg WHERE stopTimestamp < ?";
            default:
                return "DELETE FROM epg";
        }
    }
}
