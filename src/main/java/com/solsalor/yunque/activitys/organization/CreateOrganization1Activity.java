/*
 * Lets a user pick an organization's region and type its full name, searching existing
 * organizations as they type, then either join an existing one or create a new one. Picking a
 * region in the address dialog fills an AddressBody along with the level ids and names. Each
 * region change or keystroke calls loadOrganizations, whose results feed the list and
 * findExactMatch, which sets orgExists and selectedOrg. Tapping a result, or submitting a name
 * that exactly matches one, fetches the admin name, then the join method, then shows an answer
 * dialog or a confirm dialog before the join request. When opened from the info-completion flow,
 * both paths instead hand selectedOrg and addressBody to PerfectInformationActivity; otherwise a
 * new name goes through PerfectInfoService, login and CreateOrganization2Activity.
 */
package com.solsalor.yunque.activitys.organization;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.getmanagername.GetManagerNameRequest;
import com.torvoza.getmanagername.GetManagerNameService;
import com.torvoza.getorganizationlist.GetOrganizationListRequest;
import com.torvoza.getorganizationlist.GetOrganizationListService;
import com.torvoza.getorganizationlist.OrganizationBean;
import com.torvoza.joinorganization.JoinOrganizationRequest;
import com.torvoza.joinorganization.JoinOrganizationService;
import com.torvoza.perfectinfo.LoginSucBean;
import com.torvoza.perfectinfo.PerfectInfoRequest;
import com.torvoza.perfectinfo.PerfectInfoService;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.method.api.IJoinFactory;
import com.solsalor.yunque.activitys.method.bean.JoinMethodEntity;
import com.solsalor.yunque.activitys.method.service.JoinMethodRequest;
import com.solsalor.yunque.activitys.userinfo.PerfectInformationActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.eventbus.ClearOrgPageEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.dialog.DialogAnsWebUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.OrganizationDialog;
import com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionDialog;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 机构信息编辑页
 */
public class CreateOrganization1Activity extends AbsContentActivity implements View.OnClickListener {

    //起始页码
    private int pageNum = 1;
    //每页展示条目数
    private int pageSize = 10;
    //搜索机构的关键字
    private String keyword = "";
    //当前活动
    private Context activityContext;
    //用户名称(昵称)
    String userName;
    //搜索出的机构数据
    OrganizationBean selectedOrg;
    //机构名称
    EditText orgNameEditText;
    //切换地址的弹层
    private UniformAddressSelectionDialog addressDialog;
    //标题栏
    private TitleBar titleBar;
    //地址区域
    private LinearLayout addressLayout;
    //地址文字描述
    private TextView addressText;
    //确认和提交按钮
    private Button submitButton;
    //机构列表
    private RecyclerView recyclerView;
    //机构列表适配器
    private HomeLoadMoreView adapter;
    //列表展示数据
    private List<ItemEntity> items;
    //地址信息
    private AddressBody addressBody;

    //所选地址各级名称
    private String provinceName;
    /**
     * Level names set by applyAddressSelection; picking a higher level clears the lower ones.
     * openPerfectInfo copies them into a placeholder organization when nothing was matched or
     * tapped.
     */
    private String cityName;
    private String countyName;
    private String townName;
    /**
     * Taken from the orgId of an addressBody passed in the intent. While it is positive,
     * loadOrganizations searches by that code instead of by level ids. applyAddressSelection sets
     * it back to 0.
     */
    private long adCode;
    /**
     * The province id is also written into addressBody's status field, which loadOrganizations
     * reads back as the province id.
     */
    private int provinceId;
    //地址选到市
    private long cityId;
    //地址选到县或者区
    private long countyId;
    //地址选到镇或乡
    private long townId;
    //输入面板
    private InputMethodManager inputMethodManager;

