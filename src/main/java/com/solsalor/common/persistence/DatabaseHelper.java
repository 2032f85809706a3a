/*
 * Keeps one ORMLite helper for the SQLite file medcorp_clinic3.db at schema version 7. onCreate
 * builds the seven entity tables on a fresh install, and onUpgrade applies versioned steps to
 * older files. getDao hands MessageDao and groupDao their DAOs from a cache, and close drops the
 * singleton so that the next getDatabaseHelper call opens a new helper.
 */
package com.solsalor.common.persistence;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.solsalor.common.dbentity.DiseaseEntity;
import com.solsalor.common.dbentity.GroupEntity;
import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.common.dbentity.ServiceEntity;
import com.solsalor.common.dbentity.cacheCourseEntity;
import com.solsalor.common.dbentity.cacheLectureEntity;
import com.solsalor.common.dbentity.messageEntity;
import com.solsalor.common.ui.base.BaseApplication;

import java.sql.SQLException;
import java.util.Set;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Raising this number triggers onUpgrade. Each upgrade branch applies the steps of one
     * version that lies above the stored one, up to the target version.
     */
    private static final int DATABASE_VERSION = 7;// 版本号存在修改了，更新数据库！！
    private static final String TAG = DatabaseHelper.class.getName();
    private static final String DATABASE_NAME = "clinic3.db";
    private static DatabaseHelper instance;
    /**
     * Keyed by simple class name, so two entity classes with the same simple name would share one
     * entry.
     */
    private ArrayMap<String, Dao> daos = new ArrayMap<>();

    /**
     * Needs BaseApplication to be set up already, because the context comes from it.
     */
    private DatabaseHelper() {
        super(BaseApplication.getInstance().getApplicationContext(), "medcorp_" + DATABASE_NAME, null,
                DATABASE_VERSION);
    }

    /**
     * The method already holds the class lock, so the inner block takes the same lock again. The
     * first call builds the helper, and later calls return it until close clears it.
     */
    public static synchronized DatabaseHelper getDatabaseHelper() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Deletes the rows of four tables but keeps their structure; the message and cache tables are
     * left as they are. A failure stops the remaining clears and is only printed.
     */
    public void OnDelAllTable() {
        try {
            TableUtils.clearTable(getConnectionSource(), PatientEntityNew.class);
            TableUtils.clearTable(getConnectionSource(), DiseaseEntity.class);
            TableUtils.clearTable(getConnectionSource(), GroupEntity.class);
            TableUtils.clearTable(getConnectionSource(), ServiceEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void close() {
        super.close();
        Set<String> keys = daos.keySet();
        for (String key : keys) {
            Dao dao = daos.get(key);
        }
        // With the singleton cleared, the next getDatabaseHelper call builds a new helper with an
        // empty DAO cache, while objects that already hold a DAO from this one keep it.
        instance = null;
    }

    @Override
    public synchronized Dao getDao(Class clazz) {
        String daoName = clazz.getSimpleName();
        Dao dao = null;
        if (daos.containsKey(daoName)) {
            dao = daos.get(daoName);
        }
        if (dao == null) {
            try {
                dao = super.getDao(clazz);
                daos.put(daoName, dao);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        Log.i(TAG, "db create");
        // Any failure is rethrown unchecked, so opening the database fails instead of going on
        // with some tables missing.
        try {
            TableUtils.createTableIfNotExists(connectionSource, PatientEntityNew.class);
            TableUtils.createTableIfNotExists(connectionSource, DiseaseEntity.class);
            TableUtils.createTableIfNotExists(connectionSource, GroupEntity.class);
            TableUtils.createTableIfNotExists(connectionSource, messageEntity.class);
            TableUtils.createTableIfNotExists(connectionSource, ServiceEntity.class);
            TableUtils.createTableIfNotExists(connectionSource, cacheCourseEntity.class);
            TableUtils.createTableIfNotExists(connectionSource, cacheLectureEntity.class);
        } catch (SQLException e) {
            Log.i(TAG, "create db fail");
            throw new RuntimeException(e);
        }
    }

    /**
     * Each step below runs when oldVersion < N <= newVersion, in rising order; upgrading from 3 to
     * 7 runs the steps for 4, 5 and 7 and skips those for 2 and 3.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Log.i(TAG, "db upgrade");
        if (newVersion <= oldVersion) {
            Log.i(TAG, "db version error");
            throw new RuntimeException(new Exception("db version error"));
        }

        // Version 2
        if (oldVersion < 2 && newVersion >= 2) {
            // Only a failure in this step aborts the upgrade; the later steps print their errors
            // and go on.
            try {
                TableUtils.createTableIfNotExists(connectionSource, cacheCourseEntity.class);
                TableUtils.createTableIfNotExists(connectionSource, cacheLectureEntity.class);
            } catch (SQLException e) {
                Log.i(TAG, "upgrade db fail");
                throw new RuntimeException(e);
            }
        }

        // Version 3
        if (oldVersion < 3 && newVersion >= 3) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, messageEntity.class);
                // These clears use the helper's own connection source, not the one passed in.
                TableUtils.clearTable(getConnectionSource(), cacheCourseEntity.class);
                TableUtils.clearTable(getConnectionSource(), cacheLectureEntity.class);
            } catch (SQLException e) {
                e.printStackTrace();

            }
        }
        if (oldVersion < 4 && newVersion >= 4) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, ServiceEntity.class);
            } catch (SQLException e) {
                e.printStackTrace();

            }
        }
        if (oldVersion < 5 && newVersion >= 5) {
            try {
                // Raw SQL on the message table; if the column already exists, the error is printed
                // and the upgrade continues.
                db.execSQL("alter table message add column modelParamsJson text");
            } catch (android.database.SQLException e) {
                e.printStackTrace();
            }
        }
        // There is no step for 6, so moving from 5 to 6 changes nothing, and moving from 6 to 7
        // adds only clickFlag.
        if (oldVersion < 7 && newVersion >= 7) {
            try {
                db.execSQL("alter table message add column clickFlag text");
            } catch (android.database.SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
