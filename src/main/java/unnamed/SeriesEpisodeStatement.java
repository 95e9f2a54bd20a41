/*
 * Supplies the base SharedSQLiteStatement, built on the given RoomDatabase, with the SQL for
 * one of six fixed series and episode statements, chosen by queryId.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SeriesEpisodeStatement extends SharedSQLiteStatement {
    public final int queryId;

    public SeriesEpisodeStatement(RoomDatabase channelDatabase, int i) {
        super(channelDatabase);
        this.queryId = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryId) {
            case 0:
                return "DELETE FROM series";
            case 1:
                return "UPDATE series SET isFavorite = ? WHERE seriesId = ?";
            case 2:
                return "UPDATE series SET lastWatched = ? WHERE seriesId = ?";
            case 3:
                return "DELETE FROM episodes WHERE seriesId = ?";
            case 4:
                return "DELETE FROM episodes";
            // Any queryId outside 0 to 4 yields this update; its three placeholders bind
            // watchProgress, lastWatched and episodeId, in that order.
            default:
                return "UPDATE episodes SET watchProgress = ?, lastWatched = ? WHERE episodeId = ?";
        }
    }
}
