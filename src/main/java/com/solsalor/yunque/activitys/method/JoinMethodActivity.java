/*
 * Lets the user pick how others join: no method (joinWay 1) or a question with an answer (joinWay
 * 2). installViews reads the intent extras. The lower and create flows start in question mode, and
 * every other flow fetches the saved settings, which processMethod applies. Clicks, focus changes
 * and the saved settings all write the shared joinWay field and the two indicator images. The
 * title bar's next-step action validates the fields, submits them, and submitState opens a
 * follow-up screen chosen by flag. Click handlers pass through wrappers that give a closure to
 * BuriedAspect.clickAfter; the closure's run calls the static *Body method.
 */
package com.solsalor.yunque.activitys.method;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificate.bean.CertificateEvent;
import com.solsalor.yunque.activitys.lower.EventFinishEntity;
import com.solsalor.yunque.activitys.lower.LowerOrganizationEntity;
import com.solsalor.yunque.activitys.mainpage.workstation.EnumType;
import com.solsalor.yunque.activitys.method.api.IJoinFactory;
import com.solsalor.yunque.activitys.method.bean.JoinMethodEntity;
import com.solsalor.yunque.activitys.method.service.JoinMethodRequest;
import com.solsalor.yunque.activitys.method.service.JoinSubmitRequest;
import com.solsalor.yunque.activitys.organization.OrganizationReviewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.ClearOrgPageEvent;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

public class JoinMethodActivity extends AbsContentActivity implements View.OnClickListener {

