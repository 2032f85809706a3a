/*
 * Room-entry settings; the constructor sets only classId, the other fields keep their defaults
 * unless assigned, and toString prints classId alone.
 */
package com.solsalor.live.tic;

public class TicOption {
    public int classId = -1; // 课堂 Id
    public int scene = 1; // 上课场景
    public int role = 21; // 角色身份
    public int timeout; // 进房超时(秒)

    public TicOption(int classId) {
        this.classId = classId;
    }

    public int getClassId() {
        return classId;
    }



    @Override
    public String toString() {
        return "TRTCOption{"
                + "classId="+classId
                + '}';
    }
}