    //是否来自完善信息
    private boolean fromPerfectInfo;
    //地址选择时的临时名称
    private String tempName;
    // 机构是否存在
    private boolean orgExists;
    //管理员名字
    private String adminName;
    //弹层
    public DialogAnsWebUtils joinDialog;
    //机构名过滤
    InputFilter nameFilter = (charSequence, start, end, spanned, dstart, dend) -> {
        // Runs on every edit, and the test covers the whole inserted chunk, not each character.
        // Typing or pasting "医院" passes, but pasting "A&B" is dropped in full because '&' falls
        // outside letters, digits, underscore and the CJK range.
        String speChat = "^[a-zA-Z0-9_\u4E00-\u9FA5]+$";
        Pattern pattern = Pattern.compile(speChat);
        Matcher matcher = pattern.matcher(charSequence.toString());
        // An empty source, as produced by a deletion, also fails the '+' match. Returning "" then
        // still yields the empty replacement, so deleting keeps working.
        if (!matcher.matches()) {
            // Returning "" replaces the inserted text with nothing, so the edit is rejected.
            return "";
        }
        // Returning null tells the framework to keep the source text unchanged.
        return null;
    };

    @Override
    protected void initTitleBar() {
        // Uses activityContext and titleBar, which are only assigned in installViews, so that
        // method must have run before this one.
        titleBar.setMidText(activityContext.getResources().getString(R.string.create_organization));
        titleBar.setLeftAreaClickListener(view -> finish());
    }

    /**
     * 加载状态占位，暂无实现
     */
    private void setLoadingState(boolean loading, boolean listVis, boolean mailBtnVis) {
    }

    @Override
    protected void installViews() {
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.layout_create_organization);
        activityContext = this;
        titleBar = findViewById(R.id.organization_title_bar);
        titleBar.setRightImgWithSize(R.drawable.icon_title_mail,20,20);
        // The right title-bar icon opens the contact-us screen of the chat UI kit.
        titleBar.setRightAreaClickListener(view -> NimUIKit.toContactUs());
        addressLayout = findViewById(R.id.address_view);
        addressText = findViewById(R.id.no_organization_text);
        orgNameEditText = findViewById(R.id.edit_text_organization_name);
        submitButton = findViewById(R.id.submit_button);
        recyclerView = findViewById(R.id.recyclerView);
        clearButton = findViewById(R.id.cancel_text_layout);

        // The flag decides the submit label and whether a submit or a tap goes to
        // PerfectInformationActivity instead of a join or create request.
        if (getIntent() != null && getIntent().hasExtra("isFromPerfectInfoActivity")) {
            fromPerfectInfo = getIntent().getBooleanExtra("isFromPerfectInfoActivity", false);
        }
        if (getIntent() != null && getIntent().hasExtra("addressBody")) {
            // A passed-in address is treated as already chosen. Its contact name is shown as the
            // address text, and its orgId becomes adCode, so searches use that code until the user
            // picks a new region.
            addressBody = getIntent().getParcelableExtra("addressBody");
            addressText.setText(addressBody.getContactName());
            adCode = addressBody.getOrgId();
        } else {
            // Without an intent address, an empty body is used. The submit checks then block until
            // the dialog fills it.
            addressBody = new AddressBody();
        }
        if (fromPerfectInfo) {
            submitButton.setText("确定");
        } else {
            submitButton.setText("确定创建");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        // Auto load-more is switched on, but pageNum is not advanced anywhere shown here, so every
        // search requests the same page.
        adapter.openAutoLoadMore(true);//自动加载
        adapter.setmEmptyStr("暂无相关医院");
        items = new ArrayList<>();
        // Levels 0 to 3 allow a province, city, county and town to be chosen, and the 0 start code
        // opens with no preselection.
        initAddressDialog(activityContext, new int[]{0, 1, 2, 3}, 0);
        // Setting the filter here means nameWatcher only ever sees text that passed nameFilter.
        orgNameEditText.setFilters(new InputFilter[]{nameFilter});
    }

