/*
 * Shows one patient's details, which it loads from the server by the patient_id intent extra. From
 * here the user can edit the remark, open the group and info editors, push content, send bind
 * reminders and delete the patient. Each of the three startDoHttp requests shows progress and
 * posts a body built from the user token and a patient id; its handler then dismisses the progress
 * and parses the reply, where code 200 counts as success. The last parsed patient-info reply is
 * kept in patientInfoResponse, which bindPatientInfo, the click handlers and DeleteConfirmDialog
 * all read, so those actions do nothing or show a toast until a reply arrives. Child screens that
 * finish with RESULT_OK lead to a fresh load. A patient_isnew extra of 1 also runs
 * patientDao.updatePatientById in a database transaction on a background thread.
 */
package com.solsalor.yunque.activitys.mainpage.patient;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.group.DeletePatientsService;
import com.solsalor.yunque.dbentity.PatientEntityNew;
import com.solsalor.common.persistence.DatabaseHelper;
import com.solsalor.yunque.persistence.patientNewDao;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.widget.CircleImageView;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.patient2.PatientInfoModifyActivity;
import com.solsalor.yunque.activitys.mainpage.patient2.group.GroupModifyActivity;
import com.solsalor.yunque.activitys.mainpage.patient2.DiseaseTagAdapter;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.solsalor.yunque.entity.transcode.yunquegetpatientinfo.InPacketgetPatientInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetpatientinfo.OutPacketgetPatientInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetpatientinfo.getPatientInfoContant;
import com.solsalor.yunque.entity.transcode.yunquegetpatientinfo.patientInfoBody;
import com.solsalor.yunque.entity.transcode.yunquemodifymark.InPacketmodifyMarkEntity;
import com.solsalor.yunque.entity.transcode.yunquemodifymark.OutPacketmodifyMarkEntity;
import com.solsalor.yunque.entity.transcode.yunquemodifymark.modifyMarkContant;
import com.solsalor.yunque.entity.transcode.yunquemodifypatient.PatientInfoBody;
import com.solsalor.yunque.entity.transcode.yunquenoticepatientbundle.InPacketnoticePatientBundleEntity;
import com.solsalor.yunque.entity.transcode.yunquenoticepatientbundle.OutPacketnoticePatientBundleEntity;
import com.solsalor.yunque.entity.transcode.yunquenoticepatientbundle.noticePatientBundleContant;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.flowlayout.TagFlowLayout;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for its own views. registerEvents routes six views to onClick.
 */
public class PatientDetailActivity extends AbsContentActivity implements View.OnClickListener {
    private TitleBar titleBar;

    private CircleImageView avatarView;
    private TextView nicknameView;
    private ImageView sexIcon;
    private ImageView addTypeIcon;
    private TextView addTypeText;
    private TextView addTimeText;
    private TextView phoneText;
    private TextView remindPhoneButton;
    private TextView wechatNicknameText;
    private TextView remindWechatButton;
    private TagFlowLayout groupLayout;
    private DiseaseTagAdapter groupAdapter;
    private TextView groupEntry;
    /**
     * Enabled only while editing is true; its text is what saveRemark sends.
     */
    private MyEditText remarkEdit;
    private TextView editButton;
    private LinearLayout infoLayout;

    private TextView nicknameTitleText;
    private TextView sexText;
    private TextView ageText;
    private TextView patientAddressText;
    private TagFlowLayout diseaseLayout;
    private DiseaseTagAdapter diseaseAdapter;
    private TextView addressText;
    private TextView totalCountText;
    private TextView messageCountText;
    private TextView wechatCountText;

    private Button pushButton;

    private patientNewDao patientDao;

    /**
     * True while the remark field is open. The edit button toggles it and saves on the way back to
     * false.
     */
    private boolean editing = false;

    /**
     * Package-private so DeleteConfirmDialog can read it. Every patient-info reply overwrites it,
     * error replies included, and it becomes null when a reply cannot be parsed.
     */
    InPacketgetPatientInfoEntity patientInfoResponse;
    /**
     * Group list of the last bound patient, passed as a parcelable ArrayList extra to the group
     * screen. It is empty until the first successful load.
     */
    private ArrayList<GroupBody> groupList;
    private String headImageUrl;
    /**
     * Id sent by noticePatientBind and saveRemark. It comes from the intent and is -1 when the
     * extra is missing; reloads after a child screen returns leave it unchanged.
     */
    private int patientId = 0;
    /**
     * A value of 1 from the opener triggers updatePatientAsync during installViews.
     */
    private int isNewPatient = 0;

