/*
 * Shows the institution's phone book as an expandable list of departments, and lets the user open
 * group, chat and add-department screens from a title-bar menu. Each resume, pull-to-refresh and
 * GroupEvent runs the same sequence: a permissions request, then the hospital list request that
 * supplies hospitalId and hospitalName to the adapter, then a one-time guide dialog check, then
 * the phone book request. Department, member, finish and organization events reload only the phone
 * book. Both requests end the pull-to-refresh spinner, so it stops when the first of them
 * completes or fails. departmentItems is the single list the adapter shows, and each phone book
 * response replaces its contents.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.doctor.GetPermissionsService;
import com.torvoza.hospital.DepartmentComData;
import com.torvoza.hospital.GetInstitutionalThingsListService;
import com.torvoza.hospital.GetPhoneBookDataService;
import com.torvoza.hospital.OptionsListBean;
import com.torvoza.hospital.PhoneBookBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.eventbus.GroupEvent;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lower.EventFinishEntity;
import com.solsalor.yunque.activitys.organization.OrganizationPlaceholder;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.eventbus.DepartmentChangeEvent;
import com.solsalor.yunque.eventbus.DepartmentPersonChangeEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.DialogUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.MenuPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 通讯录
 */
public class InstitutionalThingsActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private PhoneBookAdapter phoneBookAdapter;
    private List<MultiItemEntity> departmentItems;
    private PopupWindow menuWindow;
    /**
     * Set from each non-null hospital list response, even when the id there is null or 0; it stays
     * null until the first response arrives.
     */
    private Integer hospitalId;
    /**
     * Updated only when a response carries a nonzero hospitalId, so it can keep an older value
     * while hospitalId changes.
     */
    private String hospitalName;
    private SmartRefreshLayout refreshLayout;
    /**
     * Read from the "type" extra and passed to the adapter; initTitle hides the menu button for 0
     * and shows it for 16.
     */
    private int listType;

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_611.getCode();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新新的数据
                refreshData();
            }
        });
    }

    /**
     * Runs the same request sequence as onResume, for pull-to-refresh and GroupEvent.
     */
    public void refreshData() {
        getPermissions();
        loadHospitalList();
        reloadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText("通讯录");
        mTitleBar.setRightImg(R.drawable.ic_three_point_small);
        // Logs the click before toggling the drop-down menu.
        mTitleBar.setRightAreaClickListener(v -> {
            SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "963#963006#0#");
            showMenuWindow();
        });

        // While listType is unset it is 0, so the menu stays hidden; any value other than 0 and 16
        // leaves the visibility unchanged.
        switch (listType) {
            case 0:
                mTitleBar.setRightAreaVisiable(false);
                break;
            case 16:
                mTitleBar.setRightAreaVisiable(true);
                break;
        }
    }

    @Override
    protected void initView() {
        ConstraintLayout constraintLayout = findViewById( R.id.mRootCl );
        mTitleBar = findViewById( R.id.mTitleBar );
        refreshLayout = findViewById( R.id.mRefreshLayout );
        ClassicsHeader header = findViewById( R.id.pull_list_header_view );
        LinearLayout footerViewLl = findViewById( R.id.footer_view_ll );
        TextView scanMdtQrCodeTv = findViewById( R.id.scan_mdt_qr_code_tv );
        TextView modifyDepartmentTv = findViewById( R.id.modify_department_tv );
        TextView consultHistoryTv = findViewById( R.id.consult_history_tv );
        recyclerView = findViewById( R.id.mPullListView );

        listType = getIntent().getIntExtra( "type", 0 );
        departmentItems = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over departmentItems, and later loads change this same list instead
        // of replacing it.
        phoneBookAdapter = new PhoneBookAdapter(departmentItems);
        phoneBookAdapter.setType(listType);
        phoneBookAdapter.setEmptyView(getEmptyView("暂无数据"));
        recyclerView.setAdapter(phoneBookAdapter);
        updateAdapterType();
    }


    @Subscribe
    public void onEventMainThread(GroupEvent groupEvent) {
        refreshData();
    }

    /**
     * These events reload only the phone book; hospital data, permissions and the guide dialog are
     * left as they are.
     */
    @Subscribe
    public void onMainThread(EventFinishEntity event) {
        loadPhoneBook();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPermissions();
        loadHospitalList();
        reloadData();
    }

    @Subscribe
    public void onUpdateCheckStatus(OrganizationPlaceholder bean) {
        loadPhoneBook();
    }

    @Subscribe
    public void onEventMainThread(DepartmentPersonChangeEvent event) {
        loadPhoneBook();
    }

    @Subscribe
    public void onEventMainThread(DepartmentChangeEvent event) {
        loadPhoneBook();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_institutional_things;
    }

    private void getPermissions() {
        // No response handler is attached, so the result is not used in this class.
        new GetPermissionsService().commit();
    }

    /**
     * 点击添加 菜单
     */
    private void onMenuItemClick(View view) {
        // The window is dismissed before routing, so it closes whichever item was tapped,
        // including ids with no case.
        dismissMenuWindow();
        switch (view.getId()) {
            case R.id.tv_group: {
                // Group and chat both open SelectMemberActivity and differ only in the last
                // argument, 2 versus 3.
                SelectMemberActivity.activityJump(InstitutionalThingsActivity.this, hospitalId, 2);
                break;
            }
            case R.id.tv_chat: {
                SelectMemberActivity.activityJump(InstitutionalThingsActivity.this, hospitalId, 3);
                break;
            }
            case R.id.tv_add_department: {
                // hospitalId and hospitalName here are whatever the last hospital list response
                // left in the fields.
                ModifyDepartmentActivity.activityJump(InstitutionalThingsActivity.this, hospitalId, 0, null, hospitalId, hospitalName, 0, 1);
                break;
            }
        }
    }

    private void dismissMenuWindow() {
        if (menuWindow != null && menuWindow.isShowing()) {
            menuWindow.dismiss();
        }
    }

    private void showMenuWindow() {
        // The window is built once and reused, so later taps toggle the same instance.
        if (menuWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.menu_institutional, null);
            menuWindow = new MenuPopupWindow(this, contentView, v -> onMenuItemClick(v));
        }
        if (menuWindow.isShowing()) {
            menuWindow.dismiss();
        } else {
            // Anchored under the title bar's right image and shifted 200 pixels to the left.
            menuWindow.showAsDropDown(((TitleBar) mTitleBar).getRightImg(), -200, 0);
        }
    }

    /**
     * 显示引导弹窗
     */
    private void showGuideDialogIfNeeded() {
        // The flag is cleared before the dialog is built, so the guide shows at most once even
        // though this runs on every resume and refresh, and even if the user leaves without
        // pressing a button.
        if (PreferenceManager.getBoolean("guide_book_phone")) {
            PreferenceManager.saveBoolean("guide_book_phone", false);
            DialogUtils.createGuideDialog(this, R.layout.dialog_guide_phone_book,
                new DialogUtils.DialogEventListener<Dialog>() {
                    @Override
                    public void onInit(View view, Dialog dialog) {
                        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        });
                        view.findViewById(R.id.btn_sure).setOnClickListener(v -> jumpOrgOperatorActivity(dialog, v));
                    }

                    /** 区分是机构管理员还是 医生 */
                    private void jumpOrgOperatorActivity(Dialog dialog, View v) {
                        // The third argument passed to MemberInfoActivity is the negation of this
                        // flag.
                        boolean isDoctorAdmin = WorkstationMenuHandler.hasPermissionFlagZero();
                        HospitalInfoBean hospitalInfoBean = BusinessFactory.getUserInstance().getHospitalInfo();
                        // Without hospital info the jump is skipped, but the dialog is still
                        // dismissed.
                        if (hospitalInfoBean != null) {
                            int doctorId = hospitalInfoBean.getDoctorId();
                            MemberInfoActivity.activityJump(mContext, doctorId, !isDoctorAdmin);
                        }
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
        }
    }

    private void loadHospitalList() {
        new GetInstitutionalThingsListService().setProgress(true).setResponse((OptionsListBean optionsListBean) -> {
            // Runs before the null check, so the spinner stops even on an empty response.
            finishRefreshing();
            if (optionsListBean == null) {
                return;
            }
            // Stored before the nonzero test, so a 0 or null id overwrites an earlier valid one
            // while hospitalName and the adapter keep their old values.
            hospitalId = optionsListBean.getHospitalId();
            if (hospitalId != null && hospitalId != 0) {
                hospitalName = optionsListBean.getHospitalName();
                dealData();
            }
        }).setFailure((Throwable throwable) -> {
            finishRefreshing();
        }).setError((Throwable throwable) -> {
            finishRefreshing();
        }).commit();
    }

    private void finishRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    private void dealData() {
        // Called only after a nonzero id arrives, so the adapter never receives a 0 id from this
        // path.
        phoneBookAdapter.setHospitalId(hospitalId);
        phoneBookAdapter.setJoinSource(hospitalName);
    }

    private void reloadData() {
        // The guide check runs before the load, so the dialog can appear while the phone book
        // request is still in flight.
        showGuideDialogIfNeeded();
        loadPhoneBook();
    }

    /**
     * 加载通讯录
     */
    private void loadPhoneBook() {
        new GetPhoneBookDataService().setProgress(false).setResponse((PhoneBookBean phoneBookBean) -> {
            // The bean converts its own data into department entries, which showDepartments then
            // puts on screen.
            List<DepartmentComData> departmentList = phoneBookBean.convertDepartComData();
            showDepartments(departmentList);
        }).setFailure((Throwable throwable) -> {
            finishRefreshing();
        }).setError((Throwable throwable) -> {
            finishRefreshing();
        }).commit();
    }

    private void showDepartments(List<DepartmentComData> departmentList) {
        finishRefreshing();
        // Replaces the contents in place, keeping the list instance the adapter was created with.
        departmentItems.clear();
        departmentItems.addAll(departmentList);
        phoneBookAdapter.setNewData(departmentItems);
        // Opens every expandable department so its nested rows are visible without a tap.
        phoneBookAdapter.expandAll();
    }

    private void updateAdapterType() {
        // Does nothing while the adapter is still null.
        if (phoneBookAdapter != null) {
            phoneBookAdapter.setType(listType);
        }
    }
}
