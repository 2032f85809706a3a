/*
 * Shows a health cartoon in a WebView and lets the user download it or push it to residents,
 * WeChat or an IM session. installViews reads the content from the intent, configures the WebView
 * and loads its short URL. The page then calls back through CartoonJsInterface or handleMessage,
 * and both move their work onto the main thread before touching views. A download runs in order
 * through the storage-permission check, a server eligibility request and CartoonDownloadManager,
 * and the title bar follows CartoonDownloadStatusChangeEvent. The fields eduContent, shortUrl,
 * contentUrl and the selection fields are shared across these paths.
 */
package com.solsalor.yunque.activitys.webs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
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
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.HttpManagerUtils;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.getLimit.GetLimitBean;
import com.torvoza.getLimit.GetLimitRequest;
import com.torvoza.getLimit.GetLimitService;
import com.torvoza.requestIfcandownloadcartoon.GetIfCanDownloadCartoonBody;
import com.torvoza.requestIfcandownloadcartoon.GetIfCanDownloadCartoonRequest;
import com.torvoza.requestIfcandownloadcartoon.GetIfCanDownloadCartoonService;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.activitys.mainpage.home.JavaScriptInterface;
import com.solsalor.yunque.activitys.patienteduknowledge.CartoonDownloadInfo;
import com.solsalor.yunque.activitys.patienteduknowledge.CartoonDownloadManager;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.eventbus.CartoonDownloadStatusChangeEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.MsgPushPopupWindow;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.ex.DbException;

/**
 * 健康漫画页面，支持下载漫画与推送给患者。
 */
public class CartoonWebViewActivity extends WebViewActivity implements JavaScriptInterface.handMessageListener {

	/**
	 * Set to this activity in installViews; the popups, dialogs and intents below use it as their
	 * Context.
	 */
	protected Context context;
	WebView webView;
	ProgressBar progressBar;
	CartoonJsInterface jsInterface;
	TitleBar titleBar;
	private MsgPushPopupWindow pushPopupWindow;

	/**
	 * URL the WebView displays and reloads. It is taken from the content's short URL, and is
	 * separate from contentUrl, which is what gets downloaded.
	 */
	String shortUrl;
	/**
	 * Download source: the high-definition link when it is non-empty, otherwise the plain link.
	 * startDownload checks it with the server and saveDownloadInfo downloads from it.
	 */
	public String contentUrl;

	/**
	 * Only assigned when the intent has a page_resource extra, so it stays 0 otherwise;
	 * getPageSource passes it to the page's script.
	 */
	public int pageResource;
	public String sessionId;
	/**
	 * Resident selection. Its fields are public and are not assigned in this class. selectedCount
	 * decides the branch in confirmChoose and showPushPopup, so it should agree with selectedIds.
	 */
	public int selectedCount = 0;
	public String selectedNames;
	public ArrayList<Integer> selectedIds = new ArrayList<>();
	/**
	 * One-shot flag. reloadPage sets it and doUpdateVisitedHistory consumes it.
	 */
	boolean clearHistoryPending;
	GetPatEduContentBody eduContent;
	private LinearLayout rightArea;

	String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

