/*
 * Shows a doctor's QR code card. It loads the card and a task banner from the health API, and
 * encodes the card's qrcode URL into a bitmap locally. The user can change the card's patient
 * groups, share the card, save it to the gallery or add a desktop shortcut. Group picks come back
 * through onActivityResult: they either reload the card with new label ids or request a separate
 * download card for a share or save. Share and save both go through fetchQrCodeUrl and then
 * saveQrCode, which picks its branch from the actionType field set before the request. When no
 * group is attached and the stored remind preference is false, a reminder dialog runs first.
 */
package com.solsalor.yunque.activitys.resident;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.DoctorQRCodeBean;
import com.torvoza.resident.GroupBean;
import com.torvoza.resident.TaskFinishBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.MenuItemBean;
import com.solsalor.bean.ShortCutBean;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.widget.CircleImageView;
import com.solsalor.constants.Contant;
import com.solsalor.log.RouteNavigator;
import com.solsalor.widget.AbstractTitleBar;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.common.Notifier;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.utils.ShortCutUtil;
import com.solsalor.yunque.utils.bitmap.BitmapUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.dialog.QrCodeGroupRemindDialog;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.renladex.SimpleBaseObserver;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QrCodeCardActivity extends BaseActivity {

    /**
     * Request codes for the group selector. 1000 changes the card's own groups, while 1001 and
     * 1002 pick groups for a single share or save. onActivityResult handles all three.
     */
    private static final int REQUEST_SELECT_GROUP = 1000;
    private static final int REQUEST_SHARE_GROUP = 1001;
    private static final int REQUEST_SAVE_GROUP = 1002;
    /**
     * Request code that MPermissions matches against the annotated grant and deny methods below.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * Values kept in actionType so that saveQrCode and the reminder dialog know whether the
     * fetched image URL is to be shared or saved.
     */
    private static final int ACTION_SHARE = 1;
    private static final int ACTION_SAVE = 2;

    private Context context;
    /**
     * Last card returned by the server. It stays null until the first load succeeds, and
     * shareQrCode checks for that before doing anything.
     */
    private DoctorQRCodeBean doctorQrCode;
    /**
     * Groups attached to the card, replaced by updateGroupLabel. When it is empty, the share and
     * save paths show the reminder dialog unless reminders are suppressed.
     */
    private List<GroupBean> selectedGroups;
    private SharePopupWindow sharePopup;
    /**
     * Bitmap encoded from the card's URL. Menu actions return early while it is null, and
     * onDestroy recycles it.
     */
    private Bitmap qrCodeBitmap;
    private Bitmap cachedBitmap;
    /**
     * Comma-joined label ids from the last group selection, sent as labelIds when the card
     * reloads. No selection has set it before the first load.
     */
    private String labelIds;
    /**
     * 为 true 时不再弹出分组提醒
     **/
    private boolean remindFlag;
    /**
     * ACTION_SHARE or ACTION_SAVE. It is set before the asynchronous URL request, so the callback
     * in saveQrCode takes the matching branch.
     */
    private int actionType;
    /**
     * Task banner data. It is null until loadTaskFinish returns, so openJumpPage ignores taps
     * before then.
     */
    private TaskFinishBean taskFinish;
    /**
     * Built once on first use and reused for both actions, with the type reset on each show.
     */
    private QrCodeGroupRemindDialog remindDialog;
    /**
     * Read from the intent extra. It sets the title text and which action views initView shows.
     */
    private String pageTitle;
    private TextView helpView;
    private TextView noticeView;
    private TextView shareView;
    private TextView taskTextView;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView labelNameView;
    private TextView groupSelectView;
    private ImageView qrCodeImage;
    private TextView labelView;
    private TextView addResidentView;
    private View divider;

    /**
     * Both storage permissions are requested together when the user saves to the gallery.
     */
    private String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * 初始化命名菜单数据
     */
    @Override
    protected List<MenuItemBean> getMenuItems() {
        // Order matters: onMenuItemClick maps position 0 to the shortcut and position 1 to saving.
        List<MenuItemBean> menuList = new ArrayList<>();
        menuList.add(new MenuItemBean(R.drawable.ic_shortcut, "添加至桌面"));
        menuList.add(new MenuItemBean(R.drawable.ic_photo_storage, "保存至相册"));
        return menuList;
    }

    @Override
    protected void initData() {
        // Must exist before any handler or reminder check reads its size, even if the card request
        // never returns.
        selectedGroups = new ArrayList<>();
        // The task banner request runs whether or not the QR auth check passes.
        loadTaskFinish();
        // 拉取二维码信息
        if (checkQrCodeAuth()) {
            // The first load passes first=true together with labelIds, which no selection has set
            // yet.
            loadDoctorQrCode(true, labelIds);
        }
    }

    @Override
    protected void initListener() {
        // Each view forwards to a small handler. The label view starts sharing, and shareView
        // opens contact import through addResident.
        helpView.setOnClickListener(v -> onHelpViewClick(v));
        noticeView.setOnClickListener(v -> onNoticeViewClick(v));
        taskTextView.setOnClickListener(v -> onAgreementClick(v));
        groupSelectView.setOnClickListener(v -> onGroupSelectClick(v));
        labelView.setOnClickListener(v -> onLabelClick(v));
        addResidentView.setOnClickListener(v -> onAddResidentClick(v));
        shareView.setOnClickListener(v -> onNoteClick(v));

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText(pageTitle);
        mTitleBar.setRightImg(com.netease.nim.uikit.R.drawable.ic_menu_black);
        // The right area opens the menu built by getMenuItems. The left area posts an update event
        // before finishing.
        mTitleBar.setRightAreaClickListener(v -> onRightMenuClick(v));
        mTitleBar.setLeftAreaClickListener(v -> onLeftBackClick(v));
    }

    @Override
    protected void initView() {
        super.initView();
        // Kept for the observers, dialogs and intents that later code builds.
        context = this;
        mTitleBar = (AbstractTitleBar) findViewById(R.id.header_view);
        taskTextView = (TextView) findViewById(R.id.txt_resident_qrcode_task);
        avatarView = (CircleImageView) findViewById(R.id.img_qrcode_avator);
        nameView = (TextView) findViewById(R.id.txt_qrcode_doctor_name);
        labelNameView = (TextView) findViewById(R.id.txt_qrcode_label_name);
        groupSelectView = (TextView) findViewById(R.id.txt_qrcode_group_select);
        qrCodeImage = (ImageView) findViewById(R.id.img_qrcode_picture);
        labelView = (TextView) findViewById(R.id.txt_qrcode_label);
        helpView = (TextView) findViewById(R.id.txt_qrcode_help);
        noticeView = (TextView) findViewById(R.id.txt_qr_watermark);
        addResidentView = (TextView) findViewById(R.id.txt_resident_qrcode_star_tip);
        divider = findViewById(R.id.divider);
        shareView = (TextView) findViewById(R.id.txt_qrcode_sharing);

        addTag(addResidentView, "037001");
        addTag(shareView, "037002");
        addTag(groupSelectView, "037003");
        if (getIntent() != null && getIntent().hasExtra("pageTitle")) {
            pageTitle = getIntent().getStringExtra("pageTitle");
        }
        // Only these two exact titles change visibility, so any other title, or none, keeps the
        // layout defaults. INVISIBLE keeps the views' space, so the layout does not shift.
        if ("新增居民".equals(pageTitle)) {
            addResidentView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.VISIBLE);
        } else if ("二维码名片".equals(pageTitle)) {
            addResidentView.setVisibility(View.INVISIBLE);
            divider.setVisibility(View.INVISIBLE);
            shareView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves every field unchanged.
        if (resultCode != RESULT_OK || data == null) return;

        // Every request code handled here reads the chosen groups from the groups extra.
        ArrayList<GroupBean> result = data.getParcelableArrayListExtra("groups");
        StringBuilder labelBuilder = new StringBuilder();
        if (result == null) return;

        switch (requestCode) {
            case REQUEST_SELECT_GROUP:
                if (result.size() > 0) {
                    for (GroupBean label : result) {
                        labelBuilder.append(label.getLabelId() + ",");
                    }
                    // Trims the trailing comma. For example, ids 3 and 7 build "3,7," and become
                    // "3,7".
                    labelIds = labelBuilder.toString().substring(0, labelBuilder.length() - 1);
                } else {
                    // The selector was opened with allow_empty, so clearing every group is valid
                    // and sends an empty id string.
                    labelIds = "";
                }
                // Reloads with first=false. The response goes through showDoctorQrCode, which
                // refreshes the labels and redraws the QR bitmap.
                loadDoctorQrCode(false, labelIds);
                break;
            case REQUEST_SHARE_GROUP:
            case REQUEST_SAVE_GROUP:
                // For a share or save, the picked groups only feed a one-off download card.
                // selectedGroups, labelIds and the shown card stay unchanged.
                fetchDownloadQrCode(result);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles each bitmap at most once. The isRecycled guard and the null reset prevent a
        // second recycle.
        if (qrCodeBitmap != null && !qrCodeBitmap.isRecycled()) {
            qrCodeBitmap.recycle();
            qrCodeBitmap = null;
        }
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_qrcode_card;
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_037.getCode();
    }

    /**
     * 菜单点击
     */
    @Override
    protected void onMenuItemClick(int position) {
        // Uses the same auth gate as group selection and sharing.
        if (!checkQrCodeAuth()) return;

        // Nothing is offered until a card has been drawn.
        if (qrCodeBitmap == null) return;

        // Reads the stored remind flag on every click, defaulting to false, so the current
        // preference decides whether the dialog appears.
        remindFlag = (boolean) PreferenceManager.get(new Object[]{"qr_code_group_remind_flag", Boolean.FALSE});
        switch (position) {
            case 0:
                addShortcut();
                break;
            case 1:
                actionType = ACTION_SAVE;
                // actionType is set before the permission request, and onWritePermissionGranted
                // continues the save with the remindFlag read just above.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    MPermissions.requestPermissions(this, REQUEST_STORAGE_PERMISSION, storagePermissions);
                } else if (!remindFlag && selectedGroups.size() == 0) {
                    showRemindDialog(actionType);
                } else {
                    fetchQrCodeUrl(doctorQrCode, selectedGroups);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions dispatches the result to the @PermissionGrant or @PermissionDenied method
        // whose code matches.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //保存二维码权限拒绝
    @PermissionDenied(REQUEST_STORAGE_PERMISSION)
    public void onWritePermissionDenied() {
        Notifier.show("可保存二维码到手机，出示给居民扫码二维码后自动成为我的患者", this);
    }

    //保存二维码权限申请成功
    @PermissionGrant(REQUEST_STORAGE_PERMISSION)
    public void onWritePermissionGranted() {
        // Repeats the reminder rule from onMenuItemClick, using the flag read there before the
        // permission prompt.
        if (remindFlag || selectedGroups.size() != 0) {
            fetchQrCodeUrl(doctorQrCode, selectedGroups);
        } else {
            showRemindDialog(ACTION_SAVE);
        }
    }


    private void onLeftBackClick(View v) {
        // Posts UpdatePatientEvent before closing, so subscribers can refresh after the user
        // leaves this screen.
        EventBus.getDefault().post(new UpdatePatientEvent());
        finish();
    }

    private void onRightMenuClick(View v) {
        showMenu(null);
    }

    private void onHelpViewClick(View v) {
        openHelpPage();
    }

    private void onNoticeViewClick(View v) {
        openNoticePage();
    }

    private void onAgreementClick(View v) {
        openJumpPage();
    }

    private void onGroupSelectClick(View v) {
        selectGroupWithAuth();
    }

    private void onLabelClick(View v) {
        shareQrCode();
    }

    private void onAddResidentClick(View v) {
        RouteNavigator.openAddResident();
    }

    private void onNoteClick(View v) {
        addResident();
    }

    private void loadTaskFinish() {
        // The success value is passed to onTaskLoaded on the schedulers set by
        // RxUtils.rxSchedulerAndResult.
        HttpManagerUtils.getHealthsApiService().getTaskFinish()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<TaskFinishBean>(this, baseBean -> {
                    onTaskLoaded(baseBean);
                }));
    }

    private void onTaskLoaded(TaskFinishBean result) {
        taskFinish = result;
        taskTextView.setText(taskFinish.getContent());
        // The banner is hidden once the task reports finished and shown otherwise.
        taskTextView.setVisibility(taskFinish.isHasFinished() ? View.GONE : View.VISIBLE);
    }

    private void openNoticePage() {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", Contant.qrcodeHelpUrl));
    }

    private void openJumpPage() {
        // No jump URL exists until the task response arrives.
        if (taskFinish == null) return;
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", taskFinish.getJumpUrl()));
    }

    private void openHelpPage() {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", Contant.templateUrl));
    }

    /**
     * 加载二维码数据
     */
    private void loadDoctorQrCode(boolean isInit, String labelIds) {
        // first tells the server whether this is the initial load. labelIds may be unset, empty or
        // comma-joined.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("labelIds", labelIds);
        params.put("first", isInit);
        HttpManagerUtils.getHealthsApiService().getDoctorQRCode(params)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<DoctorQRCodeBean>(this, doctorQrCodeObj -> {
                    onQrCodeLoaded(doctorQrCodeObj);
                }));
    }

    private void onQrCodeLoaded(DoctorQRCodeBean result) {
        showDoctorQrCode(result);
    }

    /**
     * 显示二维码数据
     */
    private void showDoctorQrCode(DoctorQRCodeBean doctorQrCode) {
        // Stored so that share, save and the reminder dialog can read the id and validity fields
        // later.
        this.doctorQrCode = doctorQrCode;
        GlideImageLoader.displayImage(context, doctorQrCode.getAvatarImageUrl(),
                com.tencent.qcloud.ugckit.R.drawable.doctor_default, avatarView);
        nameView.setText(this.doctorQrCode.getName());
        // Label names come from a second request that uses the ids returned with the card.
        loadLabels(doctorQrCode.getLabelIds());
        // The QR image is encoded on the device from the returned URL, not downloaded.
        createQrCodeImage(doctorQrCode.getQrcodeUrl());
    }

    private void loadLabels(String labels) {
        HttpManagerUtils.getHealthsApiService().getLabelsInfo(labels)
                .compose(RxUtils.rxSchedulerAndResult()).subscribe(new SimpleBaseObserver<List<GroupBean>>(this, group -> {
            onGroupsLoaded(group);
        }));
    }

    private void onGroupsLoaded(List<GroupBean> groups) {
        updateGroupLabel(groups);
    }

    /**
     * 创建二维码图像
     */
    private void createQrCodeImage(String content) {
        Display display = getWindowManager().getDefaultDisplay();
        // The size is half the shorter screen side. For example, on a 1080x2340 display the
        // shorter side is 1080, so the code is 540 px.
        int width = display.getWidth(), height = display.getHeight(), qrCodeSize;
        qrCodeSize = width > height ? height : width;
        try {
            qrCodeBitmap = BitmapUtil.createQRCode(content, qrCodeSize / 2, Color.parseColor("#333333"));
            if (qrCodeBitmap != null) {
                qrCodeImage.setImageBitmap(qrCodeBitmap);
            }
        } catch (Exception e) {
            // An encoding failure is only logged, and the image view keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }

    /**
     * 分享/选择分组菜单栏判断是否有权限
     */
    private boolean checkQrCodeAuth() {
        boolean isHasAuth = false;
        // The QR card actions (initial load, group selection, share and menu) all check this one
        // auth code.
        isHasAuth = CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode009014.getCode());
        return isHasAuth;
    }

    /**
     * 选择分组
     */
    private void selectGroupWithAuth() {
        if (!checkQrCodeAuth()) return;
        openGroupSelector(REQUEST_SELECT_GROUP);
    }

    /**
     * 打开分组选择
     */
    private void openGroupSelector(int requestCode) {
        // The current label ids are passed as select_list, so the selector receives the existing
        // selection.
        long[] ids = new long[selectedGroups.size()];
        for (int i = 0; i < selectedGroups.size(); i++) {
            ids[i] = selectedGroups.get(i).getLabelId();
        }
        Bundle params = new Bundle();
        params.putLongArray("select_list", ids);
        // Only the card's own group change gets the allow_empty, show_tip and set_group flags and
        // the slide-up animation. Share and save picks use a plain open.
        if (requestCode == REQUEST_SELECT_GROUP) {
            params.putBoolean("allow_empty", true);
            params.putBoolean("show_tip", true);
            params.putBoolean("set_group", true);
        }
        if (requestCode == REQUEST_SELECT_GROUP) {
            RouteNavigator.openSelectGroupWithAnim(this, requestCode, params, R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
        } else {
            RouteNavigator.openSelectGroup(this, requestCode, params);
        }
    }

    public void setGroupTextMargin(boolean hasLabel) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) groupSelectView.getLayoutParams();
        if (hasLabel) {
            // Adds a 10dp gap when label text sits beside the selector text, and removes the gap
            // when there is no label.
            lp.leftMargin = DpAndPxUtils.dp2px(context, 10);
        } else {
            lp.leftMargin = 0;
        }
        groupSelectView.setLayoutParams(lp);
    }

    private void updateGroupLabel(List<GroupBean> groups) {
        // A null response keeps the current labels and selection.
        if (groups == null) return;
        if (groups.size() == 1) {
            labelNameView.setText(groups.get(0).getLabelName());
            groupSelectView.setText(this.getString(R.string.to_select_group));
            setGroupTextMargin(true);
        } else if (groups.size() > 1) {
            // With two or more groups, the text shows the first name plus the total count. For
            // example, three groups give the first name and 3 through the format string.
            labelNameView.setText(String.format(getString(R.string.selected_two_group_and_more), groups.get(0).getLabelName(), groups.size()));
            groupSelectView.setText(this.getString(R.string.to_select_group));
            setGroupTextMargin(true);
        } else {
            labelNameView.setText("");
            groupSelectView.setText(this.getString(R.string.to_select_group_hint));
            setGroupTextMargin(false);
        }
        // The server's list replaces the selection, and share, save and the reminder check read
        // that list next.
        selectedGroups = groups;
    }

    /**
     * 添加至桌面
     */
    private void addShortcut() {
        ShortCutBean shortCutBean = new ShortCutBean();
        shortCutBean.setIcon(IconCompat.createWithResource(this, R.drawable.doctor));
        shortCutBean.setDescPage("com.solsalor.yunque.activitys.resident.QrCodeCardActivity");
        // The id is a fixed string, so every call passes the same shortcut id.
        shortCutBean.setId("The only id");
        shortCutBean.setTitle("我的二维码");

        ShortCutUtil.addShortCutCompact(context, shortCutBean);
    }

    private void addResident() {
        // Contact import uses its own auth code, separate from the QR card's.
        if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode009002.getCode())) {
            RouteNavigator.openQrcodeContactImport();
        }
    }

    /**
     * 分享二维码
     */
    private void shareQrCode() {
        // The click is logged before the auth check, so it is recorded even when access is
        // refused.
        SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "", "037#037004#0#0");
        if (!checkQrCodeAuth()) return;
        if (doctorQrCode == null) return;
        remindFlag = (boolean) PreferenceManager.get(new Object[]{"qr_code_group_remind_flag", Boolean.FALSE});
        actionType = ACTION_SHARE;
        // Without stored suppression and with no group attached, the dialog lets the user go ahead
        // or pick groups first.
        if (!remindFlag && selectedGroups.size() == 0) {
            showRemindDialog(actionType);
        } else {
            fetchQrCodeUrl(doctorQrCode, selectedGroups);
        }
    }

    /**
     * 显示分享面板
     */
    private void showSharePopup(String qrCodeUrl) {
        shareBody body = new shareBody();
        body.setTitle1("");
        body.setTitle2("");
        body.setShareUrl(qrCodeUrl);
        body.setShareImageUrl(qrCodeUrl);
        body.setShareImage(true);
        body.setStyleType(1);
        body.setImageUrl(qrCodeUrl);
        body.setMenuCode(MenuCode.MenuCode_037.getCode());
        // The popup is created once, and its body is replaced on every share.
        if (sharePopup == null) {
            sharePopup = new SharePopupWindow(context, body);
        }
        sharePopup.setBody(body);
        sharePopup.showAtLocation(mTitleBar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 存储或分享二维码
     */
    private void saveQrCode(String qrCodeUrl) {
        // An empty URL from the server ends both the share and the save silently.
        if (StringUtil.isEmpty(qrCodeUrl)) return;
        if (actionType == ACTION_SHARE) {
            showSharePopup(qrCodeUrl);
        } else if (actionType == ACTION_SAVE) {
            // The save path downloads the server's image with Glide instead of using qrCodeBitmap.
            // It then writes the result to the gallery, or shows a toast if loading fails.
            Glide.with(context)
                    .asBitmap()
                    .load(qrCodeUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                            CommonUtils.showToast("二维码保存失败");
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapUtil.saveBmp2Gallery(context, resource);
                        }
                    });
        }
    }

    private void fetchQrCodeUrl(DoctorQRCodeBean doctorQrCode, List<GroupBean> groups) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Sends the card's id and validity window, plus the chosen groups as bean objects under
        // labelList.
        params.put("id", doctorQrCode.getId());
        params.put("beginTime", doctorQrCode.getBeginTime());
        params.put("endTime", doctorQrCode.getEndTime());
        params.put("forever", doctorQrCode.getForever());
        params.put("labelList", groups);
        HttpManagerUtils.getHealthsApiService().getQRCodeUrl(params)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<String>(this, res -> {
                    onQrUrlLoaded(res);
                }));
    }

    private void onQrUrlLoaded(String qrCodeUrl) {
        saveQrCode(qrCodeUrl);
    }

    /**
     * 显示下载/分享的提示框
     */
    private void showRemindDialog(int actionType) {
        // The listener reads doctorQrCode and selectedGroups when a button is tapped, not when the
        // dialog is created.
        if (remindDialog == null) {
            remindDialog = new QrCodeGroupRemindDialog(context, new QrCodeGroupRemindDialog.onClickListener() {
                @Override
                public void onLeftClick(int type) {
                    if (type == ACTION_SHARE) {
                        SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "",
                                "014#014001#0#");
                    } else if (type == ACTION_SAVE) {
                        SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "",
                                MenuCode.MenuCode_039.getCode() + "#026069#0#");
                    }
                    // The left button goes ahead with the current, possibly empty, groups.
                    fetchQrCodeUrl(doctorQrCode, selectedGroups);
                }

                @Override
                public void onRightClick(int type) {
                    if (type == ACTION_SHARE) {
                        SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "",
                                "014#014002#0#");
                    } else if (type == ACTION_SAVE) {
                        SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "",
                                MenuCode.MenuCode_039.getCode() + "#026070#0#");
                    }
                    // The right button opens the selector with the share or save request code, and
                    // onActivityResult then fetches a download card.
                    if (type == ACTION_SHARE) {
                        openGroupSelector(REQUEST_SHARE_GROUP);
                    } else if (type == ACTION_SAVE) {
                        openGroupSelector(REQUEST_SAVE_GROUP);
                    }
                }
            });
        }
        remindDialog.show();
        // The type is reset on every call because the one dialog serves both share and save.
        remindDialog.setType(actionType);
    }

    /**
     * 重新获取二维码并保存下载/分享的二维码
     */
    private void fetchDownloadQrCode(List<GroupBean> groups) {
        if (groups == null) return;
        StringBuilder sb = new StringBuilder();
        for (GroupBean group : groups) {
            sb.append(group.getLabelId() + ",");
        }
        // Drops the trailing comma, as onActivityResult does for the card's own groups.
        String labels = sb.toString().substring(0, sb.length() - 1);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("labelIds", labels);
        // downloadQrcode=true requests a card used only for this share or save. Its response is
        // never displayed.
        params.put("first", false);
        params.put("downloadQrcode", true);
        HttpManagerUtils.getHealthsApiService().getDoctorQRCode(params)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<DoctorQRCodeBean>(this, res -> {
                    refreshQrCodeWithGroups(groups, res);
                }));
    }

    private void refreshQrCodeWithGroups(List<GroupBean> groups, DoctorQRCodeBean res) {
        // Uses the new card's id and times with the picked groups. The actionType set before the
        // dialog still decides between share and save.
        fetchQrCodeUrl(res, groups);
    }

}
