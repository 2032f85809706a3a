/*
 * Feedback screen where the user types up to 500 characters and submits them with the current
 * user's token. It also shows a support phone number to dial and a hidden tap gesture that opens
 * FactoryActivity. installViews finds the views and attaches the text watcher. initTitleBar and
 * registerEvents then wire the title bar and the click listeners on the fields it set, so they
 * rely on it having run first. Submission posts through startDoHttp, and the callback parses the
 * reply into InPacketfeedBackEntity and shows a thank-you dialog or an error dialog.
 */
package com.solsalor.yunque.activitys.feedback;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.constants.Contant;
import com.solsalor.log.SupportPhoneDialer;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquefeedback.InPacketfeedBackEntity;
import com.solsalor.yunque.entity.transcode.yunquefeedback.OutPacketfeedBackEntity;
import com.solsalor.yunque.entity.transcode.yunquefeedback.feedBackContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

/**
 * 描述: 意见反馈
 */
public class FeedbackActivity extends AbsContentActivity implements View.OnClickListener {
    private TitleBar titleBar;
    private EditText feedbackInput;
    private TextView counterText;
    private TextView contactText;
    private LinearLayout contactLayout;

    /**
     * 总点击次数
     */
    private int clickCount = 0;

    /**
     * Message 1 is posted on the first tap of a sequence and resets the tap count when it arrives.
     * The 5-second window is therefore measured from the first tap, not from the latest one.
     */
    private Handler clickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 超过５秒则清空点击次数
                clickCount = 0;
            }
        }
    };

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("帮助与反馈中心");
        titleBar.setRightText("提交");
        // Both lambdas just forward the view to the package-private handlers below.
        titleBar.setRightAreaClickListener(view -> onRightAreaClick(view));
        titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
    }

    @Override
    protected void registerEvents() {
        contactText.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
    }

