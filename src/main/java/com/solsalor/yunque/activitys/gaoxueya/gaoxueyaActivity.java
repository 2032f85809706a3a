/*
 * Shows one tab and page for each entry of GaoxueyaContant.getHuanjiaoList, each page being a
 * gaoxueyaFragment for that entry's number. installViews inflates the layout and builds the pages.
 * registerEvents and initTitleBar then attach the next button, tab tracking and back button, and
 * all of them use views found in installViews. Both clicks go through BuriedAspect with a closure
 * whose run calls finishActivity or selectNextTab, and selectNextTab advances from currentTab,
 * which the tab listener keeps up to date.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;
import com.solsalor.yunque.global.GaoxueyaContant;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class gaoxueyaActivity extends AbsContentActivity {
    private TitleBar titleBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private RelativeLayout nextButton;
    /**
     * Index of the selected tab, written only by onTabSelected; selectNextTab reads it to choose
     * the following tab.
     */
    private int currentTab;//记录当前所在Tab，默认为0

    @Override
    protected void installViews() {
        setContentView(R.layout.gaoxueya_activity);
        titleBar = (TitleBar) findViewById(R.id.titlebar_course);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        nextButton = findViewById(R.id.btn_next);
        // Keeps up to six pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(6);
        initFragments();
    }

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    @Override
    protected void registerEvents() {
        // nextButton, like tabLayout below, is assigned in installViews, so installViews must have
        // run first.
        nextButton.setOnClickListener(v -> handleNextClick(v));
        //设置监听，监听Tab的移动，用于按钮点击事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This also fires when selectNextTab calls tab.select, so currentTab follows taps,
                // swipes and the next button alike.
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

    private void initFragments() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        List<ConstBody> buji = GaoxueyaContant.getHuanjiaoList();
        // A null or empty list leaves the pager with no adapter and no tabs; the next button then
        // does nothing because getTabCount is 0.
        if (buji != null && buji.size() > 0) {
            for (ConstBody body : buji) {
                titles.add(body.getValue());
                gaoxueyaFragment fragment = new gaoxueyaFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("disease_id", body.getNo());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(pagerAdapter);
            // setupWithViewPager builds one tab per page from the adapter's titles and keeps tab
            // selection and the current page in step.
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
        }
    }



    @Override
    protected void initTitleBar() {
        titleBar.setMidText("高血压居民教育");
        titleBar.setLeftAreaClickListener(v -> handleBackClick(v));
    }

    private static JoinPoint.StaticPart backClickStaticPart;

    private void handleBackClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, (Object)this, (Object)this, (Object)v);
            BuriedAspect aspectobj = BuriedAspect.aspectOf();
            Object[] myClosures = new Object[]{this, v, joinPoint};
            // The finish itself happens in finishActivity, which FinishClickClosure.run calls; the
            // {this, v, joinPoint} order must match the indexes that run casts.
            aspectobj.clickAfter(new FinishClickClosure(myClosures).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void finishActivity(gaoxueyaActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    private static JoinPoint.StaticPart nextClickStaticPart;

    private void handleNextClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextClickStaticPart, (Object)this, (Object)this, (Object)v);
            BuriedAspect aspectobj = BuriedAspect.aspectOf();
            Object[] myClosures = new Object[]{this, v, joinPoint};
            aspectobj.clickAfter(new NextTabClickClosure(myClosures).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void selectNextTab(gaoxueyaActivity activity, View v, JoinPoint joinPoint) {
        if (activity.tabLayout != null) {
            //当一个TabLayout达到自己的最后一个Tab后，点击下一页将不再起作用
            if (activity.tabLayout.getTabCount() > 1 && activity.currentTab != activity.tabLayout.getTabCount() - 1) {
                TabLayout.Tab tab = activity.tabLayout.getTabAt(activity.currentTab + 1);
                tab.select();
            }
        }
    }

    /**
     * Builds the static join points for the click lambdas.
     */
    private static void initPointcuts() {
        Factory factory = new Factory("gaoxueyaActivity.java", gaoxueyaActivity.class);
        // Each static part describes the execution of one click lambda; the click handlers pass
        // these to Factory.makeJP, so both must be set before any click, which the static block
        // below guarantees.
        nextClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvents$0", "com.solsalor.yunque.activitys.gaoxueya.gaoxueyaActivity", "android.view.View", "v", "", "void"), 49);
        backClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.gaoxueya.gaoxueyaActivity", "android.view.View", "v", "", "void"), 75);
    }

    static {
        initPointcuts();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
