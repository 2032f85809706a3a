/*
 * Drives a four-page authentication flow held in a NoScrollViewPager. The launch helpers pack an
 * AuthInfoBean and flags into the Intent. installViews reads those extras and builds the four
 * fragments, and registerEvents wires the adapter plus a page listener that redraws the step
 * markers, captions and title bar for each page. On the first onResume the activity either uses
 * the passed bean or fetches one through GetAuthInfoService, then skipAuthFragment picks the
 * starting page from the bean's status. Fragments call back through jump, updateInfo and
 * sendMessage, and the isEXit flag set by the page listener decides whether back steps to the
 * previous page or finishes.
 */
package com.solsalor.yunque.activitys.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvoza.doctor.AuthInfoBean;
import com.torvoza.doctor.GetAuthInfoService;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.playvideo.VideoPagerAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.eventbus.LoginEvent;
import com.solsalor.yunque.event.RefreshEvent2;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.view.NoScrollViewPager;
import com.solsalor.yunque.view.ProgressLine;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.BaseUseGuideDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are addressed by index 0 to 3 in mFrgList order, while setStepStatus takes 1-based step
 * numbers, so the page listener adds one when converting.
 */
public class IDAuthenticatingActivity extends AbsContentActivity implements JumpOtherFragmentListener {

    /**
     * Extra read into mToFirst; when true, skipAuthFragment opens page 0 whatever the bean's
     * status is.
     */
    private static final String TO_FIRST = "to_first";
    /**
     * 职称id
     */
    private static final String TITLE_ID = "title_id";
    /**
     * 职务id
     */
    private static final String DUTIES_ID = "duties_id";
    /**
     * 职称名称
     */
    private static final String TITLE_NAME = "title_name";
    /**
     * 职位名称
     */
    private static final String DUTIES_NAME = "duties_name";
    /**
     * 真实姓名
     */
    private static final String NAME = "name";
    /**
     * 是否再次认证标记
     */
    private static final String IS_AGAIN_AUTH = "is_again_auth";
    /**
     * 是否来自于首页标记
     */
    private static final String FROM_MAIN = "from_main";
    /**
     * 菜单来源
     */
    private static final String MENU_FROM_CODE = "menu_from_code";
    /**
     * 认证信息标记
     */
    private static final String TEMP_AUTH_INFO = "temp_auth_info";

    /**
     * 界面更新认证失败消息
     */
    public static final int MESSAGE_AUTH_FAIL = 1;

    /**
     * The four markers are always restyled together by setStepStatus, so a new step state must set
     * all four.
     */
    private ProgressLine mPlLine1;

    private ProgressLine mPlLine2;

    private ProgressLine mPlLine3;

    private ProgressLine mPlLine4;

    /**
     * The four step captions are recolored together by setTextColor from the page listener.
     */
    private TextView mTvConfirmDesc;

    private TextView mTvUploadDesc;

    private TextView mTvAuditDesc;

    private TextView mTvCompleteDesc;

    private TitleBar mTitleBar;

    /**
     * 无滑动ViewPager
     */
    private NoScrollViewPager mNoScrollViewPager;

    /**
     * Page fragments in index order 0 to 3, paired by position with mTabStrList; jump, the back
     * logic and the right button all depend on this order.
     */
    private List<Fragment> mFrgList;

    private ConfirmIDInfoFragment mConfirmIDInfoFrag;

    private UploadIDInfoFragment mUploadIDInfoFrag;

    private BackgroundAuditFragment mBgAuditFrag;

    private CompleteAuthFragment mCompleteAuthFrag;

    /**
     * Created once in registerEvents and reused if that method runs again.
     */
    private VideoPagerAdapter fragmentAdapter;

    /**
     * 用来标识是否返回首页
     */
    private boolean isEXit = false;
    /**
     * 是否是再次认证
     */
    private boolean isAgainAuth;
    /**
     * 是否是从首页跳转过来
     */
    private boolean isFromMain;

    /**
     * Current auth record, taken from the Intent, from the server or from updateInfo; it is
     * non-null whenever skipAuthFragment reads its status, because getAuthInfoSuccess substitutes
     * an empty bean for a null response.
     */
    private AuthInfoBean mTempUserInfo;
    /**
     * 是否是第一次
     */
    private boolean isFirst = true;

