/*
 * Shows the result page after an online exam. On setup it reads the exam, result and paper ids
 * from the intent, then fires two independent requests: one for the end-page summary and one for
 * up to three earlier attempts. The summary callback stores the bean and fills the header, score
 * text and retest area. The records callback fills the list with items that each open that
 * attempt's wrong-answer set. The title bar, close text and back key all go through the same close
 * check, which depends on the summary having arrived.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.examFinishPage.EndPageBean;
import com.torvoza.examFinishPage.GetEndPageRequest;
import com.torvoza.examFinishPage.GetEndPageService;
import com.torvoza.examRecords.ExamRecordsBean;
import com.torvoza.examRecords.GetExamRecordsRequest;
import com.torvoza.examRecords.GetExamRecordsService;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.view.CommonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("NonConstantResourceId")
public class ExamFinishActivity extends AbsContentActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_detail)
    TextView tvResultDetail;
    @BindView(R.id.tv_left_times)
    TextView tvLeftTimes;
    @BindView(R.id.layout_retest)
    LinearLayout layoutRetest;
    @BindView(R.id.tv_retest)
    TextView tvRetest;
    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.layout_more)
    LinearLayout layoutMore;
    @BindView(R.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R.id.layout_wrong_collection)
    LinearLayout layoutWrongCollection;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.layout_exam_records)
    LinearLayout layoutExamRecords;
    /**
     * Read from the intent in installViews and left at 0 when the extra is absent; sent with both
     * requests and forwarded to follow-up screens.
     */
    private int onlineExamId;
    private HomeLoadMoreView resultAdapter;
    private int resultId;
    /**
     * Null until the end-page response arrives, so closing before then finishes at once.
     */
    private EndPageBean endPage;
    private List<ItemEntity> recordItems = new ArrayList<>();
    /**
     * Boxed so it stays null when the intent has no "isChinese" extra; showHintDialog compares
     * with Boolean.TRUE, so null counts as false.
     */
    private Boolean isChinese;
    private int paperId;
    private String onlineExamName;
    /**
     * Set from the summary and passed as the total wrong count when the current result's
     * wrong-answer set is opened.
     */
    private int wrongCount;

    /**
     * Called from the end-page callback. If the activity is already destroyed on API 17+, the
     * early return below skips every later step too, including titles, counts and retest text.
     */
    private void showResult(EndPageBean endPage) {
        this.endPage = endPage;
        onlineExamName = endPage.getOnlineExamName();
        if (!TextUtils.isEmpty(onlineExamName)) {
            mTitleBar.setMidText(onlineExamName);
        }
        if (BusinessFactory.getUserInstance().getDoctorInfo() != null) {
            tvUserName.setText(BusinessFactory.getUserInstance().getDoctorInfo().getName());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                return;
            }
            GlideImageLoader.displayImage(mContext, BusinessFactory.getUserInstance().getDoctorInfo().getAvatarImageUrl(), com.tencent.qcloud.ugckit.R.drawable.doctor_default, ivHead);
        }
        tvResultTitle.setText(endPage.getResultDesc());
        if (!TextUtils.isEmpty(endPage.getResultDesc2())) {
            tvResult.setVisibility(View.VISIBLE);
            tvResult.setText(endPage.getResultDesc2());
        }

        // Derived as total questions minus correct ones, e.g. 10 total and 7 correct gives 3; zero
        // hides the wrong-answer entry because there is nothing to review.
        wrongCount = endPage.getTitleTotleCount() - endPage.getTitleCount();
        if (wrongCount == 0) {
            layoutWrongCollection.setVisibility(View.GONE);
        }
        // A publish description replaces the time and score line and hides the wrong-answer entry
        // whatever wrongCount is.
        if (endPage.getPublishDesc() != null) {
            layoutWrongCollection.setVisibility(View.GONE);
            tvResultDetail.setText(endPage.getPublishDesc());
        } else {
            // With 7 correct and 3 wrong, the detail is the formatted used time, then the carriage
            // return and both counts.
            String resultDetail = "\r" + "对" + endPage.getTitleCount() + "题，"
                    + "错" + wrongCount + "题";
            tvResultDetail.setText(String.format("用时:%s%s", StringUtil.getVideoTime(endPage.getUsedTime()), resultDetail));
        }
        // Zero retests left hides the whole retest area, while negative values keep it visible.
        layoutRetest.setVisibility(endPage.getLeftTimes() == 0 ? View.GONE : View.VISIBLE);
