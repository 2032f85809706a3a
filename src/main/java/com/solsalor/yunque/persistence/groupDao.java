/*
 * Reads and writes GroupEntity rows through the shared helper's cached Dao. Rows can be looked up
 * by user_id for one patient or by labelId, and deleted by patient. SQL errors are caught and
 * turned into false, 0 or an empty list.
 */
package com.solsalor.yunque.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.solsalor.yunque.dbentity.GroupEntity;
import com.solsalor.yunque.dbentity.PatientEntityNew;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 分组数据访问层
 */
public class groupDao {
    private DatabaseHelper helper;
    private Dao<GroupEntity, Integer> dao;


    public groupDao() {
        helper = DatabaseHelper.getDatabaseHelper();
        dao = helper.getDao(GroupEntity.class);

    }

    /**
     * 插入分组数据
     *
     * @return false：插入失败 true：插入成功
     */
    public boolean create(GroupEntity entity) {
        try {
            // True only for a single inserted row.
            return dao.create(entity) == 1;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 修改分组
     */
    public int update(GroupEntity entity) {
        try {
            return dao.update(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }




    /**
     * 删除该患者的分组数据
     */
    public int delete(PatientEntityNew pen) {
        try {
            DeleteBuilder<GroupEntity, Integer> deleteBuilder = dao.deleteBuilder();
            // Deletes every group row of that patient, matched on user_id, and returns the count
            // removed.
            deleteBuilder.where().eq("user_id", pen.getPatient_id());
            PreparedDelete<GroupEntity> preparedDelete = deleteBuilder.prepare();
            return dao.delete(preparedDelete);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 获取病人的分组
     */
    public ArrayList<GroupEntity> getPatientDisease(int id) {
        // Returns the GroupEntity rows whose user_id equals id; the list is empty when none match
        // or the query fails.
        try {
            // 使用QueryBuilder直接组织SQL查询语句
            QueryBuilder<GroupEntity, Integer> qb = dao.queryBuilder();
            qb.where().eq("user_id", id);

            // prepare()方法会根据builder构造出查询语句
            PreparedQuery<GroupEntity> pq = qb.prepare();
            // 根据查询语句返回Dao对象中的数据
            return (ArrayList<GroupEntity>) dao.query(pq);
        } catch (SQLException e) {
            e.printStackTrace();

        }

        return new ArrayList<GroupEntity>();

    }


    public ArrayList<GroupEntity> getPatientListByGroupId(int id) {
        try {
            QueryBuilder<GroupEntity, Integer> qb = dao.queryBuilder();
            // Filters on labelId, so the result is every row carrying that labelId; a failure
            // returns an empty list without printing anything.
            qb.where().eq("labelId",id);

            // prepare()方法会根据builder构造出查询语句
            PreparedQuery<GroupEntity> pq = qb.prepare();
            // 根据查询语句返回Dao对象中的数据
            return (ArrayList<GroupEntity>) dao.query(pq);
        } catch (SQLException e) {
        }

        return new ArrayList<GroupEntity>();
    }
    /**
     * 释放本对象持有的引用（共享连接不在此关闭）
     */
    public void release() {
        // Only helper is cleared; dao stays usable after release.
        if (helper != null) {
            helper = null;
        }
    }
}
