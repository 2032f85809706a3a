/*
 * Drives the personal "me" tab. It inflates and keeps one layout, wires each entry row to onClick,
 * and fills the header from three server calls. refreshView is the shared refresh path, used on
 * creation, pull-to-refresh, login and data events, and after the profile screen returns OK. It
 * fetches the doctor profile (falling back to cached JSON when the request is not started), the
 * certification status, and the learning-report permission. The profile and certification
 * callbacks both end in setHospitalAndAuthVisable, which reads the auth status and hospital info
 * kept on BusinessFactory's user instance to choose which auth, institution and invite rows show.
 * Fields such as signOrTask, wxName and mAuthRp carry server results from these callbacks into
 * later clicks.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.a.a_2;
import com.torvoza.doctor.GetHospitalInfoService;
import com.torvoza.doctor.HospitalInfoBean;
import com.torvoza.getUserInfo.DoctorInfoBody;
import com.torvoza.qiuqiubi.ShareLogService;
import com.torvoza.qiuqiubi.shareLogRequest;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.widget.CircleImageView;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.navigation.ActivityRouter;
import com.solsalor.yunque.R;
import com.solsalor.yunque.event.DataChangedEvent;
import com.solsalor.yunque.event.HospitalAuthEvent;
import com.solsalor.eventbus.LoginEvent;
import com.solsalor.yunque.event.RefreshEvent2;
import com.solsalor.yunque.activitys.cache.CacheActivity;
import com.solsalor.yunque.activitys.cache.ShouCangActivity;
import com.solsalor.yunque.activitys.doctor.IDAuthenticatingActivity;
import com.solsalor.yunque.activitys.doctor.MyInfoActivity;
import com.solsalor.yunque.activitys.feedback.FeedbackActivity;
import com.solsalor.yunque.activitys.honor.MyHonorActivity;
import com.solsalor.yunque.activitys.invite.InputInviteActivity;
import com.solsalor.yunque.activitys.invite.MyInviteActivity;
import com.solsalor.yunque.activitys.learnreport.learnreport2.SelectLearnReportProjectActivity;
import com.solsalor.yunque.activitys.mainpage.MyCourseActivity;
import com.solsalor.yunque.activitys.mainpage.healthmanage.MyResidentsActivity;
import com.solsalor.yunque.activitys.mainpage.hubeitest.ExamManageActivity;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.activitys.setting.SettingActiviy;
import com.solsalor.yunque.activitys.webs.QuestionnaireSurveyWebViewActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.CertificationExamContant;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.InPacketCertificationExamEntity;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.OutPacketCertificationExamEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DocEducationBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.OutPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.getUserInfoContant;
import com.solsalor.yunque.entity.transcode.yunquequerycertifyauth.InPacketQueryCertifyAuthEntity;
import com.solsalor.yunque.entity.transcode.yunquequerycertifyauth.OutPacketQueryCertifyAuthEntity;
import com.solsalor.yunque.entity.transcode.yunquequerycertifyauth.QueryCertifyAuthContant;
import com.solsalor.yunque.entity.transcode.yunquequeryinvite.InviteBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.time.TextEmptyUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyScrollView;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * "我的"页面
 *
 */
@SuppressWarnings("all")
public class mainMeFragment2 extends AbsBaseFragment implements View.OnClickListener {

    private CircleImageView docHead;
    /**
     * Despite its name, authStatusText is an image view: requestData shows the admin badge in it
     * when auth is above 0. authStatusImg gets the certified or uncertified icon from
     * requestGetAuthStatus, and qiuqiuTo gets the sign-in or task icon that also decides its click
     * target.
     */
    private ImageView authStatusText, authStatusImg, authLevel, qiuqiuTo, qiuqiuToCenter;
    /**
     * residentsNum and certificateNum show counts from the profile response; certificateNum is
     * also overwritten by the honor screen's result. gpranking gets its end drawable in onResume,
     * and yaoqingmatext shows the invite code's remaining time.
     */
    private TextView docName, residentsNum, certificateNum, docTitle, docHospital, kecheng, mingpian, huancun, shoucang, chengjiu, xueqing,
            examManage, fenxiang, diaocha, shezhi, gpranking, yaoqingmatext;
    /**
     * mAuthLayout and mHospitalLayout are the "go certify" and "join an institution" rows; only
     * setHospitalAndAuthVisable changes their visibility.
     */
    private RelativeLayout headTop, yaoqingma, mAuthLayout, mHospitalLayout;
    /**
     * Each divider line is shown or hidden together with the row above it, so a hidden row leaves
     * no stray separator.
     */
    private View xueqingline, yaoqingmaline, yaoqinmalin, examManageline;
    //请求学情报告权限
    InPacketCertificationExamEntity mRp;
    /**
     * Created on the first share click and reused afterwards; onResume dismisses it if it is still
     * showing.
     */
    private SharePopupWindow shareDialog;
    private TitleBar mTitleBar;
    /**
     * Set in onAttach and cast to AbsContentActivity in requestUserInfo, so the host activity must
     * be of that type.
     */
    private Context mContext;
    /**
     * 0 when the profile's sign-in flag is 0, otherwise 1; the qiuqiu_to click uses it to pick
     * between the sign-in URL and the task URL.
     */
    private int signOrTask;
    private MyScrollView myScrollView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout layoutCertificateNum, layoutResidentsNum, layoutgpranking;
    private TextView yijian;
    private TextView mTvAuthStatus, mTvAuthTitle;
    private ImageView mIvAuthStatus;
    private ImageView mHospitalValidIv;
    private TextView mHospitalStatus, mHospitalDesc;
    private int mOrganizationStatus;//0机构未认证，1机构认证审核中，2机构审核不通过
    /**
     * True only when the auth status is 1; statuses 2, 4 and 6 set it false.
     */
    private boolean mIsUnAuth;


