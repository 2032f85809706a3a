/*
 * Shows one certification test taken from the intent, either as a pending test with its question
 * count and time limit or as a list of past results fetched from the server, chosen by the test's
 * status. Starting the test or tapping the exam layout opens a web page for a result. On return,
 * onActivityResult either refetches the doctor test, which starts this activity again after an
 * auth check, or refetches the results. Click handlers go through BuriedAspect as join-point
 * closures. Leaving by the title back area or the back key posts RefreshTestStatusEvent so
 * subscribers can reload the status.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.CommonWebViewActivity;
import com.solsalor.yunque.activitys.webs.KaoshiCommonWebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquecertificationtestresult.CertificationTestResultContant;
import com.solsalor.yunque.entity.transcode.yunquecertificationtestresult.InPacketCertificationTestResultEntity;
import com.solsalor.yunque.entity.transcode.yunquecertificationtestresult.OutPacketCertificationTestResultEntity;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.CertificationTestBean;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.DoctorCertificationTestContant;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.InPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.OutPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.eventbus.RefreshTestStatusEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.lessonitems.LessonTitleItem;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CertificationExamDetailActivity extends AbsContentActivity {
    private TitleBar titleBar;
    private TextView questionInfoText;
    private TextView startTestButton;
    private LinearLayout kaoshiLayout;
    private ScrollView resultScroll;
    private LinearLayout pendingLayout;
    private RelativeLayout bottomBar;


    private RecyclerView resultList;
    private LinearLayoutManager layoutManager;
    private HomeLoadMoreView resultAdapter;

    /**
     * Set from the certification_info extra and replaced in handleDoctorTestResponse; while null,
     * every status-driven view keeps its layout default and both click actions do nothing.
     */
    private CertificationTestBean certificationTest;
    private TextView tipText;
    /**
     * onActivityResult matches the literal values 1001 and 1002, so these fields must keep those
     * values for the results to be routed.
     */
    static int startTestRequestCode = 1001;
    static int kaoshiRequestCode = 1002;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_certification_test_detail);
        titleBar = findViewById(R.id.title_bar);

        questionInfoText=findViewById(R.id.tv_question_info);
        tipText = findViewById(R.id.test_info_tip);
        startTestButton=findViewById(R.id.btn_start_test);
        kaoshiLayout = findViewById(R.id.layout_kaoshi);
        resultScroll = findViewById(R.id.result_scroll);
        pendingLayout = findViewById(R.id.pending_result_layout);
        bottomBar = findViewById(R.id.bottom_bar);

        // The item animator is cast to SimpleItemAnimator and change animations are turned off, so
        // rows rebound after a data change do not cross-fade.
        resultList = findViewById(R.id.result_list);
        layoutManager = new LinearLayoutManager(mContext);
        resultList.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) resultList.getItemAnimator()).setSupportsChangeAnimations(false);

        resultAdapter = new HomeLoadMoreView();
        resultList.setAdapter(resultAdapter);

        if (getIntent() != null) {
            certificationTest = getIntent().getParcelableExtra("certification_info");
        }
        if(certificationTest != null) {
            // The exam layout stays visible for every status except 3.
            if (certificationTest.getStatus() != 3) {
                kaoshiLayout.setVisibility(View.VISIBLE);
            } else {
                kaoshiLayout.setVisibility(View.GONE);
            }

            // Status 1 hides results and the bottom bar and fills the info text, e.g. a test with
            // 20 questions and 30 minutes puts 20 and 30 into the string; statuses 2 and 3 fetch
            // results; any other status does nothing further.
            switch (certificationTest.getStatus()) {
                case 1:
                    resultScroll.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.GONE);
                    pendingLayout.setVisibility(View.VISIBLE);
                    String info = "题目：共" + certificationTest.getTitleAmount() + "题 时间：" + certificationTest.getTestTime() + "分钟";
                    questionInfoText.setText(info);
                    tipText.setText(getString(R.string.test_info_tip2));
                    break;
                case 2:
                case 3:
                    loadTestResult();
                    break;
            }
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.certification_test));
        titleBar.setLeftAreaClickListener(v -> {
            handleBackClick(v);
        });
    }

    private static JoinPoint.StaticPart startTestClickJoinPoint = null;
    /**
     * Wraps the start button click in a join point and a closure for BuriedAspect.clickAfter;
     * throwables pass through sneakyThrow unchanged.
     */
    private void handleStartTestClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startTestClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new ExamDetailStartTestClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * Opens the test page only while the status is 1, passing isTest true and isBack false; its
     * return arrives with startTestRequestCode.
     */
    static final void startTestWebPage(final CertificationExamDetailActivity activity, final View v, final JoinPoint joinPoint) {
        if (activity.certificationTest != null && activity.certificationTest.getStatus() == 1) {
            Intent intent = new Intent(activity.mContext, CommonWebViewActivity.class);
            intent.putExtra("url", activity.certificationTest.getTestUrl());
            intent.putExtra("title", activity.getString(R.string.certification_test));
            intent.putExtra("isBack", false);
            intent.putExtra("isTest", true);
            activity.startActivityForResult(intent, startTestRequestCode);
        }
    }

    private static JoinPoint.StaticPart backClickJoinPoint = null;
    /**
     * Uses the static part stored in backClickJoinPoint, which initJoinPoints builds from a
     * registerEvents lambda, for the exam layout click.
     */
    private void handleKaoshiClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.clickAfter(new ExamDetailKaoshiClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike startTestWebPage, this opens the exam page for any status and without the isTest
     * extra; its return leads to a result reload.
     */
    static final void startKaoshiWebPage(final CertificationExamDetailActivity activity, final View v, final JoinPoint joinPoint) {
        if(activity.certificationTest != null) {
            Intent intent = new Intent(activity.mContext, KaoshiCommonWebViewActivity.class);
            intent.putExtra("url", activity.certificationTest.getTestUrl());
            intent.putExtra("title", activity.getString(R.string.certification_test));
            intent.putExtra("isBack", false);
            activity.startActivityForResult(intent, kaoshiRequestCode);
        }
    }

    @Override
    protected void registerEvents() {
        startTestButton.setOnClickListener(v -> {
            handleStartTestClick(v);
        });

        kaoshiLayout.setOnClickListener(v-> {
            handleKaoshiClick(v);
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // For its own two request codes, resultCode and data are ignored: returning from the test
        // page refetches the doctor test, and returning from the exam page refetches results.
        // Other codes go to the default handling.
        switch (requestCode) {
            case 1001:
                loadDoctorTest(false);
                break;
            case 1002:
                loadTestResult();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is posted before the default handling, which normally finishes the activity,
        // so a system back press refreshes subscribers just as finishWithRefresh does.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshTestStatusEvent());
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(certificationTest != null) {
            // Status 1 shows only the pending panel; any other status shows the result scroll and
            // bottom bar, then the switch below repeats the installViews handling.
            if (certificationTest.getStatus() == 1) {
                pendingLayout.setVisibility(View.VISIBLE);
                resultScroll.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
            } else {
                pendingLayout.setVisibility(View.GONE);
                resultScroll.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.VISIBLE);
            }

            if (certificationTest.getStatus() != 3) {
                kaoshiLayout.setVisibility(View.VISIBLE);
            } else {
                kaoshiLayout.setVisibility(View.GONE);
            }

            switch (certificationTest.getStatus()) {
                case 1:
                    resultScroll.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.GONE);
                    pendingLayout.setVisibility(View.VISIBLE);
                    String info = "题目：共" + certificationTest.getTitleAmount() + "题 时间：" + certificationTest.getTestTime() + "分钟";
                    questionInfoText.setText(info);
                    tipText.setText(getString(R.string.test_info_tip2));
                    break;
                case 2:
                case 3:
                    loadTestResult();
                    break;
            }
        }
    }

    /**
     * The request body carries only the current user's token and is posted to appApiUrl plus the
     * function path; the progress dialog shown here is dismissed first in the response handler.
     */
    private void loadDoctorTest(boolean refresh) {
        showProgress(getResources().getString(R.string.loading));
        OutPacketDoctorCertificationTestEntity doctorCertification = new OutPacketDoctorCertificationTestEntity();
        DoctorCertificationTestContant versionContant = new DoctorCertificationTestContant();
        doctorCertification.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String bodyJson = PostRequest.getPostString(doctorCertification);
        String reqUrl = Contant.appApiUrl + versionContant.getFunctionUrl();
        startDoHttp(1, reqUrl, bodyJson, response -> handleDoctorTestResponse(versionContant, response));
    }

    /**
     * A null parse result changes nothing beyond the dismissed progress. On code 200 the new test
     * replaces certificationTest only if the AuthCode005002 check passes, and then this activity
     * is started again through mContext; any other code shows the server message in a dialog.
     */
    private void handleDoctorTestResponse(DoctorCertificationTestContant versionContant, String response) {
        dismissDialog();
        InPacketDoctorCertificationTestEntity doctorCertification = (InPacketDoctorCertificationTestEntity) getInPacketEntity(versionContant.getFunctionName(), response);
        if (doctorCertification != null) {
            if (doctorCertification.getRespCode() == 200) {
                if(CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode005002.getCode())) {
                    certificationTest = doctorCertification.getCertificationTest();

                    Intent intent = new Intent(mContext, CertificationExamDetailActivity.class);
                    mContext.startActivity(intent);
                }
            } else {
                showBaseDialog(doctorCertification.getRespMsg(), doctorCertification.getRespCode(), versionContant.getFunctionName());
            }
        }
    }

    private void loadTestResult() {
        showProgress(getResources().getString(R.string.loading));
        OutPacketCertificationTestResultEntity testResult = new OutPacketCertificationTestResultEntity();
        CertificationTestResultContant versionContant = new CertificationTestResultContant();
        testResult.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String bodyJson = PostRequest.getPostString(testResult);
        String reqUrl = Contant.appApiUrl + versionContant.getFunctionUrl();
        startDoHttp(1, reqUrl, bodyJson, response -> handleTestResultResponse(versionContant, response));
    }

    /**
     * On 200 the list is rebuilt and the scroll shown; any other code shows the server message and
     * hides the scroll, leaving the pending panel as it was.
     */
    private void handleTestResultResponse(CertificationTestResultContant versionContant, String response) {
        dismissDialog();
        InPacketCertificationTestResultEntity testResult = (InPacketCertificationTestResultEntity) getInPacketEntity(versionContant.getFunctionName(), response);
        if (testResult != null) {
            if (testResult.getRespCode() == 200) {
                showResultList(testResult);
                resultScroll.setVisibility(View.VISIBLE);
            } else {
                showBaseDialog(testResult.getRespMsg(), testResult.getRespCode(), versionContant.getFunctionName());
                resultScroll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An empty result list leaves the adapter's previous data in place. Otherwise a title row
     * comes first, then one row per result, each given the whole list and its index, so 3 results
     * produce 4 rows.
     */
    private void showResultList(InPacketCertificationTestResultEntity testResult) {
        if(testResult.getResultList().size() > 0) {
            List uiList = new ArrayList<>();
            uiList.add(new LessonTitleItem("考试记录"));
            for(int i = 0; i< testResult.getResultList().size(); i++) {
                uiList.add(new CertificationTestResultItem(mContext, testResult.getResultList(), i));
            }
            resultAdapter.setData(uiList);
        }
    }

    private static JoinPoint.StaticPart leftClickJoinPoint = null;
    /**
     * Title back click, wrapped like the other handlers but with leftClickJoinPoint.
     */
    private void handleBackClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.clickAfter(new ExamDetailBackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Posts the refresh event before finishing, the same order onKeyDown uses for the back key.
     */
    static final void finishWithRefresh(final CertificationExamDetailActivity activity, final View v, final JoinPoint joinPoint) {
        EventBus.getDefault().post(new RefreshTestStatusEvent());
        activity.finish();
    }

    /**
     * Builds one method-execution static part per click lambda; the static initializer runs this
     * at class load so all three fields are set before any handler uses them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CertificationExamDetailActivity.java", CertificationExamDetailActivity.class);

        startTestClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvents$1", "com.solsalor.yunque.activitys.certificationexam.CertificationExamDetailActivity", "android.view.View", "v", "", "void"), 138);
        backClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvents$2", "com.solsalor.yunque.activitys.certificationexam.CertificationExamDetailActivity", "android.view.View", "v", "", "void"), 148);
        leftClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.certificationexam.CertificationExamDetailActivity", "android.view.View", "v", "", "void"), 122);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
