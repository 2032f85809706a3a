/*
 * Provides a shared base activity that adds photo picking, cropping and display, play-service
 * binding, logout and token refresh, login and logout event hooks, and touch-to-view-path lookup
 * on top of AbsNetActivity. Photo flows chain through request codes: the picker popup or
 * permission callbacks start the gallery (3) or camera (4), onActivityResult either shows the
 * image through setPicToView or sends it to a crop (5), and the crop result comes back to
 * setPicToView. The fields index, images, photos, paths and path decide whether a result fills one
 * ImageView or the view whose id is index. A receiver registered in onCreate and unregistered in
 * onDestroy logs home-key and recent-apps presses.
 */
package com.solsalor.yunque.base;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvoza.account.AccountService;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.getRandomToken.GetRandomTokenService;
import com.torvoza.getRandomToken.RandomTokenBody;
import com.solsalor.autobi.AutoBiData;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.bean.music.PlayService;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.persistence.DatabaseHelper;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.BitmapUtil;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.JSONUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.utils.WebViewUtils;
import com.solsalor.common.widget.CircleImageView;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.eventbus.LoginEvent;
import com.solsalor.eventbus.LogoutEvent;
import com.solsalor.eventbus.OtherDeviceEvent;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.InPacketInitPushEntity;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.InitPushContant;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.OutPacketInitPushEntity;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.bitmap.BitmapManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AbsContentActivity extends AbsNetActivity {

	protected String TAG = getClass().getSimpleName();

	/**
	 * Built with no looper argument, so it posts to the thread that constructs the activity;
	 * getPlayService uses it for the delayed bind.
	 */
	protected Handler mHandler = new Handler();
	public ImageView image;
	protected Bitmap photo;
	/**
	 * Keyed by index (a view id) when images is non-empty; setPicToView writes here without a null
	 * check, so it must be created before a multi-image pick.
	 */
	protected SparseArray<Bitmap> photos;
	protected CircleImageView headImage;
	static final String[] PERMISSIONS = new String[] {
			Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };
	private static final int REQUECT_CODE_GRALLERY = 1;
	private static final int REQUECT_CODE_STORAGE = 2;
	/**
	 * Content URI from the last startPhotoZoom insert; setPicToView decodes it when the result
	 * intent has no data URI.
	 */
	Uri fileUri;
	protected ArrayList<View> images;
	// 选取图片宽度
	private int viewWidth = 0;
	// 选取图片高度
	private int viewHeight = 0;

	/**
	 * In multi-image mode this is both the id passed to findViewById and the key into photos and
	 * paths.
	 */
	protected int index = -1;
	protected boolean ifC = false;
	/**
	 * Static, so the camera file name is shared by every instance of every subclass;
	 * onActivityResult code 4 rebuilds the file from it.
	 */
	protected static String path = "";
	protected static SparseArray<String> paths;
	protected boolean fromWeb;
	private JSONArray mParamsArray;
	private PickPicPopupWindow pickPicPopupWindow;
	private ServiceConnection mPlayServiceConnection;//播放音乐服务连接
	private boolean isReturnLogin;
	/**
	 * 0 shows a picked or captured image as is; any other value routes it through startPhotoZoom
	 * first.
	 */
	protected int mPhotoType = 0;

	private String mClassName;
	private View mRootView;
	private String mRootViewTree;
	private AutoBiData mBiDataInstance;
	private float mXCoordiDown;
	private float mYCoordiDown;
	private float mXCoordiUp;
	private float mYCoordiUp;
	private final int COORDINATE_THRESHOLD = 2;
	private float mRawXDown;
	private float mRawYDown;
	private float mRawXUp;
	private float mRawYUp;
	private HomeKeyReceiver mHomeReceiver;

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The decor view is only available once attached, so findClickView returns null before
		// this runs.
		mRootView = getWindow().getDecorView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The web parameters are parsed before super.onCreate so fromWeb and mParamsArray are
		// already set while the superclass setup runs.
		if (getIntent() != null) {
			if (getIntent().hasExtra("class_param_web")) {
				fromWeb = true;
				mParamsArray = JSON.parseArray(getIntent().getStringExtra("class_param_web"));
			}
		}
		super.onCreate(savedInstanceState);
		mClassName = getPackageName() + "." + getClass().getSimpleName();
		mRootViewTree = "root";
		Log.i(TAG, "onCreate() : mRootViewTree = " + mRootViewTree);
		mBiDataInstance = new AutoBiData();
		mHomeReceiver = new HomeKeyReceiver();
		IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// Paired with unregisterReceiver in onDestroy; registering more than once per instance
		// would leak the earlier receiver.
		registerReceiver(mHomeReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		Log.i(TAG, "enter onDestroy()");
		super.onDestroy();
		unregisterReceiver(mHomeReceiver);
	}

	/**
	 * 获取图片旋转角度
	 *
	 * @param filepath
	 * @return
	 */
	private int getBitmapDegree(String filepath) {
		// Maps only the three pure rotations; flips, transposes, normal or missing tags, and
		// unreadable files all give 0, meaning no rotation.
		int degree = 0;
		try {
			// 从指定路径下读取图片，并获取其EXIF信息
			ExifInterface exifInterface = new ExifInterface(filepath);
			// 获取图片的旋转信息
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	/**
	 * 旋转图片
	 *
	 * @param bitmap
	 * @param degree
	 * @return Bitmap
	 */
	public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
		// 根据旋转角度，生成旋转矩阵
		Matrix matrix = new Matrix();
		// Example: degree 90 on a 400x300 bitmap yields a 300x400 bitmap because createBitmap
		// applies the rotated matrix.
		matrix.postRotate(degree);
		// 将原始图片按照旋转矩阵进行旋转，并得到新的图片
		Bitmap newBitmap = null;
		try {
			newBitmap = Bitmap.createBitmap(bitmap, 0, 0,
					bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		} catch (OutOfMemoryError e) {
		}
		// On OutOfMemoryError the original is returned unrotated rather than null.
		if (newBitmap == null) {
			newBitmap = bitmap;
		}
		// The input is recycled only when a new bitmap was produced, so callers must stop using
		// the bitmap they passed in once rotation succeeds; with an identity matrix createBitmap
		// may hand back the same instance, which is then left alive.
		if (bitmap != newBitmap) {
			bitmap.recycle();
		}
		return newBitmap;
	}

	/**
	 * One mutable node is threaded through the whole search: view is replaced by each child tried,
	 * depth counts visited views that contain the touch, and viewPath grows past depthLimit.
	 */
	private static class ClickTarget {
		View view;
		String viewPath;
		int depth = 0;
		int depthLimit = 3;

		ClickTarget(View v, String path) {
			this.view = v;
			this.viewPath = path;
		}
	}

	protected void setWebViewUrl(String url) {
		if (mBiDataInstance == null) {
			mBiDataInstance = new AutoBiData();
			mClassName = getPackageName() + "." + getClass().getSimpleName();
		}

		// The last field packs the menu code followed by three zero placeholders separated by '#'.
		SaveLogUtil.saveLog(mClassName, "ACTION_LOAD_URL", url, getMenuCode() + "#0#0#0");
	}

	private ClickTarget findClickView(MotionEvent ev) {
		if (mRootView == null) {
			return null;
		}

		// The search starts from the decor view with the path "root".
		ClickTarget root = new ClickTarget(mRootView, mRootViewTree);
		return searchClickView(root, ev, 0);
	}

	private ClickTarget searchClickView(ClickTarget node, MotionEvent ev, int i) {
		View v = node.view;

		// Because the node is shared and depth is never decremented, every containing view visited
		// counts, including siblings tried before the one that matches.
		if (isInView(v, ev)) {
			node.depth++;
			// If the second containing view is not a LinearLayout, one more level is skipped
			// before path segments start.
			if (node.depth == 2 && !"LinearLayout".equals(v.getClass().getSimpleName())) {
				node.depthLimit++;
			}

			if (node.depth > node.depthLimit &&
					!"ActionBarOverlayLayout".equals(v.getClass().getSimpleName()) &&
					!"ContentFrameLayout".equals(v.getClass().getSimpleName())) {
				// Example: with depthLimit 3, a FrameLayout at index 2 reached at depth 4 turns
				// "root" into "root.FrameLayout[2]"; the two framework container classes are never
				// added.
				node.viewPath = node.viewPath + "." + v.getClass().getSimpleName() + "[" + i + "]";
			}

			// A tagged view ends the descent and becomes the click target even if it has children.
			if (v.getTag() != null) {
				return node;
			}

			if (!(v instanceof ViewGroup)) {
				return node;
			}

			ViewGroup vg = (ViewGroup) v;
			int childCount = vg.getChildCount();
			if (childCount == 0) {
				return node;
			}

			ClickTarget child = null;
			// Children are tried from last to first, so the child drawn on top is matched before
			// views beneath it.
			for (int x = childCount - 1; x >= 0; x--) {
				node.view = vg.getChildAt(x);
				child = searchClickView(node, ev, x);
				if (child != null) {
					break;
				}
			}

			// Null here means the point lies inside this group but inside none of its visible
			// children.
			return child;
		}

		return null;
	}

	private boolean isInView(View view, MotionEvent ev) {
		if (view == null) {
			return false;
		}

		if (view.getVisibility() != View.VISIBLE) {
			return false;
		}

		// Raw screen coordinates are compared with getLocationOnScreen so the test is independent
		// of each view's parent offsets.
		int x = (int)ev.getRawX();
		int y = (int)ev.getRawY();

		int location[] = new int[2];
		view.getLocationOnScreen(location);
		int left = location[0];
		int top  = location[1];
		int right = left + view.getWidth();
		int bottom = top + view.getHeight();

		// Edges are excluded: a view at left 100 with width 50 accepts x from 101 to 149 only.
		if (x > left && x < right && y > top && y < bottom) {
			return true;
		}

		return false;
	}

	protected String getParambyKey(String key) {
		return JSONUtils.getValueByKey(key, mParamsArray);
	}

	protected void setPicToView(Intent picdata) {
		Bitmap photo1 = null;
		// An intent carrying extras is treated as returning the bitmap in "data" (as
		// startPhotoZoom requests); if that key is empty it returns without trying the data URI.
		Bundle extras = picdata.getExtras();
		Uri uri = picdata.getData();
		if (extras != null) {
			photo1 = extras.getParcelable("data");
			if (photo1 == null) {
				return;
			}
			Drawable drawable = new BitmapDrawable(photo1);
			// A non-empty images list selects multi-image mode: the background of the view with id
			// index is replaced and the bitmap is stored under index.
			if (images != null && images.size() > 0) {
				findViewById(index).setBackgroundDrawable(drawable);
				photos.put(index, photo1);
			} else {
				// photo keeps the unrounded bitmap, while the ImageView gets the rounded copy when
				// ifC is set; a 200 px wide image is rounded with radius 100.
				photo = photo1;
				if (image != null) {
					if (ifC) {
						photo1 = BitmapUtil.toRoundCorner(photo1, photo1.getWidth()/2);
					}
					image.setImageBitmap(photo1);
				}
			}
		} else {

			try {
				// Falls back to fileUri when the result carries no URI; a null or missing stream
				// leaves the views unchanged.
				photo1 = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri != null ? uri : fileUri));
				if (photo1 == null) {
					return;
				}
				Drawable drawable = new BitmapDrawable(photo1);
				if (images != null && images.size() > 0) {
					findViewById(index).setBackgroundDrawable(drawable);
					photos.put(index, photo1);
				} else {
					photo = photo1;
					if (image != null) {
						if (ifC) {
                            photo1 = BitmapUtil.toRoundCorner(photo1, photo1.getWidth()/2);
                        }
						image.setImageBitmap(photo1);
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
	};

	// 保存用户信息，退出app
	protected void clearUserInfo() {
		// User data is saved before the tables are dropped so the save still sees it.
		saveUserInfo();
		DatabaseHelper.getDatabaseHelper().OnDelAllTable();
		BusinessFactory.getUserInstance().loginOut();
		EventBus.getDefault().post(new LogoutEvent());
		// After local logout a fresh token is fetched and push registration is sent again with it.
		requestRandomToken();
		requestPushId();
		PreferenceManager.save(new String[] { PrefKeys.workStationOptionsKey, "" });
		//清楚H5缓存数据
		WebViewUtils.clearCookie(this);
		WebViewUtils.clearLocalStorage();
	}

	protected Bitmap getPhoto() {
		return photo;
	}

	protected SparseArray<Bitmap> getPhotos() {
		return photos;
	}

	/**
	 * 返回当前时间
	 *
	 * @return
	 */
	protected String getTime() {
		// A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
		// result uses 24-hour time.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dt = new Date();
		return sf.format(dt);
	}

	// 隐藏软键盘
	protected void hideKeyBoard() {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard state, so it relies on HIDE_NOT_ALWAYS to avoid
		// showing a hidden keyboard.
		if (imm.isActive()) {
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 选取图片之后的回调结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent picdata) {
		// Codes 3, 4 and 5 are the gallery, camera and crop requests started in this file; other
		// results fall through to super only.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 3:// 响应图片选择请求码
					// 有黑边
					if (mPhotoType == 0) {
						setPicToView(picdata);

					} else {// 改变尺寸
						if (picdata != null) {
							startPhotoZoom(picdata.getData());
						}
					}
					break;
				case 4:// 响应相机选择请求码
					if (mPhotoType == 0) {
						Intent result = picdata;
						// Camera apps given EXTRA_OUTPUT may return no intent, so the URI is
						// rebuilt from the file name saved when the camera was started.
						if (result == null) {
							String name = (images != null && images.size() > 0) ? paths.get(index) : path;
							result = new Intent().setData(Uri.fromFile(new File(FileCacheUtils.getDiskCacheDir("photo") + "/" + name)));
						}
						setPicToView(result);
					} else {
						Uri uri = null;
						if(images!= null && images.size() > 0){
							uri = Uri.fromFile(new File(FileCacheUtils.getDiskCacheDir("photo") + "/" + paths.get(index)));
						} else {
							uri = Uri.fromFile(new File(FileCacheUtils.getDiskCacheDir("photo") + "/" + path));
						}
						startPhotoZoom(uri);
					}
					break;
				case 5:
					if(picdata != null){
						setPicToView(picdata);
					}
					break;
				default:
					break;
			}
		}
		// Runs for every result, after the photo handling above.
		super.onActivityResult(requestCode, resultCode, picdata);
	}

	// 返回首页
	protected void goToMainPage(boolean needPreInit) {
		MainPageActivity.gotoHomePage(this, 0);

		if (needPreInit) {
			// The extra pre-initialisation runs only when the caller asks; the activity finishes
			// either way.
			ShanyanUtil.getInstance().startPreInit();
		}
		finish();
	}


	@PermissionDenied(REQUECT_CODE_STORAGE)
	public void ShowPickDialog() {
		// Rounding is switched off for images chosen through this popup.
		ifC = false;
		pickPicPopupWindow = new PickPicPopupWindow(this){
			@Override
			public void cameraSelect() {
				String photoPath = "";
				if(images!= null && images.size() > 0){
					photoPath = System.currentTimeMillis() + ".jpg";;
					// The timestamp name is stored before launching so onActivityResult code 4 can
					// locate the file after the camera returns.
					paths.put(index, photoPath);
				} else {
					photoPath = System.currentTimeMillis() + ".jpg";
					path = photoPath;
				}
				File file = new File(FileCacheUtils.getDiskCacheDir("photo") + File.separator, photoPath);
				Uri photoUri = null;
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|
							Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
					String authority = getPackageName()+".fileProvider";
					photoUri = FileProvider.getUriForFile(AbsContentActivity.this,authority,file);;
				}else {
					photoUri = Uri.fromFile(file);
				}
				intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				// Result code 4 is handled in onActivityResult.
				startActivityForResult(intent, 4);
			}

			@Override
			public void picSelect() {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT,
						null);
				intent.setDataAndType(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						"image/*");
				// Result code 3 is handled in onActivityResult.
				startActivityForResult(intent, 3);
			}
		};
		// The popup is anchored on image, so image must be set before this is called.
		pickPicPopupWindow.showAtBottom(image, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// On dismiss the popup is no longer showing, so dismissPickPopup does nothing there.
		pickPicPopupWindow.setOnDismissListener(() -> dismissPickPopup());
	}

	private void dismissPickPopup() {
		if (pickPicPopupWindow != null && pickPicPopupWindow.isShowing()) {
			pickPicPopupWindow.dismiss();
		}
	}

	public PlayService getPlayService() {
		PlayService playService = MusicControl.Companion.get().getPlayService();
		// The first call returns null: the service is started and bound one second later, and
		// later calls get the instance set by PlayServiceConnection.
		if (playService == null) {
			startService();
			mHandler.postDelayed(() -> bindPlayService(), 1000);
		}
		return playService;
	}

	private void startService() {
		Intent it = new Intent(this, PlayService.class);
		startService(it);
	}

	// 绑定播放服务
	private void bindPlayService() {
		bindService();
	}

	private void bindService() {
		Intent it = new Intent();
		it.setClass(this, PlayService.class);
		mPlayServiceConnection = new PlayServiceConnection();
		bindService(it, mPlayServiceConnection, BIND_AUTO_CREATE);
	}

	private class PlayServiceConnection implements ServiceConnection {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			PlayService playService = ((PlayService.PlayBinder) service).getService();
			// The bound service is kept in the shared MusicControl instance, where getPlayService
			// reads it.
			MusicControl.Companion.get().setPlayService(playService);
		}
		@Override
		public void onServiceDisconnected(ComponentName name) { }
	}


	@Override
	protected void onRestart() {
		super.onRestart();
		// Cleared whenever the activity returns from being stopped.
		isReturnLogin = false;
	}


	public void showBaseDialog(String errorMessage, String code, String tag) {
		// code must be non-null, since a switch on a null String throws; codes 200000 and 200006
		// send the user to login with the message.
		switch (code) {
			case "200000":
			case "200006":
				toLogin(code, errorMessage);
				break;
			default:
				// A message equal to that string resource quits the app instead of showing a
				// toast.
				if (getString(2131821756).equals(errorMessage)) {
					exitApp();
				} else {
					CommonUtils.showToast(errorMessage);
				}
				break;
		}
	}

	/**
	 * Numeric variant of the method above: HTTP-style codes 401 and 404 go to login as their
	 * decimal string.
	 */
	public void showBaseDialog(String errorMessage, int errorCode, String tag) {
		Log.i("showBaseDialog",tag);
		switch (errorCode) {
			case 401:
			case 404:
				toLogin(String.valueOf(errorCode), errorMessage);
				break;
			default:
				if (getString(2131821756).equals(errorMessage)) {
					exitApp();
				} else {
					CommonUtils.showToast(errorMessage);
				}
				break;
		}
	}

	/**
	 * 裁剪图片
	 *
	 * @param uri
	 */
	public void startPhotoZoom(Uri uri) {
		String imagePath = "";
		try {
			Bitmap bitmap = MediaStore.Images.Media.getBitmap(
					getContentResolver(), uri);
			// The EXIF path comes from uri.getPath(), which names the real file only for file URIs
			// such as the camera one.
			int degree = getBitmapDegree(uri.getPath());

			if (degree != 0) {
				// 旋转图片
				bitmap = rotateBitmapByDegree(bitmap, degree);
			}
			// Inserting into MediaStore gives a content URI the crop activity can open; a null or
			// empty result means the image could not be stored.
			imagePath = MediaStore.Images.Media.insertImage(
					getContentResolver(), bitmap, "", "");
		} catch (Exception e) {
			e.printStackTrace();
		}


		if (StringUtil.isEmpty(imagePath)) {
			CommonUtils.showToast("获取照片信息异常，请重新操作。");
			return;
		}
		fileUri = Uri.parse(imagePath);
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(fileUri, "image/*");
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		// 设置裁剪图片宽高
		if (viewWidth != 0 && viewHeight != 0) {
			intent.putExtra("aspectX", viewWidth);
			intent.putExtra("aspectY", viewHeight);
			intent.putExtra("outputX", viewWidth);
			intent.putExtra("outputY", viewHeight);
		} else{
			intent.putExtra("aspectX", 200);
			intent.putExtra("aspectY", 200);
			intent.putExtra("outputX", 200);
			intent.putExtra("outputY", 200);
		}
		intent.putExtra("scale", true);
		// 不压缩图片将其保存到指定的uri地址
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		intent.putExtra("scaleUpIfNeeded", true);

		// With return-data the cropped bitmap arrives in the "data" extra, which setPicToView
		// reads first.
		intent.putExtra("return-data", true);// 内存不足返回空的bitmap
		intent.putExtra("outputFormat", BitmapManager.BITMAP_FORMAT.toString());
		// Handled as code 5 in onActivityResult.
		startActivityForResult(intent, 5);
	}

	/**
	 * 裁剪图片
	 *
	 * @param uri
	 */
	public void startPhotoZoomBig(Uri uri) {
		// Unlike startPhotoZoom, the image is neither rotated nor copied and no output URI is set.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		// 设置裁剪图片宽高
		if (viewWidth != 0 && viewHeight != 0) {
			intent.putExtra("aspectX", viewWidth);
			intent.putExtra("aspectY", viewHeight);
			intent.putExtra("outputX", viewWidth);
			intent.putExtra("outputY", viewHeight);
		} else{
			intent.putExtra("aspectX", 200);
			intent.putExtra("aspectY", 200);
			intent.putExtra("outputX", 200);
			intent.putExtra("outputY", 200);
		}
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);

		// No bitmap is returned inline, so setPicToView must decode the returned data URI, or
		// fileUri if none is returned.
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", BitmapManager.BITMAP_FORMAT.toString());
		startActivityForResult(intent, 5);
	}

	// 相册权限被拒绝时引导用户去设置中开启
	private void openGrallery() {
		new ConfirmDialog(this, "权限申请",
				"请打开设置 - 应用 - 示例应用 - 权限中打开相机，以正常使用拍照功能。",
				"取消", "去开启") {
			@Override
			public void leftBtDo() {
				dismiss();
			}

			@Override
			public void rightBtDo() {
				try {
					// Opens this app's system settings page; any failure to start it is ignored.
					Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
					intent.setData(Uri.fromParts("package", AbsContentActivity.this.getPackageName(), null));
					AbsContentActivity.this.startActivity(intent);
				} catch (Exception e) {
				}
			}
		}.show();
	}

	@PermissionDenied(REQUECT_CODE_GRALLERY)
	public void requestCameraFailed() {
		// Runs when permission request code 1 is denied, then offers the route to settings.
		ToastUtils2.show("摄像头,读写存储卡权限已关闭，开启后可从手机相册选择照片完成认证、绑卡等功能",
				this);
		openGrallery();
	}

	@PermissionGrant(REQUECT_CODE_GRALLERY)
	public void requestCameraSuccess() {
		// Same gallery request as the popup's picSelect, answered with code 3.
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, 3);
	}

	public void requestLoginOut() {
		// The observer's success callback clears local state and returns to the home page.
		AccountService.getService().logout().compose(RxUtils.INSTANCE.rxSchedulerAndResult())
				.subscribe(new BaseObserver<>(this, true, result -> onLogoutSuccess(result)));
	}

	// 退出登录成功后清除用户信息并返回首页
	private Unit onLogoutSuccess(Object result) {
		clearUserInfo();
		goToMainPage(true);
		// Returns Unit because the observer takes a Kotlin function.
		return Unit.INSTANCE;
	}

	public void requestPushId() {
		// Without a push registration id nothing is sent.
		if (StringUtil.isEmpty(BaseApplication.getRegisterId())) {
			return;
		}
		OutPacketInitPushEntity outPacket = new OutPacketInitPushEntity();
		InitPushContant initPushContant = new InitPushContant();
		outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
		outPacket.setAppVersion(PhoneUtil.getVersionName());
		outPacket.setRegisterID(BaseApplication.getRegisterId());
		// Device type is sent as 1 together with the current token, app version and registration
		// id.
		outPacket.setDeviceType(1);
		String postString = PostRequest.getPostString(outPacket);
		com.android.volley.p.c.getInstance().sendRequestSilently(1, Contant.BASE_URL + initPushContant.getFunctionUrl(), postString, response -> {
			InPacketInitPushEntity inPacket = (InPacketInitPushEntity) com.android.volley.p.c.getInstance()
					.parsePacketByType(initPushContant.getFunctionName(), response);
			// The response code is read but not acted on; the request is sent silently.
			if (inPacket != null) {
				inPacket.getRespCode();
			}
		});
	}

	public void requestRandomToken() {
		BaseService service = new GetRandomTokenService();
		service.setListener(new HttpCallBack<RandomTokenBody>() {
			@Override
			public void onResponse(RandomTokenBody body) {
				// The new token is saved through the normal login path after the auth rule is
				// reset, then the returned function list replaces the stored one.
				BusinessFactory.getUserInstance().setAuthRule("");
				saveLoginInfo(body.getToken());
				AuthContant.setAuthList(body.getFunctions());
			}
		});
		HttpManager.getInstance().doHttpDeal(service);
	}

	/** Fetches the functions the user may use again (GetFunctionsListService keeps them in AuthContant). */
	public void requestAuthList() {
		new com.torvoza.doctor.GetFunctionsListService().commit();
	}

	public void saveLoginInfo(String token) {
		InPacketLoginBody body = new InPacketLoginBody(token);
		// Wraps the bare token in a login body so the usual login success handling runs.
		new LoginHelper(this, body).loginSuccess();
	}

	@Subscribe
	public void onEventMainThread(LoginEvent event) {
		// Closes the one-key login screen before the hooks run.
		com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
		// A positive type selects afterLogin(int); zero or negative calls the no-argument hook.
		if (event.getType() > 0) {
			afterLogin(event.getType());
		} else {
			afterLogin();
		}
	}

	@Subscribe
	public void onEventMainThread(LogoutEvent event) {
		if (event != null) {
			logout();
		}
	}

	@Subscribe
	public void onEventMainThread(OtherDeviceEvent event) {
		if (event != null) {
			otherDevice();
		}
	}

	/**
	 * The empty hooks below are for subclasses to override.
	 */
	public void afterLogin() {
	}

	public void afterLogin(int type) {
	}

	public void logout() {
	}

	public void otherDevice() {
	}

	private class HomeKeyReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The system sends this action when dialogs are dismissed; the reason extra says why,
			// and broadcasts without one are ignored.
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra("reason");
				if (reason == null) {
					return;
				}
				String topClassName = "";
				String thisClassName = "";

				try {
                    // If the lookup throws before either name is set, both stay empty and compare
                    // equal, so the event is still logged.
                    topClassName = BaseApplication.getInstance().getTopActivity().getLocalClassName();
                    thisClassName = ((AbsContentActivity)mContext).getLocalClassName();
                    Log.i(TAG, "onReceive() : topClassName = " + topClassName +
                            ", thisClassName = " + thisClassName);
				} catch (Exception e) {
				}

				if (reason.equals("homekey") && topClassName != null && thisClassName != null) {
					// Logging happens only in the instance whose class is on top, so one press is
					// not recorded by every live activity.
					if (topClassName.equalsIgnoreCase(thisClassName)) {
						SaveLogUtil.saveLog(mClassName, "ACTION_APP_BACKGROUND", "", "");
					}
				}

				// Same check as the home key, logged as a recent-apps action.
				if (reason.equals("recentapps") && topClassName != null && thisClassName != null) {
					if (topClassName.equalsIgnoreCase(thisClassName)) {
						SaveLogUtil.saveLog(mClassName, "ACTION_RECENT_APPS", "", "");
					}
				}
			}
		}
	}

}
