/*
 * Stores patient-to-group rows in the GroupEntity table through the helper's cached DAO. It
 * supports insert, update, lookups by patient id or group label id, and delete by patient. A
 * SQLException becomes false, 0 or an empty list.
 */
package com.solsalor.common.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.solsalor.common.dbentity.GroupEntity;
import com.solsalor.common.dbentity.PatientEntityNew;

import java.sql.SQLException;
import java.util.ArrayList;

public class groupDao {

    private DatabaseHelper helper;
    private Dao<GroupEntity, Integer> dao;

    public groupDao() {
        helper = DatabaseHelper.getDatabaseHelper();
        dao = helper.getDao(GroupEntity.class);
    }

    /**
     * True only when exactly one row was inserted.
     */
    public boolean create(GroupEntity patientEntity) {
        try {
            if (dao.create(patientEntity) == 1)
                return true;
            return false;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }

    }


    /**
     * Removes every group row whose user_id equals the patient's id, so one call takes a patient
     * out of all groups; returns the number of rows removed, or 0 on error.
     */
    public int delete(PatientEntityNew patientEntity) {
        DeleteBuilder<GroupEntity, Integer> deleteBuilder = null;
        try {
            deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().eq("user_id", patientEntity.getPatient_id());
            PreparedDelete<GroupEntity> prepare = deleteBuilder.prepare();
            return dao.delete(prepare);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int update(GroupEntity patientEntity) {
        try {
            return dao.update(patientEntity);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * All group rows for one user_id; an error is printed and gives an empty list.
     */
    public ArrayList<GroupEntity> getPatientDisease(int userId) {
        try {
            QueryBuilder<GroupEntity, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("user_id", userId);
            PreparedQuery<GroupEntity> prepare = queryBuilder.prepare();
            return (ArrayList<GroupEntity>) dao.query(prepare);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Rows whose labelId equals groupId; here an error is dropped without printing, and an empty
     * list is returned.
     */
    public ArrayList<GroupEntity> getPatientListByGroupId(int groupId) {
        try {
            QueryBuilder<GroupEntity, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("labelId", groupId);
            PreparedQuery<GroupEntity> prepare = queryBuilder.prepare();
            return (ArrayList<GroupEntity>) dao.query(prepare);
        } catch (SQLException e) {
        }
        return new ArrayList<>();
    }

    /**
     * Drops this DAO's reference to the shared helper; the helper stays open for the others.
     */
    public void release() {
        // Only the helper field is cleared; dao stays set, so the other methods still work.
        if (helper != null) {
            helper = null;
        }
    }
}
