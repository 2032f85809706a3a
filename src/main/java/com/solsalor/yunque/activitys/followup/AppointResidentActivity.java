/*
 * Lets a user book a follow-up appointment date and hourly slot for the residents passed in
 * through the launching intent, previews the WeChat and SMS invitation text, and submits the
 * booking. readIntentExtras turns the selected beans into patient ids and booking entries. The
 * date and time popups fill selectedYear, selectedMonth, selectedDay and selectedRange, and each
 * change re-renders the preview. Sending first checks that both rows have left their placeholder,
 * then tallies ids into quota bodies and asks the server whether the push can go out. The
 * appointment is posted only after the user confirms the resulting dialog, and a successful post
 * finishes the activity with RESULT_OK.
 */
package com.solsalor.yunque.activitys.followup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.getAppointList.AppointmentBean;
import com.torvoza.getAppointedNum.GetAppointedNumRequest;
import com.torvoza.getAppointedNum.GetAppointedNumService;
import com.torvoza.requestpushvalid.PushValidBody;
import com.torvoza.requestpushvalid.PushValidRequest;
import com.torvoza.requestpushvalid.PushValidResponseBody;
import com.torvoza.requestpushvalid.PushValidService;
import com.torvoza.sendappoint.AppointPatientBean;
import com.torvoza.sendappoint.SendAppointRequest;
import com.torvoza.sendappoint.SendAppointService;
import com.netease.nim.uikit.R;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.time.StringValidator;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.AppointTimePopUpWindow;
import com.solsalor.yunque.widget.dialog.CalendarViewPopupWindow;
import com.solsalor.yunque.widget.dialog.LimitNotEnoughDialog;
import com.solsalor.yunque.widget.dialog.PushMessageConfirmDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 预约居民页面
 */
