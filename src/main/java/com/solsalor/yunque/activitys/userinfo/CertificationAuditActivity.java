/*
 * Shows the state of the user's certification review and the submitted data. installViews wires
 * the views and starts loadAuthInfo, whose answer is stored in authInfo and drawn by showAuthInfo.
 * Status 2 shows the under-review text and hint, status 4 shows the failure comment and the reauth
 * button, and both fill the personal fields and up to four images. The reauth buttons open
 * PerfectInfoCertificateActivity with reAudit for request 1000, and a RESULT_OK return loads the
 * data again. Each click goes through BuriedAspect.clickAfter, and a static advice method holds
 * the action.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.doctor.AuthInfoBean;
import com.torvoza.doctor.GetAuthInfoServiceNew;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.ImageLoader;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.log.SupportPhoneDialer;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CertificationAuditActivity extends AbsContentActivity implements View.OnClickListener {
    private TitleBar titleBar;

    private ImageView statusImage;
    private TextView statusText;
    private TextView descriptionText;
    private TextView reauthButton;

    private TextView nameText;
    private TextView hospitalText;
    private TextView departmentText;
    private TextView professionalTitleText;
    private TextView educationText;
    private LinearLayout reviewHintLayout;
    private TextView reauthAltButton;

    private ImageView cardFrontImage;
    private ImageView cardBackImage;
    private ImageView certifyImage4;
    private ImageView certifyImage;
    private TextView serviceText;

    /**
     * Hidden in installViews; its click case in onViewClickedAdvice finishes the screen.
     */
    private TextView closeButton;

    /**
     * Null until the first answer arrives; showAuthInfo returns at once while it is null.
     */
    private AuthInfoBean authInfo;
    /**
     * Set only by showAuthInfo, to 2 or 4. It stays 0 before the first answer and for other
     * statuses, and any value but 4 makes a reauth click show the confirm dialog.
     */
    private int certifyStatus;
    /**
     * Comes from the from_where extra and is false when absent; true makes the left title area log
     * out instead of finishing.
     */
    private boolean fromWhere;//从哪个页面进来

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * super is not called, so the back key does nothing and the title's left area is the way out.
     */
    @Override
    public void onBackPressed() {
        //不响应返回键
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("认证审核");
        titleBar.setLeftAreaVisiable(true);
        titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
    }

    @Override
    protected void installViews() {
        setContentView(2131492920);
        if (getIntent() != null && getIntent().hasExtra("from_where")) {
            fromWhere = getIntent().getBooleanExtra("from_where", false);
        }
        // Glide and the intents built in the click advice use mContext, so it must be set before
        // any of them run.
        mContext = this;
        titleBar = (TitleBar) findViewById(2131299578);
        titleBar.setRightImgWithSize(2131231823, 20, 20);
        // openContactUs is static and takes no activity, so the join point has null this and
        // target, and the state holds only the view and join point.
        titleBar.setRightAreaClickListener(view -> {
            // 点击埋点：经 BuriedAspect 执行 openContactUs
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(titleRightJoinPoint, null, null, view);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                Object[] state = {view, thisJoinPoint};
                aspect.clickAfter(new CertificationAuditInvoker3(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
        statusImage = (ImageView) findViewById(2131297529);
        statusText = (TextView) findViewById(2131299727);
        descriptionText = (TextView) findViewById(2131299726);
        reauthButton = (TextView) findViewById(2131296619);
        nameText = (TextView) findViewById(com.tencent.qcloud.ugckit.R.id.tv_name);
        hospitalText = (TextView) findViewById(2131300019);
        departmentText = (TextView) findViewById(2131299829);
        professionalTitleText = (TextView) findViewById(com.tencent.liteav.demo.videorecord.R.id.tv_title);
        educationText = (TextView) findViewById(2131299852);
        reviewHintLayout = (LinearLayout) findViewById(2131297932);
        reauthAltButton = (TextView) findViewById(2131300106);
        cardFrontImage = (ImageView) findViewById(2131297525);
        cardBackImage = (ImageView) findViewById(2131297526);
        certifyImage4 = (ImageView) findViewById(2131297527);
        certifyImage = (ImageView) findViewById(2131297528);
        serviceText = (TextView) findViewById(2131296878);
        // This view is not kept in a field; its click case calls NimUIKit.toContactUs.
        findViewById(2131296879).setOnClickListener(this);
        closeButton = (TextView) findViewById(2131296585);
        closeButton.setVisibility(View.GONE);
        reauthButton.setOnClickListener(this);
        serviceText.setOnClickListener(this);
        reauthAltButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // The number shown here is the one that serviceText's click dials through
        // SupportPhoneDialer.
        serviceText.setText(SupportPhoneDialer.INSTANCE.getSupportPhone());
        // Runs last, so every view exists before the answer fills them.
        loadAuthInfo();
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The log line runs for every result; only request 1000 with RESULT_OK reloads.
        LogUtils.e("=====", "重新刷新认证状态");
        if (resultCode == RESULT_OK && requestCode == 1000) {
            loadAuthInfo();
        }
    }

    @Override
    public void onClick(View view) {
        // 点击埋点：经 BuriedAspect 执行 onViewClickedAdvice
        try {
            // Shared by the reauth buttons, service text, contact view and close button;
            // onViewClickedAdvice picks the action by view id.
            JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, thisJoinPoint};
            aspect.clickAfter(new CertificationAuditInvoker1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void showAuthInfo() {
        if (authInfo == null) return;

        // Statuses other than 2 and 4 leave the status image, texts and buttons as laid out, but
        // the fields below are still filled.
        if (authInfo.getCertifyStatus() == 2) {//审核中
            Glide.with(mContext).load(2131623951).into(statusImage);
            statusText.setText("审核中");
            certifyStatus = 2;
            //仅对指定文案设置样式
            SpannableString spannableString = new SpannableString("我们将在1个工作日完成审核，请耐心等待");
            // Indices 4 to 9 cover the five characters "1个工作日", which are drawn bold, at 13dp and
            // in the given color.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#676869")), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            descriptionText.setText(spannableString);
            reauthButton.setVisibility(View.GONE);
            reviewHintLayout.setVisibility(View.VISIBLE);
        } else if (authInfo.getCertifyStatus() == 4) {
            Glide.with(mContext).load(2131623949).into(statusImage);
            statusText.setText("审核失败");
            // The answer's comment becomes the description.
            descriptionText.setText(authInfo.getComment());
            certifyStatus = 4;
            reauthButton.setVisibility(View.VISIBLE);
            reviewHintLayout.setVisibility(View.GONE);
        }

        nameText.setText(authInfo.getName());
        hospitalText.setText(authInfo.getHospital());
        departmentText.setText(authInfo.getDepartment());
        professionalTitleText.setText(authInfo.getTitle());
        educationText.setText(authInfo.getEducationName());

        // Each image loads only when its URL is non-null; a null URL leaves that view as it was.
        if (authInfo.getCardFrontUrl() != null) {
            ImageLoader.load(this, authInfo.getCardFrontUrl(), cardFrontImage);
        }
        if (authInfo.getCardBackUrlUrl() != null) {
            ImageLoader.load(this, authInfo.getCardBackUrlUrl(), cardBackImage);
        }
        if (authInfo.getCertifyUrl4() != null) {
            ImageLoader.load(this, authInfo.getCertifyUrl4(), certifyImage4);
        }
        if (authInfo.getCertifyUrl() != null) {
            ImageLoader.load(this, authInfo.getCertifyUrl(), certifyImage);
        }
    }

    private void loadAuthInfo() {
        new GetAuthInfoServiceNew(1)
                .setResponse(bean -> {
                    onAuthInfoLoaded(bean);
                }).setProgress(this, true).commit();
    }

    private void onAuthInfoLoaded(AuthInfoBean data) {
        authInfo = data;
        // Any exception thrown while drawing is caught and dropped, so views filled before it keep
        // their new values and the rest stay unchanged.
        try {
            showAuthInfo();
        } catch (Exception e) {
        }
    }

    // 点击埋点：经 BuriedAspect 执行 handleBackOrLogout
    private void onLeftAreaClick(View view) {
        try {
            // The join point is built from titleLeftJoinPoint, with this activity as both this and
            // target and the view as argument.
            JoinPoint thisJoinPoint = Factory.makeJP(titleLeftJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, thisJoinPoint};
            aspect.clickAfter(new CertificationAuditInvoker2(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleBackOrLogout(CertificationAuditActivity _this, View view, JoinPoint thisJoinPoint) {
        // requestLoginOut comes from the base class; when fromWhere is false the screen just
        // finishes.
        if (_this.fromWhere) {
            _this.requestLoginOut();
        } else {
            _this.finish();
        }
    }

    static final void openContactUs(View view, JoinPoint thisJoinPoint) {
        NimUIKit.toContactUs();
    }

    /**
     * Matches the ids passed to findViewById in installViews: serviceText dials support and the
     * unnamed view calls toContactUs. reauthAltButton and reauthButton share the reauth case, and
     * closeButton finishes.
     */
    static final void onViewClickedAdvice(CertificationAuditActivity _this, View v, JoinPoint thisJoinPoint) {
        switch (v.getId()) {
            case 2131296878:
                SupportPhoneDialer.INSTANCE.dialSupportPhone(_this);
                break;
            case 2131296879:
                NimUIKit.toContactUs();
                break;
            case 2131300106:
            case 2131296619:
                // After a failure the form opens at once; under review, or before any answer, the
                // confirm dialog asks first, because reauth delays the review.
                if (_this.certifyStatus == 4) {
                    Intent intent = new Intent(_this.mContext, PerfectInfoCertificateActivity.class);
                    intent.putExtra("reAudit", true);
                    _this.startActivityForResult(intent, 1000);
                } else {
                    _this.showConfirmDialog("提示", "您的认证正在审核中，重新认证后将延迟审核时间，是否放弃重新认证？", "重新认证", "我要放弃");
                }
                break;
            case 2131296585:
                _this.finish();
                break;
        }
    }

    /**
     * leftBtDo opens the same form, with reAudit and request 1000, as the failure path does;
     * rightBtDo only dismisses.
     */
    private void showConfirmDialog(String title, String message, String btnConfirm, String btnCancel) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, title, message, btnConfirm, btnCancel) {
            @Override
            public void leftBtDo() {
                Intent intent = new Intent(CertificationAuditActivity.this.mContext, PerfectInfoCertificateActivity.class);
                intent.putExtra("reAudit", true);
                CertificationAuditActivity.this.startActivityForResult(intent, 1000);
            }

            @Override
            public void rightBtDo() {
                this.dismiss();
            }
        };
        confirmDialog.show();
    }

    /**
     * One static part per handled click, created once in the static initializer and shared by
     * every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart titleLeftJoinPoint;
    private static JoinPoint.StaticPart titleRightJoinPoint;

    static {
        ajc$preClinit();
    }



    private static void ajc$preClinit() {
        Factory jpf = new Factory("CertificationAuditActivity.java", CertificationAuditActivity.class);
        ajc$tjp_0 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.userinfo.CertificationAuditActivity", "android.view.View", "v", "", "void"), 164);
        titleLeftJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.userinfo.CertificationAuditActivity", "android.view.View", "v", "", "void"), 125);
        titleRightJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("100a", "lambda$installViews$0", "com.solsalor.yunque.activitys.userinfo.CertificationAuditActivity", "android.view.View", "v", "", "void"), 82);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable leave unchanged, and callers write throw rethrow(...)
        // so the branch ends.
        throw (T) thrown;
    }
}
