/*
 * Holds only a name String; nothing else about the lecturer is kept.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmyquery;

/**
 * 我的问题_返回数据包中课程的讲师 (one entry of myQueryBody's doctorInfoList).
 */
public class docBody {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
