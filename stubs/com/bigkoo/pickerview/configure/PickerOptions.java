// Stand-in for Android-PickerView 4.x (not served): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1, TYPE_PICKER_TIME = 2;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    public int layoutRes;
    public ViewGroup decorView;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public String label1, label2, label3, labelYear = "", labelMonth = "", labelDay = "", labelHours = "", labelMinutes = "", labelSeconds = "";
    public int option1, option2, option3;
    public boolean cyclic1, cyclic2, cyclic3, cyclic, isCenterLabel = true, isDialog, cancelable = true, isRestoreItem;
    public String textContentConfirm = "确定", textContentCancel = "取消", textContentTitle = "";
    public int textColorConfirm = 0xff057dff, textColorCancel = 0xff057dff, textColorTitle = 0xff000000;
    public int bgColorWheel = 0xffffffff, bgColorTitle = 0xfff5f5f5, textColorOut = 0xffa8a8a8, textColorCenter = 0xff2a2a2a, dividerColor = 0xffd5d5d5;
    public int textSizeSubmitCancel = 17, textSizeTitle = 18, textSizeContent = 18, itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;

    /**
     * This constructor ignores buildType and leaves layoutRes at 0, so the view draws its own
     * title bar; the library picks its built-in options or time layout here.
     */
    public PickerOptions(int buildType) { }
}
