/*
 * Shows the delivery details of one pushed message batch and sends taps on that page to related
 * screens. installViews inflates the layout, binds the views and calls resolveIntent2. For
 * from_where 1 or 2, resolveIntent2 fills the views at once from a MsgDetailBean carried in the
 * Intent; for from_where 3 it reads a batch number and asks the server for the details. The server
 * answer is stored in msgDetail and pushTime and handed to updateViewsByDataType, which picks a
 * layout by the bean's data type and may draw a bar chart through drawHistogram. onClick later
 * reads msgDetail, batchNo, pushTime and the static selectScaleUrl that these steps filled in.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.getMsgDetail.GetMsgDetailRequest;
import com.torvoza.getMsgDetail.GetMsgDetailService;
import com.torvoza.getMsgDetail.MsgDetailBean;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the hooks of AbsContentActivity; its state is the detail bean, the batch number and
 * the push time, plus two static fields shared by all instances.
 */
public class PushDetailActivity extends AbsContentActivity {

    /**
     * Static, so it is shared by every instance and outlives this screen. It is overwritten only
     * when a launching Intent carries the bussiness_type extra; otherwise the scale buttons in
     * onClick use the URL left by an earlier launch.
     */
    public static String selectScaleUrl = "";

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_010.getCode();
    }

        /**
         * The views below are filled by ButterKnife.bind in installViews and are null before that
         * call.
         */
        @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_push_result)
    TextView mTvPushResult;
    @BindView(R.id.tv_fail_reason)
    TextView mTvFailReason;
    /**
     * Panel with the success count, the second statistic and the chart. Data types 2, 4, 6, 9, 11
     * and 12 show it; every other path hides it.
     */
    @BindView(R.id.ll_data_showing)
    LinearLayout mLlDataShowing;
    @BindView(R.id.tv_success_num)
    TextView mTvSuccessNumber;
    @BindView(R.id.tv_second_num)
    TextView mTvSecondNumber;
    @BindView(R.id.tv_second_desc)
    TextView mTvSecondDesc;
    /**
     * Holds one weighted column per value drawn by drawHistogram; its height is the full scale for
     * the tallest bar.
     */
    @BindView(R.id.ll_histogram_container)
    LinearLayout mLlHistogramContainer;
    /**
     * Receives the label row, with one weighted TextView per column so that labels line up under
     * the bars.
     */
    @BindView(R.id.ll_text_container)
    LinearLayout mLlTextContainer;
    @BindView(R.id.rl_push_number)
    RelativeLayout mRlPushNumber;
    @BindView(R.id.tv_wechat_number)
    TextView mTvWechatNumber;
    @BindView(R.id.tv_msg_number)
    TextView mTvMsgNumber;
    @BindView(R.id.tv_push_number_desc)
    TextView mTvPushNumberDesc;
    @BindView(R.id.tv_push_content)
    TextView mTvPushContent;
    @BindView(R.id.rl_use_msg_limit)
    RelativeLayout mRlUseMsgLimit;
    @BindView(R.id.tv_use_msg_limit)
    TextView mTvUseMsgLimit;
    @BindView(R.id.rl_return_limit)
    RelativeLayout mRlReturnLimit;
    @BindView(R.id.tv_return_limit)
    TextView mTvReturnLimit;
    @BindView(R.id.tv_push_way)
    TextView mTvPushWay;
    @BindView(R.id.tv_push_type)
    TextView mTvPushType;
    @BindView(R.id.tv_push_time)
    TextView mTvPushTime;
    /**
     * Counterpart of mLlDataShowing, shown while results are not yet available: data types 1, 3,
     * 5, 8 and 10, and from_where 1 and 2.
     */
    @BindView(R.id.ll_data_preparing)
    LinearLayout mLlDataPreparing;
    /**
     * In from_where 1 and 2, businessType makes exactly one of this button, mFinishSuifangLy and
     * mUnFinishSuifangLy visible.
     */
    @BindView(R.id.tv_continue_push)
    TextView mTvContinuePush;
    @BindView(R.id.finish_suifang_ly)
    RelativeLayout mFinishSuifangLy;
    @BindView(R.id.finish_select_patient)
    TextView mFinishSelectPatient;
    @BindView(R.id.finish_select_sheet)
    TextView mFinishSelectSheet;
    @BindView(R.id.unfinish_suifang_ly)
    RelativeLayout mUnFinishSuifangLy;
    @BindView(R.id.unfinish_continue)
    TextView mUnFinishContinue;
    @BindView(R.id.unfinish_select_patient)
    TextView mUnFinishSelectPatient;
    /**
     * Row with the second statistic; only data type 12 hides it.
     */
    @BindView(R.id.ll_second)
    LinearLayout mLlSecond;
    /**
     * Divider that data types 11 and 12 hide together with the chart.
     */
    @BindView(R.id.line_view)
    View mLineView;

    /**
     * Both label lists stay empty until initThisData runs, which happens only on the from_where 3
     * path. Their order must match getAnswerCounts and getAppointmentCounts index by index.
     */
    List<String> answerLabels = new ArrayList<>();
    List<String> appointmentLabels = new ArrayList<>();

    /**
     * Batch number of the shown push. It is set from the bean in from_where 1 or from the batchNo
     * extra in from_where 3, and it is sent in the detail request and in the push-number page URL.
     */
    private String batchNo;

    /**
     * Set in from_where 1 and by the server response; read only when onClick builds the
     * push-number page URL.
     */
    private String pushTime;
    /**
     * Current detail bean, from the Intent (from_where 1 and 2) or from the response; null until
     * one of those sets it.
     */
    private MsgDetailBean msgDetail;
    /**
     * Appends one column per value to mLlHistogramContainer and one label per value to
     * mLlTextContainer. labels.get(i) is read for each index, so labels needs at least
     * values.size() entries. Existing children are not removed, so each call adds another set of
     * columns. Bar height is value / max(values) * container height: values [4, 2, 0, 1] in a 300
     * px container give bars of 300, 150, 0 and 75 px.
     */
    private void drawHistogram(List<Double> values, List<String> labels){
        // 根据传进来的数据绘制柱状图
        for (int i = 0; i < values.size(); i ++){
            // The column is added first so that getLayoutParams below returns the
            // LinearLayout.LayoutParams the container created for it; the cast relies on the
            // parent being a LinearLayout.
            final LinearLayout vLinearlayout = new LinearLayout(this);
            vLinearlayout.setOrientation(LinearLayout.VERTICAL);
            mLlHistogramContainer.addView(vLinearlayout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vLinearlayout.getLayoutParams();
            // Zero width with weight 1 splits the container width equally among all columns.
            layoutParams.width = 0;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 1;
            layoutParams.setMargins(0, 0, 1, 0);
            vLinearlayout.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView valueText = new TextView(this);
            vLinearlayout.addView(valueText);
            LinearLayout.LayoutParams vParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            valueText.setLayoutParams(vParam);
            // Shows only the integer part of the value, e.g. 3.0 becomes "3".
            valueText.setText(values.get(i).intValue() + "");
            valueText.setTextColor(Color.parseColor("#999999"));

            // The bar is also added before its params are read, so its params come from the
            // vertical column it sits in.
            View vBar = new View(this);
            vLinearlayout.addView(vBar);
            LinearLayout.LayoutParams barLayoutParams = (LinearLayout.LayoutParams) vBar.getLayoutParams();
            // Collections.max scans the whole list on every iteration. When every value is 0, all
            // bars get height 0 instead of computing 0 / 0, which would give NaN.
            if (Collections.max(values) == 0.0){
                // 兼容除数为0的情况
                barLayoutParams.height = 0;
            } else {
                // Uses the container's height at the moment of the call. The cast to int drops the
                // fraction, so a value of 1 with a maximum of 4 in a 250 px container gives 62 px.
                barLayoutParams.height = (int) (values.get(i) / (Collections.max(values)) * mLlHistogramContainer.getHeight());
            }
            // Bars keep a fixed 25 dp width and are centered in their column by the gravity set
            // above.
            barLayoutParams.width = CommonUtils.dp2px(mContext, 25);
            vBar.setBackgroundColor(Color.parseColor("#449284"));
            vBar.setLayoutParams(barLayoutParams);

            // 设置文字描述
            TextView labelText = new TextView(this);
            // Labels use the same weight of 1 and the same right margin of 1 as the columns, so
            // each label sits under its bar.
            mLlTextContainer.addView(labelText);
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            labelText.setLayoutParams(labelParams);
            labelText.setText(labels.get(i));
            labelText.setTextColor(Color.parseColor("#666666"));
            labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) labelText.getLayoutParams();
            layoutParams1.setMargins(0, 0, 1, 0);
            labelText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * The index order accepted, rejected, waiting must match appointmentLabels. Counts become
     * doubles for drawHistogram's division.
     */
    private List<Double> getAppointmentCounts(MsgDetailBean data) {
        List<Double> appointmentCounts = new ArrayList<>();
        appointmentCounts.add((double) data.getAcceptNum());
        appointmentCounts.add((double) data.getRejectNum());
        appointmentCounts.add((double) data.getWaitConfirmNum());
        return appointmentCounts;
    }

    /**
     * The order correct, incorrect, played, confused must match the four entries of answerLabels.
     */
    private List<Double> getAnswerCounts(MsgDetailBean data){
        List<Double> answerCounts = new ArrayList<>();
        answerCounts.add((double) data.getCorrectNum());
        answerCounts.add((double) data.getIncorrectNum());
        answerCounts.add((double) data.getPlayNum());
        answerCounts.add((double) data.getConfusedNum());
        return answerCounts;
    }

    /**
     * Fetches details for the current batchNo, so batchNo must be set before the call; the
     * from_where 3 branch sets it just before.
     */
    private void requestMsgDetail() {
        GetMsgDetailRequest request = new GetMsgDetailRequest();
        request.setBatchNo(batchNo);
        BaseService service = new GetMsgDetailService(request);
        service.setBaseUrl(Contant.healthSmsUrl);
        // Only onResponse is handled here. The bean it receives replaces msgDetail, so later taps
        // in onClick use the fresh data.
        service.setListener(new HttpCallBack<MsgDetailBean>() {
            @Override
            public void onResponse(MsgDetailBean data) {
                PushDetailActivity.this.msgDetail = data;
                // pushTime is taken from the response before the views change, so the push-number
                // URL matches what is shown.
                PushDetailActivity.this.pushTime = data.getPushTime();
                updateViewsByDataType(data);
            }
        });

        // Hands the service to the shared HttpManager; the listener above runs when the answer
        // arrives.
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Static like selectScaleUrl: it keeps its value across instances and changes only when
     * bussiness_type is present. A value of 1 shows the finished area, 2 the unfinished area, and
     * any other value the continue-push button.
     */
    private static int businessType = 0;

    /**
     * 解析启动 Intent 并初始化界面
     */
    private void resolveIntent2() {
        // A null Intent leaves every view at its layout default.
        Intent intent = getIntent();
        if (null != intent) {
            // A failure while reading the optional business extras is logged and does not stop the
            // from_where handling below.
            try {
                if (intent.hasExtra("bussiness_type")) {
                    businessType = intent.getIntExtra("bussiness_type", 0);
                    // Read only together with bussiness_type, so a launch without that extra keeps
                    // the previous static URL.
                    selectScaleUrl = intent.getStringExtra("select_scale_url");
                    intent.getIntExtra("single_pat_id", 0);
                }
            }
            catch (Exception e) {
                Log.i(TAG, "resolveIntent() : Exception = " + e);
            }
            // -1 when the extra is missing, which falls to default and fills nothing; activityJump
            // always sets it.
            int from_where = intent.getIntExtra("from_where", -1);
            switch (from_where) {
                // Shows a batch already described by the MsgDetailBean extra. It uses the
                // not-ready layout with push counts and SMS usage, the same as data types 1, 5, 8
                // and 10.
                case 1: {
                    // getParcelableExtra returns null when the extra is absent and the next line
                    // dereferences the result, so a from_where 1 launch must include
                    // MsgDetailBean.
                    msgDetail = intent.getParcelableExtra("MsgDetailBean");
                    mTvPushResult.setText(msgDetail.getMsgStatus());

                    // The area shown depends on businessType from this launch or from an earlier
                    // one.
                    if (businessType == 1){
                        mTvContinuePush.setVisibility(View.GONE);
                        mFinishSuifangLy.setVisibility(View.VISIBLE);
                        mUnFinishSuifangLy.setVisibility(View.GONE);
                    }else if (businessType == 2){
                        mTvContinuePush.setVisibility(View.GONE);
                        mFinishSuifangLy.setVisibility(View.GONE);
                        mUnFinishSuifangLy.setVisibility(View.VISIBLE);
                    }else {
                        mTvContinuePush.setVisibility(View.VISIBLE);
                        mFinishSuifangLy.setVisibility(View.GONE);
                        mUnFinishSuifangLy.setVisibility(View.GONE);
                    }

                    mLlDataPreparing.setVisibility(View.VISIBLE);
                    mLlDataShowing.setVisibility(View.GONE);
                    mRlPushNumber.setVisibility(View.VISIBLE);
                    mTvWechatNumber.setText(String.valueOf(msgDetail.getWechatPatientNum()));
                    mTvMsgNumber.setText(String.valueOf(msgDetail.getMessagePatientNum()));
                    mTvPushNumberDesc.setText("查看");
                    mTvPushContent.setText(msgDetail.getMsgContent());
                    mRlUseMsgLimit.setVisibility(View.VISIBLE);
                    mTvUseMsgLimit.setText(String.valueOf(msgDetail.getUsedSmsNum()));
                    mRlReturnLimit.setVisibility(View.VISIBLE);
                    // A return count of -1 shows the in-progress text instead of a number: -1
                    // gives "计算中" and 12 gives "12".
                    mTvReturnLimit.setText(msgDetail.getReturnSmsNum() == -1 ? "计算中" : String.valueOf(msgDetail.getReturnSmsNum()));
                    mTvPushWay.setText(msgDetail.getPushType());
                    mTvPushType.setText(msgDetail.getMsgType());
                    mTvPushTime.setText(msgDetail.getPushTime());
                    // Stored so that onClick can build the push-number page URL.
                    batchNo = msgDetail.getBatchNo();
                    pushTime = msgDetail.getPushTime();

                    break;
                }
                // Same as case 1 but with the count and SMS rows hidden, like data type 3. batchNo
                // and pushTime are not assigned in this branch, so string concatenation in onClick
                // writes "null" for them unless they were set earlier.
                case 2: {
                    msgDetail = intent.getParcelableExtra("MsgDetailBean");
                    mTvPushResult.setText(msgDetail.getMsgStatus());

                    if (businessType == 1){
                        mTvContinuePush.setVisibility(View.GONE);
                        mFinishSuifangLy.setVisibility(View.VISIBLE);
                        mUnFinishSuifangLy.setVisibility(View.GONE);
                    }else if (businessType == 2){
                        mTvContinuePush.setVisibility(View.GONE);
                        mFinishSuifangLy.setVisibility(View.GONE);
                        mUnFinishSuifangLy.setVisibility(View.VISIBLE);
                    }else {
                        mTvContinuePush.setVisibility(View.VISIBLE);
                        mFinishSuifangLy.setVisibility(View.GONE);
                        mUnFinishSuifangLy.setVisibility(View.GONE);
                    }

                    mLlDataPreparing.setVisibility(View.VISIBLE);
                    mLlDataShowing.setVisibility(View.GONE);
                    mRlPushNumber.setVisibility(View.GONE);
                    mTvPushContent.setText(msgDetail.getMsgContent());
                    mRlUseMsgLimit.setVisibility(View.GONE);
                    mRlReturnLimit.setVisibility(View.GONE);
                    mTvPushWay.setText(msgDetail.getPushType());
                    mTvPushType.setText(msgDetail.getMsgType());
                    mTvPushTime.setText(msgDetail.getPushTime());

                    break;
                }
                // Loads the batch from the server. The label lists are filled before the request,
                // so drawHistogram has labels when the response arrives. Without the batchNo
                // extra, batchNo stays null.
                case 3: {
                    if(intent.hasExtra("batchNo")) {
                        batchNo = intent.getStringExtra("batchNo");
                    }
                    initThisData();
                    requestMsgDetail();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Chooses the layout by data type; unknown types change nothing. Types 1, 5, 8 and 10 show the
     * waiting layout with counts, and type 3 shows it without counts. Types 2 and 6 show results
     * with viewers and the answer chart, type 4 results with new bindings and the answer chart,
     * and type 9 the appointment chart. Type 11 has no chart, type 12 also hides the second
     * statistic, and type 7 shows only the failure reason.
     */
    private void updateViewsByDataType(final MsgDetailBean data) {
        switch (data.getDataType()) {
            case 1:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.VISIBLE);
                mLlDataShowing.setVisibility(View.GONE);
                mRlPushNumber.setVisibility(View.VISIBLE);
                mTvWechatNumber.setText(String.valueOf(data.getWechatPatientNum()));
                mTvMsgNumber.setText(String.valueOf(data.getMessagePatientNum()));
                mTvPushNumberDesc.setText("查看");
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.VISIBLE);
                mTvUseMsgLimit.setText(String.valueOf(data.getUsedSmsNum()));
                mRlReturnLimit.setVisibility(View.VISIBLE);
                mTvReturnLimit.setText(data.getReturnSmsNum() != -1 ? String.valueOf(data.getReturnSmsNum()) : "计算中");
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            case 2:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.GONE);
                mLlDataShowing.setVisibility(View.VISIBLE);
                mTvSuccessNumber.setText(data.getSuccessNum() + "人");
                mTvSecondNumber.setText(data.getWatchNum() + "人");
                mTvSecondDesc.setText("查看消息人数");
                // This method runs only from the response requested in from_where 3, after
                // initThisData, so the four answer labels are present for the four counts.
                drawHistogram(getAnswerCounts(data), answerLabels);

                mRlPushNumber.setVisibility(View.VISIBLE);
                mTvWechatNumber.setText(String.valueOf(data.getWechatPatientNum()));
                mTvMsgNumber.setText(String.valueOf(data.getMessagePatientNum()));
                // A positive fail count replaces the link text, e.g. failNum 3 gives "短信推送失败3人"; 0
                // or less keeps "查看".
                mTvPushNumberDesc.setText(data.getFailNum() > 0 ? "短信推送失败" + data.getFailNum() + "人" : "查看");
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.VISIBLE);
                mTvUseMsgLimit.setText(String.valueOf(data.getUsedSmsNum()));
                mRlReturnLimit.setVisibility(View.VISIBLE);
                mTvReturnLimit.setText(data.getReturnSmsNum() != -1 ? String.valueOf(data.getReturnSmsNum()) : "计算中");
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());

                break;
            case 3:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.VISIBLE);
                mLlDataShowing.setVisibility(View.GONE);
                mRlPushNumber.setVisibility(View.GONE);
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.GONE);
                mRlReturnLimit.setVisibility(View.GONE);
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            // Results layout without the count and SMS rows; here the second number is the new
            // binding count instead of viewers.
            case 4:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.GONE);
                mLlDataShowing.setVisibility(View.VISIBLE);
                mTvSuccessNumber.setText(data.getSuccessNum() + "人");
                mTvSecondNumber.setText(data.getBindNum() + "人");
                mTvSecondDesc.setText("新增绑定医生人数");
                drawHistogram(getAnswerCounts(data), answerLabels);
                mRlPushNumber.setVisibility(View.GONE);
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.GONE);
                mRlReturnLimit.setVisibility(View.GONE);
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            case 5:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.VISIBLE);
                mLlDataShowing.setVisibility(View.GONE);
                mRlPushNumber.setVisibility(View.VISIBLE);
                mTvWechatNumber.setText(String.valueOf(data.getWechatPatientNum()));
                mTvMsgNumber.setText(String.valueOf(data.getMessagePatientNum()));
                mTvPushNumberDesc.setText("查看");
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.VISIBLE);
                mTvUseMsgLimit.setText(String.valueOf(data.getUsedSmsNum()));
                mRlReturnLimit.setVisibility(View.VISIBLE);
                mTvReturnLimit.setText(data.getReturnSmsNum() != -1 ? String.valueOf(data.getReturnSmsNum()) : "计算中");
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            case 6:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.GONE);
                mLlDataShowing.setVisibility(View.VISIBLE);
                mTvSuccessNumber.setText(data.getSuccessNum() + "人");
                mTvSecondNumber.setText(data.getWatchNum() + "人");
                mTvSecondDesc.setText("查看消息人数");
                drawHistogram(getAnswerCounts(data), answerLabels);
                mRlPushNumber.setVisibility(View.VISIBLE);
                mTvWechatNumber.setText(String.valueOf(data.getWechatPatientNum()));
                mTvMsgNumber.setText(String.valueOf(data.getMessagePatientNum()));
                mTvPushNumberDesc.setText(data.getFailNum() > 0 ? "短信推送失败" + data.getFailNum() + "人" : "查看");
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.VISIBLE);
                mTvUseMsgLimit.setText(String.valueOf(data.getUsedSmsNum()));
                mRlReturnLimit.setVisibility(View.VISIBLE);
                mTvReturnLimit.setText(data.getReturnSmsNum() != -1 ? String.valueOf(data.getReturnSmsNum()) : "计算中");
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            // Failure: the reason line is made visible and both data panels are hidden.
            case 7:
                mTvPushResult.setText(data.getMsgStatus());
                mTvFailReason.setVisibility(View.VISIBLE);
                mTvFailReason.setText("原因：" + data.getFailReason());
                mLlDataPreparing.setVisibility(View.GONE);
                mLlDataShowing.setVisibility(View.GONE);
                mRlPushNumber.setVisibility(View.GONE);
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.GONE);
                mRlReturnLimit.setVisibility(View.GONE);
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            case 8:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.VISIBLE);
                mLlDataShowing.setVisibility(View.GONE);
                mRlPushNumber.setVisibility(View.VISIBLE);
                mTvWechatNumber.setText(String.valueOf(data.getWechatPatientNum()));
                mTvMsgNumber.setText(String.valueOf(data.getMessagePatientNum()));
                mTvPushNumberDesc.setText("查看");
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.VISIBLE);
                mTvUseMsgLimit.setText(String.valueOf(data.getUsedSmsNum()));
                mRlReturnLimit.setVisibility(View.VISIBLE);
                mTvReturnLimit.setText(data.getReturnSmsNum() != -1 ? String.valueOf(data.getReturnSmsNum()) : "计算中");
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            case 9:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.GONE);
                mLlDataShowing.setVisibility(View.VISIBLE);
                mTvSuccessNumber.setText(data.getSuccessNum() + "人");
                mTvSecondNumber.setText(data.getWatchNum() + "人");
                mTvSecondDesc.setText("查看消息人数");
                // Three appointment counts meet the three appointmentLabels, so the indexes line
                // up.
                drawHistogram(getAppointmentCounts(data), appointmentLabels);
                mRlPushNumber.setVisibility(View.VISIBLE);
                mTvWechatNumber.setText(String.valueOf(data.getWechatPatientNum()));
                mTvMsgNumber.setText(String.valueOf(data.getMessagePatientNum()));
                mTvPushNumberDesc.setText(data.getFailNum() > 0 ? "短信推送失败" + data.getFailNum() + "人" : "查看");
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.VISIBLE);
                mTvUseMsgLimit.setText(String.valueOf(data.getUsedSmsNum()));
                mRlReturnLimit.setVisibility(View.VISIBLE);
                mTvReturnLimit.setText(data.getReturnSmsNum() != -1 ? String.valueOf(data.getReturnSmsNum()) : "计算中");
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            case 10:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.VISIBLE);
                mLlDataShowing.setVisibility(View.GONE);
                mRlPushNumber.setVisibility(View.VISIBLE);
                mTvWechatNumber.setText(String.valueOf(data.getWechatPatientNum()));
                mTvMsgNumber.setText(String.valueOf(data.getMessagePatientNum()));
                mTvPushNumberDesc.setText("查看");
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.VISIBLE);
                mTvUseMsgLimit.setText(String.valueOf(data.getUsedSmsNum()));
                mRlReturnLimit.setVisibility(View.VISIBLE);
                mTvReturnLimit.setText(data.getReturnSmsNum() != -1 ? String.valueOf(data.getReturnSmsNum()) : "计算中");
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            // Results without a chart: the chart containers and the divider are hidden instead of
            // drawn.
            case 11:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.GONE);
                mLlDataShowing.setVisibility(View.VISIBLE);
                mTvSuccessNumber.setText(data.getSuccessNum() + "人");
                mTvSecondNumber.setText(data.getWatchNum() + "人");
                mTvSecondDesc.setText("查看消息人数");
                mLlHistogramContainer.setVisibility(View.GONE);
                mLlTextContainer.setVisibility(View.GONE);
                mLineView.setVisibility(View.GONE);
                mRlPushNumber.setVisibility(View.VISIBLE);
                mTvWechatNumber.setText(String.valueOf(data.getWechatPatientNum()));
                mTvMsgNumber.setText(String.valueOf(data.getMessagePatientNum()));
                mTvPushNumberDesc.setText(data.getFailNum() > 0 ? "短信推送失败" + data.getFailNum() + "人" : "查看");
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.VISIBLE);
                mTvUseMsgLimit.setText(String.valueOf(data.getUsedSmsNum()));
                mRlReturnLimit.setVisibility(View.VISIBLE);
                mTvReturnLimit.setText(data.getReturnSmsNum() != -1 ? String.valueOf(data.getReturnSmsNum()) : "计算中");
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            case 12:
                mTvPushResult.setText(data.getMsgStatus());
                mLlDataPreparing.setVisibility(View.GONE);
                mLlDataShowing.setVisibility(View.VISIBLE);
                mTvSuccessNumber.setText(data.getSuccessNum() + "人");
                // Also hides the second statistic row, so the panel shows only the success count.
                mLlSecond.setVisibility(View.GONE);
                mLlHistogramContainer.setVisibility(View.GONE);
                mLlTextContainer.setVisibility(View.GONE);
                mLineView.setVisibility(View.GONE);
                mRlPushNumber.setVisibility(View.VISIBLE);
                mTvWechatNumber.setText(String.valueOf(data.getWechatPatientNum()));
                mTvMsgNumber.setText(String.valueOf(data.getMessagePatientNum()));
                mTvPushNumberDesc.setText(data.getFailNum() > 0 ? "短信推送失败" + data.getFailNum() + "人" : "查看");
                mTvPushContent.setText(data.getMsgContent());
                mRlUseMsgLimit.setVisibility(View.VISIBLE);
                mTvUseMsgLimit.setText(String.valueOf(data.getUsedSmsNum()));
                mRlReturnLimit.setVisibility(View.VISIBLE);
                mTvReturnLimit.setText(data.getReturnSmsNum() != -1 ? String.valueOf(data.getReturnSmsNum()) : "计算中");
                mTvPushWay.setText(data.getPushType());
                mTvPushType.setText(data.getMsgType());
                mTvPushTime.setText(data.getPushTime());
                break;
            default:
                break;
        }
    }

    /**
     * Starts this screen with a batch number and a from_where value; with 3 the details are loaded
     * from the server. It never sets bussiness_type, so the static businessType and selectScaleUrl
     * keep their earlier values.
     */
    public static void activityJump(Context context, String batchNo, int type) {
        Intent intent = new Intent(context, PushDetailActivity.class);
        intent.putExtra("batchNo", batchNo);
        intent.putExtra("from_where", type);
        context.startActivity(intent);
    }

    /**
     * Appends the chart labels in count order. It is called only from the from_where 3 branch,
     * once per launch, so the lists hold four and three labels.
     */
    private void initThisData(){
        answerLabels.add("回答正确人数");
        answerLabels.add("回答错误人数");
        answerLabels.add("播放音频人数");
        answerLabels.add("看不懂人数");

        appointmentLabels.add("接受预约人数");
        appointmentLabels.add("拒绝预约人数");
        appointmentLabels.add("待确认人数");
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(getString(R.string.activity_push_details_title));
        // The left area closes the screen through ClickListener.
        mTitleBar.setLeftAreaClickListener(new ClickListener(this));
    }

    @Override
    protected void registerEvents() {
    }

    /**
     * Order matters: the layout must be set and the views bound before resolveIntent2 writes to
     * them.
     */
    @Override
    protected void installViews() {
        setContentView(R.layout.activity_push_details);
        ButterKnife.bind(this);
        resolveIntent2();

        addTag(mTvPushNumberDesc, "024010");
        addTag(mTvPushContent, "024011");
    }

    @OnClick({R.id.tv_push_number_desc, R.id.tv_push_content,R.id.tv_continue_push,
            R.id.finish_select_patient, R.id.finish_select_sheet, R.id.unfinish_continue, R.id.unfinish_select_patient})
    public void onClick(View view) {
        // Type ids 1 and 5 open the cartoon education page. Ids 2 and 4 open a text detail page,
        // each with its own title. Other ids do nothing. Nothing happens until msgDetail is set,
        // either from the Intent or from the response.
        if (view.getId() == R.id.tv_push_content) {
            if (msgDetail == null) {
                return;
            }
            if(msgDetail.getMsgTypeId()==1||msgDetail.getMsgTypeId()==5){
                GetPatEduContentBody patEduContentBody=new GetPatEduContentBody();
                patEduContentBody.setShort_url(msgDetail.getShortUrl());
                patEduContentBody.setId(msgDetail.getEduComId());
                patEduContentBody.setLink(msgDetail.getEduLink());
                patEduContentBody.setHigh_definition_link(msgDetail.getEduHighLink());
                Intent intent = new Intent(mContext, CartoonWebViewActivity.class);
                intent.putExtra("patient_edu", patEduContentBody);
                intent.putExtra("page_resource", 3);
                startActivity(intent);
            }else if(msgDetail.getMsgTypeId()==2||msgDetail.getMsgTypeId()==4){
                if(msgDetail.getMsgTypeId()==2){
                    TextDetailActivity.activityJump(mContext, msgDetail.getMsgContent(), "自定义提醒详情");
                }else if(msgDetail.getMsgTypeId()==4){
                    TextDetailActivity.activityJump(mContext, msgDetail.getMsgContent(), "履约预约详情");
                }
            }
        }else if (view.getId() == R.id.tv_push_number_desc) {
            // Opens the patient push list for this batch, with batchNo and pushTime appended as
            // query parameters: batchNo B1 and pushTime T give "...?batchNo=B1&pushTime=T".
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", Contant.patientPushDetailsUrl +
                    "?batchNo=" + batchNo + "&pushTime=" + pushTime);
            intent.putExtra("show", false);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_continue_push) {
            Intent previewIntent = new Intent(mContext, MainPageActivity.class);
            // CLEAR_TOP closes the activities above an existing MainPageActivity in the task. The
            // extras carry tab index 1 and a startMsgPushActivity flag for MainPageActivity to
            // read.
            previewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            previewIntent.putExtra("selectTab_", 1);
            previewIntent.putExtra("startMsgPushActivity", true);
            startActivity(previewIntent);
        }else if (view.getId() == R.id.finish_select_sheet || view.getId() == R.id.unfinish_continue) {
            if (view.getId() == R.id.finish_select_sheet){
                SaveLogUtil.saveLog(this.getClass().getSimpleName(),
                        "ACTION_CLICK", "", "525#525001#0#0");
            }else if(view.getId() == R.id.unfinish_continue){
                SaveLogUtil.saveLog(this.getClass().getSimpleName(),
                        "ACTION_CLICK", "", "525#525003#0#0");
            }
            if (!TextUtils.isEmpty(selectScaleUrl)){
                Intent previewIntent = new Intent(mContext, WebViewActivity.class);
                previewIntent.putExtra("url", selectScaleUrl);
                startActivity(previewIntent);
            }
        }else if (view.getId() == R.id.finish_select_patient || view.getId() == R.id.unfinish_select_patient) {
            // Both patient buttons log the same code and open the perform list page under
            // homeBaseUrl.
            SaveLogUtil.saveLog(this.getClass().getSimpleName(),
                    "ACTION_CLICK", "", "525#525002#0#0");
            Intent previewIntent = new Intent(mContext, WebViewActivity.class);
            previewIntent.putExtra("url", Contant.homeBaseUrl +
                    "perform_h5/perform-list");
            mContext.startActivity(previewIntent);
        }
    }

    /**
     * 标题栏左侧返回区域点击：关闭当前页面
     */
    static class ClickListener implements View.OnClickListener {
        /**
         * Static nested class that holds an explicit reference to the activity it closes.
         */
        private final PushDetailActivity activity;

        ClickListener(PushDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
}
