/*
 * Shows a certificate's template image and status message, taken from a parcelled CertificateBean,
 * and on submit decides where the doctor goes next. The submit tap posts a refresh event, then
 * fetches the user's info with their token. The response decides between IdValidateActivity, to
 * enter ID card or education details, and ApplyCertificateDetailActivity2, to view the
 * certificate. The certificate field is set in installViews and read later in the request
 * callback.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.userinfo.IdValidateActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.CertificateBean;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DocEducationBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.OutPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.getUserInfoContant;
import com.solsalor.yunque.eventbus.BaseRefreshEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.time.StringValidator;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 立即申请页面
 */
public class ApplyCertificateDetailActivity1 extends AbsContentActivity {

    private TitleBar titleBar;
    private TextView titleText;
    private ImageView certificateImage;
    private TextView submitButton;
    /**
     * Read from the "apply_certification_info" extra; if the extra is missing it stays null, and
     * the submit response then opens nothing because of the null check in the callback.
     */
    private CertificateBean certificate;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_apply_certificate_detail1);
        titleBar = findViewById(R.id.title_bar);
        titleText = findViewById(R.id.tv_title);
        certificateImage = findViewById(R.id.img_certificate);
        submitButton = findViewById(R.id.tv_submit);
        if (getIntent() != null) {
            certificate = getIntent().getParcelableExtra("apply_certification_info");
        }
        // Title and image are filled only when a model URL is present; without one the layout's
        // defaults stay on screen.
        if (certificate != null && !StringValidator.isEmpty(certificate.getModelUrl())) {
            titleText.setText(certificate.getStatusMessage());
            GlideImageLoader.displayImage(mContext, certificate.getModelUrl(), R.drawable.ic_error, certificateImage);
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.certificate_detail));
        titleBar.setLeftAreaClickListener(v -> finish());
    }

    @Override
    protected void registerEvents() {
        submitButton.setOnClickListener(v -> {
            // The refresh event is posted before the request starts, so subscribers are notified
            // whatever the request returns.
            EventBus.getDefault().post(new BaseRefreshEvent(true));
            requestUserInfo();
        });
    }

    private void requestUserInfo() {
        // The progress dialog shown here is dismissed first thing in the response callback.
        showProgress(getResources().getString(R.string.common_toast_waiting3));
        OutPacketgetUserInfoEntity outPacketgetUserInfoEntity = new OutPacketgetUserInfoEntity();
        getUserInfoContant getUserInfoContant = new getUserInfoContant();
        outPacketgetUserInfoEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String postString = PostRequest.getPostString(outPacketgetUserInfoEntity);
        String url = Contant.appApiUrl + getUserInfoContant.getFunctionUrl();
        // Sends a packet carrying only the token, with request code 1, to the user-info function
        // URL.
        startDoHttp(1, url, postString, res -> {
            dismissDialog();
            InPacketgetUserInfoEntity mInPacketEntity = (InPacketgetUserInfoEntity) getInPacketEntity(getUserInfoContant.getFunctionName(), res);
            // The error dialog appears only when the code is not 200 and doctor info is also
            // absent; a non-200 reply that still carries doctor info goes on to the routing below.
            if (mInPacketEntity.getRespCode() != 200 &&  mInPacketEntity.getDoctorInfo() == null) {
                showBaseDialog(mInPacketEntity.getRespMsg(), mInPacketEntity.getRespCode(), getUserInfoContant.getFunctionName());
            } else {
                DoctorBody docInfo = mInPacketEntity.getDoctorInfo();
                DocEducationBody docEducationBody = mInPacketEntity.getDoctorEducation();
                // If either the doctor info or the certificate is null, nothing more happens after
                // the dialog is dismissed.
                if (docInfo != null && certificate != null) {
                    //医师证要判断医生是否提交过学历信息和身份证号，都提交过进入证书查看页面，没有提交过先提交信息
                    if (certificate.getCode().equals("C013") ||
                            certificate.getCode().equals("C002") ||
                            certificate.getCode().equals("C001")) {
                        // An empty education id sends the doctor straight to the identity form in
                        // the else branch below.
                        if (!TextUtils.isEmpty(mInPacketEntity.getDoctorEducation().getEducation_id())) {
                            // An education id of "0" parses to 0 and opens the form even when a
                            // card exists, as does a missing card. Example: education_id "5" with
                            // a card falls through to the edit-flag check.
                            if (Integer.parseInt(mInPacketEntity.getDoctorEducation().getEducation_id()) == 0 || TextUtils.isEmpty(docInfo.getCard())){
                                Intent intent = new Intent(mContext, IdValidateActivity.class);
                                intent.putExtra("doc_info", docInfo);
                                intent.putExtra("docEducationBody", docEducationBody);
                                // Codes C013, C002 and C001 pass mustEducation true; the branch
                                // for other codes passes false.
                                intent.putExtra("mustEducation", true);
                                startActivity(intent);
                            } else {
                                // Only an edit flag of 2 opens the certificate view; any other
                                // value leaves the user on this page with no feedback.
                                if (docInfo.getEditFlag() == 2) {
                                    startActivity(new Intent(this, ApplyCertificateDetailActivity2.class).putExtra("apply_certification_info", certificate));
                                }
                            }
                        } else {
                            Intent intent = new Intent(mContext, IdValidateActivity.class);
                            intent.putExtra("doc_info", docInfo);
                            intent.putExtra("docEducationBody", docEducationBody);
                            intent.putExtra("mustEducation", true);
                            startActivity(intent);
                        }
                    } else {
                        //医生需要判断实名认证信息是否提交过，提交过直接在证书查看页面，没有提交过的先提交实名认证信息
                        if (TextUtils.isEmpty(docInfo.getCard())) {
                            // For codes other than the three above, only the ID card is checked;
                            // education data is still passed along.
                            Intent intent = new Intent(mContext, IdValidateActivity.class);
                            intent.putExtra("doc_info", docInfo);
                            intent.putExtra("docEducationBody", docEducationBody);
                            intent.putExtra("mustEducation", false);
                            startActivity(intent);
                        } else {
                            if (docInfo.getEditFlag() == 2) {
                                startActivity(new Intent(this, ApplyCertificateDetailActivity2.class).putExtra("apply_certification_info", certificate));
                            }
                        }
                    }

                }
            }
        });
    }
}
