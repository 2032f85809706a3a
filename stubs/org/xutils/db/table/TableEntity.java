// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): the table of an entity class: its @Table name and @Column fields.
package org.xutils.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public final class TableEntity<T> {
    private final DbManager db;
    private final String name;
    private final String onCreated;
    private final Class<T> entityType;
    private final Constructor<T> constructor;
    private final LinkedHashMap<String, ColumnEntity> columnMap = new LinkedHashMap<>();
    private ColumnEntity id;
    private volatile boolean checkedDatabase;

    public TableEntity(DbManager db, Class<T> entityType) throws Throwable {
        this.db = db;
        this.entityType = entityType;
        constructor = entityType.getDeclaredConstructor();
        constructor.setAccessible(true);
        Table table = entityType.getAnnotation(Table.class);
        if (table == null) throw new DbException("no @Table on " + entityType.getName());
        name = table.name();
        onCreated = table.onCreated();
        for (Class<?> c = entityType; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Column col = f.getAnnotation(Column.class);
                if (col == null || Modifier.isStatic(f.getModifiers()) || columnMap.containsKey(col.name())) continue;
                ColumnEntity ce = new ColumnEntity(f, col);
                if (ce.isId() && id == null) id = ce;
                columnMap.put(ce.getName(), ce);
            }
        }
    }

    public T createEntity() throws Throwable { return constructor.newInstance(); }

    public boolean tableIsExists() throws DbException {
        if (checkedDatabase) return true;
        try (Cursor c = db.execQuery("SELECT COUNT(*) AS c FROM sqlite_master WHERE type='table' AND name='" + name + "'")) {
            checkedDatabase = c.moveToNext() && c.getInt(0) > 0;
        }
        return checkedDatabase;
    }

    public T fromCursor(Cursor cursor) throws Throwable {
        T t = createEntity();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            ColumnEntity ce = columnMap.get(cursor.getColumnName(i));
            if (ce != null) ce.setValueFromCursor(t, cursor, i);
        }
        return t;
    }

    public ContentValues toContentValues(Object entity, boolean withAutoId, String... only) {
        ContentValues cv = new ContentValues();
        java.util.List<String> keep = only == null || only.length == 0 ? null : java.util.Arrays.asList(only);
        for (ColumnEntity ce : columnMap.values()) {
            if (ce.isAutoId() && (!withAutoId || ce.getColumnValue(entity) == null)) continue;
            if (keep != null && !ce.isId() && !keep.contains(ce.getName())) continue;
            put(cv, ce.getName(), ce.getColumnValue(entity));
        }
        return cv;
    }

    static void put(ContentValues cv, String key, Object v) {
        if (v == null) cv.putNull(key);
        else if (v instanceof Double || v instanceof Float) cv.put(key, ((Number) v).doubleValue());
        else if (v instanceof Number) cv.put(key, ((Number) v).longValue());
        else if (v instanceof byte[]) cv.put(key, (byte[]) v);
        else cv.put(key, String.valueOf(v));
    }

    public String createTableSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
        boolean first = true;
        for (ColumnEntity ce : columnMap.values()) {
            if (!first) sb.append(", ");
            first = false;
            // The @Column property string is never written into this statement. xUtils3 appends it
            // after each non-id column's type, so constraints given there, such as NOT NULL, do
            // not reach a table created by this stub.
            sb.append('"').append(ce.getName()).append("\" ");
            if (ce.isAutoId()) sb.append("INTEGER PRIMARY KEY AUTOINCREMENT");
            else { sb.append(ce.getColumnDbType()); if (ce.isId()) sb.append(" PRIMARY KEY"); }
        }
        return sb.append(')').toString();
    }

    public DbManager getDb() { return db; }
    public String getName() { return name; }
    public Class<T> getEntityType() { return entityType; }
    public String getOnCreated() { return onCreated; }
    public ColumnEntity getId() { return id; }
    public LinkedHashMap<String, ColumnEntity> getColumnMap() { return columnMap; }
    public boolean isCheckedDatabase() { return checkedDatabase; }
    public void setCheckedDatabase(boolean checked) { checkedDatabase = checked; }
    @Override public String toString() { return name; }
}
