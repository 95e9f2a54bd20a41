/*
 * Supplies one of three fixed DELETE statements for the epg table, chosen by the queryType given
 * at construction.
 */
package unnamed;

public final class EpgDeleteQuery extends PreparedStatementPool {
    public final int queryType;

    public EpgDeleteQuery(AppDatabase appDatabase, int i2) {
        this.queryType = i2;
        super(appDatabase);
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
