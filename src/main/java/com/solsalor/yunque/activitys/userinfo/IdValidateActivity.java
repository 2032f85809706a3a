/*
 * Screen where a doctor enters an ID card number, and sometimes an education level, and submits
 * them to the server. installViews reads the doctor, any stored education and the mustEducation
 * flag from the launching intent, fills the display fields and locks values already on record.
 * Typing a valid number fills sex and age from it. The title bar's right button validates the
 * input and sends either a card-only or a card-plus-education request. A 200 response posts
 * refresh events on EventBus and closes the screen; other codes go to showBaseDialog.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.constants.Contant;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquecardedu.CardEduContant;
import com.solsalor.yunque.entity.transcode.yunquecardedu.InPacketCardEduEntity;
import com.solsalor.yunque.entity.transcode.yunquecardedu.OutPacketCardEduEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DocEducationBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;
import com.solsalor.yunque.entity.transcode.yunqueupdatecard.InPacketUpdateCardEntity;
import com.solsalor.yunque.entity.transcode.yunqueupdatecard.OutPacketUpdateCardEntity;
import com.solsalor.yunque.entity.transcode.yunqueupdatecard.UpdateCardContant;
import com.solsalor.yunque.eventbus.BaseRefreshEvent;
import com.solsalor.yunque.eventbus.UpdateCardOrEduSucEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.validate.IdcardValidator;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;
import com.solsalor.yunque.widget.view.addselectview.NoAddressDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 实名认证
 */
public class IdValidateActivity extends AbsContentActivity {

    private TitleBar titleBar;
    private MyEditText idInput;
    private TextView nameView;
    private TextView sexView;
    private TextView ageView;
    private TextView educationView;
    private LinearLayout educationLayout;
    /**
     * Latest ID text, written by both the text watcher and the submit click. The submit methods
     * send this value.
     */
    private String idCard;
    /**
     * Created lazily by whichever of the watcher or the submit click runs first, then reused.
     */
    private IdcardValidator idcardValidator;
    private DoctorBody doctor;
    /**
     * Education already on record, from the intent. When present it satisfies the education check
     * and is the fallback in submitCardEdu.
     */
    private DocEducationBody docEducation;
    /**
     * Read from the mustEducation extra with a default of false. It decides whether the education
     * row is visible and which request is sent.
     */
    private boolean educationRequired;
    private NoAddressDialog addressDialog;
    /**
     * Set by the education picker and preferred over docEducation when submitting.
     */
    private BaseAddressBody selectedEducation;

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void initTitleBar() {
        titleBar.setLeftImg(2131231856);
        titleBar.setMidText("身份证验证");
        titleBar.setRightText("提交", com.netease.nim.uikit.R.color.cl_gray_333333);
        titleBar.setRightAreaClickListener(this::onRightAreaClick);
        titleBar.setLeftAreaClickListener(this::onLeftAreaClick);
    }

