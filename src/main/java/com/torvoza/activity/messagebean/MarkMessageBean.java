/*
 * Holds three ints, messageId, operationType and status, with a getter and a setter for each and
 * no other logic; unset fields read 0.
 */
package com.torvoza.activity.messagebean;

public class MarkMessageBean {
    private int messageId;
    private int operationType;
    private int status;

    public int getMessageId() {
        return messageId;
    }

    public int getOperationType() {
        return operationType;
    }

    public int getStatus() {
        return status;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
