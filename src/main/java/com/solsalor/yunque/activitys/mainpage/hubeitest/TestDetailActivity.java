/*
 * Shows an exam's details from the Parcelable "test_data" extra: the name, start and end, time
 * limit, attempt count, pass score and question count, with the names of its question banks shown
 * as tags. installViews binds the views and fills them. initTitleBar puts the exam name in the
 * title only if testData has already been read. The screen has no action beyond going back.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquehubeitest.LibsBean;
import com.solsalor.yunque.entity.transcode.yunquerequestexamdata.InPacketRequestExamDataEntity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试详情
 */

public class TestDetailActivity extends AbsContentActivity {

    @BindView(2131299578)
    TitleBar titleBar;

    @BindView(2131300212)
    TextView tvTestName;

    @BindView(2131299409)
    TagFlowLayout tagFlowLayout;
    /* 开始时间 */
    @BindView(2131300192)
    TextView tvStartTime;
    /* 结束时间 */
    @BindView(2131299858)
    TextView tvEndTime;
    /* 限时 */
    @BindView(2131299956)
    TextView tvLimitTime;
    /* 考试次数 */
    @BindView(2131300216)
    TextView tvTestTimes;
    /* 及格分数 */
    @BindView(2131300055)
    TextView tvPassNumber;
    /* 题目个数 */
    @BindView(2131300099)
    TextView tvQuesNum;

    /**
     * Tag labels; each bank name is appended in bindTestData, in list order.
     */
    private List<String> libNames = new ArrayList<>();
    private List<LibsBean> libraries = new ArrayList<>();
    private QuestionBankTagAdapter tagAdapter;
    /**
     * Null until installViews reads the extra, and it stays null when the extra is missing, which
     * leaves the views at their layout defaults.
     */
    private InPacketRequestExamDataEntity.DataBean testData;

    @Override
    protected void initTitleBar() {
        // If this runs before installViews, or the extra is absent, the title stays unset.
        if (testData != null) {
            titleBar.setMidText(testData.getName());
        }
        titleBar.setLeftAreaClickListener(v -> onBackClicked(v));
    }

    void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void installViews() {
        setContentView(2131493079);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            testData = getIntent().getParcelableExtra("test_data");
            if (testData != null) {
                bindTestData(testData);
            }
        }
    }

    private void bindTestData(InPacketRequestExamDataEntity.DataBean testData) {
        tvTestName.setText(testData.getName());
        // Dates are shown as the server sends them, with a Chinese start or end suffix added.
        tvStartTime.setText(testData.getStartDate() + " 开始");
        tvEndTime.setText(testData.getEndDate() + " 结束");
        tvLimitTime.setText(testData.getExamDuration());
        tvQuesNum.setText(testData.getExamQuestionNo());
        tvPassNumber.setText(testData.getExamPassNo());
        tvTestTimes.setText(testData.getExamAgainTimes());
        libraries = testData.getLibraryList();
        for (LibsBean lib : libraries) {
            libNames.add(lib.getLibName());
        }
        // The adapter receives the finished name list, so the names must be collected first.
        tagAdapter = new QuestionBankTagAdapter(mContext, libNames, 2);
        tagFlowLayout.setAdapter(tagAdapter);
    }

    @Override
    protected void registerEvents() {

    }
}
