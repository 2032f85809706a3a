/*
 * Expandable group item for a list adapter, whose children are IPhoneBookBean entries. It adds a
 * name and two flags to the expandable base and reports a fixed item type and level.
 */
package com.torvoza.hospital;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DepartmentComData extends AbstractExpandableItem<IPhoneBookBean> implements MultiItemEntity {
    private boolean isExpand;
    private boolean isJump;
    private String name;

    public String getName() {
        return name;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isJump() {
        return isJump;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setJump(boolean jump) {
        isJump = jump;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        // Always 0, so every instance is the same view type to the adapter.
        return 0;
    }

    @Override
    public int getLevel() {
        // Always 0, so each instance sits at the top level.
        return 0;
    }
}