    /**
     * 认证与未认证
     */
    private View authTopLine;

    /**
     * 认证状态请求
     */
    private InPacketQueryCertifyAuthEntity mAuthRp;

    /**
     * 获取用户资料
     */
    InPacketgetUserInfoEntity mUseRp;

    /**
     * 微信名
     */
    private String wxName;
    /**
     * Both codes are handled in onActivityResult: the honor result updates the certificate count,
     * and the JIUJIU code re-fetches the profile whatever the result code.
     */
    public static final int REQUEST_TO_MYHORNOR = 1002;
    public static final int REQUEST_TO_JIUJIU = 1003;




    /**
     * Builds "token=<token>" and Base64-encodes it with NO_WRAP so no newline enters the URL; for
     * a token "abc" the text "token=abc" becomes "dG9rZW49YWJj". The survey click appends this to
     * its page URL.
     */
    private String getToken() {
        String outAuthId = "token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        return Base64.encodeToString(outAuthId.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Hides the left area and divider and puts a settings icon on the right; clicking it opens
     * settings with wxName, which stays null until the first profile response arrives.
     */
    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar = (TitleBar) rootView.findViewById(R.id.main_me_titlebar);
        mTitleBar.setLeftAreaVisiable(false);
        //隐藏顶部分割线
        mTitleBar.setLineVisiable(false);
        mTitleBar.setRightImg(R.drawable.ic_me_shezhi);
        mTitleBar.setRightAreaClickListener(view -> {
            startActivity(new Intent(mContext, SettingActiviy.class).putExtra("wx_name", wxName));
            SaveLogUtil.saveLog(getClass().getSimpleName(),"ACTION_CLICK","","095#095001#0#设置");
        });
    }

    /**
     * Used when opening the profile screen; a RESULT_OK return refreshes this page and posts a
     * LoginEvent so other subscribers reload too.
     */
    private static final int REQUEST_TO_AUTH = 1001;

    @Override
    protected boolean needRefreshMode() {
        return true;
    }

