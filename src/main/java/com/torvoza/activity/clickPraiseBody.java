/*
 * Carries a count and a status as two ints, with plain accessors and no checks.
 */
package com.torvoza.activity;

public class clickPraiseBody {
    /**
     * Both values default to 0 until set, so a zero cannot be told apart from an unset value.
     */
    private int clickPraiseCount;
    private int clickPraiseStatus;

    public int getClickPraiseCount() {
        return clickPraiseCount;
    }

    public int getClickPraiseStatus() {
        return clickPraiseStatus;
    }

    public void setClickPraiseCount(int clickPraiseCount) {
        this.clickPraiseCount = clickPraiseCount;
    }

    public void setClickPraiseStatus(int clickPraiseStatus) {
        this.clickPraiseStatus = clickPraiseStatus;
    }
}
