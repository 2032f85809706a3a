/*
 * Shows an exam code passed in the "test_code" extra. When the check-detail button is tapped, it
 * fetches that exam's data by the "test_id" extra. A successful response opens TestDetailActivity
 * with the data and closes this screen, while a failed one shows the server message. The title bar
 * gets one colour for both parts and for its background, and its line, middle and right areas are
 * hidden.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.request.RequestHelper;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquerequestexamdata.InPacketRequestExamDataEntity;
import com.solsalor.yunque.entity.transcode.yunquerequestexamdata.RequestExamDataContant;
import com.solsalor.yunque.view.titlebar.TitleBar;

/**
 * 考试码提示
 */

public class TestCodeActivity extends AbsContentActivity {

    @BindView(2131299578)
    TitleBar titleBar;

    @BindView(2131300211)
    TextView tvTestCode;

    @BindView(2131296564)
    TextView btnCheckDetail;

    /**
     * Read from the "test_id" extra; it is 0 when the extra is missing, and that 0 is still
     * appended to the request URL.
     */
    private int testId;

    @Override
    protected void initTitleBar() {
        // Relies on titleBar having been set by ButterKnife.bind in installViews.
        titleBar.setLeftAreaClickListener(v -> onBackClicked(v));
        // One colour is used for both title parts and the background so that they match.
        titleBar.setTitleBackgroudPartOne(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_00FFFFFF));
        titleBar.setTitleBackgroudPartTwo(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_00FFFFFF));
        titleBar.setLineVisiable(false);
        titleBar.setMidAreaVisiable(false);
        titleBar.setRightAreaVisiable(false);
        titleBar.setTitleBackgroundBg(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_00FFFFFF));
    }

    void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void installViews() {
        setContentView(2131493078);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            String code = getIntent().getStringExtra("test_code");
            testId = getIntent().getIntExtra("test_id", 0);
            tvTestCode.setText(code);
        }
    }

    @Override
    protected void registerEvents() {
        btnCheckDetail.setOnClickListener(v -> handleCheckDetailClick(v));
    }

    void handleCheckDetailClick(View view) {
        requestTestCode();
    }

    private void requestTestCode() {
        ((AbsContentActivity)mContext).showProgress(mContext.getResources().getString(2131822242));
        final RequestExamDataContant contant = new RequestExamDataContant();
        // The exam id goes straight after the function URL; for example, a testId of 42 ends the
        // path in "42".
        String url = Contant.scRootUrl + contant.getFunctionUrl() + testId;
        RequestHelper.getInstance().sendJsonRequest(0, url,
                null,
                response -> onTestCodeResponse(contant, response));
    }

    private void onTestCodeResponse(RequestExamDataContant contant, String result) {
        ((AbsContentActivity)mContext).dismissDialog();
        // Parsing goes through the shared request helper, keyed by function name; a null result
        // shows nothing.
        InPacketRequestExamDataEntity dataEntity = (InPacketRequestExamDataEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), result);
        // Success needs a non-null packet, code "000000" and non-null data, and only then is the
        // detail screen started and this one finished. Any other code or missing data shows a
        // dialog, and a null packet only closes the progress dialog.
        if (dataEntity != null && dataEntity.getCode().equals("000000") && dataEntity.getData() != null) {
            Intent intent = new Intent(mContext, TestDetailActivity.class);
            intent.putExtra("test_data", dataEntity.getData());
            startActivity(intent);
            finish();
        } else if (dataEntity != null) {
            ((AbsContentActivity)mContext).showBaseDialog(dataEntity.getMessage(), dataEntity.getCode(), contant.getFunctionName());
        }
    }
}
