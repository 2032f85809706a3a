package com.torvoza.remindpatientperfectinfo;

/**
 * 提醒居民完善信息的结果：respMsg 为提示文字
 */
public class RemindPerfectInfoBody {
    private String respMsg;

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
