/*
 * Shows the result of a test passed in the eagle_test_info extra. The title depends on the
 * category type, a pass or fail line appears for category 20, the right and wrong counts are
 * rendered as colored HTML, and the chart gets the percentage correct. The buttons open the
 * certificate download page or a web practice page for wrong answers; button clicks and the back
 * arrow go through BuriedAspect before handleButtonClick or closeActivity runs. Leaving by the
 * back arrow or the back key posts RefreshEagleTest(true) on EventBus before finishing.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.EagleProgramTestActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.EagleTestBody;
import com.solsalor.yunque.eventbus.RefreshEagleTest;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.CircleChartView3;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 考试结果
 */

public class EagleTestResultActivity extends AbsContentActivity implements View.OnClickListener{

    /**
     * Join point statics for onClick and the back lambda, both built in the static initializer.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    private static JoinPoint.StaticPart backClickStaticPart;

    private TitleBar titleBar;
    /**
     * Filled in installViews only for category 10 or 20; initTitleBar shows whatever it holds.
     */
    private String title;
    private View certificateLayout;
    private CircleChartView3 chartView;
    private TextView resultText;
    private RelativeLayout resultLayout;
    private TextView passStatusText;
    private Button practiceButton;
    private Button certificateButton;
    private EagleTestBody testBody;

    static {
        initStaticParts();
    }

    // 返回点击交给 BuriedAspect 处理埋点后再关闭页面
    private void onBackClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new EagleTestResultBackClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shares its behavior with onKeyDown: post the refresh event, then finish.
     */
    static final void closeActivity(EagleTestResultActivity activity, View view, JoinPoint joinPoint) {
        EventBus.getDefault().post(new RefreshEagleTest(true));
        activity.finish();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EagleTestResultActivity.java", EagleTestResultActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.eagle.EagleTestResultActivity",
                        "android.view.View", "v", "", "void"), 118);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.mainpage.eagle.EagleTestResultActivity", "android.view.View",
                        "v", "", "void"), 105);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(title);
        titleBar.setLeftAreaClickListener(view -> onBackClicked(view));
    }

    @Override
    protected void installViews() {
        setContentView(2131492943);
        mContext = this;
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        certificateLayout = findViewById(R.id.certificate_layout);
        chartView = (CircleChartView3) findViewById(R.id.chart_view);
        resultText = (TextView) findViewById(R.id.result_text);
        resultLayout = (RelativeLayout) findViewById(R.id.result_layout);
        passStatusText = (TextView) findViewById(R.id.pass_status_text);
        practiceButton = (Button) findViewById(R.id.practice_button);
        certificateButton = (Button) findViewById(R.id.certificate_button);


        if (getIntent() != null) {
            testBody = getIntent().getParcelableExtra("eagle_test_info");

            if (testBody != null) {

                // Category 10 hides the pass line and category 20 shows it with a verdict; any
                // other category leaves title unset and the pass line as laid out.
                if (testBody.getCategoryType() == 10) {
                    title = "摸底考试";
                    passStatusText.setVisibility(View.GONE);

                }  else  if (testBody.getCategoryType() == 20) {
                    title = "结业考试";

                    StringBuffer statusText = new StringBuffer();
                    statusText.append("考试结果   ");

                    // Pass flag 1 adds the green verdict and shows the certificate area and
                    // button, 2 adds the red one, and any other value leaves only the label.
                    if (testBody.getPassFlag() == 1) {
                        // 通过了显示证书
                        if (testBody.getCategoryType() == 20) {
                            certificateLayout.setVisibility(View.VISIBLE);
                            certificateButton.setVisibility(View.VISIBLE);
                        }

                        statusText.append("<font color='#35CBCA'>" + "通过" + "</font>");

                    } else if (testBody.getPassFlag() == 2){

                        statusText.append("<font color='#f76666'>" + "不通过" + "</font>");
                    }

                    passStatusText.setVisibility(View.VISIBLE);
                    passStatusText.setText(Html.fromHtml(statusText.toString()));
                }

                int rightNum = testBody.getRightNum();
                int wrongNum = testBody.getWrongNum();

                // For example, 8 right and 2 wrong reads 对8题 错2题, with each number colored.
                StringBuffer stringBuffer = new StringBuffer()
                        .append("对<font color='#35CBCA'>" + rightNum + "</font>题" + " 错<font color='#f76666'>" +
                                wrongNum + "</font>题");
                resultText.setText(Html.fromHtml(stringBuffer.toString()));

                // 计算正确率
                if (rightNum > 0 || wrongNum > 0) {
                    // The division is in integers before widening: 2 right of 3 gives 200/3 = 66,
                    // so the chart receives whole percentages rounded down; the guard keeps the
                    // divisor above zero.
                    double rate = rightNum * 100/ (wrongNum + rightNum) ;
                    chartView.setProgress((int) rate, rightNum, wrongNum);
                }


                // With no wrong answers, the certificate layout is hidden unless a pass has shown
                // it.
                if (wrongNum == 0) {
                    // 没有错题 隐藏错题练习
                    practiceButton.setVisibility(View.GONE);
                    if (!(testBody.getCategoryType() == 20 && testBody.getPassFlag() == 1)) {
                        certificateLayout.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    @Override
    protected void registerEvents() {
        // Both buttons share this activity as listener; handleButtonClick tells them apart by view
        // id.
        certificateButton.setOnClickListener(this);
        practiceButton.setOnClickListener(this);
    }

    // 点击交给 BuriedAspect 处理埋点后再分发
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new EagleTestResultClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Receives the click through the closure given to BuriedAspect; unknown ids are ignored.
     */
    static final void handleButtonClick(EagleTestResultActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.certificate_button :

                // Opening the download page needs checkAuth to pass for AuthCode014002 and a
                // loaded test body; checkAuth is evaluated first.
                if (CheckAuthManager.getInstance().checkAuth(activity.mContext, AuthCode.AuthCode014002.getCode())
                        && activity.testBody != null)
                    activity.startActivity(new Intent(activity.mContext, DownloadEagleCertificateActivity.class)
                            .putExtra("training_id", activity.testBody.getTrainingId()));

                break;

            case R.id.practice_button :

                if (activity.testBody != null) {
                    // The practice URL carries the training id, category type, answer result id
                    // and user token as query parameters.
                    String url = Contant.searchResultUrl + "index.js?type=wrong" +
                            "&trainingId=" + activity.testBody.getTrainingId() +
                            "&categoryType=" + activity.testBody.getCategoryType() +
                            "&answerResultId=" + activity.testBody.getAnswerResultId() +
                            "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();

                    activity.startActivity(new Intent(activity.mContext, EagleProgramTestActivity.class)
                            .putExtra("url", url));
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key posts the same refresh event as the back arrow and consumes the event;
        // other keys get the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshEagleTest(true));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rethrows any Throwable unchecked; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
