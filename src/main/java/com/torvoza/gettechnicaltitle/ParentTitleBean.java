/*
 * Two-level node of the technical title tree: a group with its id, name, selection flag and list
 * of SubTitleBean children. checked is independent of the children's flags, and nothing here keeps
 * the group's flag in step with them.
 */
package com.torvoza.gettechnicaltitle;

import java.io.Serializable;
import java.util.List;

/**
 * A technical title group with its titles; checked is the client's selection state.
 */
public class ParentTitleBean implements Serializable {

    private int id;
    private String name;
    private boolean checked;
    private List<SubTitleBean> subList;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<SubTitleBean> getSubList() {
        return subList;
    }

    public void setSubList(List<SubTitleBean> subList) {
        this.subList = subList;
    }
}
