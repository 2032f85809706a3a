// Stand-in for Weex (com.taobao.android:weex_sdk, not served): one page instance. Without a JS engine, a render makes an empty container
// view and reports onViewCreated then onRenderSuccess on the main thread; a refresh reports onRefreshSuccess.
package com.taobao.weex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.taobao.weex.common.WXRenderStrategy;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WXSDKInstance {
    public static final String BUNDLE_URL = "bundleUrl";
    private static final AtomicInteger IDS = new AtomicInteger();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String instanceId = String.valueOf(IDS.incrementAndGet());
    private Context context;
    private IWXRenderListener renderListener;
    private FrameLayout container;
    private String bundleUrl;
    private String pageName;
    private volatile boolean destroyed;

    public WXSDKInstance(Context context) { this.context = context; }

    public Context getContext() { return context; }
    public String getInstanceId() { return instanceId; }
    public String getBundleUrl() { return bundleUrl; }
    public String getPageName() { return pageName; }
    public FrameLayout getContainerView() { return container; }
    public boolean isDestroy() { return destroyed; }
    public void registerRenderListener(IWXRenderListener listener) { renderListener = listener; }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        bundleUrl = url;
        render(pageName, url, options, jsonInitData, flag);
    }

    public void render(String template) { render("default", template, null, null, WXRenderStrategy.APPEND_ASYNC); }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        this.pageName = pageName;
        if (options != null && options.get(BUNDLE_URL) instanceof String && bundleUrl == null) bundleUrl = (String) options.get(BUNDLE_URL);
        main.post(() -> {
            if (destroyed || renderListener == null) return;
            if (TextUtils.isEmpty(template)) {
                renderListener.onException(this, "wx_create_instance_error", "empty bundle for page " + pageName);
                return;
            }
            if (container == null) container = new FrameLayout(context);
            renderListener.onViewCreated(this, container);
            renderListener.onRenderSuccess(this, width(), height());
        });
    }

    public void refreshInstance(Map<String, Object> data) {
        main.post(() -> {
            if (destroyed || renderListener == null || container == null) return;
            renderListener.onRefreshSuccess(this, width(), height());
        });
    }

    /**
     * This stub drops jsonData and only reports onRefreshSuccess, unlike Weex, which hands the
     * data to its JS framework to refresh the page.
     */
    public void refreshInstance(String jsonData) { refreshInstance((Map<String, Object>) null); }

    private int width() { return container != null && container.getWidth() > 0 ? container.getWidth() : context.getResources().getDisplayMetrics().widthPixels; }
    private int height() { return container != null && container.getHeight() > 0 ? container.getHeight() : context.getResources().getDisplayMetrics().heightPixels; }

    /**
     * Only logs here, unlike Weex, which sends the event to the page's JS listeners.
     */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        if (!destroyed) Log.d("WXSDKInstance", "globalEvent " + eventName + " " + params);
    }

    /**
     * These lifecycle calls are empty in this stub, unlike Weex, which passes them on to the
     * instance's modules and components.
     */
    public void onActivityCreate() {}
    public void onActivityStart() {}
    public void onActivityResume() {}
    public void onActivityPause() {}
    public void onActivityStop() {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public void onActivityDestroy() { destroy(); }

    public void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
        renderListener = null;
        container = null;
    }
}
