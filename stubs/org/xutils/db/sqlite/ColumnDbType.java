// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): SQLite column types.
package org.xutils.db.sqlite;

public enum ColumnDbType {
    INTEGER("INTEGER"), REAL("REAL"), TEXT("TEXT"), BLOB("BLOB");

    private final String value;
    ColumnDbType(String value) { this.value = value; }
    @Override public String toString() { return value; }
}