    @Override
    public void onClick(View view) {
        // Only the address area and the submit button are registered with this listener in
        // registerEvents.
        switch (view.getId()) {
            case R.id.address_view:
                showAddressSelectionDialog();
                break;
            case R.id.submit_button:
                //关闭键盘
                if (isSoftShowing()) {
                    // The keyboard is hidden first so it is not left over the toast or dialog that
                    // follows.
                    hideKeyBoardNew(orgNameEditText);
                }
                //提交信息
                if ((addressBody.getOrgId() == 0 && addressBody.getUpdateTime() == 0) ||
                        (addressBody.getOrgId() == 0 && addressBody.getUpdateTime() == -1L)) {    //选中全国、直辖市、省、自治区和市没有下级，在搜索区域加入勾选
                    CommonUtils.showToast("机构地址请选择至区/县");
                } else if (TextUtils.isEmpty(addressBody.getContactName())) {
                    CommonUtils.showToast("请选择机构所在地区");
                } else if (TextUtils.isEmpty(orgNameEditText.getText().toString())) {
                    CommonUtils.showToast("请输入机构全称");
                } else {
                    // The checks run in order: region depth, region text, then name. Only then is
                    // the path chosen. The completion flow comes first, then an exact match found
                    // by findExactMatch, and otherwise a new organization.
                    if (fromPerfectInfo) {
                        openPerfectInfo(true);
                    } else if (orgExists) {
                        // orgExists is only true when findExactMatch also set selectedOrg, so
                        // getId here refers to the matched organization.
                        GetManagerNameRequest managerNameRequest = new GetManagerNameRequest();
                        managerNameRequest.setHospitalId(selectedOrg.getId());
                        BaseService managerNameService = new GetManagerNameService(managerNameRequest);
                        managerNameService.setBaseUrl(Contant.apiWsAltUrl);
                        managerNameService.setListener(new HttpCallBack() {
                            @Override
                            public void onResponse(Object data) {
                                // The response object is turned into text as is, so a null reply
                                // becomes the string "null" in the dialog.
                                adminName = String.valueOf(data);
                                loadJoinMethodForCreate(selectedOrg.getId());
                            }
                        });
                        HttpManager.getInstance().doHttpDeal(managerNameService);
                    } else {
                        // The confirm dialog shows the chosen region and typed name. Only
                        // confirm() continues, so cancelling creates nothing.
                        new OrganizationDialog(activityContext, false, false, "",
                                addressBody.getContactName(), orgNameEditText.getText().toString(), true) {
                            @Override
                            public void confirm() {
                                // The name is read again at confirm time, so an edit made while
                                // the dialog is open is what gets submitted.
                                submitPerfectInfo(orgNameEditText.getText().toString());
                            }
                        }.show();
                    }
                }
                break;
        }
    }

    @Override
    protected void registerEvents() {
        addressLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        orgNameEditText.addTextChangedListener(nameWatcher);
        // Positions index the same items list that updateOrganizationList hands to the adapter, so
        // the list must not be changed between display and tap.
        adapter.setOnItemClickListener((view, position) -> {
            selectedOrg = ((OrganizationItem) items.get(position)).getOrganization();
            // The tapped organization's address replaces the region text in addressBody, so later
            // dialogs and the completion screen show that address.
            addressBody.setContactName(selectedOrg.getAddress());
            if (fromPerfectInfo) {
                openPerfectInfo(false);
            } else {
                setLoadingState(true, false, true);
                // Same chain as the exact-match submit: admin name first, then the join method,
                // because the dialogs built next display adminName.
                GetManagerNameRequest nameRequest = new GetManagerNameRequest();
                nameRequest.setHospitalId(selectedOrg.getId());
                BaseService getManagerNameService = new GetManagerNameService(nameRequest);
                getManagerNameService.setBaseUrl(Contant.apiWsAltUrl);
                getManagerNameService.setListener(new HttpCallBack() {
                    @Override
                    public void onResponse(Object data) {
                        adminName = String.valueOf(data);
                        loadJoinMethodForExisting(selectedOrg.getId());
                    }
                });
                HttpManager.getInstance().doHttpDeal(getManagerNameService);
            }
        });
    }

    /**
     * 查询机构的加入方式（创建时机构已存在）
     */
    final void loadJoinMethodForCreate(int id) {
        // The join-method service is obtained from the factory behind the router path
        // "/module/join". The result goes to showJoinDialogForCreate while a progress indicator is
        // shown.
        JoinMethodRequest request = new JoinMethodRequest();
        request.setHospitalId(id);
        IJoinFactory joinFactory = (IJoinFactory) ARouter.getInstance().build("/module/join").navigation();
        joinFactory.getJoinMethodService(request).setProgress(this, true)
                .setResponse(data -> {
                    JoinMethodEntity entity = data;
                    showJoinDialogForCreate(entity);
                })
                .commit();
    }

