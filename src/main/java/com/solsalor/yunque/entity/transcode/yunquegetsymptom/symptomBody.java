/*
 * Holds one symptom's id, name and checked flag. The no-argument constructor leaves id 0, name
 * null and checked false, while the three-argument one sets all three at once, for example new
 * symptomBody(-1, name, false) for the entry the class comment reserves.
 */
package com.solsalor.yunque.entity.transcode.yunquegetsymptom;

import java.io.Serializable;

/**
 * A symptom of the diagnosis assistant's list; id -1 stands for the "more" entry.
 */
public class symptomBody implements Serializable {

    private int id;
    private String name;
    private boolean checked;

    public symptomBody() {
    }

    public symptomBody(int id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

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