public class AppointResidentActivity extends AbsContentActivity {
    /**
     * Close icon of the reminder banner; its id comes from a different R class than the other
     * views, so the binding class and the onClick switch must use that same class.
     */
    @BindView(com.tencent.liteav.demo.beauty.R.id.iv_close)
    ImageView mTvClose;
    @BindView(R.id.tv_remind)
    TextView mTvRemind;
    @BindView(R.id.rl_remind)
    RelativeLayout mRlRemind;
    @BindView(R.id.ll_wechat_preview)
    LinearLayout mllWechatPreview;
    @BindView(R.id.ll_msg_preview)
    LinearLayout mllMsgPreview;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.tv_wechat_count)
    TextView mTvWechatCount;
    @BindView(R.id.tv_msg_count)
    TextView mTvMsgCount;
    @BindView(R.id.rl_date)
    RelativeLayout mRlDate;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_wechat_info)
    TextView mTvWechatInfo;
    @BindView(R.id.tv_msg_info)
    TextView mTvMsgInfo;
    @BindView(R.id.tv_send)
    TextView mTvSend;

    /**
     * Replaced wholesale by the parcelled list in readIntentExtras when the intent carries one.
     */
    private List<AppointmentBean> selectedBeans = new ArrayList<>();
    /**
     * One id per selected bean, in intent order, with duplicates kept; buildPushValidBodies
     * tallies them.
     */
    private List<Integer> patientIds = new ArrayList<>();
    /**
     * Booking entries sent by sendAppoint, one per selected bean.
     */
    private List<AppointPatientBean> patientAppointList = new ArrayList<>();
    /**
     * Null until the first send attempt, then rebuilt by buildPushValidBodies on every attempt.
     */
    private List<PushValidBody> pushValidBodies;

    /**
     * Date parts are kept as strings: zero-padded when they come from the calendar, taken verbatim
     * when they come from a bean's plan time. All three plus selectedRange must be non-null before
     * the preview renders.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    /**
     * Hourly slot text chosen in the time popup, used both for display and as the range sent to
     * the server.
     */
    private String selectedRange;
    /**
     * Both popups are created on the first tap and then reused, so their listeners are attached
     * only once.
     */
    private CalendarViewPopupWindow datePopup;
    private AppointTimePopUpWindow timePopup;

    /***
     * 开通的订单页面
     */
    private void openOrderWebPage() {
        // Opened from the quota-shortage dialog when the user chooses to recharge; the query
        // string and the false "show" extra are read by the web view page.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", Contant.buyMessageUrl + "?isPageFrom=3&orderBack=1");
        intent.putExtra("show", false);
        startActivity(intent);
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_083.getCode();
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(getString(2131821374));
        // The left text is set but hidden, so the left area acts only as a close control that
        // finishes this activity.
        mTitleBar.setLeftText(this.getString(2131821399), View.GONE);
        mTitleBar.setLeftAreaClickListener(new CloseClickListener(this));
    }

    /**
     * 拉起预约居民界面
     *
     * @param context         上下文
     * @param selectedPatient 当前选中的居民
     * @param wechatNum       微信数量
     * @param msgNum          短信数量
     * @param requestCode     请求码
     */
    public static void activityJump(Context context, Set<AppointmentBean> selectedPatient, Integer wechatNum, Integer msgNum, int requestCode) {
        // context must be an Activity or the cast below throws ClassCastException; the result
        // comes back to it under requestCode. The set is copied into an ArrayList so it can be
        // parcelled, and its order is the set's iteration order.
        Intent intent = new Intent(context, AppointResidentActivity.class);
        intent.putParcelableArrayListExtra("selected_patient", new ArrayList<>(selectedPatient));
        intent.putExtra("WECHAT_NUM", wechatNum);
        intent.putExtra("MSG_NUM", msgNum);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private String getDoctorDisplayName() {
        // Masked doctor name plus the title suffix, or an empty string when the name is empty, in
        // which case the preview starts directly with the invitation wording.
        return !StringValidator.isEmpty(BusinessFactory.getUserInstance().getDoctorInfo().getName())
                ? maskName(BusinessFactory.getUserInstance().getDoctorInfo().getName()) + "医生" : "";
    }

    private void buildPushValidBodies() {
        // Counts how often each patient id occurs; for example, ids [5, 5, 7] give bodies (5, 2)
        // and (7, 1). A HashMap has no defined ordering, so body order can differ from selection
        // order.
        Map<Integer, Integer> map = new HashMap<>();
        for (int i = 0; i < patientIds.size(); i++) {
            Integer id = patientIds.get(i);
            Integer count = map.get(id) == null ? 0 : map.get(id);
            map.put(id, ++count);
        }
        // A fresh list on each call, so repeated taps on send do not stack old counts.
        pushValidBodies = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            pushValidBodies.add(new PushValidBody(entry.getKey(), entry.getValue()));
        }
    }

    private void requestPushValid() {
        // Asks the health service whether the push quota covers these residents; nothing is booked
        // until its answer is handled.
        PushValidRequest request = new PushValidRequest();
        request.setValidContents(pushValidBodies);
        BaseService service = new PushValidService(request);
        service.setBaseUrl(Contant.healthsUrl);
        service.setListener(new HttpCallBack<PushValidResponseBody>() {
            private void sendAfterConfirm(View view) {
                sendAppoint();
            }

            @Override
            public void onResponse(PushValidResponseBody data) {
                // Quota is sufficient. The dialog shows the WeChat and SMS resident counts and the
                // remaining allowance, and only its confirm action leads to sendAppoint.
                if (data.isSendFlag()) { // 满足推送
                    PushMessageConfirmDialog dialog = new PushMessageConfirmDialog(mContext, data.getSendWechatResidentSize(), data.getSendMobileResidentSize(), data.getSendedAvailableNum(), data.getSendMobileSmsCount(), v -> sendAfterConfirm(v));
                    dialog.show();
                } else {
                    // Quota is short. The dialog offers a recharge through the order web page, and
                    // no booking is sent on this path.
                    LimitNotEnoughDialog dialog = new LimitNotEnoughDialog(mContext, false);
                    dialog.setListener(new LimitNotEnoughDialog.OnClickListener() {
                        @Override
                        public void onClickRechargeLimit() {
                            openOrderWebPage();
                        }

                        @Override
                        public void onClickOtherPushWay() {
                        }
                    });
                    dialog.show();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void sendAppoint() {
        SendAppointRequest request = new SendAppointRequest();
        // The date is sent as year, month and day joined by hyphens, using the strings exactly as
        // stored, so the padding depends on where they came from.
        request.setAppointmentDate(selectedYear + "-" + selectedMonth + "-" + selectedDay);
        request.setAppointmentRange(selectedRange);
        request.setPatientAppointList(patientAppointList);

        BaseService service = new SendAppointService(request);
        service.setBaseUrl(Contant.followupUrl);
        service.setListener(new HttpCallBack<String>() {
            @Override
            public void onResponse(String data) {
                // Only a successful response sets RESULT_OK and closes the page; the caller
                // receives this because activityJump started the page for a result.
                AppointResidentActivity.this.setResult(RESULT_OK);
                AppointResidentActivity.this.finish();
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    protected void installViews() {
        // ButterKnife.bind must run after setContentView and before readIntentExtras, because
        // reading the extras writes to bound views such as mTvDate and the count labels.
        setContentView(2131492907);
        mContext = this;
        ButterKnife.bind(this);
        readIntentExtras();

        addTag(mRlDate, "083001");
        addTag(mRlTime, "083002");
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Single and multiple selections both produce one patient id and one booking entry per
        // bean; only a single selection also prefills the date.
        if (intent.hasExtra("selected_patient")) {
            List<AppointmentBean> infoList = intent.getParcelableArrayListExtra("selected_patient");
            selectedBeans = infoList;
            if (selectedBeans != null && selectedBeans.size() > 0) {
                if (selectedBeans.size() == 1) {
                    AppointmentBean bean = selectedBeans.get(0);
                    this.patientIds.add(bean.getPatientId());

                    AppointPatientBean appointPatientBean = new AppointPatientBean();
                    appointPatientBean.setPlanId(bean.getFuPlanId());
                    appointPatientBean.setPatientId(bean.getPatientId());
                    appointPatientBean.setPlanName(bean.getName());
                    appointPatientBean.setPatientsTimesId(bean.getFuPlanPatientTimesId());
                    appointPatientBean.setType(bean.getFuPlanType());
                    this.patientAppointList.add(appointPatientBean);

                    // The date is prefilled only when the plan time splits into exactly three
                    // hyphen-separated parts; otherwise the date row keeps its placeholder and
                    // must be picked. selectedRange is still null here, so refreshPreviewText
                    // returns without rendering until a time is chosen.
                    if (!TextUtils.isEmpty(bean.getFuPlanTime()) && bean.getFuPlanTime().split("\\-").length == 3) {
                        selectedYear = bean.getFuPlanTime().split("\\-")[0];
                        selectedMonth = bean.getFuPlanTime().split("\\-")[1];
                        selectedDay = bean.getFuPlanTime().split("\\-")[2];
                        // 直接显示日期
                        this.mTvDate.setText(selectedYear + "." + selectedMonth + "." + selectedDay);
                        // 获取该日期已预约人数
                        requestAppointedNum();
                        // 刷新预览
                        refreshPreviewText();
                    }
                } else {
                    for (AppointmentBean bean : selectedBeans) {
                        this.patientIds.add(bean.getPatientId());

                        AppointPatientBean appointPatientBean = new AppointPatientBean();
                        appointPatientBean.setPlanId(bean.getFuPlanId());
                        appointPatientBean.setPatientId(bean.getPatientId());
                        appointPatientBean.setPlanName(bean.getName());
                        appointPatientBean.setPatientsTimesId(bean.getFuPlanPatientTimesId());
                        appointPatientBean.setType(bean.getFuPlanType());
                        this.patientAppointList.add(appointPatientBean);
                    }
                }
            }
        }

        // Counts are shown as given; without the extra the label keeps its layout text, and
        // getIntExtra falls back to 0.
        if (intent.hasExtra("WECHAT_NUM")) {
            int wechatNum = intent.getIntExtra("WECHAT_NUM", 0);
            mTvWechatCount.setText("" + wechatNum);
        }
        if (intent.hasExtra("MSG_NUM")) {
            int msgNum = intent.getIntExtra("MSG_NUM", 0);
            mTvMsgCount.setText("" + msgNum);
        }
    }

    private void refreshPreviewText() {
        // 刷新预览
        if (selectedYear == null || selectedMonth == null || selectedDay == null || selectedRange == null) {
            return;
        }
        if (mllWechatPreview.getVisibility() != View.VISIBLE) {
            mllWechatPreview.setVisibility(View.VISIBLE);
        }
        if (mllMsgPreview.getVisibility() != View.VISIBLE) {
            mllMsgPreview.setVisibility(View.VISIBLE);
        }
        // The text is split into three parts so that the date and slot in part2 can be coloured
        // apart from the surrounding wording. Span bounds come from the part lengths: part2 is
        // always 22 characters (10 for the date, a space, 11 for the slot), so a part1 of length
        // 12 puts the highlight on indices 12 to 34.
        String part1 = getDoctorDisplayName() + "邀请您在";
        String part2 = selectedYear + "." + selectedMonth + "." + selectedDay + " " + selectedRange;
        String part3 = "进行履约，请确认是否参加。";

        SpannableString weixinTxt = new SpannableString(part1 + part2 + part3);
        weixinTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_676869)), 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        weixinTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_449284)), part1.length(), (part1 + part2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        weixinTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_676869)), (part1 + part2).length(), weixinTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The SMS text adds a trailing detail-link phrase, which falls inside the third span
        // because that span ends at msgTxt.length().
        SpannableString msgTxt = new SpannableString(part1 + part2 + part3 + "详情点击查看shortlink.example/t/1hT");
        msgTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_676869)), 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_449284)), part1.length(), (part1 + part2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_676869)), (part1 + part2).length(), msgTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvWechatInfo.setText(weixinTxt);
        mTvMsgInfo.setText(msgTxt);
    }

    @Override
    protected void registerEvents() {

    }

    @OnClick({com.tencent.liteav.demo.beauty.R.id.iv_close, R.id.rl_date, R.id.rl_time, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.tencent.liteav.demo.beauty.R.id.iv_close:
                // Hides the appointed-count reminder; the next date pick's response makes it
                // visible again.
                mRlRemind.setVisibility(View.GONE);
                break;
            case R.id.rl_date:
                if (datePopup == null) {
                    datePopup = new CalendarViewPopupWindow(mContext);
                    datePopup.setOnDateSelectedListener(new CalendarViewPopupWindow.OnDateSelectedListener() {
                        @Override
                        public void dateSelected(CalendarDay date) {
                            if (date != null) {
                                selectedYear = String.valueOf(date.getYear());
                                // The month is shown with +1, so getMonth is treated as
                                // zero-based. Single digits get a leading zero: getMonth() 4 gives
                                // "05" and getDay() 9 gives "09".
                                selectedMonth = String.valueOf(date.getMonth() + 1).length() == 1 ? "0" + String.valueOf(date.getMonth() + 1) : String.valueOf(date.getMonth() + 1);
                                selectedDay = String.valueOf(date.getDay()).length() == 1 ? "0" + String.valueOf(date.getDay()) : String.valueOf(date.getDay());

                                // Each pick refreshes both the reminder count for that date and
                                // the preview.
                                mTvDate.setText(selectedYear + "." + selectedMonth + "." + selectedDay);

                                // 获取该日期已预约人数
                                requestAppointedNum();
                                // 刷新预览
                                refreshPreviewText();
                            }
                        }
                    });
                }
                datePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_time:
                if (timePopup == null) {
                    timePopup = new AppointTimePopUpWindow(mContext);
                    List<String> timeRange = new ArrayList<>();
                    // Builds 15 one-hour slots, from 06:00-07:00 through 20:00-21:00, padding
                    // single-digit hours; for example, i = 9 gives "09:00-10:00".
                    for (int i = 6; i <= 20; i++) {
                        timeRange.add((String.valueOf(i).length() == 1 ? "0" + String.valueOf(i) : String.valueOf(i)) + ":00-" + ((String.valueOf(i + 1).length() == 1) ? "0" + String.valueOf(i + 1) : String.valueOf(i + 1)) + ":00");
                    }
                    timePopup.setTitle("选择预约时间");
                    timePopup.setData(timeRange);
                    timePopup.setListener(new AppointTimePopUpWindow.OnClickListener() {
                        @Override
                        public void onClickConfirm(String time) {
                            // Picking a slot only updates the label and the preview; no request is
                            // made until send.
                            selectedRange = time;
                            mTvTime.setText(time);
                            // 刷新预览
                            refreshPreviewText();
                        }
                    });
                }
                timePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_send:
                // Sending is allowed only once the date and time labels no longer show the
                // placeholder text.
                if ("请选择".equals(mTvDate.getText())) {
                    CommonUtils.showToast("请选择预约日期");
                    return;
                } else if ("请选择".equals(mTvTime.getText())) {
                    CommonUtils.showToast("请选择预约时间");
                    return;
                }
                // Counts are rebuilt from patientIds before every validation request, so the quota
                // check always reflects the full selection.
                buildPushValidBodies();
                requestPushValid();
                break;
        }
    }

    /**
     * Names longer than four characters keep their first two characters and their last one around
     * a single asterisk, so "ABCDEF" becomes "AB*F". Names of four characters or fewer are
     * returned unchanged, and an empty name gives an empty string.
     */
    public String maskName(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (name.length() > 4) {
                return name.substring(0, 2) + "*" + name.substring(name.length() - 1);
            } else {
                return name;
            }
        } else {
            return "";
        }
    }

    public void requestAppointedNum() {
        GetAppointedNumRequest request = new GetAppointedNumRequest();
        // Uses the same hyphen-joined date as sendAppoint; it runs after every date selection,
        // including a prefilled one.
        request.setMakeAnAppointDate(selectedYear + "-" + selectedMonth + "-" + selectedDay);
        BaseService service = new GetAppointedNumService(request);
        service.setBaseUrl(Contant.followupUrl);
        service.setListener(new HttpCallBack<Integer>() {
            @Override
            public void onResponse(Integer data) {
                // The server's count is shown in the reminder banner, which is made visible again
                // even if the user closed it earlier.
                mRlRemind.setVisibility(View.VISIBLE);
                mTvRemind.setText("该日期已经成功预约" + data + "人，请确保能在此时间段完成预约的履约任务");
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }
}
