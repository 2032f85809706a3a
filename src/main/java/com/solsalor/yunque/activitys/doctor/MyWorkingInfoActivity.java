/*
 * Shows a doctor's work details (institution, department, technical title and administrative duty)
 * and lets the user edit and save the last three. registerEvents first lays out the institution
 * area from the user's hospital info, then fetches the member info. On arrival, that info becomes
 * mDoctorInfoBean, and the request from cloneRequest is kept in mMemberInfoRequest as the saved
 * baseline. While editing, picker activities and a duty dialog write straight into
 * mDoctorInfoBean; cancel copies the baseline back, and save first passes the auth gate in
 * showDialog. Data-changed and hospital-auth events rerun the layout step and the fetch.
 */
package com.solsalor.yunque.activitys.doctor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.constraintlayout.widget.Group;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.doctor.DoctorInfoBean;
import com.torvoza.doctor.EditMemberInfoRequest;
import com.torvoza.doctor.EditMemberInfoService;
import com.torvoza.doctor.GetMemberInfoService;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.view.TwoButtonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.event.DataChangedEvent;
import com.solsalor.yunque.event.HospitalAuthEvent;
import com.solsalor.yunque.activitys.userinfo.AllDepartmentActivity;
import com.solsalor.yunque.activitys.userinfo.SelectTechnicalTitleActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.DialogUtils;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.view.addselectview.NoAddressDialog;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description:工作信息
 **/