	/**
	 * Keeps every navigation inside this WebView and replaces network-failure pages with the
	 * bundled asset page.
	 */
	WebViewClient webViewClient = new WebViewClient() {


		@Override
		public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
			super.doUpdateVisitedHistory(view, url, isReload);
			// Only the first history update after reloadPage clears the back list; the flag is
			// then reset, so later navigation builds history normally.
			if (clearHistoryPending) {
				CartoonWebViewActivity.this.webView.clearHistory();
				clearHistoryPending = false;
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Below KitKat setWebViewSetting turns automatic image loading off; it is switched
			// back on as soon as a page starts.
			if (!webView.getSettings().getLoadsImagesAutomatically()) {
				webView.getSettings().setLoadsImagesAutomatically(true);
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Only connection, timeout and DNS failures swap in the asset page; every other error
			// code keeps the WebView's default handling.
			switch (errorCode) {
				case ERROR_CONNECT:
				case ERROR_TIMEOUT:
				case ERROR_HOST_LOOKUP:
					// Loading about:blank first removes the failed content before the local page
					// replaces it.
					view.loadUrl("about:blank");// 避免出现默认的错误界面
					view.loadUrl("file:///android_asset/index.html");
					break;
				default:
					break;
			}
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// 证书校验失败时不继续加载
			handler.cancel();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loading the URL here keeps every link inside this WebView
			// instead of handing it to another app.
			view.loadUrl(url);
			return true;
		}
	};

	/**
	 * JavaScript bridge calls arrive off the main thread. A one-item Observable observed on the
	 * main thread moves the dispatch there, and the emitted 1 is only a trigger that
	 * dispatchMessage ignores.
	 */
	@SuppressLint("CheckResult")
	@Override
	public void handleMessage(final String methodName, final String json, final JSONObject proxy) {
		@SuppressLint("CheckResult")
		Observable<Integer> setW = Observable.create(new ObservableOnSubscribe<Integer>() {
			@Override
			public void subscribe(ObservableEmitter<Integer> e) throws Exception {
				e.onNext(1);
				e.onComplete();
			}
		});
		setW.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
			@Override
			public void accept(Integer integer) throws Exception {
				dispatchMessage(methodName, json, proxy, integer);
			}
		});
	}


	/**
	 * Calls a method of this class by name, passing the page's payload and proxy.
	 * getDeclaredMethod only looks at methods declared directly on the runtime class with a
	 * (String, JSONObject) signature; inherited ones are not found. A missing method or a throwing
	 * target is printed and dropped, so the page gets no error.
	 */
	private void dispatchMessage(String methodName, String motion, JSONObject proxy, Integer v) throws Exception {
		try {
			Method m = getClass().getDeclaredMethod(methodName, new Class[]{String.class, JSONObject.class});
			m.invoke(this, new Object[]{motion, proxy});
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initTitleBar() {
		titleBar.setMidText("健康漫画");
		// The left area closes the page; the right area starts the download flow in
		// onRightAreaClick.
		titleBar.setLeftAreaClickListener(v -> {
								onLeftAreaClick(v);
		});
		titleBar.setRightTextWithGlideImage("下载", R.drawable.shape_btn_background_green_corner, com.netease.nim.uikit.R.color.cl_449284);
		titleBar.setRightAreaClickListener(v -> {
														onRightAreaClick(v);
		});
	}

	@Override
	protected void registerEvents() {

	}

	@Override
	public void setWebViewSetting(WebView view) {


		// Sets up the bridge, caching, clients and zoom. installViews calls it before the first
		// loadUrl, so the interfaces and clients are in place when the page runs.
		view.requestFocus();
		view.setFocusableInTouchMode(true);

		WebSettings settings = view.getSettings();

		settings.setJavaScriptEnabled(true);
		// One interface object is registered under three names, so page scripts using any of these
		// names reach the same methods and share one state.
		view.addJavascriptInterface(jsInterface = new CartoonJsInterface(this, this), "AndroidJSInterface");
		view.addJavascriptInterface(jsInterface, "__rocAndroid");
		view.addJavascriptInterface(jsInterface, "__picaAndroid");
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(true);
		settings.setBlockNetworkImage(false);
		settings.setSupportZoom(false);
		settings.setDomStorageEnabled(true);
		// 1024 * 1024 * 8 = 8,388,608 bytes, that is 8 MB of app cache, stored in the
		// application's cache directory.
		settings.setAppCacheMaxSize(1024 * 1024 * 8);
		String appCachePath = YunqueApp.getApp().getCacheDir().getAbsolutePath();
		settings.setAppCachePath(appCachePath);
		settings.setAllowFileAccess(true);
		settings.setAppCacheEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			view.getSettings().setLoadsImagesAutomatically(true);
		} else {
			view.getSettings().setLoadsImagesAutomatically(false);
		}
		view.setDownloadListener(new ExternalDownloadListener());
		view.setWebViewClient(webViewClient);

		view.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// The bar shows again whenever a load reports progress while it is hidden, and it
				// hides at 100. Each new page load therefore briefly brings it back.
				if (progressBar == null) {
					return;
				}
				if (progressBar.GONE == progressBar.getVisibility()) {
					progressBar.setVisibility(progressBar.VISIBLE);
				}

				if (newProgress == 100) {
					progressBar.setVisibility(progressBar.GONE);
				}
			}

			@SuppressLint("NewApi")
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// Only below Android 6.0: a title containing 404, 500 or Error is treated as a
				// failed load and replaced with the asset page.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
					view.loadUrl("about:blank");// 避免出现默认的错误界面
					view.loadUrl("file:///android_asset/index.html");
				}
			}
		});

		DisplayMetrics dm = ViewUtil.getDisplayMetrics();
		int dens = dm.densityDpi;

		// Maps screen density to default zoom: 240 (high), 320 (extra high) and 213 (TV) use FAR,
		// 120 (low) uses CLOSE, and 160 and every other value use MEDIUM. For example, a 480 dpi
		// device reaches the else branch and gets MEDIUM.
		if (dens == 240) { // DisplayMetrics.DENSITY_HIGH
			settings.setDefaultZoom(ZoomDensity.FAR);
		} else if (dens == 160) { // DisplayMetrics.DENSITY_MEDIUM
			settings.setDefaultZoom(ZoomDensity.MEDIUM);
		} else if (dens == 120) { // DisplayMetrics.DENSITY_LOW
			settings.setDefaultZoom(ZoomDensity.CLOSE);
		} else if (dens == 320) {
			settings.setDefaultZoom(ZoomDensity.FAR);
		} else if (dens == 213) {
			settings.setDefaultZoom(ZoomDensity.FAR);
		} else {
			settings.setDefaultZoom(ZoomDensity.MEDIUM);
		}

		settings.setUseWideViewPort(true);
		settings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
		settings.setLoadWithOverviewMode(true);
	}

	@Override
	protected void installViews() {
		// The views must be found before setWebViewSetting, which uses progressBar through the
		// chrome client.
		setContentView(R.layout.activity_web_view);
		context = this;
		titleBar = (TitleBar) findViewById(R.id.titleBar);
		webView = (WebView) findViewById(R.id.wv_article);
		progressBar = (ProgressBar) findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
		rightArea = titleBar.getRight_area();

		progressBar.setVisibility(View.VISIBLE);
		setWebViewSetting(webView);
		AndroidBug5497Workaround.assistActivity(this);
		if (getIntent() != null) {
			if (getIntent().hasExtra("page_resource")) {
				this.pageResource = getIntent().getIntExtra("page_resource", -1);
			}
			if (getIntent().hasExtra("session_id")) {
				this.sessionId = getIntent().getStringExtra("session_id");
			}
			// The parcelable content supplies both URLs. When it is absent, shortUrl stays null
			// while loadUrl is still called with it.
			eduContent = getIntent().getParcelableExtra("patient_edu");
			if (eduContent != null) {
				shortUrl = eduContent.getShort_url();
				// Example: with a high-definition link "hd.jpg" and a link "sd.jpg", contentUrl
				// becomes "hd.jpg"; with an empty high-definition link it becomes "sd.jpg".
				if (!TextUtils.isEmpty(eduContent.getHigh_definition_link())) {
					contentUrl = eduContent.getHigh_definition_link();
				} else {
					contentUrl = eduContent.getLink();
				}
			}
			webView.loadUrl(shortUrl);

		}
		addTag(rightArea, "006007");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (null != webView) {
			// The WebView is detached from its parent and stopped, and JavaScript is turned off,
			// before destroy, so no script or load runs into a torn-down view. Any failure from
			// destroy itself is swallowed.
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
		// The popup registers itself with EventBus when it is created, so it is unregistered here
		// to match.
		if (null != pushPopupWindow) {
			EventBus.getDefault().unregister(pushPopupWindow);
		}
	}

	@Subscribe
	public void onEventMainThread(CartoonDownloadStatusChangeEvent event) {
		if (event.getCartoonDownloadInfo()!=null) {
			DownloadState state = event.getCartoonDownloadInfo().getState();
			switch (state) {
				case STARTED:
					titleBar.setRightTextWithGlideImage("下载中", R.drawable.jiankang_xiazai, com.netease.nim.uikit.R.color.cl_449284);
					break;
				case FINISHED:
					titleBar.setRightTextWithGlideImage("已下载", R.drawable.jiankang_yixiazai, com.netease.nim.uikit.R.color.cl_gray_999999);
					break;
			}
		}
	}


	/**
	 * Methods the page calls through the bridge. They run on a WebView thread, so anything that
	 * touches views is posted to the main thread first, through a Handler, runOnUiThread or an Rx
	 * main-thread observer.
	 */
	public class CartoonJsInterface extends JavaScriptInterface {
		Context context;

		CartoonJsInterface(Context context, handMessageListener listener) {
			super(listener);
			this.context = context;
		}

		/**
		 * 重新加载当前页面
		 */
		@JavascriptInterface
		public void netErrorRetry() {
			// With no network it only shows a toast and the page stays as it is.
			if (!ConnectUtil.isAvailable(context)) {
				CommonUtils.showToast(getString(R.string.jc_no_net));
				return;
			}
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(() -> reloadPage());
		}

		/**
		 * 关闭当前页面，返回上一级
		 */
		@JavascriptInterface
		public void netErrorBack() {
			finish();
		}

		@JavascriptInterface
		public void getPageSource() {

			// Runs the page's own getPageSource function on the main thread with pageResource as
			// its argument. For example, pageResource 3 produces the script "getPageSource(3)".
			// evaluateJavascript is used from KitKat on, a javascript: URL before that, and any
			// exception is only logged.
			Observable<Integer> setW = Observable.create(new ObservableOnSubscribe<Integer>() {
				@Override
				public void subscribe(ObservableEmitter<Integer> e) throws Exception {
					e.onNext(1);
					e.onComplete();
				}
			});
			setW.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
				@Override
				public void accept(Integer integer) throws Exception {
					try {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
							webView.evaluateJavascript("getPageSource(" + pageResource + ")", null);
						} else {
							webView.loadUrl("javascript:" + "getPageSource(" + pageResource + ")");
						}
					} catch (Exception e) {
						Log.i("CartoonWebViewActivity", e.toString());
					}
				}
			});
		}

		@JavascriptInterface
		public void backCertificateTest() {
			finish();
		}


		/**
		 * 跳转问题详情页
		 */
		@JavascriptInterface
		public void JumpToDetails(final int description) {
			Intent intent = new Intent(context, WebViewActivity.class);
			intent.putExtra("url", Contant.questionDetailsUrl + "?questionId=" + description);
			intent.putExtra("show", false);
			startActivity(intent);
		}

		@JavascriptInterface
		public void confirmChoose() {
			// With nothing selected it uses the helper jump. Otherwise the Integer ids are unboxed
			// and widened into a long array, so 5 becomes 5L. SINGLE_TOP together with CLEAR_TOP
			// reuses an existing PushToResidentActivity in the task rather than stacking a new
			// one.
			if (selectedCount <= 0) {
				PushToResidentActivity.activityJumpWithFlag(context, eduContent);
			} else {
				// The chosen residents go along as "patient_ids", which PushToResidentActivity reads with the content.
				long[] ids = new long[selectedIds.size()];
				for (int i = 0; i < ids.length; i++) ids[i] = selectedIds.get(i);
				context.startActivity(new Intent(context, PushToResidentActivity.class).putExtra("patient_edu_info", eduContent)
						.putExtra("patient_ids", ids).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
		}

		/**
		 * 重新加载shortUrl页面，并在加载后清除历史记录
		 */
		private void reloadPage() {
			// Only runs when the view exists and shortUrl is non-empty. Blanking the page first
			// drops the error page, and the pending flag makes the next history update clear the
			// back list.
			if (null != webView && !TextUtils.isEmpty(shortUrl)) {
				webView.loadUrl("about:blank");
				webView.loadUrl(shortUrl);
				clearHistoryPending = true;
			}
		}

		/**
		 * 把当前漫画推送到IM会话
		 */
		@JavascriptInterface
		public void sendImMessage() {

			// Requires eduContent to be non-null. sessionId is sent as the IM account id.
			Log.i(TAG, "sendImMessage() : mSessionId = " + sessionId + ", body.getId() = " + eduContent.getId()
					+ ", body.getHeaderName() = " + eduContent.getHeaderName() +
					", body.getInfo() = " + eduContent.getInfo()+
					", body.getImageUrl() = " + eduContent.getImageUrl()+
					", body.getShortUrl() = " + eduContent.getShortUrl());

			pushCartoonToIm(sessionId, eduContent.getId(), eduContent.getHeaderName(),eduContent.getInfo(),eduContent.getImageUrl(),eduContent.getShortUrl());
		}

		/**
		 * 展示微信分享弹窗
		 */
		@JavascriptInterface
		public void showWechatDialog() {
			runOnUiThread(() -> showWechatPopup());
		}

		/**
		 * 展示推送给患者方式弹窗
		 */
		@JavascriptInterface
		public void showPushDialog() {
			runOnUiThread(() -> showPushPopup());
		}


		private void showPushPopup() {

			// When the auth rule is non-empty and differs from "R001", it fetches the SMS quota
			// and then shows the push popup. An empty rule or "R001" instead calls
			// ShanyanUtil.startPreInit, and no popup is shown.
			if (!"R001".equals(BusinessFactory.getUserInstance()
					.getAuthRule())
					&& !TextUtils.isEmpty(BusinessFactory
											.getUserInstance()
											.getAuthRule())) {

				GetLimitRequest getLimitRequest = new GetLimitRequest();
				getLimitRequest.setDoctorId(BusinessFactory.getUserInstance()
																.getUserInformation().getDoctorId());
				BaseService phoneCodeService = new GetLimitService(getLimitRequest);
				phoneCodeService.setBaseUrl(Contant.healthSmsUrl);
				phoneCodeService.setListener(new HttpCallBack<GetLimitBean>() {
					@Override
					public void onResponse(GetLimitBean responseBody) {
						// The quota response can arrive after the activity is gone; showing the
						// popup then is skipped.
						if (CartoonWebViewActivity.this.isDestroyed())
							return;
						// The popup is built only once and reused. Its constructor arguments,
						// including the selection and the final flag, therefore apply only at
						// first creation. If showWechatPopup created it first, this path reuses
						// that instance.
						if (null == pushPopupWindow) {
							if (selectedCount > 0) {
								pushPopupWindow = new MsgPushPopupWindow(context, eduContent, "选择推送方式", null, true, selectedCount, selectedNames, selectedIds);
							} else {
								pushPopupWindow = new MsgPushPopupWindow(context, eduContent, "选择推送方式", null, true);
							}
							EventBus.getDefault().register(pushPopupWindow);
						}

						// The quota is refreshed on every show, even when the popup is reused.
						pushPopupWindow.setAvilableSmsNum(responseBody.getAvilableSmsNum());
						pushPopupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
					}
				});
				HttpManager.getInstance().doHttpDeal(phoneCodeService);

			} else {
				ShanyanUtil.getInstance().startPreInit();
			}

		}

		private void showWechatPopup() {

			// Shares the pushPopupWindow field with showPushPopup, so whichever method creates it
			// first decides how it is built.
			if (null == pushPopupWindow) {
				pushPopupWindow = new MsgPushPopupWindow(context, eduContent, "选择推送方式", null, false);
				EventBus.getDefault().register(pushPopupWindow);
			}
			pushPopupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
		}

	}

	/**
	 * Returns Unit so it can be the value of the Kotlin-typed response lambda in pushCartoonToIm.
	 * On success it opens a peer-to-peer chat with the same account that received the cartoon.
	 */
	private Unit onImMessageResponse(final String accId, String response) {

		Log.i(TAG, "pushImMessage() : response = " + response);
		NimUIKit.startP2PSession(context, accId,getMenuCode());

		return Unit.INSTANCE;
	}

	private void pushCartoonToIm(String accid,int eduId,String title,String content,String imageUrl,String shortUrl) {

		// The map keys are the request fields the push call sends.
		Map<String, Object>params = new HashMap<>();
		params.put("accId", accid);
		params.put("eduId", eduId);
		params.put("title", title);
		params.put("content", content);
		params.put("imageUrl", imageUrl);
		params.put("shortUrl", shortUrl);

		// rxSchedulerAndResult prepares the call before subscribing, and BaseObserver passes the
		// response to onImMessageResponse.
		HttpManagerUtils.getBaseService().pushImCartoon(params)
				.compose(RxUtils.rxSchedulerAndResult())
				.subscribe(new BaseObserver<>(this, false, response -> CartoonWebViewActivity.this.onImMessageResponse(accid, response)));
	}

	/**
	 * Passes any WebView download URL to whichever app handles ACTION_VIEW. When no app can handle
	 * it, the exception is swallowed and nothing happens.
	 */
	private class ExternalDownloadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView's own history and only closes the activity once there is
		// none. Other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();// 返回前一个页面
				return true;
			} else {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public String getMenuCode() {
		// Also passed to NimUIKit.startP2PSession when the IM chat opens.
		return MenuCode.MenuCode_015.getCode();
	}

	void onLeftAreaClick(View v) {
		finish();
	}

	void onRightAreaClick(View v) {
		// Request code 1 must match the @PermissionGrant(1) and @PermissionDenied(1) handlers,
		// which MPermissions calls from onRequestPermissionsResult. Granting therefore leads back
		// to startDownload.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			startDownload();
		} else {
			MPermissions.requestPermissions((AbsContentActivity) context, 1, storagePermissions);
		}
	}

	public void startDownload() {
		// Asks the server whether this content may be downloaded and only creates the local
		// download when it answers successfully. Without content it does nothing.
		if (eduContent == null)
			return;

		BaseService getIfCanDownloadCartoonService;
		GetIfCanDownloadCartoonRequest request = new GetIfCanDownloadCartoonRequest();
		request.setComtentId(eduContent.getId());
		request.setComtentUrl(contentUrl);
		getIfCanDownloadCartoonService = new GetIfCanDownloadCartoonService(request);
		getIfCanDownloadCartoonService.setBaseUrl(Contant.scHostUrl);
		getIfCanDownloadCartoonService.setListener(new HttpCallBack<GetIfCanDownloadCartoonBody>() {
			@Override
			public void onResponse(GetIfCanDownloadCartoonBody responseBody) {
				saveDownloadInfo();
			}

			@Override
			public void onError(Throwable t) {
				// Errors are parsed as "code:text". For example, "211001:limit reached" shows
				// "limit reached" in a dialog, while "211001:a:b" shows only "a". A null message
				// becomes [""], and any other code is ignored silently.
				String[] parts = t.getMessage() == null ? new String[]{""} : t.getMessage().split(":");
				if ("211001".equals(parts[0]) && parts.length > 1) {
					new ConfirmDialog(context, "", parts[1], "我知道了", null) {
						@Override
						public void leftBtDo() {
							dismiss();
						}

						@Override
						public void rightBtDo() {
						}
					}.show();
				}
			}
		});
		HttpManager.getInstance().doHttpDeal(getIfCanDownloadCartoonService);
	}

	private void saveDownloadInfo() {
		CartoonDownloadInfo downloadInfo = new CartoonDownloadInfo();
		downloadInfo.setDownloadUrl(contentUrl);
		downloadInfo.setAutoRename(false);
		downloadInfo.setAutoResume(true);
		// The file is named after the content id with a leading dot, which makes it a hidden file
		// name. For example, id 123 gives "<external files dir>/.123.jpg". With autoRename off the
		// path stays fixed, and autoResume lets an interrupted download continue.
		String path = FileCacheUtils.getExternalFilesDir(null) + "/."+eduContent.getId()+".jpg";
		downloadInfo.setFileSavePath(path);
		downloadInfo.setSendNum(eduContent.getSend_num());
		downloadInfo.setInfo(eduContent.getInfo());
		downloadInfo.setMsgAsk(eduContent.getMsg_ask());
		downloadInfo.setMsgAnswer(eduContent.getMsg_answer());
		downloadInfo.setHeaderName(eduContent.getHeader_name());
		downloadInfo.setShortUrl(eduContent.getShort_url());
		downloadInfo.setImageUrl(eduContent.getImage_url());
		downloadInfo.setEducationClassifyName(eduContent.getEducation_classify_name());

		// Progress is reported back through CartoonDownloadStatusChangeEvent. A database failure
		// here is only printed, so the title bar does not change.
		try {
			CartoonDownloadManager.getInstance().startDownload(downloadInfo, null);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// MPermissions routes the result to the methods annotated with the matching request code.
		MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@PermissionDenied(1)
	public void onStoragePermissionDenied() {
		ToastUtils2.show("读写存储卡权限已关闭，开启后可下载漫画", this);
	}

	@PermissionGrant(1)
	public void onStoragePermissionGranted() {
		startDownload();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Tells the page that the app is active ('1'); onStop sends '0', so the page sees every
		// foreground change.
		webView.loadUrl("javascript:ApplicationActiveStatusNotification('1')");
	}

	@Override
	protected void onStop() {
		super.onStop();
		webView.loadUrl("javascript:ApplicationActiveStatusNotification('0')");
	}

}
