/*
 * Lets the user pick a report reason from a radio group, type a description, and submit both with
 * the ids from the launching intent to a report service. installViews binds the views and keeps
 * reason and description up to date through listeners. The title back button and the finish button
 * each build an AspectJ JoinPoint and hand a closure to BuriedAspect.clickAfter, and the closure
 * calls finishWithResult or onSubmitClick. onSubmitClick validates the stored fields before
 * submitReport sends the request, and a successful response closes the screen.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvoza.report.ReportRequest;
import com.torvoza.report.ReportService;
import com.netease.nim.uikit.common.ToastHelper;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.zhy.m.permission.MPermissions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.invoke.MethodHandles;

/**
 * 举报页面
 */
public class ReportActivity extends AbsContentActivity implements View.OnClickListener{
    /**
     * Static join point data for onClick and the title back lambda, built once in the static
     * initializer and reused by every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart titleBackStaticPart = null;
    private TitleBar titleBar;
    private RadioGroup reasonGroup;
    private AppCompatEditText appCompatEditText;
    private TextView countText;
    private TextView finishText;
    private String reportId;
    private String category;
    private String description;
    private String reason;

    static {
        // Runs before any instance exists, so both static parts are set before the first click
        // builds a JoinPoint from them.
        ajc$preClinit();
    }

    /**
     * Each signature records the method's modifiers, name, declaring class, parameter type and
     * name, and return type, plus a line number for the join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ReportActivity.java", ReportActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.living.ReportActivity", "android.view.View", "v",
                "", "void"), 212);
        titleBackStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.living.ReportActivity",
                "android.view.View", "v", "", "void"), 189);
    }

    @Override
    protected void registerEvents() {

    }

    /**
     * Precondition: installViews must already have assigned titleBar, or this throws
     * NullPointerException.
     */
    @Override
    protected void initTitleBar() {
        titleBar.setMidText("举报");
        titleBar.setLeftAreaClickListener(v-> onTitleBackClick(v));
    }

    /**
     * Builds a JoinPoint for this click and passes clickAfter a closure holding {this, view,
     * joinPoint}; ReportFinishClickClosure later unpacks the array in that order.
     */
    private void onTitleBackClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(titleBackStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ReportFinishClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, checked ones included, without wrapping it.
            throw rethrow$(throwable);
        }
    }

    /**
     * Sets RESULT_OK before finishing so the caller gets that result code back.
     */
    static final void finishWithResult(ReportActivity activity, View view, JoinPoint joinPoint) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_report);
        mContext = this;
        mPhotoType = 1;
        ifC=true;
        Intent intent = getIntent();
        // Either extra may be null when the intent lacks it; the value is passed into the request
        // as it is.
        reportId = intent.getStringExtra("id");
        category = intent.getStringExtra("category_id");
        titleBar = findViewById(R.id.title_bar);
        reasonGroup = findViewById(R.id.radioGroup);
        appCompatEditText = findViewById(R.id.acet);
        countText = findViewById(R.id.tv_number);
        finishText = findViewById(R.id.finishText);
        // Clicks go to onClick, which routes through BuriedAspect to onSubmitClick.
        finishText.setOnClickListener(this);

        appCompatEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // description only changes on text edits, so it stays null until the user types;
                // the checks in onSubmitClick rely on TextUtils.isEmpty treating null as empty.
                description = s.toString();
                // The button turns yellow at 6 or more characters, but onSubmitClick only submits
                // at 7 or more, so exactly 6 shows the yellow button and still does not submit.
                if (appCompatEditText.getText().length() >=6){
                    finishText.setBackgroundResource(R.drawable.bg_cl_yellow);
                }else {
                    finishText.setBackgroundResource(R.drawable.bg_cl_grey_button);
                }
                // The counter turns red at 200 characters, for example "200/200", and grey below
                // that.
                if (appCompatEditText.getText().length() >=200){
                    countText.setTextColor(Color.parseColor("#FF4B33"));
                }else {
                    countText.setTextColor(Color.parseColor("#AAAAAA"));
                }
                countText.setText(description.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Keeps reason equal to the label of the checked radio button, so reason stays null until
        // the user picks one.
        reasonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            private static JoinPoint.StaticPart checkedStaticPart = null;

            static {
                initStaticPart();
            }

            private static void initStaticPart() {
                // lookupClass() is this anonymous listener class
                Factory factory = new Factory("ReportActivity.java", MethodHandles.lookup().lookupClass());
                checkedStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCheckedChanged", "com.solsalor.yunque.activitys.living.ReportActivity$2",
                        "android.widget.RadioGroup:int", "group:checkedId", "", "void"), 170);
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The JoinPoint is built before the lookup, so the finally block can report it to
                // checkAfter even if the lookup or getText throws.
                JoinPoint joinPoint = Factory.makeJP(checkedStaticPart, this, this, group, Conversions.intObject(checkedId));
                try {
                    // Looks up the button through the activity's findViewById using the checked
                    // id.
                    RadioButton radioButton = findViewById(checkedId);
                    reason = radioButton.getText().toString();
                } finally {
                    BuriedAspect.aspectOf().checkAfter(joinPoint);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a JoinPoint and passes clickAfter a closure holding {this, v, joinPoint};
     * ReportSubmitClickClosure unpacks it in that order to call onSubmitClick.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new ReportSubmitClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Acts only on the finish button. A missing reason or description shows a toast and returns; a
     * description of 6 or fewer characters returns silently. Only when all checks pass does
     * submitReport run.
     */
    static final void onSubmitClick(ReportActivity activity, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.finishText){
            if (TextUtils.isEmpty(activity.reason)){
                CommonUtilsKt.INSTANCE.showToast("请选择举报内容!");
                return;
            }
            if (TextUtils.isEmpty(activity.description)){
                CommonUtilsKt.INSTANCE.showToast("请输入举报内容!");
                return;
            }
            if (activity.description.length() <= 6){
                return;
            }
            activity.submitReport();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets RESULT_OK and finishes, then returns false, so the key is reported as not
        // consumed.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK);
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the current description, reason, report id and category into the request and sends it
     * with a progress indicator. Only onResponse is handled; it shows a toast and finishes the
     * activity.
     */
    private void submitReport(){
        ReportRequest reportRequest = new ReportRequest();
        reportRequest.setReportDescription(description);
        reportRequest.setReportReason(reason);
        reportRequest.setReportId(reportId);
        reportRequest.setCategory(category);
        BaseService reportService = new ReportService(reportRequest);
        reportService.setBaseUrl(Contant.scContentsUrl);
        reportService.setShowProgress(true);
        reportService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object body) {
                ToastHelper.showToast(ReportActivity.this,"举报成功");
                finish();
            }
        });
        HttpManager.getInstance().doHttpDeal(reportService);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Lets MPermissions dispatch the result first, then the superclass handles it.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is, and the caller's throw
     * statement satisfies the compiler's return type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
