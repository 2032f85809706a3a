/*
 * Lets a user pick hospital members from a list grouped by department, then add them to one
 * department, grant them a role, delete them, or pass them to an organization picker, depending on
 * the intent extras. installViews reads the extras and loads the departments. Opening or checking
 * a department fetches its members the first time and appends them as selectable rows under it.
 * Selection lives only in the item objects: getSelectedPersons walks every department's sub-items,
 * and refreshSelectedList rebuilds the selected strip and the title bar button from that after
 * each change. Add, delete and role actions end with a service call whose success closes the
 * screen or, for a main admin, jumps to the main page; the change action closes when the picker
 * returns RESULT_OK.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.doctor.AccessDepartmentPerson;
import com.torvoza.doctor.AddPerson4DepartmentService;
import com.torvoza.doctor.DepartmentPerson;
import com.torvoza.doctor.GetDepartmentPersonService;
import com.torvoza.doctor.RemoveDoctorService;
import com.torvoza.doctor.SetPermissionService;
import com.torvoza.getlocaldepartment.LocalDepartmentBean;
import com.torvoza.hospital.DepartmentInfoBean;
import com.torvoza.hospital.GetDepartmentsService;
import com.solsalor.recycleview.ExpandableEntity;
import com.solsalor.recycleview.ExpandableListAdapter;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.organization.SelectOrganizationActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.DeletePersonDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberActivity extends AbsContentActivity implements DepartmentItem.DepartmentItemListener {
    /**
     * Values of the "type" extra. type_add is also the default, and initTitleBar gives any value
     * other than type_delete or type_change the add layout.
     */
    public static final int type_add = 1;
    public static final int type_delete = 2;
    public static final int type_change = 3;


    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    /**
     * Filled from intent extras in installViews. hospitalId and departmentId default to -1, and
     * only departmentId > 0 routes the complete button to adding members instead of granting a
     * role.
     */
    private int hospitalId;
    private int departmentId;
    private String departmentName;
    private String roleCode;
    private int type;
    /**
     * True when choosing a single main admin: picking a doctor clears every other selection, and a
     * successful role grant goes to the main page instead of finishing.
     */
    private boolean isSingle;


    //RecyclerView的adapter
    private ExpandableListAdapter memberAdapter;
    /**
     * Holds only DepartmentItem objects, which are added in onDepartmentsLoaded; other methods
     * cast each entry to DepartmentItem and read the selection from their sub-items.
     */
    private List<ItemEntity> departmentItems;


    @BindView(R.id.rv_selectmember)
    RecyclerView mRvselectmember; // 所有可选的人员列表，包含科室标题

    //已选区域的RV
    @BindView(R.id.rv_selected)
    RecyclerView mRvSelected;
    private HomeLoadMoreView selectedAdapter;
    /**
     * Cleared and refilled by refreshSelectedList on every change, so it always mirrors
     * getSelectedPersons.
     */
    private List<ItemEntity> selectedItems;
    @BindView(R.id.layout_selected)
    LinearLayout mLayoutSelected;

    @Override
    protected void initTitleBar() {
        // Reads type, so installViews must already have read the extras. The default branch serves
        // type_add and any unknown value.
        switch (type) {
            default:
                mTitlebar.setLeftText("取消", View.GONE);
                mTitlebar.setLeftAreaClickListener(v -> onCancelClicked(v));

                mTitlebar.setMidText(isSingle ? "选择主管理员" : "选择人员");

                mTitlebar.setRightText("完成");
                mTitlebar.setRightTextClickListener(v -> onCompleteClicked(v));

                // Starts disabled and grey; refreshSelectedList makes it active once anyone is
                // selected.
                updateRightTextState(false);
                break;
            case type_delete:
                mTitlebar.setLeftText("取消", View.GONE);
                mTitlebar.setMidText("删除成员");
                mTitlebar.setRightText("删除");
                mTitlebar.setRightAreaClickListener(v -> onDeleteButtonClicked(v));
                mTitlebar.setLeftAreaClickListener(v -> onDeleteCancelClicked(v));

                updateRightTextState(false);
                break;
            case type_change:
                mTitlebar.setLeftText("取消", View.GONE);
                mTitlebar.setMidText("变更成员机构");
                mTitlebar.setRightText("下一步");
                mTitlebar.setRightAreaClickListener(v -> onNextClicked(v));
                mTitlebar.setLeftAreaClickListener(v -> onBackClicked(v));
                updateRightTextState(false);
                break;
        }
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_select_member);
        ButterKnife.bind(this);
        // -1 marks a missing id. Only the department overload of activityJump sets department_id,
        // so other launches take the role-grant path when completed.
        hospitalId = getIntent().getIntExtra("hospital_id", -1);
        isSingle = getIntent().getBooleanExtra("is_single", false);
        departmentId = getIntent().getIntExtra("department_id", -1);
        departmentName = getIntent().getStringExtra("department_name");
        roleCode = getIntent().getStringExtra("role_code");
        // Launches without a "type" extra, such as both department and role jumps, get the add
        // layout.
        type = getIntent().getIntExtra("type", type_add);

        departmentItems = new ArrayList<>();
        LinearLayoutManager llmgrMembers = new LinearLayoutManager(mContext);
        mRvselectmember.setLayoutManager(llmgrMembers);
        memberAdapter = new SelectMemberAdapter();
        mRvselectmember.setAdapter(memberAdapter);

        selectedItems = new ArrayList<>();
        LinearLayoutManager llmgrSelected = new LinearLayoutManager(mContext);
        llmgrSelected.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSelected.setLayoutManager(llmgrSelected);
        selectedAdapter = new HomeLoadMoreView();
        selectedAdapter.setmEmptyStr("");
        mRvSelected.setAdapter(selectedAdapter);


        // The member list starts with department headers only; members load per department on
        // demand.
        loadDepartments();
    }

    /**
     * 加载科室下的人员，同时显示出来
     */
    private void loadDepartmentPersons(int hospitalId, int departmentId, int groupPosition, DepartmentItem departmentItem) {
        new GetDepartmentPersonService(hospitalId, departmentId)
                .setProgress(this, true)
                .setResponse((item) -> {
                    // groupPosition and departmentItem are passed through so the response can
                    // attach rows to the header that asked for them.
                    onMembersLoaded(item, groupPosition, departmentItem);
                })
                .commit();
    }

    private void onMembersLoaded(AccessDepartmentPerson person, int groupPosition, DepartmentItem departmentItem) {
        List<DepartmentPerson> personList = person.getMemberList();
        // A department with no members adds nothing, but it is still expanded and the strip is
        // refreshed.
        if (personList != null && personList.size() > 0) {
            List<ItemEntity> doctorCardItems = new ArrayList<>();
            // New rows take the department checkbox state, so checking a department before it is
            // loaded selects all its members once they arrive.
            boolean allChecked = departmentItem.isChecked();
            for (DepartmentPerson member : personList) {
                DoctorCardItem doctorCardItem = new DoctorCardItem(member);
                doctorCardItem.setSelected(allChecked);
                doctorCardItems.add(doctorCardItem);
            }

            departmentItem.addSubItems(doctorCardItems);
            memberAdapter.setData(departmentItems);
        }

        memberAdapter.expandAll(groupPosition);

        refreshSelectedList();
    }


    private void loadDepartments() {
        new GetDepartmentsService(hospitalId)
                .setProgress(this, true)
                .setResponse(this::onDepartmentsLoaded)
                .commit();
    }

    private void onDepartmentsLoaded(DepartmentInfoBean bean) {
        if (bean == null || bean.getDepartmentVoList() == null) {
            return;
        }

        // Appends without clearing departmentItems, so a second response would list the
        // departments twice.
        for (LocalDepartmentBean bean1 : bean.getDepartmentVoList()) {
            DepartmentItem item = new DepartmentItem(mContext, bean1, isSingle);
            item.setListener(this);
            departmentItems.add(item);
        }


        memberAdapter.setData(departmentItems);
    }

    private void removeDoctors(List<Integer> personIds) {
        new RemoveDoctorService(personIds, hospitalId)
                .setProgress(this, true)
                .setResponse(this::onRemoveSuccess)
                .commit();
    }

    /**
     * 点击下一步，身份变更
     */
    private void onNextClicked(View v) {
        goToOrganizationSelect();
    }

    /**
     * 删除成员点击确定。
     */
    private void onDeleteButtonClicked(View v) {
        deletePersonDialog();
    }

    /**
     * 删除界面的取消按钮
     */
    private void onDeleteCancelClicked(View view) {
        finish();
    }

    /**
     * personIds holds the Integer doctor ids collected in deletePersonDialog.
     */
    private void onDeleteClicked(List personIds, View view) {
        removeDoctors(personIds);
    }

    /**
     * 添加成员时,选择人员后的完成按钮
     */
    private void onCompleteClicked(View v) {
        // Only the department overload of activityJump supplies a positive departmentId.
        if (departmentId > 0) { // 添加成员
            showAddMemberDialog();
        } else {
            showPermissionDialog();
        }
    }


    private void onCancelClicked(View v) {
        finish();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void deletePersonDialog() {
        List<DepartmentPerson> selectedList = getSelectedPersons();
        if (selectedList.size() == 0) {
            CommonUtils.showToast("请您先选择成员");
            return;
        }

        List<Integer> ids = new ArrayList<>();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        boolean hasMainAdmin = false;
        // Main admins are left out of ids and the name list; they only set hasMainAdmin.
        for (int i = 0; i < selectedList.size(); i++) {
            DepartmentPerson person = selectedList.get(i);
            if (person.isMainAdmin()) {
                hasMainAdmin = true;
            } else {
                //非管理员才可以删除。
                ids.add(person.getDoctorId());
                // Only the first four names go into the text, while ids still collects every
                // deletable person.
                if (ids.size() <= 4) {
                    sb.append(person.getDoctorName()).append(",");
                }
            }
        }

        if (sb.length() == 0) {
            sb.append("主管理员不能被删除");
        } else {
            //删除最后一个逗号
            sb.delete(sb.length() - 1, sb.length());
        }
        // With six deletable people the text is the first four names joined by commas, then 等6人.
        // With exactly four it is just the four names.
        if (ids.size() > 4) {
            sb.append("等").append(String.valueOf(ids.size())).append("人");
        }

        // The second flag is true when the selection mixes a main admin with deletable people. The
        // third is true when nothing can be deleted. Confirming removes only the collected ids.
        AlertDialog dialog = new DeletePersonDialog(this, sb.toString(),
                hasMainAdmin && ids.size() > 0,
                ids.size() <= 0,
                v -> onDeleteClicked(ids, v));
        dialog.show();
    }

    /**
     * 选择人员后的完成按钮，此弹框确定后，会自动退出当前Activity
     */
    private void showAddMemberDialog() {
        List<DepartmentPerson> selectedList = getSelectedPersons();
        if (selectedList.size() == 0) {
            CommonUtils.showToast("请选择人员");
            return;
        }

        // Permission is checked before the confirm dialog; if it fails, no dialog is shown here.
        if (CheckAuthManager.getInstance().checkAuth(this, AuthCode.AuthCode017006.getCode())) {
            new ConfirmDialog(mContext,
                    "提醒",
                    "您确定要将选中的人员加入" + departmentName + "科室吗",
                    "取消",
                    "确定") {
                @Override
                public void leftBtDo() {
                    dismiss();
                }

                @Override
                public void rightBtDo() {
                    dismiss();

                    //执行添加操作。
                    addPersons(selectedList);
                }
            }.show();
        }
    }

    /**
     * 执行添加人员的操作
     */
    private void addPersons(List<DepartmentPerson> selectedList) {
        new AddPerson4DepartmentService(selectedList, hospitalId, departmentId)
                .setProgress(this, true)
                .setResponse(this::onAddSuccess)
                .commit();
    }

    private void onAddSuccess(Object data) {
        CommonUtils.showToast("人员已成功添加");
        finish();
    }

    private void onRemoveSuccess(Object data) {
        CommonUtils.showToast("成功删除");
        finish();
    }


    /**
     * 选择人员后的完成按钮，此弹框确定后，会自动退出当前Activity
     */
    private void showPermissionDialog() {
        List<DepartmentPerson> selectedList = getSelectedPersons();
        if (selectedList.size() == 0) {
            CommonUtils.showToast("请选择人员");
            return;
        }

        // isSingle picks both the wording and, after confirmation, the permission code checked.
        String title = getString(isSingle ? R.string.dialog_set_main_admin : R.string.dialog_set_members);
        String content = isSingle ? getString(R.string.dialog_set_main_admin_content) :
                getString(R.string.dialog_set_members_tip, "组织架构");
        new ConfirmDialog(mContext,
                title,
                content,
                "取消",
                "确定") {
            @Override
            public void leftBtDo() {

            }

            @Override
            public void rightBtDo() {
                // Here the permission check runs only after the user confirms, unlike the add
                // path.
                String authCode = isSingle ? AuthCode.AuthCode018002.getCode() : AuthCode.AuthCode018003.getCode();
                if (CheckAuthManager.getInstance().checkAuth(SelectMemberActivity.this.mContext, authCode)) {
                    //设置权限执行。
                    setPermissions(roleCode, selectedList);
                }
            }
        }.show();
    }

    private void setPermissions(String roleCode, List<DepartmentPerson> selectedList) {
        new SetPermissionService(selectedList, hospitalId, roleCode)
                .setResponse(this::onPermissionSet)
                .commit();
    }

    private void onPermissionSet(Object data) {
        // With CLEAR_TOP and SINGLE_TOP, an existing MainPageActivity in the task is brought
        // forward and the activities above it are closed, so finish is not called here.
        if (isSingle) {
            //如果是设置主管理员。 jump to mainpage
            startActivity(new Intent(mContext, MainPageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            finish();
        }
    }

    private void goToOrganizationSelect() {
        List<DepartmentPerson> list = getSelectedPersons();
        if (list.size() == 0) {
            CommonUtils.showToast("请您先选择成员");
            return;
        }

        // The cast holds because getSelectedPersons always builds an ArrayList. Request code 200
        // is matched in onActivityResult.
        ArrayList<DepartmentPerson> selectedList = (ArrayList) list;
        SelectOrganizationActivity.activityJump(this, hospitalId, selectedList, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, including the picker being cancelled, leaves this screen open.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // 机构选择完成后关闭当前页面
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void registerEvents() {
        memberAdapter.setOnItemClickListener((view, position) -> {
            onItemClicked(view, position);
        });

    }

    private void onItemClicked(View view, int position) {
        ItemEntity item = memberAdapter.getData(position);
        // A department header toggles its rows; a doctor row toggles its selection.
        if (item instanceof DepartmentItem) {
            DepartmentItem item1 = (DepartmentItem) item;
            item1.setExpandable(!item1.isExpandable());
            // An expanded header collapses. A collapsed one either loads its members on first
            // open, with expansion then done in onMembersLoaded, or expands the rows already
            // loaded.
            if (((ExpandableEntity) item).isExpanded()) {
                memberAdapter.collapseAll(position);
                return;
            } else {
                if (item1.getSubItems().size() == 0) {
                    loadDepartmentPersons(hospitalId, item1.getDepartment().getDepartmentId(), position, item1);

                    return;
                } else {
                    memberAdapter.expandAll(position);
                }
            }
        } else if (item instanceof DoctorCardItem) {
            DoctorCardItem item1 = (DoctorCardItem) item;
            // Single mode clears every doctor in every department before selecting the clicked
            // one, so at most one person is selected. Parent checkboxes are not updated in this
            // mode.
            if (isSingle) {
                //单选逻辑。
                if (item1.isSelected()) {
                    item1.setSelected(false);
                } else {
                    //需要将所有的其他选中状态取消。
                    for (ItemEntity item2 : departmentItems) {
                        DepartmentItem departmentItem = (DepartmentItem) item2;
                        List<DoctorCardItem> itemList = departmentItem.getSubItems();
                        for (DoctorCardItem item3 : itemList) {
                            item3.setSelected(false);
                        }
                    }
                    item1.setSelected(true);
                }
            } else {
                // Multi mode toggles just this row, then recomputes its department's checkbox.
                item1.setSelected(!item1.isSelected());
                //设置对应的父节点的选中状态
                updateParentCheckState(position);
            }

            // The whole list is redrawn because single mode may change rows in other departments.
            memberAdapter.notifyDataSetChanged();
            refreshSelectedList();

            return;
        }
    }

    /**
     * 根据是否有已选人员，刷新标题栏右侧按钮的可用状态和颜色
     */
    private void updateRightTextState(boolean isValid) {
        // Only the add layout disables the button. Delete and change only turn it grey, and their
        // handlers show a toast when nothing is selected.
        if (type == type_add) {
            mTitlebar.getRightText().setEnabled(isValid);
        }
        mTitlebar.setRightTextColor(isValid ? getResources().getColor(R.color.cl_gray_333333) : getResources().getColor(R.color.cl_gray_999999));
    }

    /**
     * 向上寻找独立的item，寻找到之后，根据item的逻辑、对相应的父view进行状态的刷新。
     */
    private void updateParentCheckState(int position) {
        ItemEntity departmentItem = null;
        // Scans upward through the flat adapter rows to the owning header. With a header at 3 and
        // doctors at 4 to 6, clicking 6 reads 5, then 4, then stops at 3.
        for (int i = position - 1; i >= 0; i--) {
            departmentItem = memberAdapter.getData(i);
            if (departmentItem == null || departmentItem instanceof DepartmentItem) {
                break;
            }
        }

        // Nothing is updated when position is 0 or no header is found above.
        if (departmentItem != null && departmentItem instanceof DepartmentItem) {
            DepartmentItem departmentItem1 = (DepartmentItem) departmentItem;
            //开始遍历所有的存在子人员。。。。
            boolean allChecked = true;
            List<DoctorCardItem> doctorCardItems = departmentItem1.getSubItems();
            for (DoctorCardItem item : doctorCardItems) {
                if (!item.isSelected()) {
                    allChecked = false;
                    break;
                }
            }

            // The department shows checked only when every loaded member is selected, so
            // unselecting one member unchecks it.
            departmentItem1.setChecked(allChecked);
        }
    }

    /**
     * Called by a DepartmentItem when its checkbox changes. An unloaded department fetches its
     * members, and onMembersLoaded marks them to match the checkbox. A loaded one is expanded and
     * the strip refreshed.
     */
    @Override
    public void onCheckedChanged(DepartmentItem item, int position) {
        //当item的状态修改后，同时需要将这个科室下的子对象全部都勾选上
        //需要加载子对象。
        if (item.getSubItems().size() == 0) {
            //需要刷新当前的科室下的备选人员。
            loadDepartmentPersons(hospitalId, item.getDepartment().getDepartmentId(), position, item);
        } else {
            memberAdapter.expandAll(position);
            memberAdapter.notifyDataSetChanged();
            refreshSelectedList();
        }
    }


    /**
     * 刷新已选列表的条目
     */
    private void refreshSelectedList() {
        // Recomputed from the items on each call rather than tracked incrementally.
        List<DepartmentPerson> selectedPersons = getSelectedPersons();

        selectedItems.clear();
        for (DepartmentPerson person : selectedPersons) {
            DoctorNameItem doctorNameItem = new DoctorNameItem(person);
            selectedItems.add(doctorNameItem);
        }

        selectedAdapter.setData(selectedItems);
        // The strip is hidden when empty and shown as soon as one person is selected.
        mLayoutSelected.setVisibility(selectedPersons.size() > 0 ? View.VISIBLE : View.GONE);

        updateRightTextState(selectedPersons.size() > 0);

    }

    /**
     * 获取所有已选中的成员。
     */
    public List<DepartmentPerson> getSelectedPersons() {
        // Results are ordered by department, then by member order within it; a new list is
        // returned on each call.
        List<DepartmentPerson> selectedList = new ArrayList<>();
        for (ItemEntity item : departmentItems) {
            DepartmentItem departmentItem = (DepartmentItem) item;
            List<DoctorCardItem> itemList = departmentItem.getSubItems();
            for (DoctorCardItem item1 : itemList) {
                if (item1.isSelected()) {
                    selectedList.add(item1.getPerson());
                }
            }
        }

        return selectedList;
    }

    /**
     * Opens the screen in a given mode, such as delete or change, with no department or role.
     */
    public static void activityJump(Context context, int hospitalId, int type) {
        Intent intent = new Intent(context, SelectMemberActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the add-to-department flow; type defaults to type_add.
     */
    public static void activityJump(Context context, int hospitalId, int departmentId, String departmentName) {
        Intent intent = new Intent(context, SelectMemberActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("department_id", departmentId);
        intent.putExtra("department_name", departmentName);
        context.startActivity(intent);
    }

    /**
     * Opens the role-grant flow; isSingleSelect chooses a single main admin.
     */
    public static void activityJump1(Context context, int hospitalId, boolean isSingleSelect, String roleCode) {
        Intent intent = new Intent(context, SelectMemberActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("is_single", isSingleSelect);
        intent.putExtra("role_code", roleCode);
        context.startActivity(intent);
    }
}
