/*
 * Screen where one follow-up appointment, passed in by activityJump as an AppointmentBean extra,
 * has its status changed to accepted (3) or refused (4). Taps on the status, date and time rows
 * open pop-ups. Their callbacks write the selectedStatus, selectedYear/Month/Day and
 * selectedTimeRange fields and copy them into the row texts. Choosing a date also fetches how many
 * people are already booked that day. The confirm button checks those fields and builds a
 * ChangeAppointStatusRequest from them and the appointment. On a response it returns RESULT_OK to
 * the caller and closes.
 */
package com.solsalor.yunque.activitys.followup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.changeappointstatus.ChangeAppointStatusRequest;
import com.torvoza.changeappointstatus.ChangeAppointStatusService;
import com.torvoza.getAppointList.AppointmentBean;
import com.torvoza.getAppointedNum.GetAppointedNumRequest;
import com.torvoza.getAppointedNum.GetAppointedNumService;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.AppointTimePopUpWindow;
import com.solsalor.yunque.widget.dialog.CalendarViewPopupWindow;
import com.solsalor.yunque.widget.dialog.ChangeStatusPopUpWindow;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

//改约
public class ChangeAppointActivity extends AbsContentActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rl_remind)
    RelativeLayout mRlRemind;
    @BindView(R.id.tv_remind)
    TextView mTvRemind;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_nickname)
    TextView mTvNickName;
    /**
     * 预约状态
     */
    @BindView(R.id.rl_appoint_status)
    RelativeLayout mRlAppointStatus;
    @BindView(R.id.tv_appoint_status)
    TextView mTvAppointStatus;
    @BindView(R.id.rl_date)
    RelativeLayout mRlDate;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Read only at submit time. Its trimmed text is sent as the change reason, and an empty reason
     * is not rejected.
     */
    @BindView(R.id.et_change_reason)
    TextView mEtChangeReason;
    /**
     * 确认变更
     */
    @BindView(R.id.tv_confirm_change)
    TextView mTvConfirmChange;
    /**
     * Holds the date and time rows. It is made visible when status 3 is chosen and hidden for
     * status 4, because a refused change needs neither.
     */
    @BindView(R.id.ll_accepted)
    LinearLayout mLlAccepted;
    private Context context;
    private AppointmentBean appointment;
    /**
     * Null until the status pop-up confirms. Its index (3 or 4) drives validation, the visibility
     * of the accepted section, and whether a date and time are sent.
     */
    public AppointFilterItem selectedStatus; //已接受3 已拒绝4
    /**
     * The calendar callback sets year, zero-padded month and zero-padded day together. They feed
     * both the displayed yyyy.MM.dd text and the yyyy-MM-dd dates in requests.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    /**
     * One of the hourly slot labels built for the time pop-up, sent unchanged as the appointment
     * range.
     */
    private String selectedTimeRange;

    /**
     * statusPopup is rebuilt on every tap. calendarPopup and timePopup are created on first use
     * and then reused with their listeners and slot list.
     */
    private ChangeStatusPopUpWindow statusPopup;
    private CalendarViewPopupWindow calendarPopup;
    private AppointTimePopUpWindow timePopup;

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(getString(R.string.appoint_change));
        mTitleBar.setLeftText("取消变更", View.GONE);
        // Leaving through the title bar only finishes and never calls setResult, so the caller
        // gets no RESULT_OK.
        mTitleBar.setLeftAreaClickListener(new FinishOnClickListener(this));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_change_appoint);
        context = ChangeAppointActivity.this;
        // Binding must come after setContentView. The intent is read after binding because loading
        // it writes into the bound nickname view.
        ButterKnife.bind(this);
        loadPatientFromIntent();
    }

    @Override
    protected void registerEvents() {

    }

    @OnClick({R.id.iv_close, R.id.rl_appoint_status, R.id.rl_date, R.id.rl_time, R.id.tv_confirm_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                mRlRemind.setVisibility(View.GONE);
                break;
            case R.id.rl_appoint_status:
                // A fresh list and pop-up are built on each tap, with the current selectedStatus
                // passed in; it is null on the first open.
                List<AppointFilterItem> statusData = new ArrayList<>();
                statusData.add(new AppointFilterItem(3, "已接受"));
                statusData.add(new AppointFilterItem(4, "已拒绝"));
                statusPopup = new ChangeStatusPopUpWindow(context, statusData, selectedStatus);
                statusPopup.setTitle("选择预约状态");
                statusPopup.setListener(new ChangeStatusPopUpWindow.OnClickListener() {
                    @Override
                    public void onClickConfirm(AppointFilterItem item) {
                        // A null confirmation leaves the previous status and row text untouched.
                        if (item != null) {
                            selectedStatus = item;
                            showStatus(item);
                        }
                    }
                });
                statusPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_date:
                if (calendarPopup == null) {
                    calendarPopup = new CalendarViewPopupWindow(context);
                    calendarPopup.setOnDateSelectedListener(new CalendarViewPopupWindow.OnDateSelectedListener() {
                        @Override
                        public void dateSelected(CalendarDay date) {
                            if (date != null) {
                                selectedYear = String.valueOf(date.getYear());
                                // Adds one to getMonth() and pads single digits. A getMonth() of 2
                                // gives "03" and a getDay() of 5 gives "05", so the row reads
                                // yyyy.03.05.
                                selectedMonth = String.valueOf(date.getMonth() + 1).length() == 1 ? "0" + String.valueOf(date.getMonth() + 1) : String.valueOf(date.getMonth() + 1);
                                selectedDay = String.valueOf(date.getDay()).length() == 1 ? "0" + String.valueOf(date.getDay()) : String.valueOf(date.getDay());
                                mTvDate.setText(selectedYear + "." + selectedMonth + "." + selectedDay);
                                //选择预约日期后的提示
                                loadAppointedCount();
                            }
                        }
                    });
                }
                calendarPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_time:
                if (timePopup == null) {
                    timePopup = new AppointTimePopUpWindow(context);
                    List<String> data = new ArrayList<>();
                    // Builds 15 one-hour slots, from 06:00-07:00 up to 20:00-21:00, padding hours
                    // below 10 with a leading zero.
                    for (int i = 6; i <= 20; i++) {
                        String timeRange = (String.valueOf(i).length() == 1 ? "0" + String.valueOf(i) : String.valueOf(i)) + ":00" + "-" + (String.valueOf(i + 1).length() == 1 ? "0" + String.valueOf(i + 1) : String.valueOf(i + 1)) + ":00";
                        data.add(timeRange);
                    }
                    timePopup.setTitle("选择预约时间");
                    timePopup.setData(data);
                    timePopup.setListener(new AppointTimePopUpWindow.OnClickListener() {
                        @Override
                        public void onClickConfirm(String text) {
                            selectedTimeRange = text;
                            mTvTime.setText(text);
                        }
                    });
                }
                timePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_confirm_change:
                // Validation stops at the first missing piece and shows a toast. A refused status
                // (4) skips the date and time checks entirely.
                if (selectedStatus == null) {
                    CommonUtils.showToast("请选择预约状态");
                    return;
                }
                if (selectedStatus.getIndex() == 3) {
                    // An unpicked row is detected by its text still equalling 请选择. Any other text
                    // counts as chosen.
                    if ("请选择".equals(mTvDate.getText())) {
                        CommonUtils.showToast("请选择预约日期");
                        return;
                    }
                    if ("请选择".equals(mTvTime.getText())) {
                        CommonUtils.showToast("请选择预约时间");
                        return;
                    }
                }
                submitChange();
                break;
        }
    }

    /**
     * 提交申请
     */
    private void submitChange() {
        ChangeAppointStatusRequest request = new ChangeAppointStatusRequest();
        // Date (yyyy-MM-dd) and range are attached only for status 3. For status 4 they stay unset
        // on the request.
        if (selectedStatus.getIndex() == 3) {
            request.setAppointmentDate(selectedYear + "-" + selectedMonth + "-" + selectedDay);
            request.setAppointmentRange(selectedTimeRange);
        }
        // The remaining fields come from the AppointmentBean loaded during installViews.
        request.setPlanId(appointment.getFuPlanId());
        request.setPatientId(appointment.getPatientId());
        request.setPlanName(appointment.getName());
        request.setPatientsTimesId(appointment.getFuPlanPatientTimesId());
        request.setType(appointment.getFuPlanType());
        request.setChangeReason(mEtChangeReason.getText().toString().trim());
        request.setAppointStatus(selectedStatus.getIndex());
        BaseService mService = new ChangeAppointStatusService(request);
        mService.setBaseUrl(Contant.followupUrl);
        // Only the success callback is supplied. On it the caller receives RESULT_OK and this
        // screen closes.
        mService.setListener(new HttpCallBack<String>() {
            @Override
            public void onResponse(String o) {
                setResult(RESULT_OK);
                finish();
            }
        });
        HttpManager.getInstance().doHttpDeal(mService);
    }

    private void showStatus(AppointFilterItem item) {
        mTvAppointStatus.setText(item.getTitle());
        // Index 3 shows the date and time section and 4 hides it. Any other index leaves
        // visibility as it was.
        if (item.getIndex() == 3) {
            mLlAccepted.setVisibility(View.VISIBLE);
        } else if (item.getIndex() == 4) {
            mLlAccepted.setVisibility(View.GONE);
        }
    }

    private void loadPatientFromIntent() {
        Intent intent = getIntent();
        // Without the selected_patient extra, appointment stays null and the nickname text is not
        // set.
        if (intent.hasExtra("selected_patient")) {
            appointment = intent.getParcelableExtra("selected_patient");
            mTvNickName.setText(appointment.getNickname());
        }
    }

    /**
     * The context must be an Activity, since it is cast to start this screen for a result under
     * requestCode. The bean travels as the selected_patient parcelable extra.
     */
    public static void activityJump(Context context, AppointmentBean patientBean, int requestCode) {
        Intent intent = new Intent(context, ChangeAppointActivity.class);
        intent.putExtra("selected_patient", patientBean);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 选择预约日期后的提示
     */
    public void loadAppointedCount() {
        // Sends the chosen day as yyyy-MM-dd. On response it shows the reminder bar with the
        // number already booked that day, and the close icon hides it again.
        GetAppointedNumRequest request = new GetAppointedNumRequest();
        request.setMakeAnAppointDate(selectedYear + "-" + selectedMonth + "-" + selectedDay);
        BaseService mService = new GetAppointedNumService(request);
        mService.setBaseUrl(Contant.followupUrl);
        mService.setListener(new HttpCallBack<Integer>() {
            @Override
            public void onResponse(Integer response) {
                mRlRemind.setVisibility(View.VISIBLE);
                mTvRemind.setText("该日期已经成功预约" + response + "人，请确保能在此时间段完成预约的履约任务");
            }
        });
        HttpManager.getInstance().doHttpDeal(mService);
    }
}
