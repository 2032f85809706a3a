/*
 * Shows the expert-committee screen: tabs over a view pager, with one expert-list fragment per
 * committee type. installViews finds the views, creates the lists and posts a constants request.
 * On code 200, bindFragments adds a titled tab and a fragment for each constant, passing its
 * number as zhuanjia_type. Back and next taps go through the click aspect as closures that end in
 * finishActivity or selectNextTab. currentTab, kept current by the tab listener, is the shared
 * state that selectNextTab reads. registerEvents uses the views set in installViews, so
 * installViews must run first.
 */
package com.solsalor.yunque.activitys.zhuanjiaweiyuan;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.request.RequestHelper;
import com.google.android.material.tabs.TabLayout;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;
import com.solsalor.yunque.entity.transcode.yunquegetconst.InPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.OutPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.getConstContant;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class ZhuanjiaweiyuanActivity extends AbsContentActivity {
    /**
     * Join-point descriptors for the next and back taps, built once by the static initializer.
     */
    private static JoinPoint.StaticPart nextClickPart;
    private static JoinPoint.StaticPart backClickPart;
    private TitleBar titleBar;
    TabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private TabPagerAdapter pagerAdapter;
    private RelativeLayout nextButton;
    /**
     * Index of the selected tab. It starts at 0 and is then set only by onTabSelected.
     */
    private int currentTab = 0;

    static {
        initJoinPointParts();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("专家委员");
        // Back taps go through onBackClick, so they reach the click aspect before the activity
        // finishes.
        titleBar.setLeftAreaClickListener(view -> onBackClick(view));
    }

    private void bindFragments(List<ConstBody> bodies){
        // A null or empty list returns early, leaving the pager with no adapter and no tabs.
        if (bodies==null||bodies.size()<=0) {
            return;
        }
        // titles and fragments grow together, so index i in each describes the same tab, and the
        // adapter receives both lists.
        for (ConstBody body : bodies
                ) {
            titles.add(body.getValue());
            Fragment fragment = new zhuanjiaContentFragmentNormal();
            Bundle bundle = new Bundle();
            // The constant's number becomes the fragment's committee type, read back under the
            // same key in zhuanjiaContentFragmentNormal.
            bundle.putInt("zhuanjia_type",body.getNo());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // The offscreen limit equals the page count, so pages are kept rather than destroyed when
        // the user moves away from them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    // Hands the back click to the click aspect, which then runs finishActivity.
    private void onBackClick(View view) {
        try {
            // The join point names this activity as this and target, with the tapped view as the
            // sole argument.
            JoinPoint joinPoint = Factory.makeJP(backClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Order must match FinishClickAction.run: activity, view, join point.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new FinishClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reached through FinishClickAction.run; it closes the activity.
     */
    static final void finishActivity(ZhuanjiaweiyuanActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }


    @Override
    protected void installViews() {
        setContentView(R.layout.activity_zhuanjiaweiyuan);
        titleBar = findViewById(R.id.title_bar);
        tabLayout = findViewById(R.id.consult_top_tab);
        viewPager = findViewById(R.id.consult_top_view_pager);
        // The next control is a RelativeLayout that acts as a button.
        nextButton = findViewById(R.id.btn_next);
        // Both lists must exist before requestConstants, because its reply appends to them.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Tabs are added only when the reply arrives, so the pager stays empty until then.
        requestConstants();
    }

    @Override
    protected void registerEvents() {
        nextButton.setOnClickListener(view -> onNextClick(view));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tracks direct tab taps and pager swipes too, so the next button always advances
                // from the tab actually shown.
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // Hands the next click to the click aspect, which then runs selectNextTab.
    private void onNextClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // Order must match NextTabClickAction.run: activity, view, join point.
            aspect.clickAfter(new NextTabClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Selects the tab after currentTab. Example: with 3 fragments and currentTab 1, tab 2 is
     * selected; at currentTab 2 (size - 1) nothing happens. With no fragments the bound is -1, so
     * getTabAt(1) finds no tab and the null check stops it.
     */
    static final void selectNextTab(ZhuanjiaweiyuanActivity activity, View view, JoinPoint joinPoint) {
        if (activity.tabLayout==null || activity.currentTab==activity.fragments.size()-1)
            return;
        TabLayout.Tab nextTab = activity.tabLayout.getTabAt(activity.currentTab+1);
        if (nextTab != null)
            nextTab.select();
    }

    private void handleConstantsResponse(getConstContant contant, String content){
        // The reply is parsed by the function name of the constant object used for the request. A
        // null result is ignored without any message.
        InPacketgetConstEntity responseBody = (InPacketgetConstEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(),content);
        if (responseBody != null) {
            // 200 is the success code. Any other code shows the server message in the base dialog,
            // together with the function URL.
            if (responseBody.getRespCode() == 200) {
                bindFragments(responseBody.getConstants());
            } else {
                showBaseDialog(responseBody.getRespMsg(), responseBody.getRespCode(), contant.getFunctionUrl());
            }

        }
    }

    private void requestConstants(){
        OutPacketgetConstEntity outPacketEntity = new OutPacketgetConstEntity();
        getConstContant appDoctorListContant = new getConstContant();
        // This one object supplies the URL path here and, in the callback, the function name used
        // to parse the reply.
        appDoctorListContant.setFunctionUrl("constants/constants");
        outPacketEntity.setType_code("P048");
        String postString = PostRequest.getPostString(outPacketEntity);
        // The full URL is the app API base plus the path. The lambda captures appDoctorListContant
        // so the reply can be parsed with it.
        RequestHelper.getInstance().sendRequestSilently(Request.Method.POST, Contant.appApiUrl + appDoctorListContant.getFunctionUrl(), postString, content -> handleConstantsResponse(appDoctorListContant, content));
    }

    /**
     * Fills both descriptors. The static initializer calls it, so they exist before any tap.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("ZhuanjiaweiyuanActivity.java", ZhuanjiaweiyuanActivity.class);
        nextClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$registerEvents$2",
                "com.solsalor.yunque.activitys.zhuanjiaweiyuan.ZhuanjiaweiyuanActivity", "android.view.View", "v", "",
                "void"), 105);
        backClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                "com.solsalor.yunque.activitys.zhuanjiaweiyuan.ZhuanjiaweiyuanActivity", "android.view.View", "view",
                "", "void"), 62);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave onBackClick and onNextClick
        // without a throws clause.
        throw (T) thrown;
    }

}