    // Join point metadata for the click handlers routed through BuriedAspect
    private static JoinPoint.StaticPart onClickPart = null;
    private static JoinPoint.StaticPart requestClickPart = null;
    private static JoinPoint.StaticPart answerClickPart = null;
    private static JoinPoint.StaticPart nextStepClickPart = null;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.et_request)
    EditText etRequest;

    @BindView(R.id.et_answer)
    EditText etAnswer;

    @BindView(R.id.rb_no_way)
    TextView rbNoWay;

    @BindView(R.id.rb_question_way)
    TextView rbQuestionWay;

    @BindView(R.id.iv_no_method)
    ImageView ivNoMethod;

    @BindView(R.id.iv_question)
    ImageView ivQuestion;

    @BindView(R.id.tv_method)
    TextView tvMethod;

    @BindView(R.id.tv_answer)
    TextView tvAnswer;

    /**
     * Read from the woId extra (0 when absent) and sent with both the method fetch and the submit
     * request; also passed to the certificate result screen.
     */
    private long mWoId;
    /**
     * From the hospitalId extra; sent when fetching the method and, except in the create flow,
     * when submitting.
     */
    private long mHospitalId;
    /**
     * Set only when the extra is present; forwarded to the lower info route after a submit in the
     * lower flow.
     */
    private LowerOrganizationEntity mLowerOrganizationEntity;

    private InputMethodManager inputMethodManager;

    // 加入方式：1 无  2 问题
    private int joinWay = 1;
    /**
     * Stays 0 without a flag extra; compared with the EnumType lowerType and createType codes to
     * choose the start mode, the hospitalId rule and the screen after submit.
     */
    private int flag;

    static {
        // Sets the four StaticParts at class load, before any click wrapper uses them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("JoinMethodActivity.java", JoinMethodActivity.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.method.JoinMethodActivity", "android.view.View",
                "view", "", "void"), 240);
        requestClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$registerEvents$4", "com.solsalor.yunque.activitys.method.JoinMethodActivity",
                "android.view.View", "v", "", "void"), 205);
        answerClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$registerEvents$3", "com.solsalor.yunque.activitys.method.JoinMethodActivity",
                "android.view.View", "v", "", "void"), 199);
        nextStepClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.method.JoinMethodActivity",
                "android.view.View", "v", "", "void"), 83);
    }

    @Override
    protected void registerEvents() {
        // Both option views share this activity as listener; onClick tells them apart by view id.
        rbNoWay.setOnClickListener(this);
        rbQuestionWay.setOnClickListener(this);

        // Focus on either field switches to question mode, and losing it switches back to no
        // method, through processFocusLogic.
        etAnswer.setOnFocusChangeListener((v, hasFocus) -> onAnswerFocusChange(v, hasFocus));
        etRequest.setOnFocusChangeListener((v, hasFocus) -> onRequestFocusChange(v, hasFocus));
        etAnswer.setOnClickListener((view) -> onAnswerClick(view));
        etRequest.setOnClickListener((view) -> onRequestClick(view));
    }


    /**
     * Puts the activity, the view and a new JoinPoint, in that order, into a NextStepClickClosure,
     * whose run calls onNextStepClickBody with them, and hands the closure to
     * BuriedAspect.clickAfter. The other click wrappers follow the same pattern.
     */
    private void onNextStepClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextStepClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new NextStepClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * In question mode an empty problem or answer shows a toast and returns before anything is
     * sent; in no-method mode the field texts are sent unchecked.
     */
    static final void onNextStepClickBody(JoinMethodActivity activity, View view, JoinPoint joinPoint) {
        JoinSubmitRequest request = new JoinSubmitRequest();
        // hospitalId is left unset in the create flow and set from the extra for every other flag.
        if (activity.flag != EnumType.createType.getCode()) {
            request.setHospitalId(activity.mHospitalId);
        }
        if (activity.joinWay == 2) {
            if (TextUtils.isEmpty(activity.etRequest.getText().toString())) {
                CommonUtils.showToast("问题不能为空");
                return;
            }
            if (TextUtils.isEmpty(activity.etAnswer.getText().toString())) {
                CommonUtils.showToast("答案不能为空");
                return;
            }
        }
        // Hides the keyboard for both fields' windows before the request starts, whichever field
        // had focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.etAnswer.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(activity.etRequest.getWindowToken(), 0);
        request.setAnswer(activity.etAnswer.getText().toString());
        request.setJoinWay(activity.joinWay);
        request.setProblem(activity.etRequest.getText().toString());
        request.setWoId(activity.mWoId);
        // The join service factory is looked up through ARouter by path; its response goes to
        // submitState.
        IJoinFactory joinFactory = (IJoinFactory) ARouter.getInstance().build("/module/join").navigation();
        joinFactory.getJoinSubmitService(request).setProgress(activity, true)
                .setResponse((data -> activity.submitState(data))).commit();
    }

    private void onAnswerFocusChange(View v, boolean hasFocus) {
        processFocusLogic(hasFocus);
    }

    private void onRequestFocusChange(View v, boolean hasFocus) {
        processFocusLogic(hasFocus);
    }

    private void onAnswerClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(answerClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new AnswerClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tapping the answer field selects question mode and shows its cursor; onRequestClickBody does
     * the same for the problem field.
     */
    static final void onAnswerClickBody(JoinMethodActivity activity, View view, JoinPoint joinPoint) {
        activity.joinWay = 2;
        activity.ivNoMethod.setVisibility(View.GONE);
        activity.ivQuestion.setVisibility(View.VISIBLE);
        activity.etAnswer.setCursorVisible(true);
    }

    private void onRequestClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(requestClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new RequestClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onRequestClickBody(JoinMethodActivity activity, View view, JoinPoint joinPoint) {
        activity.ivNoMethod.setVisibility(View.GONE);
        activity.ivQuestion.setVisibility(View.VISIBLE);
        activity.joinWay = 2;
        activity.etRequest.setCursorVisible(true);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * rb_no_way selects no-method mode, requests focus on the question option and hides both
     * cursors; rb_question_way selects question mode and shows the problem cursor. Other ids do
     * nothing.
     */
    static final void onClickBody(JoinMethodActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.rb_no_way:
                activity.joinWay = 1;
                activity.ivQuestion.setVisibility(View.GONE);
                activity.ivNoMethod.setVisibility(View.VISIBLE);
                activity.rbQuestionWay.requestFocus();
                activity.rbQuestionWay.requestFocusFromTouch();
                activity.etRequest.setCursorVisible(false);
                activity.etAnswer.setCursorVisible(false);
                break;
            case R.id.rb_question_way:
                activity.etRequest.setCursorVisible(true);
                activity.joinWay = 2;
                activity.processShowLogic();
                break;
        }
    }


    /**
     * Gaining focus means question mode; losing it brings back the no-method indicator and sets
     * joinWay to 1, even if text was typed.
     */
    private void processFocusLogic(boolean hasFocus) {
        if (hasFocus) {
            processShowLogic();
        } else {
            ivQuestion.setVisibility(View.GONE);
            ivNoMethod.setVisibility(View.VISIBLE);
            joinWay = 1;
        }
    }

    /**
     * Fetches the saved join settings for this hospitalId and woId; processMethod applies the
     * response.
     */
    private void getDefaultMethodRequest() {
        JoinMethodRequest request = new JoinMethodRequest();
        request.setHospitalId(mHospitalId);
        request.setWoid(mWoId);
        IJoinFactory joinFactory = (IJoinFactory) ARouter.getInstance().build("/module/join").navigation();
        joinFactory.getJoinMethodService(request).setProgress(this, true)
                .setResponse((data -> processMethod(data))).commit();
    }


    /**
     * A joinWay of 1 shows the no-method indicator; any other value counts as question mode and
     * fills both fields from the response.
     */
    private void processMethod(JoinMethodEntity data) {
        joinWay = data.getJoinWay();
        if (joinWay == 1) {
            ivNoMethod.setVisibility(View.VISIBLE);
        } else {
            ivQuestion.setVisibility(View.VISIBLE);
            etRequest.setText(data.getProblem());
            etAnswer.setText(data.getAnswer());
        }
    }

    /**
     * Shared by clicks and focus gain: sets joinWay to 2 and shows the question indicator in place
     * of the no-method one.
     */
    private void processShowLogic() {
        joinWay = 2;
        ivNoMethod.setVisibility(View.GONE);
        ivQuestion.setVisibility(View.VISIBLE);
    }


    /**
     * The response data is not read; flag alone picks the route: lowerType opens /lower/info with
     * the stored entity, createType opens OrganizationReviewActivity with a from_where extra, and
     * any other value opens /certificate/result with woId.
     */
    private void submitState(Object data) {
        if (flag == EnumType.lowerType.getCode()) {
            Postcard postcard = ARouter.getInstance().build("/lower/info");
            postcard.withSerializable("lowerOrganizationEntity", mLowerOrganizationEntity);
            postcard.navigation();
        } else if (flag == EnumType.createType.getCode()) {
            startActivity(new Intent(mContext, OrganizationReviewActivity.class).putExtra("from_where", "CreateOrganization2Activity"));
        } else {
            Postcard postcard = ARouter.getInstance().build("/certificate/result");
            postcard.withLong("woId", mWoId);
            postcard.navigation();
        }
    }

    /**
     * 完成的信号
     */
    @Subscribe
    public void finishEvent(CertificateEvent ce) {
        // Ends the screen on a CertificateEvent; onMainFinish and onEventMainThread do the same
        // for their own event types.
        this.finish();
    }

    @Override
    protected void initTitleBar() {
        // Hides the left area and makes the right-hand text the next-step trigger.
        titleBar.setMidText("加入方式");
        titleBar.setLeftAreaVisiable(false);
        titleBar.setRightText("下一步");
        titleBar.setRightAreaClickListener(view -> onNextStepClick(view));

        // Each hint gets an AbsoluteSizeSpan of 15 with dip set to true, so it renders at 15dp
        // whatever text size the field itself uses.
        SpannableString spannableString = new SpannableString("请输入答案");
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etAnswer.setHint(new SpannedString(spannableString));
        SpannableString spannableString1 = new SpannableString("请输入问题");
        spannableString1.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etRequest.setHint(new SpannedString(spannableString1));
    }


    @Override
    protected void installViews() {
        // setContentView must come before ButterKnife.bind, since the bound views are looked up in
        // that layout.
        setContentView(R.layout.join_method);
        ButterKnife.bind(this);
        mWoId = getIntent().getLongExtra("woId", 0);
        mHospitalId = getIntent().getLongExtra("hospitalId", 0);
        if (getIntent() != null && getIntent().hasExtra("lowerOrganizationEntity")) {
            mLowerOrganizationEntity = (LowerOrganizationEntity) getIntent().getSerializableExtra("lowerOrganizationEntity");
        }
        if (getIntent() != null && getIntent().hasExtra("flag")) {
            flag = getIntent().getIntExtra("flag", 0);
        }
        // The lower and create flows start in question mode with empty fields and make no fetch;
        // every other flag loads the saved settings through getDefaultMethodRequest.
        if (flag == EnumType.lowerType.getCode() || flag == EnumType.createType.getCode()) {
            processShowLogic();
            joinWay = 2;
        } else {
            getDefaultMethodRequest();
        }
    }

    @Subscribe
    public void onMainFinish(EventFinishEntity clearOrgPageEvent) {
        this.finish();
    }

    @Subscribe
    public void onEventMainThread(ClearOrgPageEvent event) {
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key without calling super, so back does not close this screen;
        // other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable propagates as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
