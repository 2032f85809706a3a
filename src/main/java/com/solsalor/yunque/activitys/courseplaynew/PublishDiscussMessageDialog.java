/*
 * Dialog for typing and posting a question or an answer in a course discussion. newInstance packs
 * the type, post id, course id and draft into the arguments, and onCreate reads them back.
 * onCreateView sizes the input and restores the draft. Each edit updates the draft field and a
 * character counter. Cancel hands the draft to the Callback; publish validates, throttles and
 * sends the text, then reports the new post id.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torvoza.coursediscuss.PostCourseDiscussService;
import com.torvoza.coursediscuss.SaveCourseDiscussRequest;
import com.netease.nim.uikit.R;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.utils.KeyBoardUtils;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.SaveQaBean;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

public class PublishDiscussMessageDialog extends DialogFragment {
    @BindView(R.id.et_discuss_content)
    EditText mEditText;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.tv_lastwords)
    TextView tvLastwords;

    /**
     * A value of 1 gives a 120dp input with the question hint and 2 a 40dp input with the answer
     * hint; any other value keeps the layout's height and hint.
     */
    private int dialogType;
    private int qaId;
    private int courseId;
    /**
     * Current draft text. It is seeded from the arguments, replaced on every text change, and read
     * by the publish checks and the request.
     */
    private String content;
    private Callback listener;
    /**
     * Time of the last accepted publish in epoch milliseconds. Starting at 0 means the first press
     * always clears the 15-second gap.
     */
    private long lastPublishTime = 0;

    /**
     * onContentSubmitted receives the draft when the dialog is cancelled. onPostSucceeded receives
     * the dialog type, the posted text and the post id returned by the server.
     */
    public interface Callback {
        void onContentSubmitted(String content);

        void onPostSucceeded(int dialogType, String content, int postId);
    }

    /**
     * The listener is kept only in a field, not in the arguments bundle. This factory sets it;
     * after recreation onCreate takes it from the target fragment when that implements it.
     */
    public static PublishDiscussMessageDialog newInstance(int type, int qaId, int courseId, String content, Callback listener) {
        // The course id and draft keys end in a space. onCreate reads them with keys spelled the
        // same way, so both sides must change together.
        Bundle args = new Bundle();
        args.putInt("dialog_type", type);
        args.putInt("qa_id", qaId);
        args.putInt("course_id ", courseId);
        args.putString("cache_content ", content);
        PublishDiscussMessageDialog fragment = new PublishDiscussMessageDialog();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
        if (getArguments() != null) {
            dialogType = getArguments().getInt("dialog_type");
            qaId = getArguments().getInt("qa_id");
            courseId = getArguments().getInt("course_id ");
            content = getArguments().getString("cache_content ");
        }
        if (listener == null && getTargetFragment() instanceof Callback) {
            listener = (Callback) getTargetFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_publish_discuss_message, null);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Resize mode makes the window shrink to fit above the soft keyboard when it opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Binding attaches the text watcher, so it must come before setText below. The restored
        // draft then passes through afterTextChange, and the counter starts at the draft's length.
        ButterKnife.bind(this, view);
        ViewGroup.LayoutParams layoutParams = mEditText.getLayoutParams();
        if (dialogType == 1) {
            layoutParams.height = DpAndPxUtils.dp2px(getContext(), 120.0F);
            mEditText.setHint(getContext().getResources().getString(R.string.input_questions));
        } else if (dialogType == 2) {
            layoutParams.height = DpAndPxUtils.dp2px(getContext(), 40.0F);
            mEditText.setHint(getContext().getResources().getString(R.string.input_answers));
        }
        mEditText.setLayoutParams(layoutParams);
        mEditText.setText(TextUtils.isEmpty(content) ? "" : content);

        return view;
    }


    @OnTextChanged(value = R.id.et_discuss_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChange(Editable editable) {
        // Typing "ab" stores "ab" and shows "2/500". The counter only reports the length and does
        // not cap input here.
        content = editable.toString().length() > 0 ? editable.toString() : "";
        tvLastwords.setText(editable.length() + "/500");
    }

    @Override
    public void dismiss() {
        // The keyboard is closed before the base dismiss, while the EditText is still attached.
        KeyBoardUtils.closeKeyboard(YunqueApp.getApp(), mEditText);
        super.dismiss();
    }

    @OnClick({R.id.tv_cancel, R.id.layout_blank,R.id.tv_publish})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.layout_blank:
                // hand the typed text back so it can be kept for the next open
                if (listener != null) {
                    listener.onContentSubmitted(content);
                }
                this.dismiss();
                break;
            case R.id.tv_publish:
                // Empty drafts and one-character drafts get the same prompt toast; only drafts of
                // two or more characters go on.
                if (TextUtils.isEmpty(content)) {
                    CommonUtils.showToast(getString(R.string.tips_input_content));
                } else if (content.length() < 2) {
                    CommonUtils.showToast(getString(R.string.tips_input_content));
                } else {
                    // at most one post every 15 seconds
                    if (System.currentTimeMillis() - lastPublishTime > 15000L) {
                        // The time is stamped before sending, so a failed request still blocks
                        // another publish for 15 seconds. A press 9 seconds after the last one
                        // gives 9000 ms, which is not over 15000, so it only shows a toast.
                        lastPublishTime = System.currentTimeMillis();
                        sendDiscuss();
                    }else {
                        CommonUtils.showToast(getString(R.string.tips_fast_click));
                    }

                }
                break;
        }
    }


    private void sendDiscuss() {
        // The request carries courseId, qaId as the post id, and the current draft. It goes to the
        // contents base URL without a progress indicator.
        SaveCourseDiscussRequest request = new SaveCourseDiscussRequest();
        request.setCourseId(courseId);
        request.setPostId(qaId);
        request.setMessage(content);
        BaseService service = new PostCourseDiscussService(request);
        service.setBaseUrl(Contant.contentsServiceUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<SaveQaBean.DataBean>() {
            @Override
            public void onResponse(SaveQaBean.DataBean response) {
                // With a listener set, this reports the server's new post id together with the
                // dialog type and draft, then closes the dialog.
                if (listener != null) {
                    listener.onPostSucceeded(dialogType, content, response.getPostId());
                    dismiss();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

}
