/*
 * Wraps the shared helper's ServiceEntity Dao with insert, update and per-patient delete calls.
 * Each call prints SQL errors and returns false or 0 instead of throwing.
 */
package com.solsalor.yunque.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.solsalor.yunque.dbentity.PatientEntityNew;
import com.solsalor.yunque.dbentity.ServiceEntity;

import java.sql.SQLException;

/**
 * 服务数据访问层
 */
public class ServiceDao {
    private DatabaseHelper helper;
    private Dao<ServiceEntity, Integer> dao;


    /**
     * Takes the shared helper; release() only drops this object's references to it.
     */
    public ServiceDao() {
        helper = DatabaseHelper.getDatabaseHelper();
        dao = helper.getDao(ServiceEntity.class);

    }

    /**
     * 插入服务数据
     *
     * @return false：插入失败 true：插入成功
     */
    public boolean create(ServiceEntity entity) {

        try {
            // True only when exactly one row was inserted.
            return dao.create(entity) == 1;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * 删除该患者的服务数据
     */
    public int delete(PatientEntityNew pen) {
        try {
            DeleteBuilder<ServiceEntity, Integer> deleteBuilder = dao.deleteBuilder();
            // Removes every service row whose user_id equals the patient's id; the result is the
            // deleted row count, which is also 0 on error.
            deleteBuilder.where().eq("user_id", pen.getPatient_id());
            PreparedDelete<ServiceEntity> preparedDelete = deleteBuilder.prepare();
            return dao.delete(preparedDelete);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return 0;
    }


    /**
     * 修改服务数据
     */
    public int update(ServiceEntity entity) {
        try {
            return dao.update(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 释放本对象持有的引用（共享连接不在此关闭）
     */
    public void release() {
        // Both fields are nulled, so any later create, update or delete fails with a
        // NullPointerException on dao.
        if (helper != null) {
            helper = null;
            dao = null;
        }
    }
}
