/*
 * Edits one patient record received as the "patient_info" parcelable extra. installViews finds the
 * views, copies the record into fields through bindPatientInfo, and prepares the gender popup. The
 * gender popup, birth selector, address dialog and disease dialog then overwrite those fields.
 * Each click goes through BuriedAspect.clickAfter with an AroundClosure, and the closure calls a
 * static body method with the activity passed in explicitly. Saving checks the gender, posts the
 * fields, and on response code 200 returns the submitted body as the result under the same extra
 * key.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;
import com.solsalor.yunque.entity.transcode.yunquegetpatientinfo.DiseaseTypeBody;
import com.solsalor.yunque.entity.transcode.yunquegetpatientinfo.patientInfoBody;
import com.solsalor.yunque.entity.transcode.yunquemodifypatient.InPacketModifyPatientEntity;
import com.solsalor.yunque.entity.transcode.yunquemodifypatient.ModifyPatientContant;
import com.solsalor.yunque.entity.transcode.yunquemodifypatient.OutPacketModifyPatientEntity;
import com.solsalor.yunque.entity.transcode.yunquemodifypatient.PatientInfoBody;
import com.solsalor.yunque.entity.transcode.yunquemodifypatient.PatientTypeBody;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.DateUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.flowlayout.FlowLayout;
import com.solsalor.yunque.view.flowlayout.TagFlowLayout;
import com.solsalor.yunque.view.time.TimeSelector;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.NormalPopupWindow;
import com.solsalor.yunque.widget.view.addselectview.NoAddressDialog;
import com.solsalor.yunque.widget.view.addselectview.OnSelectedListener;
import com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改患者信息页
 */

public class PatientInfoModifyActivity extends AbsContentActivity implements View.OnClickListener, OnSelectedListener {

    private TitleBar titleBar;
    private RelativeLayout genderArea, birthArea, addressArea;
    private TextView genderText, nicknameText, ageText, addressText;
    private EditText detailAddressEdit;
    private TagFlowLayout diseaseTagLayout;
    private ImageView addDiseaseIcon;
    private DiseaseTagAdapter diseaseAdapter;
    private NormalPopupWindow genderPopup;
    private TimeSelector birthSelector;
    private UniformAddressSelectionDialog addressDialog;
    private NoAddressDialog diseaseDialog, spareAddressDialog;
    /**
     * Stays null when the intent carries no "patient_info" extra, and then none of the views are
     * filled.
     */
    private patientInfoBody patientInfo;
    /**
     * Backs the tag adapter and is kept index for index in step with selectedDiseaseIds.
     */
    private ArrayList<DiseaseTypeBody> diseaseList;
    /**
     * sex uses 1 for male, 2 for female and 0 after the cancel entry is picked. age is sent to the
     * server exactly as shown in ageText.
     */
    private int age, sex;
    /**
     * Kept as a "yyyy-MM-dd" string, from the loaded record or the birth selector, and sent
     * unchanged on save.
     */
    private String birthDate;

    /**
     * Each address level uses -1 as its id when it is not set. bindPatientInfo maps a stored 0 to
     * -1, and a new address pick resets every level below the deepest one chosen.
     */
    private int provinceId = -1;                  //省
    private String provinceName = null;
    private long cityId = -1;                     //市
    private String cityName = null;
    private long countyId = -1;                   //区
    private String countyName = null;
    private long townId = -1;                     //街道
    private String townName = null;
    private long villageId = -1;                  //村
    private String villageName = null;
    /**
     * Holds the address text shown in addressText. It is seeded from the record and rebuilt from
     * scratch on each address pick.
     */
    private StringBuffer addressBuilder = new StringBuffer();
    /**
     * Disease ids in the same order as diseaseList. Only these ids, not the tag names, are sent on
     * save.
     */
    private List<Integer> selectedDiseaseIds = new ArrayList<>();

