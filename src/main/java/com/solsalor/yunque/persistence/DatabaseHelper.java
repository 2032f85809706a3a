/*
 * Owns the app's single ORMLite SQLite helper: getDatabaseHelper lazily builds one shared
 * instance, and getDao hands out per-entity Daos cached by class simple name, which the DAO
 * classes in this package use. onCreate makes all seven entity tables on a fresh database.
 * onUpgrade walks through the versions in steps so an older database gains the tables added later.
 * OnDelAllTable empties the four patient-related tables, and close shuts the connection and drops
 * the shared instance so the next caller gets a fresh helper.
 */
package com.solsalor.yunque.persistence;

import android.database.sqlite.SQLiteDatabase;
import androidx.collection.ArrayMap;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.solsalor.yunque.dbentity.DiseaseEntity;
import com.solsalor.yunque.dbentity.GroupEntity;
import com.solsalor.yunque.dbentity.PatientEntityNew;
import com.solsalor.yunque.dbentity.ServiceEntity;
import com.solsalor.yunque.dbentity.cacheCourseEntity;
import com.solsalor.yunque.dbentity.cacheLectureEntity;
import com.solsalor.yunque.dbentity.messageEntity;
import com.solsalor.yunque.global.YunqueApp;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String TAG = DatabaseHelper.class.getName();
    private static final String DATABASE_NAME = "yunqueyi3.db";
    /**
     * Raising this number makes the framework call onUpgrade with the stored and new versions, so
     * any schema change at version N needs a step there guarded by oldVer < N.
     */
    private static final int DATABASE_VERSION = 4;
    private static DatabaseHelper instance = null;
    /**
     * Daos filled in by getDao, keyed by entity class simple name; each helper instance starts
     * with its own empty map.
     */
    private ArrayMap<String, Dao> daos = new ArrayMap<>();


    private DatabaseHelper() {
        // The file name given here is the one opened on disk, and the version passed decides
        // whether onCreate or onUpgrade runs.
        super(YunqueApp.getApp().getApplicationContext(), "solsalor_yunqueyi3.db", null, DATABASE_VERSION);
    }

    /**
     * Returns the shared helper, creating it on the first call or after close() has set instance
     * back to null.
     */
    public static synchronized DatabaseHelper getDatabaseHelper() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null)
                    instance = new DatabaseHelper();
            }
        }
        return instance;
    }


    /**
     * 清空所有表的数据
     */
    public void OnDelAllTable(){
        try {
            // Clears only the patient, disease, group and service tables, so message and cache
            // tables keep their rows; a failing clear skips the ones after it, and the error is
            // only printed.
            TableUtils.clearTable(getConnectionSource(), PatientEntityNew.class);
            TableUtils.clearTable(getConnectionSource(), DiseaseEntity.class);
            TableUtils.clearTable(getConnectionSource(), GroupEntity.class);
            TableUtils.clearTable(getConnectionSource(), ServiceEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public void close(){

        super.close();
        for (String s : daos.keySet()) {
            Dao d = daos.get(s);
        }
        // Dropping the reference makes the next getDatabaseHelper call build a new helper with an
        // empty Dao cache, while DAO objects created earlier still hold the closed one.
        instance=null;

    }

    /**
     * Returns the cached Dao for this class or asks ORMLite for one and caches it; on SQLException
     * it returns null and caches nothing, so a later call tries again.
     */
    public synchronized Dao getDao(Class clazz) {
        Dao dao = null;
        String className = clazz.getSimpleName();
        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao == null) {
            try {
                dao = super.getDao(clazz);
                daos.put(className, dao);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return dao;
    }


    /**
     * This is called when the database is first created. Usually you should
     * call createTable statements here to create the tables that will store
     * your data.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        Log.i(TAG, "db create");
        try {
            // Any failure while creating these tables aborts creation with a RuntimeException.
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
     * Called when the database version increases; applies the changes
     * belonging to the new version number.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVer, int newVer) {
        Log.i(TAG, "db upgrade");

        // A target version that is equal or lower is rejected by throwing, for example oldVer 4
        // with newVer 4.
        if (newVer <= oldVer) {
            Log.i(TAG, "db version error");
            throw new RuntimeException(new Exception("db version error"));
        }

        // Each step runs when its version lies above oldVer, up to newVer, so an upgrade from 1 to
        // 4 runs the steps of versions 2, 3 and 4.
        if (oldVer < 2 && newVer >= 2) {
            try {
                // Errors in this step throw, while the version 3 and 4 steps below only print
                // theirs and let the upgrade carry on.
                TableUtils.createTableIfNotExists(connectionSource, cacheCourseEntity.class);
                TableUtils.createTableIfNotExists(connectionSource, cacheLectureEntity.class);
            } catch (SQLException e) {
                Log.i(TAG, "upgrade db fail");
                throw new RuntimeException(e);
            }
        }

        if (oldVer < 3 && newVer >= 3) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, messageEntity.class);
                // Existing rows of both cache tables are deleted when passing version 3; this
                // clear uses the helper's own connection source, not the one passed in.
                TableUtils.clearTable(getConnectionSource(), cacheCourseEntity.class);
                TableUtils.clearTable(getConnectionSource(), cacheLectureEntity.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }

        }


        if (oldVer < 4 && newVer >= 4) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, ServiceEntity.class);

            } catch (SQLException e) {
                e.printStackTrace();
            }

        }
    }

}
