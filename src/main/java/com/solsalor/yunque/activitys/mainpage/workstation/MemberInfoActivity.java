/*
 * Shows one doctor's profile and lets the viewer dial that doctor or, on their own profile, toggle
 * whether their mobile number is shown. `installViews` reads the doctor id from the intent and
 * calls `loadDoctorInfo`, whose response goes to `bindDoctorInfo`; that method fills the text
 * views and sets the `isMobileShown` and `hasTel` flags that later decide whether a tap dials. The
 * eye icon sends a show or hide request, and each response re-renders the number and flips
 * `isMobileShown`. Returning from the edit screen with an OK result reloads everything.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.doctor.DoctorInfoBean;
import com.torvoza.doctor.DoctorInfoHideService;
import com.torvoza.doctor.DoctorInfoShowService;
import com.torvoza.doctor.GetMemberInfoService;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.log.SupportPhoneDialer;
import com.solsalor.yunque.R;
import com.solsalor.yunque.R2;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

public class MemberInfoActivity extends AbsContentActivity implements View.OnClickListener {

    @BindView(R2.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R2.id.tvDoctName) TextView mTvDoctName;//医生名称
    @BindView(R2.id.tvDoctTele) TextView mTvDoctTele;//医生手机号
    @BindView(R2.id.tvDoctPhone) TextView mTvDoctPhone;//医生电话
    @BindView(R2.id.tvDoctTitle) TextView mTvDoctTitle;//医生职称
    @BindView(R2.id.tvAdminDuties) TextView mTvAdminDuties;//行政职务
    @BindView(R2.id.tvDepartmentName) TextView mTvDepartmentName;//科室名称
    @BindView(R2.id.ivPhoneShow) ImageView ivPhoneShow;//手机号码是否显示
    @BindView(R2.id.tvSendMessage) TextView tvSendMessage;

    /**
     * Last profile received from the server; null until the first response arrives, and read by
     * the edit and dial paths.
     */
    private DoctorInfoBean doctorInfo;
    /**
     * Falls back to -1 when the launching intent carries no "doctor_id".
     */
    private int doctorId; //医生ID
    /**
     * Mirrors the server's show-mobile flag; it decides whether the eye icon hides or shows the
     * number and whether tapping the mobile number dials.
     */
    private boolean isMobileShown = false;
    /**
     * Preference key for the privacy tip: while it reads true the tip toast is shown, and it is
     * then saved as false so the tip appears only once.
     */
    private String showPhoneNumberKey = "isShowPhoneNumber";
    private boolean isMyInfo;
    /**
     * True when the profile has a non-empty landline, which lets a tap on the landline view dial
     * it.
     */
    private boolean hasTel = false;
    /**
     * Set by the click handler just before dialing, to choose between mobile and landline.
     */
    private boolean useMobileNumber;

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText("个人信息");
        mTitleBar.setLeftAreaClickListener(v -> finish());
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_member_information);
        ButterKnife.bind(this);
        doctorId = getIntent().getIntExtra("doctor_id", -1);
        loadDoctorInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any OK result that carries data; the request code is not checked, so the
        // edit screen's code 1000 and any other code behave alike.
        if (resultCode == RESULT_OK && data != null) {
            loadDoctorInfo();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivPhoneShow) {//手机号是否显示
            // While the number is shown the icon hides it; otherwise the one-time tip is shown
            // first and then the show request is sent.
            if(isMobileShown){
                hideDoctorPhone();
            }else {
                showPhonePrivacyTip();
                showDoctorPhone();
            }
        } else if (viewId == R.id.tvDoctTele) {
            useMobileNumber = true;
            // The mobile number is dialed only while it is shown; when hidden, the tap only
            // records the choice.
            if(isMobileShown) {
                dialSelectedNumber();
            }
        }else if(viewId == R.id.tvDoctPhone) {
            useMobileNumber = false;
            // The landline is dialed only if one exists, so a "-" placeholder is never dialed.
            if(hasTel) {
                dialSelectedNumber();
            }
        }
    }

    private void dialSelectedNumber() {
        dialNumber(useMobileNumber);
    }

    @Override
    protected void registerEvents() {
        ivPhoneShow.setOnClickListener(this);
        mTvDoctTele.setOnClickListener(this);
        mTvDoctPhone.setOnClickListener(this);
    }

    private void onEditClick(View v) {
        // The edit button can be tapped before the profile has loaded, so a missing profile shows
        // a failure toast instead.
        if (doctorInfo == null) {
            CommonUtils.showToast("获取个人信息失败");
            return;
        }
        // The bean is passed as a Parcelable with request code 1000, and an OK result brings the
        // reload in `onActivityResult`.
        startActivityForResult(new Intent(mContext, EditDoctInfoActivity.class).
                putExtra("doctor_info", (android.os.Parcelable) doctorInfo), 1000);
    }

    private void onSendMessageClick(DoctorInfoBean v) {
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", v.getNoticeUrl()));
    }

    private void loadDoctorInfo() {
        // The request shows a progress indicator and hands the parsed profile to `bindDoctorInfo`.
        new GetMemberInfoService(doctorId).setProgress(true).
                setResponse(this::bindDoctorInfo).commit();
    }

    private void bindDoctorInfo(final DoctorInfoBean doctorInfo) {
        // Only profiles flagged with lower permission get the guide (step 5) and an edit button in
        // the title bar.
        if (doctorInfo.isLowerPermission()){
            GuideDialogHelper.showGuide(this, 5);
            mTitleBar.setRightText("编辑");
            mTitleBar.setRightAreaClickListener(v -> onEditClick(v));
        }
        this.doctorInfo = doctorInfo;
        setText(doctorInfo.getName(), mTvDoctName);
        setText(doctorInfo.getTel(), mTvDoctPhone);
        setText(doctorInfo.getMobilePhone(), mTvDoctTele);
        setText(doctorInfo.getTitle(), mTvDoctTitle);
        setText(doctorInfo.getDepartment(), mTvDepartmentName);//设置科室名称
        setText(doctorInfo.getAdministerTitle(), mTvAdminDuties);
        isMyInfo = doctorInfo.isMyInfo();
        // The eye toggle is offered only on the viewer's own profile; on an open profile the
        // one-time privacy tip is also shown.
        if (isMyInfo) {
            ivPhoneShow.setVisibility(View.VISIBLE);
            if (doctorInfo.isShowMobile()){
                showPhonePrivacyTip();
                ivPhoneShow.setImageResource(R.mipmap.bg_eye_open);
            }else{
                ivPhoneShow.setImageResource(R.mipmap.bg_eye_close);
            }
        }else{
            ivPhoneShow.setVisibility(View.GONE);
        }
        // Colour tells the user whether the number can be tapped: one colour when it is shown and
        // dialable, grey when it is not.
        if(doctorInfo.isShowMobile()){
            mTvDoctTele.setTextColor(Color.parseColor("#4E92D8"));
            isMobileShown = true;
        }else{
            mTvDoctTele.setTextColor(Color.parseColor("#666666"));
            isMobileShown = false;
        }
        // The landline's colour and the `hasTel` flag both come from whether the tel string is
        // empty.
        if(TextUtils.isEmpty(doctorInfo.getTel())) {
            hasTel = false;//没有座机号码
            mTvDoctPhone.setTextColor(Color.parseColor("#666666"));
        }else{
            mTvDoctPhone.setTextColor(Color.parseColor("#4E92D8"));
            hasTel = true;//有座机信息
        }
        if(doctorInfo.isShowSend()){
            tvSendMessage.setVisibility(View.VISIBLE);
            // The lambda captures this response's bean, so the notice URL opened is the one from
            // this load.
            tvSendMessage.setOnClickListener(v -> onSendMessageClick(doctorInfo));
        }else {
            tvSendMessage.setVisibility(View.GONE);
        }
    }

    private void hideDoctorPhone() {
        // Sends the hide request to the alternate API base URL; on success the icon, colour and
        // flag switch to the hidden state.
        final BaseService service = new DoctorInfoHideService();
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setShowProgress(true);
        service.setListener(new HttpCallBack<DoctorInfoBean>() {
            @Override
            public void onResponse(DoctorInfoBean doctorInfoBean) {
                // The number is re-rendered from the response rather than from the cached profile.
                setText(doctorInfoBean.getMobilePhone(), mTvDoctTele);
                ivPhoneShow.setImageResource(R.mipmap.bg_eye_close);
                mTvDoctTele.setTextColor(Color.parseColor("#666666"));
                isMobileShown = false;
            }

            @Override
            public void onError(Throwable e) {
                // Failures only take the base callback's handling, so the icon and flag stay
                // unchanged.
                super.onError(e);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void showPhonePrivacyTip() {
        // The key must already be true for the tip to show; once it has been shown, the saved
        // false keeps it from showing again.
        if(PreferenceManager.getBoolean(showPhoneNumberKey)) {
            CommonUtils.showToast("仅对本机构人员显示手机号，外部人员无法查看");
            PreferenceManager.saveBoolean(showPhoneNumberKey,false);
        }
    }

    private void showDoctorPhone() {
        // Mirror of `hideDoctorPhone`: it calls the show endpoint and switches the UI to the
        // shown, dialable state.
        final BaseService service = new DoctorInfoShowService();
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setShowProgress(true);
        service.setListener(new HttpCallBack<DoctorInfoBean>() {
            @Override
            public void onResponse(DoctorInfoBean doctorInfoBean) {
                setText(doctorInfoBean.getMobilePhone(), mTvDoctTele);
                ivPhoneShow.setImageResource(R.mipmap.bg_eye_open);
                mTvDoctTele.setTextColor(Color.parseColor("#4E92D8"));
                isMobileShown = true;
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void setText(String value, TextView tv) {
        // Null or empty values show "-" so blank fields stay visible; for example, a null title is
        // displayed as "-".
        tv.setText(TextUtils.isEmpty(value) ? "-" : value);
    }

    public static void activityJump(Context context, int doctorId, boolean isMyInfo) {
        // Builds the launch intent with the "doctor_id" extra that `installViews` reads.
        Intent intent = new Intent(context, MemberInfoActivity.class);
        intent.putExtra("doctor_id", doctorId);
        intent.putExtra("is_admin", isMyInfo);
        context.startActivity(intent);
    }

    public void dialNumber(boolean isMobilePhone) {
        // Passes the mobile number when `isMobilePhone` is true and the landline otherwise, both
        // taken from the cached profile.
        SupportPhoneDialer.INSTANCE.dialPhone(this, isMobilePhone ? doctorInfo.getMobilePhone() : doctorInfo.getTel());
    }
}
