/*
 * Shows a full-screen popup for rating a live campaign. On construction it inflates the layout,
 * binds views and requests the campaign's saved grades; onGradeLoaded then fills configList,
 * merges saved star counts and switches to read-only mode if the campaign is already graded. Star
 * changes from GradeAdapter are written straight into configList entries, and submitGrades copies
 * them into evaluateList for the commit request. The graded and anonymous flags decide what
 * showState displays, which checkbox icon is set and what the commit button does. onCommitSuccess
 * moves the window into the read-only state after a submit succeeds.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torvoza.activity.CommitGradeRequest;
import com.torvoza.activity.CommitGradeService;
import com.torvoza.activity.GetGradeService;
import com.torvoza.activity.GradeBean;
import com.netease.nim.uikit.R;
import com.solsalor.common.utils.KeyBoardUtils;
import com.solsalor.yunque.utils.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GradePopupWindow extends PopupWindow {
    @BindView(R.id.iv_isOk)
    ImageView mCheckBox;
    @BindView(R.id.et_advice)
    EditText mEtOtherAdvice;
    @BindView(com.tencent.liteav.demo.beauty.R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.layoutAdvice)
    LinearLayout mLayoutAdvice;
    @BindView(R.id.layoutAdviceEdit)
    LinearLayout mLayoutAdviceEdit;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.tvTitle)
    TextView mTitle;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tvLivingNotFinish)
    TextView mTvLivingNotFinish;
    @BindView(R.id.tvOtherAdvice)
    TextView mTvOtherAdvice;
    @BindView(R.id.tv_lastWords)
    TextView tvLastWords;
    /**
     * Shared with GradeAdapter as its backing list, so star changes made through applyStarNum are
     * exactly what submitGrades later reads; only onGradeLoaded adds to it.
     */
    private List<GradeBean.EvaluateConfigListBean> configList;
    /**
     * Scratch list for the commit request, rebuilt from configList on each submit attempt.
     */
    private List<CommitGradeRequest.CampaignEvaluateListBean> evaluateList;
    private int campaignId;
    private GradeAdapter adapter;
    private boolean anonymous; //匿名状态
    private boolean graded;   //是否已评分
    private GradeBean gradeBean;

    private long lastClickTime;

    private int liveType;//直播类型

    /**
     * Rejects a whole insertion, typed or pasted, if any character of it matches. Returning ""
     * drops the chunk, so pasting "ok" plus one emoji keeps neither; returning null keeps the
     * input unchanged.
     */
    private InputFilter emojiFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = pattern.matcher(source);
            if (emojiMatcher.find()) {
                CommonUtils.showToast("不支持表情符号");
                return "";
            }
            return null;
        }
    };
    private Context context;

    public GradePopupWindow(Context context, int liveType, int campaignId) {
        this.context = context;
        this.liveType = liveType;
        this.campaignId = campaignId;
        initView();
    }

    /**
     * 切换状态
     *
     * @param graded  评分状态
     * @param content 评论内容
     */
    private void showState(boolean graded, String content) {


        // The not-finished tip appears only for live type 5 while not yet graded.
        mTvLivingNotFinish.setVisibility(liveType == 5 && !graded ? View.VISIBLE : View.GONE);
        mTitle.setText(context.getResources().getString(graded ? R.string.live_end : R.string.evaluate));
        mTvCommit.setText(context.getResources().getString(graded ? R.string.close :R.string.submit));
        mLayoutAdviceEdit.setVisibility(graded ? View.GONE : View.VISIBLE);
        // The edit and read-only advice layouts are mutually exclusive; the read-only one shows
        // the content passed in.
        mLayoutAdvice.setVisibility(!graded ? View.GONE : View.VISIBLE);
        mTvOtherAdvice.setText(content);
        // Disabling the checkbox blocks anonymity changes once graded; onClick also returns early
        // on graded.
        mCheckBox.setEnabled(!graded);
    }

    private void submitGrades() {
        // Cleared first so entries from a rejected earlier attempt do not pile up in the request.
        evaluateList.clear();
        boolean isAllGraded = true;

        for (GradeBean.EvaluateConfigListBean configListBean : configList) {
            // Star count 0 means the item was never rated; the count is sent as a string, e.g. 4
            // becomes "4".
            evaluateList.add(new CommitGradeRequest.CampaignEvaluateListBean(configListBean.getEvaluateConfigId(), 1, configListBean.getStarNum() + "", configListBean.getSeqNo()));
            if (configListBean.getStarNum() == 0) {
                isAllGraded = false;
            }
        }
        // Any unrated item aborts with a toast before any network call; the partial evaluateList
        // stays until the next attempt clears it.
        if (!isAllGraded) {
            CommonUtils.showToast("评分后才能提交");
            return;
        }
        // Anonymous maps to 1 and named to 2, the same 1 that onGradeLoaded reads from
        // anonymityFlag as selected.
        int isAnon = anonymous ? 1 : 2;
        String otherAddvice = mEtOtherAdvice.getText().toString().trim();
        // The trimmed advice is captured here so onCommitSuccess shows exactly the text that was
        // sent.
        new CommitGradeService(isAnon, campaignId, otherAddvice, evaluateList).setProgress(true).setResponse(response -> onCommitSuccess(otherAddvice, response)).commit();
        // The window closes as soon as the request is sent, without waiting for the response
        // callback.
        closeWindow();
    }

    private void closeWindow() {
        // Hides the soft keyboard opened for the advice field before dismissing.
        KeyBoardUtils.closeKeyboard(context, mEtOtherAdvice);
        dismiss();
    }

    private void loadGrades() {
        // Called once from initView; the response is handled by onGradeLoaded.
        new GetGradeService(campaignId).setProgress(true).setResponse(bean -> onGradeLoaded(bean)).commit();
    }

    /**
     * 获取评分列表
     */
    private void onGradeLoaded(GradeBean bean) {
        gradeBean = bean;
        // An evaluateFlag of 2 marks the campaign as already graded.
        graded = gradeBean.getEvaluateFlag() == 2;
        // Appends to the adapter's shared list, so a second load would duplicate rows.
        configList.addAll(gradeBean.getEvaluateConfigList());
        // Merges saved grades by config id: config 7 with an evaluate entry for id 7 whose
        // gradeContent is "4" gets starNum 4. A later matching entry overwrites an earlier one,
        // unmatched configs keep their count, and non-numeric gradeContent makes Integer.parseInt
        // throw NumberFormatException.
        for (int i = 0; i < configList.size(); i++) {
            GradeBean.EvaluateConfigListBean listBean = configList.get(i);
            for (int j = 0; j < gradeBean.getEvaluateList().size(); j++) {
                GradeBean.EvaluateListBean evaluateListBean = gradeBean.getEvaluateList().get(j);
                if (listBean.getEvaluateConfigId() == evaluateListBean.getEvaluateConfigId()) {
                    listBean.setStarNum(Integer.parseInt(evaluateListBean.getGradeContent()));
                }
            }
        }

        adapter.setOnlyShow(graded);
        adapter.notifyDataSetChanged();
        showState(graded, gradeBean.getGradeContent());
        // The icon follows the server's anonymity flag only when graded; otherwise it starts
        // unselected, matching anonymous being false.
        mCheckBox.setImageResource(graded && gradeBean.getAnonymityFlag() == 1 ? R.drawable.icon_selected : R.mipmap.tv_circle_checkbox);
    }

    private void initView() {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_window_grades, null);
        setContentView(view);
        // Binding must happen before any bound field is used below.
        ButterKnife.bind(this, view);

        // Full-screen and focusable so the advice field can take input; SOFT_INPUT_ADJUST_RESIZE
        // resizes the window when the keyboard opens.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.bottom_dialog);
        // Lists are created before the adapter, which keeps a reference to configList.
        configList = new ArrayList<>();
        evaluateList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecycleView.setLayoutManager(linearLayoutManager);
        adapter = new GradeAdapter(R.layout.item_grade_mid, configList);
        mRecycleView.setAdapter(adapter);
        // From character 17 to the end, the tip is coloured and clickable, and a click closes the
        // window. LinkMovementMethod lets the ClickableSpan receive clicks. A tip shorter than 17
        // characters makes setSpan throw IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.live_not_finished_tip));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cl_449284)), 17, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                closeWindow();
            }
        }, 17, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvLivingNotFinish.setMovementMethod(LinkMovementMethod.getInstance());
        mTvLivingNotFinish.setText(spannableString);
        loadGrades();

        adapter.setOnStarChangeListener((rating, pos) -> applyStarNum(rating, pos));
        // The emoji filter runs first, then input is capped at 500 characters, the same limit the
        // counter in afterTextChanged shows.
        mEtOtherAdvice.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(500)});
        // Returns true, consuming the action, only when it comes with an Enter key event;
        // soft-keyboard actions with a null event get default handling.
        mEtOtherAdvice.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    /**
     * Uses the advice text captured at submit time and the local anonymous flag, not values
     * re-read from the server.
     */
    private void onCommitSuccess(String txt, Object response) {
        showState(true, txt);
        graded = true;
        adapter.setOnlyShow(true);
        adapter.notifyDataSetChanged();
        mCheckBox.setImageResource(anonymous ? R.drawable.icon_selected : R.mipmap.tv_circle_checkbox);
        CommonUtils.showToast("打分成功");
    }

    private void applyStarNum(float rating, int pos) {
        // The rating is truncated, so 3.5 stars stores 3; pos indexes configList directly and must
        // match the adapter position.
        configList.get(pos).setStarNum((int) rating);
    }

    @OnTextChanged(value = R.id.et_advice, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Counter against the 500-character cap, e.g. 12 characters shows "12/500".
        tvLastWords.setText(s.length() + "/500");
    }

    @OnClick({com.solsalor.common.R.id.parent, com.tencent.liteav.demo.beauty.R.id.iv_close, 2131297858, R.id.tv_commit})
    void onClick(View v) {
        switch (v.getId()) {
            case com.solsalor.common.R.id.parent:
            case com.tencent.liteav.demo.beauty.R.id.iv_close:
                closeWindow();
                break;
            case 2131297858:
                if (graded) return;
                anonymous = !anonymous;
                mCheckBox.setImageResource(anonymous ? R.drawable.icon_selected : R.mipmap.tv_circle_checkbox);
                break;
            case R.id.tv_commit:
                if (graded) {
                    closeWindow();
                    return;
                }

                // lastClickTime starts at 0, so the first click always passes; clicks at 10000 and
                // 11500 ms submit once, and one at 12100 ms submits again.
                if (System.currentTimeMillis() - lastClickTime > 2000) {
                    lastClickTime = System.currentTimeMillis();

                    submitGrades();
                }

                break;
        }
    }

}
