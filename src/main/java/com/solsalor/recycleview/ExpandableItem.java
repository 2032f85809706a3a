/*
 * MultiItem that can be expanded or collapsed to show its child items.
 */
package com.solsalor.recycleview;

import java.util.List;

public interface ExpandableItem extends MultiItem {


    void setExpanded(boolean exapnded);
    boolean isExpanded();
    List<MultiItem> getSubItems();


}
