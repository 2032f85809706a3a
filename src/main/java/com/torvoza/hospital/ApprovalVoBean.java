/*
 * Plain data holder with a boolean authority flag, an integer count and a rule string, read and
 * written only through its getters and setters.
 */
package com.torvoza.hospital;

public class ApprovalVoBean {

    private boolean authority;
    private int count;
    private String jjDetailRule;

    public int getCount() {
        return count;
    }

    public String getJjDetailRule() {
        return jjDetailRule;
    }

    public boolean isAuthority() {
        return authority;
    }

    public void setAuthority(boolean authority) {
        this.authority = authority;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setJjDetailRule(String jjDetailRule) {
        this.jjDetailRule = jjDetailRule;
    }
}
