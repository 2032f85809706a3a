/*
 * Shows a full-screen popup with a month calendar whose earliest selectable day is today, and
 * reports one chosen day to a listener. initView inflates the layout, configures the calendar and
 * wires the click and change callbacks. All the callbacks share one SelectedDayDecorator that
 * marks the tapped day. A date tap only updates that mark, and paging rewrites the month and year
 * labels. Confirm passes the selected day to the listener before clearing the selection and
 * closing, while cancel and background taps clear it and close without reporting anything.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.SelectedDayDecorator;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarViewPopupWindow extends PopupWindow {
    private View rootView;
    private View bgView;
    private Context mContext;
    /**
     * Optional; when null, confirming still closes the popup but reports nothing and leaves the
     * selection in place.
     */
    private OnDateSelectedListener onDateSelectedListener;
    private MaterialCalendarView calendarView;
    private TextView cancel;
    private TextView confirm;

    private TextView previousYear;
    private TextView nextYear;
    private TextView currentMonth;
    private TextView nextMonth;


    public CalendarViewPopupWindow(Context context) {
        this.mContext = context;
        initView();
    }


    /**
     * Only selection events reach the decorator, so a deselection leaves the previously marked day
     * as it is; invalidateDecorators redraws so the mark moves at once.
     */
    private void onDateChanged(SelectedDayDecorator oneDayDecorator, MaterialCalendarView widget, CalendarDay date, boolean selected) {
        if (selected) {
            oneDayDecorator.setSelectedDay(date);
            calendarView.invalidateDecorators();
        }
    }

    private void updateMonthTitles(MaterialCalendarView widget, CalendarDay date) {

        // The +1 and +2 results pass through getMonth so the second label wraps past December; for
        // example, if getMonth() returns 11 the labels read 12 and 1.
        currentMonth.setText(getMonth(date.getMonth() + 1) + "月");
        nextMonth.setText(getMonth(date.getMonth() + 2) + "月");

        previousYear.setText((date.getYear() - 1) + "年");
        nextYear.setText((date.getYear() + 1) + "年");
        // Because the minimum date is today, canGoBack is false on the first page, so the
        // previous-year label stays hidden until the user has paged forward.
        previousYear.setVisibility(calendarView.canGoBack() ? View.VISIBLE : View.GONE);


    }


    /**
     * Clears both the widget selection and the decorator mark so the next showing starts blank;
     * does nothing if the popup is already closed.
     */
    private void onCancelClicked(SelectedDayDecorator oneDayDecorator, View v) {
        if (isShowing()) {
            calendarView.clearSelection();
            oneDayDecorator.setSelectedDay(null);
            calendarView.invalidateDecorators();
            dismiss();
        }
    }

    /**
     * Same reset and close as cancel, for taps on the background view.
     */
    private void onBackgroundClicked(SelectedDayDecorator oneDayDecorator, View v) {
        if (isShowing()) {
            calendarView.clearSelection();
            oneDayDecorator.setSelectedDay(null);
            calendarView.invalidateDecorators();
            dismiss();
        }

    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the popup's content view is the root.
        rootView = inflater.inflate(R.layout.calendarview_layout, null);

        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setContentView(rootView);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // With clipping off, the full-size content may extend past the screen bounds instead of
        // being fitted inside them.
        this.setClippingEnabled(false);


        calendarView = (MaterialCalendarView) rootView.findViewById(R.id.calendarView);
        cancel = (TextView) rootView.findViewById(R.id.cancel);
        confirm = (TextView) rootView.findViewById(com.solsalor.common.R.id.confirm);
        previousYear = (TextView) rootView.findViewById(R.id.previousYear);
        nextYear = (TextView) rootView.findViewById(R.id.nextYear);
        currentMonth = (TextView) rootView.findViewById(R.id.currentMonth);
        nextMonth = (TextView) rootView.findViewById(R.id.nextMonth);
        bgView = rootView.findViewById(R.id.bg_view);

        MaterialCalendarView widget = calendarView;
        widget.setTopbarVisible(false);
        widget.setSelectionMode(1);
        widget.setShowOtherDates(7);
        widget.setAllowClickDaysOutsideCurrentMonth(true);


        // This single instance is captured by every listener below, so they all see and reset the
        // same marked day.
        final SelectedDayDecorator oneDayDecorator = new SelectedDayDecorator(mContext);
        widget.addDecorator(oneDayDecorator);

        CalendarDay calendarDay = CalendarDay.today();

        // Hidden at first because the calendar opens on the month of its minimum date and cannot
        // page back.
        previousYear.setVisibility(View.GONE);

        nextYear.setText((calendarDay.getYear() + 1) + "年");

        currentMonth.setText(getMonth(calendarDay.getMonth() + 1) + "月");

        nextMonth.setText(getMonth(calendarDay.getMonth() + 2) + "月");
        // The minimum date of today blocks earlier days, and a null maximum leaves the future
        // open; none of these settings apply until commit.
        MaterialCalendarView.StateBuilder builder = widget.state().edit();
        builder.isCacheCalendarPositionEnabled(false);
        builder.setMaximumDate((CalendarDay) null);
        builder.setMinimumDate(calendarDay);
        builder.commit();
        widget.setDayFormatter(day -> {
            // Today's cell shows a text label instead of its number, and every other day shows its
            // plain day number.
            if (day.equals(CalendarDay.today()))
                return "今天";
            return day.getDay() + "";
        });


        widget.setOnDateChangedListener((widget1, date, selected) -> onDateChanged(oneDayDecorator, widget1, date, selected));
        // Keeps the labels in step with paging; the titles set above only cover the first month
        // shown.
        widget.setOnMonthChangedListener((widget12, date) -> updateMonthTitles(widget12, date));


        cancel.setOnClickListener(v -> {
            onCancelClicked(oneDayDecorator, v);
        });


        bgView.setOnClickListener(v -> {
            onBackgroundClicked(oneDayDecorator, v);
        });

        confirm.setOnClickListener(v -> {
            onConfirmClicked(oneDayDecorator, v);
        });


        previousYear.setOnClickListener(v -> {
            onPreviousYearClicked(v);
        });
        nextYear.setOnClickListener(v -> {
            onNextYearClicked(v);
        });


    }

    private void onConfirmClicked(SelectedDayDecorator oneDayDecorator, View v) {
        // Read before the reset below, so the value handed to the listener survives
        // clearSelection.
        CalendarDay selectedDate = calendarView.getSelectedDate();
        if (selectedDate == null) {
            CommonUtils.showToast("请选择日期");
            return;
        }
        if (null != onDateSelectedListener) {
            calendarView.clearSelection();
            oneDayDecorator.setSelectedDay(null);
            calendarView.invalidateDecorators();
            onDateSelectedListener.dateSelected(selectedDate);

        }
        // Runs whether or not a listener is set, so with no listener the popup closes with the
        // selection kept.
        if (isShowing())
            dismiss();
    }


    private void onPreviousYearClicked(View view) {
        toNext(false);
    }


    private void onNextYearClicked(View view) {
        toNext(true);
    }


    /**
     * Both year labels move the calendar to its next or previous page through the widget's own
     * paging.
     */
    private void toNext(boolean isNext) {
        if (isNext)
            calendarView.goToNext();
        else
            calendarView.goToPrevious();
    }


    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }


    public interface OnDateSelectedListener {
        void dateSelected(CalendarDay calendarDay);
    }

    // 将月份折回 1~12 的范围
    private int getMonth(int month) {
        // Folds only once: 14 becomes 2 and 0 becomes 12, so inputs from -11 to 24 land in range.
        if (month > 12)
            month = month - 12;
        else if (month <= 0)
            month = month + 12;
        return month;
    }
}