    /**
     * Reads titleBar, which installViews assigns, so installViews must have run first.
     */
    @Override
    protected void initTitleBar() {
        titleBar.setMidText("居民详情");
        titleBar.setLeftAreaClickListener(v -> finish());
        titleBar.setRightText("删除");
        titleBar.setRightAreaClickListener(v -> {

            // The dialog receives this activity so that its right button can call deletePatient.
            new DeleteConfirmDialog(PatientDetailActivity.this, mContext, "提示",
                    "是否删除居民?","取消", "确定").show();
        });

    }

    /**
     * Request codes for startActivityForResult. onActivityResult reloads the patient for each of
     * them on RESULT_OK.
     */
    private static final int REQUEST_MODIFY = 1001;
    private static final int REQUEST_GROUP = 1002;
    /**
     * Used for the push screen started from push_btn.
     */
    private static final int REQUEST_FORMOUT = 1003;

    /**
     * Every view is looked up before loadPatientInfo is called, because the reply handler writes
     * into those views. patientDao is created here because updatePatientAsync, also started here,
     * uses it.
     */
    @Override
    protected void installViews() {
        setContentView(R.layout.activity_patient_detail);
        titleBar = findViewById(R.id.title_bar);
        patientDao = new patientNewDao();
        avatarView = findViewById(R.id.patient_head_img);
        nicknameView = findViewById(R.id.patient_nickname);
        sexIcon = findViewById(R.id.patient_sex);
        addTypeIcon = findViewById(R.id.patient_add_type);
        addTypeText = findViewById(R.id.patient_add_type_text);
        addTimeText = findViewById(R.id.patient_add_time_text);
        phoneText = findViewById(R.id.patient_phone);
        remindPhoneButton = findViewById(R.id.remind_phone_bind);
        wechatNicknameText = findViewById(R.id.patient_wechat);
        remindWechatButton = findViewById(R.id.remind_wechat_bind);
        groupLayout = findViewById(R.id.group_tag_flow);
        groupEntry = findViewById(R.id.group_entry);
        groupList = new ArrayList<>();
        remarkEdit = findViewById(R.id.basic_remark_content);
        editButton = findViewById(R.id.basic_remark_edit);
        // Passes 70 to the input-length helper for the remark field, which bounds the text
        // saveRemark later sends.
        EditTextUtil.controlEditTextInputLength(remarkEdit, 70);
        infoLayout = findViewById(R.id.patient_info);

        nicknameTitleText = findViewById(R.id.patient_nickname_title);
        sexText = findViewById(R.id.patient_sex_title);
        ageText = findViewById(R.id.patient_age);
        patientAddressText = findViewById(R.id.patient_address);
        diseaseLayout = findViewById(R.id.disease_tag_flow);
        addressText = findViewById(R.id.file_address_content);
        totalCountText = findViewById(R.id.message_count_total);
        messageCountText = findViewById(R.id.texting_count);
        wechatCountText = findViewById(R.id.wechat_count);
        pushButton = findViewById(R.id.push_btn);
        if (getIntent() != null) {
            // -1 marks a missing extra. No load starts then, so patientInfoResponse stays null and
            // the handlers that need it do nothing.
            patientId = getIntent().getIntExtra("patient_id", -1);
            if (patientId != -1) {
                loadPatientInfo(patientId);
            }
            headImageUrl = getIntent().getStringExtra("patient_head_img");
            // The avatar comes from the opener's extra, not from the loaded data, so reloads never
            // change it.
            GlideImageLoader.displayImage(mContext,headImageUrl,com.tencent.qcloud.ugckit.R.drawable.doctor_default,avatarView);
            isNewPatient = getIntent().getIntExtra("patient_isnew", 0);
        }
        // Starts the local database update without waiting for the server load.
        if (isNewPatient == 1) {
            updatePatientAsync();
        }
    }

