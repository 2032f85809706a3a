/*
 * Hosts an H5 page in a WebView inside an activity, with a title bar, progress bar and share
 * popup. Callers start it through activityJump or an Intent carrying the url and flags.
 * installViews configures the WebView first, then initIntent reads the extras and loads the url,
 * and initTitleBar reads the title, showTitle and showBottom fields stored there. Page scripts
 * call back in through the JsBridge object registered as "AndroidJSInterface", and share requests
 * are relayed to shareHandler, which shows the SharePopupWindow. Load errors swap in a local asset
 * page, and needClearHistory lets a retried load drop the earlier history entries.
 */
package com.solsalor.yunque.activitys.webs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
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
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.bean.healthKnowledge.favEduBodyBase;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.music.JsonToShare;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;

@SuppressWarnings("deprecation")
public class CommonWebViewActivity extends AbsContentActivity {

	private WebView webView;
	private ProgressBar progressBar;
	private TitleBar titleBar;
	private String url;
	private String title = "";
	/**
	 * Defaults to true and is overwritten by the "isBack" extra; when false, the back key skips
	 * WebView back navigation and returns RESULT_OK with isRefresh set.
	 */
	private boolean isBack = true;
	private boolean showTitle;
	private boolean showBottom;
	private SharePopupWindow sharePopup;
	private shareBody shareBody;
	JsBridge jsBridge;
	/**
	 * Set by reloadPage and consumed once in doUpdateVisitedHistory, so only one history update
	 * clears the back stack.
	 */
	private boolean needClearHistory;
	private favEduBodyBase favEdu;

