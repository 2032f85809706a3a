/*
 * Screen for creating a lower-level organization under the organization passed in the intent. The
 * user enters a name, picks a type and, for the "医疗机构" type, also picks a level; each list is
 * fetched on the first tap and then kept in a popup that is built only once. Confirming first asks
 * LowerCreateCheckService whether the name and area are free. On success a create dialog leads to
 * AddLowerOrganizationService; on error 212002 the screen loads the existing organization and its
 * admin and offers to join it, checked by LowerCheckService and sent through JoinUpperService. An
 * EventFinishEntity event closes the screen.
 */
package com.solsalor.yunque.activitys.lower;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.checkorganization.EnsureJoinEntityRequest;
import com.torvoza.doctor.DepartmentPerson;
import com.torvoza.doctor.GetAuthMangerService;
import com.torvoza.getorganizationtypeorlevel.GetTypeOrLevelService;
import com.torvoza.getorganizationtypeorlevel.LevelOrTypeBody;
import com.torvoza.hospital.GetHospitalDetailService;
import com.torvoza.hospital.HospitalDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.log.SupportPhoneDialer;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.check.CheckJoinUpperRequest;
import com.solsalor.yunque.activitys.organization.AddLowerOrganizationService;
import com.solsalor.yunque.activitys.organization.JoinUpperService;
import com.solsalor.yunque.activitys.organization.LowerCreateCheckResult;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.dialog.DialogUtil;
import com.solsalor.yunque.view.time.StringValidator;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;
import com.solsalor.yunque.widget.dialog.SelectHospitalLevelPopupWindow;
import com.zhy.m.permission.MPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Describe: 创建下级机构.
 */
