// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): the database manager and its config.
package org.xutils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.xutils.db.Selector;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

import java.io.Closeable;
import java.io.File;
import java.util.List;

public interface DbManager extends Closeable {
    DaoConfig getDaoConfig();
    SQLiteDatabase getDatabase();
    boolean saveBindingId(Object entity) throws DbException;
    void saveOrUpdate(Object entity) throws DbException;
    void save(Object entity) throws DbException;
    void replace(Object entity) throws DbException;
    void deleteById(Class<?> entityType, Object idValue) throws DbException;
    void delete(Object entity) throws DbException;
    void delete(Class<?> entityType) throws DbException;
    int delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException;
    void update(Object entity, String... updateColumnNames) throws DbException;
    <T> T findById(Class<T> entityType, Object idValue) throws DbException;
    <T> T findFirst(Class<T> entityType) throws DbException;
    <T> List<T> findAll(Class<T> entityType) throws DbException;
    <T> Selector<T> selector(Class<T> entityType) throws DbException;
    void dropTable(Class<?> entityType) throws DbException;
    void dropDb() throws DbException;
    <T> TableEntity<T> getTable(Class<T> entityType) throws DbException;
    int executeUpdateDelete(String sql) throws DbException;
    void execNonQuery(String sql) throws DbException;
    Cursor execQuery(String sql) throws DbException;

    interface DbOpenListener { void onDbOpened(DbManager db) throws DbException; }
    interface DbUpgradeListener { void onUpgrade(DbManager db, int oldVersion, int newVersion) throws DbException; }
    interface TableCreateListener { void onTableCreated(DbManager db, TableEntity<?> table); }

    class DaoConfig {
        private File dbDir;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;
        private boolean allowTransaction = true;
        private DbUpgradeListener dbUpgradeListener;
        private TableCreateListener tableCreateListener;
        private DbOpenListener dbOpenListener;

        public File getDbDir() { return dbDir; }
        public DaoConfig setDbDir(File dbDir) { this.dbDir = dbDir; return this; }
        public String getDbName() { return dbName; }
        public DaoConfig setDbName(String dbName) { if (dbName != null && !dbName.isEmpty()) this.dbName = dbName; return this; }
        public int getDbVersion() { return dbVersion; }
        public DaoConfig setDbVersion(int dbVersion) { this.dbVersion = dbVersion; return this; }
        public boolean isAllowTransaction() { return allowTransaction; }
        public DaoConfig setAllowTransaction(boolean allow) { allowTransaction = allow; return this; }
        public DbOpenListener getDbOpenListener() { return dbOpenListener; }
        public DaoConfig setDbOpenListener(DbOpenListener l) { dbOpenListener = l; return this; }
        public DbUpgradeListener getDbUpgradeListener() { return dbUpgradeListener; }
        public DaoConfig setDbUpgradeListener(DbUpgradeListener l) { dbUpgradeListener = l; return this; }
        public TableCreateListener getTableCreateListener() { return tableCreateListener; }
        public DaoConfig setTableCreateListener(TableCreateListener l) { tableCreateListener = l; return this; }

        @Override public boolean equals(Object o) {
            if (!(o instanceof DaoConfig)) return false;
            DaoConfig c = (DaoConfig) o;
            return dbName.equals(c.dbName) && (dbDir == null ? c.dbDir == null : dbDir.equals(c.dbDir));
        }
        @Override public int hashCode() { return 31 * dbName.hashCode() + (dbDir == null ? 0 : dbDir.hashCode()); }
        @Override public String toString() { return dbDir + "/" + dbName; }
    }
}