    /**
     * 对应的标题
     */
    private List<String> mTabStrList;

    private BaseUseGuideDialog mUseGuideDialog;

    /**
     * When true, selecting page 2 hides the right area and returns before the done button and
     * failure checks run; every page selection clears it.
     */
    private boolean isFirstShow;

    /**
     * @param activity  跳转的上下文活动
     * @param authInfo  认证信息
     * @param isAgain   是否再次认证
     * @param isFromMain 是否从首页过来
     */
    public static void activityJump(Activity activity, AuthInfoBean authInfo, boolean isAgain,
                                    boolean isFromMain, String menuCode, int requestCode) {
        // The launch proceeds only when checkJoinHospital returns true; otherwise nothing starts
        // and no result comes back for requestCode.
        if (CheckAuthManager.checkJoinHospital(activity, true)) {
            Intent intent = new Intent(activity, IDAuthenticatingActivity.class);
            intent.putExtra(TEMP_AUTH_INFO, authInfo);
            intent.putExtra(IS_AGAIN_AUTH, isAgain);
            intent.putExtra(FROM_MAIN, isFromMain);
            intent.putExtra(MENU_FROM_CODE, menuCode);
            // SINGLE_TOP stops a repeat launch from stacking a second copy when this activity is
            // already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivityForResult(intent, requestCode);

        }
    }