public class MyWorkingInfoActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * These view fields stay null until installViews calls ButterKnife.bind, so every method that
     * touches them depends on that binding having happened.
     */
    @BindView(R.id.working_info_hospital_name)
    TextView mHospitalNameTv;

    /**
     * initStatus shows either this group (the placeholder and status link used when no institution
     * is joined) or mHospitalDetailGroup, and hides the other.
     */
    @BindView(R.id.group_hospital)
    Group mHospitalGroup;

    @BindView(R.id.group_hospital_detail)
    Group mHospitalDetailGroup;

    @BindView(R.id.working_info_department_icon)
    ImageView mDepartmentIconIv;

    @BindView(R.id.working_info_titles_icon)
    ImageView mTitlesIconIv;

    @BindView(R.id.working_info_duties_icon)
    ImageView mDutiesIconIv;

    @BindView(R.id.working_info_title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.working_info_department)
    TextView mDepartmentTv;

    @BindView(R.id.working_info_titles)
    TextView mTitlesTv;

    @BindView(R.id.working_info_duties)
    TextView mDutiesTv;

    @BindView(R.id.working_info_hospital_name1)
    TextView mHospitalName1Tv;

    @BindView(R.id.working_info_admin)
    TextView mHospitalAdminTv;

    @BindView(R.id.working_info_time)
    TextView mHospitalCreateTimeTv;

    /**
     * Holds the current values, including unsaved edits from the pickers. It is null until the
     * first fetch succeeds, which is why rightClick, onClick and resetData return early while it
     * is null.
     */
    private DoctorInfoBean mDoctorInfoBean;

    private boolean mIsEdit;

    /**
     * Built on first use in showAdministrativeDuty and reused on later openings.
     */
    private NoAddressDialog mAdministrativeDutyDialog;

    /**
     * Baseline of the last fetched or saved values. resetData copies title, duty and department
     * back from it, and showDialog compares its title id with the edited one.
     */
    private EditMemberInfoRequest mMemberInfoRequest;

    /**
     * Set to the inverse of hasHospital() in the joined-institution branch of initStatus; when
     * false, setDepartmentEditable never turns the department into a link.
     */
    private boolean mDepartmentIsEdit = true;

    /**
     * Cleared when hospital info is isNull or isUnCommit, so getMyInfoSuccess keeps the join
     * placeholder instead of the fetched name, and setStatusClickable blanks the status text while
     * editing.
     */
    private boolean mIsShowHospitalName = true;

    /**
     * initStatus sets 1 for isApproval, 2 for isReject and 0 otherwise.
     */
    private int mHospitalStatus;

    @BindView(R.id.working_info_hospital_status)
    TextView mHospitalStatusTv;

    /**
     * Status description cached by initStatus so setStatusClickable can restore it when edit mode
     * ends.
     */
    private String mStrStatus;

    @BindView(R.id.working_info_hospital_status_icon1)
    ImageView mStatusIcon1;

    @BindView(R.id.working_info_hospital_status_icon)
    ImageView mHospitalStatusIconIv;

    @BindView(R.id.working_info_hospital_status1)
    TextView mHospitalStatus1Tv;

    @BindView(R.id.tv_exit_organization)
    TextView mTvExitOrganization;

    /**
     * True means the left button and back key close the screen; setRightStatus sets it false in
     * edit mode so they cancel instead.
     */
    private boolean mIsFinish=true;

    /**
     * Category returned by the department picker (0 until then), passed back to
     * AllDepartmentActivity on the next opening.
     */
    private int mCategoryId;

    public static void activityJump(Context context) {
        context.startActivity(new Intent(context, MyWorkingInfoActivity.class));

    }

    @Override
    protected void registerEvents() {
        // Layout comes first so the placeholder is in place before the asynchronous fetch fills in
        // names.
        initStatus();
        requestMyinfo();
        HospitalInfoBean hospitalInfoBean = BusinessFactory.getUserInstance().getHospitalInfo();
        // With no hospital info the exit button keeps its layout visibility and gets no click
        // listener.
        if(hospitalInfoBean == null) return;
        if (hospitalInfoBean.isExit() || hospitalInfoBean.isNoHospital() || hospitalInfoBean.isUnCommit()){
            mTvExitOrganization.setVisibility(View.GONE);
        }else {
            mTvExitOrganization.setVisibility(View.VISIBLE);
            mTvExitOrganization.setOnClickListener(this);
        }
    }


    private void requestMyinfo() {
        // Shows a progress indicator while loading; getMyInfoSuccess receives the result.
        new GetMemberInfoService(0)
                .setProgress(this, true)
                .setResponse(this::getMyInfoSuccess)
                .commit();
    }

    private void getMyInfoSuccess(DoctorInfoBean doctorInfoBean) {
        // A null result leaves every field and the baseline as they were.
        if (doctorInfoBean == null) return;
        this.mDoctorInfoBean = doctorInfoBean;
        // The baseline is replaced on every fetch, so a refresh during editing also becomes the
        // new cancel target.
        mMemberInfoRequest = mDoctorInfoBean.cloneRequest();
        if (mIsShowHospitalName){
            mHospitalNameTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getHospital()));
        }
        mHospitalName1Tv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getHospital()));
        mHospitalAdminTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getAdminName()));
        mHospitalCreateTimeTv.setText(StringUtil.getEmptyText(subDateString(mDoctorInfoBean.getCreateTime())));
        mDepartmentTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getDepartment()));
        mTitlesTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getTitle()));
        mDutiesTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getAdministerTitle()));
    }

    // Keeps only the leading date part (first 10 characters) of a date-time string
    private String subDateString(String dateString) {
        // Keeps the first 10 characters, e.g. a 19-character "yyyy-MM-dd HH:mm:ss" value becomes
        // "yyyy-MM-dd". Null or any string of 10 or fewer characters yields null, which the caller
        // passes to getEmptyText.
        String res = null;
        if( dateString != null) {
            if (dateString.length() > 10) {
                res = dateString.substring(0, 10);
            }
        }
        return res;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_working_info);
        ButterKnife.bind(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through leftClick, so in edit mode it discards edits rather than closing the
        // screen.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            leftClick();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText("工作信息");
        mTitleBar.setLeftAreaClickListener(v -> leftClick());
        // 设置编辑按钮文案
        mTitleBar.setRightText("编辑");
        mTitleBar.setRightAreaClickListener(v -> rightClick());
        // Each field is enabled only when its auth code passes; the editable and clickable helpers
        // return at once for disabled views, leaving them unchanged in both modes.
        mHospitalStatusTv.setEnabled(CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode021002.getCode()));
        mDepartmentTv.setEnabled(CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode021003.getCode()));
        mTitlesTv.setEnabled(CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode021005.getCode()));
        mDutiesTv.setEnabled(CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode021007.getCode()));
    }

    private void rightClick() {
        // In edit mode the same button saves; otherwise it enters edit mode, but only once the
        // info has loaded.
        if (mIsEdit) {
            submitInfo();
        } else {
            if (mDoctorInfoBean == null) return;
            mIsEdit = true;
            setRightStatus(mIsEdit);
        }
    }

    /**
     * Keeps the title bar texts, mIsFinish and the three editable fields in step with the mode.
     * The status link is clickable only outside edit mode, so the user cannot leave for
     * institution flows mid-edit.
     */
    private void setRightStatus(boolean isEdit) {
        this.mIsEdit = isEdit;
        if (mIsEdit) {
            // 修改为保存
            mTitleBar.setRightText("保存");
            // 添加取消按钮
            mTitleBar.setLeftText("取消", View.GONE);
            mIsFinish = false;
        } else {
            // 恢复编辑
            mTitleBar.setRightText("编辑");
            mTitleBar.setLeftText(null, View.VISIBLE);
            mIsFinish = true;
        }
        setDepartmentEditable(mIsEdit);
        setTitleEditable(mIsEdit);
        setDutiesEditable(mIsEdit);
        setStatusClickable(!mIsEdit);
    }

    private void setStatusClickable(boolean flag) {
        if (!mHospitalStatusTv.isEnabled()){
            return;
        }
        if (flag) {
            mHospitalStatusTv.setTextColor(getResources().getColor(R.color.cl_FF8B2F));
            mStatusIcon1.setVisibility(View.VISIBLE);
            mHospitalStatusTv.setOnClickListener(this);
            mHospitalStatusTv.setText(mStrStatus);
        } else {
            mHospitalStatusTv.setTextColor(getResources().getColor(R.color.cl_gray_999999));
            mStatusIcon1.setVisibility(View.GONE);
            mHospitalStatusTv.setOnClickListener(null);
            // When the hospital name is shown the status text is kept; otherwise it is blanked
            // while editing.
            if (mIsShowHospitalName) return;
            mHospitalStatusTv.setText(null);
        }
    }

    private void leftClick() {
        if (mIsFinish){
            finish();
        }else {
            resetData();
        }
    }

    private void resetData(){
        // Without loaded data or a baseline, cancel does nothing and the screen stays in edit
        // mode.
        if (mDoctorInfoBean == null)return;
        if (mMemberInfoRequest == null) return;

        // Only title, duty and department are restored, since these are the only fields this
        // screen edits.
        mDoctorInfoBean.setTitleId(mMemberInfoRequest.getTitleId());
        mDoctorInfoBean.setTitle(mMemberInfoRequest.getTitle());
        mDoctorInfoBean.setAdministerTitleId(mMemberInfoRequest.getAdministerTitleId());
        mDoctorInfoBean.setAdministerTitle(mMemberInfoRequest.getAdministerTitle());
        mDoctorInfoBean.setDepartmentId(mMemberInfoRequest.getDepartmentId());
        mDoctorInfoBean.setDepartment(mMemberInfoRequest.getDepartment());
        mDepartmentTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getDepartment()));
        mTitlesTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getTitle()));
        mDutiesTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getAdministerTitle()));
        // Leaving edit mode here also resets mIsFinish, so the next back press closes the screen.
        mIsEdit =false;
        setRightStatus(mIsEdit);
    }

    private void submitInfo() {
        // A false result means a dialog is now handling the changed title, and nothing is sent.
        if (!showDialog()) {
            return;
        }
        // The request is built from the edited bean; on success it becomes the new baseline, so a
        // later cancel returns to the saved values rather than the older ones.
        final EditMemberInfoRequest infoRequest  =  mDoctorInfoBean.cloneRequest();
        new EditMemberInfoService(infoRequest).setProgress(this, true).setResponse(result -> {
            this.mMemberInfoRequest = infoRequest;
            mIsEdit = false;
            setRightStatus(mIsEdit);
            CommonUtils.showToast("操作成功");
        }).commit();
    }

    /**
     * Shows a hint dialog when the technical title was changed and the current
     * auth status does not allow saving it directly.
     * @return true if the info may be submitted
     */
    private boolean showDialog(){
        // Without a baseline or data the save is allowed, as it is when the title id is unchanged.
        if (mMemberInfoRequest == null || mDoctorInfoBean == null) return true;
        if (mMemberInfoRequest.getTitleId() != mDoctorInfoBean.getTitleId()){
            String dialogTitle;
            String leftBtText;
            String rightBtText;
            // Auth status 1 or 4 saves directly; 2 or 6 asks for re-authentication; 3 or 7 depends
            // on the institution state. Any other value falls to the final return true.
            int userAuthStatus = BusinessFactory.getUserInstance().getAuthStatus();
            HospitalInfoBean hospitalInfoBean = BusinessFactory.getUserInstance().getHospitalInfo();
            if (userAuthStatus == 1) {
                return true;
            } else if (userAuthStatus == 4) {
                return true;
            }else if (userAuthStatus == 2
                    || userAuthStatus == 6){
                dialogTitle = "您的身份认证正在审核中，修改技术职称需要重新认证并上传新的证件。";
                leftBtText = "放弃修改";
                rightBtText = "重新认证";
                // Both buttons end with resetData. The right one opens IDAuthenticatingActivity
                // before the reset, so it receives the edited title and duty, not the baseline.
                String finalDialogTitle = dialogTitle;
                new TwoButtonDialog(this, "提醒",
                        finalDialogTitle, leftBtText, rightBtText){
                    @Override
                    public void leftBtDo() {
                        dismiss();
                        resetData();
                    }
                    @Override
                    public void rightBtDo() {
                        dismiss();
                        IDAuthenticatingActivity.activityJump(MyWorkingInfoActivity.this, true, mDoctorInfoBean.getTitle(),mDoctorInfoBean.getTitleId(),mDoctorInfoBean.getAdministerTitle(),mDoctorInfoBean.getAdministerTitleId(), mDoctorInfoBean.getName(),MenuCode.MenuCode_m_job_info.getCode());
                        resetData();
                    }
                }.show();
                // Returning false stops submitInfo; the edit either continues in
                // IDAuthenticatingActivity or is discarded by the dialog buttons.
                return false;
            }
            else if (userAuthStatus == 3
                    || userAuthStatus == 7){
                // Institution approval still pending: the right button opens the join-institution
                // check to show progress.
                if (hospitalInfoBean != null && hospitalInfoBean.isApproval()){
                    dialogTitle = "您的身份认证已认证，机构正在审核中暂时无法修改技术职称。";
                    leftBtText = "放弃修改";
                    rightBtText = "查看进度";
                    String finalDialogTitle1 = dialogTitle;
                    new TwoButtonDialog(this, "提醒",
                            finalDialogTitle1, leftBtText, rightBtText){
                        @Override
                        public void leftBtDo() {
                            dismiss();
                            resetData();
                        }
                        @Override
                        public void rightBtDo() {
                            dismiss();

                            // The menu source code is set only for the duration of this call and
                            // cleared right after, so no later checkJoinHospital call inherits it.
                            CheckAuthManager.mMenuFromCode = MenuCode.MenuCode_m_job_info.getCode();
                            CheckAuthManager.checkJoinHospital(MyWorkingInfoActivity.this,false);
                            CheckAuthManager.mMenuFromCode = null;

                            resetData();
                        }
                    }.show();
                }else if (hospitalInfoBean != null && !hospitalInfoBean.hasHospital()){
                    dialogTitle ="您的身份认证已认证，但未加入机构暂时无法修改技术职称";
                    leftBtText = "放弃修改";
                    rightBtText = "加入机构";
                    String finalDialogTitle3 = dialogTitle;
                    new TwoButtonDialog(this, "提醒",
                            finalDialogTitle3, leftBtText, rightBtText){
                        @Override
                        public void leftBtDo() {
                            dismiss();
                            resetData();
                        }
                        @Override
                        public void rightBtDo() {
                            dismiss();

                            CheckAuthManager.mMenuFromCode = MenuCode.MenuCode_m_job_info.getCode();
                            CheckAuthManager.checkJoinHospital(MyWorkingInfoActivity.this,false);
                            CheckAuthManager.mMenuFromCode = null;

                            resetData();
                        }
                    }.show();
                }else if (hospitalInfoBean != null && hospitalInfoBean.hasHospital()){
                    dialogTitle = "您的身份已认证，修改技术职称需要重新认证并上传新的证件。";
                    leftBtText = "放弃修改";
                    rightBtText = "重新认证";
                    String finalDialogTitle2 = dialogTitle;
                    new TwoButtonDialog(this, "提醒",
                            finalDialogTitle2, leftBtText, rightBtText){
                        @Override
                        public void leftBtDo() {
                            dismiss();
                            resetData();
                        }
                        @Override
                        public void rightBtDo() {
                            dismiss();
                            IDAuthenticatingActivity.activityJump(MyWorkingInfoActivity.this, true, mDoctorInfoBean.getTitle(),mDoctorInfoBean.getTitleId(),mDoctorInfoBean.getAdministerTitle(),mDoctorInfoBean.getAdministerTitleId(), mDoctorInfoBean.getName(),MenuCode.MenuCode_m_job_info.getCode());
                            resetData();
                        }
                    }.show();
                }else {
                    return true;
                }
                // Reached after any of the three dialogs was shown, so the save waits on the
                // user's choice.
                return false;
            }
        }
        return true;
    }



    /**
     * Besides being enabled, the department needs mDepartmentIsEdit, so it stays read-only once
     * the user belongs to an institution.
     */
    private void setDepartmentEditable(boolean isEditable) {
        if (!mDepartmentTv.isEnabled()){
            return;
        }
        if (isEditable && mDepartmentIsEdit) {
            mDepartmentIconIv.setVisibility(View.VISIBLE);
            mDepartmentTv.setTextColor(getResources().getColor(R.color.cl_gray_333333));
            mDepartmentTv.setOnClickListener(this);
            // getEmptyText(null) gives the text shown for a missing value; only when the field
            // shows exactly that is it cleared, so the user sees a blank, selectable field instead
            // of the placeholder.
            if (!StringUtil.getEmptyText(null).equals(mDepartmentTv.getText().toString())) return;
            mDepartmentTv.setText(null);
        } else {
            mDepartmentIconIv.setVisibility(View.GONE);
            mDepartmentTv.setTextColor(getResources().getColor(R.color.cl_gray_999999));
            mDepartmentTv.setOnClickListener(null);
            // Leaving edit mode passes whatever is shown back through getEmptyText, the same
            // mapping applied when values are loaded.
            mDepartmentTv.setText(StringUtil.getEmptyText(mDepartmentTv.getText().toString()));
        }
    }

    private void setTitleEditable(boolean isEditable) {
        if (!mTitlesTv.isEnabled()){
            return;
        }
        // Same pattern as the department field, but without a membership condition.
        if (isEditable) {
            mTitlesIconIv.setVisibility(View.VISIBLE);
            mTitlesTv.setTextColor(getResources().getColor(R.color.cl_gray_333333));
            mTitlesTv.setOnClickListener(this);
            if (!StringUtil.getEmptyText(null).equals(mTitlesTv.getText().toString())) return;
            mTitlesTv.setText(null);
        } else {
            mTitlesIconIv.setVisibility(View.GONE);
            mTitlesTv.setTextColor(getResources().getColor(R.color.cl_gray_999999));
            mTitlesTv.setOnClickListener(null);
            mTitlesTv.setText(StringUtil.getEmptyText(mTitlesTv.getText().toString()));
        }
    }

    private void setDutiesEditable(boolean isEditable) {
        if (!mDutiesTv.isEnabled()){
            return;
        }
        // Same pattern again for the administrative duty; the click opens showAdministrativeDuty
        // rather than an activity.
        if (isEditable) {
            mDutiesIconIv.setVisibility(View.VISIBLE);
            mDutiesTv.setTextColor(getResources().getColor(R.color.cl_gray_333333));
            mDutiesTv.setOnClickListener(this);
            if (!StringUtil.getEmptyText(null).equals(mDutiesTv.getText().toString())) return;
            mDutiesTv.setText(null);
        } else {
            mDutiesIconIv.setVisibility(View.GONE);
            mDutiesTv.setTextColor(getResources().getColor(R.color.cl_gray_999999));
            mDutiesTv.setOnClickListener(null);
            mDutiesTv.setText(StringUtil.getEmptyText(mDutiesTv.getText().toString()));
        }
    }

    private void showAdministrativeDuty() {
        if (mAdministrativeDutyDialog == null) {
            mAdministrativeDutyDialog = new NoAddressDialog(mContext, new int[]{19}, true, 250);
            // clearSelectIndex runs only when the dialog is first built, not on each reopening.
            mAdministrativeDutyDialog.clearSelectIndex();
        }
        mAdministrativeDutyDialog.setHead(8, 8);
        // The listener is reassigned on every opening. Only the first selected item is used, and
        // its id is cast to int before it is stored in the bean.
        mAdministrativeDutyDialog.setOnAddressSelectedListener(list -> {
            if (list != null) {
                mDoctorInfoBean.setAdministerTitle(list.get(0).getNnnname());
                mDoctorInfoBean.setAdministerTitleId((int) list.get(0).getIiiid());
                mDutiesTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getAdministerTitle()));
            }
            // The dialog is dismissed even when the selection list is null.
            if (mAdministrativeDutyDialog != null) mAdministrativeDutyDialog.dismiss();
        });
        mAdministrativeDutyDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied only for RESULT_OK with data; a cancelled picker leaves the bean
        // untouched.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1007:
                    // 1007 is the request code onClick uses for SelectTechnicalTitleActivity. A
                    // missing id extra becomes 0, which showDialog then sees as a changed title
                    // unless the baseline is also 0.
                    mDoctorInfoBean.setTitle(data.getStringExtra("technicalTitle"));
                    mDoctorInfoBean.setTitleId(data.getIntExtra("technicalTitleId", 0));
                    mTitlesTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getTitle()));
                    break;
                case 1009:
                    // 1009 is the code passed to AllDepartmentActivity; the category is kept so
                    // the picker can start from it on the next opening.
                    mCategoryId = data.getIntExtra("categoryId", 0);
                    mDoctorInfoBean.setDepartment(data.getStringExtra("departmentName"));
                    mDoctorInfoBean.setDepartmentId(data.getIntExtra("departmentId", 0));
                    mDepartmentTv.setText(StringUtil.getEmptyText(mDoctorInfoBean.getDepartment()));
                    break;
            }
        }
    }

    private void initStatus() {
        HospitalInfoBean hospitalInfoBean = BusinessFactory.getUserInstance().getHospitalInfo();
        // Null info and the null, rejected, pending-approval and uncommitted states all use the
        // placeholder layout; any other state shows the institution details.
        if (hospitalInfoBean == null || hospitalInfoBean.isNull() || hospitalInfoBean.isReject() || hospitalInfoBean.isApproval() || hospitalInfoBean.isUnCommit()) {
            mHospitalNameTv.setText("加入机构开通功能");
            mHospitalDetailGroup.setVisibility(View.GONE);
            mHospitalGroup.setVisibility(View.VISIBLE);
            mHospitalStatus = 0;
            if (hospitalInfoBean != null) {
                if (hospitalInfoBean.isApproval()) {
                    mHospitalStatus = 1;
                } else if (hospitalInfoBean.isReject()) {
                    mHospitalStatus = 2;
                } else {
                    mHospitalStatus = 0;
                }
                // For null or uncommitted info the fetched hospital name must not cover the join
                // placeholder; when info itself is null this flag keeps its previous value.
                mIsShowHospitalName = !(hospitalInfoBean.isNull() || hospitalInfoBean.isUnCommit());
                mStrStatus = hospitalInfoBean.getStatusDesc();
                mHospitalStatusTv.setText(mStrStatus);
                mHospitalStatusTv.setOnClickListener(this);
                // With no status text, the arrow icon next to it is hidden.
                if (TextUtils.isEmpty(mStrStatus)){
                    mStatusIcon1.setVisibility(View.GONE);
                }
            }
        } else {
            mDepartmentIsEdit = !hospitalInfoBean.hasHospital();
            mHospitalName1Tv.setText(hospitalInfoBean.getHospital());
            mHospitalDetailGroup.setVisibility(View.VISIBLE);
            mHospitalGroup.setVisibility(View.GONE);
            mHospitalStatus1Tv.setText(hospitalInfoBean.getStatusDesc());
            // A member sees a success dot that does nothing; otherwise an error icon that leads to
            // the join-institution flow.
            if (hospitalInfoBean.hasHospital()){
                mHospitalStatusIconIv.setImageResource(R.drawable.ic_auth_success_dot);
                mHospitalStatusIconIv.setOnClickListener(null);
            }else {
                mHospitalStatusIconIv.setImageResource(R.drawable.ic_hospital_error);
                mHospitalStatusIconIv.setOnClickListener(this);
            }
        }
    }

    /**
     * Shared handler for every view given this listener; ButterKnife also binds
     * working_info_hospital_name1, whose case does nothing. All clicks, including exit, are
     * ignored until the info has loaded.
     */
    @OnClick(R.id.working_info_hospital_name1)
    @Override
    public void onClick(View v) {
        if (mDoctorInfoBean == null) return;
        switch (v.getId()) {
            case R.id.working_info_titles:
                // The current title id is sent so the picker can mark it; the result returns to
                // onActivityResult under 1007.
                startActivityForResult(new Intent(MyWorkingInfoActivity.this, SelectTechnicalTitleActivity.class)
                        .putExtra("selected_id", mDoctorInfoBean.getTitleId()), 1007);
                break;
            case R.id.working_info_duties:
                showAdministrativeDuty();
                break;
            case R.id.working_info_department:
                AllDepartmentActivity.activityJump(MyWorkingInfoActivity.this, mCategoryId, mDoctorInfoBean.getDepartmentId(), null, 1009);
                break;
            case R.id.working_info_hospital_name1:
                break;
            case R.id.working_info_hospital_status_icon:
            case R.id.working_info_hospital_status:
                // The menu source code is set only around this call, as in showDialog.
                CheckAuthManager.mMenuFromCode = MenuCode.MenuCode_m_job_info.getCode();
                CheckAuthManager.checkJoinHospital(this, false);
                CheckAuthManager.mMenuFromCode = null;
                break;
            case R.id.tv_exit_organization:
                // Passes this activity to a MyWorkingInfoActivityClosure for the exit-institution
                // dialog.
                DialogUtils.createExitOrganizationDialog(MyWorkingInfoActivity.this, R.layout.dialog_check_exit_organization, new MyWorkingInfoActivityClosure(MyWorkingInfoActivity.this));
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(DataChangedEvent tag) {
        // Both events redo the layout and refetch, replacing the baseline and visible values;
        // mIsEdit is left as it is.
        initStatus();
        requestMyinfo();
    }

    @Subscribe
    public void onEventMainThread(HospitalAuthEvent tag) {
        initStatus();
        requestMyinfo();
    }

    /**
     * 退出机构管理员不能退出提示框
     */
    final void processAdminNotExit() {
        // Only tv_know gets a listener, and it simply dismisses the dialog.
        DialogUtils.createAdminNotExitDialog(MyWorkingInfoActivity.this, R.layout.dialog_admin_not_exit, new DialogUtils.DialogEventListener<Dialog>() {
            @Override
            public void onInit(View view, Dialog dialog) {
                TextView tvKnow = view.findViewById(R.id.tv_know);
                tvKnow.setOnClickListener(v -> dialog.dismiss());
            }
        });
    }
}
