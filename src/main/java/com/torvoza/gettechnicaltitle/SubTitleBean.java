/*
 * Leaf of the title tree, held in ParentTitleBean's subList, with an id, a name and a selection
 * flag. Changing checked affects only this object and never updates the parent group's flag.
 */
package com.torvoza.gettechnicaltitle;

import java.io.Serializable;

/**
 * A technical title; checked is the client's selection state.
 */
public class SubTitleBean implements Serializable {

    private int id;
    private String name;
    private boolean checked;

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
}
