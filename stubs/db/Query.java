// Stand-in for androidx.sqlite SupportSQLiteQuery.
package db;

public interface Query {
    String getSql();

    void bindAllArgs(sql.Program statement);
}
