/*
 * Runs the hypertension project page: a horizontal strip of function icons, two-column grids of
 * courses and experience shares, an ad view, and a certification test block for logged-in users.
 * installViews wires the views and then calls loadIcons, loadCourses and loadExperiences. Each
 * loader first renders the response cached in PreferenceManager, then requests fresh data and
 * saves and re-renders it in its callback. requestData fills the certification block through
 * onCertificationLoaded, which stores certificateEntity and certificationTest for later clicks.
 * Clicks on this activity's listeners go through onClick or onTitleLeftClick, which wrap
 * handleClick or closeActivity in a closure and hand it to BuriedAspect.clickAfter.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.home.viewItem.AdRecycleView;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificationexam.ApplyCertificateDetailActivity1;
import com.solsalor.yunque.activitys.certificationexam.CertificationExamDetailActivity;
import com.solsalor.yunque.activitys.certificationexam.timeline.DoctorCertificationTestAdapter;
import com.solsalor.yunque.activitys.chc.CHCTestActivity;
import com.solsalor.yunque.activitys.experienceshare.ExperienceShareActivity;
import com.solsalor.yunque.activitys.mainpage.course.FunctionItem;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.CertificationTestBean;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.DoctorCertificationTestContant;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.InPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.OutPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.InPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.OutPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.gaoweishaichaContant;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.ExperienceShareBody;
import com.solsalor.yunque.entity.transcode.yunquegetfunction.FunctionBody;
import com.solsalor.yunque.entity.transcode.yunquegetgxycourse.GetGxyCourseContant;
import com.solsalor.yunque.entity.transcode.yunquegetgxycourse.GxyCourseBody;
import com.solsalor.yunque.entity.transcode.yunquegetgxycourse.InPacketGetGxyCourseEntity;
import com.solsalor.yunque.entity.transcode.yunquegetgxycourse.OutPacketGetGxyCourseEntity;
import com.solsalor.yunque.entity.transcode.yunquegetgxyexperience.GetGxyExperienceContant;
import com.solsalor.yunque.entity.transcode.yunquegetgxyexperience.InPacketGetGxyExperienceEntity;
import com.solsalor.yunque.entity.transcode.yunquegetgxyexperience.OutPacketGetGxyExperienceEntity;
import com.solsalor.yunque.entity.transcode.yunquegetgxyicon.GetGxyIconContant;
import com.solsalor.yunque.entity.transcode.yunquegetgxyicon.InPacketGetGxyIconEntity;
import com.solsalor.yunque.entity.transcode.yunquegetgxyicon.OutPacketGetGxyIconEntity;
import com.solsalor.yunque.eventbus.RefreshTestStatusEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.netease.nim.uikit.common.ui.widget.MyRecycleView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目管理： 高血压的项目组页
 */
public class GxyProjectActivity extends AbsContentActivity implements View.OnClickListener {

    /**
     * Static join-point descriptor for onClick. It is built once in ajc$preClinit and reused on
     * every click through Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Descriptor for the title-bar back action used by onTitleLeftClick. It records the method
     * name lambda$initTitleBar$1 as given in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Runs in the static initializer, so both descriptors exist before any instance handles a
        // click.
        ajc$preClinit();
    }

    /**
     * Assigned to this in installViews. handleClick reaches it through activity.context, so it is
     * null until installViews has run.
     */
    private Context context;
    /**
     * Column count shared by the course grid, the experience grid and both spacing decorations.
     * With 2 columns, five items lay out as three rows with one item in the last row.
     */
    private int spanCount = 2;
    private AdRecycleView adView;
    private TitleBar titleBar;

    /**
     * The adapter for this list is only created in onCertificationLoaded, so the list has no
     * adapter until a 200 response arrives.
     */
    private RecyclerView testRecycler;
    private DoctorCertificationTestAdapter testAdapter;
    private LinearLayoutManager testLayoutManager;

    private RecyclerView iconRecycler;
    private HomeLoadMoreView iconAdapter;
    private LinearLayoutManager iconLayoutManager;
    /**
     * Reused for both the cached render and the network render and refilled in place by
     * bindIconList. The course and experience lists below work the same way.
     */
    private List<ItemEntity> iconItems;

    private MyRecycleView courseRecycler;
    private HomeLoadMoreView courseAdapter;
    private GridLayoutManager courseLayoutManager;
    private List<ItemEntity> courseItems;

