// Stand-in for Android-PickerView 4.x (not served): wheels for the year..second fields that the type selects,
// kept within the range.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews("timepicker");
        PickerOptions o = pickerOptions;
        String[] labels = {o.labelYear, o.labelMonth, o.labelDay, o.labelHours, o.labelMinutes, o.labelSeconds};
        for (int i = 0; i < 6; i++) {
            if (!o.type[i]) continue;
            // When isCenterLabel is false, no labels are shown here. The library then shows a
            // label beside every item instead of only the centre one.
            pickers[i] = addWheel(o.isCenterLabel ? labels[i] : null);
            pickers[i].setWrapSelectorWheel(o.cyclic);
            final int field = i;
            pickers[i].setOnValueChangedListener((p, a, b) -> {
                current.set(FIELDS[field], field == 1 ? b - 1 : b);
                update();
            });
        }
        setDate(o.date);
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis((date != null ? date : Calendar.getInstance()).getTimeInMillis());
        update();
    }

    private void update() {
        PickerOptions o = mPickerOptions;
        if (o.startDate != null && current.before(o.startDate)) current.setTimeInMillis(o.startDate.getTimeInMillis());
        if (o.endDate != null && current.after(o.endDate)) current.setTimeInMillis(o.endDate.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            NumberPicker p = pickers[i];
            if (p == null) continue;
            int min = current.getActualMinimum(FIELDS[i]), max = current.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                min = o.startDate != null ? o.startDate.get(Calendar.YEAR) : 1900;
                max = o.endDate != null ? o.endDate.get(Calendar.YEAR) : 2100;
            }
            int shift = i == 1 ? 1 : 0;
            p.setMinValue(min + shift);
            p.setMaxValue(max + shift);
            p.setValue(current.get(FIELDS[i]) + shift);
        }
    }

    public void setTitleText(String text) { mPickerOptions.textContentTitle = text; }

    /**
     * This is always false in this stub, unlike the library, which reports whether lunar mode was
     * set.
     */
    public boolean isLunarCalendar() { return false; }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), clickView);
    }
}
