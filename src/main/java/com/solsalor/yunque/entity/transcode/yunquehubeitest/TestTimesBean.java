/*
 * Wraps a single string so it can be shown as an option in a pickerview picker.
 */
package com.solsalor.yunque.entity.transcode.yunquehubeitest;

import com.bigkoo.pickerview.model.IPickerViewData;

public class TestTimesBean implements IPickerViewData {
    private String times;

    public TestTimesBean(String times) {
        this.times = times;
    }

    @Override
    public String getPickerViewText() {
        // Returns the same value as getTimes, so setTimes changes the displayed text.
        return times;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
