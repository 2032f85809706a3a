/*
 * Shows the user's courses in three swipeable tabs and, once the server answers, puts each group's
 * count into its tab title. installViews builds the page and starts the count request.
 * initTitleBar routes the back area through a click path that builds a JoinPoint and hands a
 * closure to BuriedAspect's clickAfter advice; finishActivity is the method that closes the
 * screen. The tab texts are written by index, so the fragment list, the title list and the three
 * setText calls share one order.
 */
package com.solsalor.yunque.activitys.mainpage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.R;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.mainpage.lession.myLessionAuthFragment;
import com.solsalor.yunque.activitys.mainpage.lession.myLessionFinishFragment;
import com.solsalor.yunque.activitys.mainpage.lession.myLessionFragment;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetmycourseinfo.myCourseNum;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.torvoza.myCourseInfo.MyCourseInfoService;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的课程: tabs over the courses in study, finished and certified; the tab titles carry the counts.
 */
public class MyCourseActivity extends AbsContentActivity {

    private TitleBar titleBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("我的课程");
        // Reads titleBar, so installViews must already have run; the tap goes through
        // onTitleBarLeftClicked rather than finishing the activity directly.
        titleBar.setLeftAreaClickListener(v -> onTitleBarLeftClicked(v));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_my_course);
        titleBar = findViewById(R.id.title_bar);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);
        // The fragment at index 0, 1 or 2 pairs with the title at the same index on the next line;
        // reordering one list without the other mislabels the pages.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(new myLessionFragment(), new myLessionFinishFragment(), new myLessionAuthFragment()));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, new ArrayList<>(Arrays.asList("学习中", "已完成", "已获证")));
        // With three pages, a limit of 2 keeps both neighbours of any page alive, so all three
        // fragments stay created while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page, so tabs 0 to 2 exist before loadCourseNum's callback
        // looks them up by index.
        tabLayout.setupWithViewPager(viewPager);
        loadCourseNum();
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    public void refresh(Object... param) {
    }

    private void loadCourseNum() {
        BaseService courseInfoService = new MyCourseInfoService();
        courseInfoService.setBaseUrl(Contant.scContentsUrl);
        courseInfoService.setListener(new HttpCallBack<myCourseNum>() {
            @Override
            public void onResponse(myCourseNum num) {
                // On a null body the tabs keep their plain titles; otherwise each count is
                // appended, e.g. an on-study count of 3 gives 学习中(3).
                if (num != null) {
                    tabLayout.getTabAt(0).setText("学习中(" + num.getOnStudyCount() + ")");
                    tabLayout.getTabAt(1).setText("已完成(" + num.getStudiedCount() + ")");
                    tabLayout.getTabAt(2).setText("已获证(" + num.getCertificateCount() + ")");
                }
            }
        });
        // doHttpDeal receives the configured service; the titles change later, when onResponse
        // runs.
        HttpManager.getInstance().doHttpDeal(courseInfoService);
    }

    /**
     * Static description of the back-click join point, built once when the class loads and reused
     * for every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MyCourseActivity.java", MyCourseActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.mainpage.MyCourseActivity", "android.view.View", "v", "", "void"), 43);
    }

    /**
     * 关闭
     */
    private void onTitleBarLeftClicked(View view) {
        try {
            // A fresh JoinPoint per click records this activity as both this and target, and the
            // clicked view as the argument.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, view);
            Object[] args = {this, view, joinPoint};
            // The args order (activity, view, JoinPoint) matches finishActivity's parameters.
            BuriedAspect.aspectOf().clickAfter(new MyCourseClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice throws, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    static final void finishActivity(MyCourseActivity myCourseActivity, View view, JoinPoint joinPoint) {
        myCourseActivity.finish();
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable leaves unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
