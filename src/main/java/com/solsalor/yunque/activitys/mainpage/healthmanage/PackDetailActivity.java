/*
 * Shows the patients of one service package on one day, from either the completed or the
 * not-completed list, and lets the user change their status or send a reminder. The intent's flag
 * sets queryType, and loadPatients fetches the list. The list fills `patients` and `itemList` side
 * by side, so an adapter position also indexes `patients`. A plain tap records the patient's
 * position, ids and patId, then opens a popup. Edit mode turns taps into checkbox toggles for a
 * bulk action. Popup and dialog choices come back as message codes to `handler`, which checks a
 * permission before calling markCompleted, markUndone or remindPatient.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.getpatientlist.GetPatientListBody;
import com.torvoza.getpatientlist.GetPatientListRequest;
import com.torvoza.getpatientlist.GetPatientListService;
import com.torvoza.markflag.MarkFlagRequest;
import com.torvoza.markflag.MarkFlagService;
import com.torvoza.remindpatient.RemindPatientRequest;
import com.torvoza.remindpatient.RemindPatientService;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.PlanDataChangeEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.PopupWindowUtil;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 执行详情
 */
public class PackDetailActivity extends AbsContentActivity {
    //doneFlag：已完成  undoneFlag：未完成
    private String flag;

    /**
     * Both come from the intent; srvPackageId is later passed to Integer.parseInt, so it must be a
     * decimal integer string or loadPatients throws NumberFormatException before any request is
     * sent.
     */
    private String yearMonthDay, srvPackageId;

    /**
     * Shown in the title bar and sent as the package name with each reminder.
     */
    private String packName;