    public static void activityJump(Context context, AuthInfoBean authInfo, boolean isAgain,
                                    boolean isFromMain, String menuCode, int... flag) {
        // Same gate as the Activity variant, but this one starts without expecting a result.
        if (CheckAuthManager.checkJoinHospital(context, true)) {
            Intent intent = new Intent(context, IDAuthenticatingActivity.class);
            intent.putExtra(TEMP_AUTH_INFO, authInfo);
            intent.putExtra(IS_AGAIN_AUTH, isAgain);
            intent.putExtra(FROM_MAIN, isFromMain);
            intent.putExtra(MENU_FROM_CODE, menuCode);
            // Caller flags are combined through addFlags, and SINGLE_TOP is added only when none
            // are passed; for example passing just FLAG_ACTIVITY_NEW_TASK leaves SINGLE_TOP off.
            if (flag.length > 0) {
                for (int i = 0; i < flag.length; i++) {
                    intent.addFlags(flag[i]);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            context.startActivity(intent);
        }
    }

    /**
     *   @param context 上下文
     *   @param toFirst 是否直接跳到第一步
     *   @param titleName 职称名称
     *   @param titleId 职称id
     *   @param duties 职务名称
     *   @param dutiesId 职务id
     *   @param name 真实姓名
     *   @param menuCode 菜单来源
     */
    public static void activityJump(Context context, boolean toFirst, String titleName, int titleId, String duties, int dutiesId, String name, String menuCode) {
        // This variant skips the hospital check and passes no auth bean, so the first onResume
        // always fetches from the server and then overlays these title, duty and name values.
        Intent intent = new Intent(context, IDAuthenticatingActivity.class);
        intent.putExtra(TO_FIRST, toFirst);
        intent.putExtra(TITLE_ID, titleId);
        intent.putExtra(TITLE_NAME, titleName);
        intent.putExtra(DUTIES_ID, dutiesId);
        intent.putExtra(DUTIES_NAME, duties);
        intent.putExtra(NAME, name);
        intent.putExtra(MENU_FROM_CODE, menuCode);
        context.startActivity(intent);
    }

    /**
     * 职称id
     */
    private int mTitleId;
    /**
     * 职务id
     */
    private int mDutiesId;
    /**
     * 职称名称
     */
    private String mTitle;
    /**
     * 职位名称
     */
    private String mDuties;
    /**
     * 真实姓名
     */
    private String mName;
    /**
     * 是否直接跳到第一步
     */
    private boolean mToFirst;

    private Bundle mBundle;

    private String mMenuFromCode;

    /**
     * Returns the menu source from the Intent, or null when the launcher omitted it.
     */
    @Override
    public String getMenuCode() {
        return mMenuFromCode;
    }

    /**
     * Uses mTitleBar, so installViews must already have assigned it.
     */
    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(getString(R.string.string_id_auth));
        mTitleBar.setTitleBackgroundBg(R.color.cl_white);
        mTitleBar.setRightAreaVisiable(true);
        mTitleBar.setLeftImg(R.drawable.ic_black_back);
        mTitleBar.setRightText("下一步", R.color.cl_gray_333333);
        mTitleBar.setLeftAreaClickListener(view -> setBackEvent());
        mTitleBar.setRightAreaClickListener(view -> {
            // The right button's action follows the visible page: validate on page 0, submit on
            // page 1, finish on pages 2 and 3.
            switch (mNoScrollViewPager.getCurrentItem()) {
                case 0:
                    // The isAdded check skips fragments not yet attached, whose views would not
                    // exist.
                    if (mConfirmIDInfoFrag != null && mConfirmIDInfoFrag.isAdded()) {
                        mConfirmIDInfoFrag.validateInfo();
                        EditText nameEditText = mConfirmIDInfoFrag.getNameEditText();
                        if (null != nameEditText) {
                            // Hides the keyboard opened by the name field so it does not linger
                            // after validation.
                            hideKeyBoardNew(nameEditText);
                        }
                    }
                    break;
                case 1:
                    if (mUploadIDInfoFrag != null && mUploadIDInfoFrag.isAdded()) {
                        mUploadIDInfoFrag.submitAuthInfo();
                    }
                    break;
                // Pages 2 and 3 post a refresh event and return RESULT_OK before closing, so the
                // caller can reload its auth state.
                default:
                    EventBus.getDefault().post(new RefreshEvent2(true));
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        });
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_id_authenticating);

        mTitleBar = (TitleBar) findViewById(R.id.titlebar);

        mPlLine1 = (ProgressLine) findViewById(R.id.pl_view1);
        mTvConfirmDesc = (TextView) findViewById(R.id.tv_confirm_desc);
        mPlLine2 = (ProgressLine) findViewById(R.id.pl_view2);
        mTvUploadDesc = (TextView) findViewById(R.id.tv_upload_desc);
        mPlLine3 = (ProgressLine) findViewById(R.id.pl_view3);
        mTvAuditDesc = (TextView) findViewById(R.id.tv_audit_desc);
        mPlLine4 = (ProgressLine) findViewById(R.id.pl_view4);
        mTvCompleteDesc = (TextView) findViewById(R.id.tv_complete_desc);

        mNoScrollViewPager = (NoScrollViewPager) findViewById(R.id.no_scroll_pager);

        if (getIntent() != null) {
            Parcelable parcelable = getIntent().getParcelableExtra(TEMP_AUTH_INFO);
            // A missing extra or one of another type leaves mTempUserInfo null, which makes
            // onResume fetch from the server.
            if (parcelable instanceof AuthInfoBean) {
                mTempUserInfo = (AuthInfoBean) parcelable;
            }

            isAgainAuth = getIntent().getBooleanExtra(IS_AGAIN_AUTH, false);
            isFromMain = getIntent().getBooleanExtra(FROM_MAIN, false);
            mToFirst = getIntent().getBooleanExtra(TO_FIRST, false);
            mName = getIntent().getStringExtra(NAME);
            mTitle = getIntent().getStringExtra(TITLE_NAME);
            mDuties = getIntent().getStringExtra(DUTIES_NAME);
            mMenuFromCode = getIntent().getStringExtra(MENU_FROM_CODE);
            // Absent ids default to -1; getAuthInfoSuccess applies only ids above zero, so 0 is
            // ignored as well.
            mTitleId = getIntent().getIntExtra(TITLE_ID, -1);
            mDutiesId = getIntent().getIntExtra(DUTIES_ID, -1);
        }

        // Fragments and titles are added in matching order, so index i of both lists describes the
        // same page.
        mFrgList = new ArrayList<>();
        mTabStrList = new ArrayList<>();
        mConfirmIDInfoFrag = new ConfirmIDInfoFragment();
        mUploadIDInfoFrag = new UploadIDInfoFragment();
        mBgAuditFrag = new BackgroundAuditFragment();
        mCompleteAuthFrag = new CompleteAuthFragment();
        mFrgList.add(mConfirmIDInfoFrag);
        mTabStrList.add(getString(R.string.string_confirm_id_info));
        mFrgList.add(mUploadIDInfoFrag);
        mTabStrList.add(getString(R.string.string_upload_id_info));
        mFrgList.add(mBgAuditFrag);
        mTabStrList.add(getString(R.string.string_bg_audit));
        mFrgList.add(mCompleteAuthFrag);
        mTabStrList.add(getString(R.string.string_complete_auth));
    }

    @Override
    protected void onResume() {

        // Routing happens only on the first resume, so returning from another screen does not
        // reset the page.
        if (isFirst) {
            if (mTempUserInfo == null) {
                requestQueryCertifyAuth();
            } else {
                skipAuthFragment();
            }
            isFirst = false;
        }

        super.onResume();
    }

    private void requestQueryCertifyAuth() {
        // The request shows a progress indicator and delivers its result to getAuthInfoSuccess,
        // which routes to a page only after the response arrives.
        new GetAuthInfoService().setResponse(authInfo -> getAuthInfoSuccess(authInfo)).setProgress(this, true).commit();
    }

    private void getAuthInfoSuccess(AuthInfoBean authInfo) {
        mTempUserInfo = authInfo;
        if (mTempUserInfo == null) {
            mTempUserInfo = new AuthInfoBean();
        }
        // Launch values override the fetched record; for example a titleId of 12 with title name X
        // sets both on the bean, while the -1 default leaves the server's title untouched.
        if (mTitleId > 0) {
            mTempUserInfo.setTitleId(mTitleId);
            mTempUserInfo.setTitle(mTitle);
        }
        if (mDutiesId > 0) {
            mTempUserInfo.setAdministerTitleId(mDutiesId);
            mTempUserInfo.setAdministerTitle(mDuties);
        }
        if (!TextUtils.isEmpty(mName)) {
            mTempUserInfo.setName(mName);
        }

        skipAuthFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the guide dialog if it is still showing and drops the reference so the dialog
        // does not outlive the activity.
        if(mUseGuideDialog!=null){
            if(mUseGuideDialog.isShowing()){
                mUseGuideDialog.dismiss();
            }
            mUseGuideDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through setBackEvent instead of the superclass handler, so it
        // follows the same page rules as the title bar's back area.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 后退事件
     */
    private void setBackEvent() {

        // While isEXit is false, back on page 0 returns RESULT_OK and finishes, back on pages 1
        // and 2 moves one page left, and back on page 3 does nothing.
        if (!isEXit) {
            switch (mNoScrollViewPager.getCurrentItem()) {
                case 0:
                    setResult(Activity.RESULT_OK);
                    break;
                case 1:
                case 2:
                    // Hides the upload fragment's image view before leaving the page.
                    mUploadIDInfoFrag.setImageViewVisibility(View.GONE);
                    mNoScrollViewPager.setCurrentItem(mNoScrollViewPager.getCurrentItem() - 1);
                    return;
                default:
                    return;
            }
        } else {
            // Pages 2 and 3 set isEXit, so back there always closes the activity, and a launch
            // from the main screen also posts a LoginEvent.
            setResult(Activity.RESULT_OK);
            if (isFromMain) {
                EventBus.getDefault().post(new LoginEvent());
            }
        }
        finish();
    }

    @Override
    public void sendMessage(int what) {
        // Only MESSAGE_AUTH_FAIL is handled; it re-shows the left area so the user can leave after
        // a failed audit. Other codes are ignored.
        switch (what) {
            case MESSAGE_AUTH_FAIL:
                mTitleBar.setLeftAreaVisiable(true);
                break;
        }
    }

    @Override
    public void updateInfo(AuthInfoBean authInfoBean) {
        // A null bean is ignored; otherwise the record is replaced and step 3 is redrawn so its
        // dot reflects authFailed on the new data.
        if (authInfoBean != null) {
            mTempUserInfo = authInfoBean;
            setStepStatus(3);
        }
    }

    @Override
    public void jump(int position, AuthInfoBean authInfoBean) {

        // The default case comes first, so any position other than 1, 2 or 3 (for example -1 or 7)
        // opens page 0.
        switch (position) {
            default:
                mNoScrollViewPager.setCurrentItem(0);
                mConfirmIDInfoFrag.invalidate(authInfoBean);
                break;
            case 1:
                mNoScrollViewPager.setCurrentItem(1);
                mUploadIDInfoFrag.invalidate(authInfoBean);
                break;
            case 2:
                mNoScrollViewPager.setCurrentItem(2);
                mBgAuditFrag.invalidate(authInfoBean);
                break;
            case 3:
                mNoScrollViewPager.setCurrentItem(3);
                mCompleteAuthFrag.invalidate(authInfoBean);
                break;
        }
    }

    @Override
    protected void registerEvents() {

        // Relies on mFrgList and mTabStrList built in installViews.
        if (fragmentAdapter == null) {
            fragmentAdapter = new VideoPagerAdapter(getSupportFragmentManager(), mFrgList, mTabStrList);
        }
        mNoScrollViewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count (4), so all fragments stay alive and jump can call
        // invalidate on any of them.
        mNoScrollViewPager.setOffscreenPageLimit(mFrgList.size());

        mNoScrollViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based page to a 1-based step; for example page 2 draws step 3.
                setStepStatus(position + 1);
                switch (position) {
                    case 0:
                        setTextColor(R.color.cl_gray_666666, R.color.cl_silver, R.color.cl_silver, R.color.cl_silver);
                        isEXit = false;
                        isFirstShow = false;
                        mTitleBar.setLeftAreaVisiable(true);
                        mTitleBar.setRightAreaVisiable(true);
                        mTitleBar.setLeftImg(R.drawable.ic_black_back);
                        mTitleBar.setRightText("下一步", R.color.cl_gray_333333);
                        break;
                    case 1:
                        setTextColor(R.color.cl_gray_666666, R.color.cl_gray_666666,
                                R.color.cl_silver, R.color.cl_silver);
                        isEXit = false;
                        isFirstShow = false;
                        mTitleBar.setLeftAreaVisiable(true);
                        mTitleBar.setRightAreaVisiable(true);
                        mTitleBar.setLeftText("上一步", View.GONE);
                        mTitleBar.setRightText("提交", R.color.cl_gray_333333);
                        break;
                    case 2:
                        setTextColor(R.color.cl_gray_666666, R.color.cl_gray_666666,
                                R.color.cl_gray_666666, R.color.cl_silver);
                        // From page 2 on, isEXit makes back finish the activity instead of
                        // stepping back.
                        isEXit = true;
                        if (isFirstShow) {
                            mTitleBar.setRightAreaVisiable(false);
                            mTitleBar.setLeftImg(R.drawable.ic_back);
                            isFirstShow = false;
                            return;
                        }
                        mTitleBar.setLeftImg(R.drawable.ic_back);
                        mTitleBar.setRightText("完成", R.color.cl_gray_333333);
                        // A failed audit shows only the back area; otherwise only the done button
                        // shows, so the user leaves through it.
                        if (mTempUserInfo != null && mTempUserInfo.authFailed()) {
                            mTitleBar.setLeftAreaVisiable(true);
                            mTitleBar.setRightAreaVisiable(false);
                        } else {
                            mTitleBar.setLeftAreaVisiable(false);
                            mTitleBar.setRightAreaVisiable(true);
                        }
                        break;
                    case 3:
                        setTextColor(R.color.cl_gray_666666, R.color.cl_gray_666666,
                                R.color.cl_gray_666666, R.color.cl_gray_666666);
                        // On the last page only the back area stays, and with isEXit true it
                        // finishes with RESULT_OK.
                        isEXit = true;
                        isFirstShow = false;
                        mTitleBar.setLeftAreaVisiable(true);
                        mTitleBar.setLeftImg(R.drawable.ic_back);
                        mTitleBar.setRightAreaVisiable(false);
                        break;
                }
            }
        });
    }

