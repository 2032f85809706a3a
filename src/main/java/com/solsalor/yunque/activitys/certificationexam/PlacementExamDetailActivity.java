/*
 * Shows one placement exam, read from the BaseTestBean passed as the "placement_info" extra, in
 * one of two states: status 1 lists question count and time with a start button, status 3 shows
 * right and wrong counts, a grade and a chart with a view-result button. Taps on that button and
 * on the title bar's back area first build an AspectJ join point and hand a closure over activity,
 * view and join point to BuriedAspect.clickAfter. openTestOrResult opens a web page under request
 * code 1001 or 1002; returning from the test page refetches the exam status, replaces testInfo and
 * starts this activity again, and onNewIntent renders from that testInfo when a new intent reaches
 * this instance. Leaving by the back key or the back area posts RefreshTestStatusEvent.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.KaoshiCommonWebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.BaseTestBean;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.DoctorCertificationTestContant;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.InPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.OutPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.eventbus.RefreshTestStatusEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.CircleChartView3;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 入职考详情
 */
public class PlacementExamDetailActivity extends AbsContentActivity {

    // 埋点切面用的连接点信息
    private static JoinPoint.StaticPart actionClickStaticPart;
    /**
     * Join point for the title bar back-area click; like actionClickStaticPart it is set once by
     * ajc$preClinit during class initialization.
     */
    private static JoinPoint.StaticPart titleBackStaticPart;

    /**
     * Exam shown on screen: comes from the launch intent, is replaced by handleStartTestResponse
     * after a status refetch, and drives openTestOrResult and onNewIntent; while null nothing is
     * rendered.
     */
    private BaseTestBean testInfo;
    /**
     * Status-specific message: a fixed tip before the exam, the server's resultMessage2 once a
     * result exists.
     */
    private TextView messageText;
    //题目信息
    private TextView titleText;
    private ImageView statusImage;
    // 开始答题 查看结果
    private TextView actionButton;
    //考试结果图表
    private CircleChartView3 chartView;
    //答对和答错的题数
    private TextView scoreText;
    /**
     * Shown only in the result state; its id is taken from the ugckit library's R class, not this
     * app's.
     */
    private TextView descText;
    //连接地址
    private String resultUrl;
    // 标题栏
    private TitleBar titleBar;
    //错误数量
    private int wrongAmount;
    //正确数量
    private int correctAmount;
    /**
     * Made visible whenever testInfo is present, even for a status other than 1 or 3.
     */
    private LinearLayout contentLayout;
    private String titleInfo;
    /**
     * HTML grade line built from wrongAmount in the result state and rendered into titleText with
     * Html.fromHtml.
     */
    private String gradeText;

