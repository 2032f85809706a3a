/*
 * Request body holding the list of groups to delete in one call. The list is kept as passed,
 * including null, and DeleteGroupService sends it.
 */
package com.torvoza.group;

import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.renladex.BaseRequestModel;

import java.util.List;

/**
 * 批量删除分组
 */

public class DeleteGroupRequest extends BaseRequestModel {

    private List<GroupBody> deleteList;

    public DeleteGroupRequest(List<GroupBody> deleteList) {
        this.deleteList = deleteList;
    }

    public List<GroupBody> getDeleteList() {
        return deleteList;
    }

    public void setDeleteList(List<GroupBody> deleteList) {
        this.deleteList = deleteList;
    }

}
