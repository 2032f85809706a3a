// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): DbManager over Android's SQLiteDatabase; one instance per DaoConfig.
package org.xutils.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.ColumnEntity;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DbManagerImpl implements DbManager {
    private static final HashMap<DaoConfig, DbManagerImpl> INSTANCES = new HashMap<>();
    private final DaoConfig config;
    private SQLiteDatabase database;
    private final HashMap<Class<?>, TableEntity<?>> tables = new HashMap<>();

    private DbManagerImpl(DaoConfig config) {
        this.config = config;
        File dir = config.getDbDir();
        // If mkdirs fails, this stub still opens the file in that folder and fails, while xUtils
        // falls back to the app's default database folder.
        if (dir != null) { dir.mkdirs(); database = SQLiteDatabase.openOrCreateDatabase(new File(dir, config.getDbName()), null); }
        else database = x.app().openOrCreateDatabase(config.getDbName(), 0, null);
        try {
            if (config.getDbOpenListener() != null) config.getDbOpenListener().onDbOpened(this);
            int old = database.getVersion(), now = config.getDbVersion();
            if (old != now) {
                if (old != 0) {
                    if (config.getDbUpgradeListener() != null) config.getDbUpgradeListener().onUpgrade(this, old, now);
                    else dropDb();
                }
                database.setVersion(now);
            }
        } catch (DbException e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized DbManager getInstance(DaoConfig config) {
        if (config == null) config = new DaoConfig();
        DbManagerImpl db = INSTANCES.get(config);
        if (db == null || !db.database.isOpen()) { db = new DbManagerImpl(config); INSTANCES.put(config, db); }
        return db;
    }

    @Override public DaoConfig getDaoConfig() { return config; }
    @Override public SQLiteDatabase getDatabase() { return database; }

    @Override
    public synchronized <T> TableEntity<T> getTable(Class<T> entityType) throws DbException {
        TableEntity<T> t = (TableEntity<T>) tables.get(entityType);
        if (t == null) {
            try { t = new TableEntity<>(this, entityType); } catch (DbException e) { throw e; } catch (Throwable e) { throw new DbException(e); }
            tables.put(entityType, t);
        }
        return t;
    }

    private TableEntity<?> ready(Class<?> type) throws DbException {
        TableEntity<?> t = getTable(type);
        if (!t.tableIsExists()) {
            synchronized (t) {
                if (!t.tableIsExists()) {
                    execNonQuery(t.createTableSql());
                    if (t.getOnCreated() != null && !t.getOnCreated().isEmpty()) execNonQuery(t.getOnCreated());
                    t.setCheckedDatabase(true);
                    if (config.getTableCreateListener() != null) config.getTableCreateListener().onTableCreated(this, t);
                }
            }
        }
        return t;
    }

    private interface Op { void run(Object entity) throws DbException; }

    private void each(Object entity, Op op) throws DbException {
        if (entity == null) return;
        List<?> list = entity instanceof List ? (List<?>) entity : java.util.Collections.singletonList(entity);
        boolean tx = config.isAllowTransaction() && list.size() > 1;
        try {
            if (tx) database.beginTransaction();
            for (Object e : list) op.run(e);
            if (tx) database.setTransactionSuccessful();
        } catch (DbException e) {
            throw e;
        } catch (Throwable e) {
            throw new DbException(e);
        } finally {
            if (tx) database.endTransaction();
        }
    }

    private boolean insert(Object e, int conflict) throws DbException {
        TableEntity<?> t = ready(e.getClass());
        long row = database.insertWithOnConflict('"' + t.getName() + '"', null, t.toContentValues(e, true), conflict);
        if (row == -1) throw new DbException("insert failed: " + t.getName());
        ColumnEntity id = t.getId();
        if (id != null && id.isAutoId() && id.getColumnValue(e) == null) id.setAutoIdValue(e, row);
        return true;
    }

    private String idWhere(TableEntity<?> t, Object idValue) throws DbException {
        if (t.getId() == null) throw new DbException("this entity[" + t.getEntityType() + "] has no id column");
        if (idValue == null) throw new DbException("this entity[" + t.getEntityType() + "]'s id value is null");
        return WhereBuilder.b(t.getId().getName(), "=", idValue).toString();
    }

    // This stub always returns true and throws on failure, while xUtils returns false when it
    // cannot read back the new auto-increment id.
    @Override public boolean saveBindingId(Object entity) throws DbException { each(entity, e -> insert(e, SQLiteDatabase.CONFLICT_ABORT)); return true; }
    // Unlike xUtils, whose save leaves an auto-increment id unset on the entity, this stub writes
    // the new row id back through insert.
    @Override public void save(Object entity) throws DbException { each(entity, e -> insert(e, SQLiteDatabase.CONFLICT_ABORT)); }
    @Override public void replace(Object entity) throws DbException { each(entity, e -> insert(e, SQLiteDatabase.CONFLICT_REPLACE)); }

    @Override
    public void saveOrUpdate(Object entity) throws DbException {
        each(entity, e -> {
            TableEntity<?> t = ready(e.getClass());
            ColumnEntity id = t.getId();
            Object idv = id == null ? null : id.getColumnValue(e);
            if (idv != null && findById(t.getEntityType(), idv) != null) update(e);
            else insert(e, SQLiteDatabase.CONFLICT_REPLACE);
        });
    }

    @Override
    public void update(Object entity, String... updateColumnNames) throws DbException {
        each(entity, e -> {
            // ready creates a missing table here, while xUtils's update returns without writing
            // when the table does not exist.
            TableEntity<?> t = ready(e.getClass());
            ContentValues cv = t.toContentValues(e, false, updateColumnNames);
            cv.remove(t.getId() == null ? "" : t.getId().getName());
            database.update('"' + t.getName() + '"', cv, idWhere(t, t.getId() == null ? null : t.getId().getColumnValue(e)), null);
        });
    }

    @Override
    public void delete(Object entity) throws DbException {
        each(entity, e -> {
            TableEntity<?> t = getTable(e.getClass());
            if (!t.tableIsExists()) return;
            database.delete('"' + t.getName() + '"', idWhere(t, t.getId() == null ? null : t.getId().getColumnValue(e)), null);
        });
    }

    @Override
    public void deleteById(Class<?> entityType, Object idValue) throws DbException {
        TableEntity<?> t = getTable(entityType);
        if (t.tableIsExists()) database.delete('"' + t.getName() + '"', idWhere(t, idValue), null);
    }

    @Override public void delete(Class<?> entityType) throws DbException { delete(entityType, null); }

    @Override
    public int delete(Class<?> entityType, WhereBuilder where) throws DbException {
        TableEntity<?> t = getTable(entityType);
        if (!t.tableIsExists()) return 0;
        return database.delete('"' + t.getName() + '"', where == null || where.getWhereItemSize() == 0 ? null : where.toString(), null);
    }

    @Override
    public <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        TableEntity<T> t = getTable(entityType);
        return selector(entityType).expr(idWhere(t, idValue)).findFirst();
    }

    @Override public <T> T findFirst(Class<T> entityType) throws DbException { return selector(entityType).findFirst(); }
    @Override public <T> List<T> findAll(Class<T> entityType) throws DbException { return selector(entityType).findAll(); }
    @Override public <T> Selector<T> selector(Class<T> entityType) throws DbException { return new Selector<>(getTable(entityType)); }

    @Override
    public void dropTable(Class<?> entityType) throws DbException {
        TableEntity<?> t = getTable(entityType);
        execNonQuery("DROP TABLE IF EXISTS \"" + t.getName() + "\"");
        t.setCheckedDatabase(false);
    }

    @Override
    public void dropDb() throws DbException {
        List<String> names = new ArrayList<>();
        try (Cursor c = execQuery("SELECT name FROM sqlite_master WHERE type='table' AND name<>'sqlite_sequence' AND name<>'android_metadata'")) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        for (String n : names) execNonQuery("DROP TABLE IF EXISTS \"" + n + "\"");
        for (TableEntity<?> t : tables.values()) t.setCheckedDatabase(false);
    }

    @Override
    public int executeUpdateDelete(String sql) throws DbException {
        try { return database.compileStatement(sql).executeUpdateDelete(); } catch (Throwable e) { throw new DbException(e); }
    }

    @Override
    public void execNonQuery(String sql) throws DbException {
        try { database.execSQL(sql); } catch (Throwable e) { throw new DbException(e); }
    }

    @Override
    public Cursor execQuery(String sql) throws DbException {
        try { return database.rawQuery(sql, null); } catch (Throwable e) { throw new DbException(e); }
    }

    @Override
    public void close() {
        synchronized (DbManagerImpl.class) { INSTANCES.remove(config); }
        if (database.isOpen()) database.close();
    }
}
