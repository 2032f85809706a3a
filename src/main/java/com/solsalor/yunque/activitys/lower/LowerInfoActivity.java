/*
 * Shows the details of one subordinate organization, passed as a serialized entity in the intent.
 * installViews fills every text view, using "-" for empty values. It builds one area string from
 * the region names and shows only type-1 qualification images in a three-column grid. Leaving
 * through either the "完成" title action or the back key posts EventFinishEntity before finishing,
 * which makes LowerHospitalActivity reload its list.
 */
package com.solsalor.yunque.activitys.lower;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.createHospital.HospitalQualificationImageBody;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.organization.LisenceImageReviewAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 下级机构详情
 */
public class LowerInfoActivity extends AbsContentActivity {
    private TextView mTvOrganizationName, mTvArea, mTvAddress, mTvOrganizationType, mTvOrganizationLevel, mTvOrganizationTel, mTvOrganizationCreate, mTvOrganizationTelCreateTime, tvLicenseNoData;
    private TitleBar mTitlebar;
    private LowerOrganizationEntity mLowerOrganizationEntity;
    private RecyclerView mRvLicense;
    private List<HospitalQualificationImageBody> mLicenseData;
    private BaseQuickAdapter mLicenseAdapter;
    private LinearLayout mLayoutOrganaziationLevel;

    @Override
    protected void installViews() {

        setContentView(R.layout.activity_lower_info);
        if (getIntent() != null) {
            // The entity is read under the key "lowerOrganizationEntity", and every view below is
            // filled from it.
            mLowerOrganizationEntity = (LowerOrganizationEntity) getIntent().getSerializableExtra("lowerOrganizationEntity");
        }

        mTitlebar = findViewById(R.id.title_bar);
        mTvOrganizationName = findViewById(R.id.tv_organization_name);
        mTvArea = findViewById(R.id.tv_area);
        mTvAddress = findViewById(R.id.tv_address);
        mTvOrganizationType = findViewById(R.id.tv_organization_type);
        mTvOrganizationLevel = findViewById(R.id.tv_organization_level);
        mTvOrganizationTel = findViewById(R.id.tv_organization_tel);
        mTvOrganizationCreate = findViewById(R.id.tv_organization_create);
        mTvOrganizationTelCreateTime = findViewById(R.id.tv_organization_create_time);
        mRvLicense = findViewById(R.id.rv_license);
        mLayoutOrganaziationLevel = findViewById(R.id.layout_organization_level);
        tvLicenseNoData = findViewById(R.id.tv_lisense_no_data);

        setText(mLowerOrganizationEntity.getName(), mTvOrganizationName);
        setText(mLowerOrganizationEntity.getHospitalAddress(), mTvAddress);

        // The province name always comes first, and the city is added only when it differs from
        // the province. For example, province "A", city "A", county "B" and town "C" give "ABC".
        // When the city name is empty, the area view is not set at all.
        StringBuilder area = new StringBuilder();

        area.append(mLowerOrganizationEntity.getProvinceName());

        if (!TextUtils.isEmpty(mLowerOrganizationEntity.getCityName())) {
            if (!mLowerOrganizationEntity.getCityName().equals(mLowerOrganizationEntity.getProvinceName())) {
                area.append(mLowerOrganizationEntity.getCityName());
            }
            area.append(mLowerOrganizationEntity.getCountyName()).append(mLowerOrganizationEntity.getTownName());
            mTvArea.setText(area.toString());
        }

        mTvOrganizationType.setText(mLowerOrganizationEntity.getOrgTypeName());
        // An empty level name hides the whole level row instead of showing "-".
        if (!TextUtils.isEmpty(mLowerOrganizationEntity.getLevelGradeName())) {
            mTvOrganizationLevel.setText(mLowerOrganizationEntity.getLevelGradeName());
        } else {
            mLayoutOrganaziationLevel.setVisibility(View.GONE);
        }

        // Uses the same "-" fallback as setText, written inline.
        mTvOrganizationTel.setText(TextUtils.isEmpty(mLowerOrganizationEntity.getTel()) ? "-" : mLowerOrganizationEntity.getTel());
        setText(mLowerOrganizationEntity.getCreateName(), mTvOrganizationCreate);

        String creatTime = mLowerOrganizationEntity.getCreatTime();
        if (!TextUtils.isEmpty(creatTime)) {
            // Only the part before the first space is shown, so a value of the form "D T" displays
            // as "D". A value with no space is shown whole.
            String[] split = creatTime.split(" ");
            mTvOrganizationTelCreateTime.setText(split[0]);
        }

        mLicenseData = new ArrayList<>();
        // The adapter holds mLicenseData itself, so adding items to that list and then calling
        // notifyDataSetChanged updates the grid.
        mLicenseAdapter = new LisenceImageReviewAdapter(R.layout.item_licese_create, mLicenseData);
        mRvLicense.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvLicense.setNestedScrollingEnabled(false);
        mRvLicense.setAdapter(mLicenseAdapter);

        // A non-empty list shows the grid and copies only images of type 1. If none match, the
        // grid stays visible but empty rather than showing the no-data text. A null or empty list
        // hides the grid and shows the no-data text.
        if (null != mLowerOrganizationEntity.getHospitalQualificationImageReqList()) {
            if (mLowerOrganizationEntity.getHospitalQualificationImageReqList().size() > 0) {
                mRvLicense.setVisibility(View.VISIBLE);
                tvLicenseNoData.setVisibility(View.GONE);
                for (HospitalQualificationImageBody imageBodiy : mLowerOrganizationEntity.getHospitalQualificationImageReqList()) {
                    if (imageBodiy.getImageType() == 1) {
                        mLicenseData.add(imageBodiy);
                    }
                }
                if (mLicenseData.size() > 0) {
                    mLicenseAdapter.notifyDataSetChanged();
                }
            } else {
                mRvLicense.setVisibility(View.GONE);
                tvLicenseNoData.setVisibility(View.VISIBLE);
            }
        } else {
            mRvLicense.setVisibility(View.GONE);
            tvLicenseNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes "-" for both null and empty strings, because TextUtils.isEmpty treats them alike.
     */
    private void setText(String name, TextView textView) {
        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        } else {
            textView.setText("-");
        }
    }


    @Override
    protected void initTitleBar() {
        mTitlebar.setMidText("机构信息");
        // There is no left back button. The right "完成" action and the hardware back key both post
        // EventFinishEntity and then finish.
        mTitlebar.setLeftAreaVisiable(false);
        mTitlebar.setRightAreaClickListener(v -> {
            EventBus.getDefault().post(new EventFinishEntity());
            finish();
        });
        mTitlebar.setRightText("完成");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super.onKeyDown is skipped, so the default back handling does not run
        // in addition to the event post and finish. All other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new EventFinishEntity());
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Nothing to register here: every view is found and filled in installViews.
     */
    @Override
    protected void registerEvents() {


    }
}
