/*
 * Shows an H5 page in a WebView with a sticky native audio bar, and connects the two in both
 * directions. Page scripts call JavaScriptInterface methods on the WebView's bridge thread. Those
 * methods parse JSON and post messages to musicHandler, which runs on the main thread to start a
 * track, toggle play/pause or open a share popup. The shared play service reports back through the
 * OnPlayerEventListener callbacks, which move the seek bar and the play icon. Native button taps
 * are routed through BuriedAspect and then notify the page with javascript: URLs, and onResume
 * resyncs the bar with whatever is playing.
 */
package com.solsalor.yunque.activitys.music;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.bean.music.OnPlayerEventListener;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.utils.music.SystemUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts as the play service listener, the seek bar listener and the click listener at once; each
 * callback checks its source or the player state before touching views.
 */
public class CHCMusicListActivity extends AbsContentActivity implements OnPlayerEventListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Join point static parts used when click handlers report to BuriedAspect; ajc$preClinit fills
     * them from the static initializer before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private TitleBar mTitleBar;
    private WebView webView;
    private ProgressBar mPb;
    /**
     * When true, which is the default if the intent has no isBack extra, the back key steps
     * through WebView history first; when false, leaving reports isRefresh to the caller.
     */
    private boolean isBack = true;
    private int id;
    private String url;
    private String title = "";

    private FrameLayout father;
    private ImageView closeIcon, musicImg, play;
    private SeekBar seekBar;
    private TextView musicTitle, currentTime, totalTime;


    /**
     * Message codes that JavaScriptInterface posts and that musicHandler's switch dispatches.
     */
    private static final int jsToNativeAudioItem = 1001;
    private static final int jsToNativeShare = 1002;
    private static final int nativeToJS = 1003;
    private static final int jsToNativePlayPause = 1004;
    private boolean isDraggingProgress;//用户是否触摸拖动进度条

    static {
        // Runs once at class load, so both join point parts are set before onClick or the
        // title-bar handler first runs.
        ajc$preClinit();
    }

    //埋点切面使用的连接点信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("CHCMusicListActivity.java", CHCMusicListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.music.CHCMusicListActivity", "android.view.View",
                "v", "", "void"), 417);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.music.CHCMusicListActivity",
                "android.view.View", "v", "", "void"), 132);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Updates the time text only on steps of at least 1000, e.g. with 3000 last shown, 3400 is
        // skipped and 4000 is written and remembered.
        if (seekBar == this.seekBar && Math.abs(progress - mLastProgress) >= 1000) {
            currentTime.setText(formatTime(progress));
            mLastProgress = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Marks a drag so that onPublish stops overwriting the thumb position while the user holds
        // it.
        if (seekBar == this.seekBar) {
            isDraggingProgress = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar) {
            isDraggingProgress = false;
            // Seeking needs a loaded track; with nothing playing or paused, the bar snaps back to
            // 0.
            if (getPlayService().isPlaying() || getPlayService().isPausing()) {
                int pro = seekBar.getProgress();
                getPlayService().seekTo(pro);
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    @Override
    public void onPublish(int progress) {
        // Player ticks keep arriving during a drag and are dropped; after release the bar catches
        // up on the next tick.
        if (!isDraggingProgress) {
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // The guard keeps a zero percent from reaching the division below.
        if (percent > 0) {
            this.seekBar.setSecondaryProgress(this.seekBar.getMax() * 100 / percent);
        }
    }

    @Override
    public void onChange(Music music) {
        onChangeImpl(music);
    }

    @Override
    public void onPlayerPause() {
        // The selected state of play drives its icon: set while playing, cleared on pause and on
        // completion.
        play.setSelected(false);
    }

    @Override
    public void onPlayerStart() {
        play.setSelected(true);
    }

    @Override
    public void onMusicListUpdate() {

    }

    @Override
    public void onComplete() {
        play.setSelected(false);
    }

    /**
     * Last progress value written to currentTime; onChangeImpl resets it to 0 on each track change
     * so the throttle in onProgressChanged starts from the beginning.
     */
    private int mLastProgress;

    private void onChangeImpl(Music music) {
        // Null means there is no track, e.g. onResume before anything was played, so the views are
        // left as they are.
        if (music == null) return;
        // Any failure, such as a missing play service, is swallowed and can leave the bar partly
        // updated.
        try {
            GlideImageLoader.displayImage(mContext, music.getAppImageUrl(), R.drawable.app_icon, musicImg);
            seekBar.setProgress((int) getPlayService().getCurrentPosition());
            seekBar.setSecondaryProgress(0);
            // The maximum comes from the track's total time, which jsToNativeAudioItem has already
            // multiplied by 1000.
            seekBar.setMax((int) music.getTotalTime());
            mLastProgress = 0;
            currentTime.setText("00:00");
            totalTime.setText(formatTime(music.getTotalTime()));
            musicTitle.setText(music.getTitle());
            // Counts preparing as playing so the icon does not flicker while a new track loads.
            play.setSelected(getPlayService().isPlaying() || getPlayService().isPreparing());
        } catch (Exception e) {

        }
    }

    @Override
    public void onPrepared(Music music) {

    }

    private String formatTime(long time) {
        return SystemUtils.formatTime("mm:ss", time);
    }

    //点击事件交给埋点切面执行
    @Override
    public void onClick(View v) {
        // The click is not handled here: a join point for this call is built, and
        // BuriedAspect.clickAfter receives a closure over this activity, the view and that join
        // point; the handling itself is in onClick_aroundBody0, which takes the same three values.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new CHCMusicListActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ lets a checked Throwable from the aspect leave onClick without being
            // declared or wrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * Handles the two bar buttons; any other view, including the sticky bar registered in
     * initMusicView, falls to default and does nothing.
     */
    static final void onClick_aroundBody0(CHCMusicListActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.iv_play:
                // Toggles first, then reads the new state: the icon, the close button and the
                // page's playPause call all follow what the service reports afterwards, so close
                // shows only when playback is not running.
                activity.play();
                activity.play.setSelected(activity.getPlayService().isPlaying() || activity.getPlayService().isPreparing());
                if (activity.getPlayService().isPlaying()) {
                    activity.closeIcon.setVisibility(View.GONE);
                    activity.webView.loadUrl("javascript:playPause('continue')");
                } else {
                    activity.closeIcon.setVisibility(View.VISIBLE);
                    activity.webView.loadUrl("javascript:playPause('pause')");
                }
                break;
            case R.id.iv_close:
                // Stops playback, hides the whole bar and tells the page the audio view closed, so
                // the page and the bar agree.
                activity.getPlayService().stop();
                activity.father.setVisibility(View.GONE);
                activity.webView.loadUrl("javascript:nativeToJS('closeAudioView')");
                break;

            default:
                break;
        }
    }

    private SharePopupWindow shareDialog;
    /**
     * 是否需要清除WebView的history栈
     */
    private boolean needClearHistory;

    /**
     * 提供给H5页面调用的本地方法
     */
    public class JavaScriptInterface {
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * Loading about:blank first clears the current page; needClearHistory then makes
         * doUpdateVisitedHistory wipe history once, so back does not return to the blank or
         * earlier entries.
         */
        private void reloadUrl() {
            if (webView == null || TextUtils.isEmpty(url)) {
                return;
            }
            webView.loadUrl("about:blank");
            webView.loadUrl(url);
            needClearHistory = true;
        }

        /**
         * Called on the WebView's bridge thread, not the main thread, so it only posts a message
         * and leaves player and view work to musicHandler.
         */
        @JavascriptInterface
        public void playPause(String status) {
            Message msg = musicHandler.obtainMessage();
            msg.what = jsToNativePlayPause;
            musicHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void appBuryingPointEntrust(String message) {
        }

        @JavascriptInterface
        public void jsToNativeAudioItem(final String message) {
            Music music = null;
            try {
                // Parses the page's JSON into Music; the class is looked up by name, which is why
                // ClassNotFoundException is caught.
                music = (Music) new Gson().fromJson(message, Class.forName("com.solsalor.bean.music.Music"));
                // Scales the page's total time by 1000, e.g. 215 becomes 215000, the value
                // onChangeImpl later uses as the seek bar maximum and shows in totalTime.
                music.setTotalTime(music.getTotalTime() * 1000);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Returns quietly when nothing was parsed; otherwise the Music object travels to the
            // main thread in msg.obj.
            if (music == null) return;
            else {
                Message msg = musicHandler.obtainMessage();
                msg.what = jsToNativeAudioItem;
                msg.obj = music;
                musicHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        public void jsToNativeShare(final String message) {
            JsonToShare jsonToShare = null;
            try {
                // Same pattern as jsToNativeAudioItem: it parses on the bridge thread, then posts
                // the result as msg.obj for musicHandler to show the share popup.
                jsonToShare = (JsonToShare) new Gson().fromJson(message, Class.forName("com.solsalor.yunque.activitys.music.JsonToShare"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            if (jsonToShare == null) return;
            else {
                Message msg = musicHandler.obtainMessage();
                msg.what = jsToNativeShare;
                msg.obj = jsonToShare;
                musicHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        public void jsToNativeBack() {
                finish();
        }

        @JavascriptInterface
        public void netErrorRetry() {
            // Checks connectivity first, so the page gets a toast instead of another failed load.
            if (!ConnectUtil.isAvailable(mContext)) {
                // 提示网络连接失败
                CommonUtils.showToast(getString(R.string.network_err));
                return;
            }
            // reloadUrl drives the WebView, which must be used on the main thread, hence the post
            // to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    reloadUrl();
                }
            });
        }

        @JavascriptInterface
        public void netErrorBack() {
            finish();
        }
    }

    /**
     * Created with no Looper argument while the activity is constructed, so it is bound to the
     * main thread and its messages run there.
     */
    private Handler musicHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case jsToNativeShare:
                    shareBody share = new shareBody(((JsonToShare) msg.obj));
                    share.setType(1);
                    // Only one share popup at a time: an open one is dismissed before its
                    // replacement is shown at the bottom of the WebView.
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                    shareDialog = new SharePopupWindow(mContext, share);
                    shareDialog.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
                    break;

                case jsToNativePlayPause:
                        // Without a play service there is nothing to toggle and the message is
                        // dropped; the close button shows only if the toggle left playback not
                        // running.
                        if (MusicControl.Companion.get().getPlayService() != null) {
                            play();
                            play.setSelected(getPlayService().isPlaying() || getPlayService().isPreparing());
                            if (getPlayService().isPlaying()) {
                                closeIcon.setVisibility(View.GONE);
                            } else {
                                closeIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    break;

                case jsToNativeAudioItem:
                        if (MusicControl.Companion.get().getPlayService() != null) {
                            // Shows the bar and fills in title, times and seek bar maximum from
                            // the new track before play starts it.
                            father.setVisibility(View.VISIBLE);
                            closeIcon.setVisibility(View.GONE);
                            onChangeImpl((Music) msg.obj);
                            getPlayService().play((Music) msg.obj);
                        }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onTimer(long remain) {

    }

    @Override
    protected void initTitleBar() {
        // The title bar's left area goes through onLeftAreaClick, which reports the click to
        // BuriedAspect before the screen closes.
        mTitleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
        mTitleBar.setMidText(title);
    }

    /**
     * Without extras nothing is loaded and url stays null, which reloadUrl then treats as nothing
     * to reload.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                url = bundle.getString("url");
                id = bundle.getInt("id");
                title = bundle.getString("title");
                isBack = getIntent().getBooleanExtra("isBack", true);
                // Relies on setWebViewSetting having already run, so the JS interface and clients
                // are attached before the first page starts.
                webView.loadUrl(url);
            }
        }
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_webview);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        //获取状态栏高度
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        webView = (WebView) findViewById(R.id.webview);
        mPb = (ProgressBar) findViewById(R.id.pb);

        setWebViewSetting(webView);
        // Order matters: settings and the JS bridge come first, then the initial load, then the
        // native bar views that the callbacks use.
        initIntent();
        initMusicView();
        AndroidBug5497Workaround.assistActivity(this);
    }

    private void initMusicView() {
        father = (FrameLayout) findViewById(R.id.sticky);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        musicImg = (ImageView) findViewById(R.id.iv_icon);
        musicTitle = (TextView) findViewById(R.id.tv_title);
        currentTime = (TextView) findViewById(R.id.tv_current);
        totalTime = (TextView) findViewById(R.id.tv_total);
        closeIcon.setOnClickListener(this);
        seekBar = (SeekBar) findViewById(R.id.sb_progress);
        seekBar.setOnSeekBarChangeListener(this);
        play = (ImageView) findViewById(R.id.iv_play);
        play.setOnClickListener(this);
        // father gets a listener too, but onClick_aroundBody0 has no case for it, so taps on the
        // bar background do nothing.
        father.setOnClickListener(this);

    }

    private void play() {
        // playPause flips between playing and paused, and callers read the resulting state right
        // after.
        getPlayService().playPause();
    }

    /**
     * 设置webview的属性
     */
    @SuppressLint("JavascriptInterface")
    public void setWebViewSetting(WebView webView) {
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The interface object is kept in JSInterface and exposed to page scripts as
        // AndroidJSInterface, so its @JavascriptInterface methods can be called by that name.
        JSInterface = new JavaScriptInterface(this);
        webView.addJavascriptInterface(JSInterface, "AndroidJSInterface");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);//不支持缩放

        webSettings.setDomStorageEnabled(true);
        //设置缓存大小
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);//缓存空间8M
        webSettings.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        //允许加载部分混合内容（不含脚本）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content such as images.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        //如果api>18 可以加载图片，否则关闭图片的加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Images are only deferred below KitKat, and onPageStarted turns automatic loading
            // back on once a page starts.
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebViewClient(mWebClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Shows the bar on any progress while it is hidden and hides it at 100, e.g. 30
                // shows it and 100 hides it, so each new load brings it back.
                if (View.GONE == mPb.getVisibility()) {
                    mPb.setVisibility(View.VISIBLE);
                }
                if (newProgress == 100) {
                    mPb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // Below Android M there is no separate HTTP error callback, so a title containing
                // 404, 500 or Error is the cue to switch to the local error page.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500")
                            || title.contains("Error")) {
                        WebViewGotoError(view);
                    }
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });
        adjustFontSize(webSettings);
    }

    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
            // Downloads are handed to another app through ACTION_VIEW; if no app can open the
            // link, the request is dropped without notice.
            Uri uri = Uri.parse(s);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    private void WebViewGotoError(WebView webView) {
        webView.loadUrl("about:blank");// 避免出现默认的错误界面
        // Loads the bundled asset page in place of the failed one.
        webView.loadUrl("file:///android_asset/index.html");
    }


    /**
     * 设置字体大小
     *
     * @param webSettings
     */
    private void adjustFontSize(WebSettings webSettings) {
        // Maps screen density to a default zoom: high, extra-high and 213 (the value of
        // DisplayMetrics.DENSITY_TV) use FAR, low uses CLOSE, and medium or anything else, e.g.
        // 480, uses MEDIUM.
        int densityDpi = ViewUtil.getDisplayMetrics().densityDpi;
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // A wide viewport with overview mode makes pages fit the screen width on first load.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果按下的是返回键且历史记录里能回退到上一个页面且可用，回退加载那个页面.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isBack && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // For any key not consumed above, a false isBack records an isRefresh result before the
        // default handling runs.
        if (!isBack) {
            setResult(RESULT_OK, new Intent().putExtra("isRefresh", true));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Registers for player events each time the screen returns, then pulls the current
            // track and state so the bar matches playback changed elsewhere.
            MusicControl.Companion.get().getPlayService().setOnPlayEventListener(this);
            onChangeImpl(getPlayService().getPlayingMusic());
            // The bar shows only with a track playing or paused, and close is offered only while
            // paused.
            if (getPlayService().isPausing() || getPlayService().isPlaying()) {
                father.setVisibility(View.VISIBLE);
                if (getPlayService().isPausing()) {
                    closeIcon.setVisibility(View.VISIBLE);
                } else {
                    closeIcon.setVisibility(View.GONE);
                }
            } else {
                father.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        // Any share popup still open on return is closed.
        if (shareDialog != null && shareDialog.isShowing())
            shareDialog.dismiss();
    }

    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded inside this WebView instead of being handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clearing only after the reload's entry is recorded leaves the reloaded page as the
            // only history entry.
            if (needClearHistory) {
                webView.clearHistory();
                needClearHistory = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            //判断网页加载失败的情况
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                WebViewGotoError(view);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       android.net.http.SslError error) {
            handler.cancel(); // 证书校验失败时取消加载
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Turns image loading back on if the pre-KitKat branch of setWebViewSetting turned it
            // off.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }
    };

    //标题栏返回点击交给埋点切面执行
    private void onLeftAreaClick(View view) {
        // Same routing as onClick, using the second join point part; the close logic is in
        // _lambda$initTitleBar$0_aroundBody2.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new CHCMusicListActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void _lambda$initTitleBar$0_aroundBody2(CHCMusicListActivity activity, View view, JoinPoint joinPoint) {
        // Reports isRefresh to the caller whatever isBack is, then closes.
        activity.setResult(RESULT_OK, new Intent().putExtra("isRefresh", true));
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // JavaScript is turned off and history cleared before destroy, and any Throwable from
        // destroy is ignored so that onDestroy completes.
        if (webView != null) {
            //先从父布局移除，再销毁
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {
            }
        }
    }

    /**
     * The unchecked cast to T, which is inferred as an unchecked type at the call sites, rethrows
     * any Throwable as it is; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the bridge object registered in setWebViewSetting for the life of the activity.
     */
    JavaScriptInterface JSInterface;


}
