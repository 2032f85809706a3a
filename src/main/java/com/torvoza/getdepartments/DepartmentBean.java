/*
 * Serializable department entry holding an id, a display name and an int category.
 */
package com.torvoza.getdepartments;

import java.io.Serializable;

/**
 * A department of a hospital and the category (department group) it belongs to.
 */
public class DepartmentBean implements Serializable {

    private int id;
    private String name;
    /**
     * Departments with equal category values belong together; for example, two departments with
     * category 3 fall in one group.
     */
    private int category;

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

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
