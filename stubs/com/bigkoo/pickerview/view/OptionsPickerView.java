// Stand-in for Android-PickerView 4.x (not served): up to three linked option wheels.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker w1, w2, w3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews("optionspicker");
    }

    public void setPicker(List<T> optionsItems) { setPicker(optionsItems, null, null); }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) { setPicker(options1Items, options2Items, null); }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels.removeAllViews();
        PickerOptions o = mPickerOptions;
        w1 = addWheel(o.label1);
        w2 = items2 != null ? addWheel(o.label2) : null;
        w3 = items3 != null ? addWheel(o.label3) : null;
        w1.setOnValueChangedListener((p, a, b) -> refresh(false));
        if (w2 != null) w2.setOnValueChangedListener((p, a, b) -> refresh(true));
        values(w1, texts(items1), o.option1);
        refresh(false);
        if (w2 != null) w2.setValue(Math.min(o.option2, w2.getMaxValue()));
        refresh(true);
        if (w3 != null) w3.setValue(Math.min(o.option3, w3.getMaxValue()));
    }

    private void refresh(boolean fromSecond) {
        int i1 = w1.getValue();
        // This always puts the second wheel back at 0 when the first wheel moves, and it never
        // reads isRestoreItem or cyclic1..3. The library keeps the old index, clamped, unless
        // isRestoreItem is set, and makes the wheels cyclic as asked.
        if (w2 != null && !fromSecond) values(w2, texts(i1 < items2.size() ? items2.get(i1) : null), 0);
        if (w3 != null) {
            List<List<T>> l = i1 < items3.size() ? items3.get(i1) : null;
            int i2 = w2 != null ? w2.getValue() : 0;
            values(w3, texts(l != null && i2 < l.size() ? l.get(i2) : null), 0);
        }
    }

    private String[] texts(List<?> list) {
        if (list == null) return new String[0];
        String[] s = new String[list.size()];
        for (int i = 0; i < s.length; i++) {
            Object item = list.get(i);
            s[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return s;
    }

    public void setSelectOptions(int option1) { setSelectOptions(option1, 0, 0); }

    public void setSelectOptions(int option1, int option2) { setSelectOptions(option1, option2, 0); }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (items1 != null) setPicker(items1, items2, items3);
    }

    /**
     * This only stores the text; the title bar already built is not updated. The library sets the
     * shown title directly.
     */
    public void setTitleText(String text) { mPickerOptions.textContentTitle = text; }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null || w1 == null) return;
        mPickerOptions.optionsSelectListener.onOptionsSelect(w1.getValue(), w2 != null ? w2.getValue() : 0,
                w3 != null ? w3.getValue() : 0, clickView);
    }
}
