/*
 * Pairs a group name with its list of child entries, forming one group of a two-level grouping.
 */
package com.solsalor.yunque.entity.transcode.yunquehealthmanage;

import java.util.List;

/**
 * 大标题
 */
public class PackGroupEntity {
    private String groupName;
    private List<PackChildEntity> childEntities;

    /**
     * The list comes first and the name second; the list reference is stored as passed, so later
     * changes to that list show through getChildEntities.
     */
    public PackGroupEntity(List<PackChildEntity> childEntities, String groupName) {
        this.childEntities = childEntities;
        this.groupName = groupName;
    }

    public List<PackChildEntity> getChildEntities() {
        return childEntities;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setChildEntities(List<PackChildEntity> childEntities) {
        this.childEntities = childEntities;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
