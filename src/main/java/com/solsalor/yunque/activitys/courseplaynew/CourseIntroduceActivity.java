/*
 * Shows a course introduction page that Weex renders from a URL built from the course id and the
 * signed-in user's token. installViews reads the id, creates the Weex instance with this activity
 * as render listener and starts rendering; without a network it shows the no-wifi view instead,
 * and tapping that view, routed through BuriedAspect, retries. A successful render is followed by
 * a refresh with the same bundle URL. After a refresh has succeeded, each resume throws the
 * instance away and renders from scratch. A FlagHolder event with its flag set also starts a
 * render.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.FlagHolder;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.VideoPlayFinishEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.tencent.liteav.demo.videouploader.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CourseIntroduceActivity extends AbsContentActivity implements IWXRenderListener, View.OnClickListener {
    private static final JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Is 0 when the intent has no "course_id"; replaced by the web parameter when that parses.
     */
    private int courseId;
    @BindView(com.solsalor.common.R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.pb)
    ProgressBar mPb;
    /**
     * Set by startRender and reused by refrehView, so a refresh always loads the URL of the latest
     * render.
     */
    private String pageUrl;
    /**
     * Becomes true after the first successful refresh and is never cleared, so from then on every
     * resume rebuilds the page.
     */
    private boolean refreshed = false;
    @BindView(R.id.no_wifi)
    LinearLayout
            noWifi;
    WXSDKInstance wxInstance;
    /**
     * Kept so that a later root view from Weex can replace it in the container.
     */
    private View weexRootView;

    // Join point metadata for the tracking aspect.
    static {
        Factory factory = new Factory("CourseIntroduceActivity.java", CourseIntroduceActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.courseplaynew.CourseIntroduceActivity", "android.view.View", "view", "", "void"), 111);
    }

    // Routes the click through BuriedAspect for tracking.
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The array order (activity, view, join point) matches retryOnClick's parameters.
            Object[] closureArgs = {this, v, joinPoint};
            aspect.clickAfter(new CourseIntroduceClickInvoker(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only the no-wifi view triggers a retry, and the join point is not read. startRender then
     * sets both views again from the network state.
     */
    static final void retryOnClick(CourseIntroduceActivity activity, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.no_wifi) {
            activity.mPb.setVisibility(View.VISIBLE);
            activity.noWifi.setVisibility(View.GONE);
            activity.startRender();
        }
    }

    @Subscribe
    public void onEventMainThread(FlagHolder event) {
        // Null events and events whose flag is false are ignored.
        if (event != null && event.getFlag()) {
            startRender();
        }
    }

    protected void initTitleBar() {
    }

    protected void installViews() {
        setContentView(2131492929);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            this.courseId = getIntent().getIntExtra("course_id", 0);
        }
        // The extra holds a JSON array whose first object's "value" is the course id; for example
        // [{"value":"42"}] gives 42. Any parse failure is swallowed, so the id from "course_id"
        // stays.
        if (getIntent().hasExtra("class_param_web")) {
            try {
                this.courseId = Integer.parseInt(com.alibaba.fastjson.JSON.parseArray(getIntent().getStringExtra("class_param_web")).getJSONObject(0).getString("value"));
            } catch (Exception e) {
            }
        }
        // The instance is made here, before the first render; startRender also makes one whenever
        // the field is null.
        this.wxInstance = new WXSDKInstance(this);
        this.wxInstance.registerRenderListener(this);
        this.noWifi.setOnClickListener(this);
        startRender();
    }

    protected void onDestroy() {
        super.onDestroy();
        if (this.wxInstance != null) {
            this.wxInstance.onActivityDestroy();
        }
    }


    protected void registerEvents() {
    }

    /**
     * An error only hides the progress bar and leaves the no-wifi view as it was.
     */
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        this.mPb.setVisibility(View.GONE);
    }

    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        this.refreshed = true;
        if (this.mPb != null) {
            this.mPb.setVisibility(View.GONE);
        }
    }

    /**
     * A first render is always followed by a refresh, whose success is what sets refreshed.
     */
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        refrehView();
    }

    protected void onResume() {
        super.onResume();
        // Destroying and nulling the instance makes startRender build and register a new one. This
        // reloads the page with the token read at that time.
        if (this.wxInstance != null && this.refreshed) {
            this.wxInstance.destroy();
            this.wxInstance = null;
            startRender();
        }
    }

    /**
     * Weex hands over its root view here; it replaces any earlier root view in the container.
     */
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Without a container, the view from Weex is not attached and weexRootView is left
        // unchanged.
        if (this.mContainer != null) {
            if (this.weexRootView != null) {
                this.mContainer.removeView(this.weexRootView);
            }
            this.weexRootView = view;
            this.mContainer.addView(view);
        }
    }

    private void refrehView() {
        Map<String, Object> optionsInit = new HashMap();
        optionsInit.put("bundleUrl", this.pageUrl);
        this.wxInstance.refreshInstance(optionsInit);
    }

    private void startRender() {
        if (this.wxInstance == null) {
            this.wxInstance = new WXSDKInstance(this);
            this.wxInstance.registerRenderListener(this);
        }
        // The token is read again on each render. A course id of 0 is used as it is.
        this.pageUrl = Contant.courseUrl + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&courseId=" + this.courseId;
        Map<String, Object> optionsInit = new HashMap();
        optionsInit.put("bundleUrl", this.pageUrl);
        // When offline nothing is rendered and only the no-wifi view shows. The instance stays,
        // ready for a retry.
        if (NetworkChecker.isConnected(YunqueApp.getApp())) {
            this.mPb.setVisibility(View.VISIBLE);
            this.noWifi.setVisibility(View.GONE);
            this.wxInstance.renderByUrl("CourseTestActivity", this.pageUrl, optionsInit, null, WXRenderStrategy.APPEND_ONCE);
            return;
        }
        this.noWifi.setVisibility(View.VISIBLE);
        this.mPb.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEventMainThread(VideoPlayFinishEvent event) {
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
