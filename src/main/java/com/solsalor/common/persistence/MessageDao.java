/*
 * Reads and writes push messages in the message table through the helper's cached ORMLite DAO.
 * Most queries and the delete by type add owner_id equal to the mobile number from the business
 * module, so they touch only the current user's messages. create, update, deleteMsgById,
 * setMessageRead and setAllMessageRead do not filter by owner. A SQLException is printed and
 * turned into false, 0, an empty list or an empty entity, so callers never receive it.
 */
package com.solsalor.common.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.solsalor.common.dbentity.messageEntity;
import com.solsalor.common.providers.IBusinessModule;

import com.alibaba.android.arouter.launcher.ARouter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MessageDao {
    private DatabaseHelper helper;
    /**
     * Taken from the helper's cache, so every MessageDao shares this object while the helper stays
     * open.
     */
    private Dao<messageEntity, Integer> dao;

    /**
     * If getDao failed it returned null, and every later call here then throws
     * NullPointerException, which the SQLException handlers do not catch.
     */
    public MessageDao() {
        helper = DatabaseHelper.getDatabaseHelper();
        dao = helper.getDao(messageEntity.class);
    }

    /**
     * Looks up the business module through ARouter on each call instead of caching it.
     */
    private String getMobile() {
        return ((IBusinessModule) ARouter.getInstance().build("/module_common/business_module").navigation()).getMobile();
    }

    // 创建新的消息
    public boolean create(messageEntity message) {
        // True only when exactly one row was inserted.
        try {
            if (dao.create(message) == 1)
                return true;
            return false;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }

    }

    // 通过pushId删除相应消息
    public boolean deleteMsgById(String pushId) {
        // Matches every owner and returns true only when exactly one row goes. No match and two
        // matches both give false, though in the second case both rows are already deleted.
        try {
            DeleteBuilder<messageEntity, Integer> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().eq("push_id", pushId);// 过滤条件
            int res = deleteBuilder.delete();
            if (res == 1)
                return true;
            else
                return false;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 删除相应类型消息
    public boolean deleteMsgByPushType(String pushType) {
        // True when at least one row of this type for the current owner was removed.
        try {
            String mobile = getMobile();
            DeleteBuilder<messageEntity, Integer> deleteBuilder = dao.deleteBuilder();
            Where<messageEntity, Integer> where = deleteBuilder.where();
            where.eq("push_type", pushType).and().eq("owner_id", mobile);// 过滤条件
            int res = deleteBuilder.delete();
            if (res > 0)
                return true;
            else
                return false;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    //获取最新的一条消息
    public messageEntity getLastMessage(String pushType) {
        // With no match, or on error, a new empty entity comes back instead of null, so callers
        // check its fields rather than testing for null.
        try {
            String mobile = getMobile();
            QueryBuilder<messageEntity, Integer> queryBuilder = dao.queryBuilder().orderBy("push_time", false).limit(1L);// Desc
            Where<messageEntity, Integer> where = queryBuilder.where();
            where.eq("push_type", pushType).and().eq("owner_id", mobile);// 过滤条件
            PreparedQuery<messageEntity> prepare = queryBuilder.prepare();
            ArrayList<messageEntity> query = (ArrayList<messageEntity>) dao.query(prepare);
            if (query != null && query.size() > 0) {
                return query.get(0);
            } else {
                return new messageEntity();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return new messageEntity();
        }
    }

    //获取相应类型的消息
    public ArrayList<messageEntity> getMessage(String pushType) {
        // Newest first by push_time, for the current owner only; an error gives an empty list.
        try {
            String mobile = getMobile();
            QueryBuilder<messageEntity, Integer> queryBuilder = dao.queryBuilder().orderBy("push_time", false);// Desc
            Where<messageEntity, Integer> where = queryBuilder.where();
            where.eq("push_type", pushType).and().eq("owner_id", mobile);// 过滤条件
            PreparedQuery<messageEntity> prepare = queryBuilder.prepare();
            return (ArrayList<messageEntity>) dao.query(prepare);
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    //获取未读消息(不过滤消息类型)
    public int getMessageUnread() {
        // Counts by loading every matching row and taking the list size, across all push types.
        int unread = 0;
        try {
            String mobile = getMobile();
            QueryBuilder<messageEntity, Integer> queryBuilder = dao.queryBuilder();
            Where<messageEntity, Integer> where = queryBuilder.where();
            where.eq("read_status", 0).and().eq("owner_id", mobile);// 过滤条件
            PreparedQuery<messageEntity> prepare = queryBuilder.prepare();
            unread = dao.query(prepare).size();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return unread;
    }

    //获取指定类型的未读消息数量
    public int getUnreadMessage() {
        // Eight fixed type codes; 06 is not among them, so its unread messages are left out of
        // this count. getUnreadMessageList uses the same codes.
        List<String> pushTypes = new ArrayList<>();
        pushTypes.add("01");
        pushTypes.add("02");
        pushTypes.add("03");
        pushTypes.add("04");
        pushTypes.add("05");
        pushTypes.add("07");
        pushTypes.add("08");
        pushTypes.add("09");

        int unread = 0;
        try {
            String mobile = getMobile();
            QueryBuilder<messageEntity, Integer> queryBuilder = dao.queryBuilder();
            Where<messageEntity, Integer> where = queryBuilder.where();
            where.eq("read_status", 0).and().eq("owner_id", mobile).and().in("push_type", pushTypes);// 过滤条件
            PreparedQuery<messageEntity> prepare = queryBuilder.prepare();
            unread = dao.query(prepare).size();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return unread;
    }

    //获取相应类型的未读消息
    public int getUnreadMessageBytype(String type) {
        // Unread count for one type and the current owner; an error gives 0.
        int unread = 0;
        try {
            String mobile = getMobile();
            QueryBuilder<messageEntity, Integer> queryBuilder = dao.queryBuilder();
            Where<messageEntity, Integer> where = queryBuilder.where();
            where.eq("read_status", 0).and().eq("owner_id", mobile).and()
                    .eq("push_type", type);// 过滤条件
            PreparedQuery<messageEntity> prepare = queryBuilder.prepare();
            unread = dao.query(prepare).size();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return unread;
    }

    //获取指定类型的未读消息列表
    public List<messageEntity> getUnreadMessageList() {
        // Same codes as getUnreadMessage, so this list's size matches that count when both run on
        // the same data.
        List<String> pushTypes = new ArrayList<>();
        pushTypes.add("01");
        pushTypes.add("02");
        pushTypes.add("03");
        pushTypes.add("04");
        pushTypes.add("05");
        pushTypes.add("07");
        pushTypes.add("08");
        pushTypes.add("09");
        try {
            String mobile = getMobile();
            QueryBuilder<messageEntity, Integer> queryBuilder = dao.queryBuilder();
            Where<messageEntity, Integer> where = queryBuilder.where();
            where.eq("read_status", 0).and().eq("owner_id", mobile).and()
                    .in("push_type", pushTypes);// 过滤条件
            PreparedQuery<messageEntity> prepare = queryBuilder.prepare();
            return dao.query(prepare);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Writes all columns of the row with the entity's id and returns the number of rows changed,
     * or 0 on error.
     */
    public int update(messageEntity message) {
        try {
            return dao.update(message);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Drops this DAO's reference to the shared helper; the helper stays open for the others.
     */
    public void release() {
        // The dao field stays set, so the other methods keep working after release.
        if (helper != null) {
            helper = null;
        }
    }

    //设置消息已读
    public int setAllMessageRead() {
        // Marks every row read, for all owners and types, and returns the number of rows changed.
        int update = 0;
        try {
            UpdateBuilder<messageEntity, Integer> builder = dao.updateBuilder();
            builder.updateColumnValue("read_status", 1);
            PreparedUpdate<messageEntity> prepare = builder.prepare();
            update = dao.update(prepare);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return update;
    }

    //通过pushId更新消息
    public int setMessageRead(String pushId) {
        // Marks the rows with this push_id read for any owner; the return is how many rows
        // changed, and 0 when none match or on error.
        int update = 0;
        try {
            UpdateBuilder<messageEntity, Integer> builder = dao.updateBuilder();
            builder.updateColumnValue("read_status", 1).where().eq("push_id", pushId);
            PreparedUpdate<messageEntity> prepare = builder.prepare();
            update = dao.update(prepare);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return update;
    }
}