    /**
     * The starting page comes from the bean's status: status 1 opens page 0, status 3 or 7 opens
     * page 3, and any other value, for example 5, opens page 2.
     */
    private void skipAuthFragment() {
        if (mToFirst) {
            jump(0, mTempUserInfo);
            return;
        }
        // mTempUserInfo must be non-null here; both callers guarantee it.
        int authStatus = mTempUserInfo.getStatus();
        switch (authStatus) {
            case 1:
                jump(0, mTempUserInfo);
                break;
            case 3:
            case 7:
                jump(3, mTempUserInfo);
                break;
            default:
                jump(2, mTempUserInfo);
                break;
        }
    }

    /**
     * Steps 1 to 3 each have a case, and the default covers step 4 and any other value, drawing
     * every marker in its finished style.
     */
    public void setStepStatus(int currentItem) {
        switch (currentItem) {
            case 1:
                mPlLine1.setStyle(0, R.color.cl_white, "1", R.drawable.ic_auth_current_dot, R.color.cl_smoke_white);
                mPlLine2.setStyle(R.color.cl_smoke_white, R.color.cl_silver, "2", R.drawable.view_gray_oval, R.color.cl_smoke_white);
                mPlLine3.setStyle(R.color.cl_smoke_white, R.color.cl_silver, "3", R.drawable.view_gray_oval, R.color.cl_smoke_white);
                mPlLine4.setStyle(R.color.cl_smoke_white, R.color.cl_silver, "4", R.drawable.view_gray_oval, 0);
                break;
            case 2:
                mPlLine1.setStyle(0, 0, "", R.drawable.ic_auth_success_dot, R.color.green2);
                mPlLine2.setStyle(R.color.green2, R.color.cl_white, "2", R.drawable.ic_auth_current_dot, R.color.cl_smoke_white);
                mPlLine3.setStyle(R.color.cl_smoke_white, R.color.cl_silver, "3", R.drawable.view_gray_oval, R.color.cl_smoke_white);
                mPlLine4.setStyle(R.color.cl_smoke_white, R.color.cl_silver, "4", R.drawable.view_gray_oval, 0);
                break;
            case 3:
                mPlLine1.setStyle(0, 0, "", R.drawable.ic_auth_success_dot, R.color.green2);
                mPlLine2.setStyle(R.color.green2, 0, "", R.drawable.ic_auth_success_dot, R.color.green2);
                // Step 3 draws an error dot instead of the current-step dot when the record
                // reports a failed audit.
                if (mTempUserInfo != null && mTempUserInfo.authFailed()) {
                    mPlLine3.setStyle(R.color.green2, R.color.cl_white, "3", R.drawable.ic_auth_error_dot, R.color.cl_smoke_white);
                } else {
                    mPlLine3.setStyle(R.color.green2, R.color.cl_white, "3", R.drawable.ic_auth_current_dot, R.color.cl_smoke_white);
                }
                mPlLine4.setStyle(R.color.cl_smoke_white, R.color.cl_silver, "4", R.drawable.view_gray_oval, 0);
                break;
            default:
                mPlLine1.setStyle(0, 0, "", R.drawable.ic_auth_success_dot, R.color.green2);
                mPlLine2.setStyle(R.color.green2, 0, "", R.drawable.ic_auth_success_dot, R.color.green2);
                mPlLine3.setStyle(R.color.green2, 0, "", R.drawable.ic_auth_success_dot, R.color.green2);
                mPlLine4.setStyle(R.color.green2, R.color.cl_silver, "", R.drawable.ic_auth_complete_dot, 0);
                break;
        }
    }

    /**
     * Takes color resource ids and resolves each through ContextCompat with the base class's
     * mContext; pages pass gray 666666 for steps reached and silver for steps ahead.
     */
    public void setTextColor(int confirmResId, int uploadResId, int auditResId, int completeResId) {
        mTvConfirmDesc.setTextColor(ContextCompat.getColor(mContext, confirmResId));
        mTvUploadDesc.setTextColor(ContextCompat.getColor(mContext, uploadResId));
        mTvAuditDesc.setTextColor(ContextCompat.getColor(mContext, auditResId));
        mTvCompleteDesc.setTextColor(ContextCompat.getColor(mContext, completeResId));
    }
}
