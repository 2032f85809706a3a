/*
 * Renders a Weex page from the "url" extra instead of a WebView. installViews creates the
 * WXSDKInstance, registers this activity as its render listener and starts rendering. The listener
 * then swaps the rendered view in and hides the progress bar. The activity forwards its lifecycle
 * events to the instance, and a RefreshEagleTest event with isRefresh set fires the page's
 * "goPreviousPage" global event.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.RefreshEagleTest;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class EagleProgramTestActivity extends AbsContentActivity implements IWXRenderListener {
    private FrameLayout container;
    private ProgressBar progressBar;
    private WXSDKInstance wxInstance;
    private String url;

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_eagle_program_test);
        container = (FrameLayout) findViewById(R.id.container);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        if (getIntent() != null){
            url = getIntent().getStringExtra("url");
        }
        wxInstance = new WXSDKInstance(this);
        // The listener has to be registered before rendering starts, so that onViewCreated
        // receives the root view.
        wxInstance.registerRenderListener(this);
        startRender();
    }

    @Override
    protected void initTitleBar() {

    }

    private void startRender() {
        Map<String, Object> options = new HashMap<>();
        options.put("bundleUrl", url);
        // The URL is passed both as the render source and as the bundleUrl option. APPEND_ONCE
        // makes the instance render the page in one pass.
        wxInstance.renderByUrl("WXSample", url,options, null,
                WXRenderStrategy.APPEND_ONCE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxInstance != null) {
            wxInstance.onActivityDestroy();
        }
    }

    @Subscribe
    public void onEventMainThread(RefreshEagleTest vo) {
        if (null != vo && vo.isRefresh){
            Map<String,Object> data = new HashMap<>();
            data.put("key","");
            // Lets the page step back itself; the payload carries only an empty key.
            wxInstance.fireGlobalEventCallback("goPreviousPage",data);
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance,View view) {
        // Replaces the inflated layout with the Weex root view, so the container and the original
        // layout leave the screen.
        setContentView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance,int width,int height) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance,int width,int height) {

    }

    @Override
    public void onException(WXSDKInstance instance,String errCode,String msg) {
        // The error message is shown to the user, but the activity stays open.
        CommonUtils.showToast("加载失败" + msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wxInstance != null) {
            wxInstance.onActivityResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (wxInstance != null) {
            wxInstance.onActivityStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wxInstance != null) {
            wxInstance.onActivityPause();
        }
    }
}
