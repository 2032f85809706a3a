/*
 * Lets the user pick residents and either a health cartoon or a custom notice, previews the WeChat
 * and SMS messages, and pushes them. The static launchers put content and resident ids into the
 * Intent, or put a resident list into DataHolder. initView binds the views, then loadIntentData
 * fetches cartoon details and merges ids, and refreshPushTypeNum asks the server how many
 * residents each channel reaches. A push first passes local checks, then submitValidRequest, then
 * a confirm dialog, then sendEduMessage, which opens PushDetailActivity. patientIds,
 * eduContentBody, customContent, the channel counts, contentTier and shortUrlFlag are shared by
 * refreshButtonState and the request builders. Each click handler wraps its work in a JoinPoint
 * for BuriedAspect.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.IdRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.HttpManagerUtils;
import com.torvoza.checktime.CheckTimeBody;
import com.torvoza.checktime.CheckTimeService;
import com.torvoza.getMsgDetail.MsgDetailBean;
import com.torvoza.getcartooninfo.GetCartoonInfoRequest;
import com.torvoza.getcartooninfo.GetCartoonInfoService;
import com.torvoza.getpushtypenum.GetPushTypeNumBody;
import com.torvoza.getpushtypenum.GetPushTypeNumRequest;
import com.torvoza.getpushtypenum.GetPushTypeNumService;
import com.torvoza.resident.ResidentCount;
import com.torvoza.sendEduMessage.SendEduBody;
import com.torvoza.sendEduMessage.SendEduMessageBody;
import com.torvoza.sendEduMessage.SendEduMessageRequest;
import com.torvoza.sendEduMessage.SendEduMessageService;
import com.torvoza.sendEduMessage.ValidEduMessageRequest;
import com.torvoza.sendEduMessage.ValidEduMessageService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.healthKnowledge.GetCartoonInfoBody;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.navigation.ActivityRouter;
import com.solsalor.view.CommonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.login.LoginActivity;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.dbentity.PatientEntityNew;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.getUserInfoContant;
import com.solsalor.yunque.event.RefreshEvent2;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.DataHolder;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.time.TextEmptyUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.BaseUseGuideDialog;
import com.solsalor.yunque.widget.dialog.LimitNotEnoughDialog;
import com.solsalor.yunque.widget.dialog.MsgPushPopupWindow;
import com.solsalor.yunque.widget.dialog.PushMessageConfirmDialog;
import com.solsalor.yunque.widget.dialog.PushMessageTimeDialog;
import com.solsalor.yunque.widget.dialog.ResidentGroupDialog;
import com.solsalor.yunque.widget.view.ExpandableTextView;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.renladex.SimpleObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送给居民页面
 */
public class PushToResidentActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener{

    /**
     * Join-point descriptors filled once by initJoinPointStaticParts from the static block. Each
     * wrapper passes its own descriptor to Factory.makeJP, so all five must be set before any
     * handler runs.
     */
    private static JoinPoint.StaticPart onClickPointcut = null;
    private static JoinPoint.StaticPart onCheckedChangedPointcut = null;
    private static JoinPoint.StaticPart confirmPushPointcut = null;
    private static JoinPoint.StaticPart timeDialogPointcut = null;
    private static JoinPoint.StaticPart leftAreaPointcut = null;

    private TitleBar titleBar;
    private TextView pushButton;
    private RadioGroup radioGroup;
    private RadioButton patientEduRadio, noticeRadio;
    private FrameLayout addContactLayout;
    private RelativeLayout jumpLayout;
    private TextView typeText, typeJumpText;
    private LinearLayout wechatPreviewLayout, msgPreviewLayout;
    private TextView titleText;
    private ExpandableTextView wechatInfoText;
    private ImageView previewImageView;
    private ExpandableTextView msgInfoText;
    private RelativeLayout wechatTopLayout;
    private TextView wechatTitleText;
    private TextView wechatCountText, msgCountText;
    private TextView useMsgLimitText;
    private TextView wechatLimitText, msgLimitText;
    private RelativeLayout switchLayout;
    private TextView switchModeText, switchRemindText;
    private Switch modeSwitch;
    private TextView filterNumText;
    /**
     * Sent in the count, validation and send requests. An empty list stops a push in onClickBody.
     * A selection result replaces it, while loadIntentData and handleIntentPatients add to it.
     */
    private ArrayList<Integer> patientIds = new ArrayList<>();    // 选中的居民ID集合
    /**
     * Replaced by the list kept in DataHolder when one is present, and cleared when the selection
     * page returns.
     */
    private ArrayList<PatientEntityNew> selectedPatients;         // 选中的居民集合
    /**
     * Holds at most one SendEduBody, built from the current eduContentBody. It is cleared on every
     * content-type change, so a notice push sends an empty list.
     */
    private List<SendEduBody> hotEducationList = new ArrayList<>();

    /**
     * Set by refreshFromIntent or showCartoonPreview. While it is null, a cartoon push is refused
     * and refreshButtonState returns false for that type.
     */
    private GetPatEduContentBody eduContentBody;    // 健康漫画实体
    /**
     * Cleared whenever the radio selection changes. Its length sets contentTier, and it is sent as
     * the input text in every request.
     */
    private String customContent;                   // 自定义内容
    /**
     * Taken from the last successful validation and copied into the detail page as the used SMS
     * count.
     */
    private int sendMsgRecordNum;
    /**
     * Written by checkSendTime and by updateCounts. refreshPushTypeNum passes the current value
     * back into updateCounts, so a count refresh leaves it unchanged.
     */
    private int availableSendNum;
    /**
     * JSON string handed to the resident-selection web page so it can show the earlier selection
     * again. It comes back with the selection result and is extended by handleIntentPatients.
     */
    private String reShowParams;

    /**
     * Request code for the resident-selection page, matched in onActivityResult.
     */
    private static final int Request_Select_Pat = 0x002;
    /**
     * Set to false before opening the selection or editing page, so onStart skips checkSendTime
     * when the user comes back.
     */
    private boolean needRefresh = true;   // 防止重复刷新当前界面数据

    private BaseUseGuideDialog guideDialog;
    private Context context;
    /**
     * Created lazily and registered with EventBus only once, then unregistered in onDestroy.
     */
    private MsgPushPopupWindow pushPopupWindow;

