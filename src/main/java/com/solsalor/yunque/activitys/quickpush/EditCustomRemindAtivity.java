/*
 * Screen for writing a custom reminder text with a live length counter and a per-person quota
 * hint. installViews binds the views and fills the eight tag labels. registerEvents attaches a
 * watcher that recounts the text and enables or disables the confirm button, then prefills any
 * earlier text. Both title-bar actions go through the BuriedAspect tracking aspect. Confirm calls
 * confirmAndReturn, which returns the text as the "custom_content" extra with RESULT_OK. Cancel
 * calls clearAndFinish, which finishes without setting a result.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class EditCustomRemindAtivity extends AbsContentActivity {
    /**
     * Static join-point descriptions, built once in the class initializer and shared by every
     * confirm and cancel click.
     */
    private static JoinPoint.StaticPart confirmClickPart;
    private static JoinPoint.StaticPart cancelClickPart;

    private TitleBar titleBar;
    private TextView numberText;
    private TextView remindText;
    private TextView hintText;
    private EditText contentInput;
    /**
     * Created on the first non-empty update and reused for every later counter.
     */
    private ForegroundColorSpan countColor;
    /**
     * Text passed in through the "lastContent" extra; when it is non-empty it is written into the
     * input.
     */
    private String lastContent;
    /**
     * Filled in tag order by initTagTexts. Only the first eight entries are read.
     */
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Only the length of this array (8) is used, to size the label loop.
     */
    private int[] tagValues = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.tv_5)
    TextView mTv5;
    @BindView(R.id.tv_6)
    TextView mTv6;
    @BindView(R.id.tv_7)
    TextView mTv7;
    @BindView(R.id.tv_8)
    TextView mTv8;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EditCustomRemindAtivity.java", EditCustomRemindAtivity.class);
        confirmClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$1",
                        "com.solsalor.yunque.activitys.quickpush.EditCustomRemindAtivity", "android.view.View", "v", "",
                        "void"), 88);
        cancelClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.quickpush.EditCustomRemindAtivity", "android.view.View", "v", "",
                        "void"), 84);
    }

    /**
     * 初始化tag标签
     */
    private void initTagTexts() {
        textViews.add(mTv1);
        textViews.add(mTv2);
        textViews.add(mTv3);
        textViews.add(mTv4);
        textViews.add(mTv5);
        textViews.add(mTv6);
        textViews.add(mTv7);
        textViews.add(mTv8);
        // Each label gets its one-based index as a single digit. For example, i = 2 writes 3 into
        // the third tag's text.
        for (int i = 0; i < tagValues.length; i++) {
            String str = "消耗" + (i + 1) + "条额度/人";
            SpannableString spanString = new SpannableString(str);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F68367"));
            // Index 2 is the digit right after the two-character prefix, so the range 2 to 3
            // colors just that digit.
            spanString.setSpan(span, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViews.get(i).setText(spanString);
        }
    }
    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.edit_custom_content));
        titleBar.setRightText("确定");
        titleBar.setRightTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_69449284));
        titleBar.getRightText().setEnabled(false);
        titleBar.setLeftText("取消", View.GONE);
        titleBar.setLeftAreaClickListener(view -> {
            onCancelClick(view);
        });
        titleBar.setRightTextClickListener(view -> {
            onConfirmClick(view);
        });
    }

    // Passes the click through the tracking aspect, which then runs clearAndFinish.
    private void onCancelClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new EditCustomRemindSecondClickCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void clearAndFinish(EditCustomRemindAtivity activity, View view, JoinPoint joinPoint) {
        // The input is cleared before finish. No result is set, so the caller gets the default
        // cancelled result.
        activity.contentInput.setText("");
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_edit_custom_remind);
        // Must run before initTagTexts, because the mTv fields stay null until they are bound.
        ButterKnife.bind(this);
        titleBar = findViewById(R.id.tb_title_bar);
        numberText = findViewById(com.tencent.liteav.demo.videojoiner.R.id.tv_number);
        contentInput = findViewById(R.id.et_content);
        remindText = findViewById(com.netease.nim.uikit.R.id.tv_remind);
        hintText = findViewById(R.id.tv_hint);
        initTagTexts();
    }

    // Passes the click through the tracking aspect, which then runs confirmAndReturn.
    private void onConfirmClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new EditCustomRemindFirstClickCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns whatever is typed. The confirm button is enabled only while the text is non-empty.
     */
    static final void confirmAndReturn(EditCustomRemindAtivity activity, View view, JoinPoint joinPoint) {
        Intent intent = new Intent();
        intent.putExtra("custom_content", activity.contentInput.getText().toString());
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    @Override
    protected void registerEvents() {
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("abc", "onTextChanged-s" + s);
                updateCountText();
                // A non-empty text enables confirm in the solid color, and an empty one disables
                // it again in the faded color.
                if (s != null && s.length() > 0) {
                    titleBar.getRightText().setEnabled(true);
                    titleBar.setRightTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_449284));
                } else if (s != null && s.length() == 0) {
                    titleBar.getRightText().setEnabled(false);
                    titleBar.setRightTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_69449284));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The extra is applied after the watcher is attached, so prefilled text also updates the
        // counter and enables confirm.
        lastContent = getIntent().getStringExtra("lastContent");
        if (!TextUtils.isEmpty(lastContent)) {
            contentInput.setText(lastContent);
        }
    }

    private void updateCountText() {
        // Empty text hides both the reminder and the hint, and shows "0/500" with no color.
        int length = contentInput.getText().toString().length();
        remindText.setVisibility((length > 0) ? View.VISIBLE : View.INVISIBLE);
        hintText.setVisibility((length > 0) ? View.VISIBLE : View.GONE);
        // The hint steps with the length. For example, 38 characters give 1 per person, 39 give 2,
        // and 500 give 8. Lengths over 500 leave the previous hint in place.
        if (length >= 1 && length <= 38) {
            hintText.setText("| 消耗短信额度1条/人");
        } else if (length >= 39 && length <= 102) {
            hintText.setText("| 消耗短信额度2条/人");
        } else if (length >= 103 && length <= 169) {
            hintText.setText("| 消耗短信额度3条/人");
        } else if (length >= 170 && length <= 236) {
            hintText.setText("| 消耗短信额度4条/人");
        } else if (length >= 237 && length <= 303) {
            hintText.setText("| 消耗短信额度5条/人");
        } else if (length >= 304 && length <= 370) {
            hintText.setText("| 消耗短信额度6条/人");
        } else if (length >= 371 && length <= 437) {
            hintText.setText("| 消耗短信额度7条/人");
        } else if (length >= 438 && length <= 500) {
            hintText.setText("| 消耗短信额度8条/人");
        }
        SpannableString countString = new SpannableString(length + "/500");
        if (length == 0) {
            numberText.setText(countString);
        } else {
            if (null == countColor) {
                countColor = new ForegroundColorSpan(getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
            }
            // Only the digits before "/500" are colored. For example, length 120 gives "120/500"
            // with characters 0 to 3 in gray.
            countString.setSpan(countColor, 0, String.valueOf(length).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            numberText.setText(countString);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
