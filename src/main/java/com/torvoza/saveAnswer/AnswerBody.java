/*
 * Plain mutable holder with three int fields and a boolean showTip flag; the setters store values
 * without checks, and an unset field reads as 0 or false. It does not extend BaseRequestModel.
 */
package com.torvoza.saveAnswer;

public class AnswerBody {
    private int index;
    private int position;
    private boolean showTip;
    private int status;

    public int getIndex() {
        return index;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public boolean isShowTip() {
        return showTip;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
