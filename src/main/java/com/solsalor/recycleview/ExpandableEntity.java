/*
 * A list item that can be expanded or collapsed and owns child items.
 */
package com.solsalor.recycleview;

import java.util.List;

public interface ExpandableEntity extends ItemEntity {
    boolean isExpanded();
    void setExpanded(boolean expand);
    List<ItemEntity> getSubItems();
}
