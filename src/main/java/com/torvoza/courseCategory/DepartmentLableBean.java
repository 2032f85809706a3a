/*
 * Models a two-level filter tree: department labels with an expand flag, each holding sub-labels
 * that carry a selected flag. Both levels implement Cloneable, so a page can edit a copied tree
 * and then keep or drop it. The outer clone copies one level deeper than Object.clone by
 * rebuilding the sub-label list from clones of its entries.
 */
package com.torvoza.courseCategory;

import java.io.Serializable;
import java.util.List;

/**
 * A department label of the course filter with its sub-labels; expand and selected are the
 * client's state.
 */
public class DepartmentLableBean implements Serializable, Cloneable {

    /** A copy whose sub-labels are copies too, so selecting in the copy leaves this one as it is. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so without the block below the original and the
        // copy would share one subList.
        DepartmentLableBean copy = (DepartmentLableBean) super.clone();
        // A null sub-list stays null in the copy; any other list, empty or not, is replaced by a
        // new ArrayList whatever its original type.
        if (subList != null) {
            copy.subList = new java.util.ArrayList<>();
            // Each SubListBean.clone is a plain field copy, which is enough because its fields are
            // an int, an immutable String and a boolean.
            for (SubListBean sub : subList) copy.subList.add((SubListBean) sub.clone());
        }
        return copy;
    }

    private int id;
    private String name;
    private boolean expand;
    private List<SubListBean> subList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<SubListBean> getSubList() {
        return subList;
    }

    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }

    /**
     * Leaf of the tree; a shallow clone fully separates copies because it holds no mutable
     * references.
     */
    public static class SubListBean implements Serializable, Cloneable {
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
