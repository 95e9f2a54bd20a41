/*
 * A SQL query with its arguments: FrameworkDatabase reads the SQL text and has the query bind its
 * arguments into the compiled program.
 */
package unnamed;

public interface SqlQuery {
    String getSql();

    void bind(SQLiteStatementBinder binder);
}