// leftTimes少于 0表示不限次数考试
        int leftTimes = endPage.getLeftTimes();
        if (leftTimes < 0) {
            tvLeftTimes.setText(wrongCount == 0 ? "恭喜全部答对！" : "成绩不满意？");
        } else {
            // With leftTimes 2 and no wrong answers, the congratulation text is shown with 2
            // filled in as the remaining retests.
            if (wrongCount == 0) {
                tvLeftTimes.setText(String.format("恭喜全部答对！还剩%d次重考", endPage.getLeftTimes()));
            } else {
                tvLeftTimes.setText(String.format("成绩不满意？还剩%d次重考", endPage.getLeftTimes()));
            }
        }

        // The underline covers the whole label so it reads as a link; its click is wired in
        // registerEvents.
        SpannableString spannableString = new SpannableString("我要重考");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvRetest.setText(spannableString);
    }

    /**
     * The response goes straight to showResult; no failure handling is attached here.
     */
    private void loadEndPage() {
        GetEndPageRequest getEndPageRequest = new GetEndPageRequest();
        getEndPageRequest.setOnlineExamId(onlineExamId);
        getEndPageRequest.setOnlineExamUserResultId(resultId);
        BaseService getEndPageService = new GetEndPageService(getEndPageRequest);
        getEndPageService.setBaseUrl(Contant.scRootUrl);
        getEndPageService.setListener(new HttpCallBack<EndPageBean>() {
            @Override
            public void onResponse(EndPageBean bean) {
                showResult(bean);
            }
        });
        HttpManager.getInstance().doHttpDeal(getEndPageService);
    }

    /**
     * Asks for page 1 with three per page and excludes the current result, so only earlier
     * attempts are listed.
     */
    private void loadExamRecords() {
        GetExamRecordsRequest getExamRecordsRequest = new GetExamRecordsRequest();
        getExamRecordsRequest.setExceptResultId(resultId);
        getExamRecordsRequest.setOnlineExamId(onlineExamId);
        getExamRecordsRequest.setPaperId(paperId);
        getExamRecordsRequest.setPageSize(3);
        getExamRecordsRequest.setPage(1);
        BaseService getExamRecordsService = new GetExamRecordsService(getExamRecordsRequest);
        getExamRecordsService.setBaseUrl(Contant.scRootUrl);
        getExamRecordsService.setListener(new HttpCallBack<ExamRecordsBean>() {
            @Override
            public void onResponse(ExamRecordsBean bean) {
                // With no earlier attempts, both the records section and the wrong-answer entry
                // are hidden, overriding what showResult set.
                if (bean.getList() == null || bean.getList().size() <= 0) {
                    layoutExamRecords.setVisibility(View.GONE);
                    layoutWrongCollection.setVisibility(View.GONE);
                } else {
                    layoutExamRecords.setVisibility(View.VISIBLE);
                    // "More" appears only when the total exceeds the three fetched, e.g. a total
                    // of 5 shows three rows plus the link.
                    layoutMore.setVisibility(bean.getTotleCount() > 3 ? View.VISIBLE : View.GONE);
                    for (int i = 0; i < bean.getList().size(); i++) {
                        final ExamRecordsBean.ListBean listBean = bean.getList().get(i);
                        // This local shadows the field and is computed per attempt, so each item's
                        // listener passes that attempt's own id and wrong count.
                        final int wrongCount = listBean.getTitleTotleCount() - listBean.getTitleCount();
                        ExamRecordItem recordItem = new ExamRecordItem(mContext, i, bean.getList().size(), bean.getList().get(i));
                        recordItem.setListener(() -> {
                            //错题集
                            startActivity(new Intent(mContext, NewTestActivity.class)
                                    .putExtra("isWrongCollection", true)
                                    .putExtra("wrong_collection_id", listBean.getId())
                                    .putExtra("wrong_collection_title", onlineExamName)
                                    .putExtra("isChinese", isChinese)
                                    .putExtra("total_wrong_count", wrongCount));
                        });
                        // Items collect in the field list, which is handed to the adapter in a
                        // single call afterwards.
                        recordItems.add(recordItem);
                    }
                    resultAdapter.setData(recordItems);
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(getExamRecordsService);
    }

    void onLeftAreaClick(View view) {
        showHintDialog();
    }

    @Override
    protected void initTitleBar() {
        // The left title area goes through the same close check as the close text and back key.
        mTitleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
        mTitleBar.setMidTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        mTitleBar.setTitleBackgroudPartTwo(getResources().getColor(com.netease.nim.uikit.R.color.cl_3A9A9E));
        mTitleBar.setTitleBackgroudPartOne(getResources().getColor(com.netease.nim.uikit.R.color.cl_3A9A9E));
        mTitleBar.setLeftImg(R.drawable.close_white_icon);

    }

    @Override
    protected void installViews() {
        // Views must be bound before the requests start, because both callbacks write to the bound
        // fields.
        setContentView(R.layout.activity_exam_finish);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("onlineExamId")) {
                onlineExamId = getIntent().getIntExtra("onlineExamId", 0);
            }
            if (getIntent().hasExtra("resultId")) {
                resultId = getIntent().getIntExtra("resultId", 0);
            }
            if (getIntent().hasExtra("isChinese")) {
                isChinese = getIntent().getBooleanExtra("isChinese", false);
            }
            if (getIntent().hasExtra("paperId")) {
                paperId = getIntent().getIntExtra("paperId", 0);
            }
        }
        resultAdapter = new HomeLoadMoreView();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(resultAdapter);
        // The two requests run independently, so either callback may land first; the records
        // callback can hide the wrong-answer entry in either order.
        loadEndPage();
        loadExamRecords();
    }

    @OnClick({R.id.layout_more, R.id.layout_wrong_collection, R.id.tv_close})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_more:
                startActivity(new Intent(mContext, ExamRecordsActivity.class)
                        .putExtra("onlineExamId", onlineExamId)
                        .putExtra("resultId", resultId).putExtra("paperId", paperId)
                        .putExtra("onlineExamName", onlineExamName));
                break;
            // Uses resultId as the set's id and the wrongCount from the summary, which is still 0
            // if the summary has not arrived.
            case R.id.layout_wrong_collection:
                startActivity(new Intent(mContext, NewTestActivity.class)
                        .putExtra("isWrongCollection", true)
                        .putExtra("wrong_collection_id", resultId)
                        .putExtra("isChinese", isChinese)
                        .putExtra("wrong_collection_title", onlineExamName)
                        .putExtra("total_wrong_count", wrongCount));
                break;
            case R.id.tv_close:
                showHintDialog();
                break;
        }
    }


    void onHintConfirmClick(View view) {
        finish();
    }

    /**
     * The dialog appears only when isChinese is true, the summary is loaded and the exam was
     * passed; its confirm finishes the activity. Every other case finishes at once.
     */
    private void showHintDialog() {
        if (Boolean.TRUE.equals(isChinese) && endPage != null && endPage.isPass()) {
            new CommonDialog(this, "", "已完成本次考试\n快来上传实践考试即可获得证书", null, true, view -> onHintConfirmClick(view)).show();
        } else {
            finish();
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is routed through the close check instead of super, so it can show the dialog
        // rather than leave immediately.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showHintDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void registerEvents() {
        // throttleFirst ignores further taps for 2 seconds after the first, so a double tap starts
        // only one retest screen; this page then finishes.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(tvRetest).throttleFirst(2L, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(new Intent(mContext, ExamPreActivity.class)
                    .putExtra("onlineExamId",onlineExamId)
                    .putExtra("isChinese",isChinese)
            .putExtra("IS_RETEST",true));
            finish();
        }));
    }
}