    private MyRecycleView experienceRecycler;
    private HomeLoadMoreView experienceAdapter;
    private GridLayoutManager experienceLayoutManager;
    private List<ItemEntity> experienceItems;

    private RelativeLayout courseEntry;
    private RelativeLayout experienceEntry;

    private ImageView chcTestIcon;
    private TextView scoreText;
    private TextView resultText;
    private LinearLayout resultLayout;
    private LinearLayout certificationLayout;
    private LinearLayout loginLayout;
    /**
     * Last successful certification response. handleClick passes its certificate to the apply
     * screen and does nothing while this field is null.
     */
    private InPacketDoctorCertificationTestEntity certificateEntity;

    private TextView gradeNameText;

    private TextView loginHintText;
    private TextView applyCertText;
    /**
     * Set only when the response carries a best result. Otherwise the exam screen receives
     * whatever was stored last, which is null at first.
     */
    private CertificationTestBean certificationTest;//用于传递给答题界面

    /**
     * Builds the two static parts from a Factory tied to this class. Each describes a
     * method-execution signature with modifiers, owner type, one View parameter named v and a void
     * return.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("GxyProjectActivity.java", GxyProjectActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.gaoxueya.GxyProjectActivity",
                        "android.view.View", "v", "", "void"), 351);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$1",
                        "com.solsalor.yunque.activitys.gaoxueya.GxyProjectActivity",
                        "android.view.View", "v", "", "void"), 211);
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_094.getCode();
    }

    @Override
    protected void initTitleBar() {
        // addMoreTags reads courseEntry and experienceEntry, and titleBar is used next, so this
        // depends on installViews having assigned all three.
        addMoreTags();
        titleBar.setMidText(getString(R.string.homecourse_text7));
        // The back area does not call finish directly. It goes through onTitleLeftClick so that
        // the click passes through BuriedAspect first.
        titleBar.setLeftAreaClickListener(view -> onTitleLeftClick(view));
    }

    private void onTitleLeftClick(View v) {
        try {
            // Builds a runtime join point from the static part, with this as both this and target
            // and v as the only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The state order must match CloseClosure.run, which casts index 0 to the activity,
            // index 1 to the View and index 2 to the JoinPoint.
            CloseClosure closure = new CloseClosure(new Object[]{this, v, joinPoint});
            // The closure is linked with a fixed flags value and handed to clickAfter.
            // closeActivity only executes when that advice invokes the closure's run.
            aspect.clickAfter(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow itself throws, so the outer throw is never reached. It is there so the catch
            // block ends in a throw statement.
            throw rethrow(throwable);
        }
    }

    /**
     * Static target of CloseClosure. It accepts the view and join point to match that call but
     * uses only the activity, which it finishes.
     */
    static final void closeActivity(final GxyProjectActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        // The content view must be set before every findViewById below, because each lookup
        // returns null before that.
        setContentView(R.layout.f_project_page0);
        context = this;
        titleBar = findViewById(R.id.title_bar);

        chcTestIcon = findViewById(R.id.icon_CHC);

        experienceEntry = findViewById(R.id.share_entry);
        courseEntry = findViewById(R.id.course_entry);
        scoreText = findViewById(R.id.test_score);
        resultText = findViewById(R.id.test_result);
        gradeNameText = findViewById(R.id.grade_name);
        resultLayout = findViewById(R.id.home_certifiction_reult);
        certificationLayout = findViewById(R.id.home_aptitude);
        loginLayout = findViewById(R.id.login_content);
        applyCertText = findViewById(R.id.apply_immediately);
        loginHintText = findViewById(R.id.login_hint);

        adView = findViewById(R.id.ad_view);

        // applyCertText gets its listener here, while chcTestIcon gets its listener in
        // registerEvents.
        applyCertText.setOnClickListener(this);
        //医生考评
        testRecycler = findViewById(R.id.test_recycle);
        // Vertical and not reversed. setHasFixedSize tells RecyclerView that adapter changes do
        // not alter the list's own size.
        testLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        testRecycler.setLayoutManager(testLayoutManager);
        testRecycler.setHasFixedSize(true);//设置recycleview高度固定

        //项目列表
        iconRecycler = findViewById(R.id.icon_recycle);
        iconLayoutManager = new LinearLayoutManager(context);
        // Horizontal strip of icons, with spacing taken from the margin15 dimension converted to
        // pixels.
        iconLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        iconRecycler.setLayoutManager(iconLayoutManager);
        iconAdapter = new HomeLoadMoreView();
        iconRecycler.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.margin15)));
        iconRecycler.setHasFixedSize(true);//设置recycleview高度固定
        iconRecycler.setAdapter(iconAdapter);
        iconItems = new ArrayList<>();

        //高血压课程列表
        courseRecycler = findViewById(R.id.course_recycle);
        // GridSpacingItemDecoration receives the dimension resource id and spanCount, so it has to
        // change together with the grid's span count.
        courseLayoutManager = new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false);
        courseRecycler.setLayoutManager(courseLayoutManager);
        courseRecycler.addItemDecoration(new GridSpacingItemDecoration(context, com.netease.nim.uikit.R.dimen.margin15, spanCount));
        courseAdapter = new HomeLoadMoreView();
        iconRecycler.setHasFixedSize(true);//设置recycleview高度固定
        courseRecycler.setAdapter(courseAdapter);
        courseItems = new ArrayList<>();

        //医生经验分享
        experienceRecycler = findViewById(R.id.experience_recycle);
        experienceLayoutManager = new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false);
        experienceRecycler.setLayoutManager(experienceLayoutManager);
        experienceRecycler.addItemDecoration(new GridSpacingItemDecoration(context, com.netease.nim.uikit.R.dimen.margin15, spanCount));
        iconRecycler.setHasFixedSize(true);//设置recycleview高度固定
        experienceAdapter = new HomeLoadMoreView();
        experienceRecycler.setAdapter(experienceAdapter);
        experienceItems = new ArrayList<>();

        // Nested scrolling is switched off on all four lists so they do not take part in nested
        // scrolling with the enclosing NestedScrollView.
        testRecycler.setNestedScrollingEnabled(false);
        iconRecycler.setNestedScrollingEnabled(false);
        courseRecycler.setNestedScrollingEnabled(false);
        experienceRecycler.setNestedScrollingEnabled(false);
        adView.loadData(6, com.solsalor.common.R.dimen.dp_10);
        // The three loaders run for every user. Each shows its cached response first and then
        // fires a request, so a list can render twice.
        loadIcons();
        loadCourses();
        loadExperiences();
        courseEntry.setOnClickListener(this);
        experienceEntry.setOnClickListener(this);
        certificationLayout.setOnClickListener(this);

        ((NestedScrollView) findViewById(com.huawei.updatesdk.R.id.scroll_layout)).setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        );
        // Only logged-in users request certification data and see the login section. Otherwise
        // both the section and its hint are hidden.
        if (BusinessFactory.getUserInstance().isLogin()) {
            requestData();
            loginLayout.setVisibility(View.VISIBLE);
            loginHintText.setVisibility(View.VISIBLE);
        } else {
            loginLayout.setVisibility(View.GONE);
            loginHintText.setVisibility(View.GONE);
        }
    }

    /**
     * 加载课程列表
     */
    private void loadCourses() {
        // Cached JSON under gxyProjectJson2Key is parsed first for an immediate render, and then
        // the same list is fetched over the network.
        final GetGxyCourseContant functionType = new GetGxyCourseContant();
        InPacketGetGxyCourseEntity in = (InPacketGetGxyCourseEntity) com.android.volley.p.c.getInstance()
                .parsePacketByType(functionType.getFunctionName(), PreferenceManager.getValueByKey(PrefKeys.gxyProjectJson2Key));
        // A null parse skips the cached render. A cache whose list is empty still clears
        // courseItems but makes no setData call.
        if (in != null) {
            courseItems.clear();
            if (in.getCourseList() != null && in.getCourseList().size() > 0) {
                for (GxyCourseBody body : in.getCourseList()) {
                    courseItems.add(new GxyCourseItem(context, body, false));
                }
                courseAdapter.setData(courseItems);
            }
        }
        OutPacketGetGxyCourseEntity packet = new OutPacketGetGxyCourseEntity();
        packet.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // The callback captures functionType and the cached packet. onCoursesLoaded receives the
        // raw response string.
        startDoHttp(Request.Method.GET, Contant.appApiUrl + functionType.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken(), PostRequest.getPostString(packet),
                (String response) -> onCoursesLoaded(functionType, in, response));
    }

    private void onCoursesLoaded(GetGxyCourseContant instance, final InPacketGetGxyCourseEntity in, String response) {
        // The raw response is cached before any check, so the next loadCourses reads whatever
        // arrived here, including a non-200 reply.
        PreferenceManager.save(PrefKeys.gxyProjectJson2Key, response);
        final InPacketGetGxyCourseEntity in2 = (InPacketGetGxyCourseEntity) getInPacketEntity(instance.getFunctionName(), response);
        if (in2 != null) {
            // Only code 200 replaces the list. Other codes show respMsg in a base dialog keyed by
            // the function name, and a null parse does nothing.
            if (in2.getRespCode() == 200) {
                courseItems.clear();
                if (in2.getCourseList() != null && in2.getCourseList().size() > 0) {
                    for (GxyCourseBody body : in2.getCourseList()) {
                        courseItems.add(new GxyCourseItem(context, body, false));
                    }
                    courseAdapter.setData(courseItems);
                }
            } else {
                showBaseDialog(in2.getRespMsg(), in2.getRespCode(), instance.getFunctionName());
            }
        }
    }

    /**
     * 请求高危筛查
     */
    private void requestGaoweishaicha() {
        // Sends a POST carrying only the token through sendRequestSilently. It is used when a
        // logged-in user taps the share entry.
        final gaoweishaichaContant functionType = new gaoweishaichaContant();
        OutPacketgaoweishaichaEntity oupacketEntity = new OutPacketgaoweishaichaEntity();
        oupacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        com.android.volley.p.c.getInstance().sendRequestSilently(Request.Method.POST, Contant.appApiUrl + functionType.getFunctionUrl(), PostRequest.getPostString(oupacketEntity),
                (String response) -> onGaoweishaichaLoaded(functionType, response));
    }

    private void onGaoweishaichaLoaded(gaoweishaichaContant instance, String response) {
        // Unlike the list loaders, this response is cached under gaoweiStateJsonKey only after a
        // 200 code.
        InPacketgaoweishaichaEntity entity = (InPacketgaoweishaichaEntity) com.android.volley.p.c.getInstance().parsePacketByType(instance.getFunctionName(), response);
        if (entity != null && entity.getRespCode() == 200) {
            PreferenceManager.save(PrefKeys.gaoweiStateJsonKey, response);
            // Auth code 004001 is checked again before the share list opens with the high_risk
            // extra. If the check fails, nothing opens.
            if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode004001.getCode())) {
                startActivity(new Intent(context, ExperienceShareActivity.class)
                        .putExtra("high_risk", entity.getHighRisk()));
            }
        }
    }

    /**
     * 加载经验分享列表
     */
    private void loadExperiences() {
        // Follows the same cache-then-network pattern as loadCourses, using gxyProjectJson3Key and
        // building a GxyShareItem for each entry of getDmeList.
        final GetGxyExperienceContant functionType = new GetGxyExperienceContant();
        InPacketGetGxyExperienceEntity in = (InPacketGetGxyExperienceEntity) com.android.volley.p.c.getInstance()
                .parsePacketByType(functionType.getFunctionName(), PreferenceManager.getValueByKey(PrefKeys.gxyProjectJson3Key));
        if (in != null) {
            experienceItems.clear();
            if (in.getDmeList() != null && in.getDmeList().size() > 0) {
                for (ExperienceShareBody body : in.getDmeList()) {
                    experienceItems.add(new GxyShareItem(context, body));
                }
                experienceAdapter.setData(experienceItems);
            }
        }
        OutPacketGetGxyExperienceEntity packet = new OutPacketGetGxyExperienceEntity();
        packet.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String postString = PostRequest.getPostString(packet);
        startDoHttp(Request.Method.GET,  Contant.appApiUrl + functionType.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken(),  postString,
                (String response) -> onExperiencesLoaded(functionType, response));
    }

    private void onExperiencesLoaded(GetGxyExperienceContant instance, String response) {
        // Saved before parsing, in the same way as in onCoursesLoaded.
        PreferenceManager.save(PrefKeys.gxyProjectJson3Key, response);
        final InPacketGetGxyExperienceEntity in2 = (InPacketGetGxyExperienceEntity) getInPacketEntity(instance.getFunctionName(), response);
        if (in2 != null) {
            // A 200 with a missing or empty list clears experienceItems without calling setData.
            // Other codes open a dialog.
            if (in2.getRespCode() == 200) {
                experienceItems.clear();
                if (in2.getDmeList() != null && in2.getDmeList().size() > 0) {
                    for (ExperienceShareBody body : in2.getDmeList()) {
                        experienceItems.add(new GxyShareItem(context, body));
                    }
                    experienceAdapter.setData(experienceItems);
                }
            } else {
                showBaseDialog(in2.getRespMsg(), in2.getRespCode(), instance.getFunctionName());
            }
        }
    }

    /**
     * 加载功能图标列表
     */
    private void loadIcons() {
        // Unlike the other loaders, both renders go through bindIconList, and the query also
        // carries the app's version code.
        final GetGxyIconContant functionType = new GetGxyIconContant();
        InPacketGetGxyIconEntity in = (InPacketGetGxyIconEntity) com.android.volley.p.c.getInstance()
                .parsePacketByType(functionType.getFunctionName(), PreferenceManager.getValueByKey(PrefKeys.gxyProjectJson1Key));
        if (in != null) {
            bindIconList(in);
        }
        OutPacketGetGxyIconEntity packet = new OutPacketGetGxyIconEntity();
        packet.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String postString = PostRequest.getPostString(packet);
        // If getVersionCode fails, the query ends with version=0.
        startDoHttp(Request.Method.GET,  Contant.appApiUrl + functionType.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&version=" + getVersionCode(context),  postString,
                (String response) -> onIconsLoaded(functionType, in, response));
    }

    /**
     * Reads the versionCode of this app's own package. If NameNotFoundException is thrown, it
     * prints the stack trace and returns 0.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void onIconsLoaded(GetGxyIconContant instance, InPacketGetGxyIconEntity in, String response) {
        // Cached unconditionally before parsing, like the other list responses.
        PreferenceManager.save(PrefKeys.gxyProjectJson1Key, response);
        final InPacketGetGxyIconEntity in2 = (InPacketGetGxyIconEntity) getInPacketEntity(instance.getFunctionName(), response);
        if (in2 != null) {
            if (in2.getRespCode() == 200) {
                bindIconList(in2);
            } else {
                ((AbsContentActivity)context).showBaseDialog(in2.getRespMsg(), in2.getRespCode(), instance.getFunctionUrl());
            }
        }
    }

    /**
     * Rebuilds iconItems only for a non-empty page list. A null or empty list leaves the icons
     * already shown in place.
     */
    private void bindIconList(InPacketGetGxyIconEntity in) {
        if (in.getIndexPageList() != null && in.getIndexPageList().size() > 0) {
            List<FunctionBody> pageList = in.getIndexPageList();
            if (pageList != null && pageList.size() > 0) {
                iconItems.clear();
                for (FunctionBody body : in.getIndexPageList()) {
                    iconItems.add(new FunctionItem(context, body));
                }
                iconAdapter.setData(iconItems);
            }
        }
    }

    /**
     * 为课程和经验分享入口添加标签
     */
    private void addMoreTags() {
        // Both entries get the same label with 0 as the third argument and differ only in their
        // string codes. The entries must already be found by installViews.
        addTag(courseEntry, "094008", 0, "查看全部");
        addTag(experienceEntry, "094010", 0, "查看全部");
    }

    //医学评测
    private void requestData() {
        // The progress dialog shown here is dismissed in onCertificationLoaded before the response
        // is parsed.
        showProgress(getResources().getString(R.string.certification_loading));
        final OutPacketDoctorCertificationTestEntity outPacket = new OutPacketDoctorCertificationTestEntity();
        final DoctorCertificationTestContant functionType = new DoctorCertificationTestContant();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String postString = PostRequest.getPostString(outPacket);
        startDoHttp(Request.Method.POST,  Contant.appApiUrl + functionType.getFunctionUrl(), postString,
                (String response) -> onCertificationLoaded(functionType, response));
    }

    private void onCertificationLoaded(DoctorCertificationTestContant instance, String response) {
        // Dismissed before parsing, so a null or failed response still closes the progress dialog.
        dismissDialog();
        final InPacketDoctorCertificationTestEntity inPacket = (InPacketDoctorCertificationTestEntity) getInPacketEntity(instance.getFunctionName(), response);
        if (inPacket != null) {
            if (inPacket.getRespCode() == 200) {
                // Kept for the apply button. The certificate's code is overwritten with C002
                // before handleClick later passes the certificate to the apply screen.
                certificateEntity = inPacket;
                certificateEntity.getCertificate().setCode("C002");
                // A new adapter is built on every successful response, including each reload
                // triggered by RefreshTestStatusEvent.
                testAdapter = new DoctorCertificationTestAdapter(inPacket);
                testRecycler.setAdapter(testAdapter);
                testAdapter.notifyDataSetChanged();
                // Without a best result nothing below runs: certificationTest keeps its earlier
                // value and the visibility of the list and result block stays unchanged.
                if (inPacket.getCertiBestResult() != null) {
                    certificationTest = inPacket.getCertificationTest();
                    //如果答题标记doneFlag元素值是1,即不再继续答题; 页面上医学评测显示成绩数值与判定
                    if (inPacket.getDoneFlag() == 1) {//已经答完整套题
                        testRecycler.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.VISIBLE);
                        gradeNameText.setText(inPacket.getCertiBestResult().getGradeName());
                        // For 8 correct and 2 wrong answers this reads 对8题，错2题.
                        resultText.setText("对" + inPacket.getCertiBestResult().getCorrect_no() + "题，错" + inPacket.getCertiBestResult().getError_no() + "题");
                        // The score fraction is multiplied by 100 as a float, so 0.5 shows as
                        // 50.0%.
                        scoreText.setText(inPacket.getCertiBestResult().getScore_percentage().floatValue() * 100 + "%");
                    } else {
                        testRecycler.setVisibility(View.VISIBLE);
                        resultLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), instance.getFunctionName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Same pattern as onTitleLeftClick, but it uses the onClick static part and
            // OnClickClosure. Its state order of activity, view and join point must match that
            // closure's run.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            OnClickClosure closure = new OnClickClosure(new Object[]{this, v, joinPoint});
            aspect.clickAfter(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached through OnClickClosure.run with the activity passed explicitly. It dispatches on the
     * clicked view's id, and ids not listed have no effect.
     */
    static final void handleClick(final GxyProjectActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.apply_immediately://点击“立即申请”，进入证书申请
                // Does nothing until a successful certification response has set
                // certificateEntity.
                if (activity.certificateEntity != null) {
                    activity.startActivity(new Intent(activity.context, ApplyCertificateDetailActivity1.class)
                            .putExtra("apply_certification_info", activity.certificateEntity.getCertificate()));
                }
                break;
            case R.id.home_aptitude://点击“医学评测”
                // Auth code 005003 gates the exam detail screen. certificationTest may still be
                // null here if no best result was returned.
                if (CheckAuthManager.getInstance().checkAuth(activity.context, AuthCode.AuthCode005003.getCode())) {
                    activity.context.startActivity(new Intent(activity.context, CertificationExamDetailActivity.class).putExtra("certification_info", activity.certificationTest));
                }
                break;
            case R.id.course_entry:
                // The course entry opens the course list only when auth code 006001 passes.
                if (CheckAuthManager.getInstance().checkAuth(activity.context, AuthCode.AuthCode006001.getCode())) {
                    activity.context.startActivity(new Intent(activity.context, GaoXueYaCourseActivity.class));
                }
                break;
            case R.id.share_entry://点击“经验分享”
                if (CheckAuthManager.getInstance().checkAuth(activity.context, AuthCode.AuthCode004001.getCode())) {
                    // Both branches sit behind auth code 004001. The logged-in branch opens the
                    // share list only after the screening request returns 200.
                    if (!BusinessFactory.getUserInstance().isLogin()) {//如果未登录, 则可以进入经验分享列表
                        activity.startActivity(new Intent(activity.context, ExperienceShareActivity.class));
                    } else {//如果已经登录
                        activity.requestGaoweishaicha();
                    }
                }
                break;
            case R.id.icon_CHC:
                // The CHC test opens without any auth check.
                activity.startActivity(new Intent(activity.context, CHCTestActivity.class));
                break;
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(RefreshTestStatusEvent event) {
        // Reloads only the certification block, showing a new progress dialog. The icon, course
        // and experience lists are not refreshed.
        requestData();
    }

    @Override
    protected void registerEvents() {
        // chcTestIcon must already be set by installViews. The other listeners are attached inside
        // installViews itself.
        chcTestIcon.setOnClickListener(this);
    }

    private void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx,
                                 int oldy) {
        // Every scroll change asks the ad view to schedule its check. The scroll positions are
        // ignored.
        adView.scheduleDelayedCheck();
    }

    // Rethrows checked throwables from the aspect call without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at run time, so the original throwable is thrown
        // as is. The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