    /**
     * Checks run in order: an empty ID, then a missing education, then the ID format. Only when
     * all three pass is a request sent.
     */
    void onRightAreaClick(View v) {
        idCard = idInput.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            CommonUtils.showToast("请输入身份证号");
            return;
        }
        // Education is missing only when it is required and neither a stored nor a picked one
        // exists.
        if (educationRequired && docEducation == null && selectedEducation == null) {
            CommonUtils.showToast("请选择学历");
            return;
        }
        if (idcardValidator == null) {
            idcardValidator = new IdcardValidator();
        }
        // educationRequired picks the endpoint: card plus education, or card only.
        if (idcardValidator.isValidatedAllIdcard(idCard)) {
            if (educationRequired) {
                submitCardEdu();
            } else {
                submitUpdateCard();
            }
        } else {
            CommonUtils.showToast("身份证格式不正确");
        }
    }

    void onLeftAreaClick(View v) {
        finish();
    }

    @Override
    protected void installViews() {
        setContentView(2131492970);
        titleBar = findViewById(2131299587);
        idInput = findViewById(2131297152);
        nameView = findViewById(com.tencent.qcloud.ugckit.R.id.tv_name);
        sexView = findViewById(2131300182);
        ageView = findViewById(2131299711);
        educationView = findViewById(2131299852);
        educationLayout = findViewById(2131297882);
        // Without an intent the extras keep their defaults: no doctor, no stored education,
        // educationRequired false, and the education row keeps its layout visibility.
        if (getIntent() != null) {
            doctor = getIntent().getParcelableExtra("doc_info");
            docEducation = getIntent().getParcelableExtra("docEducationBody");
            educationRequired = getIntent().getBooleanExtra("mustEducation", false);
            if (doctor != null) {
                setTextOrHint(sexView, doctor.getSex());
                setTextOrHint(nameView, doctor.getName());
                // An age of 0 or less is shown as "-". A positive age such as 35 is shown as
                // "35岁".
                if (doctor.getAge() > 0) {
                    ageView.setText(doctor.getAge() + "岁");
                } else {
                    ageView.setText("-");
                }
            }
            if (educationRequired) {
                educationLayout.setVisibility(View.VISIBLE);
            } else {
                educationLayout.setVisibility(View.GONE);
            }
        }
        educationView.setOnClickListener(this::onEducationClick);
        idInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                idCard = editable.toString();
                if (idcardValidator == null) {
                    idcardValidator = new IdcardValidator();
                }
                if (idcardValidator.isValidatedAllIdcard(idCard)) {
                    setTextOrHint(sexView, StringUtil.getGenderByIdCard(idCard));
                    int age = StringUtil.getAgeByIdCard(idCard);
                    ageView.setText(age + "岁");
                }
            }
        });
        // Runs after the watcher is attached, so a prefilled card number passes through it.
        fillDoctorInfo();
    }

    void onEducationClick(View view) {
        showAddressDialog();
    }

    /**
     * Empty or null text leaves any existing text in place and only sets a "-" hint. The hint
     * appears only while the view's text is empty.
     */
    public void setTextOrHint(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        } else {
            view.setHint("-");
        }
    }

    private void fillDoctorInfo() {
        // A stored education counts only when its id is non-empty and not "0". In that case its
        // name is shown and the picker is disabled so it cannot be changed.
        if (docEducation != null && !TextUtils.isEmpty(docEducation.getEducation_id()) && !"0".equals(docEducation.getEducation_id())) {
            educationView.setText(docEducation.getEducation_name());
            educationView.setEnabled(false);
        }
        // A card already on record is filled in, and the input is locked.
        if (doctor != null && !TextUtils.isEmpty(doctor.getCard())) {
            idInput.setText(doctor.getCard());
            idInput.setEnabled(false);
        }
    }

    private void showAddressDialog() {
        // A new dialog is created on every click, and the current education text is passed to it.
        addressDialog = new NoAddressDialog(
                mContext,
                new int[]{18},
                true,
                250, false, educationView.getText().toString());
        addressDialog.setHead(View.GONE, View.GONE);
        // Takes the first entry of the returned list as the education. The dialog is dismissed
        // whether or not a selection came back.
        addressDialog.setOnAddressSelectedListener(address -> {
            if (address != null) {
                selectedEducation = address.get(0);
                educationView.setText(selectedEducation.getNnnname());
            }
            if (addressDialog != null) {
                addressDialog.dismiss();
            }
        });
        addressDialog.show();
    }

    private void submitUpdateCard() {
        // Sends only the token and idCard. The response goes to handleUpdateResponse through the
        // callback.
        showProgress(getResources().getString(2131822242));
        OutPacketUpdateCardEntity putBody = new OutPacketUpdateCardEntity();
        UpdateCardContant updateCardContant = new UpdateCardContant();
        putBody.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        putBody.setCard(idCard);
        String hotString = PostRequest.getPostString(putBody);
        startDoHttp(
                1
                , Contant.appApiUrl + updateCardContant.getFunctionUrl()
                , hotString, response -> handleUpdateResponse(updateCardContant, response));
    }

    private void submitCardEdu() {
        showProgress(getResources().getString(2131822242));
        OutPacketCardEduEntity putBody = new OutPacketCardEduEntity();
        CardEduContant cardEduContant = new CardEduContant();
        putBody.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        putBody.setCard(idCard);
        // A newly picked education wins over the stored one. The check in onRightAreaClick ensures
        // at least one exists before this runs. Ids are sent as strings, so 3 becomes "3".
        if (selectedEducation != null) {
            putBody.setEducation_name(selectedEducation.getNnnname());
            putBody.setEducation_id(selectedEducation.getIiiid() + "");
        } else if (docEducation != null) {
            putBody.setEducation_name(docEducation.getEducation_name());
            putBody.setEducation_id(docEducation.getEducation_id() + "");
        }
        String hotString = PostRequest.getPostString(putBody);
        startDoHttp(
                1
                , Contant.appApiUrl + cardEduContant.getFunctionUrl()
                , hotString, response -> handleCardEduResponse(cardEduContant, response));
    }


    private void handleUpdateResponse(UpdateCardContant cardContant, String response) {
        dismissDialog();
        // The progress dialog is dismissed first in every case. A null parsed packet then leaves
        // the screen open with no message.
        InPacketUpdateCardEntity inPacketUpdateCardEntity = ((InPacketUpdateCardEntity) getInPacketEntity(cardContant.getFunctionName(), response));
        if (inPacketUpdateCardEntity != null) {
            // 200 is the success code. On success a refresh event and an update event are posted
            // before the screen finishes.
            if (inPacketUpdateCardEntity.getRespCode() == 200) {
                CommonUtils.showToast("身份证验证通过");
                EventBus.getDefault().post(new BaseRefreshEvent(true));
                EventBus.getDefault().post(new UpdateCardOrEduSucEvent());
                finish();
            } else {
                showBaseDialog(inPacketUpdateCardEntity.getRespMsg(), inPacketUpdateCardEntity.getRespCode(), cardContant.getFunctionName());
            }
        }
    }

    private void handleCardEduResponse(CardEduContant cardEduContant, String response) {
        dismissDialog();
        // Follows handleUpdateResponse but posts the same two events in the opposite order.
        InPacketCardEduEntity inPacketCardEntity = ((InPacketCardEduEntity) getInPacketEntity(cardEduContant.getFunctionName(), response));
        if (inPacketCardEntity != null) {
            if (inPacketCardEntity.getRespCode() == 200) {
                CommonUtils.showToast("身份证验证通过");
                EventBus.getDefault().post(new UpdateCardOrEduSucEvent());
                EventBus.getDefault().post(new BaseRefreshEvent(true));
                finish();
            } else {
                showBaseDialog(inPacketCardEntity.getRespMsg(), inPacketCardEntity.getRespCode(), cardEduContant.getFunctionName());
            }
        }
    }

}
