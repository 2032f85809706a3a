/*
 * Shows a Weex page whose URL carries the current user's auth status, role code and a needAuth
 * flag taken from the launching intent. installViews binds the views, creates a WXSDKInstance with
 * this activity as its render listener, and then calls startRender. startRender builds the URL and
 * renders it if the network is up; otherwise it shows the no-network panel, and a tap on that
 * panel runs startRender again. After the first render succeeds, the instance is refreshed with
 * the same stored URL, and the progress bar is hidden when that refresh succeeds.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证权益
 */

public class AuthProfitActivity extends AbsContentActivity implements IWXRenderListener, View.OnClickListener {

    @BindView(R.id.pb)
    ProgressBar mPb;

    @BindView(R.id.noWifi)
    LinearLayout noWifi;

    @BindView(R.id.container)
    FrameLayout mContainer;

    /**
     * 实例化WXSDKInstance
     */
    WXSDKInstance mWXSDKInstance;

    /**
     * Last URL built by startRender; refrehView reuses it, so a refresh reloads the same page with
     * the same query.
     */
    private String url;

    /**
     * Falls back to 1 when the intent has no "needAuth" extra, and is sent as the needAuth query
     * parameter.
     */
    private int needAuth;


    @Override
    protected void installViews() {
        setContentView(R.layout.activity_auth);
        ButterKnife.bind(this);
        /**
         * 初始化weex
         */
        mWXSDKInstance = new WXSDKInstance(this);
        /** 注册渲染监听*/
        mWXSDKInstance.registerRenderListener(this);
        noWifi.setOnClickListener(this);
        if (getIntent() != null) {
            needAuth = getIntent().getIntExtra("needAuth", 1);
        }
        // Must run after the instance is created and the listener registered, because startRender
        // calls renderByUrl on mWXSDKInstance.
        startRender();
    }

    /**
     * Reloads the instance from the stored url, so it only makes sense after startRender has set
     * it.
     */
    private void refrehView() {
        Map<String, Object> options = new HashMap<>();
        options.put(WXSDKInstance.BUNDLE_URL, url);
        mWXSDKInstance.refreshInstance(options);
    }

    /***
     *
     * 开始渲染
     */
    private void startRender() {
        // For example, auth status 2, role code 3 and needAuth 1 give authUsefulUrl +
        // "?authentication=2&roleCode=3&needAuth=1".
        url = Contant.authUsefulUrl + "?authentication=" + BusinessFactory.getUserInstance().getAuthStatus() + "&roleCode=" + BusinessFactory.getUserInstance().getAuthRule() + "&needAuth=" + needAuth;
        Map<String, Object> options = new HashMap<>();
        options.put(WXSDKInstance.BUNDLE_URL, url);

        // When offline, nothing is rendered; the no-network panel stays up until the user taps it.
        if (NetworkChecker.isNetworkAvailable(YunqueApp.getApp())) {
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
            mWXSDKInstance.renderByUrl("AuthProfitActivity", url, options, null, WXRenderStrategy.APPEND_ONCE);
        } else {
            noWifi.setVisibility(View.VISIBLE);
            mPb.setVisibility(View.GONE);
        }
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    protected void initTitleBar() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 最后在destroy()方法中销毁实例。
        if (mWXSDKInstance != null) {
            // Lets the Weex instance release its resources when the activity dies; the null check
            // covers a destroy before installViews ran.
            mWXSDKInstance.onActivityDestroy();
        }
    }

    // 点击无网络提示后重新渲染
    @Override
    public void onClick(View view) {
        // If the network is still down, startRender immediately hides the progress bar and shows
        // the panel again.
        mPb.setVisibility(View.VISIBLE);
        noWifi.setVisibility(View.GONE);
        startRender();
    }

    @Override
    public void onViewCreated(WXSDKInstance wxsdkInstance, View view) {
        // Replaces the whole activity layout with the Weex root view, so the progress bar and
        // no-network panel leave the screen once the page view exists.
        setContentView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {
        // Each successful first render triggers one refresh with the same URL; the progress bar is
        // cleared only in onRefreshSuccess.
        refrehView();
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {
        if (mPb != null) {
            mPb.setVisibility(View.GONE);
        }
    }

    @Override
    public void onException(WXSDKInstance wxsdkInstance, String errCode, String msg) {
        // Errors are only reported as a toast; the progress bar and layout are left as they are.
        CommonUtils.showToast("加载失败" + msg);
    }
}