    static {
        // Runs at class initialization, so both static join point parts exist before any click
        // handler passes them to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Request code for the test page; onActivityResult matches it with the literal 1001, so
     * changing this field alone stops the status refetch.
     */
    static int testRequestCode = 1001;
    /**
     * Request code for the result page, matched as the literal 1002 in onActivityResult, which
     * does nothing with that result.
     */
    static int resultRequestCode = 1002;


    @Override
    protected void installViews() {
        // The layout has to be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_placement_exam_detail);

        titleBar = (TitleBar) findViewById(R.id.title_bar);
        messageText=(TextView)findViewById(R.id.dcet_status_message);
        titleText = (TextView) findViewById(R.id.dcet_status_title);
        statusImage = (ImageView) findViewById(R.id.iv_status_icon);
        chartView = (CircleChartView3) findViewById(R.id.view_progress_cir_chart);
        descText = (TextView) findViewById(com.tencent.qcloud.ugckit.R.id.tv_desc);
        scoreText = (TextView) findViewById(R.id.dcet_score);
        actionButton = (TextView) findViewById(R.id.action_btn);
        contentLayout = (LinearLayout)findViewById(R.id.ll_status_content);

        // A missing intent or missing extra leaves testInfo null, and the screen then stays
        // unpopulated.
        if (getIntent() != null) {
            testInfo = (BaseTestBean) getIntent().getParcelableExtra("placement_info");
        }

        if (testInfo != null) {
            // Counts are copied into fields so the score text, the grade and the chart below all
            // read the same values.
            wrongAmount = testInfo.getWrongTitleAmount();
            correctAmount = testInfo.getCorrectTitleAmount();
            contentLayout.setVisibility(View.VISIBLE);
            // Only statuses 1 and 3 set up the widgets; any other status shows the content layout
            // with the widgets in their default states.
            if (testInfo.getStatus() == 1) {
                // 未开始考试
                statusImage.setVisibility(View.VISIBLE);

                chartView.setVisibility(View.GONE);
                descText.setVisibility(View.GONE);
                scoreText.setVisibility(View.GONE);

                //该题题目共x道题，考试时间x分钟
                titleInfo = "题目：共" + testInfo.getTitleAmount() + "题 时间："+testInfo.getTestTime() +"分钟";

                // For 20 questions and 30 minutes the title reads 题目：共20题 时间：30分钟.
                titleText.setText(titleInfo);
                messageText.setText(getString(R.string.tip_placement_title_no));
                actionButton.setText(getString(R.string.start_test));

            } else if(testInfo.getStatus() == 3){
                // 已有考试结果
                statusImage.setVisibility(View.GONE);
                chartView.setVisibility(View.VISIBLE);
                descText.setVisibility(View.VISIBLE);

                // Right count in teal, wrong count in red; Html.fromHtml on the next line turns
                // the font tags into colored text.
                String text = "对<font color='#35CBCA'>" + correctAmount + "</font>题 "+ "错<font color='#f76666'>" + wrongAmount + "</font>题";
                scoreText.setText(Html.fromHtml(text));


                /**
                 * 错题数：
                 0-3      优秀
                 4-8      良好
                 9-11     及格
                 12以上   不及格
                 * */

                if(wrongAmount <= 3){
                    // Thresholds are checked in order on wrongAmount: 0 to 3 wrong gives 优秀, 8
                    // gives 良好, 10 gives 及格, and 12 or more falls to 不及格 in red.
                    gradeText = "考试结果-<font color='#35CBCA'>" + "优秀" + "</font>";
                }else if(wrongAmount >= 4 && wrongAmount <= 8){
                    gradeText = "考试结果-<font color='#35CBCA'>" + "良好" + "</font>";

                }else if(wrongAmount >= 9 && wrongAmount <= 11){
                    gradeText = "考试结果-<font color='#35CBCA'>" + "及格" + "</font>";

                }else{
                    gradeText = "考试结果-<font color='#f76666'>" + "不及格" + "</font>";

                }


                titleText.setText(Html.fromHtml(gradeText));


                // The message after the exam comes from the server's resultMessage2 rather than a
                // local string.
                messageText.setText(testInfo.getResultMessage2());
                actionButton.setText(getString(R.string.view_test_result));


                // Percent right uses integer division and truncates: 17 right and 3 wrong give
                // 1700 / 20 = 85; the raw counts are passed along as well.
                chartView.setProgress(correctAmount * 100 / (correctAmount + wrongAmount), correctAmount, wrongAmount);
                // A result flag of 1 hides the button, so openTestOrResult cannot be reached for
                // this exam from this screen.
                if (testInfo.getResultFlag() == 1) {
                    actionButton.setVisibility(View.GONE);
                }
            }
        }
    }

    // 点击交给埋点切面处理，再执行 openTestOrResult
    private void onActionClick(View view) {
        try {
            // Join point for the lambda's execution: this is both the executing object and the
            // target, and view is its single argument.
            JoinPoint joinPoint = Factory.makeJP(actionClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order activity, view, join point matches the parameters of openTestOrResult and
            // closeWithRefresh.
            Object[] state = {this, view, joinPoint};
            // The aspect receives the closure linked to this join point; anything thrown out of it
            // is caught below.
            aspect.clickAfter(new PlacementExamDetailAClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes the original Throwable on unwrapped, whether it is checked or not.
            throw rethrow(throwable);
        }
    }

    // 点击交给埋点切面处理，再执行 closeWithRefresh
    private void onTitleBackClick(View view) {
        try {
            // Same sequence as onActionClick, but built on titleBackStaticPart.
            JoinPoint joinPoint = Factory.makeJP(titleBackStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new PlacementExamDetailBClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 返回时通知刷新考试状态并关闭页面
     */
    static final void closeWithRefresh(PlacementExamDetailActivity activity, View view, JoinPoint joinPoint) {
        // Posted before finish so subscribers to RefreshTestStatusEvent learn about the exit;
        // onKeyDown posts the same event for the back key.
        EventBus.getDefault().post(new RefreshTestStatusEvent());
        activity.finish();
    }

    @Override
    protected void registerEvents() {
        // Routing through onActionClick makes every tap build a join point before any exam page
        // opens.
        actionButton.setOnClickListener((View v) -> onActionClick(v));


    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.dcet_title));
        // The back area goes through onTitleBackClick; the hardware back key is handled separately
        // in onKeyDown.
        titleBar.setLeftAreaClickListener((View v) -> onTitleBackClick(v));
    }

    /**
     * 开始考试和查看考试结果按钮监听
     */
    static final void openTestOrResult(PlacementExamDetailActivity activity, View view, JoinPoint joinPoint) {
        // Logged on every call, even when the status matches neither case below and no page opens.
        activity.addLog("400120", 0, "0");
        switch (activity.testInfo.getStatus()) {
            case 1:
                // Test page opens with isTest set; its return under code 1001 triggers
                // requestTestStatus in onActivityResult.
                activity.startActivityForResult(new Intent(activity.mContext, KaoshiCommonWebViewActivity.class)
                        .putExtra("title", activity.getString(R.string.dcet_title))
                        .putExtra("url", activity.testInfo.getTestUrl())
                        .putExtra("isBack", false)
                         .putExtra("isTest", true),
                        testRequestCode);
                break;
            case 3:
                // An empty result URL keeps the previous resultUrl, which stays null until an
                // earlier call stored a non-empty one.
                if (!TextUtils.isEmpty(activity.testInfo.getResultUrl())) {
                    activity.resultUrl = activity.testInfo.getResultUrl();
                }
                // The result page is opened without isTest; its return under code 1002 is not
                // acted on.
                activity.startActivityForResult(
                        new Intent(activity.mContext, KaoshiCommonWebViewActivity.class)
                                .putExtra("title", activity.getString(R.string.dcet_title))
                                .putExtra("url", activity.resultUrl)
                                .putExtra("isBack", false),
                        resultRequestCode);
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are not read for 1001 or 1002, so the refetch runs whatever the test
        // page reports.
        switch (requestCode) {
            case 1002:
                // 查看结果返回，不做处理
                break;
            case 1001:
               // 询问接口
                requestTestStatus(false);
                break;
            // Any other request code goes to the superclass unchanged.
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is posted before super handles the key, so leaving this way notifies
        // subscribers just as the title bar back does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshTestStatusEvent());
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // testInfo is not reread from the new intent; rendering uses whatever
        // handleStartTestResponse stored in the field.
        super.onNewIntent(intent);
        if (testInfo != null) {
            wrongAmount = testInfo.getWrongTitleAmount();
            correctAmount = testInfo.getCorrectTitleAmount();
            contentLayout.setVisibility(View.VISIBLE);
            if (testInfo.getStatus() == 1) {
                // 未开始考试
                statusImage.setVisibility(View.VISIBLE);

                chartView.setVisibility(View.GONE);
                descText.setVisibility(View.GONE);
                scoreText.setVisibility(View.GONE);

                //该题题目共x道题，考试时间x分钟
                titleInfo = "题目：共" + testInfo.getTitleAmount() + "题 时间："+testInfo.getTestTime() +"分钟";

                titleText.setText(titleInfo);
                messageText.setText(getString(R.string.tip_placement_title_no));
                actionButton.setText(getString(R.string.start_test));

            } else if(testInfo.getStatus() == 3){
                // 已有考试结果
                statusImage.setVisibility(View.GONE);
                chartView.setVisibility(View.VISIBLE);
                descText.setVisibility(View.VISIBLE);
                // Unlike installViews, this makes scoreText visible again, because an earlier
                // status-1 render on this instance hides it.
                scoreText.setVisibility(View.VISIBLE);

                String text = "对<font color='#35CBCA'>" + correctAmount + "</font>题 "+ "错<font color='#f76666'>" + wrongAmount + "</font>题";
                scoreText.setText(Html.fromHtml(text));



                /**
                 * 错题数：
                 0-3      优秀
                 4-8      良好
                 9-11     及格
                 12以上   不及格
                 * */



                if(wrongAmount <= 3){
                    gradeText = "考试结果-<font color='#35CBCA'>" + "优秀" + "</font>";
                }else if(wrongAmount >= 4 && wrongAmount <= 8){
                    gradeText = "考试结果-<font color='#35CBCA'>" + "良好" + "</font>";

                }else if(wrongAmount >= 9 && wrongAmount <= 11){
                    gradeText = "考试结果-<font color='#35CBCA'>" + "及格" + "</font>";

                }else{
                    gradeText = "考试结果-<font color='#f76666'>" + "不及格" + "</font>";

                }


                titleText.setText(Html.fromHtml(gradeText));


                messageText.setText(testInfo.getResultMessage2());
                actionButton.setText(getString(R.string.view_test_result));


                // Same truncated percentage as in installViews, for example 17 right and 3 wrong
                // give 85.
                chartView.setProgress(correctAmount * 100 / (correctAmount + wrongAmount), correctAmount, wrongAmount);
                if (testInfo.getResultFlag() == 1) {
                    actionButton.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 请求入职考信息
     */
    private void requestTestStatus(boolean showProgress) {
        // The loading dialog shown here is dismissed first thing in handleStartTestResponse.
        showProgress(getResources().getString(R.string.waiting_for_load));
        OutPacketDoctorCertificationTestEntity sendPacket = new OutPacketDoctorCertificationTestEntity();
        final DoctorCertificationTestContant testContant = new DoctorCertificationTestContant();

        // Only the user's token is sent; the endpoint path and the parser key both come from the
        // same testContant.
        sendPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());

        // The callback receives testContant so the reply is parsed under the same function name
        // the request used.
        startDoHttp(
                1,
                Contant.appApiUrl + testContant.getFunctionUrl(),
                PostRequest.getPostString(sendPacket),
                (String response) -> handleStartTestResponse(testContant, response)
        );
    }

    private void handleStartTestResponse(DoctorCertificationTestContant testContant, String response) {
        dismissDialog();
        // A null parse result ends handling silently, with the dialog already dismissed.
        InPacketDoctorCertificationTestEntity inPacketEntity = (InPacketDoctorCertificationTestEntity) getInPacketEntity(testContant.getFunctionName(), response);
            if (inPacketEntity != null) {
                if (inPacketEntity.getRespCode() == 200) {
                    //校验认证考试权限
                    if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode005002.getCode())) {
                        // Stored before the relaunch because the new intent carries no extras;
                        // onNewIntent renders from this field, not from the intent.
                        testInfo = inPacketEntity.getBaseTest();
                        //再重新打开入职考界面。
                        mContext.startActivity(new Intent(mContext, PlacementExamDetailActivity.class));
                    }
                } else {
                    // Non-200 codes show the server message with its code and function name in the
                    // base dialog.
                    showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), testContant.getFunctionName());
                }
            }
    }

    private static void ajc$preClinit() {
        // The static parts describe the two click lambdas by literal signature strings; renaming
        // or moving those lambdas needs matching edits here.
        Factory factory = new Factory("PlacementExamDetailActivity.java", PlacementExamDetailActivity.class);
        actionClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$registerEvents$2",
                "com.solsalor.yunque.activitys.certificationexam.PlacementExamDetailActivity", "android.view.View",
                "v", "", "void"), 231);
        titleBackStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                "com.solsalor.yunque.activitys.certificationexam.PlacementExamDetailActivity", "android.view.View",
                "v", "", "void"), 126);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the Throwable leave unchanged without a throws clause; the
        // method never returns, and its RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