    /**
     * On RESULT_OK every request code leads to loadPatientInfo, and other result codes change
     * nothing. The modify screen returns the edited PatientInfoBody as a parcelable. The group and
     * push screens return the patient id as an int under the same key.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_MODIFY) {
                loadPatientInfo(((PatientInfoBody) data.getParcelableExtra("patient_info")).getPatient_id());
            } else if (requestCode == REQUEST_GROUP) {
                // This local patientId shadows the field, so the field keeps the value from the
                // intent.
                int patientId = data.getIntExtra("patient_info", -1);
                if (patientId != -1) {
                    loadPatientInfo(patientId);
                }
            } else if (requestCode == REQUEST_FORMOUT) {
                int patientId = data.getIntExtra("patient_info", -1);
                // -1 means the screen returned no id, and then no reload is made.
                if (patientId != -1) {
                    loadPatientInfo(patientId);
                }
            }
        }
    }

    /**
     * Dispatches by view id. The branches that read patientInfoResponse check it for null first,
     * and most of them also need the named AuthCode check to pass.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group_entry:
                if (patientInfoResponse != null) {
                    // Sends the id, the nickname and the current groupList. The result comes back
                    // under REQUEST_GROUP.
                    startActivityForResult(new Intent(mContext, GroupModifyActivity.class).putExtra("patient_id", patientInfoResponse.getPicapPatientInfoModel().getId()).putExtra("patient_name", patientInfoResponse.getPicapPatientInfoModel().getNickname()).putParcelableArrayListExtra("patient_group", groupList), REQUEST_GROUP);
                    return;
                }
                return;
            case R.id.patient_info:
                if (patientInfoResponse != null) {
                    // Passes the whole loaded model. A null response means no reply has been
                    // parsed yet, and that case is reported as a network problem.
                    startActivityForResult(new Intent(mContext, PatientInfoModifyActivity.class).putExtra("patient_info", patientInfoResponse.getPicapPatientInfoModel()), REQUEST_MODIFY);
                    return;
                } else {
                    CommonUtils.showToast("请检查网络是否已开启！");
                    return;
                }
            case R.id.push_btn:
                ArrayList<PatientEntityNew> arrayList;
                PatientEntityNew patientEntityNew;
                // Both branches build a one-element list for the push screen. They differ only in
                // the name, which falls back to the WeChat nickname when nickname is empty.
                if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009014.getCode()) && patientInfoResponse != null) {
                    if (!StringUtil.isEmpty(patientInfoResponse.getPicapPatientInfoModel().getNickname())) {
                        arrayList = new ArrayList<PatientEntityNew>();
                        patientEntityNew = new PatientEntityNew();
                        patientEntityNew.setPatient_id(patientInfoResponse.getPicapPatientInfoModel().getId());
                        patientEntityNew.setNickname(patientInfoResponse.getPicapPatientInfoModel().getNickname());
                        arrayList.add(patientEntityNew);
                        PushToResidentActivity.activityJumpForResult(this, arrayList, REQUEST_FORMOUT);
                        return;
                    } else {
                        arrayList = new ArrayList<PatientEntityNew>();
                        patientEntityNew = new PatientEntityNew();
                        patientEntityNew.setPatient_id(patientInfoResponse.getPicapPatientInfoModel().getId());
                        patientEntityNew.setNickname(patientInfoResponse.getPicapPatientInfoModel().getWechat_nickname());
                        arrayList.add(patientEntityNew);
                        PushToResidentActivity.activityJumpForResult(this, arrayList, REQUEST_FORMOUT);
                        return;
                    }
                } else {
                    return;
                }
            case R.id.remind_phone_bind:
                // Needs AuthCode009012 and a parsed reply; otherwise the click is ignored.
                if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009012.getCode()) && patientInfoResponse != null) {
                    // Compares current epoch milliseconds with remind_time, also in milliseconds,
                    // and a window of one week. Inside the window the button is only disabled and
                    // no request is sent.
                    if (System.currentTimeMillis() - patientInfoResponse.getPicapPatientInfoModel().getRemind_time() < 604800000L) {
                        // Example: a remind_time three days ago gives 259,200,000 ms, which is
                        // under 604,800,000, so the button is only disabled.
                        remindPhoneButton.setText("已提醒用户绑定");
                        remindPhoneButton.setEnabled(false);
                        return;
                    } else {
                        // Type 1 tells handleNoticeBundleResponse to update the phone button.
                        noticePatientBind(1);
                        return;
                    }
                } else {
                    return;
                }
            case R.id.remind_wechat_bind:
                // Uses the same auth code and the same one-week check on remind_time as the phone
                // reminder; type 2 marks the WeChat button.
                if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009012.getCode()) && patientInfoResponse != null) {
                    if (System.currentTimeMillis() - patientInfoResponse.getPicapPatientInfoModel().getRemind_time() < 604800000L) {
                        remindWechatButton.setText("已提醒用户绑定");
                        remindWechatButton.setEnabled(false);
                        return;
                    } else {
                        noticePatientBind(2);
                        return;
                    }
                } else {
                    return;
                }
            case R.id.basic_remark_edit:
                // Needs AuthCode009006. Without it the button does nothing and editing stays
                // unchanged.
                if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009006.getCode())) {
                    // Leaving edit mode locks the field first and then sends the current text,
                    // whether or not it changed.
                    if (editing) {
                        editing = false;
                        editButton.setText("编辑");
                        remarkEdit.setEnabled(false);
                        saveRemark();
                        return;
                    }
                    // Entering edit mode only unlocks the field. Nothing is sent until the next
                    // click.
                    editing = true;
                    editButton.setText("保存");
                    remarkEdit.setEnabled(true);
                    InputMethodManager systemService = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard through the clicked view's window token when the
                    // input method reports itself active.
                    if (systemService.isActive()) {
                        systemService.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * DeleteConfirmDialog calls this only after checking that patientInfoResponse and its model
     * are non-null. It sends a one-element list holding doc_pat_id, not the patient id used by the
     * other requests.
     */
    final void deletePatient() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(patientInfoResponse.getPicapPatientInfoModel().getDoc_pat_id());