    /**
     * rootView outlives the view hierarchy, so on later calls it is detached from its old parent
     * first; a view can have only one parent, and returning it still attached would make the
     * container's addView throw.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_me2, container, false);
        }
        return rootView;
    }

    /**
     * Runs after onCreateView, so rootView is already set when it looks up every view, attaches
     * listeners and starts the first refreshView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_view);
        // The listener waits 500 ms, then starts refreshView and the hospital info service. It
        // stops the spinner straight away, without waiting for those requests to answer.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.postDelayed(() -> {
                refreshView();
                new GetHospitalInfoService().commit();
                swipeRefreshLayout.setRefreshing(false);
            }, 500);
        });
        mTvAuthStatus = (TextView) rootView.findViewById(R.id.tv_auth_status);
        mTvAuthTitle = (TextView) rootView.findViewById(R.id.tv_auth_title);
        mAuthLayout = (RelativeLayout) rootView.findViewById(R.id.auth_layout);
        mHospitalLayout = (RelativeLayout) rootView.findViewById(R.id.hospital_layout);
        headTop = (RelativeLayout) rootView.findViewById(R.id.main_me_top);
        qiuqiuTo = (ImageView) rootView.findViewById(R.id.qiuqiu_to);
        qiuqiuToCenter = (ImageView) rootView.findViewById(R.id.qiuqiu_to_center);
        kecheng = (TextView) rootView.findViewById(R.id.main_me_kecheng);
        mingpian = (TextView) rootView.findViewById(R.id.main_me_mingpian);
        huancun = (TextView) rootView.findViewById(R.id.main_me_huanchun);
        shoucang = (TextView) rootView.findViewById(R.id.main_me_shoucang);
        chengjiu = (TextView) rootView.findViewById(R.id.main_me_chengjiu);
        gpranking = (TextView) rootView.findViewById(R.id.text_gpranking);
        xueqing = (TextView) rootView.findViewById(R.id.main_me_xueqing);
        xueqingline = rootView.findViewById(R.id.main_me_xueqing_line);
        examManage = (TextView) rootView.findViewById(R.id.main_me_exam_manage);
        examManageline = rootView.findViewById(R.id.main_me_exam_line);
        fenxiang = (TextView) rootView.findViewById(R.id.main_me_fenxiang);
        diaocha = (TextView) rootView.findViewById(R.id.main_me_diaocha);
        yijian = (TextView) rootView.findViewById(R.id.main_me_yijian);
        shezhi = (TextView) rootView.findViewById(R.id.main_me_shezhi);
        yaoqingma = (RelativeLayout) rootView.findViewById(R.id.main_me_yaoqingma);
        yaoqinmalin = rootView.findViewById(R.id.main_line_yaoqingma);
        yaoqingmatext = (TextView) rootView.findViewById(R.id.invite_code_text);
        authStatusImg = (ImageView) rootView.findViewById(R.id.doc_auth_status_img);
        mIvAuthStatus = (ImageView) rootView.findViewById(R.id.iv_auth_status);
        docHead = (CircleImageView) rootView.findViewById(R.id.doc_head_img);
        docName = (TextView) rootView.findViewById(R.id.doc_name);
        docTitle = (TextView) rootView.findViewById(R.id.doc_title);
        docHospital = (TextView) rootView.findViewById(R.id.doc_hospital);
        authStatusText = (ImageView) rootView.findViewById(R.id.doc_auth_status);
        authLevel = (ImageView) rootView.findViewById(R.id.doc_auth_level);
        myScrollView = (MyScrollView) rootView.findViewById(R.id.scrollView);
        residentsNum = (TextView) rootView.findViewById(R.id.residents_num);
        certificateNum = (TextView) rootView.findViewById(R.id.tv_certificate_num);
        layoutCertificateNum = (LinearLayout) rootView.findViewById(R.id.layout_certificate_num);
        layoutgpranking = (LinearLayout) rootView.findViewById(R.id.layout_gpranking);
        layoutResidentsNum = (LinearLayout) rootView.findViewById(R.id.layout_residents_num);
        mHospitalStatus = (TextView) rootView.findViewById(R.id.hospital_status);
        mHospitalDesc = (TextView) rootView.findViewById(R.id.hospital_desc);
        authTopLine = rootView.findViewById(R.id.auth_top_line);
        //机构认证之后图标
        mHospitalValidIv = (ImageView) rootView.findViewById(R.id.icon_hospital);
        // Most rows share this fragment as the listener. The gpranking and two qiuqiu lambdas
        // forward to the same onClick, so all clicks go through one switch.
        layoutCertificateNum.setOnClickListener(this);
        layoutResidentsNum.setOnClickListener(this);
        layoutgpranking.setOnClickListener(view -> onClick(view));
        headTop.setOnClickListener(this);
        kecheng.setOnClickListener(this);
        yaoqingma.setOnClickListener(this);
        mingpian.setOnClickListener(this);
        huancun.setOnClickListener(this);
        chengjiu.setOnClickListener(this);
        shoucang.setOnClickListener(this);
        xueqing.setOnClickListener(this);
        examManage.setOnClickListener(this);
        fenxiang.setOnClickListener(this);
        diaocha.setOnClickListener(this);
        yijian.setOnClickListener(this);
        shezhi.setOnClickListener(this);
        mAuthLayout.setOnClickListener(this);
        mHospitalLayout.setOnClickListener(this);
        qiuqiuTo.setOnClickListener(view -> onClick(view));
        qiuqiuToCenter.setOnClickListener(view -> onClick(view));
        // scrollBounds is taken once from the scroll view's hit rect, and getLocalVisibleRect then
        // reuses it as an output buffer on each scroll.
        final Rect scrollBounds = new Rect();
        myScrollView.getHitRect(scrollBounds);
        myScrollView.setScrollingListener(new MyScrollView.ScrollingListener() {
            @Override
            public void onScrolling() {
                // While any part of the name view is visible, or the name is empty, the title
                // stays blank. Once the name scrolls fully out of view, the title bar shows the
                // doctor's name instead.
                boolean isVisible = docName.getLocalVisibleRect(scrollBounds);
                if (isVisible || TextUtils.isEmpty(docName.getText())){
                    mTitleBar.setMidText("");
                }else {
                    mTitleBar.setMidText(docName.getText().toString());
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollStop() {

            }
        });

        // First load after the views are bound; this covers the fragment's first display.
        refreshView();
    }

    /**
     * The switch only runs for RESULT_OK. For REQUEST_TO_MYHORNOR, an honorNum of 5 shows "5", and
     * a missing extra shows "0".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode== Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TO_AUTH:
                        // 刷新页面数据
                        refreshView();
                        EventBus.getDefault().post(new LoginEvent());
                    break;
                case REQUEST_TO_MYHORNOR:
                    int myHonorNum = data.getIntExtra("honorNum", 0);
                    certificateNum.setText(myHonorNum + "");
                    break;
                default:break;
            }
        }

        // Checked outside the RESULT_OK block, so leaving the sign-in or exchange web page by any
        // means re-fetches the profile and updates the sign-in icon.
        if(requestCode == REQUEST_TO_JIUJIU) {
            requestUserInfo();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * 设置认证条目的标题、主题、小图标
     */
    private void setAuthViewData(String status, String title) {
        if (!TextUtils.isEmpty(status)) {
            mTvAuthStatus.setText(status);
            mTvAuthTitle.setText(title);
        } else {
            mTvAuthStatus.setVisibility(View.GONE);
            mIvAuthStatus.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Parses a response string into the message entity named by its full class name, and returns
     * null on any exception rather than throwing.
     */
    public Object getInPacketEntity(String returnString) {
        try {
            return a_2.getInstance().parseByClassName(returnString, "com.solsalor.yunque.entity.transcode.yunquemessage.InPacketmessageEntity");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Dispatches on view id. Most branches first call checkAuth with a permission code and return
     * early when it fails, which also skips the click log. A branch that sets logCode gets exactly
     * one log after the switch; gpranking logs by itself, and some branches do not log.
     */
    @Override
    public void onClick(View v) {
        String pageName = getClass().getSimpleName();
        String logCode = "";
        Intent intent;
        switch (v.getId()) {
            case R.id.main_me_top:
                if ((!CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode012003.getCode()))) {
                    return;
                }
                intent = new Intent(mContext, MyInfoActivity.class);
                startActivityForResult(intent, REQUEST_TO_AUTH);
                logCode = "095#095002#0#头像名字";
                break;
            // Both the certificate count and the achievements row open the honor screen for a
            // result, so the returned honorNum can update certificateNum.
            case R.id.layout_certificate_num://已获证书
            case R.id.main_me_chengjiu:
                if ((!CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode012004.getCode()))) {
                    return;
                }
                intent = new Intent(mContext, MyHonorActivity.class);
                startActivityForResult(intent, REQUEST_TO_MYHORNOR);
                logCode = "095#095008#0#已获证书";
                break;
            case R.id.layout_residents_num://居民管理
                if ((!CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009018.getCode()))) {
                    return;
                }
                intent = new Intent(getActivity(), MyResidentsActivity.class);
                startActivity(intent);
                logCode = "095#095005#0#管理居民";
                break;
            case R.id.layout_gpranking://个人评价，对个人排名的查看
                // Uses the personal rating URL from the stored user info and falls back to
                // Contant.gprHomeUrl when it is empty.
                String url = BusinessFactory.getUserInstance().getUserInfoAll().getPersonRate();
                if (TextEmptyUtil.isEmpty(url)) {
                    url = Contant.gprHomeUrl;
                }
                SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "095#095004#0#个人评价");
                intent = new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.main_me_kecheng://我的课程
                if ((!CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode012003.getCode()))) {
                    return;
                }
                intent = new Intent(mContext, MyCourseActivity.class);
                startActivity(intent);
                logCode = "095#095007#0#我的课程";
                break;
            case R.id.main_me_mingpian: //二维码名片
                if ((!CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009002.getCode()))) {
                    return;
                }
                ActivityRouter.openMyQrcodeCard();
                logCode = "095#095012#0#二维码名片";
                break;
            case R.id.main_me_huanchun://缓存
                if ((!CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode012007.getCode()))) {
                    return;
                }
                intent = new Intent(mContext, CacheActivity.class);
                startActivity(intent);
                logCode = "095#095010#0#我的下载";
                break;
            case R.id.main_me_shoucang://收藏
                intent = new Intent(mContext, ShouCangActivity.class);
                startActivity(intent);
                logCode = "095#095011#0#我的收藏";
                break;
            case R.id.main_me_xueqing:
                // Passing true makes requestData navigate to project selection when the permission
                // check passes, instead of updating row visibility.
                requestData(true);
                break;
            case R.id.main_me_exam_manage://后台考试管理
                intent = new Intent(mContext, ExamManageActivity.class);
                startActivity(intent);
                break;
            case R.id.main_me_fenxiang://分享云鹊
                // The share URL falls back to picaFeUrl plus the share page path when the stored
                // URL is empty. The popup and its body are only built on the first click; later
                // clicks reuse them.
                String dlUrl = BusinessFactory.getUserInstance().getUserInfoAll().getShareUrl();
                shareBody mShareBody = new shareBody();
                mShareBody.setTitle1("医生们都在用的App");
                mShareBody.setTitle2("您可以在云鹊医学习医学课程、管理居民、使用诊疗助手，群发患教通知。");
                mShareBody.setShareUrl(TextEmptyUtil.isEmpty(dlUrl) ? Contant.picaFeUrl + "mobile/share_pica.html" : dlUrl);
                mShareBody.setType(2);
                if (shareDialog == null) {
                    shareDialog = new SharePopupWindow(mContext, mShareBody);
                }
                shareDialog.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                logCode = "095#095013#0#分享云鹊医";
                break;
            case R.id.main_me_diaocha:
                if ((!CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode012005.getCode()))) {
                    return;
                }
                // The survey page gets the Base64 token from getToken as its query string,
                // together with a title and isBack=false.
                intent = new Intent(mContext, QuestionnaireSurveyWebViewActivity.class).putExtra("url", Contant.picaFeUrl + "html/question_survey.html?" + getToken())
                        .putExtra("title", getString(R.string.string_questionnaire_survey)).putExtra("isBack", false);
                startActivity(intent);
                break;
            case R.id.main_me_yijian://反馈
                if ((!CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode012006.getCode()))) {
                    return;
                }
                intent = new Intent(mContext, FeedbackActivity.class);
                startActivity(intent);
                logCode = "095#095014#0#帮助与反馈";
                break;
            case R.id.main_me_shezhi://设置
                intent = new Intent(mContext, SettingActiviy.class).putExtra("wx_name", wxName);
                startActivity(intent);
                logCode = "095#095001#0#设置";
                break;
            case R.id.auth_layout:
                /**
                 * 去认证
                 */
                skipUserAuthActivity();
                break;
            case R.id.main_me_yaoqingma:
                skipInviteActivity();
                logCode = "095#095009#0#邀请码";
                break;
            case R.id.hospital_layout:
            case R.id.icon_hospital:
                /*
                 *去加入机构
                 */
                CheckAuthManager.mMenuFromCode = MenuCode.MenuCode_m_personal.getCode();
                CheckAuthManager.checkJoinHospital(mContext, false);
                CheckAuthManager.mMenuFromCode = null;
                break;
            case R.id.qiuqiu_to:
                // When signOrTask is 0, the sign-in page is opened for a result so the profile
                // reloads on return. Otherwise the task page opens through the context with no
                // result handling.
                if (signOrTask == 0) {
                    startActivityForResult(new Intent(mContext, WebViewActivity.class)
                            .putExtra("url", Contant.integralSigninUrl), REQUEST_TO_JIUJIU);
                } else {
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("url", Contant.integralTaskUrl));
                }
                logCode = "095#095003#0#去签到";
                break;
            case R.id.qiuqiu_to_center:
                startActivityForResult(new Intent(mContext, WebViewActivity.class).putExtra("url", Contant.integralChirpCenterUrl), REQUEST_TO_JIUJIU);
                logCode = "095#095006#0#去兑换";
            // The qiuqiu_to_center case has no break and falls into default, which only breaks, so
            // nothing else happens.
            default:
                break;
        }
        // A single log per click, made only for branches that set a code and were not stopped by a
        // permission check.
        if (!TextUtils.isEmpty(logCode))
            SaveLogUtil.saveLog(pageName, "ACTION_CLICK", "", logCode);

    }

    /**
     * A null event is ignored; any other login event reloads the whole page.
     */
    @Override
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        if (event != null) {
            refreshView();
        }
    }

    @Subscribe
    public void onEventMainThread(DataChangedEvent event) {
        refreshView();
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent2 event) {
        if (event != null && event.shouldRefresh()) {
            refreshView();
        }
    }

    /**
     * Re-applies the hospital and auth visibility from stored state without a network call.
     */
    @Subscribe
    public void onEventMainThread(HospitalAuthEvent event) {
        setHospitalAndAuthVisable();
    }

    /**
     * When the fragment becomes visible again, only the learning-report permission is re-fetched,
     * which refreshes those two rows and the admin badge.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestData(false);
        }
    }

    /**
     * Any open share popup is closed when the page returns. The ranking drawable needs bounds set
     * by hand because setCompoundDrawables does not measure it, and the permission rows are
     * re-fetched.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        Drawable nav_up = getResources().getDrawable(R.drawable.ic_gpranking);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        gpranking.setCompoundDrawables(null, null, nav_up , null);
        requestData(false);
    }

    /**
     * Takes a View visibility constant and applies it to the invite row and its divider together.
     */
    public void setViewStatus(int status) {
        yaoqingma.setVisibility(status);
        yaoqinmalin.setVisibility(status);
    }

    /**
     * Always requests the profile and the certification status; the learning-report permission is
     * only requested when the stored mobile number is non-empty.
     */
    public void refreshView() {
        requestUserInfo();
        requestGetAuthStatus();
        if (!StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile()))
            requestData(false);
    }

    /**
     * Posts the shared URL to the share-log service at Contant.shareLogBaseUrl with no progress
     * dialog, and ignores the response.
     */
    private void requestShareLog(shareBody body) {
        shareLogRequest request = new shareLogRequest();
        request.setUrl(body.getShareUrl());
        ShareLogService service = new ShareLogService(request);
        service.setBaseUrl(Contant.shareLogBaseUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object o) {
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Shows a progress dialog, then posts the token to the user-info endpoint through the host
     * activity. The success callback, the error callback and the not-started path each dismiss the
     * dialog.
     */
    private void requestUserInfo() {
        showProgress(getResources().getString(R.string.wating));
        final OutPacketgetUserInfoEntity mRequestEntity = new OutPacketgetUserInfoEntity();
        final getUserInfoContant mContant = new getUserInfoContant();
        mRequestEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());

        String reqParam = PostRequest.getPostString(mRequestEntity);
        // A return value of 0 from startDoHttp is treated as the request not being sent, and leads
        // to the cached-data branch at the end of this method.
        if (((AbsContentActivity) mContext).startDoHttp(Request.Method.POST, Contant.appApiUrl + mContant.getFunctionUrl(), reqParam, response -> {
            dismissDialog();
            mUseRp = (InPacketgetUserInfoEntity) (((AbsContentActivity) mContext).getInPacketEntity(mContant.getFunctionName(), response));
            // Only code 200 updates the UI and caches the raw response under meJsonKey. Any other
            // code shows the host's error dialog with the response message and code.
            if (mUseRp.getRespCode() == 200) {
                // 缓存最近一次数据
                PreferenceManager.save(new String[]{CacheKeys.meJsonKey, response});
                // The doctor info is stored on the global user instance before the UI is filled,
                // so other screens can read it.
                BusinessFactory.getUserInstance().setDoctorInfo(new DoctorInfoBody(mUseRp.getDoctorInfo()));
                // UI界面逻辑
                DoctorBody user = mUseRp.getDoctorInfo();
                if (user != null) {
                    wxName =  user.getWechatNickname();
                    GlideImageLoader.displayImage(mContext, user.getImageUrl(), R.drawable.doctor_default, docHead);
                    // A sign-in flag of 0 shows the sign-in icon and sets signOrTask to 0; any
                    // other value shows the task icon and sets it to 1.
                    if (user.getSignIn() == 0) {
                        GlideImageLoader.displayImage(mContext, R.drawable.icoc_qiuqiu_qqd, qiuqiuTo);
                        signOrTask = 0;
                    } else {
                        GlideImageLoader.displayImage(mContext, R.drawable.icon_qiuqiu_zrw, qiuqiuTo);
                        signOrTask = 1;
                    }
                    PreferenceManager.save(new String[]{CacheKeys.meJsonKey, response});
                    // Grades 1 to 3 show the matching level badge; for example grade 2 shows
                    // ic_auth_level2. Any other grade, such as 0, hides the badge.
                    switch (mUseRp.getDoctorInfo().getGrade()) {
                        case 1:
                            GlideImageLoader.displayImage(mContext, R.drawable.ic_auth_level1, authLevel);
                            authLevel.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            GlideImageLoader.displayImage(mContext, R.drawable.ic_auth_level2, authLevel);
                            authLevel.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            GlideImageLoader.displayImage(mContext, R.drawable.ic_auth_level3, authLevel);
                            authLevel.setVisibility(View.VISIBLE);
                            break;
                        default:
                            authLevel.setVisibility(View.GONE);
                            break;
                    }
                    // Looks up the certification icon again by the same id and stores it back in
                    // the field.
                    authStatusImg = (ImageView) rootView.findViewById(R.id.doc_auth_status_img);
                    docName.setText(user.getName());
                    PreferenceManager.save(new String[]{CacheKeys.doctorNameKey, user.getName()});
                    certificateNum.setText(user.getCertiNum() + "");
                    residentsNum.setText(user.getPatientNum() + "");
                    // For type above 0, type 4 takes the school and education from the education
                    // block, and other types take the title and hospital name. For type 0 or
                    // below, register_type 1 picks the education block instead. If that block is
                    // null, title and hospital are left unchanged.
                    if (user.getType() > 0) {
                        if (user.getType() != 4) {
                            docTitle.setText(user.getTitleName());
                            if (!TextUtils.isEmpty(user.getHospitalName())) {
                                docHospital.setText(user.getHospitalName());
                                mHospitalValidIv.setVisibility(View.VISIBLE);
                            } else {
                                docHospital.setText("未加入机构");
                                mHospitalValidIv.setVisibility(View.GONE);
                            }
                        } else {
                            DocEducationBody mDocEducation = mUseRp.getDoctorEducation();
                            if (mDocEducation != null) {
                                if (!TextUtils.isEmpty(mDocEducation.getSchool_name())) {
                                    mHospitalValidIv.setVisibility(View.VISIBLE);
                                    docHospital.setText(mDocEducation.getSchool_name());
                                } else {
                                    docHospital.setText("未加入机构");
                                    mHospitalValidIv.setVisibility(View.GONE);
                                }
                                docTitle.setText(mDocEducation.getEducation_name());
                            }
                        }
                    } else {
                        if (user.getRegister_type() != 1) {
                            docTitle.setText(user.getTitleName());
                            if (!TextUtils.isEmpty(user.getHospitalName())) {
                                docHospital.setText(user.getHospitalName());
                                mHospitalValidIv.setVisibility(View.VISIBLE);
                            } else {
                                docHospital.setText("未加入机构");
                                mHospitalValidIv.setVisibility(View.GONE);
                            }
                        } else {
                            DocEducationBody mDocEducation = mUseRp.getDoctorEducation();
                            if (mDocEducation != null) {
                                if (!TextUtils.isEmpty(mDocEducation.getSchool_name())) {
                                    docHospital.setText(mDocEducation.getSchool_name());
                                    mHospitalValidIv.setVisibility(View.VISIBLE);
                                } else {
                                    docHospital.setText("未加入机构");
                                    mHospitalValidIv.setVisibility(View.GONE);
                                }
                                docTitle.setText(mDocEducation.getEducation_name());
                            }
                        }
                    }

                    // A title of "无" is replaced by a label chosen from the user type, for example
                    // type 3 sets "护士". Types outside 1 to 6 keep the text set above.
                    if ("无".equals(user.getTitleName())) {
                        switch (user.getType()) {
                            case 6:
                                docTitle.setText("院长");
                                break;
                            case 1:
                                docTitle.setText("医生");
                                break;
                            case 2:
                                docTitle.setText("行政人员");
                                break;
                            case 3:
                                docTitle.setText("护士");
                                break;
                            case 4:
                                docTitle.setText("医学生");
                                break;
                            case 5:
                                docTitle.setText("其他");
                                break;
                            default:
                                break;
                        }
                    }
                    // Runs after docHospital is filled, because setHospitalAndAuthVisable reads
                    // that text to decide whether to show the hospital icon.
                    setHospitalAndAuthVisable();
                }
            } else {
                ((AbsContentActivity) mContext).showBaseDialog(mUseRp.getRespMsg(), mUseRp.getRespCode(), mContant.getFunctionUrl());
            }
        }, error -> dismissDialog()) == 0) {
            // Fills the header from the last cached profile JSON. Only the avatar, name, title and
            // hospital are restored, and nothing is done when no cached entity can be parsed.
            dismissDialog();
            //联网失败的话，获取默认数据
            InPacketgetUserInfoEntity mLocalData = (InPacketgetUserInfoEntity) ((AbsContentActivity) mContext)
                    .getInPacketEntity(mContant.getFunctionName(), PreferenceManager.getValueByKey(CacheKeys.meJsonKey));
            if (mLocalData != null) {
                GlideImageLoader.displayImage(mContext, mLocalData.getDoctorInfo().getImageUrl(), R.drawable.doctor_default, docHead);
                authStatusImg = (ImageView) rootView.findViewById(R.id.doc_auth_status_img);
                docName.setText(mLocalData.getDoctorInfo().getName());
                docTitle.setText(mLocalData.getDoctorInfo().getTitleName());
                if (!TextUtils.isEmpty(mLocalData.getDoctorInfo().getHospitalName())) {
                    docHospital.setText(mLocalData.getDoctorInfo().getHospitalName());
                    mHospitalValidIv.setVisibility(View.VISIBLE);
                } else {
                    docHospital.setText("未加入机构");
                    mHospitalValidIv.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Posts the token to the certification-exam endpoint and ignores any code other than 200. With
     * jumpFlag true, it opens project selection when auth or projectAuth is above 0, passing
     * position when present. With false, it toggles the rows and the admin badge.
     */
    private void requestData(final boolean jumpFlag) {
        OutPacketCertificationExamEntity mRequestEntity = new OutPacketCertificationExamEntity();
        CertificationExamContant mContant = new CertificationExamContant();
        mRequestEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String reqParam = PostRequest.getPostString(mRequestEntity);
        a_2.getInstance().sendRequest(Request.Method.POST, Contant.appApiUrl + mContant.getFunctionUrl(), reqParam, response -> {
            mRp = (InPacketCertificationExamEntity) a_2.getInstance().parseInPacket(mContant.getFunctionName(), response);
            if (mRp.getRespCode() == 200) {
                if (jumpFlag) {
                    if (mRp.getAuth() > 0 || mRp.getProjectAuth() > 0) {
                        Intent intent;
                        if (mRp.getPosition() != null) {
                            intent = new Intent(mContext, SelectLearnReportProjectActivity.class).putExtra("admin_info", mRp.getPosition());
                        } else {
                            intent = new Intent(mContext, SelectLearnReportProjectActivity.class);
                        }
                        startActivity(intent);
                    }
                } else {
                    // For example, auth 0 and projectAuth 2 show the learning-report and
                    // exam-management rows but hide the admin badge below, since the badge checks
                    // auth alone.
                    if (mRp.getAuth() > 0 || mRp.getProjectAuth() > 0) {
                        xueqing.setVisibility(View.VISIBLE);
                        xueqingline.setVisibility(View.VISIBLE);
                        examManage.setVisibility(View.VISIBLE);
                        examManageline.setVisibility(View.VISIBLE);
                    } else {
                        xueqing.setVisibility(View.GONE);
                        xueqingline.setVisibility(View.GONE);
                        examManage.setVisibility(View.GONE);
                        examManageline.setVisibility(View.GONE);
                    }
                    if (mRp.getAuth() > 0) {
                        authStatusText.setImageResource(R.drawable.ic_guanliyuan);
                        authStatusText.setVisibility(View.VISIBLE);
                    } else {
                        authStatusText.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Does nothing until a certification response has set mAuthRp. A non-empty code other than
     * "000000" or "0000" opens the invite details. For those two values, status 1 opens the
     * details, status 2 opens code input, and any other status opens nothing. An empty code opens
     * code input.
     */
    protected void skipInviteActivity() {
        if (mAuthRp == null) {
            return;
        }
        Intent intent;
        if (!TextUtils.isEmpty(mAuthRp.getInvite_code())) {
            if (!"000000".equals(mAuthRp.getInvite_code()) && !"0000".equals(mAuthRp.getInvite_code())) {
                intent = new Intent(mContext, MyInviteActivity.class)
                        .putExtra("invite_data", new InviteBody(mAuthRp.getInvite_code(), mAuthRp.getExpire_time(), mAuthRp.getRest_time(), mAuthRp.getStatus()));
            } else {
                switch (mAuthRp.getStatus()) {
                    case 1:
                        intent = new Intent(mContext, MyInviteActivity.class)
                                .putExtra("invite_data", new InviteBody(mAuthRp.getInvite_code(), mAuthRp.getExpire_time(), mAuthRp.getRest_time(), mAuthRp.getStatus()));
                        break;
                    case 2:
                        intent = new Intent(mContext, InputInviteActivity.class);
                        break;
                    default:
                        return;
                }
            }
        } else {
            intent = new Intent(mContext, InputInviteActivity.class);
        }
        startActivity(intent);
    }

    /*
     * 跳转用户认证
     */
    private void skipUserAuthActivity() {
        /***
         * 跳入新的认证
         ***/
        IDAuthenticatingActivity.activityJump(mContext, null, false, true, MenuCode.MenuCode_m_personal.getCode());
    }

    /**
     * 请求认证状态
     */
    private void requestGetAuthStatus() {
        // Posts the token to the certification-status endpoint. On code 200 it stores the role
        // code and certifyDoc on the user instance before anything reads them, then updates the
        // invite label and the certification icon.
        OutPacketQueryCertifyAuthEntity mRequestEntity = new OutPacketQueryCertifyAuthEntity();
        QueryCertifyAuthContant mContant = new QueryCertifyAuthContant();
        mRequestEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String reqParam = PostRequest.getPostString(mRequestEntity);
        a_2.getInstance().sendRequest(Request.Method.POST, Contant.appApiUrl + mContant.getFunctionUrl(), reqParam, response -> {
            mAuthRp = (InPacketQueryCertifyAuthEntity) a_2.getInstance().parseInPacket(mContant.getFunctionName(), response);
            if (mAuthRp.getRespCode() == 200) {
                /***证书认证成功后授权机构和证书认证的成功状态**/
                BusinessFactory.getUserInstance().setAuthRule(mAuthRp.getRoleCode());
                BusinessFactory.getUserInstance().setAuthStatus(mAuthRp.getCertifyDoc());
                // The invite label is hidden for roles R004 and R006 that already have an invite
                // code, or when there is no remaining time. Otherwise it shows the remaining time
                // followed by "后过期".
                if (("R004".equals(mAuthRp.getRoleCode()) || "R006".equals(mAuthRp.getRoleCode())) && !StringUtil.isEmpty(mAuthRp.getInvite_code())) {
                    yaoqingmatext.setVisibility(View.GONE);
                } else if (StringUtil.isEmpty(mAuthRp.getRest_time())) {
                    yaoqingmatext.setVisibility(View.GONE);
                } else {
                    yaoqingmatext.setVisibility(View.VISIBLE);
                    yaoqingmatext.setBackgroundResource(R.drawable.btn_auth_2_5dp);
                    yaoqingmatext.setText(mAuthRp.getRest_time() + "后过期");
                }
                // certifyDoc values 3 and 7 show the certified icon; every other value shows the
                // uncertified one.
                if (mAuthRp.getCertifyDoc() == 3 || mAuthRp.getCertifyDoc() == 7) {
                    authStatusImg.setImageResource(R.drawable.ic_me_auth);
                } else {
                    authStatusImg.setImageResource(R.drawable.ic_unauth);
                }
                /******个人认证状态设置**/
                setHospitalAndAuthVisable();
            }
        });
    }

    /**
     * Works in two passes. The first pass uses the stored hospital info to set the institution
     * row, the hospital icon and the hospital text. The second pass uses the stored auth status to
     * set the invite row and the auth row's texts, and it makes no network call.
     */
    private void setHospitalAndAuthVisable() {
        /***获取当前的个人认证状态**/
        int authStatus = BusinessFactory.getUserInstance().getAuthStatus();
        /***需要机构认证**/
        HospitalInfoBean hospitalInfo = BusinessFactory.getUserInstance().getHospitalInfo();
        // When the user has a hospital, the join row is hidden and the icon becomes the success
        // dot with no click action. The auth row is hidden only for statuses 3 and 7.
        if (hospitalInfo != null && hospitalInfo.hasHospital()) {
            /***具有机构**/
            if (!TextEmptyUtil.isEmpty(hospitalInfo.getHospital())) {
                docHospital.setText(hospitalInfo.getHospital());
            }
            mHospitalLayout.setVisibility(View.GONE);
            mHospitalValidIv.setImageResource(R.drawable.ic_auth_success_dot);
            mHospitalValidIv.setVisibility(View.VISIBLE);
            mHospitalValidIv.setOnClickListener(null);
            /***审核中要多显示一个框**/
            if (((authStatus == 3) || (authStatus == 7))) {
                /***个人信息审核成功--隐藏--已经认证**/
                mAuthLayout.setVisibility(View.GONE);
                authTopLine.setVisibility(View.GONE);
            } else {
                /***个人信息审核失败或者--未认证或者--审核中  都要显示**/
                mAuthLayout.setVisibility(View.VISIBLE);
                authTopLine.setVisibility(View.VISIBLE);
            }
        } else {
            /***未认证**/
            mHospitalLayout.setVisibility(View.VISIBLE);
            // Relies on the hospital text set by requestUserInfo: the "未加入机构" placeholder hides
            // the icon, and any other name shows the error icon, which then becomes clickable.
            if ("未加入机构".equals(docHospital.getText().toString())) {
                mHospitalValidIv.setVisibility(View.GONE);
            } else {
                mHospitalValidIv.setVisibility(View.VISIBLE);
                mHospitalValidIv.setImageResource(R.drawable.ic_hospital_error);
            }
            mHospitalValidIv.setOnClickListener(this);
            mAuthLayout.setVisibility(View.GONE);
            authTopLine.setVisibility(View.VISIBLE);
            // Starts from the "join" state, then moves to the in-review state (status 1) when
            // isApproval is true, or to the rejected state (status 2) when isReject is true.
            mOrganizationStatus = 0;
            mHospitalStatus.setText("我要加入");
            mHospitalDesc.setText("加入机构开通功能");
            if (hospitalInfo != null) {
                if (!TextEmptyUtil.isEmpty(hospitalInfo.getHospital())) {
                    docHospital.setText(hospitalInfo.getHospital());
                }
                if (hospitalInfo.isApproval()) {//审核
                    mOrganizationStatus = 1;
                    mHospitalStatus.setText("审核中");
                    mHospitalDesc.setText(hospitalInfo.getHospital());
                } else {//未通过
                    if (hospitalInfo.isReject()) {
                        mOrganizationStatus = 2;
                        mHospitalStatus.setText("审核不通过");
                        mHospitalDesc.setText("加入机构开通功能");
                    }
                }
            }
        }

        // For statuses 3, 6 and 7, the invite row hides once a real invite code exists and stays
        // unchanged until mAuthRp arrives. Status 6 also sets the in-review texts. Statuses 2, 1
        // and 4 each set the auth texts and show the invite row. Any other status leaves both
        // unchanged.
        if (((authStatus == 3) || (authStatus == 6) || (authStatus == 7))) {
            if (mAuthRp != null) {
                if (!TextUtils.isEmpty(mAuthRp.getInvite_code()) && !"000000".equals(mAuthRp.getInvite_code()) && !"0000".equals(mAuthRp.getInvite_code())) {
                    setViewStatus(View.GONE);
                } else {
                    setViewStatus(View.VISIBLE);
                }
            }
            if (authStatus == 6) {//审核中
                mIsUnAuth = false;
                setAuthViewData("去查看", "认证审核中");
            }
        } else if (authStatus == 2) {
            mIsUnAuth = false;
            setAuthViewData("去查看", "认证审核中");
            setViewStatus(View.VISIBLE);
        } else if (authStatus == 1) {//未认证
            mIsUnAuth = true;
            setAuthViewData("去认证", "完成认证获更多权限");
            setViewStatus(View.VISIBLE);
        } else if (authStatus == 4) {
            //证书认证审核不通过
            mIsUnAuth = false;
            // Status 4 shows the same "go certify" texts as status 1 but leaves mIsUnAuth false.
            setAuthViewData("去认证", "完成认证获更多权限");
            setViewStatus(View.VISIBLE);
        }
    }


}
