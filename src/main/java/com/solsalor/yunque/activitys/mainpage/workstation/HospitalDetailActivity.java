/*
 * Shows an organization's details fetched by its id and links to two web pages: the organization
 * log and the join method page. installViews reads the id and initTitleBar starts the load.
 * getHospitalSuccess fills the text views, stores both page URLs, and sets which sections and red
 * badges show, based on server flags and two saved preference booleans. Opening either page hides
 * its badge and saves false, so later loads keep it hidden. An EventUpdateOrganization triggers a
 * reload, and leaving through the title bar posts EventWorkStation.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.hospital.GetHospitalDetailService;
import com.torvoza.hospital.HospitalDetailBean;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.R;
import com.solsalor.yunque.activitys.certificate.event.EventUpdateOrganization;
import com.solsalor.yunque.activitys.certificate.event.EventWorkStation;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HospitalDetailActivity extends AbsContentActivity implements View.OnClickListener {
    @BindView(2131297457)
    TitleBar mTitleBar;
    @BindView(R.id.hospital_type_tv)
    TextView mHospitalTypeTv;
    @BindView(R.id.hospital_tv)
    TextView mHospitalTv;
    @BindView(R.id.hospital_location_tv)
    TextView mHospitalLocationTv;
    @BindView(R.id.hospital_address_tv)
    TextView mHospitalAddressTv;
    @BindView(R.id.hospital_level_tv)
    TextView mHospitalLevelTv;
    @BindView(R.id.hospital_create_tv)
    TextView mHospitalCreateTv;
    @BindView(R.id.hospital_create_time_tv)
    TextView mHospitalCreateTimeTv;
    @BindView(R.id.tv_organization_log)
    TextView tvOrganizationLog;
    @BindView(R.id.iv_organization_log)
    ImageView ivOrganizationLog;
    @BindView(R.id.tv_join_method_default)
    TextView tvJoinMethodDefault;
    @BindView(R.id.iv_join_method)
    ImageView ivJoinMethod;

    @BindView(R.id.groupLogs)
    Group groupLogs;

    @BindView(R.id.groupWays)
    Group groupWays;
    @BindView(R.id.tv_organization_log_red)
    TextView tvOrganizationLogRed;
    @BindView(R.id.tv_join_method_red)
    TextView tvJoinMethodRed;

    /**
     * Set to -1 when the "hospital_id" extra is missing. It is used both for the detail request
     * and in the join page URL.
     */
    private int hospitalId;
    /**
     * The base join page URL from the server. The click handler appends the path suffix and the
     * hospital id to it.
     */
    private String joinWayUrl;
    /**
     * Null until the details have loaded.
     */
    private String orgLogUrl;

    @Override
    protected void initTitleBar() {

        mTitleBar.setMidText("机构信息");
        mTitleBar.setLeftAreaVisiable(true);
        mTitleBar.setTitleBackgroudPartTwo(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));

        // EventWorkStation is posted before finish() so that subscribers learn this screen is
        // closing.
        mTitleBar.setLeftAreaClickListener((view) -> {
            EventBus.getDefault().post(new EventWorkStation());
            finish();
        });

        // The first load is started from the title bar setup.
        initThisData();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_hospital_detail);

        hospitalId = getIntent().getIntExtra("hospital_id", -1);
        getIntent().getBooleanExtra("is_admin", false);

        ButterKnife.bind(this);

        addTag(ivOrganizationLog, "612001");
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_612.getCode();
    }

    @Override
    protected void registerEvents() {
        // Click listeners are set on two views here. onClick tells them apart by id.
        ivOrganizationLog.setOnClickListener(this);
        tvJoinMethodDefault.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_organization_log) {
            // The log badge is hidden on screen and false is saved, so getHospitalSuccess keeps it
            // hidden on later loads.
            tvOrganizationLogRed.setVisibility(View.GONE);
            PreferenceManager.saveBoolean("isShowLogRed", false);
            startActivity(new Intent(mContext, WebViewActivity.class)
                    .putExtra("url", orgLogUrl)
                    .putExtra("show", true)
                    .putExtra("title", "机构日志")
                    .putExtra("flag", EnumType.logType.getCode())
            );
        } else if (view.getId() == R.id.iv_join_method || view.getId() == R.id.tv_join_method_default) {
            tvJoinMethodRed.setVisibility(View.GONE);
            PreferenceManager.saveBoolean("isJoinMethodRed", false);
            // Example: with hospitalId 42 the page opened is joinWayUrl + "1/42". Unlike the log
            // page, this one gets show=false and no title.
            startActivity(new Intent(mContext, WebViewActivity.class)
                    .putExtra("url", joinWayUrl + "1/" + hospitalId)
                    .putExtra("show", false)
                    .putExtra("flag", EnumType.joinType.getCode())
            );
        }
    }

    private void loadHospitalDetail() {
        // The progress indicator shows while loading, and the result goes to getHospitalSuccess on
        // success.
        new GetHospitalDetailService(hospitalId)
                .setProgress(this, true)
                .setResponse(this::getHospitalSuccess)
                .commit();
    }

    /**
     * A reload runs whenever an EventUpdateOrganization reaches this subscriber, so edits made
     * elsewhere show up here.
     */
    @Subscribe
    public void updateOrganization(EventUpdateOrganization event) {
        loadHospitalDetail();
    }

    private void initThisData() {
        loadHospitalDetail();
    }

    private void getHospitalSuccess(HospitalDetailBean body) {
        // Display fields go through StringUtil.getEmptyText. The join description is set as-is.
        mHospitalTypeTv.setText(StringUtil.getEmptyText(body.getOrgTypeName()));
        mHospitalTv.setText(StringUtil.getEmptyText(body.getName()));
        mHospitalLocationTv.setText(StringUtil.getEmptyText(body.getArea()));
        mHospitalAddressTv.setText(StringUtil.getEmptyText(body.getHospitalAddress()));
        mHospitalLevelTv.setText(StringUtil.getEmptyText(body.getLevelGradeName()));
        mHospitalCreateTv.setText(StringUtil.getEmptyText(body.getCreateName()));
        mHospitalCreateTimeTv.setText(StringUtil.getEmptyText(body.getCreateTime()));
        tvJoinMethodDefault.setText(body.getJoinWayDesc());
        joinWayUrl = body.getJoinWayUrl();
        orgLogUrl = body.getOrgLogUrl();

        // The log section shows only when the server allows it. Its badge then follows the saved
        // "isShowLogRed" flag.
        if (body.isShowOrgLog()) {
            if (PreferenceManager.getBoolean("isShowLogRed")) {
                tvOrganizationLogRed.setVisibility(View.VISIBLE);
            } else {
                tvOrganizationLogRed.setVisibility(View.GONE);
            }
            groupLogs.setVisibility(View.VISIBLE);
        } else {
            groupLogs.setVisibility(View.GONE);
        }

        // The join section follows the server flag. Its badge is forced hidden when the section is
        // hidden and otherwise follows "isJoinMethodRed".
        groupWays.setVisibility(body.isShowJoinWay() ? View.VISIBLE : View.GONE);
        if (!body.isShowJoinWay()) {
            tvJoinMethodRed.setVisibility(View.GONE);
        } else {
            if (PreferenceManager.getBoolean("isJoinMethodRed")) {
                tvJoinMethodRed.setVisibility(View.VISIBLE);
            } else {
                tvJoinMethodRed.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts this screen with the organization id and the admin flag as extras.
     */
    public static void activityJump(Context context, int hospitalId, boolean isAdmin) {
        Intent intent = new Intent(context, HospitalDetailActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("is_admin", isAdmin);
        context.startActivity(intent);
    }

}