//    ////////////////////////////////////////////////////////////////////////////////////////////
//    //////////////   BEGIN ==> onClick 监听处理优化为AOP拦截实现统一点击事件拦截       //////////////
//    ////////////////////////////////////////////////////////////////////////////////////////////
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customer_service_contact:
                // An event with these fixed arguments is logged through addLog before the support
                // number is dialed.
                addLog("400112", 0, "0");
                SupportPhoneDialer.INSTANCE.dialSupportPhone(this);
                break;
            case R.id.contact_layout:
                Log.i(TAG, "onClick().contact_layout : mClickCount = " + clickCount);
                // Trace: taps at 0, 1, 2, 3 and 4 seconds reach a count of 5 on the fifth tap,
                // which opens FactoryActivity. If only four taps happen before 5 seconds pass, the
                // message resets the count to 0 and the next tap starts a new window.
                if (clickCount == 0) {
                    clickHandler.sendEmptyMessageDelayed(1, 5000);
                }
                clickCount++;
                if (clickCount >= 5) {
                    clickCount = 0;
                    // Cancelling the pending reset keeps a stale message from clearing the count
                    // of a sequence that starts right after.
                    clickHandler.removeMessages(1);

                    startActivity(new Intent(mContext, FactoryActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * onClick 拦截处理
     * @param view 点击View
     */
    void onLeftAreaClick(View view) {
        finish();
    }

    /**
     * onClick 拦截处理
     * @param view 点击View
     */
    void onRightAreaClick(View view) {
        // Empty input only shows a toast; nothing is sent.
        if (hasInputText()) {
            submitFeedback();
        }
    }

//    ////////////////////////////////////////////////////////////////////////////////////////////
//    ///////////////   END ==> onClick 监听处理优化为AOP拦截实现统一点击事件拦截       ///////////////
//    ////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 是否已输入
     * @return 是否已输入
     */
    private boolean hasInputText() {
        if (StringUtil.isEmpty(feedbackInput.getText().toString())) {
            CommonUtils.showToast(getString(R.string.feedback_no_text1));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 提交反馈
     */
    private void submitFeedback() {
        // The progress dialog stays up until the response callback dismisses it.
        showProgress(getResources().getString(R.string.feedback_title1));

        OutPacketfeedBackEntity out = new OutPacketfeedBackEntity();
        feedBackContant feedbackbackContant = new feedBackContant();
        // The token is read from the current user at submit time, not cached by this screen.
        out.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        out.setInput_text(feedbackInput.getText().toString());
        // PostRequest turns the packet into the request body string.
        String postStrings = PostRequest.getPostString(out);
        // The target URL is the base URL followed by the feedback function's path.
        startDoHttp(1,
            Contant.baseUrl + feedbackbackContant.getFunctionUrl(), postStrings, response -> {
                // The progress dialog is dismissed first, so it closes even when parsing yields
                // null and no other dialog follows.
                dismissDialog();
                InPacketfeedBackEntity inpacket =
                    (InPacketfeedBackEntity) getInPacketEntity(feedbackbackContant.getFunctionName(),
                        response);
                // On a null parse result, nothing is shown beyond closing the progress dialog.
                if (null != inpacket) {
                    if (inpacket.getRespCode() == 200) {
                        // 提交意见和建议成功
                        new ConfirmDialog(this, "提示",
                            "您的建议和意见我们已经收到,感谢您的支持！", "确定") {
                            @Override
                            public void leftBtDo() {
                                FeedbackActivity.this.finish();
                            }

                            @Override
                            public void rightBtDo() {
                            }
                        }.show();
                    } else {
                        // Any response code other than 200 is passed, with the server's message
                        // and the function path, to the base class's error dialog.
                        showBaseDialog(inpacket.getRespMsg(),
                            inpacket.getRespCode(),
                            feedbackbackContant.getFunctionUrl());
                    }
                }
            });
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_feedback);
        titleBar = findViewById(R.id.feedback_title_bar);
        feedbackInput = (EditText) findViewById(R.id.feedback_input);
        counterText = findViewById(R.id.counter_text);
        contactText = (TextView) findViewById(R.id.customer_service_contact);
        feedbackInput.setFocusable(true);
        // The watcher enforces the 500-character limit, updates the counter and recolors the
        // submit text on every edit.
        feedbackInput.addTextChangedListener(new FeedbackTextWatcher());
        contactText.setText(SupportPhoneDialer.INSTANCE.getSupportPhone());
        // 添加下划线
        contactText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        contactLayout = findViewById(R.id.contact_layout);
    }

    /**
     * 输入框 监听
     */
    class FeedbackTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the current content from the field itself rather than from the callback
            // argument.
            Editable editable = feedbackInput.getText();
            int len = editable.length();
            // Example: a paste that brings the text to 520 characters cuts it to the first 500.
            // The setText call then re-enters this watcher with a length of 500, which takes the
            // else branch and shows "500/500".
            if (len > 500) {
                // 获取选中的地方中间断的地方
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                // 截取限制长度
                String newStr = str.substring(0, 500);
                feedbackInput.setText(newStr);
                editable = feedbackInput.getText();
                // 新字符串的长度
                int newLen = editable.length();
                // An old cursor end of 520 is clamped to 500, the new end of the text; an end of
                // 120 in the middle is kept as it was.
                if (selEndIndex > newLen) {
                    // 旧光标位置超过应该最大数，则让光标设置到字符串末尾
                    selEndIndex = editable.length();
                }
                // 设置心的文本光标位置
                Selection.setSelection(editable,selEndIndex);
            } else {
                // The counter is only updated here, so in the over-limit case it depends on the
                // re-entrant call triggered by setText.
                counterText.setText(len + "/500");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The submit text takes the basis color when there is any input and grey when the
            // field is empty; this also runs after a truncation.
            if (s.length() > 0) {
                titleBar.setRightTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_basis));
            } else {
                titleBar.setRightTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
            }
        }
    }
}
