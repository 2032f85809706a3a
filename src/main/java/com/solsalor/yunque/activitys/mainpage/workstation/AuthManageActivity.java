/*
 * Shows the main admin name and the admin groups of one hospital. installViews runs a hospital
 * permission check and resolves the hospital id, from the intent or else from the logged-in
 * doctor's info. It then wires an adapter to the groups list and starts loading.
 * GetAuthManageListService delivers the data to showAdmins, which refills that same list in place.
 * The two add buttons open member selection, an AuthManageChangeEvent triggers a reload, and a tap
 * on a group's "more" control opens that group's settings screen.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.doctor.AuthManageBean;
import com.torvoza.doctor.GetAuthManageListService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.userinfo.DoctorInfoBody;
import com.solsalor.bean.userinfo.UserInfoBody;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.AuthManageChangeEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AuthManageActivity extends AbsContentActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_manager_name)
    TextView mTvManagerName;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;

    /**
     * Holds the groups list by reference, so refilling groups and calling notifyDataSetChanged
     * refreshes the rows.
     */
    private BaseQuickAdapter adapter;

    private List<AuthManageBean.GroupListBean> groups;

    /**
     * -1 means no "hospital_id" extra was passed; it stays -1 when the user or doctor info is also
     * missing.
     */
    private int hospitalId;
    private String hospitalName;

    /**
     * Records which add button was tapped last: true for the main admin, false for a regular
     * admin.
     */
    private boolean isMainAdmin;

    @Override
    protected void initTitleBar() {
        GuideDialogHelper.showGuide(this, 7);
        mTitleBar.setMidText("权限管理");
        mTitleBar.setLeftAreaClickListener(v -> finish());
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_auth_manage);
        ButterKnife.bind(this);

        // The activity is finished when the current user lacks the hospital permission for
        // AuthCode018001.
        if (!CheckAuthManager.getInstance().checkHospitalAuth(AuthManageActivity.this, AuthCode.AuthCode018001.getCode())) {
            finish();
        }

        hospitalId = getIntent().getIntExtra("hospital_id", -1);
        if (hospitalId == -1) {
            UserInfoBody userInfoBody = UserInfoBean.INSTANCE.getUserInfo();
            if (userInfoBody != null) {
                DoctorInfoBody doctorInfoBody = userInfoBody.getDoctorInfo();
                if (doctorInfoBody != null)
                    hospitalId = doctorInfoBody.getHospitalId();
            }
        }
        // May be null if the caller passed no name; it is only forwarded to
        // DepartmentDetailActivity.
        hospitalName = getIntent().getStringExtra("hospital_name");
        groups = new ArrayList<>();
        adapter = new AuthAdapter(R.layout.item_auth_group, groups);
        mRecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleview.setAdapter(adapter);
        loadAdmins();
    }

    private void loadAdmins() {
        // Called at startup and after every AuthManageChangeEvent. The response lambda passes the
        // result straight to showAdmins.
        new GetAuthManageListService(hospitalId).setResponse(data -> showAdmins(data))
                .commit();
    }

    private void showAdmins(AuthManageBean data) {
        mTvManagerName.setText(data.getMainAdminName());
        // The list is cleared and refilled rather than replaced, because the adapter holds this
        // exact instance; a null group list leaves the screen with no rows.
        groups.clear();
        if (data.getGroupList() != null) {
            groups.addAll(data.getGroupList());
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.add_main_admin, R.id.add_admin})
    void onClick(View v) {
        // Both buttons open member selection for the same hospital. The main-admin button passes
        // true with tag "main_admin", and the other passes false with "admin".
        switch (v.getId()) {
            case R.id.add_admin:
                isMainAdmin = false;
                SelectMemberActivity.activityJump1(this, hospitalId, false, "admin");
                break;
            case R.id.add_main_admin:
                isMainAdmin = true;
                SelectMemberActivity.activityJump1(this, hospitalId, true, "main_admin");
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(AuthManageChangeEvent event) {
        loadAdmins();
    }

    @Override
    protected void registerEvents() {
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (view.getId() == R.id.group_more) {
                // The position indexes straight into groups, which the adapter shows in the same
                // order. The group's code and name are forwarded along with the fixed title and
                // arguments.
                DepartmentDetailActivity.activityJump(mContext, "管理员组设置", hospitalId, hospitalName, true, 4, groups.get(position).getGroupCode(), groups.get(position).getGroupName());
            }
        });
    }

    public static void activityJump(Context context, int hospitalId, String hospitalName) {
        // The extra keys here must match the ones read in installViews.
        context.startActivity(new Intent(context, AuthManageActivity.class).putExtra("hospital_id", hospitalId).putExtra("hospital_name", hospitalName));
    }

}
