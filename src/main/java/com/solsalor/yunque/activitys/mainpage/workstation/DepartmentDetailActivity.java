/*
 * Shows the members of one hospital department, or in authorization-management mode the managers
 * of one role group, and lets the user open, add, remove or delete them. Intent extras read in
 * installViews choose the mode. initTitleBar then settles pageType, sets up the title bar through
 * setTitleMode and builds the list in initThisData, so the extras and the bound views must be
 * ready before it runs. The persons list backs the adapter and is refilled in place from
 * GetDepartmentPersonService or GetManagerListService responses. A row's delete view stores
 * selectedPosition and opens a confirm dialog whose confirm button runs the matching removal
 * service. needReload, set by change events, makes onResume fetch the department members again.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.doctor.AccessDepartmentPerson;
import com.torvoza.doctor.DepartmentPerson;
import com.torvoza.doctor.GetDepartmentPersonService;
import com.torvoza.doctor.GetManagerListService;
import com.torvoza.doctor.RemoveManagerService;
import com.torvoza.doctor.RemovePerson4DepartmentService;
import com.torvoza.hospital.DeleteDepartmentService;
import com.torvoza.hospital.GetHospitalDetailService;
import com.torvoza.hospital.HospitalDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.AuthManageChangeEvent;
import com.solsalor.yunque.eventbus.DepartmentChangeEvent;
import com.solsalor.yunque.eventbus.DepartmentPersonChangeEvent;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DepartmentDetailActivity extends AbsContentActivity implements View.OnClickListener {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    /**
     * Holds the bottom add/edit/delete bar. showManageView inflates it once; after that, ViewStub
     * forwards setVisibility to the inflated layout, so the stub still works as the show/hide
     * switch.
     */
    @BindView(R.id.viewStubManager)
    ViewStub mViewStubManger;
    @BindView(R.id.personRv)
    RecyclerView mPersonRv;
    /**
     * Shown only in authorization-management mode, where it displays the group name.
     */
    @BindView(R.id.auth_manager_group)
    Group mAuthLayout;
    @BindView(R.id.tv_auth_manager)
    TextView mTvAuthText;

    /**
     * Stays null until the bottom bar is inflated, so showManageView uses it as its
     * already-inflated flag.
     */
    private TextView addButton;
    private TextView editButton;
    private TextView deleteButton;

    /**
     * Both ids default to -1 when the extra is missing. A non-positive departmentId makes
     * initTitleBar fall back to page type 1 unless the type is 4.
     */
    private int hospitalId;
    private int departmentId;
    private String departmentTitle;
    /**
     * The upper hospital fields are only forwarded to ModifyDepartmentActivity from the edit
     * button. An empty name triggers a hospital detail request first.
     */
    private int upperHospitalId;
    private String upperHospitalName;

    /**
     * Index of the row whose delete view was tapped. It is read later, when the confirm dialog
     * runs removePerson or removeManager, and both check it against the current list size.
     */
    private int selectedPosition;
    /**
     * The adapter is built over this very list, so loads and removals change it in place and then
     * notify the adapter, instead of assigning a new list.
     */
    private List<DepartmentPerson> persons;
    private DepartmentPersonAdapter personAdapter;

    /**
     * Title bar mode: 1 shows only the title, 2 adds a right-hand manage button, 3 is edit mode
     * with the bottom bar, and 4 is the manager group settings page with its own back handler.
     */
    private int pageType;

    /**
     * Built on first use and reused afterwards; show is skipped while the dialog is already
     * showing.
     */
    private AlertDialog removePersonDialog;

    private AlertDialog removeManagerDialog;

    /**************************************** 授权管理 ********************************************/
    private String roleCode;
    /**
     * roleCode selects which role group GetManagerListService and RemoveManagerService act on;
     * groupName is only displayed.
     */
    private String groupName;
    private boolean authManage;

    /**
     * 是否为普通（非编辑）模式
     */
    private boolean normalMode = true;
    /**
     * Set from each department member response. When it is true and the page is not in edit mode,
     * the title bar gains a manage button.
     */
    private boolean lowerPermission;

    /**
     * 页面类型为2、3、4时为true
     */
    private boolean fromWorkPage;
    /**
     * 数据是否需要刷新
     */
    private boolean needReload;

    /**
     * Only passed through to ModifyDepartmentActivity.
     */
    private String fromCode;

    /**
     * Reads all launch extras into fields and binds views last; the later lifecycle steps rely on
     * both.
     */
    @Override
    protected void installViews() {
        setContentView(R.layout.activity_department_detail);
        hospitalId = getIntent().getIntExtra("hospital_id", -1);
        departmentId = getIntent().getIntExtra("department_id", -1);
        departmentTitle = getIntent().getStringExtra("title");
        // Unlike the other ids, this one defaults to 0. The page type defaults to 1.
        upperHospitalId = getIntent().getIntExtra("upper_hospital_id", 0);
        upperHospitalName = getIntent().getStringExtra("upper_hospital_name");

        authManage = getIntent().getBooleanExtra("IS_AUTH_MANAGE", false);
        pageType = getIntent().getIntExtra("type", 1);
        getIntent().getStringExtra("hospital_name");
        roleCode = getIntent().getStringExtra("role_code");
        groupName = getIntent().getStringExtra("group_name");
        fromCode = getIntent().getStringExtra("from_code");
        ButterKnife.bind(this);
    }

    @Override
    protected void registerEvents() {
    }


    /**
     * Computes fromWorkPage from the launch type before any override, then forces type 1 when
     * there is no positive department id and the type is not 4. Example: launched with type 2 but
     * no department_id (-1), fromWorkPage stays true while the page shows as type 1 with no manage
     * button.
     */
    @Override
    protected void initTitleBar() {
        if (pageType == 2 || pageType == 3 || pageType == 4) {
            fromWorkPage = true;
        }
        if (departmentId > 0 || pageType == 4) {
        } else {
            pageType = 1;
        }
        setTitleMode(pageType);
        initThisData();
    }

    private void initThisData() {
        persons = new ArrayList<>();
        mPersonRv.setLayoutManager(new LinearLayoutManager(this));
        personAdapter = new DepartmentPersonAdapter(R.layout.item_department_person, persons, authManage);
        personAdapter.setOnItemClickListener((adapter, view, position) -> onPersonItemClick(adapter, view, position));
        personAdapter.setOnItemChildClickListener((adapter, view, position) -> onPersonChildClick(adapter, view, position));
        // The empty view replaces the list whenever persons has no entries, including before the
        // first response arrives.
        personAdapter.setEmptyView(getEmptyView("暂无数据"));
        mPersonRv.setAdapter(personAdapter);

        if (!authManage) {
            // setTitleMode(3) already ran while personAdapter was still null, so for a type 3
            // launch the rows are made editable here.
            if (pageType == 3) {
                personAdapter.setEditable(true);
            }
            loadPersons();
        } else {
            // Authorization mode always shows the bottom bar with editable rows, whatever pageType
            // is, and lists the managers of roleCode.
            mAuthLayout.setVisibility(View.VISIBLE);
            mTvAuthText.setText(groupName);
            showManageView(true);
            loadManagers();
        }
    }

    /**
     * Only marks the data as stale. The reload happens in onResume once the page is visible again.
     */
    @Subscribe
    public void onEventMainThread(DepartmentChangeEvent event) {
        needReload = true;
    }

    /**
     * Only additions mark the list as stale; removal events leave it as it is.
     */
    @Subscribe
    public void onEventMainThread(DepartmentPersonChangeEvent event) {
        if (event.isAdd()) {
            needReload = true;
        }
    }
    /**
     * Reloads the manager list at once when a non-main administrator is added, without waiting for
     * onResume.
     */
    @Subscribe
    public void onEventMainThread(AuthManageChangeEvent event) {
        if (event.isAdd() && !event.isMainAdmin()) {
            loadManagers();
        }
    }

    /**
     * Request code 100 is the one passed to ModifyDepartmentActivity. A RESULT_OK result replaces
     * the title and the department id (0 if absent) and redraws the title bar in the current mode.
     * Result code 600 closes this page, and anything else goes to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            departmentTitle = data.getStringExtra("title");
            departmentId = data.getIntExtra("department_id", 0);
            setTitleMode(pageType);
        } else if (requestCode == 100 && resultCode == 600) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stores the mode and rebuilds the title bar. Each call rewires the left area to
     * onBackClicked, which mode 4 then replaces with onGroupBackClick. Mode 2 hides the bottom bar
     * and makes rows read-only, mode 3 shows both, and modes 1 and 4 leave the bottom bar as it
     * was.
     */
    private void setTitleMode(int mode) {
        pageType = mode;

        mTitleBar.setTitleBackgroudPartTwo(
                getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        mTitleBar.setLeftAreaClickListener(v -> onBackClicked(v));
        switch (mode) {
            case 2:
                GuideDialogHelper.showGuide(this, 4);
                mTitleBar.setMidText(departmentTitle);
                mTitleBar.setRightAreaVisiable(true);
                mTitleBar.setRightText("管理");
                mTitleBar.setRightAreaClickListener(v -> onTitleRightClick(v));
                showManageView(false);
                break;
            case 1:
                GuideDialogHelper.showGuide(this, 4);
                mTitleBar.setMidText(departmentTitle);
                mTitleBar.setRightAreaVisiable(false);
                break;
            case 3:
                GuideDialogHelper.showGuide(this, 6);
                mTitleBar.setMidText("科室管理");
                mTitleBar.setRightAreaVisiable(false);
                showManageView(true);
                break;
            case 4:
                mTitleBar.setMidText("管理员组设置");
                mTitleBar.setLeftAreaClickListener(v -> onGroupBackClick(v));
                break;
            default:
                break;
        }
    }

    /**
     * The first call with show true inflates the bar and wires its three buttons to onClick. In
     * authorization mode the edit button is hidden and the delete button reads as deleting the
     * group.
     */
    private void showManageView(boolean show) {
        if (addButton == null && show) {
            mViewStubManger.inflate();
            View view = findViewById(R.id.id_bottom_container);
            addButton = view.findViewById(R.id.button_add);
            editButton = view.findViewById(R.id.button_edit);
            deleteButton = view.findViewById(R.id.button_delete);
            editButton.setVisibility(authManage ? View.GONE : View.VISIBLE);
            deleteButton.setText(authManage ? "删除组" : "删除科室");

            addButton.setOnClickListener(this);
            editButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }
        // setEditable only changes a flag, so notifyDataSetChanged is needed to redraw each row's
        // delete view. The adapter is null when setTitleMode runs before initThisData, hence the
        // null checks.
        if (show) {
            if (personAdapter != null) {
                personAdapter.setEditable(true);
                personAdapter.notifyDataSetChanged();
            }
            mViewStubManger.setVisibility(View.VISIBLE);
        } else {
            if (personAdapter != null) {
                personAdapter.setEditable(false);
                personAdapter.notifyDataSetChanged();
            }
            mViewStubManger.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the members with a progress indicator; onDepartmentPersonLoaded handles the
     * response.
     */
    private void loadPersons() {
        new GetDepartmentPersonService(hospitalId, departmentId)
                .setProgress(this, true)
                .setResponse(person -> onDepartmentPersonLoaded(person))
                .commit();
    }

    private void loadManagers() {
        new GetManagerListService(hospitalId, roleCode)
                .setProgress(this, true)
                .setResponse(departmentPersons -> onManagersLoaded(departmentPersons))
                .commit();
    }

    /**
     * Clears needReload and refills the list in place. When the response grants lowerPermission
     * and the page is not in edit mode, the title bar gains a manage button that leads to
     * onManageClicked, and the bottom bar is hidden. In edit mode this step is skipped, so a
     * reload from onResume keeps the page in mode 3.
     */
    private void onDepartmentPersonLoaded(AccessDepartmentPerson person) {
        needReload = false;
        persons.clear();
        persons.addAll(person.getMemberList());
        personAdapter.notifyDataSetChanged();
        lowerPermission = person.isLowerPermission();
        if (lowerPermission && normalMode) {
            mTitleBar.setRightText("管理");
            mTitleBar.setRightAreaVisiable(true);
            mTitleBar.setRightAreaClickListener(v -> onManageClicked(v));
            showManageView(false);
        }
    }

    /**
     * Replaces the list contents with the manager list. Unlike member loads, it does not touch
     * needReload or the title bar.
     */
    private void onManagersLoaded(List<DepartmentPerson> resList) {
        persons.clear();
        persons.addAll(resList);
        personAdapter.notifyDataSetChanged();
    }

    /**
     * The size check drops the request if the list has shrunk since the tap. The person object is
     * captured rather than the index, so the success handler finds it again with indexOf even if
     * rows have moved in the meantime.
     */
    private void removePerson() {
        if (!CommonUtils.isEmpty(persons) && persons.size() > selectedPosition) {
            DepartmentPerson person = persons.get(selectedPosition);
            new RemovePerson4DepartmentService(person, hospitalId).setProgress(this, true)
                    .setResponse(response -> onPersonRemoved(person, response)).commit();
        }
    }

    /**
     * Uses the same guard as removePerson. The service receives only the doctor id, together with
     * hospitalId and roleCode.
     */
    private void removeManager() {
        if (!CommonUtils.isEmpty(persons) && persons.size() > selectedPosition) {
            DepartmentPerson person = persons.get(selectedPosition);
            new RemoveManagerService(persons.get(selectedPosition).getDoctorId(), hospitalId, roleCode)
                    .setProgress(this, true)
                    .setResponse(response -> removePersonAfterDelete(person, response)).commit();
        }
    }

    /**
     * Removes the row at its current index so only that item animates out. If the person is no
     * longer in the list, only the toast shows.
     */
    private void onPersonRemoved(DepartmentPerson person, Object res) {
        int index = persons.indexOf(person);
        if (index >= 0) {
            persons.remove(index);
            personAdapter.notifyItemRemoved(index);
        }
        com.solsalor.yunque.utils.common.CommonUtils.showToast("人员已成功移出");
    }

    /**
     * Makes the same list update as onPersonRemoved but reports through a different message call.
     */
    private void removePersonAfterDelete(DepartmentPerson person, Object res) {
        int index = persons.indexOf(person);
        if (index >= 0) {
            persons.remove(index);
            personAdapter.notifyItemRemoved(index);
        }
        CommonUtils.showMessage(this, "人员已成功删除");
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            // Add opens member selection for the role group in authorization mode, and for this
            // department otherwise.
            case R.id.button_add:
                if (authManage) {
                    SelectMemberActivity.activityJump1(this, hospitalId, false, roleCode);
                } else {
                    SelectMemberActivity.activityJump(this, hospitalId, departmentId, departmentTitle);
                }
                break;
            // Delete revokes the whole group in authorization mode, and otherwise tries to delete
            // the department.
            case R.id.button_delete:
                if (authManage) {
                    showRevokePermissionDialog();

                } else {
                    showDeleteDepartmentDialog();
                }
                break;
            // Edit needs the upper hospital name. When it is empty, the hospital detail is fetched
            // first and getHospitalSuccessData launches the editor with the fetched name. The
            // member count and request code 100 go along, so onActivityResult can pick up the
            // result.
            case R.id.button_edit:
                if (TextUtils.isEmpty(upperHospitalName)) {
                    new GetHospitalDetailService(hospitalId).setResponse(hospitalDetailBean -> getHospitalSuccessData(hospitalDetailBean)).commit();
                } else {
                    ModifyDepartmentActivity.activityJumpForResult(fromCode, this, hospitalId, departmentId, departmentTitle, upperHospitalId, upperHospitalName, persons.size(), 2, 100);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Confirm runs removePerson, which reads the selectedPosition stored by the row tap.
     */
    private void showRemovePersonDialog() {
        if (removePersonDialog == null) {
            removePersonDialog = new ConfirmDialog(this, "提醒", getResources().getString(R.string.delete_person_tips), "取消",
                    "确定") {
                @Override
                public void leftBtDo() {
                    dismiss();
                }

                @Override
                public void rightBtDo() {
                    dismiss();
                    removePerson();
                }
            };
        }
        if (!removePersonDialog.isShowing()) {
            removePersonDialog.show();
        }
    }

    private void showRemoveManagerDialog() {
        if (removeManagerDialog == null) {
            removeManagerDialog =
                    new ConfirmDialog(this, "提醒", getResources().getString(R.string.remove_manager_tips), "取消", "确定") {

                        @Override
                        public void leftBtDo() {
                            dismiss();
                        }

                        @Override
                        public void rightBtDo() {
                            dismiss();
                            removeManager();
                        }
                    };
        }
        if (!removeManagerDialog.isShowing()) {
            removeManagerDialog.show();
        }
    }

    /**
     * A department can only be deleted while its list is empty; otherwise a single-button notice
     * is shown. Example: with 3 members listed, tapping delete only shows the notice.
     */
    private void showDeleteDepartmentDialog() {
        if (persons.size() > 0) {
            new ConfirmDialog(this, "", getResources().getString(R.string.remove_person_form_department_tips),
                    "我知道了") {

                @Override
                public void leftBtDo() {
                    dismiss();
                }

                @Override
                public void rightBtDo() {
                    dismiss();
                }
            }.show();
        } else {
            new ConfirmDialog(this, "提醒", getResources().getString(R.string.tips_department_remove), "取消", "确定") {

                @Override
                public void leftBtDo() {
                    dismiss();
                }

                @Override
                public void rightBtDo() {
                    // Confirm sends the delete request; the page closes in onDepartmentDeleted
                    // when it succeeds.
                    deleteDepartment();
                }
            }.show();
        }

    }

    private void onDepartmentDeleted(Object res) {
        CommonUtils.showMessage(this, "部门已成功删除");
        finish();
    }

    private void deleteDepartment() {
        new DeleteDepartmentService(hospitalId, departmentId).setProgress(this, true)
                .setResponse(response -> onDepartmentDeleted(response)).commit();
    }

    private void showRevokePermissionDialog() {
        new ConfirmDialog(this, "删除权限", getResources().getString(R.string.delete_auth_all_member_tips), "取消", "确定") {

            @Override
            public void leftBtDo() {
                dismiss();
            }

            @Override
            public void rightBtDo() {
                revokePermission();
            }
        }.show();
    }

    /**
     * Sends every listed member with roleCode in one request; on success the page closes.
     */
    private void revokePermission() {
        new RemoveManagerService(persons, hospitalId, roleCode).setProgress(this, true).setResponse(response -> onRevokeSuccess(response)).commit();
    }

    private void onRevokeSuccess(Object response) {
        finish();
    }

    /**
     * Starts the page for a department. The authorization extras are not set, so authManage reads
     * false.
     */
    public static void activityJump(Context context,int hospitalId, int departmentId, String departmentTitle, int upperId, String upperName, int type, String fromCode) {
        Intent intent = new Intent(context, DepartmentDetailActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("department_id", departmentId);
        intent.putExtra("title", departmentTitle);
        intent.putExtra("type", type);
        intent.putExtra("upper_hospital_id", upperId);
        intent.putExtra("upper_hospital_name", upperName);
        intent.putExtra("from_code",fromCode);
        context.startActivity(intent);
    }

    /**
     * Starts the page in or out of authorization mode according to authManage. No department_id is
     * put, so departmentId reads -1 and initTitleBar turns any type except 4 into 1. For example,
     * type 2 shows as type 1 with fromWorkPage true.
     */
    public static void activityJump(Context mContext, String title, int hospitalId, String hospitalName, boolean authManage, int
            type, String roleCode, String groupName) {
        Intent intent = new Intent(mContext, DepartmentDetailActivity.class);
        intent.putExtra("IS_AUTH_MANAGE", authManage);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("hospital_name", hospitalName);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("role_code", roleCode);
        intent.putExtra("group_name", groupName);
        mContext.startActivity(intent);
    }

    /**
     * Opens the member profile by doctor id; fromWorkPage tells it whether the page was launched
     * with type 2, 3 or 4.
     */
    private void onPersonItemClick(BaseQuickAdapter adapter, View view, int position) {
        MemberInfoActivity.activityJump(mContext, persons.get(position).getDoctorId(), fromWorkPage);
    }

    /**
     * Fired by the row's delete view, which DepartmentPersonAdapter registers. The tapped position
     * is stored before the dialog opens so the confirm handler can resolve it.
     */
    private void onPersonChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        if (authManage) {
            showRemoveManagerDialog();
        } else {
            showRemovePersonDialog();
        }
    }


    /**
     * 点击右上角按钮，开启编辑模式
     */
    private void onManageClicked(View view) {
        // Setting normalMode false makes back leave edit mode instead of closing the page, and
        // stops member reloads from adding the manage button again.
        normalMode = false;
        setTitleMode(3);
    }

    // 左上角的返回：编辑模式下退出编辑，否则关闭页面
    void onBackClicked(View view) {
        handleBack();
    }

    private void getHospitalSuccessData(HospitalDetailBean hospitalDetailBean) {
        ModifyDepartmentActivity.activityJumpForResult(fromCode, this, hospitalId, departmentId, departmentTitle, upperHospitalId, hospitalDetailBean.getName(), persons.size(), 2, 100);
    }

    // 右上角的文字按钮，开启编辑模式
    private void onTitleRightClick(View view) {
        normalMode = false;
        setTitleMode(3);
    }

    // 左上角的返回（管理员组设置）
    private void onGroupBackClick(View view) {
        finish();
    }

    /**
     * The back key is routed through handleBack and the superclass is not called for it, so back
     * only closes the page when handleBack calls finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaving edit mode always returns to mode 2, whatever mode the page opened in, and rebinds
     * rows so their delete views update.
     */
    private void handleBack() {
        if (!normalMode) {
            normalMode = true;
            setTitleMode(2);
            if (personAdapter != null) {
                personAdapter.notifyDataSetChanged();
            }
        } else {
            finish();
        }
    }

    /**
     * Fetches the department members again only when an event marked them as stale. In
     * authorization mode, the event handler reloads managers instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needReload && !authManage) {
            loadPersons();
        }
    }

}
