/*
 * Holds two int flags, projectFlag and showFlag, with plain accessors; both are 0 until set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetuserinfo;

public class EagleFlag {
    private int projectFlag;
    private int showFlag;

    public int getProjectFlag() {
        return projectFlag;
    }

    public void setProjectFlag(int projectFlag) {
        this.projectFlag = projectFlag;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }
}
