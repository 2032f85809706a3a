/*
 * Shows a filtered list of follow-up appointments that the user can pick, up to 100 at once, then
 * asks the server whether a push to those residents may be sent. installViews builds the list, the
 * adapter and an empty selection set. registerEvents then starts paging through a filter service
 * that shares the same list and adapter. Row taps and the title bar's right button change both
 * each bean's checked flag and the selectedAppoints set, and refreshSelectionState keeps the send
 * button and the toggle label in line with that set. Sending groups the picks by patient, posts
 * them, and then opens the next screen or shows a dialog.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.getAppointList.AppointmentBean;
import com.torvoza.getAppointList.GetAppointListBody;
import com.torvoza.getAppointList.GetAppointListFilterService;
import com.torvoza.requestpushvalid.PushValidBody;
import com.torvoza.requestpushvalid.PushValidRequest;
import com.torvoza.requestpushvalid.PushValidResponseBody;
import com.torvoza.requestpushvalid.PushValidService;
import com.torvoza.workstation.FollowUpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.LimitNotEnoughDialog;
import com.solsalor.yunque.widget.dialog.PushMessageTimeDialog;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppointManageFilterActivity extends AbsContentActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.rv_appoint)
    RecyclerView mRvAppoint;

    @BindView(R.id.tv_send_appoint)
    TextView mTvSendAppoint;

    /**
     * The right title text doubles as the toggle's state: the click handler compares it with this
     * label to decide whether to select or clear.
     */
    private String selectAllText = "全选";
    private String cancelAllText = "取消全选";
    private List<AppointmentBean> appointList;

    /**
     * Picks made by the user; membership follows AppointmentBean's equals and hashCode, and each
     * bean's checked flag is kept in step with it.
     */
    private Set<AppointmentBean> selectedAppoints;
    private GetAppointListFilterService filterService;
    private AppointAdapter adapter;
    private FollowUpData followUpData;
    private int dayType;
    private Context context;
    /**
     * Cap on picks, checked both on select-all and on single taps; the limit dialog's text repeats
     * this number.
     */
    private int maxSelectCount = 100;

    /**
     * @param followUpData 随访工作参数
     * @param dayType      随访日期类型
     */
    public static void activityJump(Context activity, FollowUpData followUpData, int dayType) {
        // These extra keys must match the ones read back in requestAppointList.
        Intent intent = new Intent(activity, AppointManageFilterActivity.class);
        intent.putExtra("follow_data", followUpData);
        intent.putExtra("day_type", dayType);
        activity.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(getString(R.string.title_third_activity));
        mTitleBar.setRightText(selectAllText);
        mTitleBar.setLeftText("取消", View.GONE);
        mTitleBar.setLineVisiable(false);
        mTitleBar.setRightAreaClickListener(v -> {
            // Select-all is refused outright when the list is larger than the cap: with 101 loaded
            // rows the dialog shows and nothing is selected, rather than the first 100.
            if (selectAllText.equals(mTitleBar.getRightText().getText().toString())) {
                if (appointList.size() > maxSelectCount) {
                    showLimitDialog();
                    return;
                }
                selectedAppoints.addAll(appointList);
                setAllChecked(true);
            } else {
                selectedAppoints.clear();
                setAllChecked(false);
            }
            refreshSelectionState();
        });
        mTitleBar.setLeftAreaClickListener(v -> finish());
    }

    private void setAllChecked(boolean checked) {
        if (appointList != null) {
            for (AppointmentBean appointmentBean : appointList) {
                appointmentBean.setChecked(checked);
            }
            // A full refresh, since every row may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    private void jumpToWebView() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", Contant.buyMessageUrl + "?isPageFrom=3&orderBack=1");
        intent.putExtra("show", false);
        startActivity(intent);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.appoint_manage_filter_activity);
        context = this;
        ButterKnife.bind(this);
        // The null check makes this setup run only once. The list created here goes to the adapter
        // and later to the filter service, so replacing it would leave them pointing at different
        // lists.
        if (appointList == null) {
            appointList = new ArrayList<>();
            selectedAppoints = new HashSet<>();
            mRvAppoint.setLayoutManager(new LinearLayoutManager(this));
            adapter = new AppointAdapter(R.layout.appoint_manage_filter_rv_item, this);
            adapter.setSelectMode(true);
            View emptyView = getEmptyView("暂无记录");
            ((ImageView) emptyView.findViewById(com.netease.nim.uikit.R.id.empty_img))
                    .setImageResource(com.netease.nim.uikit.R.drawable.ic_entering_empty_no_data);
            adapter.setEmptyView(emptyView);
            mRvAppoint.setAdapter(adapter);
            adapter.setNewData(appointList);
            // Load-more fetches the next page through the same path as the first request.
            adapter.setOnLoadMoreListener(this::loadMore, mRvAppoint);
            adapter.setOnItemClickListener(this::onItemClick);
            updateSendButton();
        }
    }

    private void loadMore() {
        requestAppointList(false);
    }

    @Override
    protected void registerEvents() {
        requestAppointList(false);
    }

    private void requestAppointList(boolean isReset) {
        // The service is created lazily on the first request from the intent extras; a missing day
        // type defaults to 0.
        if (filterService == null) {
            followUpData = getIntent().getParcelableExtra("follow_data");
            dayType = getIntent().getIntExtra("day_type", 0);
            filterService = new GetAppointListFilterService(adapter, appointList, followUpData, dayType);
            filterService.setResponse(body -> {
                onListLoaded(body);
            });
        }
        // Both callers here pass false.
        filterService.commit(isReset);
    }

    private void onListLoaded(GetAppointListBody body) {
        // The body is not used. Recomputing still matters because appended rows can break an
        // all-selected state: with 20 of 20 selected, a new page of 20 makes it 20 of 40 and the
        // label returns to select-all.
        refreshSelectionState();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions beyond the loaded list are ignored.
        if (position < appointList.size()) {
            AppointmentBean appointInfo = appointList.get(position);
            boolean isChecked = appointInfo.isChecked();
            if (isChecked) {
                selectedAppoints.remove(appointInfo);
                appointInfo.setChecked(false);
            } else {
                // Only adding is capped and unchecking is always allowed, so with 100 picked, a
                // tap on another row shows the dialog and changes nothing.
                if (selectedAppoints.size() >= maxSelectCount) {
                    showLimitDialog();
                    return;
                }
                selectedAppoints.add(appointInfo);
                appointInfo.setChecked(true);
            }
            refreshSelectionState();
            this.adapter.notifyItemChanged(position);
        }
    }

    private void showLimitDialog() {
        ConfirmDialog dialog = new ConfirmDialog(context, "提醒", "单次最多选择100位居民","我知道了") {
            @Override
            public void leftBtDo() {
                dismiss();
            }

            @Override
            public void rightBtDo() {

            }
        };
        dialog.show();
    }

    private void refreshSelectionState() {
        updateSendButton();
        // The label flips to cancel-all only when a non-empty list is fully covered by the set;
        // the size test short-circuits before the costlier containsAll.
        if (appointList.size() > 0 && selectedAppoints.size() >= appointList.size() && selectedAppoints.containsAll(appointList)) {
            mTitleBar.setRightText(cancelAllText);
        } else {
            mTitleBar.setRightText(selectAllText);
        }
    }

    private void updateSendButton() {
        // The button is disabled when nothing is picked, and its text shows the current count.
        mTvSendAppoint.setEnabled(selectedAppoints.size() > 0);
        mTvSendAppoint.setText("发送预约（" + selectedAppoints.size() + "）");
    }

    @OnClick({R.id.tv_send_appoint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_appoint:
                sendPushValid();
                break;
        }
    }

    /**
     * 检查权益和时间可用性，如果可用 跳到下一个页面，否则提示
     */
    private void sendPushValid() {
        PushValidRequest request = new PushValidRequest();
        List<PushValidBody> resident = buildValidBodies();
        request.setValidContents(resident);
        final BaseService service = new PushValidService(request);
        service.setBaseUrl(Contant.healthsUrl);
        service.setListener(new HttpCallBack<PushValidResponseBody>() {
            @Override
            public void onResponse(PushValidResponseBody body) {
                // When sending is allowed, the next screen gets the picked set, the two resident
                // counts from the response and mode 1.
                if (body.isSendFlag()) {
                    AppointResidentActivity.activityJump(context, selectedAppoints, body.getSendWechatResidentSize(), body.getSendMobileResidentSize(), 1);
                } else {
                    // Inside the service time, the refusal shows a limit dialog whose recharge
                    // action opens the purchase web page; its other action does nothing. Outside
                    // that time, a dialog shows the server's time range.
                    if (body.isInServiceTimeFlag()) {
                        LimitNotEnoughDialog limitNotEnoughDialog = new LimitNotEnoughDialog(context, false);
                        limitNotEnoughDialog.setListener(new LimitNotEnoughDialog.OnClickListener() {
                            @Override
                            public void onClickRechargeLimit() {
                                jumpToWebView();
                            }

                            @Override
                            public void onClickOtherPushWay() {
                            }
                        });
                        limitNotEnoughDialog.show();
                    } else {
                        PushMessageTimeDialog dialog = new PushMessageTimeDialog(context, body.getServiceTimeRange(), null);
                        dialog.show();
                        dialog.replaceDescWords(context.getString(R.string.push_time_tip1), context.getString(R.string.push_time_tip2));
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * 构造校验请求体
     */
    private List<PushValidBody> buildValidBodies() {
        // Returns an empty list when nothing is picked.
        List<PushValidBody> resident = new ArrayList<>();
        if (selectedAppoints != null && selectedAppoints.size() > 0) {
            // Counts picks per patient id: picks with ids 7, 7 and 9 give bodies (7, 2) and (9,
            // 1), in the map's unspecified order.
            Map<Integer, Integer> validMap = new HashMap<>();
            for (AppointmentBean bean : selectedAppoints) {
                Integer patientId = bean.getPatientId();
                Integer count = validMap.get(patientId);
                if (count == null) {
                    count = 0;
                }
                count++;
                validMap.put(patientId, count);
            }
            Set<Map.Entry<Integer, Integer>> entries = validMap.entrySet();
            for (Map.Entry<Integer, Integer> entry : entries) {
                resident.add(new PushValidBody(entry.getKey(), entry.getValue()));
            }
        }
        return resident;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK delivered here closes this screen too; super is still called for every
        // result.
        if (resultCode == RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
