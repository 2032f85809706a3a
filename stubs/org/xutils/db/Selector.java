// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): a query on one entity table.
package org.xutils.db;

import android.database.Cursor;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

public final class Selector<T> {
    private final TableEntity<T> table;
    private WhereBuilder whereBuilder;
    private final List<String> orderBy = new ArrayList<>();
    private int limit = 0;
    private int offset = 0;

    Selector(TableEntity<T> table) { this.table = table; }

    public Selector<T> where(WhereBuilder where) { whereBuilder = where; return this; }
    public Selector<T> where(String columnName, String op, Object value) { whereBuilder = WhereBuilder.b(columnName, op, value); return this; }
    public Selector<T> and(String columnName, String op, Object value) { w().and(columnName, op, value); return this; }
    public Selector<T> and(WhereBuilder where) { w().and(where); return this; }
    public Selector<T> or(String columnName, String op, Object value) { w().or(columnName, op, value); return this; }
    public Selector<T> or(WhereBuilder where) { w().or(where); return this; }
    public Selector<T> expr(String expr) { w().expr(expr); return this; }
    public Selector<T> orderBy(String columnName) { return orderBy(columnName, false); }
    public Selector<T> orderBy(String columnName, boolean desc) { orderBy.add("\"" + columnName + "\"" + (desc ? " DESC" : " ASC")); return this; }
    public Selector<T> limit(int limit) { this.limit = limit; return this; }
    public Selector<T> offset(int offset) { this.offset = offset; return this; }
    public TableEntity<T> getTable() { return table; }
    public WhereBuilder getWhereBuilder() { return whereBuilder; }

    private WhereBuilder w() { if (whereBuilder == null) whereBuilder = WhereBuilder.b(); return whereBuilder; }

    public T findFirst() throws DbException {
        List<T> l = query(1);
        return l.isEmpty() ? null : l.get(0);
    }

    public List<T> findAll() throws DbException { return query(limit); }

    public long count() throws DbException {
        if (!table.tableIsExists()) return 0;
        try (Cursor c = table.getDb().execQuery("SELECT COUNT(*) FROM \"" + table.getName() + "\"" + whereSql())) {
            return c.moveToNext() ? c.getLong(0) : 0;
        }
    }

    private String whereSql() { return whereBuilder != null && whereBuilder.getWhereItemSize() > 0 ? " WHERE " + whereBuilder : ""; }

    private List<T> query(int lim) throws DbException {
        List<T> out = new ArrayList<>();
        // With no such table this stub gives an empty list to findAll; xUtils3's findAll returns
        // null there instead, while findFirst gives null in both.
        if (!table.tableIsExists()) return out;
        try (Cursor c = table.getDb().execQuery(toString(lim))) {
            while (c.moveToNext()) out.add(table.fromCursor(c));
        } catch (DbException e) {
            throw e;
        } catch (Throwable e) {
            throw new DbException(e);
        }
        return out;
    }

    private String toString(int lim) {
        StringBuilder sb = new StringBuilder("SELECT * FROM \"").append(table.getName()).append('"').append(whereSql());
        if (!orderBy.isEmpty()) sb.append(" ORDER BY ").append(String.join(", ", orderBy));
        if (lim > 0) sb.append(" LIMIT ").append(lim).append(" OFFSET ").append(offset);
        return sb.toString();
    }

    @Override public String toString() { return toString(limit); }
}
