/*
 * Shows the outcome of an organization certification request. installViews binds the views,
 * queries the certification service with the woId intent extra and hands the reply to
 * initCertifyResult, which fills in the organization details, the licence image grid and the
 * status text. mHospitalId is set from that reply and is later used by the resubmit button to
 * reopen the organization certification route. Leaving through the title bar's right button or the
 * back key posts a CertificateEvent on the default EventBus and finishes the activity.
 */
package com.solsalor.yunque.activitys.certificate.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.createHospital.HospitalQualificationImageBody;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.log.SupportPhoneDialer;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificate.api.ICertifyFactory;
import com.solsalor.yunque.activitys.certificate.bean.CertificateEvent;
import com.solsalor.yunque.activitys.certificate.bean.CertifyResultEntity;
import com.solsalor.yunque.activitys.certificate.bean.CertifyResultRequest;
import com.solsalor.yunque.activitys.organization.LisenceImageReviewAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CertificateResultActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Hospital id from the loaded result; it stays 0 until the query response arrives, so a
     * resubmit tapped earlier passes 0.
     */
    private int mHospitalId;
    private TitleBar mTitleBar;
    private TextView mTvCertificateAgain;
    private TextView mTvCertificateStatus;
    private TextView mTvCertificateReason;
    private TextView mTvArea;
    private TextView mTvAddress;
    private TextView mTvOrganizationType;
    private TextView mTvOrganizationName;
    private TextView mTvOrganizationLevel;
    private TextView mTvOrganizationTel;
    private TextView mTvOrganizationCreate;
    private RecyclerView mRvLicense;
    private LinearLayout mLayoutOrganizationLevel;

    private BaseQuickAdapter mLicenseAdapter;
    /**
     * Backing list for mLicenseAdapter; it is recreated on each result and holds only images whose
     * type is 1.
     */
    private List<HospitalQualificationImageBody> mLicenseData;
    private TextView tvLicenseNoData;

    @Override
    protected void installViews() {
        setContentView(R.layout.certificate_activity_result);

        mTitleBar = findViewById(R.id.titlebar);
        mTvCertificateAgain = findViewById(R.id.tv_certificate_again);
        mTvCertificateStatus = findViewById(R.id.tv_certificate_status);
        mTvCertificateReason = findViewById(R.id.tv_certificate_reason);
        mTvArea = findViewById(R.id.tv_certificate_area);
        mTvAddress = findViewById(R.id.tv_certificate_address);
        mTvOrganizationType = findViewById(R.id.tv_certificate_org_type);
        mTvOrganizationLevel = findViewById(R.id.tv_certificate_org_level);
        mTvOrganizationTel = findViewById(R.id.tv_certificate_org_tel);
        mTvOrganizationCreate = findViewById(R.id.tv_certificate_org_create);
        mRvLicense = findViewById(R.id.rv_lisence_image_review);
        mLayoutOrganizationLevel = findViewById(R.id.ll_certificate_info_org_level);
        tvLicenseNoData = findViewById(R.id.layout_uploadimg_nodata);
        mTvOrganizationName = findViewById(R.id.tv_certificate_org_name);

        // A missing extra defaults to 0. The query shows a progress indicator and runs
        // initCertifyResult on the response, so every view used there must already be bound above.
        long woid = getIntent().getLongExtra("woId", 0);
        CertifyResultRequest request = new CertifyResultRequest();
        request.setWoid(woid);
        ((ICertifyFactory) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module/certify").navigation()).getCertifyQueryService(request).setProgress(this, true)
                .setResponse(body -> initCertifyResult(body)).commit();
        contactUs();
    }

    /**
     * Shows the support number from SupportPhoneDialer and dials it on tap; the second entry opens
     * the NimUIKit contact screen.
     */
    private void contactUs() {
        TextView callUs = findViewById(R.id.tvSupportCall);
        callUs.setText(SupportPhoneDialer.getSupportPhone());
        callUs.setOnClickListener(v -> onContactClick(v));
        findViewById(R.id.tvContactKeFu).setOnClickListener(v -> NimUIKit.toContactUs());
    }

    private void initCertifyResult(CertifyResultEntity body) {
        // Reads the approval bean without a null check, so the reply must include it.
        CertifyResultEntity.HospitalApprovalWoVoBean bean = body.getHospitalApprovalWoVo();
        mHospitalId = bean.getHospitalId();
        setText(bean.getHospitalName(), mTvOrganizationName);
        setText(bean.getHospitalAddress(), mTvAddress);

        // Builds the area line: the province always, the city only when non-empty and different
        // from the province, then county and town. For example, province X, city X, county Y and
        // town Z give XYZ; with an empty city the area view is left untouched.
        StringBuilder areaStr = new StringBuilder();
        areaStr.append(bean.getProvinceName());

        if (!TextUtils.isEmpty(bean.getCityName())) {
            if (!bean.getCityName().equals(bean.getProvinceName())) {
                areaStr.append(bean.getCityName());
            }

            areaStr.append(bean.getCountyName()).append(bean.getTownName());
            mTvArea.setText(areaStr.toString());
        }

        mTvOrganizationType.setText(bean.getOrgTypeName());
        // An empty grade hides the whole level row rather than showing a placeholder.
        if (!TextUtils.isEmpty(bean.getLevelGradeName())) {
            mTvOrganizationLevel.setText(bean.getLevelGradeName());
        } else {
            mLayoutOrganizationLevel.setVisibility(View.GONE);
        }
        // The telephone falls back to a hyphen, unlike setText, which uses a dash.
        mTvOrganizationTel.setText(TextUtils.isEmpty(bean.getTel()) ? "-" : bean.getTel());
        setText(bean.getCreateName(), mTvOrganizationCreate);

        // The adapter is attached to the empty list first and matching images are added
        // afterwards, which is why notifyDataSetChanged is needed below.
        mLicenseData = new ArrayList<>();
        mLicenseAdapter = new LisenceImageReviewAdapter(R.layout.organization_item_license_upload, mLicenseData);
        mRvLicense.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvLicense.setNestedScrollingEnabled(false);
        mRvLicense.setAdapter(mLicenseAdapter);

        // A null or empty image list hides the grid and shows the no-data view; otherwise the grid
        // is shown and only type-1 images are kept.
        if (body.getHospitalQualificationImageVoList() != null) {
            if (body.getHospitalQualificationImageVoList().size() > 0) {
                mRvLicense.setVisibility(View.VISIBLE);
                tvLicenseNoData.setVisibility(View.GONE);
                for (HospitalQualificationImageBody b : body.getHospitalQualificationImageVoList()) {
                    if (b.getImageType() == 1) {
                        mLicenseData.add(b);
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


        // Status 5 hides the reason line. Status 10 shows the resubmit button and uses the server
        // remark as the reason. Status 1 hides the button and shows a fixed waiting message. Any
        // other status leaves these views as laid out.
        switch (bean.getApproveStatus()) {
            case 5:
                mTvCertificateStatus.setText("审核通过");
                mTvCertificateReason.setVisibility(View.GONE);
                break;
            case 10:
                mTvCertificateAgain.setVisibility(View.VISIBLE);
                mTvCertificateStatus.setText("审核不通过");
                mTvCertificateReason.setText(bean.getRemark());
                break;
            case 1:
                mTvCertificateAgain.setVisibility(View.GONE);
                mTvCertificateStatus.setText("审核中");
                SpannableString ss = new SpannableString("我们将在5个工作日内完成审核，请耐心等待");
                // Colours the characters at indices 4 to 8 of the message with the gray from the
                // NimUIKit resources.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333)), 4, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvCertificateReason.setText(ss);
                break;
        }

    }

    private void onContactClick(View v) {
        SupportPhoneDialer.dialSupportPhone(CertificateResultActivity.this);
    }


    /**
     * Shows a dash when s is null or empty, otherwise s itself.
     */
    private void setText(String s, TextView tv) {
        tv.setText(TextUtils.isEmpty(s) ? "—" : s);
    }

    @Override
    protected void registerEvents() {
        // Relies on installViews having bound mTvCertificateAgain before this runs.
        mTvCertificateAgain.setOnClickListener(this);
    }

    @Override
    protected void initTitleBar() {
        // The left area is hidden, so the right button is the only title-bar exit; it runs
        // onTitleBarDoneClick.
        mTitleBar.setMidText("认证审核");
        mTitleBar.setRightAreaVisiable(true);
        mTitleBar.setLeftAreaVisiable(false);
        mTitleBar.setRightText("完成");
        mTitleBar.setRightAreaClickListener(v -> onTitleBarDoneClick(v));
    }

    private void onTitleBarDoneClick(View view) {
        // Posting CertificateEvent before finishing lets subscribers react to the flow ending; the
        // back key does the same.
        EventBus.getDefault().post(new CertificateEvent());
        CertificateResultActivity.this.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_certificate_again) {
            // Opens the organization certification route with the loaded hospital id, then
            // finishes so this screen is not left on the stack.
            com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/certificate/organization");
            postcard.withInt("hospital_id", mHospitalId);
            postcard.navigation();

            CertificateResultActivity.this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handled like the done button; returning false after finish skips the default
            // back handling.
            EventBus.getDefault().post(new CertificateEvent());
            CertificateResultActivity.this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
