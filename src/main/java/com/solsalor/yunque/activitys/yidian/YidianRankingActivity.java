/*
 * Shows a page that Weex renders from the openUrl intent extra. A progress bar shows while it
 * loads, and an error layout with a retry tap appears when offline or when rendering fails.
 * installViews creates the Weex instance and renders only when the network is up; the rendered
 * root view goes into the container. Each successful render or resume triggers a refresh, whose
 * success hides the progress bar. Back and retry clicks pass a closure to BuriedAspect.clickAfter,
 * so tracking runs around finishActivity and onRetryClicked; an event-bus flag retries rendering.
 */
package com.solsalor.yunque.activitys.yidian;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.eventbus.FlagHolder;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import org.greenrobot.eventbus.Subscribe;

import org.aspectj.lang.JoinPoint;

import java.util.HashMap;
import java.util.Map;

/**
 * 弈点排名
 * 利用weex渲染
 */
public class YidianRankingActivity extends AbsContentActivity implements IWXRenderListener, View.OnClickListener {
    // 埋点切面所用的连接点信息
    private static JoinPoint.StaticPart clickJoinPointPart;
    private static JoinPoint.StaticPart backJoinPointPart;

    /**
     * Null when the intent has no openUrl extra.
     */
    private String pageUrl;
    WXSDKInstance wxInstance;
    private LinearLayout errorLayout;
    private TitleBar titleBar;
    private ProgressBar progressBar;
    private View weexView;

    static {
        // Built once when the class loads, before any click can create a join point.
        initJoinPointParts();
    }

    private static void initJoinPointParts() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("YidianRankingActivity.java", YidianRankingActivity.class);
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yidian.YidianRankingActivity",
                "android.view.View", "view", "", "void"), 73);
        backJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.yidian.YidianRankingActivity",
                "android.view.View", "view", "", "void"), 43);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_yidian_ranking);

        // Registered before any render, so view, success, refresh and exception callbacks reach
        // this activity.
        wxInstance = new WXSDKInstance(this);
        wxInstance.registerRenderListener(this);

        if (getIntent() != null) {
            pageUrl = getIntent().getStringExtra("openUrl");
        }

        FrameLayout container = (FrameLayout) findViewById(R.id.container);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        errorLayout = (LinearLayout) findViewById(R.id.error_info);
        titleBar = (TitleBar) findViewById(R.id.title);

        // When offline, the error layout and title bar show instead of a render; tapping the error
        // layout retries later.
        if (NetworkChecker.isNetworkConnected(YunqueApp.getApp())) {
            progressBar.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            startRender();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitleBackgroudPartOne(getResources().getColor(R.color.cl_black_100));
        titleBar.setTitleBackgroudPartTwo(getResources().getColor(R.color.cl_black_100));
        titleBar.setTitleBackgroundBg(getResources().getColor(R.color.cl_black_100));
        titleBar.setLineVisiable(false);  // 去掉底部线

        // Back goes through onBackClicked, so the tracking aspect wraps the finish.
        titleBar.setLeftAreaClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        try {
            // The join point records this activity as both this and target, with the clicked view
            // as its argument.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(backJoinPointPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new BackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables escape without declaring them.
            throw rethrow(thrown);
        }
    }

    static final void finishActivity(YidianRankingActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    private void startRender() {
        // Renders the bundle at pageUrl with the APPEND_ONCE strategy.
        wxInstance.renderByUrl("WXSample", pageUrl, null, null, WXRenderStrategy.APPEND_ONCE);
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Puts the Weex root view into the container, so the progress bar, error layout and title
        // bar stay attached.
        FrameLayout container = (FrameLayout) findViewById(R.id.container);
        // Removes the earlier root view on a re-render, so the container holds only one Weex view.
        if (weexView != null) {
            container.removeView(weexView);
        }
        weexView = view;
        container.addView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        // Every successful render is followed by a refresh; the progress bar is hidden only in
        // onRefreshSuccess.
        refrehView();
    }

    private void refrehView() {
        Map<String, Object> options = new HashMap<>();
        options.put("bundleUrl", pageUrl);
        // bundleUrl is the only refresh option passed.
        wxInstance.refreshInstance(options);
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        if (null != progressBar) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        if (null != progressBar) {
            progressBar.setVisibility(View.GONE);
        }
        if (null != errorLayout) {
            errorLayout.setVisibility(View.VISIBLE);
        }
        if (null != titleBar) {
            titleBar.setVisibility(View.VISIBLE);
        }
        // Any Weex exception shows this toast, whatever errCode is.
        CommonUtils.showToast("加载失败");
    }

    @Override
    protected void registerEvents() {
        // Only the error layout uses this activity as its click listener, so onClick handles
        // retries.
        errorLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPointPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new RefreshClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onRetryClicked(YidianRankingActivity activity, View view, JoinPoint joinPoint) {
        // Only the error layout id acts; clicks on other views do nothing.
        switch (view.getId()) {
            case R.id.error_info:
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.errorLayout.setVisibility(View.GONE);
                activity.startRender();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != wxInstance) {
            wxInstance.onActivityResume();
            // Refreshes the page on every resume.
            refrehView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != wxInstance) {
            wxInstance.onActivityPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != wxInstance) {
            wxInstance.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxInstance != null) {
            wxInstance.onActivityDestroy();
        }
    }

    @Subscribe
    public void onEventMainThread(FlagHolder flagHolder) {
        // A null holder or a false flag is ignored.
        if (null != flagHolder && flagHolder.getFlag()) {
            if (NetworkChecker.isNetworkConnected(YunqueApp.getApp())) {
                progressBar.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                // Unlike installViews, this retry also hides the title bar.
                titleBar.setVisibility(View.GONE);
                startRender();
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so Java accepts throwing any Throwable
     * unchecked; the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
