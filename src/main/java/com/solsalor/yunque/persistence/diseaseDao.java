/*
 * Gives insert, update, per-patient delete and per-patient query access to DiseaseEntity rows
 * through the shared helper's cached Dao, matching rows on the user_id column. SQL errors are
 * printed and turned into false, 0 or an empty list.
 */
package com.solsalor.yunque.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.solsalor.yunque.dbentity.DiseaseEntity;
import com.solsalor.yunque.dbentity.PatientEntityNew;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 病程数据访问层
 */
public class diseaseDao {
    private DatabaseHelper helper;
    private Dao<DiseaseEntity, Integer> dao;


    public diseaseDao() {
        helper = DatabaseHelper.getDatabaseHelper();
        dao = helper.getDao(DiseaseEntity.class);

    }

    /**
     * 插入病程数据
     *
     * @return false：插入失败 true：插入成功
     */
    public boolean create(DiseaseEntity entity) {

        try {
            // True only when the insert affected exactly one row.
            return dao.create(entity) == 1;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 修改病程
     */
    public int update(DiseaseEntity entity) {
        try {
            return dao.update(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }




    /**
     * 删除该患者的病程数据
     */
    public int delete(PatientEntityNew pen) {
        try {
            DeleteBuilder<DiseaseEntity, Integer> deleteBuilder = dao.deleteBuilder();
            // Deletes all disease rows whose user_id equals the patient's id and returns how many
            // were removed.
            deleteBuilder.where().eq("user_id", pen.getPatient_id());
            PreparedDelete<DiseaseEntity> preparedDelete = deleteBuilder.prepare();
            return dao.delete(preparedDelete);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 获取病人的病程
     */
    public ArrayList<DiseaseEntity> getPatientDisease(int id) {
        // An empty list comes back both when the patient has no rows and when the query fails, so
        // callers cannot tell the two cases apart.
        try {
            // 使用QueryBuilder直接组织SQL查询语句
            QueryBuilder<DiseaseEntity, Integer> qb = dao.queryBuilder();
            qb.where().eq("user_id", id);

            // prepare()方法会根据builder构造出查询语句
            PreparedQuery<DiseaseEntity> pq = qb.prepare();
            // 根据查询语句返回Dao对象中的数据
            return (ArrayList<DiseaseEntity>) dao.query(pq);
        } catch (SQLException e) {
            e.printStackTrace();

        }

        return new ArrayList<DiseaseEntity>();

    }

    /**
     * 释放本对象持有的引用（共享连接不在此关闭）
     */
    public void release() {
        // Only helper is cleared; dao stays set, so the other methods keep working after release.
        if (helper != null) {
            helper = null;
        }
    }
}
