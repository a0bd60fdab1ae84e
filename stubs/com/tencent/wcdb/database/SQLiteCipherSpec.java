// Stand-in for WCDB's SQLCipher settings. The platform SQLite used here has no cipher, so they are
// taken and not applied.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public SQLiteCipherSpec setPageSize(int pageSize) {
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int iteration) {
        return this;
    }
}
