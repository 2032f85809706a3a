/*
 * Shows a Weex page whose URL comes from the weex_url intent extra, rendered once in installViews
 * with a progress bar until the Weex view arrives. A render or a refresh marks the page rendered.
 * From then on the back key goes to the page instead of closing the activity.
 */
package com.solsalor.yunque.activitys.yidian;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.solsalor.yunque.base.AbsContentActivity;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

public class YidianNoticeActivity extends AbsContentActivity implements IWXRenderListener {

    WXSDKInstance wxInstance;
    private String weexUrl;
    private ProgressBar progressBar;
    private boolean rendered = false;

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        // Progress layout shown until onViewCreated swaps in the Weex view.
        setContentView(2131493096);
        if (getIntent() != null) {
            weexUrl = getIntent().getStringExtra("weex_url");
        }
        progressBar = (ProgressBar) findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        wxInstance = new WXSDKInstance(this);
        wxInstance.registerRenderListener(this);
        Map<String, Object> options = new HashMap<String, Object>();
        options.put(WXSDKInstance.BUNDLE_URL, weexUrl);
        wxInstance.renderByUrl("WXSample1", weexUrl, options, null, WXRenderStrategy.APPEND_ONCE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != wxInstance) {
            wxInstance.onActivityDestroy();
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        setContentView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        // Only a render hides the progress bar; onRefreshSuccess just sets the flag.
        rendered= true;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        rendered = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听系统back按键时间
        if (rendered && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("key", "");
            wxInstance.fireGlobalEventCallback("goPreviousPage", params);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {

    }
}
