/*
 * Shows a learning report as tabs in a ViewPager. The tabs come from a PositionBean, which yields
 * at most one tab, an admin certification fragment. installViews binds the views, runs
 * initThisData and sends three constant requests. The PositionBean comes from the "admin_info"
 * extra. When that is absent it is fetched with the user's token, and setTabViews runs only after
 * a successful answer. Constant responses are saved through ConstSave. The title bar's back area
 * hands its click to BuriedAspect.clickAfter wrapped in a LearnReportClickClosure.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.request.RequestHelper;
import com.google.android.material.tabs.TabLayout;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificationexam.adminCertificationFragment;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.CertificationExamContant;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.InPacketCertificationExamEntity;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.OutPacketCertificationExamEntity;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.PositionBean;
import com.solsalor.yunque.entity.transcode.yunquegetconst.InPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.OutPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.getConstContant;
import com.solsalor.yunque.global.ConstSave;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;

/**
 * 学习报告
 */
public class MyLearnReportActivity extends AbsContentActivity {

    private TitleBar titleBar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> tabTitleList;
    private TabPagerAdapter tabPagerAdapter;
    private PositionBean positionBean;

    private adminCertificationFragment adminCertificationFragment;

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.learn_tips));
        titleBar.setLeftAreaClickListener(v -> handleTitleBarLeftClick(v));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_my_learn_report);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        viewPager = findViewById(R.id.vp_my_notice);
        tabLayout = findViewById(R.id.tl_my_notice);
        // initThisData may only start a request, so the tabs can appear after the constant
        // requests below are already sent.
        initThisData();
        // Each call is a separate request; the code string is both the request's type_code and the
        // key ConstSave stores the response under.
        getConst("P061");
        getConst("P062");
        getConst("P063");
    }

    @Override
    protected void registerEvents() {

    }

    private void initThisData() {

        if (getIntent() != null) {
            positionBean = getIntent().getParcelableExtra("admin_info");
            int authStatus = getIntent().getIntExtra("auth_status", -1);
        }
        // Null when there is no intent or no "admin_info" Parcelable in it; then the position is
        // fetched from the server instead.
        if (positionBean == null) {
            // 主动获取管理员身份
            OutPacketCertificationExamEntity entity = new OutPacketCertificationExamEntity();
            final CertificationExamContant contant = new CertificationExamContant();
            entity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
            String data = PostRequest.getPostString(entity);
            // Only a 200 response with a positive auth or projectAuth and a non-null position sets
            // positionBean and builds the tabs; any other answer leaves the pager empty.
            RequestHelper.getInstance().sendRequestSilently(Request.Method.POST,
                    Contant.appApiUrl + contant.getFunctionUrl(), data,
                    response -> {
                        InPacketCertificationExamEntity inEntity = (InPacketCertificationExamEntity)
                                RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
                        if (inEntity != null && inEntity.getRespCode() == 200) {
                            if ((inEntity.getAuth() > 0 || inEntity.getProjectAuth() > 0)) {
                                if (inEntity.getPosition() != null) {
                                    positionBean = inEntity.getPosition();
                                    setTabViews();
                                }
                            }
                        }
                    });

        } else {
            setTabViews();
        }
    }

    private void setTabViews() {
        // The lists are rebuilt on each call, but tabPagerAdapter is created only once, so a later
        // call reuses the adapter made by the first.
        fragmentList = new ArrayList<>();
        tabTitleList = new ArrayList<>();
        // Adds one fragment that carries the position under "admin_info", the same key the
        // activity reads from its own intent.
        if (positionBean != null) {
            int typeCode = positionBean.getType();
            adminCertificationFragment = new adminCertificationFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("admin_info", positionBean);
            adminCertificationFragment.setArguments(bundle);
            fragmentList.add(adminCertificationFragment);
            tabTitleList.add(getString(R.string.title_atta));
        }

        // Without a position both lists are empty and the pager gets no adapter.
        if (fragmentList.size() > 0 && tabTitleList.size() > 0) {
            // 初始化ViewPager
            if (tabPagerAdapter == null) {
                tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitleList);
            }
            viewPager.setAdapter(tabPagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            tabPagerAdapter.notifyDataSetChanged();

            // 只有一个tab的时候,tablayout不显示
            if (fragmentList.size() == 1 && tabTitleList.size() == 1) {
                tabLayout.setVisibility(View.GONE);
            } else {
                tabLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * This null initializer comes before the static block, so it runs first and the block's
     * assignment survives; placed after the block, it would reset the join point to null.
     */
    private static JoinPoint.StaticPart initTitleBarJoinPoint = null;

    private void handleTitleBarLeftClick(View v) {
        try {
            // initTitleBarJoinPoint is set by the static initializer; the closure state holds
            // activity, view and join point, in that order.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(initTitleBarJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            aspect.clickAfter(new LearnReportClickClosure(new Object[]{
                    this, v, joinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws by itself, so this outer throw only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory joinPointFactory = new org.aspectj.runtime.reflect.Factory("MyLearnReportActivity.java", MyLearnReportActivity.class);
        initTitleBarJoinPoint = joinPointFactory
                .makeSJP("method-execution", joinPointFactory
                        .makeMethodSig("1002", "lambda$initTitleBar$2",
                                "com.solsalor.yunque.activitys.learnreport.MyLearnReportActivity", "android.view.View", "v", "", "void"), 143);
    }

    /**
     * Finishes the activity; it is the body the back click is meant to end in.
     */
    static final void closeActivity(com.solsalor.yunque.activitys.learnreport.MyLearnReportActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    // ---------------------- 获取常量 ----------------------

    private void getConst(final String type) {
        OutPacketgetConstEntity outPacketgetConstEntity = new OutPacketgetConstEntity();
        final getConstContant constContant = new getConstContant();
        outPacketgetConstEntity.setType_code(type);
        String data = PostRequest.getPostString(outPacketgetConstEntity);
        startDoHttp(Request.Method.POST, Contant.appApiUrl + constContant.getFunctionUrl(), data,
                response -> {
                    // A null parse result is ignored; a non-200 code shows a dialog with the
                    // server message, the code and the function URL.
                    InPacketgetConstEntity nEntity = (InPacketgetConstEntity) getInPacketEntity(constContant.getFunctionName(), response);
                    if (nEntity != null) {
                        if (nEntity.getRespCode() == 200) {
                            // On success the whole raw response is stored under the requested type
                            // code.
                            ConstSave constSave = new ConstSave(type, response);
                            constSave.saveConst();
                        } else {
                            showBaseDialog(nEntity.getRespMsg(), nEntity.getRespCode(), constContant.getFunctionUrl());
                        }
                    }
                });
    }

    // Rethrows the given throwable unchanged, also when it is a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
