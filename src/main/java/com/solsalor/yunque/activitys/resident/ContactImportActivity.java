/*
 * Lets the user pick phone contacts to import as residents. initView binds the views and builds
 * the loading dialog. initData then attaches an empty adapter and either asks for permission or
 * starts loading. queryContacts runs on an IO thread, fills the shared contacts list and emits a
 * status code, which onContactsLoaded handles on the main thread. Selection lives in the adapter;
 * refreshSelectionState copies it into selectState, the counter text and the select-all icon, and
 * toggleSelectAll reads selectState. Confirm stores the checked contacts in DataHolder under
 * "contact_list_key" and opens the result screen; DataHolder is cleared in onDestroy.
 */
package com.solsalor.yunque.activitys.resident;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torvoza.createpatients.AddPatientBody;
import com.netease.nim.uikit.R;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.constants.PrefKeys;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.log.RouteNavigator;
import com.solsalor.widget.AbstractTitleBar;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.ContactsAdapter;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.SortModel;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.SortModelComparator;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.utils.DataHolder;
import com.solsalor.yunque.utils.common.StringUtil;
import com.zhy.m.permission.MPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class ContactImportActivity extends BaseActivity {

    TextView confirmButton;
    TextView selectedCountText;

    TextView totalCountText;

    CheckBox selectAllCheckBox;
    LinearLayout selectAllLayout;

    TextView importButton;
    TextView filteredHintView;
    private List<SortModel> contacts;
    private SortModelComparator pinyinComparator;

    ListView contactListView;
    private ContactsAdapter contactAdapter;
    private Context context;

    /**
     * Written only by refreshSelectionState and read by toggleSelectAll, so it must be refreshed
     * after every change to the adapter's selection.
     */
    private int selectState;//0未选择，1，部分选择， 2，全部选择

    /**
     * Counts rows dropped by invalidNamePattern; any value above zero makes onContactsLoaded
     * reveal filteredHintView.
     */
    private int invalidCount ;
    /**
     * Case-insensitive and Unicode-aware; one match anywhere in a display name drops that contact.
     */
    private Pattern invalidNamePattern = Pattern.compile(PrefKeys.emojiPattern,Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    private ProgressDialog loadingDialog;

    /**
     * Derives the state from the checked count. For example, with 10 contacts and 3 checked, the
     * text becomes "已选: 3人", selectState becomes 1 and the select-all box shows the semi-checked
     * icon; 0 checked gives state 0, and 10 checked gives state 2.
     */
    private void refreshSelectionState() {
        //更新底部已选状态
        int checkCount = contactAdapter.getCheckedItems().size();
        selectedCountText.setText(checkCount > 0 ? "已选: " + checkCount + "人" : "未选择");
        confirmButton.setBackground(ContextCompat.getDrawable(context,checkCount>0? R.drawable.bg_solid_449284_15dp:R.drawable.bg_solid_e7e8e9_15dp));
        if (0 == checkCount) {
            selectState = 0;
            selectAllCheckBox.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_unchecked));
        } else if (0 < checkCount && checkCount < contacts.size()) {
            selectState = 1;
            selectAllCheckBox.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_semichecked));
        } else if (contacts.size() == checkCount) {
            selectState = 2;
            selectAllCheckBox.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_selected));
        }
    }

    /**
     * None or partial selection selects everything, while full selection clears it. Example: 3 of
     * 10 checked gives state 1, so selectAll(true) runs and the refresh then sets state 2.
     */
    private void toggleSelectAll() {
        switch (selectState) {
            case 0:
                // 点击为全选
                contactAdapter.selectAll(true);
                break;
            case 1:
                contactAdapter.selectAll(true);
                break;
            case 2:
                // 点击全不选
                contactAdapter.selectAll(false);
                break;
        }
        refreshSelectionState();
    }

    /**
     * The dialog cannot be cancelled by the user, so only the dismiss calls in onContactsLoaded
     * close it.
     */
    private void initLoadingDialog() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("正在加载联系人，请稍等");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }

    @Override
    public void dismissProgress(final boolean isShowProgress) {
        super.dismissProgress(isShowProgress);
        confirmButton.setClickable(true);
    }

    @Override
    protected void initData() {
        contacts = new ArrayList<>();
        pinyinComparator = new SortModelComparator();
        Collections.sort(contacts, pinyinComparator);

        // The adapter starts with this empty list; loaded contacts reach it later through setData.
        contactAdapter = new ContactsAdapter(this, contacts);
        contactListView.setAdapter(contactAdapter);

        // Without READ_CONTACTS, a one-button explanation is shown first. Its button requests the
        // permissions, and onRequestPermissionsResult starts loading if they are granted.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED) {
            DialogFactory.INSTANCE.createSingleButtonDialog(context, "通讯录权限将用于快速添加选择导入联系人姓名和联系方式，建议您设置为允许访问", "知道了", v -> onPermissionHintClick(v)).show();
        }else {
            startLoadContacts();
        }

    }

    /**
     * Shows the dialog, runs queryContacts on the IO scheduler and delivers its status code on the
     * main thread; the subscription is passed to addDisposable.
     */
    private void startLoadContacts() {
        loadingDialog.show();
        addDisposable(Observable.create((final @NonNull ObservableEmitter<Integer> e) -> queryContacts(e))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onContactsLoaded));
    }

    @Override
    protected void initListener() {
        super.initListener();

        contactListView.setOnItemClickListener((parent, view, position, id) ->
                onContactItemClick(parent, view, position, id));

        confirmButton.setOnClickListener(v -> onConfirmClick(v));

        selectAllLayout.setOnClickListener(v -> onSelectAllClick(v));

        importButton.setOnClickListener(v -> onImportClick(v));

    }

    /**
     * Requested with request code 1, which onRequestPermissionsResult checks; only the first grant
     * result, for READ_CONTACTS, decides whether loading starts.
     */
    static final String[] contactPermissions = { android.Manifest.permission.READ_CONTACTS,
     android.Manifest.permission.WRITE_CONTACTS};

    private void onPermissionHintClick(View v) {
            MPermissions.requestPermissions(this, 1, contactPermissions);
    }

    /**
     * Clicks the row's own checkbox through the ViewHolder stored in the view's tag, toggles the
     * adapter item at the same position, then recomputes the select-all state.
     */
    private void onContactItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContactsAdapter.ViewHolder viewHolder = (ContactsAdapter.ViewHolder) view.getTag();
        viewHolder.checkBox.performClick();
        contactAdapter.toggleItem(position);
        refreshSelectionState();

    }

    /**
     * Strips all spaces from the name and phone of each checked contact and removes "+86", then
     * wraps both with 1 in an AddPatientBody. For example, "+86 138 0000 0000" becomes
     * "13800000000". The SortModel objects themselves are changed.
     */
    private void onConfirmClick(View v) {
            if (null != contactAdapter) {
                List<SortModel> checkedContacts = contactAdapter.getCheckedItems();

                List<AddPatientBody> contactList = new ArrayList<>();
                for (SortModel contact : checkedContacts) {
                    contact.name = contact.name.replaceAll(" ", "");
                    contact.phone = contact.phone.replaceAll(" ", "");
                    contact.phone = contact.phone.replace("+86", "");
                    contactList.add(new AddPatientBody(1, contact.phone, contact.name));
                } if (contactList.size() > 0) {
                    DataHolder.getInstance().save("contact_list_key", contactList);
                    RouteNavigator.openImportResult();
                    finish();
                } else {
                    CommonUtils.showToast("请选择联系人");
                }
            }
    }

    private void onSelectAllClick(View v) {
        toggleSelectAll();

    }

    /**
     * Hands the whole loaded list to the search screen under the same DataHolder key and waits for
     * request code 1000, which onActivityResult handles.
     */
    private void onImportClick(View v) {
        DataHolder.getInstance().save("contact_list_key", contacts);
        RouteNavigator.openSearchContactForResult(this, 1000);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText("选择导入人员");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_contact_import;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before initData, because initData and refreshSelectionState use context.
        context = this;

        mTitleBar = (AbstractTitleBar) findViewById(R.id.title_bar);
        contactListView = findViewById(R.id.list_view_contacts);
        confirmButton = findViewById(R.id.tv_button_confirm);
        selectedCountText = findViewById(R.id.tv_selected_count);
        totalCountText = findViewById(R.id.tv_total_count);
        selectAllCheckBox = findViewById(R.id.checkbox_select_all);
        selectAllLayout = findViewById(R.id.layout_select_all);
        importButton = findViewById(R.id.tv_button_import);

        filteredHintView = findViewById(R.id.tv_filtered_hint_view);

        // Builds the dialog here so it exists before initData can call startLoadContacts.
        initLoadingDialog();
    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search screen redraws the list and recomputes the
        // selection state.
        if (resultCode != Activity.RESULT_OK || requestCode != 1000) return;
        contactAdapter.notifyDataSetChanged();
        refreshSelectionState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        confirmButton.setClickable(true);
        // Drops whatever was stored under "contact_list_key", including data saved by confirm or
        // import.
        DataHolder.getInstance().clearData();
    }

    /**
     * Reports the outcome as a code: 2 when the cursor is null, 1 when there are no rows, 3 after
     * the list is built. An exception is reported as 1 and logged, so the loading dialog closes.
     */
    private void queryContacts(@NonNull ObservableEmitter<Integer> e) {

        try {
            // Queries phone-number rows, not contacts, so a contact with two numbers yields two
            // rows. The rows are ordered by the localized sort key.
            Cursor cursor = this.getApplicationContext().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,//联系人的Uri
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,    //联系人名字
                            ContactsContract.CommonDataKinds.Phone.NUMBER,    //联系人电话号码
                            ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
                    }, //查询的列
                    null, null, "sort_key COLLATE LOCALIZED ASC");//按字母排序
            if (cursor == null) {
                e.onNext(2);
                return;
            }
            if(cursor.getCount()==0){
                e.onNext(1);
                return;
            }
            //索引
            int phoneNumIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int displayNameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int sortKeyIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);

            // Replaces the list on the background thread; the adapter keeps the list it was built
            // with until onContactsLoaded calls setData.
            if (cursor.getCount() > 0) {
                contacts = new ArrayList<>();
            }
            while (cursor.moveToNext()) {
                //手机号码
                String phoneNumber = cursor.getString(phoneNumIndex);
                if (TextUtils.isEmpty(phoneNumber)) {
                    continue;
                }
                String contactName = cursor.getString(displayNameIndex);

                // Matching names are counted and skipped before any other processing.
                if(invalidNamePattern.matcher(contactName).find()){
                    invalidCount ++;
                    continue;
                }


                if(null!=contactName){
                    contactName=contactName.replaceAll(" ","");

                }
                String sortKey = cursor.getString(sortKeyIndex);
                SortModel contact = new SortModel(contactName, phoneNumber, sortKey,false);
                //截取首字母
                String startChar = StringUtil.getStartChar(String.valueOf(contactName)).substring(0, 1).toUpperCase();

                if (startChar.matches("[A-Z]")) {
                    contact.sortLetters = startChar.toUpperCase();
                } else {
                    contact.sortLetters = "#";
                }

                // contains uses SortModel.equals to decide whether a row is a duplicate.
                if(!contacts.contains(contact)){
                    contacts.add(contact);
                }
            }
            cursor.close();

            // Code 3 reaches the default branch of onContactsLoaded, which sorts and shows the
            // list.
            e.onNext(3);
        } catch (Exception ex) {
            e.onNext(1);
            Log.e("xbc", ex.getLocalizedMessage());
        }
    }
    /**
     * Codes 1 and 2 only show a toast; any other code sorts the list with pinyinComparator, gives
     * it to the adapter and shows the total. Every branch dismisses the dialog. After that, any
     * skipped names animate the hint from height 0 to dp_32 over 500 ms.
     */
    private void onContactsLoaded(Integer count) throws Exception {
        switch (count) {
            case 1:
                CommonUtils.showToast("没有联系人数据");
                loadingDialog.dismiss();
                break;
            case 2:
                CommonUtils.showToast("未获得读取联系人权限");
                loadingDialog.dismiss();
                break;
            default:
                Collections.sort(contacts, pinyinComparator);
                contactAdapter.setData(contacts);
                totalCountText.setText("共" + contacts.size() + "人");
                loadingDialog.dismiss();
                break;
        }
        if(invalidCount>0){
            expandView(filteredHintView,500,0,(int)getResources().getDimension(com.solsalor.common.R.dimen.dp_32));
        }
    }
    /**
     * Makes the view visible first, then rewrites its layout height on every animation frame from
     * start to end, so the view grows rather than appearing at full size.
     */
    private void expandView(View v, long duration, int start, int end){
        v.setVisibility(View.VISIBLE);
        final ValueAnimator animator = ValueAnimator.ofInt(start, end);
        final ViewGroup.LayoutParams params = v.getLayoutParams();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.height = (int) animation.getAnimatedValue();

                v.setLayoutParams(params);
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Any other request code falls through to the base handling only.
        if (requestCode == 1) {
            if (grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
                startLoadContacts();
            }else {
                ToastUtils2.showMessage("访问通讯录权限已关闭，开启后可获取并快速导入通讯录的居民名单", this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
