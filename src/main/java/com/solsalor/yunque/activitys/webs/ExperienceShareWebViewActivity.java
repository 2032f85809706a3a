/*
 * The base activity's setup hooks build the screen. installViews inflates the layout, reads the
 * extras, fills the share data, and configures and loads the web view. initTitleBar uses titleBar
 * and title from there, so it needs installViews to have run first. Each title-bar click builds a
 * join point from the static parts made in the static block and hands a runner closure to the
 * BuriedAspect clickAfter advice; the static helpers below are the bodies such a closure can end
 * in. The back key walks web history before leaving, and onDestroy stops and destroys the web
 * view.
 */
package com.solsalor.yunque.activitys.webs;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Shows one experience-share page (extras "url" and "title") in a web view; the title bar shares
 * the page and its back button closes the screen asking the caller to refresh.
 */
public class ExperienceShareWebViewActivity extends AbsContentActivity {
    /**
     * These static descriptions of the two title-bar click lambdas are built once and reused for
     * every click's join point.
     */
    private static final JoinPoint.StaticPart leftClickJoinPoint;
    private static final JoinPoint.StaticPart rightClickJoinPoint;

    private TitleBar titleBar;
    private WebView webView;
    private ProgressBar progressBar;
    private String url;
    /**
     * The empty default means a missing title extra still gives the title bar and share data
     * non-null text.
     */
    private String title = "";
    private SharePopupWindow sharePopup;
    private shareBody shareData;

    static {
        // The factory records this source file and class, so each static part can describe where
        // the click ran.
        Factory factory = new Factory("ExperienceShareWebViewActivity.java", ExperienceShareWebViewActivity.class);
        rightClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.webs.ExperienceShareWebViewActivity", "android.view.View", "v", "", "void"), 0);
        leftClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.webs.ExperienceShareWebViewActivity", "android.view.View", "v", "", "void"), 0);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.questionnaire_strey_activity);
        titleBar = findViewById(R.id.titleBar);
        webView = findViewById(R.id.web_container);
        progressBar = findViewById(R.id.pb);
        Intent intent = getIntent();
        // The URL may be null when the extra is missing; the page is then not loaded, though the
        // share data still receives that value.
        url = intent.getStringExtra("url");
        if (intent.getStringExtra("title") != null) {
            title = intent.getStringExtra("title");
        }
        // The share data is built once here and reused by the share popup, so sharing always uses
        // the URL and title given at start.
        shareData = new shareBody();
        shareData.setShareUrl(url);
        shareData.setTitle1(title);
        shareData.setTitle2(title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lays the page out at its own declared width
        // and then zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every followed link loads in this same web view, and returning true tells
                // WebView that the app handled the navigation.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // The bar hides at 100 per cent and shows for any lower value, so each new
                    // navigation brings it back.
                    progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(title);
        // Method references to the private wrappers mean every click passes through the tracking
        // advice before the screen reacts.
        titleBar.setLeftAreaClickListener(this::onLeftAreaClick);
        titleBar.setRightImg(R.drawable.ic_share);
        titleBar.setRightAreaClickListener(this::onRightAreaClick);
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web history, and only when none is left does the usual back
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading is stopped before destroy so no page work continues. The field stays set, so
            // nothing may touch the web view after this.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void onLeftAreaClick(View view) {
        // The join point records this activity as both this and target, and the clicked view as
        // its single argument.
        JoinPoint joinPoint = Factory.makeJP(leftClickJoinPoint, this, this, view);
        try {
            // The closure carries the activity, view and join point. linkClosureAndJoinPoint ties
            // it to the join point before clickAfter receives it.
            BuriedAspect.aspectOf().clickAfter(new ExperienceShareOtherClickRunner(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything thrown on the way, checked or not, is passed on unchanged rather than
            // wrapped.
            throw ExperienceShareWebViewActivity.<RuntimeException>rethrow(thrown);
        }
    }

    private void onRightAreaClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(rightClickJoinPoint, this, this, view);
        try {
            // This is built like the left click, with its own static part and runner.
            BuriedAspect.aspectOf().clickAfter(new ExperienceShareClickRunner(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ExperienceShareWebViewActivity.<RuntimeException>rethrow(thrown);
        }
    }

    static final void finishWithRefresh(ExperienceShareWebViewActivity activity, View view, JoinPoint joinPoint) {
        // The result carries isRefresh = true, so the screen that opened this one can reload when
        // it comes back.
        activity.setResult(RESULT_OK, new Intent().putExtra("isRefresh", true));
        activity.finish();
    }

    static final void finishWithResult(ExperienceShareWebViewActivity activity, View view, JoinPoint joinPoint) {
        // This has the same outcome as finishWithRefresh: an OK result with isRefresh and then
        // finish.
        finishWithRefresh(activity, view, joinPoint);
    }

    static final void showSharePopup(ExperienceShareWebViewActivity activity, View view, JoinPoint joinPoint) {
        // The popup is made on the first share and reused afterwards, keeping the share data it
        // was given then.
        if (activity.sharePopup == null) {
            activity.sharePopup = new SharePopupWindow(activity, activity.shareData);
        }
        // The popup is anchored to the clicked view's window, at the bottom with no offset.
        activity.sharePopup.showAtLocation(view, android.view.Gravity.BOTTOM, 0, 0);
    }

    /**
     * Generic erasure lets any Throwable be thrown here without being declared. The
     * RuntimeException return type only lets callers write throw rethrow(...), because the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
