/*
 * Holds two ints, operationType and status, reached only through getters and setters; both read 0
 * until set.
 */
package com.torvoza.activity.messagebean;

public class LivingStatusMessageBean {
    private int operationType;
    private int status;

    public int getOperationType() {
        return operationType;
    }

    public int getStatus() {
        return status;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