        // The service is given this activity through setProgress and calls onDeleteSucceeded with
        // its reply. The reply object itself is never read.
        new DeletePatientsService(list)
                .setResponse(o -> onDeleteSucceeded(o))
                .setProgress(this, true)
                .commit();
    }

    private void onDeleteSucceeded(Object o) {
        CommonUtils.showToast("删除成功");
        // Posts UpdatePatientEvent on the default EventBus so subscribers elsewhere can refresh
        // before this screen closes.
        EventBus.getDefault().post(new UpdatePatientEvent());
        finish();
    }


        /**
         * Asks the server to remind the patient to bind. The type is not sent; it only tells the
         * reply handler which button to disable, 1 for phone and 2 for WeChat.
         */
        private void noticePatientBind(int type) {
            showProgress(getResources().getString(R.string.loading_text));
            OutPacketnoticePatientBundleEntity outPacketnoticePatientBundleEntity = new OutPacketnoticePatientBundleEntity();
            noticePatientBundleContant noticePatientBundleContant = new noticePatientBundleContant();
            outPacketnoticePatientBundleEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
            // Uses the field patientId from the intent, not the id of a later reload.
            outPacketnoticePatientBundleEntity.setPatient_id(patientId);
            String postString = PostRequest.getPostString(outPacketnoticePatientBundleEntity);
            startDoHttp(1, Contant.appApiUrl + noticePatientBundleContant.getFunctionUrl(), postString, s -> handleNoticeBundleResponse(noticePatientBundleContant, type, s));
        }

        /**
         * Always dismisses the progress first, and a null parse leaves the buttons unchanged. On
         * 200 the chosen button is disabled and the server message is toasted. remind_time in
         * patientInfoResponse is not updated, so the next bindPatientInfo uses the server's value.
         * Other codes go to showBaseDialog with the message, code and function URL.
         */
        private void handleNoticeBundleResponse(noticePatientBundleContant noticePatientBundleContant, int type, String s) {
            dismissDialog();
            InPacketnoticePatientBundleEntity inPacketnoticePatientBundleEntity = (InPacketnoticePatientBundleEntity) getInPacketEntity(noticePatientBundleContant.getFunctionName(), s);
            if (inPacketnoticePatientBundleEntity != null) {
                if (inPacketnoticePatientBundleEntity.getRespCode() == 200) {
                    if (type == 1) {
                        remindPhoneButton.setText("已提醒用户绑定");
                        remindPhoneButton.setEnabled(false);
                    } else if (type == 2) {
                        remindWechatButton.setText("已提醒用户绑定");
                        remindWechatButton.setEnabled(false);
                    }
                    CommonUtils.showToast(inPacketnoticePatientBundleEntity.getRespMsg());
                } else {
                    showBaseDialog(inPacketnoticePatientBundleEntity.getRespMsg(), inPacketnoticePatientBundleEntity.getRespCode(), noticePatientBundleContant.getFunctionUrl());
                }
            }
        }

        /**
         * The id argument can differ from the field patientId, which this method does not change.
         * The reply reaches handlePatientInfoResponse through the startDoHttp callback.
         */
        private void loadPatientInfo(int patientId) {
        showProgress(getResources().getString(R.string.loading_text));
        OutPacketgetPatientInfoEntity outPacketgetPatientInfoEntity = new OutPacketgetPatientInfoEntity();
        getPatientInfoContant getPatientInfoContant = new getPatientInfoContant();
        outPacketgetPatientInfoEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketgetPatientInfoEntity.setPatient_id(patientId);
        String postString = PostRequest.getPostString(outPacketgetPatientInfoEntity);
        startDoHttp(1, Contant.appApiUrl + getPatientInfoContant.getFunctionUrl(), postString, s -> handlePatientInfoResponse(getPatientInfoContant, s));
    }

    /**
     * Stores the parsed reply before checking it, so patientInfoResponse also holds error replies,
     * and null when parsing fails. Only 200 binds the views. Code 1005 shows a one-button dialog
     * whose two handlers both finish this activity. Any other code goes to showBaseDialog.
     */
    private void handlePatientInfoResponse(getPatientInfoContant getPatientInfoContant, String s) {
        dismissDialog();
        InPacketgetPatientInfoEntity inPacketgetPatientInfoEntity = (InPacketgetPatientInfoEntity) getInPacketEntity(getPatientInfoContant.getFunctionName(), s);
        patientInfoResponse = inPacketgetPatientInfoEntity;
        if (patientInfoResponse != null) {
            if (patientInfoResponse.getRespCode() == 200) {
                bindPatientInfo(patientInfoResponse.getPicapPatientInfoModel());
            } else {
                if (patientInfoResponse.getRespCode() == 1005) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "提示",
                            patientInfoResponse.getRespMsg(),"确定") {
                        @Override
                        public void leftBtDo() {
                            PatientDetailActivity.this.finish();
                        }

                        @Override
                        public void rightBtDo() {
                            PatientDetailActivity.this.finish();
                        }
                    };
                    confirmDialog.show();
                } else {
                    showBaseDialog(patientInfoResponse.getRespMsg(), patientInfoResponse.getRespCode(), getPatientInfoContant.getFunctionUrl());
                }
            }
        }
    }

    /**
     * The caller passes the model taken from patientInfoResponse, so data and the getters below
     * read the same object. Values that match no case leave the view as an earlier bind set it: a
     * sex other than 1 or 2, or an add_type outside 1 to 5.
     */
    private void bindPatientInfo(patientInfoBody data) {
        // Empty group or disease lists clear the tags of an existing adapter.
        // Casts to ArrayList because the list is passed to the group screen as a parcelable
        // ArrayList extra.
        groupList = (ArrayList<GroupBody>) data.getGroupList();
        // With no adapter yet and an empty list nothing is set, so the layout keeps what it had.
        if (patientInfoResponse.getPicapPatientInfoModel().getGroupList().size() > 0) {

            if (groupAdapter == null) {
                // Group tags pass a gray color resource, while disease tags below pass 0.
                groupAdapter = new DiseaseTagAdapter(mContext, patientInfoResponse.getPicapPatientInfoModel().getGroupList(),com.tencent.qcloud.ugckit.R.color.cl_gray_666666);
            } else {
                groupAdapter.setData(patientInfoResponse.getPicapPatientInfoModel().getGroupList());
            }
            groupLayout.setAdapter(groupAdapter);
        } else if (groupAdapter != null) {
            groupAdapter.setData(patientInfoResponse.getPicapPatientInfoModel().getGroupList());
            groupLayout.setAdapter(groupAdapter);
        }

        if (patientInfoResponse.getPicapPatientInfoModel().getDiseaseList().size() > 0) {

            if (diseaseAdapter == null) {
                diseaseAdapter = new DiseaseTagAdapter(mContext, patientInfoResponse.getPicapPatientInfoModel().getDiseaseList(),0);
            } else {
                diseaseAdapter.setData(patientInfoResponse.getPicapPatientInfoModel().getDiseaseList());
            }
            diseaseLayout.setAdapter(diseaseAdapter);
        } else if (diseaseAdapter != null) {
            diseaseAdapter.setData(patientInfoResponse.getPicapPatientInfoModel().getDiseaseList());
            diseaseLayout.setAdapter(diseaseAdapter);
        }
        remarkEdit.setText(patientInfoResponse.getPicapPatientInfoModel().getRemark());

        // With an empty nickname the header falls back to the WeChat nickname, and
        // nicknameTitleText keeps its previous text.
        if (!StringUtil.isEmpty(patientInfoResponse.getPicapPatientInfoModel().getNickname())) {
            nicknameView.setText(patientInfoResponse.getPicapPatientInfoModel().getNickname());
            nicknameTitleText.setText(patientInfoResponse.getPicapPatientInfoModel().getNickname());
        } else {
            nicknameView.setText(patientInfoResponse.getPicapPatientInfoModel().getWechat_nickname());
        }
        if (patientInfoResponse.getPicapPatientInfoModel().getSex() == 1) {
            sexIcon.setBackgroundResource(R.drawable.pq_gray_quan);
            sexText.setText("男");
        } else if (patientInfoResponse.getPicapPatientInfoModel().getSex() == 2) {
            sexIcon.setBackgroundResource(R.drawable.pq_red_quan);
            sexText.setText("女");
        }
        addressText.setText(patientInfoResponse.getPicapPatientInfoModel().getAddress() + "");
        switch (patientInfoResponse.getPicapPatientInfoModel().getAdd_type()) {
            case 1:
                addTypeIcon.setBackgroundResource(R.drawable.pq_blue_hexie);
                addTypeText.setText("通讯录导入");
                break;
            case 2:
                addTypeIcon.setBackgroundResource(R.drawable.pq_green_pika);
                addTypeText.setText("扫码关注");
                break;
            case 3:
                addTypeIcon.setBackgroundResource(R.drawable.pq_purple_org);
                addTypeText.setText("文件导入");
                break;
            case 4:
                addTypeIcon.setBackgroundResource(R.drawable.pq_orange_kucun);
                addTypeText.setText("手工输入");
                break;
            case 5:
                addTypeIcon.setBackgroundResource(R.drawable.pq_blue_yunque);
                addTypeText.setText("居民手动添加");
                break;
            default:
                break;
        }
        // Example: a creat_time of 0 is the epoch, which formats as 1970-01-01 when the device
        // zone is UTC.
        addTimeText.setText("添加时间：" + formatDate(patientInfoResponse.getPicapPatientInfoModel().getCreat_time()));
        // The reminder buttons follow four cases. With both phone and WeChat bound, both reminders
        // are hidden. With the phone only, the WeChat reminder's text and enabled state come from
        // the window. With WeChat only, the phone reminder is shown. With neither, both are
        // hidden. WeChat counts as bound when open_id or open_id_h is non-empty.
        if (!StringUtil.isEmpty(patientInfoResponse.getPicapPatientInfoModel().getMobile_phone())) {
            phoneText.setText(patientInfoResponse.getPicapPatientInfoModel().getMobile_phone());
            remindPhoneButton.setVisibility(View.GONE);
            if (StringUtil.isEmpty(patientInfoResponse.getPicapPatientInfoModel().getOpen_id()) && StringUtil.isEmpty(patientInfoResponse.getPicapPatientInfoModel().getOpen_id_h())) {
                wechatNicknameText.setText("暂未绑定");
                // A remind_time of 0 gives a difference equal to the current epoch time, far above
                // the window, so the button is enabled.
                if (System.currentTimeMillis() - patientInfoResponse.getPicapPatientInfoModel().getRemind_time() < 604800000L) {
                    remindWechatButton.setText("已提醒用户绑定");
                    remindWechatButton.setEnabled(false);
                } else {
                    remindWechatButton.setText("提醒用户绑定");
                    remindWechatButton.setEnabled(true);
                }
            } else {
                wechatNicknameText.setText(patientInfoResponse.getPicapPatientInfoModel().getWechat_nickname());
                // This method sets remindWechatButton to GONE in several cases but never back to
                // VISIBLE.
                remindWechatButton.setVisibility(View.GONE);
            }
        } else {
            phoneText.setText("暂未绑定");
            if (StringUtil.isEmpty(patientInfoResponse.getPicapPatientInfoModel().getOpen_id()) && StringUtil.isEmpty(patientInfoResponse.getPicapPatientInfoModel().getOpen_id_h())) {
                wechatNicknameText.setText("暂未绑定");
                remindPhoneButton.setVisibility(View.GONE);
                remindWechatButton.setVisibility(View.GONE);
            } else {
                wechatNicknameText.setText(patientInfoResponse.getPicapPatientInfoModel().getWechat_nickname());
                remindWechatButton.setVisibility(View.GONE);
                // The phone reminder is made VISIBLE explicitly, since an earlier bind may have
                // hidden it.
                remindPhoneButton.setVisibility(View.VISIBLE);
                if (System.currentTimeMillis() - patientInfoResponse.getPicapPatientInfoModel().getRemind_time() < 604800000L) {
                    remindPhoneButton.setText("已提醒用户绑定");
                    remindPhoneButton.setEnabled(false);
                } else {
                    remindPhoneButton.setText("提醒用户绑定");
                    remindPhoneButton.setEnabled(true);
                }
            }
        }
        // Concatenation turns these values into Strings, so setText shows them as text and does
        // not read them as resource ids.
        ageText.setText(patientInfoResponse.getPicapPatientInfoModel().getAge() + "");
        patientAddressText.setText(patientInfoResponse.getPicapPatientInfoModel().getPatient_address());
        totalCountText.setText(patientInfoResponse.getPicapPatientInfoModel().getTotalcount() + "");
        messageCountText.setText(patientInfoResponse.getPicapPatientInfoModel().getMessagecount() + "");
        wechatCountText.setText(patientInfoResponse.getPicapPatientInfoModel().getWechatcount() + "");
    }

    /**
     * Formats epoch milliseconds as year-month-day in the default time zone. If formatting throws,
     * the initial empty result is returned.
     */
    private String formatDate(long mills) {
        Date date = new Date(mills);
        String result = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            result = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the current remark text for the field patientId. It is called when leaving edit mode,
     * so the field is already disabled.
     */
    private void saveRemark() {
        showProgress(getResources().getString(R.string.loading_text));
        OutPacketmodifyMarkEntity outPacketmodifyMarkEntity = new OutPacketmodifyMarkEntity();
        modifyMarkContant modifyMarkContant = new modifyMarkContant();
        outPacketmodifyMarkEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketmodifyMarkEntity.setPatient_id(patientId);
        outPacketmodifyMarkEntity.setRemark(remarkEdit.getText().toString() + "");
        String postString = PostRequest.getPostString(outPacketmodifyMarkEntity);
        startDoHttp(1, Contant.appApiUrl + modifyMarkContant.getFunctionUrl(), postString, s -> handleModifyMarkResponse(modifyMarkContant, s));
    }

    /**
     * Success is silent, and a non-200 code opens showBaseDialog. In both cases the typed text
     * stays in the field and no reload follows.
     */
    private void handleModifyMarkResponse(modifyMarkContant modifyMarkContant, String s) {
        dismissDialog();
        InPacketmodifyMarkEntity inPacketmodifyMarkEntity = (InPacketmodifyMarkEntity) getInPacketEntity(modifyMarkContant.getFunctionName(), s);
        if (inPacketmodifyMarkEntity != null) {
            if (inPacketmodifyMarkEntity.getRespCode() != 200) {
                showBaseDialog(inPacketmodifyMarkEntity.getRespMsg(), inPacketmodifyMarkEntity.getRespCode(), modifyMarkContant.getFunctionUrl());
            }
        }
    }

    /**
     * The subscribeOn nearest to create decides the thread, so the database work runs on a new
     * thread. The emitter only completes and never emits, so the subscribe lambda never runs.
     */
    private void updatePatientAsync() {
        io.reactivex.Observable.create(this::updatePatientInTransaction)
        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(statusCode -> {
        });
    }

    /**
     * Calling setTransactionSuccessful before endTransaction makes endTransaction commit the
     * update; without it the change would be rolled back.
     */
    private void updatePatientInTransaction(io.reactivex.ObservableEmitter<Integer> emitter) throws Exception {
        DatabaseHelper.getDatabaseHelper().getWritableDatabase().beginTransaction();
        patientDao.updatePatientById(patientId);
        DatabaseHelper.getDatabaseHelper().getWritableDatabase().setTransactionSuccessful();
        DatabaseHelper.getDatabaseHelper().getWritableDatabase().endTransaction();
        emitter.onComplete();
    }

    /**
     * The six views must already be assigned by installViews, and all their clicks go to onClick.
     */
    @Override
    protected void registerEvents() {
        infoLayout.setOnClickListener(this);
        groupEntry.setOnClickListener(this);
        pushButton.setOnClickListener(this);
        remindPhoneButton.setOnClickListener(this);
        remindWechatButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
    }
}
