/*
 * Lets the user edit one organization member's landline, department and administrative title, or
 * remove that member from the organization. The member arrives as the parcelable "doctor_info"
 * extra, is shown, and is then changed in place as the user picks a department (a result from
 * AllDepartmentActivity under request code 1009) or a title from a selection dialog. Tapping "完成"
 * passes a permission check and then builds an EditMemberInfoRequest. On success, the updated bean
 * goes back to the caller with RESULT_OK. Removal goes through a confirm dialog and its own
 * permission check, then returns to DepartmentDetailActivity.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.doctor.DoctorInfoBean;
import com.torvoza.doctor.EditMemberInfoRequest;
import com.torvoza.doctor.EditMemberInfoService;
import com.torvoza.doctor.RemoveDoctorService;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.common.R;
import com.solsalor.yunque.activitys.userinfo.AllDepartmentActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.view.addselectview.NoAddressDialog;

import java.util.List;

public class EditDoctInfoActivity extends AbsContentActivity {

    @BindView(2131299578) TitleBar mTitleBar;
    @BindView(2131299706) TextView mTvAdminDuties;
    @BindView(2131299842) TextView mTvDoctName;
    @BindView(2131299833) TextView mTvDepartmentName;
    @BindView(2131299844) TextView mTvDoctMobile;
    @BindView(2131297214) EditText mEdTel;
    @BindView(2131300209) TextView mTvDoctTitle;
    private DoctorInfoBean doctorInfo;
    /**
     * Starts at -1 as a "no department" marker. It is seeded from the bean and replaced by the
     * picker result. Submit sends it only when it is greater than 0.
     */
    private int departmentId = -1;
    /**
     * Stays 0 until the department picker returns one. It is passed back to the picker so the
     * picker can reopen on the same category.
     */
    private int categoryId;
    private String departmentName;
    /**
     * Stays -1 until a title is picked in this session, so submit leaves the title out unless the
     * user chose one.
     */
    private int administerTitleId=-1;
    /**
     * Created on first use and reused afterwards, so it keeps its selection between openings.
     */
    private NoAddressDialog addressDialog;
    private String administerTitle;

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText("修改信息");
        // The right-hand "完成" action submits only after the permission check in submitWithAuth.
        mTitleBar.setRightAreaClickListener((argView)->{submitWithAuth();});
        mTitleBar.setRightText("完成");
        mTitleBar.setLeftAreaClickListener((argView)->{finish();});
        mTitleBar.setLeftText("取消", View.GONE);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_edit_doct_info);
        ButterKnife.bind(this);

        if(getIntent()!=null && getIntent().hasExtra("doctor_info")){
            doctorInfo=getIntent().getParcelableExtra("doctor_info");
            // Seeding from the bean means submit resends the current department even if the user
            // never opens the picker, as long as its id is greater than 0.
            departmentId=doctorInfo.getDepartmentId();

            showDoctorInfo();
        }

    }

    /**
     * 显示成员信息
     */
    private void showDoctorInfo(){
        mTvDoctName.setText(doctorInfo.getName());
        mTvDoctMobile.setText(doctorInfo.getMobilePhone());
        // An empty landline shows a hint instead of text. The field then stays empty, and submit
        // leaves tel out.
        if(TextUtils.isEmpty(doctorInfo.getTel())){
            mEdTel.setHint("请输入座机号");
        } else {
            mEdTel.setText(doctorInfo.getTel());
        }

        setText(doctorInfo.getTitle(),mTvDoctTitle) ;
        setText(doctorInfo.getDepartment(),mTvDepartmentName);
        setText(doctorInfo.getAdministerTitle(),mTvAdminDuties);

    }


    @Override
    protected void registerEvents() {

    }

    /**
     * Every bound click lands here and is dispatched by the id of the clicked view.
     */
    @OnClick({2131300131, 2131298037, 2131298076, 2131298018})
    void onClick(View v){
        int id=v.getId();
        if(id == R.id.rlDepartmentNameHead){
            // Request code 1009 must match the check in onActivityResult, or the picked department
            // is ignored.
            AllDepartmentActivity.activityJump(this,categoryId,departmentId,null,1009);
        } else if(id == R.id.rlHospitalAdminHead){
            showAddressDialog();//行政职务
        } else if(id == R.id.tvRemoveDoctHead){
            new ConfirmDialog(mContext,"提醒","删除后该成员将被移除机构","取消","确定"){
                @Override
                public void rightBtDo() {
                    // Removal needs its own permission code. If the check fails, the confirm tap
                    // does nothing.
                    if(CheckAuthManager.getInstance().checkAuth(EditDoctInfoActivity.this.mContext,AuthCode.AuthCode017005.getCode()))
                        removeDoctor();   //移除
                }
                @Override
                public void leftBtDo() {

                }
            }.show();
        }
    }

    private void removeDoctor(){
        // The member is identified by the doctor, hospital and department ids of the bean. The
        // bean's department id changes only in onEditSuccess, so here it is still the one received
        // at launch.
        new RemoveDoctorService(doctorInfo.getDoctorId(),doctorInfo.getHospitalId(),doctorInfo.getDepartmentId())
                .setProgress(this,true)
                .setResponse((o)->{openDepartmentDetail(o);})
                .commit();
    }



    private void setText(String str,TextView tv){
        // TextUtils.isEmpty is true for both null and "", so either shows the "请选择" placeholder.
        tv.setText(TextUtils.isEmpty(str) ? "请选择" : str);
    }

    private void showAddressDialog() {
        if(addressDialog==null){
            addressDialog =new NoAddressDialog(mContext,new int[]{19},true,250);
            // The selection is cleared only when the dialog is first built. Later openings show
            // the previous choice.
            addressDialog.clearSelectIndex();
        }
        addressDialog.setHead(8,8);

        // The listener is attached again before each show, so the dialog always reports back to
        // onAddressSelected.
        addressDialog.setOnAddressSelectedListener((list)-> {onAddressSelected(list);});
        addressDialog.show();
    }

    private void onAddressSelected(List<BaseAddressBody> list) {
        if(list!=null){
            // Only the first entry of the returned list is used, as the title id and name.
            administerTitleId=(int)list.get(0).getIiiid();
            administerTitle=list.get(0).getNnnname();
            mTvAdminDuties.setText(administerTitle);

            // Writing the title into the bean right away means it travels back to the caller after
            // a successful save.
            doctorInfo.setAdministerTitle(administerTitle);
        }

        // The dialog is dismissed whether or not a list came back.
        if (addressDialog != null)
            addressDialog.dismiss();

    }

    // 校验权限后提交成员信息修改
    private void submitWithAuth() {
        if(CheckAuthManager.getInstance().checkAuth(mContext,AuthCode.AuthCode017004.getCode())){
            submitDoctorInfo();
        }
    }

    private void submitDoctorInfo(){
        EditMemberInfoRequest request=new EditMemberInfoRequest();

        // An empty field leaves tel out of the request. The bean's tel is updated together with
        // the request so the returned bean matches what was sent.
        if(!TextUtils.isEmpty(mEdTel.getText().toString())){
            request.setTel(mEdTel.getText().toString());
            // 设置成员对象的座机
            doctorInfo.setTel(mEdTel.getText().toString());
        }
        // Example: with no department on the bean (-1), or with a picker result that lacked
        // "departmentId" (0), the department is not sent.
        if(departmentId>0){
            request.setDepartmentId(departmentId);
            request.setDepartment(mTvDepartmentName.getText().toString());
        }
        // The displayed title text is sent together with the id picked in the dialog.
        if(administerTitleId>0){
            request.setAdministerTitle(mTvAdminDuties.getText().toString());
            request.setAdministerTitleId(administerTitleId);
        }
        request.setDoctorId(doctorInfo.getDoctorId());

        new EditMemberInfoService(request)
                .setProgress(true)
                .setResponse((o)->{onEditSuccess(o);})
                .commit();

    }

    private void onEditSuccess(Object bean){
     // 返回上级页面, 传递数据
        Intent intent = new Intent();
        // The new department id is copied into the bean only after the server accepts the edit.
        // The name was already set when it was picked.
        if(departmentId>0){
            doctorInfo.setDepartmentId(departmentId);
        }
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("doctor_info", (android.os.Parcelable) doctorInfo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, or results without data, leave the department unchanged.
        if (resultCode == RESULT_OK && data !=null){
            if(requestCode==1009){
                categoryId=data.getIntExtra("categoryId",0);
                departmentName=data.getStringExtra("departmentName");
                // A missing extra yields 0, which submitDoctorInfo treats as "no department".
                departmentId=data.getIntExtra("departmentId",0);
                mTvDepartmentName.setText(departmentName);

                doctorInfo.setDepartment(departmentName);
            }

        }

    }

    private void openDepartmentDetail(Object o){
        // CLEAR_TOP with SINGLE_TOP reuses an existing DepartmentDetailActivity and closes the
        // activities above it in the task, including this one. The response object is not used.
        startActivity(new Intent(mContext,DepartmentDetailActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
        );
    }


}
