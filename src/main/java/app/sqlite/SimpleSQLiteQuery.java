/*
 * Wraps a fixed SQL string as a query whose bind step writes no arguments, so its SQL is run
 * exactly as given.
 */
package app.sqlite;

public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    public final String sql;

    public SimpleSQLiteQuery(String query) {
        this.sql = query;
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bind(SupportSQLiteProgram statement) {
    }
}