    /**
     * When true, item taps toggle checkboxes instead of opening the per-patient popup, and the
     * left title area becomes select-all instead of back.
     */
    private boolean editMode;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_selected_num)
    TextView tvSelectedNum;

    @BindView(R.id.tv_mark_complet)
    TextView tvMarkComplet;

    private HomeLoadMoreView listAdapter;

    private List<ItemEntity> itemList = new ArrayList<>();
    /**
     * Kept in the same order as itemList, because both are filled from one response in one pass.
     */
    private List<GetPatientListBody.PatsBean> patients = new ArrayList<>();

    private boolean allSelected;
    /**
     * Gates the bulk mark button: onClick does nothing while this is 0.
     */
    private int selectedCount;
    /**
     * Holds agreement ids, not patient ids; mark and remind requests send this list, and after a
     * plain tap it holds only that one patient's id.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    private PopupWindowUtil popupWindowUtil;

    //查询类型 1:已完成 2:未完成
    private int queryType;
    /**
     * Remembered from the last plain tap so remindPatient knows which patient to send and update.
     */
    private int position;
    private int patId;

    /**
     * Views are bound before any use, and the intent is read before loadPatients because the
     * request needs queryType.
     */
    @Override
    protected void installViews() {
        setContentView(R.layout.activity_for_pack_detail_activity);
        ButterKnife.bind(this);
        popupWindowUtil = PopupWindowUtil.getInstance();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new HomeLoadMoreView();
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        if (getIntent() != null) {
            yearMonthDay = getIntent().getStringExtra("yearMonthDay");
            srvPackageId = getIntent().getStringExtra("srvPackageId");
            flag = getIntent().getStringExtra("flag");
            packName = getIntent().getStringExtra("packName");
            if ("doneFlag".equals(flag)) {
                queryType = 1;
            }
            if ("undoneFlag".equals(flag)) {
                queryType = 2;
            }
        }
        loadPatients(yearMonthDay, srvPackageId);
    }

    /**
     * In edit mode the tapped patient is toggled and the count and ids are rebuilt from the whole
     * list. For example, with three patients where the first and third are checked, this gives
     * selectedCount 2 and selectedIds [id1, id3]. Otherwise the tapped patient becomes the single
     * target, and a popup opens with mode 1 on the not-completed list or 2 on the completed list,
     * passing the patient's remind flag along.
     */
    private void onItemClick(View view, int position) {
        if (editMode) {
            boolean checked = patients.get(position).isChecked();
            patients.get(position).setChecked(!checked);
            listAdapter.notifyDataSetChanged();
            // Recounting from scratch keeps the count and ids consistent with the checked state
            // after every toggle.
            selectedCount = 0;
            selectedIds.clear();
            for (GetPatientListBody.PatsBean patsBean : patients) {
                if (patsBean.isChecked()) {
                    selectedCount++;
                    selectedIds.add(patsBean.getAgreementId());
                }
            }
            tvSelectedNum.setText("已选人数：" + selectedCount + "人");
        } else {
            this.position = position;
            selectedIds.clear();
            selectedIds.add(patients.get(position).getAgreementId());
            patId=patients.get(position).getPatId();
            if ("undoneFlag".equals(flag)) {
                tvMarkComplet.setText("标记完成");
                popupWindowUtil.creatMarkCompletedPoppupWindow(this, titleBar, handler, 1,patients.get(position).getRemindFlag());
            }
            if ("doneFlag".equals(flag)) {
                tvMarkComplet.setText("标记未完成");
                popupWindowUtil.creatMarkCompletedPoppupWindow(this, titleBar, handler, 2,patients.get(position).getRemindFlag());
            }
        }
    }

    /**
     * Checks or unchecks every patient. The count is set straight to patients.size() or 0 rather
     * than being recounted.
     */
    public void setAllSelected(boolean allSelected) {
        if (allSelected) {
            for (GetPatientListBody.PatsBean patsBean : patients) {
                patsBean.setChecked(true);
                selectedIds.add(patsBean.getAgreementId());
            }
        } else {
            selectedIds.clear();
            for (GetPatientListBody.PatsBean patsBean : patients) {
                patsBean.setChecked(false);
            }
        }
        listAdapter.notifyDataSetChanged();
        selectedCount = allSelected ? patients.size() : 0;
        tvSelectedNum.setText("已选人数：" + selectedCount + "人");
    }

    /**
     * Sends flag 1 for every id in selectedIds. On success it leaves edit mode, restores the back
     * icon and the "选择" label, and reloads the list. Only the success callback is handled here.
     */
    public void markCompleted() {
        MarkFlagRequest request = new MarkFlagRequest();
        request.setIds(selectedIds);
        request.setFlag(1);
        BaseService apiService = new MarkFlagService(request);
        apiService.setBaseUrl(Contant.healthsUrl);
        apiService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object response) {
                CommonUtils.showToast("履约完成");
                editMode = false;
                tvMarkComplet.setVisibility(View.GONE);
                titleBar.setLeftImg(com.netease.nim.uikit.R.drawable.ic_back);
                titleBar.setRightText("选择");
                // The reload replaces the patient beans, which drops the checked and checkable
                // states left from edit mode.
                loadPatients(yearMonthDay, srvPackageId);
            }
        });
        HttpManager.getInstance().doHttpDeal(apiService);
    }

    @Override
    protected void registerEvents() {
    }

    /**
     * Requests the patient list for the date, the package and queryType. On success both lists are
     * rebuilt from the response. If no patients come back the screen closes: for example, after
     * the last not-completed patient is marked complete, the not-completed list returns empty and
     * finish() is called.
     */
    public void loadPatients(String yearMonthDay, String srvPackageId) {
        GetPatientListRequest request = new GetPatientListRequest();
        request.setYearMonthDay(yearMonthDay);
        request.setSrvPackageId(Integer.parseInt(srvPackageId));
        request.setType(queryType);
        BaseService apiService = new GetPatientListService(request);
        apiService.setBaseUrl(Contant.healthsUrl);
        apiService.setListener(new HttpCallBack<GetPatientListBody>() {
            @Override
            public void onResponse(GetPatientListBody response) {
                itemList.clear();
                patients.clear();
                // Posted on every response, before the size check, so listeners are told of the
                // change even when this screen then finishes.
                EventBus.getDefault().post(new PlanDataChangeEvent());
                if (response.getPats().size() > 0) {
                    for (GetPatientListBody.PatsBean patsBean : response.getPats()) {
                        itemList.add(new PatientCheckItem(mContext, patsBean));
                    }
                    patients.addAll(response.getPats());
                    // The adapter gets the same itemList instance that is cleared and refilled on
                    // each load.
                    listAdapter.setData(itemList);
                    listAdapter.notifyDataSetChanged();
                    tvSelectedNum.setText("总人数：" + patients.size() + "人");
                } else {
                    finish();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(apiService);
    }

    /**
     * The title reads "<formatted date>-<package name>"; the right area toggles edit mode and the
     * left area means select-all or back, depending on the mode.
     */
    @Override
    protected void initTitleBar() {
        titleBar.setMidText(StringUtil.formatDate(yearMonthDay) + "-" + packName);
        titleBar.setRightText("选择");
        titleBar.setRightAreaClickListener(view -> onRightAreaClick(view));

        titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
    }

    /**
     * Each switch resets the selection, marks every patient checkable or not, and unchecks them
     * all when leaving edit mode. It then updates the button label for the current list, and the
     * counter shows the selected count in edit mode or the total count otherwise.
     */
    private void onRightAreaClick(View view) {
        editMode = !editMode;
        // 切换模式时清空已选状态
        selectedCount = 0;
        selectedIds.clear();
        allSelected = false;
        for (GetPatientListBody.PatsBean patsBean : patients) {
            patsBean.setCheckable(editMode);
            if (!editMode) {
                patsBean.setChecked(false);
            }
        }
        listAdapter.notifyDataSetChanged();

        if ("undoneFlag".equals(flag)) {
            tvMarkComplet.setText("标记完成");
        }
        if ("doneFlag".equals(flag)) {
            tvMarkComplet.setText("标记未完成");
        }
        if (editMode) {
            tvMarkComplet.setVisibility(View.VISIBLE);
            titleBar.setRightText("取消");
            titleBar.setLeftText("全选", View.GONE);
            tvSelectedNum.setText("已选人数：" + 0 + "人");
        } else {
            tvMarkComplet.setVisibility(View.GONE);
            titleBar.setLeftImg(com.netease.nim.uikit.R.drawable.ic_back);
            titleBar.setRightText("选择");
            tvSelectedNum.setText("总人数：" + patients.size() + "人");
        }
    }

    /**
     * In edit mode each press flips between selecting all and clearing all; outside edit mode it
     * closes the screen.
     */
    private void onLeftAreaClick(View view) {
        if (editMode) {
            allSelected = !allSelected;
            setAllSelected(allSelected);
        } else {
            finish();
        }
    }

    /**
     * Receives the codes sent back by popups and dialogs built with this handler. Codes 33 and 1
     * change the status after the AuthCode009016 permission check, and codes 34 and 256 send a
     * reminder after the AuthCode009017 check.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 33:
                    // The direction follows the list being shown: completed patients are marked
                    // undone, and not-completed patients are marked complete.
                    if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009016.getCode())) {
                        if ("doneFlag".equals(flag)) {
                            markUndone();
                        }
                        if ("undoneFlag".equals(flag)) {
                            markCompleted();
                        }
                    }
                    break;
                case 34:
                    if ("doneFlag".equals(flag) && "undoneFlag".equals(flag)) {
                    } else {
                        if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009017.getCode())) {
                            remindPatient();
                        }
                    }
                    break;
                case 256:
                    if ("doneFlag".equals(flag) && "undoneFlag".equals(flag)) {
                    } else {
                        if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009017.getCode())) {
                            remindPatient();
                        }
                    }
                    break;
                case 1:
                    if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009016.getCode())) {
                        if ("doneFlag".equals(flag)) {
                            markUndone();
                        }
                        if ("undoneFlag".equals(flag)) {
                            markCompleted();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Same flow as markCompleted, but sends flag 2 and shows a different toast.
     */
    public void markUndone() {
        MarkFlagRequest request = new MarkFlagRequest();
        request.setIds(selectedIds);
        request.setFlag(2);
        BaseService apiService = new MarkFlagService(request);
        apiService.setBaseUrl(Contant.healthsUrl);
        apiService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object response) {
                CommonUtils.showToast("履约状态更改完成");
                editMode = false;
                tvMarkComplet.setVisibility(View.GONE);
                titleBar.setLeftImg(com.netease.nim.uikit.R.drawable.ic_back);
                titleBar.setRightText("选择");
                loadPatients(yearMonthDay, srvPackageId);
            }
        });
        HttpManager.getInstance().doHttpDeal(apiService);
    }

    /**
     * With at least one patient selected, this opens a confirmation dialog whose text depends on
     * the list. The dialog's answer reaches `handler`, which performs the mark.
     */
    @OnClick({R.id.tv_mark_complet})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mark_complet:
                if (selectedCount > 0) {
                    if ("doneFlag".equals(flag)) {
                        popupWindowUtil.creatNormalDialog(this, titleBar, handler, getString(R.string.remind), getString(R.string.mark_patient_uncompleted_hint), false);
                    }
                    if ("undoneFlag".equals(flag)) {
                        popupWindowUtil.creatNormalDialog(this, titleBar, handler, getString(R.string.completed), getString(R.string.mark_patient_completed_hint), false);
                    }
                }
                break;
        }
    }

    /**
     * Sends the user's token, the date, the last tapped patient's patId, selectedIds and the
     * package name. On success the remembered patient is flagged as reminded, so the next popup
     * for that patient receives remind flag 1.
     */
    public void remindPatient() {
        RemindPatientRequest request = new RemindPatientRequest();
        request.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        request.setYearMonthDay(yearMonthDay);
        request.setPatId(patId);
        request.setIds(selectedIds);
        request.setSrvPackageName(packName);
        BaseService apiService = new RemindPatientService(request);
        apiService.setBaseUrl(Contant.healthsUrl);
        apiService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object response) {
                // Only the in-memory bean changes here; no adapter refresh is requested.
                patients.get(position).setRemindFlag(1);
            }
        });
        HttpManager.getInstance().doHttpDeal(apiService);
    }

}
