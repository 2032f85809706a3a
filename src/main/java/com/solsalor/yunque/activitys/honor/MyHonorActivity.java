/*
 * Hosts two tabs, credits (CreditFragment) and certificates (CertificateFragment built from the
 * optional "certificate_id" extra), in a ViewPager tied to a SlidingTabLayout, and opens on the
 * certificate tab. Page changes are logged with code "212001", the position and the tab title.
 * Title-bar clicks build a join point and pass a closure to BuriedAspect.clickAfter. The left
 * click reaches finishOnLeftClick through HonorFinishClosure. The right click packs params, and
 * startKfSessionOnRightClick opens a NimUIKit session with those params.
 */
package com.solsalor.yunque.activitys.honor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyHonorActivity extends AbsContentActivity {
    /**
     * Both static parts are built once by ajc$preClinit and shared across clicks.
     */
    private static JoinPoint.StaticPart rightClickStaticPart = null;
    private static JoinPoint.StaticPart leftClickStaticPart = null;
    private TitleBar titleBar;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Stays null when the extra is absent and is passed on to CertificateFragment.newInstance as
     * it is.
     */
    private String certificateId;
    private List<Fragment> fragments;
    private List<String> titles;
    private TabPagerAdapter adapter;

    static {
        ajc$preClinit();
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_416.getCode();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("证书与学分");
        titleBar.setLineVisiable(false);
        titleBar.setLeftAreaClickListener(view -> onLeftClick(view));
        titleBar.setRightImgWithSize(2131231823,20,20);
        // Built once per initTitleBar call; every right click passes this same map, holding code
        // "0001".
        HashMap<String, String> params = new HashMap<>(1);
        params.put("code", "0001");
        titleBar.setRightAreaClickListener(view -> onRightClick(params,view));
    }

    @Override
    protected void installViews() {
        setContentView(2131492980);
        titleBar = findViewById(2131299578);
        tabLayout = findViewById(2131299380);
        viewPager = findViewById(2131300424);

        if (getIntent().hasExtra("certificate_id")){
            certificateId = getIntent().getStringExtra("certificate_id");
        }

        // fragments and titles must stay in step by index: 0 is credits, 1 is certificates.
        fragments = new ArrayList<>();
        fragments.add(new CreditFragment());//学分
        fragments.add(CertificateFragment.newInstance(certificateId));//证书

        titles = new ArrayList<>();
        titles.add("所有学分");
        titles.add("所有证书");

        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // Set after setViewPager, so the tab strip follows and the screen opens on "所有证书".
        viewPager.setCurrentItem(1);

    }

    @Override
    protected void registerEvents() {
        // 监听viewpager选中，记录日志
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //学分和证书切换
                addLog("212001", position, titles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    // 点击先经 BuriedAspect 埋点，再由闭包执行 finishOnLeftClick
    private void onLeftClick(View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(leftClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // HonorFinishClosure reads these three slots in this order.
            Object[] closureState = {this, v, joinPoint};
            aspect.clickAfter(new HonorFinishClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void finishOnLeftClick(MyHonorActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    // 点击先经 BuriedAspect 埋点，再由闭包打开客服会话
    private void onRightClick(HashMap<String, String> params, View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(rightClickStaticPart, this, this, params, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Four slots, with params between the activity and the view, unlike the left-click
            // layout.
            Object[] closureState = {this, params, v, joinPoint};
            aspect.clickAfter(new HonorFilterClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Only the activity and params are used; the view and join point fill out the state layout.
     */
    static final void startKfSessionOnRightClick(MyHonorActivity activity, HashMap<String, String> params, View view,
            JoinPoint joinPoint) {
        NimUIKit.startKfSession(activity, params);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyHonorActivity.java", MyHonorActivity.class);
        // This signature lists HashMap and View parameters because the right-click lambda also
        // captures params.
        rightClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.honor.MyHonorActivity",
                "java.util.HashMap:android.view.View", "params:v", "", "void"), 70);
        leftClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.honor.MyHonorActivity",
                "android.view.View", "v", "", "void"), 65);
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally, so the throw at each call site only ends the catch block.
        throw (T) thrown;
    }
}