	/**
	 * 跳转入口
	 * 
	 * @param mContext 上下文
	 * @param url h5地址
	 * @param showTitle 是否显示标题
	 */
	public static void activityJump(Context mContext, String url, boolean showTitle) {
		// Only url and show_title are passed here, so initIntent finds no "title", "isBack" or
		// share-related extras for pages opened this way.
		Intent intent = new Intent(mContext, CommonWebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("show_title", showTitle);
		mContext.startActivity(intent);
	}

	@Override
	protected void registerEvents() {

	}

	@Override
	protected void installViews() {
		setContentView(R.layout.activity_common_webview);
		titleBar = (TitleBar) findViewById(R.id.common_web_titlebar);
		webView = (WebView) findViewById(R.id.common_web_webview);
		progressBar = (ProgressBar) findViewById(R.id.pb);

		// Settings, the JS interface and the clients are installed before initIntent, because
		// initIntent calls loadUrl and the first page must already see them.
		setWebViewSetting(webView);

		initIntent();

		AndroidBug5497Workaround.assistActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			// The WebView is detached from its parent before being stopped and destroyed, so the
			// destroyed view is no longer part of the layout.
			ViewParent parent = webView.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(webView);
			}
			webView.stopLoading();
			webView.getSettings().setJavaScriptEnabled(false);
			webView.clearHistory();
			webView.clearView();
			webView.removeAllViews();
			// Any failure from destroy is swallowed so teardown cannot crash onDestroy.
			try {
				webView.destroy();
			} catch (Throwable ex) {
			}
		}
	}

	/**
	 * 返回键：WebView可后退且当前页不是初始url时，WebView后退并消费事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example: the initial url is A and the page is now B with history, so the WebView goes
		// back and the event is consumed; once the page is A again, the key falls through and the
		// activity handles it.
		if (keyCode == KeyEvent.KEYCODE_BACK && isBack) {
			if (webView.canGoBack()) {
				if (!url.equals(webView.getUrl())) {
					webView.goBack();
					return true;
				}
			}
		}
		// The result is set before super handles the key, so it is in place when the activity
		// closes.
		if (!isBack) {
			setResult(Activity.RESULT_OK, new Intent().putExtra("isRefresh", true));
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 处理activity生命周期回调
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Calls a page-defined JS function with '1' on resume and '0' on stop, telling the page
		// whether the app is in the foreground.
		webView.loadUrl("javascript:ApplicationActiveStatusNotification('1')");
	}

	@Override
	protected void onStop() {
		super.onStop();
		webView.loadUrl("javascript:ApplicationActiveStatusNotification('0')");
	}

	/**
	 * webview相关配置
	 */
	public void setWebViewSetting(WebView view) {
		view.requestFocus();
		view.setFocusableInTouchMode(true);
		WebSettings webSettings = view.getSettings();
		webSettings.setJavaScriptEnabled(true);
		jsBridge = new JsBridge(this);
		view.addJavascriptInterface(jsBridge, "AndroidJSInterface");
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许打开js打开窗口
		webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
		webSettings.setBlockNetworkImage(false);// 是否阻塞加载网络图片 协议http or https
		webSettings.setSupportZoom(false);// 是否支持缩放

		webSettings.setDomStorageEnabled(true);

		// 8 * 1024 * 1024 = 8,388,608 bytes of app cache, stored under the application's cache
		// directory.
		webSettings.setAppCacheMaxSize(8 * 1024 * 1024);//设置缓冲大小，我设的是8M
		webSettings.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());

		webSettings.setAllowFileAccess(true);
		webSettings.setAppCacheEnabled(true);   // 设置启用缓存

		// Below KitKat, images start disabled; onPageStarted turns them back on once each page
		// begins loading.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webSettings.setLoadsImagesAutomatically(true);
		} else {
			webSettings.setLoadsImagesAutomatically(false);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Remote debugging of page content is enabled only when the app carries the debuggable
			// flag.
			WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		}

		view.setDownloadListener(new DownloadListenerImpl());

		view.setWebViewClient(webViewClient);
		view.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Any progress callback re-shows a hidden bar, and reaching 100 hides it again.
				if (progressBar != null && View.GONE == progressBar.getVisibility()) {
					progressBar.setVisibility(View.VISIBLE);
				}
				if (progressBar != null && newProgress == 100) {
					progressBar.setVisibility(View.GONE);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// Only below Marshmallow is the title used to detect errors; for example, the
				// title "404 Not Found" makes the view load blank and then the bundled asset page.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					if (title.contains("404") || title.contains("500") || title.contains("Error")) {
						//处理网页加载失败时
						view.loadUrl("about:blank");// 避免出现默认的错误界面
						view.loadUrl("file:///android_asset/index.html");
					}
				}
			}
		});

		DisplayMetrics metrics = ViewUtil.getDisplayMetrics();
		int mDensity = metrics.densityDpi;
		// Traced by densityDpi: 240 gives FAR, 160 gives MEDIUM, 120 gives CLOSE, XHIGH and TV
		// give FAR, and any other value, such as 480, falls through to MEDIUM.
		if (mDensity == 240) {
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (mDensity == 160) {
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		} else if (mDensity == 120) {
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		} else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (mDensity == DisplayMetrics.DENSITY_TV) {
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else {
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		}

		webSettings.setUseWideViewPort(true);// 是否使用 wide viewport
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 页面自适应手机屏幕
		webSettings.setLoadWithOverviewMode(true);// 是否使用概览视图模式
	}

	/**
	 * WebViewClient的一些简单配置
	 */
	WebViewClient webViewClient = new WebViewClient() {

		@Override
		public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
			super.doUpdateVisitedHistory(view, url, isReload);
			// The first history update after a retry clears the back stack, so back cannot return
			// to the error page; the flag is reset so later navigations keep their history.
			if (needClearHistory) {
				webView.clearHistory();
				needClearHistory = false;
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			if (!webView.getSettings().getLoadsImagesAutomatically()) {
				webView.getSettings().setLoadsImagesAutomatically(true);
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Only connect, timeout and host-lookup failures are replaced with the asset page;
			// other error codes keep the WebView's own handling.
			if (errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT || errorCode == ERROR_HOST_LOOKUP) {
				//处理网页加载失败时
				view.loadUrl("about:blank");// 避免出现默认的错误界面
				view.loadUrl("file:///android_asset/index.html");
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link loads in this same WebView, and returning true tells the WebView the host
			// has handled the navigation.
			view.loadUrl(url);
			return true; // 以WebView方式打开
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// 证书校验失败时交由默认处理（取消加载）
			super.onReceivedSslError(view, handler, error);
		}
	};

	private class DownloadListenerImpl implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
				long contentLength) {

			// Downloads are handed to whatever app views the URL; if none exists, the exception is
			// swallowed and nothing happens.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
			}
		}
	}

	/**
	 * 初始化JS桥
	 */
	public class JsBridge {
		/**
		 * Kept for the connectivity check in netErrorRetry.
		 */
		Context context;
		JsBridge(Context context){
			this.context = context;
		}

		/**
		 * JavascriptInterface methods run on a WebView background thread, not the UI thread, so
		 * the methods below hand UI work to the main looper.
		 */
		@JavascriptInterface
		public void appBuryingPointEntrust(String data) {
		}

		@JavascriptInterface
		public void jsToNativeBack(){
			finish();
		}

		@JavascriptInterface
		public void jsToNativeShare(String data) {
			Gson gson = new Gson();
			JsonToShare shareData = null;
			try {
				// The page's JSON is parsed into JsonToShare, and only a non-null result is
				// forwarded to the UI thread.
				shareData = (JsonToShare) gson.fromJson(data, Class.forName("com.solsalor.yunque.activitys.music.JsonToShare"));
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			if (shareData != null){
				// what = 1 is the only value shareHandler acts on.
				Message msg = shareHandler.obtainMessage();
				msg.what = 1;
				msg.obj = shareData;
				shareHandler.sendMessage(msg);
			}
		}

		@JavascriptInterface
		public void backCertificateTest(){
			finish();
		}

		@JavascriptInterface
		public void netErrorRetry(){
			// When offline, the page stays as it is and a toast is shown instead of reloading.
			if (!ConnectUtil.isAvailable(context)){
				CommonUtils.showToast(getString(R.string.WebViewActivity_1));
				return;
			}
			// Reloading touches the WebView, so it is posted to the main looper rather than run on
			// the bridge thread.
			new Handler(Looper.getMainLooper()).post(() -> reloadPage());
		}

		@JavascriptInterface
		public void netErrorBack(){
			finish();
		}

		private void reloadPage(){
			if (webView == null || TextUtils.isEmpty(url)){
				return;
			}
			// The blank page clears the error content before the original url loads again.
			webView.loadUrl("about:blank");// 避免出现默认的loading
			webView.loadUrl(url);
			needClearHistory = true;// 网络请求error 重新加载的页面不能包含在历史记录中
		}
	}

	//分享弹框
	private Handler shareHandler =  new Handler() {
		// The no-argument Handler binds to the looper of the thread creating the activity, so the
		// popup is shown from there.
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1){
				JsonToShare jsonData = (JsonToShare) msg.obj;
				shareBody mShareBody = new shareBody(jsonData);
				mShareBody.setShareId(jsonData.getId());
				// An existing popup is reused, and setBody replaces its content with the page's
				// share data.
				if (null != sharePopup) {
					sharePopup.setBody(mShareBody);
					sharePopup.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
				} else {
					sharePopup = new SharePopupWindow(mContext, mShareBody);
					sharePopup.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
				}
			}
		}
	};


	/**
	 * 获取页面设定参数、初始化views
	 */
	private void initIntent() {
		Intent intent = getIntent();
		if (null != intent) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// Extras are read only when the Intent has a bundle; otherwise url stays null and
				// nothing is loaded.
				url = bundle.getString("url");
				title = bundle.getString("title");
				boolean isTest = getIntent().getBooleanExtra("isTest", false);
				boolean isZoom = getIntent().getBooleanExtra("none_zoom", true);
				int patientEduId = getIntent().getIntExtra("patient_edu_id", 0);
				isBack = getIntent().getBooleanExtra("isBack", true);
				showTitle = getIntent().getBooleanExtra("show_title", true);

				// Share data and showBottom are set only for a non-empty url, but loadUrl below
				// still runs either way.
				if (!TextUtils.isEmpty(url)) {
					// 收藏教育
					if (bundle.getBundle("fav_edu_bundle") != null) {
						Bundle bundle2 = bundle.getBundle("fav_edu_bundle");
						// The favourite's header name becomes the first share title for the
						// title-bar share button.
						favEdu = bundle2.getParcelable("fav_edu_info");

						shareBody = new shareBody();
						shareBody.setShareUrl(url);
						shareBody.setTitle1(favEdu.getHeader_name());
						shareBody.setTitle2(getString(R.string.share_title2));
					}
					// 随访教育
					if (getIntent().getParcelableExtra("patient_edu_info") != null) {
						GetPatEduContentBody patEduContent = getIntent().getParcelableExtra("patient_edu_info");
					}
					showBottom = bundle.getBoolean("show_bot");
				}
				webView.loadUrl(url);
			}
		}
	}

	@Override
	protected void initTitleBar() {
		// The share icon and its click handler are installed only when showBottom was read as
		// true.
		titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
		titleBar.setMidText(title);
		titleBar.setPartTwoVisiable(showTitle);
		titleBar.setLineVisiable(showTitle);
		if (showBottom) {
			titleBar.setRightImg(R.drawable.ph_share_icon);
			titleBar.setRightAreaClickListener(view -> onRightAreaClick(view));
		}
	}

	void onLeftAreaClick(View view) {
		// The left area always returns RESULT_OK with isRefresh, whatever isBack is.
		setResult(Activity.RESULT_OK, new Intent().putExtra("isRefresh", true));
		finish();
	}

	void onRightAreaClick(View view) {
		// Sharing stops when the auth check fails. A reused popup keeps its last body, so after a
		// page-triggered share this shows that page's data rather than the initIntent shareBody.
		if (!CheckAuthManager.getInstance().checkAuth(mContext,AuthCode.AuthCode009028.getCode())) {
			return;
		}
		if (null != sharePopup) {
			sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		} else {
			sharePopup = new SharePopupWindow(this, shareBody);
			sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		}
	}

}