    /**
     * Show dialog based on join method
     */
    private void showJoinDialogForCreate(JoinMethodEntity entity) {
        // Join way 2 means the organization asks a question that must be answered. Any other value
        // joins directly after a confirm dialog.
        if (entity.getJoinWay() == 2) {//答案问题
            joinDialog = DialogAnsWebUtils.getInstance(this)
                    .setTitle("确定添加")
                    .setTips("您创建的机构已存在，确定添加该机构", 1, true)
                    .setOrganizationName(selectedOrg.getName())
                    .setOrganizationAddress(selectedOrg.getAddress())
                    .setAdminName(adminName)
                    .setLeftBtnText(activityContext.getResources().getString(R.string.cancel), getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999))
                    .setLeftClickListener(answer -> {
                    })
                    .setRightBtnText(getResources().getString(R.string.submit), getResources().getColor(com.netease.nim.uikit.R.color.cl_lawn_green))
                    .setRightClickListener(answer -> {
                        // An empty answer only shows a toast and leaves the dialog open. Otherwise
                        // the answer is sent by joinWithAnswer.
                        validateAndJoinWithAnswer(answer);
                    })
                    .setEntity(entity.getJoinWay(), entity.getProblem());
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED opens the keyboard for the answer field. joinWithAnswer later toggles it
            // to close it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            // Unlike the existing-organization path, this dialog passes userName, the region text
            // in addressBody and false as the last flag.
            OrganizationDialog orgDialog = new OrganizationDialog(activityContext, true, true, userName, addressBody.getContactName(), selectedOrg.getName(), false) {
                @Override
                public void confirm() {
                    //直接加入
                    joinDirectly();
                }
            };
            orgDialog.show();
        }
    }

    /**
     * Load join method for existing organization
     */
    private void loadJoinMethodForExisting(int id) {
        // Same lookup as loadJoinMethodForCreate, but the result leads to the dialogs for an
        // organization the user tapped in the list.
        JoinMethodRequest request = new JoinMethodRequest();
        request.setHospitalId(id);
        IJoinFactory joinFactory = (IJoinFactory) ARouter.getInstance().build("/module/join").navigation();
        joinFactory.getJoinMethodService(request).setProgress(CreateOrganization1Activity.this, true)
                .setResponse(data -> {
                    JoinMethodEntity entity = data;
                    showJoinDialogForExisting(entity);
                })
                .commit();
    }

    /**
     * Show dialog based on join method for existing organization
     */
    private void showJoinDialogForExisting(JoinMethodEntity entity) {
        // The request is asynchronous, so the activity may be finishing or destroyed by the time
        // it returns. Showing a dialog on it then would fail, so the result is ignored.
        if (activityContext == null || isFinishing() || isDestroyed()) {
            return;
        }
        // This answer dialog has no tips line. Its submit goes through validateAndJoinWithNote, so
        // the dialog is released after a successful join.
        if (entity.getJoinWay() == 2) {//答案问题
            joinDialog = DialogAnsWebUtils.getInstance(this)
                    .setTitle("确定添加")
                    .setOrganizationName(selectedOrg.getName())
                    .setOrganizationAddress(selectedOrg.getAddress())
                    .setAdminName(adminName)
                    .setLeftBtnText(activityContext.getResources().getString(R.string.cancel), getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999))
                    .setLeftClickListener(answer -> {
                        //不做任何处理
                    })
                    .setRightBtnText(getResources().getString(R.string.submit), getResources().getColor(com.netease.nim.uikit.R.color.cl_lawn_green))
                    .setRightClickListener(answer -> {
                        validateAndJoinWithNote(answer);
                    })
                    .setEntity(entity.getJoinWay(), entity.getProblem());
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            // This confirm dialog shows the admin name and the tapped organization's address.
            // Confirming joins with an empty answer through the same request the answer path uses.
            OrganizationDialog orgDialog = new OrganizationDialog(activityContext, true, false, adminName, selectedOrg.getAddress(), selectedOrg.getName(), true) {
                @Override
                public void confirm() {
                    //直接加入
                    joinWithAnswerThenDismiss("");
                }
            };
            orgDialog.show();
        }
    }

    /**
     * Validate answer and join organization
     */
    private void validateAndJoinWithAnswer(String answer) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither one reaches the join
        // request.
        if (TextUtils.isEmpty(answer)) {
            CommonUtils.showToast("请输入问题答案");
            return;
        }
        joinWithAnswer(answer);
    }

    /**
     * Validate answer for note dialog
     */
    private void validateAndJoinWithNote(String note) {
        // Same check as validateAndJoinWithAnswer, but it hands off to the variant that releases
        // joinDialog on success.
        if (TextUtils.isEmpty(note)) {
            CommonUtils.showToast("请输入问题答案");
            return;
        }
        joinWithAnswerThenDismiss(note);
    }

    /**
     * Submit answer to join organization
     */
    private void joinWithAnswer(String answerContent) {
        if (inputMethodManager != null) {
            // Toggling with flags 0 reverses the forced show from the answer dialog and closes the
            // keyboard.
            inputMethodManager.toggleSoftInput(0, 0);  // 关闭输入法
        }
        JoinOrganizationRequest request = new JoinOrganizationRequest();
        request.setHospital(selectedOrg.getName());
        request.setHospitalId(selectedOrg.getId());
        request.setAnswer(answerContent);
        // The progress indicator is off for this request. Success runs onJoinSuccess, which
        // releases the dialog and posts ClearOrgPageEvent.
        new JoinOrganizationService(request).setProgress(this, false)
                .setResponse(this::onJoinSuccess)
                .commit();
    }

    /**
     * Join organization directly
     */
    private void joinDirectly() {
        JoinOrganizationRequest request = new JoinOrganizationRequest();
        request.setHospital(selectedOrg.getName());
        request.setHospitalId(selectedOrg.getId());
        // Used only after the confirm dialog, so no answer is set and no joinDialog needs
        // releasing.
        new JoinOrganizationService(request).setProgress(this, true)
                .setResponse(data -> {
                    CommonUtils.showToast("加入成功");
                    // PrefKeys.defaultKey holds a pending URL. If one is set, it opens once in
                    // WebViewActivity and is then cleared, so a later join does not open it again.
                    if (!TextUtils.isEmpty(PrefKeys.defaultKey)) {
                        Intent intent = new Intent(activityContext, WebViewActivity.class);
                        intent.putExtra("url", PrefKeys.defaultKey);
                        intent.putExtra("show", false);
                        startActivity(intent);
                        PrefKeys.defaultKey = null;
                        // Posting this event ends the organization pages, including this one
                        // through onEventMainThread.
                        EventBus.getDefault().post(new ClearOrgPageEvent());
                    } else {
                        EventBus.getDefault().post(new ClearOrgPageEvent());
                    }
                })
                .commit();
    }

    /**
     * Join organization with answer and dismiss dialog
     */
    private void joinWithAnswerThenDismiss(String answerContent) {
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, 0);  // 关闭输入法
        }
        JoinOrganizationRequest request = new JoinOrganizationRequest();
        request.setHospital(selectedOrg.getName());
        request.setHospitalId(selectedOrg.getId());
        request.setAnswer(answerContent);
        // Same request as joinWithAnswer. The empty answer sent from the confirm dialog still goes
        // through here.
        new JoinOrganizationService(request).setProgress(this, false)
                .setResponse(data -> {
                    if (joinDialog != null) {
                        // Releasing first removes the answer dialog before navigation. With the
                        // confirm dialog, joinDialog may still hold an earlier answer dialog or be
                        // null.
                        joinDialog.release();
                    }
                    CommonUtils.showToast("加入成功");
                    if (!TextUtils.isEmpty(PrefKeys.defaultKey)) {
                        Intent intent = new Intent(activityContext, WebViewActivity.class);
                        intent.putExtra("url", PrefKeys.defaultKey);
                        intent.putExtra("show", false);
                        startActivity(intent);
                        PrefKeys.defaultKey = null;
                        EventBus.getDefault().post(new ClearOrgPageEvent());
                    } else {
                        EventBus.getDefault().post(new ClearOrgPageEvent());
                    }
                })
                .commit();
    }

    /**
     * Show address selection dialog
     */
    private void showAddressSelectionDialog() {
        // The listener is set again on every open, so it always closes over the current state.
        if (addressDialog != null) {
            addressDialog.setOnAddressSelectedListener(addresses -> {
                // A null list is ignored and the dialog stays as it is.
                if (addresses != null) {
                    // Fewer than three levels is refused with a prompt for the next missing level,
                    // and the dialog stays open. For example, a list holding only a province and a
                    // city gets the district/county prompt.
                    if (addresses.size() == 0) {
                        CommonUtils.showToast("请选择省");
                        return;
                    }
                    if (addresses.size() == 1) {
                        CommonUtils.showToast("请选择市");
                        return;
                    }
                    if (addresses.size() == 2) {
                        CommonUtils.showToast("请选择区/县");
                        return;
                    }
                    // Only a selection of three or four levels, down to county and optionally
                    // town, closes the dialog and is applied.
                    if (addressDialog != null) {
                        addressDialog.dismiss();
                    }
                    applyAddressSelection(addresses);
                }
            });
            addressDialog.show();
        }
    }

    /**
     * Apply address selection from dialog
     */
    private void applyAddressSelection(List<BaseAddressBody> addresses) {
        StringBuilder addressBuilder = new StringBuilder();
        // Levels are handled in order, and each one clears the levels below it. A new selection
        // with fewer levels therefore keeps no stale city, county or town from an earlier pick.
        for (int factor = 0; factor < addresses.size(); factor++) {
            switch (factor) {
                case 0:
                    cityId = 0;
                    cityName = "";
                    countyId = 0;
                    countyName = "";
                    townId = 0;
                    townName = "";
                    if (addresses.get(factor) != null) {
                        tempName = addresses.get(factor).getNnnname();
                        // The province id comes from getIiiid and is narrowed to int. addressBody
                        // keeps it in status, where loadOrganizations reads it back.
                        provinceId = (int) addresses.get(factor).getIiiid();
                        provinceName = tempName;
                        addressBody.setProvince(provinceName);
                        addressBody.setStatus(provinceId);
                        addressBuilder.append(tempName + " ");
                    }
                    break;
                case 1:
                    countyId = 0;
                    countyName = "";
                    townId = 0;
                    townName = "";
                    if (addresses.get(factor) != null) {
                        tempName = addresses.get(factor).getNnnname();
                        cityId = addresses.get(factor).getIiiid();

                        cityName = tempName;
                        // The city name goes into phone and its id into createTime.
                        // loadOrganizations reads createTime as the city id.
                        addressBody.setPhone(cityName);
                        addressBody.setCreateTime(cityId);
                        //不是直辖市的增加市
                        long provinceCode = addresses.get(0).getIiiid();
                        // The city name is left out of the text only for these four province ids.
                        // For example, province P, city C and county X give "P X " for those ids
                        // and "P C X " for any other.
                        if(provinceCode != 120L && provinceCode != 110L && provinceCode != 310L && provinceCode != 500L ){
                            addressBuilder.append(tempName + " ");
                        }
                    }
                    break;
                case 2:
                    townId = 0;
                    townName = "";
                    // Town fields in addressBody are cleared here, so a three-level pick does not
                    // keep a town from an earlier four-level pick.
                    addressBody.setDeleteTime(0L);
                    addressBody.setCity("");
                    if (addresses.get(factor) != null) {
                        tempName = addresses.get(factor).getNnnname();
                        countyId = addresses.get(factor).getIiiid();

                        countyName = tempName;
                        addressBody.setDetail(countyName);
                        // updateTime now holds the county id, which the submit check tests against
                        // 0 and -1.
                        addressBody.setUpdateTime(countyId);
                        addressBuilder.append(tempName + " ");
                    }
                    break;
                case 3:
                    townId = 0;
                    townName = "";
                    // The town is skipped when the province id is -1. A town id of -1 is still
                    // stored but not added to the text.
                    if (addresses.get(factor) != null && addresses.get(0).getIiiid() != -1) {
                        tempName = addresses.get(factor).getNnnname();
                        townId = addresses.get(factor).getIiiid();

                        townName = tempName;
                        addressBody.setDeleteTime(townId);
                        addressBody.setCity(townName);
                        if (townId != -1) {
                            addressBuilder.append(tempName);
                        }
                    }
                    break;
            }
        }
        addressText.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
        addressText.setText(addressBuilder.toString());
        // The built text, with its trailing space, becomes the region name checked on submit and
        // shown in the dialogs.
        addressBody.setContactName(addressBuilder.toString());
        // Clearing orgId and adCode makes loadOrganizations search by the level ids just stored
        // rather than by a code from the intent.
        addressBody.setOrgId(0);
        adCode = 0;
        loadOrganizations(pageNum);
    }

    /**
     * Initialize address selection dialog
     */
    private void initAddressDialog(Context context, int[] levels, long defaultAdCode) {
        // Opens with the levels and start code given by installViews, using the bottom dialog
        // style from the chat UI kit.
        addressDialog = new UniformAddressSelectionDialog(context, levels, defaultAdCode, 0, com.netease.nim.uikit.R.style.bottom_dialog, false);
        addressDialog.settopText(getString(R.string.select_address_for_org));
        addressDialog.setIsFromCreateOrganizationActivity(true);
    }

    /**
     * Load organizations from API
     */
    private void loadOrganizations(int pageNum) {
        GetOrganizationListRequest request = new GetOrganizationListRequest();
        // Only one kind of filter is sent. A positive adCode sends the orgId code; otherwise the
        // province, city, county and town ids stored in addressBody are sent.
        if (adCode > 0) {
            request.setAdCode(addressBody.getOrgId());
        } else {   //根据地址各级id搜索
            request.setCityId(addressBody.getCreateTime());
            request.setCountyId(addressBody.getUpdateTime());
            request.setProvinceId(addressBody.getStatus());
            request.setTownId(addressBody.getDeleteTime());
        }
        // The keyword is captured so the response can be matched to the search that made it.
        final String requestKeyword = keyword;
        request.setName(keyword);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        BaseService getOrganizationListService = new GetOrganizationListService(request);
        getOrganizationListService.setBaseUrl(Contant.apiWsAltUrl);
        // The progress indicator is off because a search runs on every keystroke.
        getOrganizationListService.setShowProgress(false);
        getOrganizationListService.setListener(new HttpCallBack<List<OrganizationBean>>() {
            @Override
            public void onResponse(List<OrganizationBean> data) {
                // Responses that arrive late are dropped. For example, after typing "a" then "ab",
                // a reply for "a" that arrives after the change is ignored, because keyword is now
                // "ab".
                if (data != null && TextUtils.equals(requestKeyword, keyword)) {
                    updateOrganizationList(data);
                    // Check if there's an exact match
                    if (!TextUtils.isEmpty(keyword)) {
                        findExactMatch(data);
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(getOrganizationListService);
    }

    /**
     * Find exact match in organization list
     */
    private void findExactMatch(List<OrganizationBean> data) {
        // orgExists is reset on each search result with a non-empty keyword. A selectedOrg from an
        // earlier exact match is cleared, and it is set again only on an exact name match.
        if (orgExists) {
            selectedOrg = null;
        }
        orgExists = false;
        for (OrganizationBean organization : data) {
            // The match is an exact, case-sensitive comparison of the whole name, and the first
            // matching entry wins.
            if (organization.getName().equals(keyword)) {
                selectedOrg = organization;
                orgExists = true;
                break;
            }
        }
    }

    /**
     * Update organization list display
     */
    private void updateOrganizationList(List<OrganizationBean> data) {
        // The list is cleared before refilling, and an empty keyword leaves it empty, so the
        // adapter shows its empty text.
        items.clear();
        if (!TextUtils.isEmpty(keyword)) {
            for (int factor = 0; factor < data.size(); factor++) {
                // The entry whose name equals the keyword is flagged as selected for display. This
                // is the same test findExactMatch uses.
                boolean selected = keyword.equals(data.get(factor).getName());
                items.add(new OrganizationItem(activityContext, data.get(factor), selected));
            }
        }
        // The same items instance is passed every time, and item taps index into it.
        adapter.setData(items);
    }

    /**
     * Open perfect information activity
     */
    private void openPerfectInfo(boolean fromCreate) {
        // With no match or tap, a placeholder is sent instead. It is built from the keyword and
        // the chosen level names, with id -1.
        if (selectedOrg == null) {
            selectedOrg = new OrganizationBean();
            selectedOrg.setName(keyword);
            selectedOrg.setProvinceName(provinceName);
            selectedOrg.setCityName(cityName);
            selectedOrg.setCountyName(countyName);
            selectedOrg.setTownName(townName);
            selectedOrg.setId(-1);
            selectedOrg.setAddress(addressBody.getContactName());
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing PerfectInformationActivity in the task and
        // closes the activities above it.
        startActivity(new Intent(activityContext, PerfectInformationActivity.class)
                .putExtra("organizationBean", selectedOrg)
                .putExtra("addressBody", addressBody)
                .putExtra("isCreate", fromCreate)
                .putExtra("isExist", orgExists)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
        );
    }

    final void submitPerfectInfo(String orgName) {
        PerfectInfoRequest infoRequest = new PerfectInfoRequest();
        // Mobile number of the user currently stored in BusinessFactory.
        infoRequest.setMobilePhone(BusinessFactory.getUserInstance().getUserInformation().getMobile());

        infoRequest.setHospital(orgName);
        // A hospital id of 0 goes with a name that did not match any listed organization.
        infoRequest.setHospitalId(0);

        new PerfectInfoService(infoRequest).setProgress(this, true)
                .setResponse(data -> onPerfectInfoSuccess(orgName,data))
                .commit();
    }

    /**
     * Handle perfect info success
     */
    private void onPerfectInfoSuccess(String organizationName, LoginSucBean successBean){
        // The returned token and doctor id, together with the stored mobile number, form the login
        // body.
        InPacketLoginBody loginBody = new InPacketLoginBody(
                successBean.getToken(),
                BusinessFactory.getUserInstance().getUserInformation().getMobile(),
                successBean.getDoctorId());

        LoginHelper loginHelper = new LoginHelper(CreateOrganization1Activity.this, loginBody);
        // The login step runs before CreateOrganization2Activity opens, so the next page starts
        // logged in with the new token.
        loginHelper.loginSuccess();

        startActivity(new Intent(activityContext, CreateOrganization2Activity.class)
                .putExtra("addressBody", addressBody)
                .putExtra("organization_name",organizationName));
        // The activity finishes after starting the next page, so going back skips this form.
        finish();
    }

    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The clear-text area is only visible while the field holds text.
            clearButton.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.INVISIBLE : View.VISIBLE);
            keyword = editable.toString();
            // Each change starts a new search. Replies to earlier searches are dropped by the
            // keyword check in loadOrganizations.
            loadOrganizations(pageNum);
        }
    };

    private LinearLayout clearButton;

    @Subscribe
    public void onEventMainThread(ClearOrgPageEvent event){
        // Any ClearOrgPageEvent, including the one this activity posts after a join, finishes the
        // page.
        finish();
    }


    /**
     *加入成功
     */
    private void onJoinSuccess(Object data) {
        // Shared by both answer paths after a successful join. The dialog is released before the
        // toast and navigation.
        if (joinDialog != null) {
            joinDialog.release();
        }
        CommonUtils.showToast("加入成功");
        if (!TextUtils.isEmpty(PrefKeys.defaultKey)) {
            Intent intent = new Intent(activityContext, WebViewActivity.class);
            intent.putExtra("url", PrefKeys.defaultKey);
            intent.putExtra("show", false);
            startActivity(intent);
            PrefKeys.defaultKey = null;
            EventBus.getDefault().post(new ClearOrgPageEvent());
        } else {
            EventBus.getDefault().post(new ClearOrgPageEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The join dialog is released when the activity is destroyed, so it does not outlive this
        // activity if a join never completed.
        if (joinDialog != null) {
            joinDialog.release();
        }
    }
}
