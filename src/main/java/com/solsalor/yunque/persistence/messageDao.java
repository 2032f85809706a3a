/*
 * Stores pushed messages and answers per-user questions about them. Each read filters owner_id on
 * the mobile number of the signed-in user, fetched from BusinessFactory at call time, and pairs it
 * with push_type or read_status. The read-marking updates match on push_id or on the whole table
 * and do not filter by owner. Unread totals are counted by loading the matching rows and taking
 * the list size, and SQL errors are printed and mapped to 0, an empty list or an empty entity.
 */
package com.solsalor.yunque.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.solsalor.yunque.dbentity.messageEntity;
import com.solsalor.yunque.global.business.BusinessFactory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息数据访问层
 */
public class messageDao {
    private DatabaseHelper helper;
    private Dao<messageEntity, Integer> dao;


    public messageDao() {
        helper = DatabaseHelper.getDatabaseHelper();
        dao = helper.getDao(messageEntity.class);

    }

    /**
     * 插入消息数据
     *
     * @return false：插入失败 true：插入成功
     */
    public boolean create(messageEntity entity) {
        try {
            return dao.create(entity) == 1;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 修改消息
     */
    public int update(messageEntity entity) {
        try {
            return dao.update(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 获取当前用户某一推送类型的最后一条消息
     */
    public messageEntity getLastMessage(String push_type) {
        try {
            String currentOwner = BusinessFactory.getUserInstance().getUserInformation().getMobile();
            // Sorting push_time descending and limiting the result to one row picks the newest
            // message of that type for this owner.
            QueryBuilder<messageEntity, Integer> qb = dao.queryBuilder().orderBy("push_time", false).limit(1L);
            Where where = qb.where();
            where.eq("push_type", push_type)
                    .and()
                    .eq("owner_id", currentOwner);
            PreparedQuery<messageEntity> pq = qb.prepare();
            ArrayList<messageEntity> data = (ArrayList<messageEntity>) dao.query(pq);
            if (data != null && data.size() > 0) {
                return data.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();

        }

        // With no match or on error this returns a new empty messageEntity rather than null, so
        // callers cannot test for null to detect that no message exists.
        return new messageEntity();

    }
    /**
     * 获取当前用户某一推送类型的所有消息
     */
    public ArrayList<messageEntity> getMessage(String push_type) {
        try {
            String currentOwner = BusinessFactory.getUserInstance().getUserInformation().getMobile();
            // Uses the same filter as getLastMessage but without the limit, so every match comes
            // back newest first.
            QueryBuilder<messageEntity, Integer> qb = dao.queryBuilder().orderBy("push_time", false);
            Where where = qb.where();
            where.eq("push_type", push_type)
                    .and()
                    .eq("owner_id", currentOwner);
            PreparedQuery<messageEntity> pq = qb.prepare();
            return (ArrayList<messageEntity>) dao.query(pq);
        } catch (SQLException e) {
            e.printStackTrace();

        }

        return new ArrayList<messageEntity>();

    }
    /**
     * 将某一条消息设为已读
     */
    public int setMessageRead(String push_id) {
        try {
            UpdateBuilder<messageEntity, Integer> ub = dao.updateBuilder();

            // Sets read_status to 1 on every row with this push_id, whatever its owner, and
            // returns the number of rows updated.
            ub.updateColumnValue("read_status", 1).where()
                    .eq("push_id", push_id);
            PreparedUpdate<messageEntity> pu = ub.prepare();
            return dao.update(pu);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 将所有消息设为已读
     */
    public int setAllMessageRead() {
        try {
            UpdateBuilder<messageEntity, Integer> ub = dao.updateBuilder();
            // No where clause follows, so read_status becomes 1 on every row in the table, for all
            // owners and push types.
            ub.updateColumnValue("read_status", 1);
            PreparedUpdate<messageEntity> pu = ub.prepare();
            return dao.update(pu);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 获取当前用户的未读消息数
     */
    public int getMessageUnread() {
        try {
            String currentOwner = BusinessFactory.getUserInstance().getUserInformation().getMobile();
            QueryBuilder<messageEntity, Integer> qb = dao.queryBuilder();
            Where where = qb.where();
            where.eq("read_status", 0)
                    .and()
                    .eq("owner_id", currentOwner);
            PreparedQuery<messageEntity> pq = qb.prepare();
            // The count comes from loading all matching rows and taking the size of the list.
            return dao.query(pq).size();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }



    /**
     * 获取当前用户推送类型01至05的未读消息数
     */
    public int getUnreadMessage() {
        // Only these five push_type codes are counted; for example, this owner's unread rows of
        // types 02, 02 and 07 give a count of 2.
        List list = new ArrayList<String>();
        list.add("01");
        list.add("02");
        list.add("03");
        list.add("04");
        list.add("05");
        try {
            String currentOwner = BusinessFactory.getUserInstance().getUserInformation().getMobile();
            QueryBuilder<messageEntity, Integer> qb = dao.queryBuilder();
            Where where = qb.where();
            where.eq("read_status", 0)
                    .and()
                    .eq("owner_id", currentOwner)
                    .and()
                    .in("push_type", list)
            ;
            PreparedQuery<messageEntity> pq = qb.prepare();
            return dao.query(pq).size();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取当前用户某一推送类型的未读消息数
     */
    public int getUnreadMessageBytype(String type) {
        try {
            // Counts this owner's rows that have read_status 0 and the given push_type.
            String currentOwner = BusinessFactory.getUserInstance().getUserInformation().getMobile();
            QueryBuilder<messageEntity, Integer> qb = dao.queryBuilder();
            Where where = qb.where();
            where.eq("read_status", 0)
                    .and()
                    .eq("owner_id", currentOwner)
                    .and()
                    .eq("push_type", type)
            ;
            PreparedQuery<messageEntity> pq = qb.prepare();
            return dao.query(pq).size();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 释放本对象持有的引用（共享连接不在此关闭）
     */
    public void release() {
        // Only helper is cleared; dao stays set, so queries still work after release.
        if (helper != null) {
            helper = null;
        }
    }
}