    /**
     * The channel counts come from the server. contentTier is the number of SMS units each
     * resident costs in plain-text mode. shortUrlFlag is 1 for link mode and 0 for plain-text
     * mode, and it is sent only with notice content.
     */
    private int wechatPatientNum, messagePatientNum, contentTier, shortUrlFlag = 1;
    /**
     * Service-hours text from checkSendTime, shown by the time dialog when validation reports code
     * 202531.
     */
    private String serviceTime;

    static {
        // Runs once when the class loads, before any instance can receive a click.
        initJoinPointStaticParts();
    }

    /**
     * Every activityJump overload without a business type goes through launchActivity; they differ
     * only in which argument is non-null.
     */
    public static void activityJump(Context context){
        launchActivity(context, null, null, null, 0);
    }

    public static void activityJump(Context context, GetPatEduContentBody contentBody) {
        launchActivity(context, contentBody, null, null, 0);
    }

    public static void activityJump(Context context, ArrayList<PatientEntityNew> patientList) {
        launchActivity(context, null, patientList, null, 0);
    }

    /**
     * A non-empty id array also adds the single-top and clear-top flags in launchActivity, so an
     * existing instance gets the ids in onNewIntent.
     */
    public static void activityJump(Context context, long[] patientIds) {
        launchActivity(context, null, null, patientIds, 0);
    }

    /**
     * With a requestCode above zero the page starts for a result, which needs an Activity context.
     */
    public static void activityJumpForResult(Activity context, ArrayList<PatientEntityNew> patientList, int requestCode) {
        launchActivity(context, null, patientList, null, requestCode);
    }

