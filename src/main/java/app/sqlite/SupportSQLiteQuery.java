/*
 * Pairs SQL text with a step that binds its arguments into a program.
 */
package app.sqlite;

public interface SupportSQLiteQuery {
    void bind(SupportSQLiteProgram statement);

    String getSql();
}
