/*
 * Screen for adding or editing one department of a hospital, chosen by the `type` extra (1 add, 2
 * edit). The caller's ids and names are read from the intent in `installViews`. The user picks a
 * department name in `AllDepartmentActivity`, and the result comes back in `onActivityResult`.
 * "Done" is enabled only while the picked id differs from the one the screen opened with. Saving
 * and deleting each check a permission code, send a request with a progress indicator, set a
 * result for the caller and close the screen.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.hospital.AddDepartmentRequest;
import com.torvoza.hospital.AddDepartmentService;
import com.torvoza.hospital.DeleteDepartmentService;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.R2;
import com.solsalor.yunque.activitys.userinfo.AllDepartmentActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class ModifyDepartmentActivity extends AbsContentActivity implements View.OnClickListener {
    @BindView(R2.id.title_bar) TitleBar mTitleBar;
    @BindView(R2.id.mDepartmentNameTv) TextView mDepartmentNameTv;
    @BindView(R2.id.mUpperDepartmentTv) TextView mUpperDepartmentTv;
    @BindView(R2.id.mDeleteDepartmentTv) TextView mDeleteDepartmentTv;
    private int hospitalId; //机构id
    private int categoryId;
    /**
     * `originalDepartmentId` keeps the id the screen opened with, so a new pick can be compared
     * with it and sent as the old id on save.
     */
    private int departmentId, originalDepartmentId; //科室id
    private int upperId; //上级科室id
    /**
     * Member count of the department; any value above zero blocks deletion.
     */
    private int departmentPersons; //部门机构成员数
    private int type; //科室类型: 新增1 编辑2


    private String departmentName;
    private String upperName;

    /**
     * Starts the screen without expecting a result, so saves and deletes made here return nothing
     * to the caller.
     */
    public static void activityJump(Context context, int hospitalId, int departmentId, String departmentName, int upperId, String upperName, int departmentPersons, int type) {
        Intent intent = new Intent(context, ModifyDepartmentActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("department_id", departmentId);
        intent.putExtra("department_name", departmentName);
        intent.putExtra("upper_id", upperId);
        intent.putExtra("upper_name", upperName);
        intent.putExtra("department_persons", departmentPersons);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same extras as `activityJump` plus "mMenuFromCode", launched for a result so the caller gets
     * the saved id and name or the delete code.
     */
    public static void activityJumpForResult(String menuFrom, Activity activity, int hospitalId, int departmentId, String departmentName, int upperId, String upperName,
                                            int departmentPersons, int type, int requestCode) {
        Intent intent = new Intent(activity, ModifyDepartmentActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("department_id", departmentId);
        intent.putExtra("mMenuFromCode", menuFrom);
        intent.putExtra("department_name", departmentName);
        intent.putExtra("upper_id", upperId);
        intent.putExtra("upper_name", upperName);
        intent.putExtra("department_persons", departmentPersons);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void initTitleBar() {
        // A `type` of 1 titles the screen as adding; any other value titles it as department
        // settings.
        if(type == 1){
            mTitleBar.setMidText("添加科室");
        } else {
            mTitleBar.setMidText("科室设置");
        }
        // "Done" starts grey with no click listener, so nothing can be submitted until a different
        // department is picked.
        mTitleBar.setRightTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
        mTitleBar.setLeftText("取消", 8);
        mTitleBar.setRightText("完成");
        mTitleBar.setMidTextSize(18);
        mTitleBar.setLeftAreaClickListener(v -> onCancelClick(v));
        // The delete action appears only in edit mode.
        if(type == 2){
            mDeleteDepartmentTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_modify_department);
        hospitalId = getIntent().getIntExtra("hospital_id", 0);
        departmentId = getIntent().getIntExtra("department_id", 0);
        departmentName = getIntent().getStringExtra("department_name");
        upperId = getIntent().getIntExtra("upper_id", 0);
        upperName = getIntent().getStringExtra("upper_name");
        getIntent().getStringExtra("mMenuFromCode");
        departmentPersons = getIntent().getIntExtra("department_persons", 0);
        // `type` defaults to 1, so a launch without the extra behaves as adding.
        type = getIntent().getIntExtra("type", 1);
        // The opening id is copied before any pick can change `departmentId`.
        originalDepartmentId = departmentId;
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the `AllDepartmentActivity` launch in `onClick`; `data` is read
        // without a null check, so that screen must return an intent with an OK result.
        if(requestCode == 1 && resultCode == RESULT_OK){
            //选择科室后更新科室信息
            departmentId = data.getIntExtra("departmentId", 0);
            departmentName = data.getStringExtra("departmentName");
            categoryId = data.getIntExtra("categoryId", 0);
            mDepartmentNameTv.setText(departmentName);
            //完成按钮状态修改和 点击事件注册
            if(originalDepartmentId == departmentId){
                mTitleBar.setRightTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
                mTitleBar.setRightAreaClickListener(null);
            } else {
                mTitleBar.setRightTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
                mTitleBar.setRightAreaClickListener(v -> onDoneClick(v));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R2.id.mDepartmentNameRl, R2.id.mDeleteDepartmentTv})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //选择科室
            case R.id.tv_dep_name:
                //选择科室
                String title = "选择科室名称";
                // Passes the current category and department so the picker opens on the present
                // choice, with request code 1.
                AllDepartmentActivity.activityJump(this, categoryId, departmentId, title, 1);
                break;

            //删除科室
            case R.id.tv_delete:
                showDeleteDialog();
                break;

            default:
                break;
        }
    }

    private void showDeleteDialog(){
        // Deletion requires permission code 017007; without it nothing is shown.
        if(CheckAuthManager.getInstance().checkAuth(this, AuthCode.AuthCode017007.getCode())){
            //科室内人员不为0,不允许删除
            if(departmentPersons > 0){
                new ConfirmDialog(this, null, getResources().getString(R.string.hospital_delete_department_toast), "我知道了") {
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
                new ConfirmDialog(this, "提醒", getResources().getString(R.string.hospital_delete_department), "取消", "确定") {
                    @Override
                    public void leftBtDo() {
                        dismiss();
                    }

                    @Override
                    public void rightBtDo() {
                        // The delete request is sent before the dialog closes, and
                        // `onDeleteSuccess` finishes the screen.
                        deleteDepartment();
                        dismiss();
                    }
                }.show();
            }
        }
    }

    private void deleteDepartment(){
        new DeleteDepartmentService(hospitalId, departmentId)
                .setProgress(this, true)
                .setResponse(this::onDeleteSuccess)
                .commit();
    }

    private void onDeleteSuccess(Object result){
        // Result code 600 tells the caller that a delete happened, as opposed to `RESULT_OK` for a
        // save.
        setResult(600);
        CommonUtils.showToast("部门已成功删除");
        finish();
    }

    /**
     * 完成
     */
    private void onDoneClick(View v) {
        submitDepartment();
    }

    private void submitDepartment(){
        // An id of zero or below means no department was picked, so a toast asks for one.
        if(departmentId > 0){
            // Adding checks code 017002 and editing checks 017003.
            AuthCode authCode = type == 1? AuthCode.AuthCode017002 : AuthCode.AuthCode017003;
            if(CheckAuthManager.getInstance().checkAuth(this, authCode.getCode())){
                AddDepartmentRequest addDepartmentRequest = new AddDepartmentRequest();
                addDepartmentRequest.setDepartmentId(departmentId);
                addDepartmentRequest.setParentId(upperId);
                addDepartmentRequest.setHospitalId(hospitalId);
                addDepartmentRequest.setName(departmentName);
                // The opening id is sent together with the new one so the server can tell which
                // department is being replaced.
                addDepartmentRequest.setOldDepartmentId(originalDepartmentId);
                new AddDepartmentService(addDepartmentRequest)
                        .setProgress(this, true)
                        .setResponse(this::onSaveSuccess)
                        .commit();
            }
        } else {
            CommonUtils.showToast("请选择部门名称");
        }
    }

    private void onSaveSuccess(Object result) {
        Intent intent = new Intent();
        // Returns the saved id and name under "department_id" and "title" for the caller to
        // refresh its list.
        intent.putExtra("department_id", departmentId);
        intent.putExtra("title", departmentName);
        setResult(RESULT_OK, intent);
        CommonUtils.showToast("操作成功");
        finish();
    }

    /**
     * 取消
     */
    private void onCancelClick(View v) {
        finish();
    }

    @Override
    protected void registerEvents() {
        // Shows the names passed in by the caller; a later pick updates only the department name
        // view.
        mDepartmentNameTv.setText(departmentName);
        mUpperDepartmentTv.setText(upperName);
    }
}