    /**
     * With single-top and clear-top, a running instance is reused. Its onNewIntent sees
     * patient_edu_info and refreshes the preview through refreshFromIntent.
     */
    public static void activityJumpWithFlag(Context context, GetPatEduContentBody contentBody) {
        Intent intent = new Intent(context, PushToResidentActivity.class);
        intent.putExtra("patient_edu_info", contentBody);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /** With a business type, the scale URL and the chosen residents go along, as MsgPushPopupWindow sends them. */
    public static void activityJump(Context context, GetPatEduContentBody contentBody, int businessType,
                                    String selectScaleUrl, ArrayList<Integer> residentIds, int requestCode) {
        // handleIntentPatients reads patient_ids as a long array, so the Integer list is copied.
        // For example, [12, 30] becomes {12L, 30L}.
        long[] ids = new long[residentIds.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = residentIds.get(i);
        Intent intent = new Intent(context, PushToResidentActivity.class).putExtra("patient_edu_info", contentBody)
                .putExtra("business_type", businessType).putExtra("scale_url", selectScaleUrl).putExtra("patient_ids", ids);
        // Any requestCode above zero casts context to Activity to start for a result; zero or less
        // starts normally.
        if (requestCode > 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Same extras as the overload above, plus flags that bring an existing instance to the top and
     * remove the pages above it.
     */
    public static void activityJumpWithFlag(Context context, GetPatEduContentBody contentBody, int businessType,
                                            String selectScaleUrl, ArrayList<Integer> residentIds, int requestCode) {
        long[] ids = new long[residentIds.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = residentIds.get(i);
        Intent intent = new Intent(context, PushToResidentActivity.class).putExtra("patient_edu_info", contentBody)
                .putExtra("business_type", businessType).putExtra("scale_url", selectScaleUrl).putExtra("patient_ids", ids);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (requestCode > 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The patient list is not put in the Intent. It is stored in the DataHolder singleton under
     * "selectedList", read back in loadIntentData and cleared in onDestroy.
     */
    private static void launchActivity(Context context, GetPatEduContentBody contentBody,
                                       ArrayList<PatientEntityNew> patientList, long[] patientIds, int requestCode) {
        Intent intent = new Intent(context, PushToResidentActivity.class);
        if (contentBody != null) {
            intent.putExtra("patient_edu_info", contentBody);
        }
        if (patientList != null) {
            DataHolder.getInstance().save("selectedList", patientList);
        }
        // A null or empty array adds neither the extra nor the flags.
        if (patientIds != null && patientIds.length > 0) {
            intent.putExtra("patient_ids", patientIds);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (requestCode > 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        // The layout must be set before the lookups below. loadIntentData comes last because its
        // callbacks and showCartoonPreview write to these views.
        setContentView(R.layout.activity_quick_push_msg);

        context = this;

        titleBar = findViewById(R.id.push_title_bar);
        pushButton = findViewById(R.id.btn_push_msg);
        radioGroup = findViewById(R.id.rd_group);
        patientEduRadio = findViewById(R.id.rd_patient_edu);
        noticeRadio = findViewById(R.id.rd_notice);
        addContactLayout = findViewById(R.id.add_contact_layout);
        jumpLayout = findViewById(R.id.rl_jump);
        typeText = findViewById(R.id.tv_type);
        typeJumpText = findViewById(R.id.tv_type_jump);
        wechatPreviewLayout = findViewById(R.id.ll_wechat_preview);
        msgPreviewLayout = findViewById(R.id.ll_msg_preview);
        titleText = findViewById(R.id.tv_title);
        wechatInfoText = findViewById(R.id.tv_wechat_info);
        previewImageView = findViewById(R.id.iv_image);
        msgInfoText = findViewById(R.id.tv_msg_info);
        wechatTopLayout = findViewById(R.id.rl_wechat_top);
        wechatTitleText = findViewById(R.id.tv_wechat_title);
        wechatCountText = findViewById(R.id.tv_wechat_count);
        msgCountText = findViewById(R.id.tv_msg_count);
        useMsgLimitText = findViewById(R.id.tv_use_msg_limit);
        wechatLimitText = findViewById(R.id.tv_wechat_limit);
        msgLimitText = findViewById(R.id.tv_msg_limit);
        switchLayout = findViewById(R.id.rl_switch);
        switchModeText = findViewById(R.id.tv_switch_mode);
        switchRemindText = findViewById(R.id.tv_switch_remind);
        modeSwitch = findViewById(R.id.sw);
        filterNumText = findViewById(R.id.tv_filter_num);

        // Created before loadIntentData, which may replace it with the list from DataHolder.
        selectedPatients = new ArrayList<>();

        loadIntentData();

        addTag(addContactLayout, "024017");
        addTag(patientEduRadio, "024018");
        addTag(noticeRadio, "024019");
        addTag(modeSwitch, "024020");
        addTag(pushButton, "024023");
    }

    @Override
    protected void initListener() {
        addContactLayout.setOnClickListener(this);
        pushButton.setOnClickListener(this);
        jumpLayout.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        modeSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initTitle() {
        // The left-area click goes through onLeftAreaClick so BuriedAspect sees it before the page
        // finishes.
        titleBar.setLeftAreaClickListener(v -> onLeftAreaClick(v));
        titleBar.setMidText(getString(R.string.str_push_to_resident));
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_012.getCode();
    }

    @Override
    public void onClick(View v) {
        try {
            // onClickBody holds the click logic. Here the activity, the view and the join point
            // are packed for the closure that is passed to BuriedAspect.clickAfter.
            JoinPoint joinPoint = Factory.makeJP(onClickPointcut, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new PushToResidentFirstClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect call leave this method without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Static, so the activity comes in as a parameter and every field is reached through it.
     */
    static final void onClickBody(PushToResidentActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.add_contact_layout:   // “选择居民” 按钮
                activity.checkResidentsAndProceed();
                break;
            case R.id.rl_jump:              // “重新选择或者编辑内容” 按钮
                // For a cartoon this opens the health-knowledge list. For a notice it opens the
                // editor with the current text, and the editor's result returns under code 1003.
                if (activity.radioGroup.getCheckedRadioButtonId() == R.id.rd_patient_edu) {
                    ActivityRouter.openHealthKnowledge(1);
                } else if (activity.radioGroup.getCheckedRadioButtonId() == R.id.rd_notice) {
                    activity.startActivityForResult(new Intent(activity.context, EditCustomRemindAtivity.class).putExtra("lastContent", activity.customContent), 1003);
                }
                // Cleared for both content types, so coming back does not run checkSendTime again.
                activity.needRefresh = false;
                break;
            case R.id.btn_push_msg:         // “推送”按钮
                // 先查询接口
                if (activity.patientIds != null && activity.patientIds.size() == 0) {
                    CommonUtils.showToast("请先选择居民！");
                    return;
                }
                if (activity.radioGroup.getCheckedRadioButtonId() == R.id.rd_patient_edu) {
                    if (activity.eduContentBody == null) {
                        CommonUtils.showToast("患教内容不能为空！");
                        return;
                    }
                } else if (activity.radioGroup.getCheckedRadioButtonId() == R.id.rd_notice) {
                    if (TextUtils.isEmpty(activity.customContent)) {
                        CommonUtils.showToast("通知内容不能为空！");
                        return;
                    }
                }
                // The server validation runs only when the hospital and auth check passes;
                // otherwise nothing is sent.
                if (CheckAuthManager.getInstance().checkJoinHospitalAndAuth(activity)) {
                    activity.submitValidRequest();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled child page leaves the current selection and
        // content as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Request_Select_Pat:
                    if (data != null) {
                        // A selection result replaces the earlier ids instead of merging with
                        // them.
                        selectedPatients.clear();
                        patientIds.clear();
                        ArrayList<Integer> ids = data.getIntegerArrayListExtra("patient_ids");
                        patientIds.addAll(ids);
                        // Kept so the next opening of the selection page can show this selection
                        // again.
                        reShowParams = data.getStringExtra("re_show_params");
                        refreshPushTypeNum(patientIds);
                    }
                    break;
                case 1003:
                    // The editor returns custom_content, which refreshFromIntent handles in its
                    // notice branch.
                    refreshFromIntent(data);    // 通知编辑
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this Intent. Ids are merged before the
        // content refresh, and the content refresh runs only when patient_edu_info is present.
        setIntent(intent);
        handleIntentPatients(intent);
        if (intent != null && intent.hasExtra("patient_edu_info")) {
            refreshFromIntent(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // checkSendTime runs on each start only while needRefresh is true.
        if (needRefresh) {
            checkSendTime();
        }
    }

    /**
     * Reads, in order, a cartoon parcel, a short_url extra, a class_param_web JSON, the DataHolder
     * list and a class_param residentId. Each cartoon source starts its own loadCartoonInfo
     * request, so several can be in flight at once.
     */
    private void loadIntentData() {
        if (getIntent() != null) {
            if (getIntent().getParcelableExtra("patient_edu_info") != null) {
                loadCartoonInfo(((GetPatEduContentBody) getIntent().getParcelableExtra("patient_edu_info")).getShort_url());
            }
            if (getIntent().hasExtra("short_url")) {
                loadCartoonInfo(getIntent().getStringExtra("short_url"));
            }

            if (getIntent().hasExtra("class_param_web")) {
                try {
                    // Expects an array whose first object has a "value" key. For example,
                    // [{"value":"abc"}] loads the cartoon "abc". Any parse error is ignored and
                    // that source is skipped.
                    JSONArray jsonArray = JSONArray.parseArray(getIntent().getStringExtra("class_param_web"));
                    String short_url = jsonArray.getJSONObject(0).getString("value");
                    if (!StringUtil.isEmpty(short_url)) {
                        loadCartoonInfo(short_url);
                    }
                }catch (Exception e){

                }
            }

            // Ids from the held list are added only when not already present. The counts are then
            // refreshed even when the list is empty.
            if (DataHolder.getInstance().retrieve("selectedList") != null) {
                selectedPatients = (ArrayList<PatientEntityNew>) DataHolder.getInstance().retrieve("selectedList");
                if (selectedPatients.size() > 0) {
                    for (PatientEntityNew p : selectedPatients) {
                        if (!patientIds.contains(p.getPatient_id())) {   // 如果当前集合未包含此居民 则添加进去
                            patientIds.add(p.getPatient_id());
                        }
                    }
                }
                refreshPushTypeNum(patientIds);
            }

            // A residentId is rewritten as a one-element patient_ids extra so that
            // handleIntentPatients treats it like launcher ids. For example, {"residentId":57}
            // becomes {57}, and a missing key gives 0 through getIntValue.
            if (getIntent().hasExtra("class_param")) {
                String class_param = getIntent().getStringExtra("class_param");
                JSONObject jsonObject = JSONObject.parseObject(class_param);
                int residentId = jsonObject.getIntValue("residentId");
                getIntent().putExtra("patient_ids", new long[] {residentId});
            }

            handleIntentPatients(getIntent());  // 从跳转的Intent中提取居民ID
        }
    }

    /** 将Intent中的居民ID合并到已选居民和回显参数中 **/
    private void handleIntentPatients(Intent intent) {
        // Merges ids from the Intent into patientIds and into the JSON that the selection page
        // uses to show the earlier selection again.
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("patient_ids")) {
            long[] ids = intent.getLongArrayExtra("patient_ids");
            if (ids != null) {
                // An empty array returns early, so no count refresh is made.
                if (ids.length == 0) {
                    return;
                }
                try {
                    JSONObject params;
                    // Starts from an empty object when no earlier selection JSON exists; otherwise
                    // it extends the JSON returned by the selection page.
                    if (TextUtils.isEmpty(reShowParams)) {
                        params = new JSONObject();
                    } else {
                        params = JSONObject.parseObject(reShowParams);
                    }
                    // Adds a default sort item only when none is present, leaving any existing one
                    // untouched.
                    if (params.getJSONObject("currentSortItem") == null) {
                        JSONObject sortItem = new JSONObject();
                        sortItem.fluentPut("type", Integer.valueOf(1));
                        sortItem.fluentPut("value", "按分组排列");
                        params.fluentPut("currentSortItem", sortItem);
                    }
                    // Builds the LabelListReq object with fixed default fields only when absent,
                    // then reuses its selectList.
                    JSONObject labelListReq = (JSONObject) params.get("LabelListReq");
                    if (labelListReq == null) {
                        labelListReq = new JSONObject();
                        labelListReq.fluentPut("paramType", Integer.valueOf(1));
                        labelListReq.fluentPut("allSelectType", Integer.valueOf(0));
                        labelListReq.fluentPut("resultType", Integer.valueOf(1));
                        params.fluentPut("LabelListReq", labelListReq);
                    }
                    JSONArray selectList = (JSONArray) labelListReq.get("selectList");
                    if (selectList == null) {
                        selectList = new JSONArray();
                        labelListReq.fluentPut("selectList", selectList);
                    }
                    // Each id is added to both lists without a duplicate check, so an id already
                    // there appears twice. The cast keeps only the low 32 bits of the long.
                    for (long id : ids) {
                        selectList.add(Long.valueOf(id));
                        patientIds.add(Integer.valueOf((int) id));
                    }
                    // The updated JSON replaces reShowParams, so the next selection page opening
                    // receives these ids.
                    reShowParams = params.toJSONString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try block, so the counts refresh even if the JSON step failed.
                refreshPushTypeNum(patientIds);
            }
        }
    }

    /**
     * Shows both previews, then branches on which extra the Intent carries: patient_edu_info for a
     * cartoon, or custom_content for a notice. With neither, only the button state is recomputed.
     */
    private void refreshFromIntent(Intent data) {
        if (wechatPreviewLayout.getVisibility() != View.VISIBLE) {
            wechatPreviewLayout.setVisibility(View.VISIBLE);
        }
        if (msgPreviewLayout.getVisibility() != View.VISIBLE) {
            msgPreviewLayout.setVisibility(View.VISIBLE);
        }

        if (data.hasExtra("patient_edu_info")) {
            // The mode switch applies only to notices, so the cartoon branch hides it.
            if (switchLayout.getVisibility() == View.VISIBLE) {
                switchLayout.setVisibility(View.GONE);
            }
            // Each text and visibility is compared first and changed only when it differs from the
            // target.
            if (!typeJumpText.getText().toString().equals("重新选择")) {
                typeJumpText.setText("重新选择");
            }
            if (!wechatTitleText.getText().toString().equals("微信图文预览")) {
                wechatTitleText.setText("微信图文预览");
            }
            if (wechatTopLayout.getVisibility() != View.VISIBLE) {
                wechatTopLayout.setVisibility(View.VISIBLE);
            }

            // The parcel replaces the current cartoon. The SMS preview uses the recommend prefix
            // because isRemind is false.
            eduContentBody = (GetPatEduContentBody) data.getParcelableExtra("patient_edu_info");
            GlideImageLoader.displayImage(context, eduContentBody.getImage_url(), R.drawable.ic_error, previewImageView);
            titleText.setText(eduContentBody.getHeader_name());
            wechatInfoText.setContent(eduContentBody.getInfo(), 0);
            showMsgPreview(false, eduContentBody.getHeader_name());

            // Rebuilt as a single entry so the send request carries only this cartoon.
            hotEducationList.clear();
            hotEducationList.add(new SendEduBody(eduContentBody));

        } else if (data.hasExtra("custom_content")) {   // 从“编辑自定义提醒”界面携带过来的
            if (switchLayout.getVisibility() != View.VISIBLE) {
                switchLayout.setVisibility(View.VISIBLE);
            }
            if (!typeJumpText.getText().toString().equals("重新编辑")) {
                typeJumpText.setText("重新编辑");
            }
            if (!wechatTitleText.getText().toString().equals("微信文字预览")) {
                wechatTitleText.setText("微信文字预览");
            }
            if (wechatTopLayout.getVisibility() == View.VISIBLE) {
                wechatTopLayout.setVisibility(View.GONE);
            }

            // contentTier is recomputed from the new text. Resetting the switch fires its listener
            // only if it was checked, which restores link mode and shortUrlFlag 1.
            customContent = data.getStringExtra("custom_content");
            contentTier = getContentTier();
            modeSwitch.setChecked(false);
            // The WeChat preview gets the masked-name prefix followed by the text, with the prefix
            // length passed alongside.
            String prefix = buildRecipientPrefix(true);
            wechatInfoText.setContent(prefix + customContent, prefix.length());
            showMsgPreview(true, customContent);
        }

        // refreshButtonState also rewrites the quota labels, so it runs even when the result does
        // not change.
        if (refreshButtonState()) {
            pushButton.setEnabled(true);
        } else {
            pushButton.setEnabled(false);
        }
    }

    /**
     * Runs asynchronously. The reply may arrive after the user has changed the content, and it
     * then applies the counts to whatever is shown.
     */
    private void refreshPushTypeNum(List<Integer> idList) {
        GetPushTypeNumRequest request = new GetPushTypeNumRequest();
        request.setPatientIdList(idList);
        GetPushTypeNumService service = new GetPushTypeNumService(request);
        service.setBaseUrl(Contant.healthsBaseUrl);
        service.setListener(new HttpCallBack() {
            // Called from onResponse. A null body leaves the counts, the filter text and the
            // button unchanged.
            public void handlePushTypeNum(GetPushTypeNumBody bean) {
                // 微信和短信 上方提示数量
                if (bean != null) {
                    // availableSendNum is passed back unchanged because this reply carries only
                    // channel counts.
                    updateCounts(availableSendNum, bean.getWechatPatientNum(), bean.getMessagePatientNum());

                    // 当期已筛选过的居民
                    if (bean.getTodaySentNum() > 0) {
                        filterNumText.setVisibility(View.VISIBLE);
                        String num = String.format(context.getResources().getString(R.string.str_filter_num), bean.getTodaySentNum());
                        SpannableString spannableString = new SpannableString(num);  // 设置颜色
                        // Colours the digits, assuming the formatted text ends with the number
                        // followed by exactly one character. For example, with a 20-character text
                        // and a count of 12, start is 20 − 2 − 1 = 17 and end is 19.
                        int start = num.length() - String.valueOf(bean.getTodaySentNum()).length() - 1;
                        int end = num.length() - 1;
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_449284)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        filterNumText.setText(spannableString);
                    } else {
                        filterNumText.setVisibility(View.GONE);
                    }

                    // 刷新“推送”按钮
                    if (refreshButtonState()) {
                        pushButton.setEnabled(true);
                    } else {
                        pushButton.setEnabled(false);
                    }
                }
            }

            @Override
            public void onResponse(Object response) {
                handlePushTypeNum((GetPushTypeNumBody) response);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * contentType is 1 for a cartoon and 2 for a notice. The link or plain-text flag is added only
     * for a notice. With progress on, the reply goes to handleValidResponse.
     */
    private void submitValidRequest() {
        ValidEduMessageRequest request = new ValidEduMessageRequest();
        if (radioGroup.getCheckedRadioButtonId() == R.id.rd_patient_edu) {
            request.setContentType(1);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rd_notice) {
            request.setContentType(2);
            request.setShortUrlFlag(shortUrlFlag);
        }
        request.setInputText(customContent);
        request.setPatientIds(patientIds);
        new ValidEduMessageService(request).setProgress(true).setResponse(body -> handleValidResponse(body)).commit();
    }

    /**
     * A null body does nothing, so no dialog appears and the user can tap push again.
     */
    private void checkValidResult(SendEduMessageBody body) {
        if (body == null) return;

        if (body.isSendFlag()) {  // 有效
            // Counts are refreshed from the validation reply before the confirm dialog reads them.
            updateCounts(body.getAvailableSms(), body.getSendWechatSize(), body.getSendMsgSize());
            showPushConfirmDialog(body.getSendedAvailableNum(), body.getSendMsgRecordNum());
            // Stored for the detail page that sendEduMessage opens after the user confirms.
            sendMsgRecordNum = body.getSendMsgRecordNum();

        } else {  // 无效
            // An invalid reply with an empty validCode shows nothing.
            if (!TextEmptyUtil.isEmpty(body.getValidCode())) {
                switch (body.getValidCode()) {
                    // Code 202531 opens the service-time dialog, and its button finishes the page
                    // through onTimeDialogConfirmClick. The listed codes and any other code fall
                    // to the default branch.
                    case "202531":
                        PushMessageTimeDialog dialog = new PushMessageTimeDialog(context, serviceTime, view -> onTimeDialogConfirmClick(view));
                        dialog.show();
                        break;

                    case "202532":
                    case "202545":
                    case "202546":
                    default:   // 额度不足
                        updateCounts(body.getAvailableSms(), body.getSendWechatSize(), body.getSendMsgSize());
                        showLimitNotEnoughDialog();
                        break;
                }
            }
        }
    }

    private void handleValidResponse(SendEduMessageBody response) {
        checkValidResult(response);
    }

    /**
     * Shows both counts and stores them for the dialogs and the labels. It does not re-evaluate
     * the push button.
     */
    private void updateCounts(int num, int wechatSize, int msgSize) {
        availableSendNum = num;
        wechatCountText.setVisibility(View.VISIBLE);
        wechatCountText.setText(wechatSize + "");
        msgCountText.setVisibility(View.VISIBLE);
        msgCountText.setText(msgSize + "");
        wechatPatientNum = wechatSize;
        messagePatientNum = msgSize;
    }

    /**
     * 提示符合条件有多少人：智能推送和自定义提醒通用
     */
    private void showPushConfirmDialog(int availableNum, int callbackNum) {
        // The dialog reads the counts that updateCounts stored just before. Its confirm goes
        // through onConfirmPushClick, which sends the message.
        PushMessageConfirmDialog dialog = new PushMessageConfirmDialog(context, wechatPatientNum, messagePatientNum,
                availableNum, callbackNum, this::onConfirmPushClick);
        dialog.show();
    }

    /** 短信额度不足时显示弹窗 */
    private void showLimitNotEnoughDialog() {
        // Only the cartoon radio sets true. The notice radio, or no selection, leaves it false.
        boolean isSmartType = false;
        if (radioGroup.getCheckedRadioButtonId() == R.id.rd_patient_edu) {
            isSmartType = true;
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rd_notice) {
            isSmartType = false;
        }
        LimitNotEnoughDialog dialog = new LimitNotEnoughDialog(context, isSmartType);
        dialog.setListener(new LimitNotEnoughDialog.OnClickListener() {
            @Override
            public void onClickRechargeLimit() {  // 充值额度
                openRechargePage();
            }

            @Override
            public void onClickOtherPushWay() {  // 选择其他推送方式
                showOtherPushWayPopup();
            }
        });
        dialog.show();
    }

    private void showOtherPushWayPopup() {
        // Built once with the eduContentBody current at that time, and the same window is reused
        // on later showings.
        if (pushPopupWindow == null) {
            pushPopupWindow = new MsgPushPopupWindow(context, eduContentBody, "选择其他推送方式", "若推送至微信, 则需放弃当前推送至居民的流程", false);
            EventBus.getDefault().register(pushPopupWindow);
        }
        pushPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void openRechargePage() {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Opens the web page with isPageFrom=1 and show=false.
        intent.putExtra("url", Contant.messagePushUrl + "?isPageFrom=" + 1);
        intent.putExtra("show", false);
        startActivity(intent);
    }

    /**
     * The request object is never sent; its getters only supply the content type, text and link
     * flag as arguments to the selection page. The page's result comes back under
     * Request_Select_Pat.
     */
    private void openSelectResidentPage() {
        ValidEduMessageRequest request = new ValidEduMessageRequest();
        if (radioGroup.getCheckedRadioButtonId() == R.id.rd_patient_edu) {
            request.setContentType(1);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rd_notice) {
            request.setContentType(2);
            request.setShortUrlFlag(shortUrlFlag);
        }
        request.setInputText(customContent);
        WebViewActivity.acitivityJump(this, ResidentGroupDialog.getSelectResidentUrl(8), reShowParams, request.getContentType(), request.getInputText(), request.getShortUrlFlag(), Request_Select_Pat);
        needRefresh = false;
    }

    /**
     * Builds the send request like the validation request, plus the cartoon list and patientIds.
     * The reply either shows the service-time dialog or opens the detail page.
     */
    private void sendEduMessage() {

        SendEduMessageRequest request = new SendEduMessageRequest();
        if (radioGroup.getCheckedRadioButtonId() == R.id.rd_patient_edu) {
            request.setContentType(1);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rd_notice) {
            request.setContentType(2);
            request.setShortUrlFlag(shortUrlFlag);
        }
        request.setHotEducationList(hotEducationList);
        request.setInputText(customContent);
        request.setPatientIdList(patientIds);

        SendEduMessageService service = new SendEduMessageService(request);
        service.setBaseUrl(Contant.healthsBaseUrl);
        service.setListener(new HttpCallBack() {
            private void finishPage(View v) {
                PushToResidentActivity.this.finish();
            }

            public void handleSendResult(SendEduMessageBody bean) {
                // 不在服务时间内
                if (bean != null && bean.getNotInServiceTime() == 1) {
                    new PushMessageTimeDialog(context, serviceTime, view -> finishPage(view)).show();
                    return;
                }

                // 发送成功
                EventBus.getDefault().post(new RefreshEvent2(true));
                CommonUtils.showToast("消息已发送");
                Intent intent = new Intent(context, PushDetailActivity.class);
                MsgDetailBean msgDetailBean = new MsgDetailBean();
                msgDetailBean.setMsgStatus("推送中");
                msgDetailBean.setWechatPatientNum(wechatPatientNum);
                msgDetailBean.setMessagePatientNum(messagePatientNum);
                // The detail type follows the radio checked at reply time. Cartoon fields are
                // copied only when a cartoon is held.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rd_patient_edu) {
                    if (eduContentBody != null) {
                        msgDetailBean.setMsgContent(eduContentBody.getHeader_name());
                        msgDetailBean.setShortUrl(eduContentBody.getShort_url());
                        msgDetailBean.setEduComId(eduContentBody.getId());
                        msgDetailBean.setEduLink(eduContentBody.getLink());
                        msgDetailBean.setEduHighLink(eduContentBody.getHigh_definition_link());
                    }
                    msgDetailBean.setMsgType("健康漫画");
                    msgDetailBean.setMsgTypeId(1);
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rd_notice) {
                    msgDetailBean.setMsgContent(customContent);
                    msgDetailBean.setMsgType("自定义提醒");
                    msgDetailBean.setMsgTypeId(2);
                }
                msgDetailBean.setUsedSmsNum(sendMsgRecordNum);
                // The returned SMS count is always -1 here and push type is a fixed label.
                msgDetailBean.setReturnSmsNum(-1);
                msgDetailBean.setPushType("我的居民");
                // Push time and batch number are only filled in when the response has a body.
                if (bean != null) {
                    msgDetailBean.setPushTime(bean.getPushTime());
                    msgDetailBean.setBatchNo(bean.getBatchNo());
                }
                intent.putExtra("MsgDetailBean", msgDetailBean);
                intent.putExtra("from_where", 1);
                startActivity(intent);
                // finish after startActivity removes this page, so going back from the detail page
                // skips it.
                finish();
            }

            @Override
            public void onResponse(Object response) {
                handleSendResult((SendEduMessageBody) response);
            }
        });
        HttpManager.getInstance().doHttpDeal (service);
    }

    private void onConfirmPushClick(View v){  // 点击 “推送” 之后的弹窗 点击“确定”按钮
        // onConfirmPushClickBody makes the send call; this wrapper reports the click to
        // BuriedAspect first.
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmPushPointcut, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new PushToResidentFifthClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onConfirmPushClickBody(PushToResidentActivity activity, View v, JoinPoint joinPoint) {
        activity.sendEduMessage();
    }

    private void onTimeDialogConfirmClick(View v) {
        try {
            // Same wrapping pattern; the body only finishes the page.
            JoinPoint joinPoint = Factory.makeJP(timeDialogPointcut, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new PushToResidentSecondClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onTimeDialogConfirmClickBody(PushToResidentActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    /** 左上角 **/
    private void onLeftAreaClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftAreaPointcut, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new PushToResidentSixClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onLeftAreaClickBody(PushToResidentActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The RadioGroup callback builds its join point here and passes it on, so
        // onCheckedChanged_byAop can report it when done.
        PushToResidentActivity.this.onCheckedChanged_byAop(group, checkedId, Factory.makeJP(onCheckedChangedPointcut, this, this, group, Conversions.intObject(checkedId)));
    }

    /**
     * Switching type hides both previews, disables push, resets the quota label to 0 and clears
     * the cartoon list and the notice text. The try/finally reports to BuriedAspect on every path.
     */
    private final void onCheckedChanged_byAop(RadioGroup group, @IdRes int checkedId, JoinPoint joinPoint) {
        try {
            if (jumpLayout.getVisibility() != View.VISIBLE) {
                jumpLayout.setVisibility(View.VISIBLE);
            }

            if (wechatPreviewLayout.getVisibility() == View.VISIBLE) {
                wechatPreviewLayout.setVisibility(View.GONE);
            }
            if (msgPreviewLayout.getVisibility() == View.VISIBLE) {
                msgPreviewLayout.setVisibility(View.GONE);
            }
            pushButton.setEnabled(false);
            useMsgLimitText.setText("0条");

            if (checkedId == R.id.rd_patient_edu) {
                typeText.setText("选择漫画:");
                typeJumpText.setText("请选择");
                hotEducationList.clear();

            } else if (checkedId == R.id.rd_notice) {
                typeText.setText("自定义内容:");
                typeJumpText.setText("请编辑");
                hotEducationList.clear();
            } else {
                // An unknown id returns before customContent is cleared; the finally block still
                // runs.
                return;
            }
            customContent = null;
        } finally {
            BuriedAspect.aspectOf().checkAfter(joinPoint);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the mode switch is handled, so other compound buttons are ignored.
        if (buttonView.getId() == R.id.sw) {
            // Checked means plain-text mode, where each resident costs contentTier units. For
            // example, 5 SMS residents and a 120-character text (tier 3) give 15 units.
            if (isChecked) {
                switchModeText.setText("纯文字模式推送，每位居民消耗" + contentTier + "条额度");
                switchRemindText.setVisibility(View.GONE);
                String prefix = buildRecipientPrefix(true);
                // The plain-text preview shows the full text after the prefix, with no link
                // appended.
                msgInfoText.setContent(prefix + customContent, prefix.length());
                shortUrlFlag = 0;
                useMsgLimitText.setText(messagePatientNum*contentTier + "条");
                msgLimitText.setText("使用" + messagePatientNum*contentTier + "条额度推送 " + messagePatientNum + "人");
            } else {
                switchModeText.setText("链接模式推送，每位居民消耗1条额度");
                switchRemindText.setVisibility(View.VISIBLE);
                showMsgPreview(true, customContent);
                // Link mode costs one unit per resident, so the quota equals messagePatientNum.
                shortUrlFlag = 1;
                useMsgLimitText.setText(messagePatientNum + "条");
                msgLimitText.setText("使用" + messagePatientNum + "条额度推送 " + messagePatientNum + "人");
            }
        }
    }

    /**
     * Login comes first, then the hospital and auth check, then a resident count request. A null
     * reply does nothing.
     */
    private void checkResidentsAndProceed() {
        if (!BusinessFactory.getUserInstance().isLogin()) {
            LoginActivity.gotoLogin(context);
            return;
        }

        if (!CheckAuthManager.getInstance().checkJoinHospitalAndAuth(this)) {
            return;
        }

        HttpManagerUtils.getHealthsApiService().getResidentCount()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver(this) {
                    private void openAddResidentPage(View view) {
                        ActivityRouter.openQrcodeSingleAdd();
                    }

                    public void handleResidentCount(ResidentCount bean) {

                        if (bean != null) {

                            // With zero residents, a dialog offers to add one instead of opening
                            // an empty selection page.
                            if (bean.getPatientCount() <= 0) {

                                String title = getString(R.string.string_remind);
                                String content = getString(R.string.string_resident_empty);
                                String rightLabel = getString(R.string.string_cancel);
                                String leftLabel = "去新增";

                                // The confirm listener opens the single-add page; the other label
                                // only closes the dialog.
                                new CommonDialog(PushToResidentActivity.this, title, content, rightLabel, leftLabel)
                                        .setConfirmListener(view -> openAddResidentPage(view))
                                        .show();
                            } else {
                                openSelectResidentPage();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleResidentCount((ResidentCount) response);
                    }
                });
    }

    /** 校验推送时间 **/
    private void checkSendTime() {
        // Stores the quota and the service-hours text for later dialogs. When the reply says the
        // time is outside service hours, a dialog is shown and its button finishes the page.
        CheckTimeService service = new CheckTimeService();
        service.setProgress(true);
        service.setListener(new HttpCallBack() {
            public void handleCheckTime(CheckTimeBody bean) {
                availableSendNum = bean.getAvilabelSendNum();
                serviceTime = bean.getServiceTime();
                if (bean.getInServiceTime() == 0) {   // 无效
                    PushMessageTimeDialog dialog = new PushMessageTimeDialog(context, bean.getServiceTime(), view -> finishPage(view)  );
                    dialog.show();
                }
            }

            @Override
            public void onResponse(Object response) {
                handleCheckTime((CheckTimeBody) response);
            }

            private void finishPage(View v) {
                PushToResidentActivity.this.finish();
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared holder that carried the selected list from launchActivity.
        DataHolder.getInstance().clearData();
        if (this.guideDialog != null) {
            if (this.guideDialog.isShowing()) {
                this.guideDialog.dismiss();
            }
            this.guideDialog = null;
        }
        if(pushPopupWindow != null) {
            // Unregisters only when the popup exists, matching its single registration.
            EventBus.getDefault().unregister(pushPopupWindow);
        }
    }

    /**
     * Fetches cartoon details by short URL asynchronously; a null body is ignored.
     */
    private void loadCartoonInfo(String short_url) {
        GetCartoonInfoRequest request = new GetCartoonInfoRequest();
        request.setShortUrl(short_url);
        GetCartoonInfoService service = new GetCartoonInfoService(request);
        service.setBaseUrl(Contant.healthsBaseUrl);
        service.setListener(new HttpCallBack() {
            public void handleCartoonInfo(GetCartoonInfoBody bean) {
                if (bean != null) {
                    showCartoonPreview(bean);
                }
            }

            @Override
            public void onResponse(Object response) {
                handleCartoonInfo((GetCartoonInfoBody) response);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /** 展示漫画预览 **/
    private void showCartoonPreview(GetCartoonInfoBody bean) {
        // Checking the radio first fires the type-change handler, which hides the previews and
        // clears the list. The steps below then show and rebuild them.
        patientEduRadio.setChecked(true);
        if (jumpLayout.getVisibility() != View.VISIBLE) {
            jumpLayout.setVisibility(View.VISIBLE);
        }

        wechatPreviewLayout.setVisibility(View.VISIBLE);
        msgPreviewLayout.setVisibility(View.VISIBLE);

        typeText.setText("选择漫画");
        typeJumpText.setText("重新选择");
        wechatTitleText.setText("微信图文预览");
        wechatTopLayout.setVisibility(View.VISIBLE);

        // Converts the cartoon reply into the content body that the previews and send request use.
        eduContentBody = new GetPatEduContentBody(bean);
        GlideImageLoader.displayImage(context, eduContentBody.getImage_url(), R.drawable.ic_error, previewImageView);
        titleText.setText(eduContentBody.getHeader_name());
        wechatInfoText.setContent(eduContentBody.getInfo(), 0);
        showMsgPreview(false, eduContentBody.getHeader_name());
        if (refreshButtonState()) {
            pushButton.setEnabled(true);
        } else {
            pushButton.setEnabled(false);
        }

        // Rebuilt last, after the radio handler has cleared it.
        hotEducationList.clear();
        hotEducationList.add(new SendEduBody(eduContentBody));
    }

    private static void initJoinPointStaticParts() {
        // Each descriptor records a method signature and is used by the matching wrapper when it
        // calls Factory.makeJP.
        Factory factory = new Factory("PushToResidentActivity.java", PushToResidentActivity.class);
        onClickPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.quickpush.PushToResidentActivity",
                        "android.view.View", "v", "", "void"), 663);
        onCheckedChangedPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCheckedChanged", "com.solsalor.yunque.activitys.quickpush.PushToResidentActivity",
                        "android.widget.RadioGroup:int", "group:checkedId", "", "void"), 717);
        confirmPushPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$showLimitEnoughDialog$3",
                        "com.solsalor.yunque.activitys.quickpush.PushToResidentActivity", "android.view.View", "v", "",
                        "void"), 811);
        timeDialogPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$checkValidResult$2",
                        "com.solsalor.yunque.activitys.quickpush.PushToResidentActivity", "android.view.View", "v", "",
                        "void"), 792);
        leftAreaPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitle$0", "com.solsalor.yunque.activitys.quickpush.PushToResidentActivity",
                        "android.view.View", "v", "", "void"), 590);
    }

    /**
     * Names longer than four characters keep the first two, a star and the last character, so
     * "ABCDEF" becomes "AB*F". Shorter names stay as they are, and null or empty becomes "".
     */
    public String maskName(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (name.length() > 4) {
                return name.substring(0, 2) + "*" + name.substring(name.length() - 1);
            }
        } else {
            name = "";
        }
        return name;
    }

    /** return false 时禁用，true开启 **/
    public boolean refreshButtonState() {
        if (radioGroup.getCheckedRadioButtonId() == R.id.rd_patient_edu) {  // 健康知识页

            useMsgLimitText.setText(messagePatientNum + "条");
            wechatLimitText.setText("免额度推送 " + wechatPatientNum + "人");
            msgLimitText.setText("使用" + messagePatientNum + "条额度推送 " + messagePatientNum + "人");

            if (wechatPatientNum > 0 || messagePatientNum > 0) {
                if (eduContentBody != null) {
                    return true;
                }
            }

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rd_notice) {  // 通知提醒页

            wechatLimitText.setText("免额度推送 " + wechatPatientNum + "人");

            // In plain-text mode the SMS quota is multiplied by contentTier. For example, 4
            // residents at tier 2 shows "8条".
            if (modeSwitch.isChecked()) {
                useMsgLimitText.setText(messagePatientNum*contentTier + "条");
                msgLimitText.setText("使用" + messagePatientNum*contentTier + "条额度推送 " + messagePatientNum + "人");
            } else {
                useMsgLimitText.setText(messagePatientNum + "条");
                msgLimitText.setText("使用" + messagePatientNum + "条额度推送 " + messagePatientNum + "人");
            }

            if (wechatPatientNum > 0 || messagePatientNum > 0) {
                if (!TextUtils.isEmpty(customContent)) {
                    return true;
                }
            }

        } else {
            // With no type checked, the quota reads zero and push stays disabled.
            useMsgLimitText.setText("0条");
            return false;
        }

        return false;
    }

    // 按内容长度计算纯文字模式下每位居民消耗的额度条数
    private int getContentTier() {
        if (!TextUtils.isEmpty(customContent)) {
            int len = customContent.length();
            if (len >= 1 && len <= 38) {
                return 1;
            } else if (len >= 39 && len <= 102) {
                return 2;
            } else if (len >= 103 && len <= 169) {
                return 3;
            } else if (len >= 170 && len <= 236) {
                return 4;
            } else if (len >= 237 && len <= 303) {
                return 5;
            } else if (len >= 304 && len <= 370) {
                return 6;
            } else if (len >= 371 && len <= 437) {
                return 7;
            } else if (len >= 438 && len <= 500) {
                return 8;
            }
        }
        return 0;
    }

    /** 短信预览：前缀 + 截断后的内容 + 链接 */
    private void showMsgPreview(boolean isRemind, String content) {
        // Empty content returns without touching the view, so the earlier preview text stays.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String recordPerson;
        // Content longer than 15 characters is cut to 15 plus "...". For example, a 20-character
        // title shows its first 15 characters.
        if (content.length() > 15) {
            recordPerson = content.substring(0, 15) + "...";
        } else {
            recordPerson = content;
        }
        content = recordPerson + " " + "详情点击 : ";
        String prefix = buildRecipientPrefix(isRemind);
        SpannableString spanStr = new SpannableString(prefix + content + "link.example/t/1hT");
        // The prefix is grey; with an empty prefix this span covers no characters.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_gray_999999)), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);   // 灰色
        // Both link spans start at the total length minus the fixed link text's length, so they
        // cover exactly the appended link.
        spanStr.setSpan(new UnderlineSpan(), spanStr.length() - "link.example/t/1hT".length(), spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  // 下划线
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_449284)), spanStr.length() - "link.example/t/1hT".length(), spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  // 绿色
        msgInfoText.setText(spanStr);
    }

    private String buildRecipientPrefix(boolean isRemind) {
        String fullPrefix = "";
        String remindPrefix;
        if (isRemind) {   // 提醒前缀
            remindPrefix = "提醒您 : ";
        } else {        // 推荐前缀
            remindPrefix = "推荐您看 : ";
        }

        // Reads the cached user-info string. If it is missing, or the parsed doctor name is empty,
        // the prefix is "" and previews start straight with the content.
        String str = PreferenceManager.getValueByKey(CacheKeys.meJsonKey);
        if (!TextUtils.isEmpty(str)) {
            InPacketgetUserInfoEntity inPacketgetUserInfoEntity = (InPacketgetUserInfoEntity) com.android.volley.a.a_2.getInstance().parseInPacket(new getUserInfoContant().getFunctionName(), str);
            if (inPacketgetUserInfoEntity.getDoctorInfo() != null && !TextEmptyUtil.isEmpty(inPacketgetUserInfoEntity.getDoctorInfo().getName())) {
                // The doctor's name is masked before the fixed title and the remind or recommend
                // wording are added.
                fullPrefix = maskName(inPacketgetUserInfoEntity.getDoctorInfo().getName()) + "医生" + remindPrefix;
            }
        }
        return fullPrefix;
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without a declaration. The method
     * never returns, and callers write "throw rethrow(t)" so the statement ends the block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