public class LowerCreateActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Level row, visible only while the chosen type is "医疗机构".
     */
    private LinearLayout mOrganizationLevelLayout;
    private TitleBar mTitleBar;
    private TextView mTvOrganizationType, mTvOrganizationLevel, tvArea;
    /**
     * While a popup is null, a tap on its row fetches the list and builds it; once set, later taps
     * only show it again.
     */
    private SelectHospitalLevelPopupWindow selectHospitalLevelPopupWindow, selectHospitalTypePopupWindow;
    private List<LevelOrTypeBody> mLeveldatas, mTypeDatas;
    private String organizationType, organizationLevel, adminName;
    /**
     * 0 means nothing is chosen: onClick rejects a zero type, and rejects a zero level only when
     * isHospital is true.
     */
    private int organizationLevelId, organizationTypeId;
    private Button btnConfirmCreate;
    private Context mContext;
    /**
     * True while the selected type is "医疗机构"; it decides whether a level is required and is copied
     * into the created entity.
     */
    private boolean isHospital;
    private MyEditText mEtOrganizationName;
    /**
     * bean is the current organization from the intent, used for area ids and as the parent;
     * mLowerCheckEntity is the existing organization found when the name is already taken.
     */
    private HospitalDetailBean bean, mLowerCheckEntity;
    /**
     * Code and value split from the last check error, e.g. "212002:57" gives {"212002", "57"}.
     */
    private String[] result;
    /**
     * Kept in a field because callPhone is a no-argument callback and still needs the number that
     * came with error 212001.
     */
    private String phoneNumber;

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText("创建下级机构");
        mTitleBar.setLeftAreaClickListener(v -> finish());
        mTitleBar.setLeftImg(R.drawable.icc_btn_return);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to MPermissions first so it can dispatch it, then passes it on to the
        // framework.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_lower_organization_create);
        mContext = this;
        mTitleBar = findViewById(R.id.title_bar);
        tvArea = findViewById(R.id.tv_area);
        btnConfirmCreate = findViewById(R.id.btn_confirm_create);
        mTvOrganizationType = findViewById(R.id.tv_organization_type);
        mOrganizationLevelLayout = findViewById(R.id.organization_level_layout);
        mTvOrganizationLevel = findViewById(R.id.tv_organization_level);
        mEtOrganizationName = findViewById(R.id.et_organization_name);
        // The extra holds the parent organization; its area labels the screen and its ids feed
        // every later request.
        if (getIntent() != null) {
            bean = getIntent().getParcelableExtra("HospitalDetailBean");
            tvArea.setText(bean.getArea());
        }

        // Created empty so the fetch callback can clear and refill them, and so the popups work on
        // these same list objects.
        mLeveldatas = new ArrayList<>();
        mTypeDatas = new ArrayList<>();
    }

    @Override
    protected void registerEvents() {
        mTvOrganizationLevel.setOnClickListener(this);
        mTvOrganizationType.setOnClickListener(this);
        btnConfirmCreate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checks run in the order name, type, level and stop at the first gap with a toast; the
        // server check starts only when all of them pass.
        if (id == R.id.btn_confirm_create) {
            if (isSoftShowing()) {
                hideKeyBoardNew(mEtOrganizationName);
            }

            // Only emptiness is checked here; whether the name is already taken is left to the
            // server check.
            if (TextUtils.isEmpty(mEtOrganizationName.getText().toString())){
                CommonUtils.showToast("请输入机构名称");
                return;
            }

            if (organizationTypeId == 0) {
                CommonUtils.showToast("请选择机构类型");
                return;
            }

            // A level is required only for the hospital type; for other types the level row is
            // hidden and organizationLevelId stays 0.
            if (isHospital && organizationLevelId == 0) {
                CommonUtils.showToast("请选择机构等级");
                return;
            }

            //创建机构检查
            confirmCreate();
        } else if (id == R.id.tv_organization_level) {
            if (isSoftShowing()) {
                hideKeyBoardNew(mEtOrganizationName);
            }

            // A popup that already exists is just shown again; otherwise the level list is fetched
            // and showHospitalLevel builds and shows it.
            if (selectHospitalLevelPopupWindow != null) {
                selectHospitalLevelPopupWindow.showAtLocation(mTvOrganizationLevel, Gravity.BOTTOM, 0, 0);
            } else {
                getTypeOrLevel("P127", false);
            }
        } else if (id == R.id.tv_organization_type) {
            if (isSoftShowing()) {
                hideKeyBoardNew(mEtOrganizationName);
            }

            if (selectHospitalTypePopupWindow != null) {
                selectHospitalTypePopupWindow.showAtLocation(mTvOrganizationType, Gravity.BOTTOM, 0, 0);
            } else {
                // P126 fetches the type list and P127 the level list, as the branches in
                // getTypeOrLevel show.
                getTypeOrLevel("P126", false);
            }
        }
    }

    /**
     * 机构名称和地理区域校验
     */
    private void confirmCreate() {
        // Sends the parent's province, city, county and town ids with the typed name; a pass opens
        // the create dialog, and an error goes to getCheckErrorResult.
        new LowerCreateCheckService(new LowerCreateRequest(bean.getProvinceId(), bean.getCityId(),
                bean.getCountyId(), bean.getTownId(), mEtOrganizationName.getText().toString()))
                .setProgress(this, true)
                .setResponse(this::getCheckSuccessResult)
                .setError(this::getCheckErrorResult)
                .commit();
    }

    /**
     * 弹出确认创建对话框
     */
    private void getCheckSuccessResult(LowerCreateCheckResult checkResult) {
        // The check result itself is not read; passing the check is enough to offer creation, and
        // the right button runs addLowerOrganization.
        DialogUtil.getInstance(this)
                .setTitle("确定创建")
                .setOrganizationName(mEtOrganizationName.getText().toString())
                .setOrganizationAddress(bean.getEmptyArea())
                .setLeftBtnText("取消", getResources().getColor(R.color.cl_gray_666666))
                .setLeftClickListener(() -> {
                })
                .setRightBtnText("确定", getResources().getColor(R.color.cl_lawn_green))
                .setRightClickListener(this::addLowerOrganization);
    }

    /**
     * 处理下级机构检查异常
     */
    private void getCheckErrorResult(Throwable e) {
        String message = e.getMessage();
        // Errors come as "code:value"; a message that is empty or has no colon is ignored.
        if (!TextUtils.isEmpty(message) && message.contains(":")) {
            result = message.split(":");
            if ("212002".equals(result[0])) { //212002    机构名已存在
                // The value is the existing organization's id and must parse as an int. The detail
                // and admin requests run side by side: the dialog comes from the detail response
                // and the admin name from the other one.
                new GetHospitalDetailService(Integer.parseInt(result[1]))
                        .setProgress(this, true)
                        .setResponse(this::getHospitalExistData)
                        .commit();
                new GetAuthMangerService(Integer.parseInt(result[1]))
                        .setResponse(this::getAdminInfo).
                        commit();
            }
        }
    }

    /**
     * 弹出提示框 确定添加机构 联网加入数据
     */
    private void getHospitalExistData(HospitalDetailBean bean) {
        // Stored so that the join check and the success page use the existing organization rather
        // than the parent.
        mLowerCheckEntity = bean;
        // adminName is read when this dialog is built, so the dialog shows whatever getAdminInfo
        // has stored by then, or "-" while it is still empty.
        DialogUtil.getInstance(this)
                .setTitle("确定添加")
                .setTips("您创建的机构已存在，确定添加该机构", 1)
                .setOrganizationName(mEtOrganizationName.getText().toString())
                .setOrganizationAddress(bean.getEmptyArea())
                .setAdminName(processAdminName(adminName))
                .setLeftBtnText("重新创建", getResources().getColor(R.color.cl_gray_999999))
                .setLeftClickListener(() -> {
                })
                .setRightBtnText("确定", getResources().getColor(R.color.cl_lawn_green))
                .setRightClickListener(this::checkCanAddLowerOrganization);
    }

    /**
     * 判断是否可以直接加入机构
     */
    private void checkCanAddLowerOrganization() {
        // Pairs the parent's id with the existing organization's id, both parsed from strings to
        // int; success joins directly and an error goes to checkResultError.
        new LowerCheckService(new CheckJoinUpperRequest(Integer.parseInt(bean.getId()),Integer.parseInt(mLowerCheckEntity.getId())))
                .setProgress(this, true)
                .setResponse(this::checkResultSuccess)
                .setError(this::checkResultError)
                .commit();
    }

    /**
     * 直接添加机构
     */
    private void checkResultSuccess(String jsonArray) {
        // Builds the join application with the parent id as applyId, the existing organization as
        // lowerId and apply type 10; the Integer it returns goes to the joinRemind overload.
        EnsureJoinEntityRequest ensureJoinEntityRequest = new EnsureJoinEntityRequest();
        ensureJoinEntityRequest.setApplyId(Integer.parseInt(bean.getId()));
        ensureJoinEntityRequest.setLowerId(Integer.parseInt(mLowerCheckEntity.getId()));
        ensureJoinEntityRequest.setApplyType(10);
        new JoinUpperService(ensureJoinEntityRequest)
                .setProgress(this, true)
                .setResponse(this::addLowerOrganizationSuccess)
                .commit();
    }

    /**
     * 处理不能直接添加机构的情况
     */
    private void checkResultError(Throwable e) {
        String message = e.getMessage();
        if (!TextUtils.isEmpty(message) && message.contains(":")) {
            // Uses the same "code:value" format; the value is passed on as woId for 212003 and is
            // a phone number for 212001.
            String[] codeAndWoid = message.split(":");
            if ("212003".equals(codeAndWoid[0])) {
                // 212003 opens the check detail page for that value and stops here.
                ARouter.getInstance().build("/check/detail").withString("woId", codeAndWoid[1]).navigation();
                return;
            }

            //该机构没有管理员,请联系客服
            if ("212001".equals(codeAndWoid[0])) {
                // Saved for callPhone, which the phone link in the dialog triggers.
                phoneNumber = codeAndWoid[1];
                DialogUtil.getInstance(this)
                        .setTitle("提醒")
                        .setTips("该机构没有主管理员,暂时不能加入,如有需要,请联系客服", 1)
                        .setRemarksText("（工作日9:00-18:00）", getResources().getColor(R.color.cl_gray_666666))
                        .setPhoneNumberText(phoneNumber, getResources().getColor(R.color.cl_449284))
                        .setPhoneClickListener(this::callPhone)
                        .setBottomText("我知道了", getResources().getColor(R.color.cl_449284))
                        .setBottomClickListener(() -> {
                        });
                return;
            }
        }
    }

    /**
     * 拨打客服电话
     */
    private void callPhone() {
        // Dials the number saved by checkResultError.
        SupportPhoneDialer.INSTANCE.dialPhone(mContext, phoneNumber);
    }

    /**
     * 添加机构成功
     */
    private void addLowerOrganizationSuccess(Integer entity) {
        // Reached with the Integer result of JoinUpperService; it shows the existing
        // organization's name and area, not the parent's, on the join-reminder page.
        Bundle bundle = new Bundle();
        bundle.putString("hospitalName", mLowerCheckEntity.getName());
        bundle.putString("hospitalAddress", mLowerCheckEntity.getEmptyArea());
        bundle.putInt("woid", entity);
        RouterJump.jumpActivityWithBundle("/lower/joinRemind", bundle);
    }

    /**获取管理员信息*/
    private void getAdminInfo(DepartmentPerson departmentPerson) {
        // Only caches the name; the exist dialog picks it up if it is built after this callback
        // runs.
        adminName = departmentPerson.getDoctorName();
    }

    /**
     * 获取机构等级 机构类型
     */
    private void getTypeOrLevel(String params, boolean isTypeDeafault) {
        // For types, the response list is filtered in place: the first "卫生机构" entry is removed,
        // and the break ends the loop right after the removal, so the shifted indexes are never
        // scanned.
        new GetTypeOrLevelService(params)
                .setProgress(this, false)
                .setResponse(it -> {
                    if (params.equals("P126")) {
                        for (int i = 0; i < it.size(); i++) {
                            if (it.get(i).getValue().equals("卫生机构")) {
                                it.remove(it.get(i));
                                break;
                            }
                        }
                        // Clearing and then refilling keeps the same list object that the popups
                        // hold.
                        mTypeDatas.clear();
                        mTypeDatas.addAll(it);

                        // Passing true would preselect "医疗机构" instead of opening the picker;
                        // onClick always passes false.
                        if (isTypeDeafault) {
                            setTypeDeafault();
                        } else {
                            showHospitalType();
                        }
                    } else if (params.equals("P127")) {
                        mLeveldatas.clear();
                        mLeveldatas.addAll(it);
                        showHospitalLevel();
                    }
                }).commit();
    }

    /**
     * 默认设置医疗机构
     */
    private void setTypeDeafault() {
        // Every "医疗机构" entry is marked selected and its value and number are copied into the type
        // fields, as if the user had picked it.
        for (LevelOrTypeBody vo : mTypeDatas) {
            if (vo.getValue().equals("医疗机构")) {
                vo.setSelect(true);
                isHospital = true;
                mOrganizationLevelLayout.setVisibility(View.VISIBLE);
                organizationType = vo.getValue();
                organizationTypeId = vo.getNo();
                mTvOrganizationType.setText(organizationType);
                mTvOrganizationType.setTextColor(getResources().getColor(R.color.cl_gray_333333));
            }
        }
    }

    /**
     * 显示机构等级
     */
    private void showHospitalLevel() {
        selectHospitalLevelPopupWindow = new SelectHospitalLevelPopupWindow(mContext, mLeveldatas, SelectHospitalLevelPopupWindow.ORGANIZATION_LEVEL) {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Single choice: every item is unselected before the tapped index i is marked, and
                // then the adapter redraws.
                for (int j = 0; j < mLeveldatas.size(); j++) {
                    mLeveldatas.get(j).setSelect(false);
                }

                mLeveldatas.get(i).setSelect(true);
                baseQuickAdapter.notifyDataSetChanged();
                organizationLevel = mLeveldatas.get(i).getValue();
                // getNo gives the id that addLowerOrganization later sends as levelGrade.
                organizationLevelId = mLeveldatas.get(i).getNo();
                mTvOrganizationLevel.setText(organizationLevel);
                mTvOrganizationLevel.setTextColor(getResources().getColor(R.color.cl_gray_333333));

                dismiss();
            }
        };

        selectHospitalLevelPopupWindow.showAtLocation(mTvOrganizationLevel,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示机构类型
     */
    private void showHospitalType() {
        selectHospitalTypePopupWindow = new SelectHospitalLevelPopupWindow(mContext, mTypeDatas, SelectHospitalLevelPopupWindow.ORGANIZATION_TYPE) {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                for (int j = 0; j < mTypeDatas.size(); j++) {
                    mTypeDatas.get(j).setSelect(false);
                }

                mTypeDatas.get(i).setSelect(true);
                // Picking "医疗机构" shows the level row. Any other type clears a chosen level and
                // hides the row, so onClick no longer asks for a level and addLowerOrganization
                // sends level 0.
                if (mTypeDatas.get(i).getValue().equals("医疗机构")) {
                    isHospital = true;
                    mOrganizationLevelLayout.setVisibility(View.VISIBLE);
                } else {
                    isHospital = false;
                    clearLevelSelected();
                    mOrganizationLevelLayout.setVisibility(View.GONE);
                }

                baseQuickAdapter.notifyDataSetChanged();
                organizationType = mTypeDatas.get(i).getValue();
                organizationTypeId = mTypeDatas.get(i).getNo();
                mTvOrganizationType.setText(organizationType);
                mTvOrganizationType.setTextColor(getResources().getColor(R.color.cl_gray_333333));

                dismiss();
            }
        };

        selectHospitalTypePopupWindow.showAtLocation(mTvOrganizationLevel,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * 清空等级选择
     */
    private void clearLevelSelected() {
        // Acts only once the levels are loaded; before that no level can have been picked, so
        // organizationLevelId is already 0.
        if (mLeveldatas != null && mLeveldatas.size() > 0){
            for (LevelOrTypeBody vo : mLeveldatas) {
                vo.setSelect(false);
            }

            organizationLevelId = 0;
            mTvOrganizationLevel.setText("请选择");
            mTvOrganizationLevel.setTextColor(getResources().getColor(R.color.cl_silver));
        }
    }

    /**
     * 添加下级机构
     */
    private void addLowerOrganization(){
        // Copies the name, level and type, plus all four area ids and names from the parent, whose
        // id becomes parentId.
        LowerOrganizationRequest lowerOrganizationRequest = new LowerOrganizationRequest();
        lowerOrganizationRequest.setName(mEtOrganizationName.getText().toString());
        lowerOrganizationRequest.setLevelGrade(organizationLevelId);
        lowerOrganizationRequest.setOrgType(organizationTypeId);
        lowerOrganizationRequest.setProvinceId(bean.getProvinceId());
        lowerOrganizationRequest.setProvinceName(bean.getProvinceName());
        lowerOrganizationRequest.setCityId(bean.getCityId());
        lowerOrganizationRequest.setCityName(bean.getCityName());
        lowerOrganizationRequest.setCountyId(bean.getCountyId());
        lowerOrganizationRequest.setCountyName(bean.getCountyName());
        lowerOrganizationRequest.setTownId(bean.getTownId());
        lowerOrganizationRequest.setTownName(bean.getTownName());
        lowerOrganizationRequest.setParentId(bean.getId());

        // The response is a LowerOrganizationEntity, so this method reference resolves to the
        // overload that takes it, not to the Integer one.
        new AddLowerOrganizationService(lowerOrganizationRequest).setProgress(this,true).setResponse(this::addLowerOrganizationSuccess).commit();
    }

    /**
     * 添加下级成功，跳转到完善信息页面
     */
    private void addLowerOrganizationSuccess(LowerOrganizationEntity lowerOrganizationEntity){
        // Records whether the new organization has the hospital type before handing it to the
        // perfect-info page.
        lowerOrganizationEntity.setHospital(isHospital);

        ARouter.getInstance().build("/lower/perfectInfo")
                .withSerializable("lowerOrganizationEntity", lowerOrganizationEntity)
                .navigation();
    }

    private String processAdminName(String name) {
        // Used by the exist dialog; "-" replaces a name that StringValidator.isEmpty reports as
        // empty.
        return StringValidator.isEmpty(name)  ? "-" : name;
    }

    /**
     * EventBus handler: delivering an EventFinishEntity closes this screen.
     */
    @Subscribe
    public void onMainFinish(EventFinishEntity eventFinishEntity) {
        finish();
    }
}
