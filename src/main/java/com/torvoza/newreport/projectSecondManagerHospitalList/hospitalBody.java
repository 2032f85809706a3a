package com.torvoza.newreport.projectSecondManagerHospitalList;

/**
 * One hospital of a project's second-level list.
 */
public class hospitalBody {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
