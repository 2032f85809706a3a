/*
 * Shows an input dialog for posting a message or a reply into a live session, then sends it
 * through SendMessageService. newInstance packs all inputs into arguments and onCreate reads them
 * back into fields. onCreateView inflates and binds the views, and onActivityCreated sets hints,
 * filters and the ask checkbox from those fields. A send click validates the text, throttles
 * repeats, builds a SendMessageRequest from the signed-in doctor's profile and the optional
 * replied message, and closes the dialog on success. Both dismiss and onCancel stop the tip timer
 * and pass the current text to the DismissListener, so the caller can keep the draft.
 */
package com.solsalor.yunque.activitys.living;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torvoza.activity.SendMessageRequest;
import com.torvoza.activity.SendMessageService;
import com.torvoza.activity.messagebean.IncrementalMessageBean;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.userinfo.DoctorInfoBody;
import com.solsalor.common.utils.KeyBoardUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.tencent.liteav.demo.beauty.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublishMessageDialog extends DialogFragment {

    /**
     * Copied from arguments in onCreate; these fields decide which hint and ask controls
     * onActivityCreated shows and how sendMessage fills the request.
     */
    private int liveId;
    private int liveStatus;
    /**
     * The message being replied to; it is used only when dialogType is 2, and when it is null no
     * reply target is set.
     */
    private IncrementalMessageBean.MessageListBean replyMessage;
    private int dialogType;
    /**
     * Tracks the checkbox once onActivityCreated has run; sendMessage maps true to request type 2
     * and false to 1.
     */
    private boolean askChecked;
    /**
     * Draft text restored into the editor when the view is set up; it may be null.
     */
    private String lastInput;
    private boolean showAsk;

    /**
     * Timer that hides the ask tip after three seconds; it is disposed on dismiss or cancel so its
     * callback does not fire against a closed dialog.
     */
    private Disposable timerDisposable;

    /**
     * Time of the last accepted send click; it starts at 0, so the first click always passes the
     * two-second throttle.
     */
    private long lastClickTime;

    @BindView(R.id.fl_parent_layout)
    LinearLayout mParentLayout;
    @BindView(R.id.et_send_msg)
    EditText mEditText;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_last_words)
    TextView tvLastWords;
    @BindView(R.id.cl_btn_ask)
    ConstraintLayout mBtnAsk;
    @BindView(R.id.iv_ask_tip)
    ImageView mIvAskTip;
    @BindView(R.id.cb_ask)
    CheckBox mAskCheckBox;
    @BindView(R.id.tv_ask)
    TextView mTvask;

    private DismissListener dismissListener;

    /**
     * Puts every input in the arguments bundle rather than in fields, so the values survive
     * fragment re-creation and are read back in onCreate.
     */
    public static PublishMessageDialog newInstance(IncrementalMessageBean.MessageListBean messageBean, int liveId
            , int liveStatus, int dialogType, boolean askChecked, String lastInput, boolean showAsk) {

        Bundle args = new Bundle();
        args.putParcelable("message_body", messageBean);
        args.putInt("live_id", liveId);
        args.putInt("live_status", liveStatus);
        args.putInt("dialog_type", dialogType);
        args.putBoolean("is_ask_checked", askChecked);
        args.putString("last_input", lastInput);
        args.putBoolean("show_ask", showAsk);

        PublishMessageDialog fragment = new PublishMessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @OnTextChanged(value = R.id.et_send_msg, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // 当前字数大小
        int currentSize = s.length();
        // Updates the counter against the 500-character cap that the LengthFilter enforces;
        // restoring lastInput with setText also triggers this, so the counter matches the draft.
        tvLastWords.setText(currentSize + "/500");
    }

    @OnClick({R.id.iv_close, R.id.fl_parent_layout, R.id.tv_send, R.id.cl_btn_ask})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.fl_parent_layout:
                dismiss();
                break;
            case R.id.cl_btn_ask:
                // Tapping anywhere on the ask row toggles the checkbox, which fires
                // onAskCheckedChanged because that listener is attached by then.
                mAskCheckBox.performClick();
                break;
            case R.id.tv_send:
                // Rejects text that is empty or whitespace only, but the untrimmed text is what
                // gets sent.
                if (mEditText.getText().toString().trim().length() < 1) {
                    CommonUtils.showToast("至少输入1个字符");
                    return;
                }
                // Accepts at most one send per two seconds: clicks at 0 ms and 1500 ms send once,
                // and a third click at 2500 ms sends again.
                if (System.currentTimeMillis() - lastClickTime > 2 * 1000) {
                    lastClickTime = System.currentTimeMillis();
                    sendMessage(dialogType);
                }
                break;
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
        if (getArguments() != null) {
            liveId = getArguments().getInt("live_id");
            liveStatus = getArguments().getInt("live_status");
            replyMessage = getArguments().getParcelable("message_body");
            dialogType = getArguments().getInt("dialog_type");
            askChecked = getArguments().getBoolean("is_ask_checked");
            lastInput = getArguments().getString("last_input");
            showAsk = getArguments().getBoolean("show_ask");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent because the dialog window hosts the view, not a container.
        View parent = inflater.inflate(R.layout.qa_ask_live_dialog, null);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the window resize when the soft keyboard opens, so the layout shrinks above the
        // keyboard instead of being covered.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Binding runs PublishMessageDialog_ViewBinding, which fills the @BindView fields and
        // wires onClick and afterTextChanged before onActivityCreated uses them.
        ButterKnife.bind(this, parent);
        return parent;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The emoji filter runs before the length cap, so rejected input never counts toward the
        // 500 characters.
        mEditText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(500)});
        // Reports hardware Enter key events as handled and leaves every other editor action to the
        // default handling.
        mEditText.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        // Type 2 is a reply; a value other than 1 or 2 leaves the hint and the ask row untouched.
        if (dialogType == 1) {
            // The ask row and its tip are offered only when showAsk is set and liveStatus is not
            // 15; otherwise the row is hidden.
            if (showAsk && liveStatus != 15) {
                mEditText.setHint(getContext().getResources().getString(R.string.txt_dialog_hint2));
                showAskTip();
            } else {
                mBtnAsk.setVisibility(View.GONE);
                mEditText.setHint(getContext().getResources().getString(R.string.txt_dialog_hint));
            }
        } else if (dialogType == 2) {
            mBtnAsk.setVisibility(View.GONE);
            mEditText.setHint(getContext().getResources().getString(R.string.txt_dialog_reply_hint));
        }
        // Draft and checkbox state are restored before the change listener is attached, so the
        // restore does not log a check event or change the typeface.
        mEditText.setText(lastInput);
        mAskCheckBox.setChecked(askChecked);
        mAskCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onAskCheckedChanged(compoundButton, isChecked));
    }

    private void onAskCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Keeps askChecked current, because sendMessage picks the request type from it.
        this.askChecked = isChecked;
        mTvask.setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (isChecked){
            SaveLogUtil.addLog(getContext(), "081039", 0, "勾选提问");
        }else {
            SaveLogUtil.addLog(getContext(), "081040", 0, "取消勾选提问");
        }
    }

    private void showAskTip() {
        // The preference flag works as a one-shot: the tip shows only while the flag is true, and
        // the flag is set to false at once so the tip does not show again.
        if (!PreferenceManager.getBoolean(PrefKeys.liveAskTip1Key)) {
            return;
        }
        PreferenceManager.saveBoolean(PrefKeys.liveAskTip1Key, false);

        mIvAskTip.setVisibility(View.VISIBLE);
        // Waits three seconds on the io scheduler and delivers the hide on the main thread,
        // because views may only be changed there.
        timerDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onAskTipTimeout);
    }

    private void onAskTipTimeout(Long tick) throws Exception {
        mIvAskTip.setVisibility(View.GONE);
    }

    private InputFilter emojiFilter = new InputFilter() {
        // Matches characters in two surrogate-pair blocks and in the U+2600 to U+27FF range.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Scans the whole inserted source and drops all of it on any match, so pasting text
            // that contains one matching character inserts nothing; returning null keeps the input
            // as typed.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                CommonUtils.showToast("不支持表情符号");
                return "";
            }
            return null;
        }
    };

    private void sendMessage(int dialogType) {
        SendMessageRequest request = new SendMessageRequest();
        request.setLiveId(liveId);

        // A blank doctor name closes the dialog without sending and without telling the user.
        DoctorInfoBody info = BusinessFactory.getUserInstance().getDoctorInfo();
        if (TextUtils.isEmpty(info.getName())) {
            dismiss();
            return;
        }
        request.setFromDoctorName(info.getName());
        request.setFromHeadImageUrl(info.getAvatarImageUrl());
        request.setFromDoctorId(BusinessFactory.getUserInstance().getUserInformation().getDoctorId());
        request.setMessageType(1);
        request.setMsgContent(mEditText.getText().toString());
        // The request type follows the checkbox, 2 when checked and 1 otherwise, while the message
        // type is always 1 here.
        request.setType(askChecked ? 2 : 1);

        // Reply fields come from the message being answered: its sender becomes the recipient, and
        // its own and head message ids go with the request.
        if (dialogType == 2 && replyMessage != null) {// 2-回复
            request.setToDoctorId(replyMessage.getFromDoctorId());
            request.setToDoctorName(replyMessage.getFromDoctorName());
            request.setToHeadImageUrl(replyMessage.getFromHeadImageUrl());
            request.setRepliedMessageRedisId(replyMessage.getMsgRedisId());
            request.setHeadMessageRedisId(replyMessage.getHeadMessageRedisId());
        }

        // Shows progress while sending; only a success response handler is set here.
        new SendMessageService(request).setProgress(true)
                .setResponse(response -> onPublishSucceeded(response)).commit();
    }

    private void onPublishSucceeded(Object response) {
        CommonUtils.showCenterToast("发布成功");
        // The text is cleared before dismiss, so the DismissListener receives an empty string and
        // no draft is kept after a successful send.
        mEditText.setText("");
        dismiss();
    }

    @Override
    public void dismiss() {
        // Stops a pending tip timer so its callback does not touch views after the dialog closes.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        if (dismissListener != null) {
            // Hands the current text to the owner as a draft before the view is torn down.
            dismissListener.onDismissed(mEditText.getText().toString());
        }

        // Uses the application context, so closing the keyboard does not depend on the fragment
        // still being attached.
        KeyBoardUtils.closeKeyboard(YunqueApp.getApp(), mEditText);
        super.dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The back button cancels the dialog without going through dismiss, so the same cleanup
        // and draft hand-off happen here.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (dismissListener != null) {
            dismissListener.onDismissed(mEditText.getText().toString());
        }
        super.onCancel(dialog);
    }

    /**
     * Receives the editor's text, which may be empty, when the dialog closes through dismiss or
     * cancel.
     */
    public interface DismissListener {
        void onDismissed(String text);
    }
}
