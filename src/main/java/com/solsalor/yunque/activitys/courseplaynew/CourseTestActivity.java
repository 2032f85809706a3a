/*
 * Shows an exam result page that Weex renders from a URL. The intent's pageType decides whether
 * the URL carries the answer result id besides the exam id, course id and token. The flow is the
 * same as the introduction page: installViews, then startRender, a no-wifi view when offline, a
 * retry routed through BuriedAspect, and a refresh after each render. Here a render error shows a
 * toast and the no-wifi view. Once a refresh has succeeded, resume only forwards onActivityResume
 * to the existing instance.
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
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.tencent.liteav.demo.videouploader.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CourseTestActivity extends AbsContentActivity implements IWXRenderListener, View.OnClickListener {
    private static final JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Used only in the URL for pageType 2; 0 when the intent lacks it.
     */
    private int answerResultId;
    private int courseId;
    private int examId;
    @BindView(com.solsalor.common.R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.pb)
    ProgressBar mPb;
    /**
     * 1 by default, giving a URL without answerResultId, while 2 adds it. Any other value leaves
     * pageUrl as it was, which is null on the first render.
     */
    private int pageType;
    private String pageUrl;
    private boolean refreshed = false;
    @BindView(R.id.no_wifi)
    LinearLayout
            noWifi;
    WXSDKInstance wxInstance;

    // Join point metadata for the tracking aspect.
    static {
        Factory factory = new Factory("CourseTestActivity.java", CourseTestActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.courseplaynew.CourseTestActivity", "android.view.View", "view", "", "void"), 113);
    }


    @Subscribe
    public void onEventMainThread(FlagHolder event) {
        if (event != null && event.getFlag()) {
            startRender();
        }
    }

    protected void initTitleBar() {
    }

    protected void registerEvents() {
    }

    protected void installViews() {
        setContentView(2131492931);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            this.pageType = getIntent().getIntExtra("pageType", 1);
            this.courseId = getIntent().getIntExtra("courseId", 0);
            // The exam id comes from the plain "id" extra; each missing id defaults to 0.
            this.examId = getIntent().getIntExtra("id", 0);
            this.answerResultId = getIntent().getIntExtra("answerResultId", 0);
        }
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

    /**
     * The toast carries the error message, and the no-wifi view is shown so a tap can retry.
     */
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        CommonUtils.showToast("加载失败" + msg);
        this.mPb.setVisibility(View.GONE);
        this.noWifi.setVisibility(View.VISIBLE);
    }

    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        this.refreshed = true;
        if (this.mPb != null) {
            this.mPb.setVisibility(View.GONE);
        }
    }

    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        refrehView();
    }

    protected void onResume() {
        super.onResume();
        // Unlike the introduction page, the instance is kept and only told that the activity
        // resumed.
        if (this.wxInstance != null && this.refreshed) {
            this.wxInstance.onActivityResume();
        }
    }

    public void onViewCreated(WXSDKInstance instance, View view) {
        if (this.mContainer != null) {
            // All children are removed first, so each new Weex root view replaces whatever the
            // container held.
            this.mContainer.removeAllViews();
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
        if (this.pageType == 1) {
            // For example, examId 7 and courseId 3 give examResultUrl +
            // "?examId=7&courseId=3&token=" + token. With pageType 2 and answerResultId 11,
            // "&answerResultId=11" comes before the token.
            this.pageUrl = Contant.examResultUrl + "?examId=" + this.examId + "&courseId=" + this.courseId + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        } else if (this.pageType == 2) {
            this.pageUrl = Contant.examResultUrl + "?examId=" + this.examId + "&courseId=" + this.courseId + "&answerResultId=" + this.answerResultId + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        }
        Map<String, Object> optionsInit = new HashMap();
        optionsInit.put("bundleUrl", this.pageUrl);
        // When offline nothing is rendered and the no-wifi view waits for a tap.
        if (NetworkChecker.isConnected(YunqueApp.getApp())) {
            this.mPb.setVisibility(View.VISIBLE);
            this.noWifi.setVisibility(View.GONE);
            this.wxInstance.renderByUrl("CourseTestActivity", this.pageUrl, optionsInit, null, WXRenderStrategy.APPEND_ONCE);
            return;
        }
        this.noWifi.setVisibility(View.VISIBLE);
        this.mPb.setVisibility(View.GONE);
    }

    // Routes the click through BuriedAspect for tracking.
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The array order (activity, view, join point) matches retryOnClick's parameters.
            Object[] closureArgs = {this, v, joinPoint};
            aspect.clickAfter(new CourseTestClickInvoker(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only the no-wifi view triggers a retry, and the join point is not read.
     */
    static final void retryOnClick(CourseTestActivity activity, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.no_wifi) {
            activity.mPb.setVisibility(View.VISIBLE);
            activity.noWifi.setVisibility(View.GONE);
            activity.startRender();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
