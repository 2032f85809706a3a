package com.torvoza.getname;

/**
 * 按手机号查到的居民姓名
 */
public class GetNameBody {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
