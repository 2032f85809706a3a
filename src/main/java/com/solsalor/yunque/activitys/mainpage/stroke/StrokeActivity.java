/*
 * Shows a Weex page for the current user inside a container view, and falls back to a tap-to-retry
 * "no network" panel. installViews reads the page id, creates the Weex instance and calls
 * startRender. startRender builds the bundle URL and renders it only when the network is
 * available. The render-listener callbacks form a chain: the created view goes into mContainer, a
 * successful render triggers a refresh with the same URL, and a successful refresh hides the
 * progress bar and sets refreshed. That flag gates resume forwarding and the exam-data global
 * event. Event-bus messages can re-render the page with the current instance or with a fresh one.
 */
package com.solsalor.yunque.activitys.mainpage.stroke;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalor.constants.Contant;
import com.solsalor.eventbus.FlagHolder;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.UpdateCardOrEduSucEvent;
import com.solsalor.yunque.eventbus.VideoPlayFinishEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class StrokeActivity extends AbsContentActivity implements IWXRenderListener, View.OnClickListener {

    @BindView(R.id.pb)
    ProgressBar mPb;
    @BindView(R.id.no_net)
    LinearLayout noWifi;
    @BindView(R.id.container)
    FrameLayout mContainer;

    /**
     * Shared by every render path. Created in installViews, and recreated by startRender whenever
     * it is null, which happens after a VideoPlayFinishEvent destroys it.
     */
    WXSDKInstance wxInstance;
    /**
     * Rebuilt on every startRender call and reused by refrehView, so a refresh reloads exactly the
     * URL that was last rendered.
     */
    private String bundleUrl;
    private int pageId;
    /**
     * Starts false and is only ever set to true in onRefreshSuccess, so resume forwarding and the
     * global event wait for the first completed refresh.
     */
    private boolean refreshed = false;

    /**
     * Called from onRenderSuccess, so each successful render is followed by a refresh with the
     * same bundleUrl; onRefreshSuccess then ends the loading state.
     */
    private void refrehView() {
        Map<String, Object> map = new HashMap<>();
        map.put("bundleUrl", bundleUrl);
        wxInstance.refreshInstance(map);
    }

    /**
     * The URL is rebuilt on each call so it carries the current user's token; for example, pageId
     * 5 gives strokeUrl + "?id=5&token=" + token. The null check lets this run right after the
     * instance was destroyed and nulled.
     */
    private void startRender() {
        if (wxInstance == null) {
            wxInstance = new WXSDKInstance(this);
            wxInstance.registerRenderListener(this);
        }
        bundleUrl = Contant.strokeUrl +"?id=" +pageId +"&token=" +BusinessFactory.getUserInstance().getUserInformation().getToken();
        Map<String, Object> map = new HashMap<>();
        map.put("bundleUrl", bundleUrl);

        // Without a network the render is skipped entirely and only the retry panel is shown;
        // tapping it calls this method again.
        if (NetworkChecker.isNetworkAvailable(YunqueApp.getApp())) {
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
            // The options map repeats the bundle URL and no initial JSON data is passed;
            // APPEND_ONCE is the render strategy chosen for this page.
            wxInstance.renderByUrl(
                    "StrokeActivity",
                    bundleUrl,
                    map,
                    null,
                    WXRenderStrategy.APPEND_ONCE);
        } else {
            noWifi.setVisibility(View.VISIBLE);
            mPb.setVisibility(View.GONE);
        }
    }


    @Override
    protected void installViews() {

        setContentView(R.layout.activity_stroke);
        // Binding must happen before any field below is touched, since mPb, noWifi and mContainer
        // are filled by the binding.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // A missing "id" extra leaves pageId at 0, which still goes into the URL.
            pageId = getIntent().getIntExtra("id", 0);
        }
        // Because the instance is created here, the null check in startRender skips creation on
        // the first render.
        wxInstance = new WXSDKInstance(StrokeActivity.this);
        wxInstance.registerRenderListener(this);

        // The no-network panel doubles as the retry button handled in onClick.
        noWifi.setOnClickListener(StrokeActivity.this);

        startRender();
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.no_net) {
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
            startRender();
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Replaces whatever view was there before, so repeated renders never stack Weex views in
        // the container.
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer.addView(view);
        }

    }

    @Override
    public void onRenderSuccess(WXSDKInstance wxSDKInstance, int i, int i1) {
        refrehView();
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance wxSDKInstance, int i, int i1) {
        refreshed = true;
        if (mPb != null) {
            mPb.setVisibility(View.GONE);
        }
    }

    @Override
    public void onException(WXSDKInstance wxSDKInstance, String s, String s1) {
        // The toast appends the second error string to a fixed "load failed" prefix; the retry
        // panel is then shown so the user can tap to render again.
        CommonUtils.showToast("加载失败" + s1);
        mPb.setVisibility(View.GONE);
        noWifi.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The instance can be null here if a VideoPlayFinishEvent destroyed it and no new render
        // has created one yet.
        if (wxInstance != null) {
            wxInstance.onActivityDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume is forwarded to Weex only after the page has completed its first refresh.
        if (wxInstance != null && refreshed) {
            wxInstance.onActivityResume();
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateCardOrEduSucEvent event) {
        // The "dataOkForExam" global event is sent with an empty parameter map, and only once the
        // page has been refreshed.
        if (refreshed) {
            HashMap<String, Object> map = new HashMap<>();
            wxInstance.fireGlobalEventCallback("dataOkForExam", map);
        }
    }

    @Subscribe
    public void onEventMainThread(FlagHolder flagHolder) {
        if (flagHolder != null) {
            // A true flag re-renders with the existing instance, because startRender only creates
            // one when the field is null.
            if (flagHolder.getFlag()) {
                startRender();
            }
        }

    }

    @Subscribe
    public void onEventMainThread(VideoPlayFinishEvent event) {
        // Destroying and nulling the instance makes startRender build a fresh instance and
        // register this activity as its render listener again.
        wxInstance.destroy();
        wxInstance = null;
        startRender();
    }
}