    @Override
    public void onClick(View view) {
        try {
            // The closure carries this activity, the view and a join point made from the onClick
            // descriptor, so the aspect can run handleViewClick after recording the click.
            // Anything thrown, checked or not, is passed on unchanged by rethrow.
            BuriedAspect.aspectOf().clickAfter(new ViewClickDispatch(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static so the closure can call it with the activity as a parameter. It branches on the
     * clicked view id, and ids that match no case are ignored.
     */
    static final void handleViewClick(PatientInfoModifyActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.rlayout_gender:  //选择性别
                // The popup is rebuilt here only if it is missing; installViews normally creates
                // it.
                if (activity.genderPopup == null)
                    activity.initGenderPopup();
                activity.genderPopup.showAtBottom(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case R.id.rlayout_address:       //选择地址
                activity.showAddressDialog();
                break;

            case R.id.iv_add_disease:        //添加病种
                // The adapter is redrawn before the dialog opens, so the tags match diseaseList.
                activity.diseaseAdapter.notifyDataChanged();
                activity.showDiseaseDialog();
                break;
            case R.id.rlayout_birth:        //出生日期
                activity.showBirthSelector();
                break;
        }
    }

    private void initGenderPopup() {
        genderPopup = new NormalPopupWindow(this, true);
        ArrayList<ConstBody> genderList = new ArrayList<>();
        // Each entry's number becomes sex when picked. For example, picking 女 sets sex to 2, and
        // picking 取消 sets sex to 0.
        genderList.add(new ConstBody(1, "男"));
        genderList.add(new ConstBody(2, "女"));
        genderList.add(new ConstBody(-99, "gap"));
        genderList.add(new ConstBody(0, "取消"));
        genderPopup.setStringData(genderList, true);
        genderPopup.setListener(constBody -> {
            onGenderSelected(constBody);
        });
        genderPopup.setOnDismissListener(() -> {
            dismissGenderPopup();
        });
    }

    //性别弹窗选择
    private void onGenderSelected(ConstBody genderSelected) {
        // sex is taken from the picked entry's number, so it always matches the entries built in
        // initGenderPopup.
        sex = genderSelected.getNo();
        if (sex == 0) {
            genderText.setText("请选择");
        } else
            genderText.setText(genderSelected.getNnnname());
    }

    private void dismissGenderPopup() {
        if (genderPopup != null) {
            genderPopup.dismiss();
        }
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_patient_info_modify);
        titleBar = findViewById(R.id.title_bar);
        genderArea = findViewById(R.id.rlayout_gender);
        genderText = findViewById(R.id.tv_gender);
        birthArea = findViewById(R.id.rlayout_birth);
        ageText = findViewById(R.id.tv_age);
        addressArea = findViewById(R.id.rlayout_address);
        addressText = findViewById(R.id.tv_address);
        nicknameText = findViewById(R.id.tv_nickname);
        detailAddressEdit = findViewById(R.id.et_address_detail);
        diseaseTagLayout = findViewById(R.id.flowlayout_chronic_disease);
        addDiseaseIcon = findViewById(R.id.iv_add_disease);
        // Limits the detail address to 50 characters.
        EditTextUtil.controlEditTextInputLength(detailAddressEdit, 50);   //控制输入
        // bindPatientInfo must come after the findViewById calls above, because it writes into
        // those views.
        bindPatientInfo();
        initGenderPopup();
    }

    private void bindPatientInfo() {
        if (getIntent() != null)
            patientInfo = getIntent().getParcelableExtra("patient_info");
        if (patientInfo != null) {
            // The adapter is set up even when the patient has no diseases, starting from an
            // empty list so the add-disease paths always have a list and an adapter.
            diseaseList = patientInfo.getDiseaseList() != null ? (ArrayList<DiseaseTypeBody>) patientInfo.getDiseaseList() : new ArrayList<DiseaseTypeBody>();
            if (diseaseAdapter == null)
                diseaseAdapter = new DiseaseTagAdapter(mContext, diseaseList, true);
            diseaseTagLayout.setAdapter(diseaseAdapter);
            // Ids are appended in list order, which sets up the index alignment that
            // removeDiseaseTag depends on.
            if (diseaseList != null && diseaseList.size() > 0) {
                for (int i = 0; i < diseaseList.size(); i++) {
                    selectedDiseaseIds.add(diseaseList.get(i).getPatient_type());
                }
            }
            // Only 1 and 2 set a label; any other stored value leaves the layout's default text
            // but is still copied into sex.
            if (patientInfo.getSex() == 1) {
                genderText.setText("男");
            }
            if (patientInfo.getSex() == 2) {
                genderText.setText("女");
            }
            sex = patientInfo.getSex();
            if(!StringUtil.isEmpty(patientInfo.getNickname()))
            nicknameText.setText(patientInfo.getNickname());
            else
                nicknameText.setText("");
            // For example, age 35 is shown as "35岁".
            ageText.setText(patientInfo.getAge() + "岁");
            age = patientInfo.getAge();
            birthDate = DateUtils.formatDate(patientInfo.getBirth_time(), "yyyy-MM-dd");

            if (!TextUtils.isEmpty(patientInfo.getPatient_address())) {
                addressText.setText(patientInfo.getPatient_address());
            }

            detailAddressEdit.setText(patientInfo.getAddress());

            // The ternaries turn a stored 0 id into -1 and a null name into an empty string, so
            // submit sends -1 and "" for unset levels.
            provinceId = (patientInfo.getProvince() == 0 ? -1 : patientInfo.getProvince());
            provinceName = (patientInfo.getProvince_name() == null ? "" : patientInfo.getProvince_name());
            cityId = (patientInfo.getCity() == 0 ? -1 : patientInfo.getCity());
            cityName = (patientInfo.getCity_name() == null ? "" : patientInfo.getCity_name());
            countyId = (patientInfo.getCounty() == 0 ? -1 : patientInfo.getCounty());
            countyName = (patientInfo.getCounty_name() == null ? "" : patientInfo.getCounty_name());
            townId = (patientInfo.getTown() == 0 ? -1 : patientInfo.getTown());
            townName = (patientInfo.getTown_name() == null ? "" : patientInfo.getTown_name());
            villageId = (patientInfo.getVillage() == 0 ? -1 : patientInfo.getVillage());
            villageName = (patientInfo.getVillage_name() == null ? "" : patientInfo.getVillage_name());

            // Appends the record's full address text to the builder.
            addressBuilder.append(patientInfo.getPatient_address());
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.patient_info_modify));
        // Both title-bar handlers are routed through the click aspect, like onClick.
        titleBar.setLeftAreaClickListener(view -> onTitleLeftClick(view));

        titleBar.setRightText(getString(R.string.save));
        titleBar.setRightAreaClickListener(view -> onTitleRightClick(view));
    }

    private void onTitleLeftClick(View view) {
        try {
            // Same wrapping as onClick, using the left title descriptor, so the aspect runs
            // closePage.
            BuriedAspect.aspectOf().clickAfter(new PatientInfoClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_1, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body for the left title click, run through PatientInfoClickClosure.
     */
    static final void closePage(PatientInfoModifyActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    private void onTitleRightClick(View view) {
        try {
            // Same wrapping, using the right title descriptor, so the aspect runs
            // validateAndSubmit.
            BuriedAspect.aspectOf().clickAfter(new SaveClickDispatch(new Object[]{this, view, Factory.makeJP(ajc$tjp_2, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void validateAndSubmit(PatientInfoModifyActivity activity, View view, JoinPoint joinPoint) {
        // Nothing is sent unless a gender is chosen; on failure isGenderSelected has already shown
        // the hint toast.
        if (activity.isGenderSelected())
            activity.submitPatientInfo();
    }

    @Override
    protected void registerEvents() {
        // All four areas share this activity's onClick, which handleViewClick splits by view id.
        genderArea.setOnClickListener(this);
        birthArea.setOnClickListener(this);
        addressArea.setOnClickListener(this);
        addDiseaseIcon.setOnClickListener(this);
        // Clicking a tag does not remove it. It only reveals that tag's delete icon, and the
        // icon's own click does the removal.
        diseaseTagLayout.setOnTagClickListener((view, position, parent) -> bindTagRemoveIcon(view, position, parent));

    }

    //绑定病种移除监听事件
    private boolean bindTagRemoveIcon(View view, int position, FlowLayout parent) {
        // The tag root is expected to be a RelativeLayout with the delete icon as its second
        // child. Other layouts are ignored, and the click is still consumed by returning true.
        if (view instanceof RelativeLayout) {
            RelativeLayout tagView = (RelativeLayout) view;
            if (tagView.getChildAt(1) instanceof ImageView) {
                ImageView iconView = (ImageView) tagView.getChildAt(1);
                iconView.setVisibility(View.VISIBLE);
                // The listener captures the tag's position at the time of the tag click and is
                // replaced on every tag click.
                iconView.setOnClickListener(v -> {
                    onDiseaseTagRemoveClick(position, v);
                });
            }
        }
        return true;
    }

    private void onDiseaseTagRemoveClick(int position, View v) {
        try {
            // The int position is boxed with Conversions.intObject for the state array and the
            // join point, and TagRemoveDispatch unboxes it again.
            BuriedAspect.aspectOf().clickAfter(new TagRemoveDispatch(new Object[]{this, Conversions.intObject(position), v, Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(position), v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void removeDiseaseTag(PatientInfoModifyActivity activity, int position, View v, JoinPoint joinPoint) {

        // The id is looked up by value but removed by index, which relies on selectedDiseaseIds
        // and diseaseList sharing indexes.
        if (activity.selectedDiseaseIds.contains(activity.diseaseList.get(position).getPatient_type()))
            activity.selectedDiseaseIds.remove(position);
        if (activity.diseaseDialog != null) {
            // The dialog's selection is cleared, so the removed disease can be picked again.
            activity.diseaseDialog.clearSelectIndex();
        }
        // The clicked position is used even when the tag layout's current position differs, so
        // both lists lose the same entry.
        activity.diseaseList.remove(position);
        // The adapter is given the list again so the flow layout redraws without the tag.
        activity.diseaseAdapter.setData(activity.diseaseList);
    }

    @Override
    public void onAddressSelected(List<BaseAddressBody> addressDataList) {
        // A null or empty pick changes nothing and leaves the dialog open.
        if (addressDataList != null && addressDataList.size() > 0) {
            addressBuilder.setLength(0);
            villageId = -1;
            villageName = "";
            // Only indexes 0 to 3 are handled, and further entries are ignored. For example,
            // [province A, city B] gives the text "AB", sets county and town to -1, and sets
            // village to -1 with an empty name.
            for (int i = 0; i < addressDataList.size(); i++) {
                switch (i) {
                    case 0:
                        // Each level clears the deeper levels, so picking only a province leaves
                        // city, county and town at -1 with empty names. The village is reset
                        // before the loop.
                        provinceId = (int) addressDataList.get(i).getIiiid();
                        provinceName = addressDataList.get(i).getNnnname();
                        addressBuilder.append(provinceName);

                        cityId = -1;
                        countyId = -1;
                        townId = -1;
                        cityName = "";
                        countyName = "";
                        townName = "";
                        break;
                    case 1:
                        cityId = addressDataList.get(i).getIiiid();
                        cityName = addressDataList.get(i).getNnnname();
                        addressBuilder.append(cityName);

                        countyId = -1;
                        townId = -1;
                        countyName = "";
                        townName = "";
                        break;
                    case 2:
                        countyId = addressDataList.get(i).getIiiid();
                        countyName = addressDataList.get(i).getNnnname();
                        addressBuilder.append(countyName);

                        townId = -1;
                        townName = "";
                        break;
                    case 3:
                        townId = (int) addressDataList.get(i).getIiiid();
                        townName = addressDataList.get(i).getNnnname();
                        addressBuilder.append(townName);
                        break;
                }
            }
            addressText.setText(addressBuilder.toString());
            // The dialog closes only after a non-empty pick has been applied.
            if (addressDialog != null)
                addressDialog.dismiss();
        }
    }

    private void showAddressDialog() {
        if (addressDialog == null) {
            addressDialog = new UniformAddressSelectionDialog(mContext, new int[]{0, 1, 2, 3},
                    0L, 0, false);
            addressDialog.settopText("选择医院所在地区");
        }
        // The listeners are set again on every show, so they always point at this activity.
        addressDialog.setOnAddressSelectedListener(this);
        addressDialog.setOnDismissListener(dialog -> onAddressDialogDismiss(dialog));
        addressDialog.show();
    }

    private void onAddressDialogDismiss(DialogInterface dialog) {
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
    }

    private void showBirthSelector() {
        if (birthSelector == null) {
            // The range runs from 1980-01-01 to the date the selector is first built. The selector
            // is reused, so that end date stays fixed for the life of the page.
            birthSelector = new TimeSelector(mContext, date -> onBirthDateSelected(date), "1980-01-01", StringUtil.getCurrentTime("yyyy-MM-dd"));
        }
        birthSelector.show();
    }

    //出生年月选择
    private void onBirthDateSelected(String date) {
        // The age is computed from the picked date string, so ageText, age and birthDate always
        // change together here.
        age = DateUtils.getCurrentAge(date, "yyyy-MM-dd");
        birthDate = date;
        ageText.setText(age + "岁");
    }

    private void showDiseaseDialog() {
        if (diseaseDialog == null) {
            // Built once and reused, so its selection state lasts between openings until a tag
            // removal clears it.
            diseaseDialog = new NoAddressDialog(mContext, new int[]{10}, true, 300);
            diseaseDialog.clearSelectIndex();
        }
        diseaseDialog.setHead(8, 8);
        // The listeners are replaced on each show, like the address dialog.
        diseaseDialog.setOnAddressSelectedListener(selectedAddressList -> onDiseaseSelected(selectedAddressList));
        diseaseDialog.setOnDismissListener(dialog -> onDiseaseDialogDismiss(dialog));
        diseaseDialog.show();
    }

    private void onDiseaseDialogDismiss(DialogInterface dialog) {
        if (diseaseDialog != null) {
            diseaseDialog.dismiss();
        }
    }

    //病种选择
    private void onDiseaseSelected(List selectedAddressList) {
        if (selectedAddressList != null) {
            // Only the first picked entry is used. An id already in selectedDiseaseIds is skipped,
            // so each disease appears at most once.
            if (!selectedDiseaseIds.contains((int) ((BaseAddressBody) selectedAddressList.get(0)).getIiiid())) {
                // The disease and its id are appended together, keeping the two lists aligned by
                // index.
                diseaseList.add(new DiseaseTypeBody((int) ((BaseAddressBody) selectedAddressList.get(0)).getIiiid(), ((BaseAddressBody) selectedAddressList.get(0)).getNnnname()));
                selectedDiseaseIds.add((int) ((BaseAddressBody) selectedAddressList.get(0)).getIiiid());
                diseaseAdapter.setData(diseaseList);
            }
        }
        // The dialog closes whether or not anything was added.
        if (diseaseDialog != null)
            diseaseDialog.dismiss();
    }

    //提交患者修改
    private void submitPatientInfo() {
        // The progress dialog shown here is closed in onSaveResponse.
        showProgress(getResources().getString(R.string.request_commiting));
        OutPacketModifyPatientEntity outPacket = new OutPacketModifyPatientEntity();
        ModifyPatientContant contant = new ModifyPatientContant();
        PatientInfoBody modifyPatientBody = new PatientInfoBody();
        // Unset address levels go out as -1 with empty names, following bindPatientInfo and
        // onAddressSelected.
        modifyPatientBody.setProvince(provinceId);
        modifyPatientBody.setProvince_name(provinceName);
        modifyPatientBody.setCity(cityId);
        modifyPatientBody.setCity_name(cityName);
        modifyPatientBody.setCounty(countyId);
        modifyPatientBody.setCounty_name(countyName);
        modifyPatientBody.setTown(townId);
        modifyPatientBody.setTown_name(townName);
        modifyPatientBody.setVillage(villageId);
        modifyPatientBody.setVillage_name(villageName);

        modifyPatientBody.setPatient_id(patientInfo.getId());   //患者id
        modifyPatientBody.setAge(age);   //年龄
        modifyPatientBody.setBirth_time(birthDate);   //出生日期
        modifyPatientBody.setSex(sex);    //性别 1-男，2-女
        modifyPatientBody.setMobile_phone(patientInfo.getMobile_phone());
        // The nickname is read back from a TextView, so it is sent as it was loaded.
        modifyPatientBody.setNickname(nicknameText.getText().toString());
        modifyPatientBody.setAddress(detailAddressEdit.getText().toString());

        List<PatientTypeBody> diseaseTypeList = new ArrayList<>();
        // Only ids are sent; the disease names in diseaseList are not part of the request.
        for (int diseaseId : selectedDiseaseIds) {  //疾病
            diseaseTypeList.add(new PatientTypeBody(diseaseId));
        }
        modifyPatientBody.setDiseaseList(diseaseTypeList);
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacket.setPatient(modifyPatientBody);
        String postString = PostRequest.getPostString(outPacket);
        // The URL is the shared API base plus the function path. The response is handled in
        // onSaveResponse with the same contant and packet.
        startDoHttp(1, Contant.appApiUrl + contant.getFunctionUrl(), postString, responseStr -> onSaveResponse(contant, outPacket, responseStr));
    }

    private void onSaveResponse(ModifyPatientContant contant, OutPacketModifyPatientEntity outPacket, String responseStr) {
        // The progress is hidden first. If parsing yields null, nothing else happens and the page
        // stays open.
        dismissDialog();
        InPacketModifyPatientEntity inPacketModifyPatientEntity = (InPacketModifyPatientEntity) getInPacketEntity(contant.getFunctionName(), responseStr);
        if (inPacketModifyPatientEntity != null) {
            if (inPacketModifyPatientEntity.getRespCode() == 200) {
                CommonUtils.showToast("信息修改成功！");
                // The submitted body is returned under "patient_info", the key this page read on
                // entry, so the caller can read it back the same way.
                setResult(RESULT_OK, new Intent().putExtra("patient_info", outPacket.getPatient()));
                finish();
            } else {
                // Any other code shows the server message, together with the code and the function
                // path.
                showBaseDialog(inPacketModifyPatientEntity.getRespMsg(), inPacketModifyPatientEntity.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    //性别选择校验
    private boolean isGenderSelected() {
        // After a cancel sex is 0, so the check fails even though the label reads "请选择".
        if (sex == 0 || TextUtils.isEmpty(genderText.getText().toString())) {
            // Returning false stops validateAndSubmit from posting.
            CommonUtils.showToast(getString(R.string.check_gender_hint));
            return false;
        } else
            return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each of the four dialogs or popups is dismissed if still showing and then released.
        if (diseaseDialog != null) {
            if (diseaseDialog.isShowing()) {
                diseaseDialog.dismiss();
            }
            diseaseDialog = null;
        }
        if (addressDialog != null) {
            if (addressDialog.isShowing()) {
                addressDialog.dismiss();
            }
            addressDialog = null;
        }
        if (spareAddressDialog != null) {
            if (spareAddressDialog.isShowing()) {
                spareAddressDialog.dismiss();
            }
            spareAddressDialog = null;
        }

        if (genderPopup != null) {
            if (genderPopup.isShowing()) {
                genderPopup.dismiss();
            }
            genderPopup = null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * These four static descriptors are filled once in the static initializer. Index 0 is used by
     * onClick, 1 by the left title click, 2 by the right title click and 3 by the tag remove
     * click, each through Factory.makeJP.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1 = null;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2 = null;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3 = null;
    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        // Each descriptor records a method-execution join point with its method signature, for the
        // aspect to read.
        Factory factory = new Factory("PatientInfoModifyActivity.java", PatientInfoModifyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.patient2.PatientInfoModifyActivity", "android.view.View", "v", "", "void"), 231);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvents$2", "com.solsalor.yunque.activitys.mainpage.patient2.PatientInfoModifyActivity", "int:android.view.View", "position:v", "", "void"), 209);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.mainpage.patient2.PatientInfoModifyActivity", "android.view.View", "v", "", "void"), 170);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.mainpage.patient2.PatientInfoModifyActivity", "android.view.View", "v", "", "void"), 167);
    }
}
