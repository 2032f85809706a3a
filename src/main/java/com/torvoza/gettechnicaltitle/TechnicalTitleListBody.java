/*
 * Plain mutable holder pairing a title name with its numeric id; name stays null and titleId 0
 * until the setters run.
 */
package com.torvoza.gettechnicaltitle;

public class TechnicalTitleListBody {
    private String name;

    private int titleId;

    public String getName() {
        return name;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
