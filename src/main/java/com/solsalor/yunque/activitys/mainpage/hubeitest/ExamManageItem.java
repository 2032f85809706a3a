/*
 * Renders one exam row and turns its four buttons into requests or screen changes. convert binds
 * text from the DataListBean, caches the button views and sets which buttons show from examStatus.
 * onClick routes each tap through BuriedAspect with an ExamManageItemClickClosure whose run
 * reaches handleClick. Detail and setting taps fetch the exam by id and open TestDetailActivity or
 * TestSettingActivity with the result. The start button asks for confirmation and then sends a
 * DELETE, and report opens ExamReportActivity. The context must be an AbsContentActivity, since
 * every request shows and dismisses progress through it.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquedeleteexam.DeleteExamContant;
import com.solsalor.yunque.entity.transcode.yunquedeleteexam.InPacketDeleteExamEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexammanage.InPacketGetExamManageEntity;
import com.solsalor.yunque.entity.transcode.yunquerequestexamdata.InPacketRequestExamDataEntity;
import com.solsalor.yunque.entity.transcode.yunquerequestexamdata.RequestExamDataContant;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.ViewUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

class ExamManageItem implements RecyclerItem, View.OnClickListener {

    /**
     * Built once in the static initializer and shared by every instance; each click pairs it with
     * the current item and view.
     */
    private static JoinPoint.StaticPart clickPart = null;

    public InPacketGetExamManageEntity.DataBean.DataListBean examData;

    private Context context;

    /**
     * Copied from examData in convert and read by handleClick, so a start tap acts on the status
     * from the last bind.
     */
    private int examStatus;
    /**
     * Optional; when it is null a successful delete still shows the toast but notifies nobody.
     */
    public ExamDeleteCallback listener;

    static {
        ajc$preClinit();
    }

    public ExamManageItem(Context context, InPacketGetExamManageEntity.DataBean.DataListBean examData) {
        this.context = context;
        this.examData = examData;
    }

    // Builds the static join point part used for click tracking
    private static void ajc$preClinit() {
        Factory factory = new Factory("ExamManageItem.java", ExamManageItem.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.hubeitest.ExamManageItem",
                "android.view.View", "v", "", "void"), 133);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_exam_manage;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> datas) {

    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        helper.setText(R.id.mTvTime, examData.settingTime);
        helper.setText(R.id.tv_title, examData.examTitle);
        helper.setText(R.id.tv_exam_code, examData.examCode);
        helper.setText(R.id.tv_exam_timestamp, examData.examTime);
        // The button fields are refreshed on every bind, so adjustStartButtonMargin and later
        // clicks use this holder's views; convert must run before either.
        detailButton = (Button) helper.findView(R.id.mTvDetail);
        settingButton = (Button) helper.findView(R.id.btn_setting);
        startButton = (Button) helper.findView(R.id.btn_start);
        reportButton = (Button) helper.findView(R.id.btn_report);

        detailButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);

        // Status 1 shows setting and start, 2 shows only detail, and 3 shows start and report. Any
        // other value sets neither the status text nor the four visibilities here.
        examStatus = examData.examStatus;
        if (examStatus == 1) {
            helper.setTextAndColor(R.id.tv_status, "未开始", R.color.cl_FF7272);
            setButtonVisibilities(helper, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
            // Applied only in the two states where the start button is visible.
            adjustStartButtonMargin();
        } else if (examStatus == 2) {
            helper.setTextAndColor(R.id.tv_status, "进行中", R.color.cl_rate);
            setButtonVisibilities(helper, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (examStatus == 3) {
            helper.setTextAndColor(R.id.tv_status, "已结束", R.color.cl_41B7A7);
            setButtonVisibilities(helper, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
            adjustStartButtonMargin();
        }

    }

    private void setButtonVisibilities(BaseViewHolder2 helper, int detailVisibility, int settingVisibility, int startVisibility, int reportVisibility) {
        helper.setVisibility(R.id.mTvDetail, detailVisibility);
        helper.setVisibility(R.id.btn_setting, settingVisibility);
        helper.setVisibility(R.id.btn_start, startVisibility);
        helper.setVisibility(R.id.btn_report, reportVisibility);
    }

    private void adjustStartButtonMargin() {
        // The cast needs the start button's layout params to be LinearLayout.LayoutParams, or it
        // throws ClassCastException. setMargins sets the left side to 12dp in pixels and the other
        // three sides to 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) startButton.getLayoutParams();
        layoutParams.setMargins(ViewUtil.dip2px(12), 0, 0, 0);
        startButton.setLayoutParams(layoutParams);
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    public InPacketGetExamManageEntity.DataBean.DataListBean getExamData() {
        return examData;
    }

    private Button detailButton;
    private Button settingButton;
    private Button startButton;
    private Button reportButton;


    /**
     * Returns this, so the call can be chained onto the constructor.
     */
    public ExamManageItem setListener(ExamDeleteCallback examDeleteCallback) {
        listener = examDeleteCallback;
        return this;
    }

    // Passes the click through BuriedAspect, which then runs handleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new ExamManageItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dispatches on the clicked view's id, and an id outside the four buttons does nothing. Types
     * 1 and 2 passed to requestExamData later choose the detail or the setting screen.
     */
    static final void handleClick(ExamManageItem item, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.mTvDetail:
                item.requestExamData(1);
                break;
            case R.id.btn_setting:
                item.requestExamData(2);
                break;
            case R.id.btn_start:
                // Status 2 has no branch, since convert hides the start button in that state.
                if (item.examStatus == 1) {
                    item.showNotStartedDeleteDialog();
                } else if (item.examStatus == 3) {
                    item.showEndedDeleteDialog();
                }
                break;
            case R.id.btn_report:
                // Opens the report straight away with the exam id in "exam_id", without a request.
                item.context.startActivity(new Intent(item.context, ExamReportActivity.class).putExtra("exam_id", item.examData.id));
                break;
        }
    }

    /**
     * The two dialogs differ only in their message string: the left button sends the delete and
     * the right button dismisses.
     */
    private void showNotStartedDeleteDialog() {
        new ConfirmDialog(context, "", context.getString(R.string.confirm_to_delete_notstarted), context.getString(R.string.delete), context.getString(R.string.cancel)) {
            @Override
            public void leftBtDo() {
                requestDelete();
            }

            @Override
            public void rightBtDo() {
                dismiss();
            }
        }.show();
    }

    private void showEndedDeleteDialog() {
        new ConfirmDialog(context, "", context.getString(R.string.confirm_to_delete_ended), context.getString(R.string.delete), context.getString(R.string.cancel)) {
            @Override
            public void leftBtDo() {
                requestDelete();
            }

            @Override
            public void rightBtDo() {
                dismiss();
            }
        }.show();
    }

    /**
     * The progress shown here is closed in onDeleteResponse, which runs from the callback lambda
     * given below.
     */
    private void requestDelete() {
        ((AbsContentActivity) context).showProgress(context.getResources().getString(R.string.vis_loading));
        DeleteExamContant deleteExamContant = new DeleteExamContant();
        // The id is appended right after the function path with no separator added here, so id 57
        // makes the URL end in "57".
        String url = Contant.scRootUrl + deleteExamContant.getFunctionUrl() + examData.id;
        // The lambda captures deleteExamContant, so the response is parsed under the same function
        // name used to build the URL.
        com.android.volley.p.c.getInstance().sendJsonRequest(Request.Method.DELETE, url, null, response -> onDeleteResponse(deleteExamContant, response));
    }

    private void onDeleteResponse(DeleteExamContant deleteExamContant, String response) {
        ((AbsContentActivity) context).dismissDialog();
        InPacketDeleteExamEntity inPacketDeleteExamEntity = (InPacketDeleteExamEntity) com.android.volley.p.c.getInstance().parsePacketByType(deleteExamContant.getFunctionName(), response);
        // Only the code "000000" counts as success. A null parse result ends handling after the
        // dismiss, with no toast or dialog.
        if (inPacketDeleteExamEntity != null && inPacketDeleteExamEntity.getCode().equals("000000")) {
            CommonUtils.showToast(context.getResources().getString(R.string.toast_delete_success));
            if (listener != null) {
                // Passes getData from the delete response as the callback's int argument.
                listener.onExamDeleted(inPacketDeleteExamEntity.getData());
            }
        } else if (inPacketDeleteExamEntity != null) {
            ((AbsContentActivity) context).showBaseDialog(inPacketDeleteExamEntity.getMessage(), inPacketDeleteExamEntity.getCode(), deleteExamContant.getFunctionName());
        }
    }

    /**
     * type is carried unchanged to onRequestResponse and picks the screen to open on success.
     */
    private void requestExamData(int type) {
        ((AbsContentActivity) context).showProgress(context.getResources().getString(R.string.vis_loading));
        RequestExamDataContant examDataContant = new RequestExamDataContant();
        String url = Contant.scRootUrl + examDataContant.getFunctionUrl() + examData.id;
        com.android.volley.p.c.getInstance().sendJsonRequest(Request.Method.GET, url, null, response -> onRequestResponse(examDataContant, type, response));
    }

    private void onRequestResponse(RequestExamDataContant examDataContant, int type, String response) {
        ((AbsContentActivity) context).dismissDialog();
        InPacketRequestExamDataEntity inPacketRequestExamDataEntity = (InPacketRequestExamDataEntity) com.android.volley.p.c.getInstance().parsePacketByType(examDataContant.getFunctionName(), response);
        // Success also needs non-null data, so a "000000" response without data falls to the else
        // branch and shows the base dialog.
        if (inPacketRequestExamDataEntity != null && inPacketRequestExamDataEntity.getCode().equals("000000") && (inPacketRequestExamDataEntity.getData() != null)) {
            // Both screens get the data under the same "test_data" key, and any type other than 1
            // or 2 opens nothing.
            if (type == 1) {
                context.startActivity(new Intent(context, TestDetailActivity.class).putExtra("test_data", inPacketRequestExamDataEntity.getData()));
            } else if (type == 2) {
                context.startActivity(new Intent(context, TestSettingActivity.class).putExtra("test_data", inPacketRequestExamDataEntity.getData()));
            }
        } else if (inPacketRequestExamDataEntity != null) {
            ((AbsContentActivity) context).showBaseDialog(inPacketRequestExamDataEntity.getMessage(), inPacketRequestExamDataEntity.getCode(), examDataContant.getFunctionName());
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set through setListener and called once for each successful delete response.
     */
    public interface ExamDeleteCallback {
        void onExamDeleted(int examId);
    }
}
