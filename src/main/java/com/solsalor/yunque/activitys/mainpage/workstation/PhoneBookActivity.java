/*
 * Shows a hospital's phone book as an expandable list of departments, with a header that opens the
 * hospital details and an entry mode that shapes the title bar, guide dialogs and menu. The base
 * activity drives installViews, registerEvents and initTitleBar; the last one starts
 * loadPhoneBook, whose response goes through onPhoneBookLoaded and showDepartments into the shared
 * departments list and the PhoneBookAdapter. In modes 16 and 17 a lazily built popup menu opens
 * member selection or department editing. EventBus subscribers either reload at once or set
 * needsRefresh so onResume reloads the next time the screen comes back.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.hospital.DepartmentComData;
import com.torvoza.hospital.GetPhoneBookDataService;
import com.torvoza.hospital.PhoneBookBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lower.EventFinishEntity;
import com.solsalor.yunque.activitys.organization.UpdateCheckStatusEvent;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.DepartmentChangeEvent;
import com.solsalor.yunque.eventbus.DepartmentPersonChangeEvent;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.DialogUtils;
import com.solsalor.yunque.view.time.StringValidator;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.MenuPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PhoneBookActivity extends AbsContentActivity implements View.OnClickListener {

    private int hospitalId;
    private String hospitalName;

    @BindView(R.id.rv_content)
    RecyclerView mDepartRecycler;
    @BindView(R.id.cl_organization_bg)
    ConstraintLayout mHospitalParent;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_organization_name)
    TextView mHospitalNametv;

    private PhoneBookAdapter phoneBookAdapter;

    private List<MultiItemEntity> departments;

    // Entry mode (0, 1, 16 or 17); selects the title bar setup and the menu code.
    private int type;

    private PopupWindow menuWindow;
    /**
     * Set by department change events and cleared by showDepartments; onResume reloads only while
     * it is true.
     */
    private boolean needsRefresh;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_phone_book);
        // Without extras, hospitalId is -1 and type is 0, the plain phone book mode.
        hospitalId = getIntent().getIntExtra("hospital_id", -1);
        hospitalName = getIntent().getStringExtra("hospital_name");
        type = getIntent().getIntExtra("type", 0);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_organization_bg) {
            // Editing is allowed when the MAINADMIN bit is set in the permission mask; any other
            // bits alone give a read-only details page.
            final boolean canEdit = (CheckAuthManager.getInstance().getPermissions() & CheckAuthManager.MAINADMIN) > 0;
            HospitalDetailActivity.activityJump(mContext, hospitalId, canEdit);
        }
    }

    @Override
    protected void registerEvents() {
        // departments and phoneBookAdapter are created here, so showDepartments depends on this
        // step having run before the phone book response arrives.
        departments = new ArrayList<>();

        mDepartRecycler.setLayoutManager(new LinearLayoutManager(this));

        phoneBookAdapter = new PhoneBookAdapter(departments);
        phoneBookAdapter.setHospitalId(hospitalId);
        phoneBookAdapter.setJoinSource(hospitalName);
        phoneBookAdapter.setType(type);
        // The empty view shows a placeholder text while the list has no rows.
        phoneBookAdapter.setEmptyView(getEmptyView("暂无数据"));
        mDepartRecycler.setAdapter(phoneBookAdapter);
        mHospitalParent.setOnClickListener(this);
        updateMenuCode();
    }

    /**
     * Maps the entry mode to a menu code for the adapter: 0 and 16 use the organization list code,
     * 1 and 17 use the structure code. Any other type leaves code null, and the adapter keeps
     * whatever code it had before.
     */
    private void updateMenuCode() {
        String code = null;
        switch (type) {
            case 0:
                code = MenuCode.MenuCode_m_organization_list.getCode();
                break;
            case 1:
                code = MenuCode.MenuCode_m_structure.getCode();
                break;
            case 16:
                code = MenuCode.MenuCode_m_organization_list.getCode();
                break;
            case 17:
                code = MenuCode.MenuCode_m_structure.getCode();
                break;
        }

        if (phoneBookAdapter != null && code != null) {
            phoneBookAdapter.setFromCode(code);
        }

    }

    @Override
    protected void initTitleBar() {
        setupTitleBar(type);
        loadPhoneBook();
    }

    /**
     * Also stores the mode and pushes it to the adapter when the adapter already exists, so the
     * adapter's type and menu code follow any later call with another mode.
     */
    private void setupTitleBar(int type) {
        this.type = type;
        mTitleBar.setLeftImg(R.drawable.ic_back);
        mTitleBar.setLeftAreaClickListener(this::onLeftAreaClick);
        mTitleBar.getPartOne().setBackgroundResource(R.drawable.hollow_bg_white);
        mTitleBar.getPartTow().setBackgroundResource(R.drawable.hollow_bg_white);
        mTitleBar.setMidTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        mTitleBar.setRightTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        mTitleBar.setLineVisiable(false);
        // An empty name from the intent falls back to the hospital of the logged-in user.
        if (StringValidator.isEmpty(hospitalName)) {
            hospitalName = BusinessFactory.getUserInstance().getHospitalInfo().getHospital();
        }
        mHospitalNametv.setText(hospitalName);
        if (phoneBookAdapter != null) {
            phoneBookAdapter.setType(this.type);
            updateMenuCode();
        }
        // Modes 0 and 16 set the title and use the preference-driven guide, while 1 and 17 always
        // show the helper guide and leave the title unchanged. Only 16 and 17 show the right menu
        // icon, and every case except 17 first closes an open menu.
        switch (type) {
            case 0:
                showGuideIfNeeded("guide_phone_book", 2);
                dismissMenuWindow();
                mTitleBar.setMidText("通讯录");
                mTitleBar.setRightAreaVisiable(false);
                break;
            case 1:
                GuideDialogHelper.showGuide(this, 2);
                dismissMenuWindow();
                mTitleBar.setRightAreaVisiable(false);
                break;
            case 16:
                showGuideIfNeeded("guide_phone_book", 2);
                dismissMenuWindow();
                mTitleBar.setMidText("通讯录");
                mTitleBar.setRightImg(R.drawable.ic_toolbar_menu_update);
                mTitleBar.setRightAreaVisiable(true);
                mTitleBar.setRightAreaClickListener(this::onGuideRightClick);
                break;
            case 17:
                GuideDialogHelper.showGuide(this, 2);
                mTitleBar.setRightImg(R.drawable.ic_toolbar_menu_update);
                mTitleBar.setRightAreaVisiable(true);
                mTitleBar.setRightAreaClickListener(this::onRightAreaClick);
                break;
        }
    }

    /**
     * If the preference under key is true, the helper guide is shown; otherwise a one-time dialog
     * appears while "guide_book_phone" is true. That flag is cleared before the dialog is built,
     * so the dialog does not show again even if the user cancels it.
     */
    private void showGuideIfNeeded(String key, int type) {
        if(PreferenceManager.getBoolean(key)) {
            GuideDialogHelper.showGuide(this, type);
        } else {
            if (PreferenceManager.getBoolean("guide_book_phone")) {
                PreferenceManager.saveBoolean("guide_book_phone", false);
                DialogUtils.createGuideDialog(this, R.layout.phone_dialog_guide, new DialogUtils.DialogEventListener<Dialog>() {
                    @Override
                    public void onInit(View view, Dialog dialog) {
                        // 取消
                        view.findViewById(com.tencent.qcloud.ugckit.R.id.btn_cancel).setOnClickListener(view1 -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        });
                        // 确认
                        view.findViewById(com.solsalor.yunque.R.id.btn_confirm).setOnClickListener(view1 -> {
                            // The member page opens read-only when hasPermissionFlagZero is false,
                            // because the inverse of canEdit is passed.
                            boolean canEdit = WorkstationMenuHandler.hasPermissionFlagZero();
                            // 跳转成员介绍页面
                            HospitalInfoBean hospitalInfoBean = BusinessFactory.getUserInstance().getHospitalInfo();
                            // Without hospital info for the current user, confirm only closes the
                            // dialog.
                            if (hospitalInfoBean != null) {
                                int doctorId = hospitalInfoBean.getDoctorId();
                                MemberInfoActivity.activityJump(PhoneBookActivity.this.mContext, doctorId, !canEdit);
                            }

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }
        }
    }

    private void onLeftAreaClick(View v) {
        finish();
    }

    private void onGuideRightClick(View v) {
        // Both right-click handlers toggle the same menu window, so modes 16 and 17 behave alike
        // here.
        toggleMenuWindow();
    }

    private void onRightAreaClick(View v) {
        toggleMenuWindow();
    }


    /**
     * The extra keys must match those read in installViews, or the activity falls back to id -1,
     * an empty name and mode 0.
     */
    public static void activityJump(Context pContext, int hospitalId, String hospitalName, int type) {
        Intent intent = new Intent(pContext, PhoneBookActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("hospital_name", hospitalName);
        intent.putExtra("type", type);
        pContext.startActivity(intent);
    }

    private void loadPhoneBook() {
        // The progress indicator is shown while the request runs, and the response goes to
        // onPhoneBookLoaded.
        new GetPhoneBookDataService()
                .setProgress(this, true)
                .setResponse(PhoneBookBean ->
                        onPhoneBookLoaded(PhoneBookBean))
                .commit();
    }

    private void onPhoneBookLoaded(PhoneBookBean PhoneBookBean) {
        List<DepartmentComData> departmentComDataList = PhoneBookBean.convertDepartComData();
        showDepartments(departmentComDataList);
    }

    private void showDepartments(List<DepartmentComData> departmentComDatas) {
        // The shared list is refilled in place and handed back to the adapter, and any pending
        // refresh is cleared because fresh data has just been applied.
        needsRefresh = false;
        departments.clear();
        departments.addAll(departmentComDatas);
        phoneBookAdapter.setNewData(departments);
        // Expanding every group shows each department's members right away instead of collapsed
        // headers.
        phoneBookAdapter.expandAll();
    }

    private void dismissMenuWindow() {
        if (menuWindow != null && menuWindow.isShowing()) {
            menuWindow.dismiss();
        }
    }

    private void toggleMenuWindow() {
        // The popup is built once, on first use, and then reused for every later toggle.
        if (menuWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_organization_menu, null);
            menuWindow = new MenuPopupWindow(this, contentView, this::onMenuItemClick4);
        }

        if (menuWindow.isShowing()) {
            menuWindow.dismiss();
        } else {
            // The menu drops below the right title icon, shifted 200 pixels to the left.
            menuWindow.showAsDropDown(mTitleBar.getRightImg(), -200, 0);
        }
    }

    private void onMenuItemClick4(View v) {

        // The menu is closed before handling the choice, so it is not left open behind the next
        // screen.
        dismissMenuWindow();
        switch (v.getId()) {
            case R.id.action_add_contact:
                // Both add-contact actions open the same picker for this hospital, with mode 2 for
                // a plain contact and mode 3 for a contact inside a department.
                SelectMemberActivity.activityJump(this, hospitalId, 2);
                break;
            case R.id.action_add_contact_in_department:
                SelectMemberActivity.activityJump(this, hospitalId, 3);
                break;
            case R.id.action_edit_department:
                ModifyDepartmentActivity.activityJump(this, hospitalId, 0, null,
                        hospitalId, hospitalName, 0, 1);
                break;
            default:
                break;
        }

    }

    @Subscribe
    public void onEventMainThread(DepartmentPersonChangeEvent event) {
        // The reload is deferred to onResume instead of running while this screen is in the
        // background.
        needsRefresh = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity here instead of going through the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onMainThread(EventFinishEntity entity) {
        // Finish and check-status events reload the list at once instead of waiting for onResume.
        loadPhoneBook();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            loadPhoneBook();
        }
    }

    @Subscribe
    public void onUpdateCheckStatus(UpdateCheckStatusEvent event) {
        loadPhoneBook();
    }

    @Subscribe
    public void onEventMainThread(DepartmentChangeEvent event) {
        LogUtils.i(TAG, "onEventMainThread: department change");
        needsRefresh = true;
    }


}
