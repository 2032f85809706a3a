// Stand-in for Xiaomi MiPush SDK (vendor jar, not served): the result of a command (register, set-alias...).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    private String command, reason, category;
    private long resultCode = -1;
    private List<String> commandArguments = new ArrayList<>();

    public String getCommand() { return command; }
    public void setCommand(String v) { command = v; }
    public String getReason() { return reason; }
    public void setReason(String v) { reason = v; }
    public String getCategory() { return category; }
    public void setCategory(String v) { category = v; }
    public long getResultCode() { return resultCode; }
    public void setResultCode(long v) { resultCode = v; }
    public List<String> getCommandArguments() { return commandArguments; }
    public void setCommandArguments(List<String> v) { commandArguments = v == null ? new ArrayList<>() : v; }
    @Override public String toString() { return "command={" + command + "}, resultCode={" + resultCode + "}, reason={" + reason + "}, args=" + commandArguments; }
}
