/*
 * Lets the user add one resident by name and mobile number, tagged with groups that are loaded
 * from preferences and chosen on a group-selection screen whose result is saved back to
 * preferences. A submit validates the input, posts the fields and groups to the health API, then
 * clears the form and appends the new resident's ID to selectedIds, which reveals a count panel
 * and feeds the push screen. Opening the QR card or the contact import, or receiving a new intent,
 * empties those IDs and hides the panel. Contact import first needs READ_CONTACTS, which is
 * requested with code 2 and answered through MPermissions.
 */
package com.solsalor.yunque.activitys.resident;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.GroupBean;
import com.torvoza.resident.ResidentBean;
import com.google.gson.Gson;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.PrefKeys;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.utils.RegularExpressionUtil;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.SimpleBaseObserver;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 单个添加居民
 */

public class SingleAddActivity extends BaseActivity {
    private TextView submitButton;
    private EditText nameEdit, phoneEdit;
    private View nameLine, phoneLine;
    private TextView groupTextView;
    private TextView homeButton;
    private TextView contactsButton;
    private TextView countText;
    private TextView pushButton;
    /**
     * Made visible after each successful add and hidden again by clearSelection.
     */
    private View selectedPanel;

    /**
     * Sent as customLabels on submit; showGroups replaces it whenever a non-null list arrives, and
     * its label IDs seed the group-selection screen.
     */
    private List<GroupBean> selectedGroups;   //选中的标签
    /**
     * Created lazily on the first successful add; clearSelection empties it but never sets it back
     * to null.
     */
    private ArrayList<Long> selectedIds;      //新增居民ID集合
    private Context context;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_single_add;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText("单个新增");
    }

    @Override
    protected void initView() {
        super.initView();
        context = SingleAddActivity.this;
        mTitleBar = findViewById(R.id.titleLayout);
        submitButton = findViewById(R.id.submitButton);
        nameEdit = findViewById(R.id.nameEdit);
        phoneEdit = findViewById(R.id.phoneEdit);
        nameLine = findViewById(R.id.line1);
        phoneLine = findViewById(R.id.line2);
        //标签
        groupTextView = findViewById(R.id.groupTextView);

        homeButton = findViewById(R.id.homeButton);
        contactsButton = findViewById(R.id.contactsButton);
        countText = findViewById(R.id.countText);
        pushButton = findViewById(R.id.pushButton);
        selectedPanel = findViewById(R.id.selectedPanel);
        TextView tv_tip = findViewById(R.id.tv_tip);
        // A TextView must be in the selected state for marquee scrolling to run.
        tv_tip.setSelected(true);
    }

    @Override
    protected void initData() {
        super.initData();
        // The empty list is overwritten at once by the stored list, and showGroups skips a null
        // list, so the field ends up holding whatever getObjectList returned.
        selectedGroups = new ArrayList<>();
        List<GroupBean> objList = PreferenceManager.getObjectList(PrefKeys.groupSelectedKey, GroupBean.class);
        selectedGroups = objList;
        showGroups(objList);
    }


    @Override
    protected void initListener() {
        super.initListener();
        //我的二维码
        homeButton.setOnClickListener(v -> onHomeClick(v));
        //导入通讯录
        contactsButton.setOnClickListener(v -> onContactsClick(v));
        //推送
        pushButton.setOnClickListener(v -> onPushClick(v));
        //点击提交
        submitButton.setOnClickListener(v -> onSubmitClick(v));
        //监听焦点
        nameEdit.setOnFocusChangeListener((v, hasFocus) -> onNameFocusChange(v, hasFocus));
        phoneEdit.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChange(v, hasFocus));
        // Both watchers re-check the typeface after every edit, so text typed while the field has
        // focus turns bold and a field that is cleared goes back to normal.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshTypeface(nameEdit);
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshTypeface(phoneEdit);
            }
        });
        //点击标签
        groupTextView.setOnClickListener(v -> onGroupClick(v));
        // 屏蔽非法字符
        InputFilter filter = new InputFilter() {
            // Compiled once for each filter instance, matching case-insensitively with Unicode
            // case folding.
            Pattern pattern = Pattern.compile(PrefKeys.emojiPattern,
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Any match anywhere in the inserted text rejects the whole insertion through an
                // empty replacement, not just the matching characters; returning null accepts the
                // input unchanged.
                if (pattern.matcher(source).find()) {
                    com.solsalor.yunque.utils.common.CommonUtils.showToast("不支持表情符号");
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters already on nameEdit; phoneEdit receives no emoji filter.
        nameEdit.setFilters(new InputFilter[]{filter});
    }

    private void onHomeClick(View view){
        // Leaving for the QR card also resets the batch of added residents.
        RouteNavigator.openMyQrcodeCardForResult(this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        clearSelection();
    }

    private void onContactsClick(View view){
        //android m导入通讯录响应权限申请
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){
            MPermissions.requestPermissions(this, 2, contactPermissions);
        }else {
            RouteNavigator.openQrcodeContactImport();
            clearSelection();
        }
    }

    private void onPushClick(View view){
        pushToResident();
    }

    private void onSubmitClick(View view){
        // validateInput shows its own toast on failure, so nothing more is needed here.
        if (validateInput()){
            submitPatient();
        }
    }

    private void onNameFocusChange(View v, boolean hasFocus){
        // Focus switches the underline between dark gray and the divider color, and the typeface
        // is re-checked as well.
        refreshTypeface(nameEdit);
        nameLine.setBackgroundColor(ContextCompat.getColor(context,
                hasFocus ? com.netease.nim.uikit.R.color.cl_gray_373839 : com.netease.nim.uikit.R.color.cl_divider_f0f1f2));
    }

    private void onPhoneFocusChange(View v, boolean hasFocus){
        refreshTypeface(phoneEdit);
        phoneLine.setBackgroundColor(ContextCompat.getColor(context,
                hasFocus ? com.netease.nim.uikit.R.color.cl_gray_373839 : com.netease.nim.uikit.R.color.cl_divider_f0f1f2));
    }

    private void onGroupClick(View view){
        // Passes the current label IDs as select_list and allows an empty choice; the chosen
        // groups come back with request code 1000 in onActivityResult.
        long[] ids = new long[selectedGroups.size()];
        for (int i = 0; i < selectedGroups.size(); i++) {
            ids[i] = selectedGroups.get(i).getLabelId();
        }
        Bundle args = new Bundle();
        args.putLongArray("select_list", ids);
        args.putBoolean("allow_empty", true);
        RouteNavigator.openSelectGroup(this, 1000, args);
    }

    //推送消息到居民
    private void pushToResident() {
        SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "041#041003#0#推送消息");
        // Hands over the IDs collected by onAddSuccess since the last clearSelection.
        PushToResidentActivity.activityJump(this, CommonUtils.toArray(selectedIds));
    }

    //提交数据
    private void submitPatient() {
        // Request body: a fixed type of 1, the raw phone and name text, and the selected GroupBean
        // list under customLabels.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", 1);
        paramsMap.put("mobilePhone", phoneEdit.getText().toString());
        paramsMap.put("nickname", nameEdit.getText().toString());
        paramsMap.put("customLabels", selectedGroups);
        // RxUtils supplies the scheduling and the result unwrapping; SimpleBaseObserver passes the
        // unwrapped ResidentBean to onAddSuccess.
        HttpManagerUtils.getHealthsApiService().singleAddPatient(paramsMap)
                .compose(RxUtils.<ResidentBean>rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<>(this, bean -> onAddSuccess(bean)));
    }

    //新增成功处理
    private void onAddSuccess(ResidentBean bean){
        // Clears both fields for the next entry but keeps the chosen groups, so several residents
        // can be added in a row with the same tags.
        CommonUtils.showToast("新增成功");
        hideKeyBoardNew(nameEdit);
        nameEdit.setText(null);
        phoneEdit.setText(null);

        // Each new ID is appended, so the count grows with every add: three adds after a reset
        // show 3.
        if (selectedIds == null){
            selectedIds = new ArrayList<>();
        }
        selectedIds.add(bean.getId());
        selectedPanel.setVisibility(View.VISIBLE);
        // format_added_residents receives the verb and the running total.
        countText.setText(String.format(getString(R.string.format_added_residents), "新增", selectedIds.size()));
    }


    //通讯录权限回调处理
    @PermissionGrant(2)
    public void onContactsPermissionGranted(){
        // Reached through the generated proxy when code 2 is granted; it repeats the
        // already-granted path of onContactsClick.
        RouteNavigator.openQrcodeContactImport();
        clearSelection();
    }
    @PermissionDenied(2)
    public void onContactsPermissionDenied(){
        // A denial only shows a toast; no new request is made.
        ToastUtils2.show("访问通讯录权限已关闭，开启后可快速导入通讯录的居民名单", this);
    }

    //校验填写数据
    private boolean validateInput(){
        // The checks run in order and stop at the first failure, so only one toast appears: empty
        // name, then a name failing the 2–15 character rule, then an empty or invalid mobile
        // number.
        if (nameEdit.getText().length() <= 0) {
            CommonUtils.showToast("请输入居民姓名");
            return false;
        }else if (!RegularExpressionUtil.chineseCharactersVerify(nameEdit.getText().toString(), 2, 15)) {
            CommonUtils.showToast("姓名长度为2-15个字符");
            return false;
        }else if (phoneEdit.getText().length() <= 0 || !StringUtil.validateMobile(phoneEdit.getText().toString())) {
            CommonUtils.showToast("请输入正确的手机号");
            return false;
        }else {
            return true;
        }
    }

    //清除选中项
    private void clearSelection(){
        // The null check covers calls made before the first successful add, when the list does not
        // exist yet.
        if (selectedIds != null){
            selectedIds.clear();
        }
        selectedPanel.setVisibility(View.GONE);
    }


    private void refreshTypeface(EditText et){
        // The 50 ms delay lets the check read focus and text after the current focus or edit event
        // has been handled; the field is bold only when it has focus and is not empty.
        et.postDelayed(new Runnable() {
            @Override
            public void run() {
                et.setTypeface(et.hasFocus() && !TextUtils.isEmpty(et.getText().toString()) ?
                        Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }, 50);
    }

    //标签选中处理
    private void showGroups(List<GroupBean> groups){
        // A null list leaves both the field and the label untouched.
        if (groups == null) return;
        selectedGroups = groups;
        String showStr;
        int color;
        // Label text: a placeholder in hint color when there are no groups, the single name for
        // one, and for three groups whose first is A it reads A等3个分组.
        if (groups.size() == 0){
            showStr = getString(R.string.no_group);
            color = ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_text_hint_c7c8c9);
        }else if (groups.size() == 1){
            showStr = groups.get(0).getLabelName();
            color = ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_676869);
        }else {
            showStr = groups.get(0).getLabelName() +
                    "等" + groups.size() + "个分组";
            color = ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_676869);
        }
        groupTextView.setText(showStr);
        groupTextView.setTextColor(color);
    }

    @Override
    public void loadDataError(String error, String code) {

    }

    //通讯录权限申请
    private final static String[] contactPermissions = new String[]{
            Manifest.permission.READ_CONTACTS
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the group-selection result (code 1000 with RESULT_OK) is handled. A non-null list
        // is stored as JSON under groupSelectedKey so that initData restores it next time; a null
        // list is neither saved nor shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000){
            ArrayList<GroupBean> list = data.getParcelableArrayListExtra("groups");
            if (list != null) {
                //保存选择的标签列表
                PreferenceManager.save(PrefKeys.groupSelectedKey, new Gson().toJson(list));
            }
            showGroups(list);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When this instance is reused through a new intent, the form and the added batch are
        // reset and focus returns to the name, but the selected groups are kept.
        super.onNewIntent(intent);
        phoneEdit.setText("");
        nameEdit.setText("");
        nameEdit.requestFocus();
        clearSelection();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] paramArrayOfInt) {
        // MPermissions dispatches to the generated proxy, which calls the @PermissionGrant or
        // @PermissionDenied method for code 2.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, paramArrayOfInt);
        super.onRequestPermissionsResult(requestCode,permissions,paramArrayOfInt);
    }
}
