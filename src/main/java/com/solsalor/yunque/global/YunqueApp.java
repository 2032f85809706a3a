/*
 * Application object that starts the app's libraries, tracks the app's services and handles
 * crashes. onCreate sets up the Weex engine and its modules, networking libraries, the service
 * list, the network-change receiver, the push notification style and a random token. initLib adds
 * push, the start log, speech and the web kernel. Services register through serviceOnCreate and
 * are stopped newest first by exitApp. Exceptions from the crash-defense library reach
 * onCaughtException or onMayBeBlackScreen and are logged; fatal ones then restart the app, or exit
 * it if the last stored crash was at most a minute earlier.
 */
package com.solsalor.yunque.global;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.android.tony.defenselib.DefenseCrash;
import com.android.tony.defenselib.handler.IExceptionHandler;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.okhttputils.OkHttpUtils;
import com.solsalor.autobi.BuriedCodeMap;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.base.MyApplication;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.framework.service.YunqueBaseService;
import com.solsalor.yunque.network.netchange.ConnectionChangeManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.LogFactory;
import com.solsalor.yunque.utils.encrpyt.Util;
import com.solsalor.yunque.weex.AuthProfitEventModule;
import com.solsalor.yunque.weex.CircleImageW;
import com.solsalor.yunque.weex.CourseModule;
import com.solsalor.yunque.weex.EagleEventModel;
import com.solsalor.yunque.weex.HomeEventModule;
import com.solsalor.yunque.weex.StrokeModule;
import com.solsalor.yunque.weex.VideoPlayer;
import com.solsalor.yunque.weex.WeexImageLoaderAdapter;
import com.solsalor.yunque.weex.chcTestModule;
import com.solsalor.yunque.weex.EventModule;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class YunqueApp extends MyApplication implements IExceptionHandler
{
	/**
	 * Window in milliseconds (one minute): a fatal crash this soon after the stored previous one
	 * exits the app instead of restarting it.
	 */
	public static long CRASH_TIME_THRESHOLD = 60000L;

	/**
	 * Static list of running services shared by the whole process; null until initDate runs, and
	 * kept free of duplicates by serviceOnCreate.
	 */
	public static ArrayList<YunqueBaseService> mServiceList;

	public Handler mHandler = new Handler();

	/**
	 * flag for whether the network is connected
	 */
	public boolean isNetConnect = true;

	private String mRandomToken = null;

	/**
	 * tag of this class
	 */
	private static final String TAG = "[YunqueApp]";

	private ConnectionChangeManager mConnectionChangeManager;

	/**
	 * Multiplied by 20 in rebootApp, giving a 3000 ms wait before exit or restart.
	 */
	public static final int DELAY_KILL_PROCESS_TIME = 150;

	private DisplayMetrics displaysMetrics;

	private static final int RANDOM_NUM_LENGTH = 10;

    public static boolean isOnceCome;

    /** A/B test switch and variant of the course player (1 and 2: variant B); set by no code here, so off. */
    public static int mEnableABTest, mABTestVer;

    private TelephonyManager tm;

	/**
	 * Classifies by searching the throwable's toString for four error class names. A match is
	 * logged as a crash and leads to a restart or exit. Anything else is logged as a caught
	 * exception and the app keeps running.
	 */
	private void checkIfFatal(Throwable throwable)
	{
		if (throwable.toString().contains("NoClassDefFoundError") || throwable.toString().contains("VirtualMachineError")
				|| throwable.toString().contains("OutOfMemoryError") || throwable.toString().contains("StackOverflowError")) {
			saveCrashInfo2File(throwable, true);
			rebootApp();
		} else {
			saveCrashInfo2File(throwable, false);
		}
	}

	private void createAutoBiData()
	{
		SaveLogUtil.saveLog(getPackageName() + "." + getClass().getSimpleName(), "ACTION_APP_START", "", "");
	}

	/**
	 * Arms a one-shot alarm that fires the package's launch intent one second from now, then kills
	 * its own process, so the app comes back fresh.
	 */
	private void doReboot()
	{
		Log.i(TAG, "doReboot() : enter");
		Intent i = getBaseContext().getPackageManager()
				.getLaunchIntentForPackage(getBaseContext().getPackageName());
		PendingIntent restartIntent = PendingIntent
				.getActivity(getApplicationContext(), 0, i, PendingIntent.FLAG_ONE_SHOT);
		// 退出程序
		AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
	}

    public static YunqueApp getApp(){
        return (YunqueApp) YunqueApp.getInstance();
    }

	/**
	 * Returns null when the system gives no process list or no entry has this pid.
	 */
	private String getProcessName(Context cxt, int pid)
	{
		ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
		if (runningApps == null) {
			return null;
		}
		for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
			if (procInfo.pid == pid) {
				return procInfo.processName;
			}
		}
		return null;
	}

	/**
	 * Each character is drawn on its own from the ten digits, so a length of 10 gives a string
	 * like "0472918365", one of 10^10 values.
	 */
	private String getRandomString(int length)// length表示生成字符串的长度
	{
		String base = "0123456789";
		SecureRandom random = new SecureRandom();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));
		}
		return sb.toString();
	}

	private void initAutoBi()
	{
		try {
			int pid = android.os.Process.myPid();
			String processName = getProcessName(this, pid);
			// Only the process named after the package runs this block; other processes of the app
			// skip the start log and the speech setup.
			if (processName != null && processName.equals("com.solsalor.yunque")) {
				createAutoBiData();

				// 开发者申请的appid
				SpeechUtility.createUtility(getApplicationContext(), "appid=YOUR_IFLYTEK_APPID");

			}
		} catch (Exception e) {
			Log.e(TAG, "onCreate() : Exception = " + e);
		}
	}

	/**
	 * Must run before serviceOnCreate, stopAllService or the getters, which read these fields.
	 */
	private void initDate()
	{
		mServiceList = new ArrayList<YunqueBaseService>();
		displaysMetrics = new DisplayMetrics();
        tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

	}

	private void initJpush()
	{
        JPushInterface.setDebugMode(Contant.isTestEnv);
		JPushInterface.init(this);
	}

	/*
     *x5内核初始化接口
     */
	private void initTbsX5()
	{
		QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
			@Override
			public void onViewInitFinished(boolean arg0) {
				Log.i(TAG, "initTbsX5.onViewInitFinished() : = " + arg0);

			}
			@Override
			public void onCoreInitFinished() {

			}
		};
		QbSdk.setDownloadWithoutWifi(true);
		QbSdk.initX5Environment(getApplicationContext(), cb);
	}

	/**
	 * 判断前后台运行状态
	 *
	 * @return true表示前台
	 */
	private boolean isForeground()
	{
		String packageName = getPackageName();
		ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

    public static boolean isIsOnceCome() {
        return isOnceCome;
    }

	/**
	 * Example: a crash at time 100000 ms with a stored one at 70000 ms gives a difference of
	 * 30000, which is within 60000, so a toast is shown and the app exits after 3000 ms. A
	 * difference over 60000 restarts the app after the same delay. The current time is stored
	 * first, so the next crash compares against this one.
	 */
	private void rebootApp()
	{
		// save data before app crash
        SaveLogUtil.doForceSendLog();

		long currentTime = System.currentTimeMillis();
		long lastCrashTime = PreferenceManager.getLong("crash_time");
		long timeDiff = currentTime - lastCrashTime;

		Log.e(TAG, "rebootApp() : currentTime = " + currentTime + ", lastCrashTime = " + lastCrashTime + ", timeDiff = "
				+ timeDiff);
		PreferenceManager.saveLong("crash_time", currentTime);

		if (timeDiff <= CRASH_TIME_THRESHOLD) {
			CommonUtils.showToast("抱歉, 程序出现异常, 我们会尽快解决");
			mHandler.postDelayed(new Runnable() {
				public void run() {
					System.exit(0);
				}
			}, DELAY_KILL_PROCESS_TIME * 20);
		} else {
			mHandler.postDelayed(new Runnable() {
				public void run() {
					doReboot();
				}
			}, DELAY_KILL_PROCESS_TIME * 20);
		}
	}

	private void registerReceivers()
	{
		mConnectionChangeManager = new ConnectionChangeManager();
		mConnectionChangeManager.register(this);
	}

	/**
	 * Writes the stack trace of the throwable and of each nested cause into one string, then
	 * stores it as ACTION_CRASH_LOG if type is true or ACTION_CRASH_LOG_CATCH if false.
	 */
	private String saveCrashInfo2File(Throwable ex, boolean type)
	{
		StringBuilder sb = new StringBuilder();
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		Throwable cause = ex;
		do {
			cause.printStackTrace(pw);
			cause = cause.getCause();
		} while (cause != null);
		pw.close();
		sb.append(sw.toString());
		Log.e(TAG, "saveCrashInfo2File() : sb.toString() = " + sb.toString());
		String crashData = sb.toString();
		// save log
		SaveLogUtil.saveLog(getClass().getSimpleName(), type ? "ACTION_CRASH_LOG"
				: "ACTION_CRASH_LOG_CATCH", crashData, "");
		return null;
	}

    public static void setIsOnceCome(boolean isOnceCome) {
        YunqueApp.isOnceCome = isOnceCome;
    }

    /**
     * Push notifications use this icon, clear when tapped and play the default sound.
     */
    private void setStyleBasic()
	{
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
		builder.statusBarDrawable = R.drawable.jpush_notification_icon;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为点击后自动消失
		builder.notificationDefaults = Notification.DEFAULT_SOUND;  //设置为铃声（ Notification.DEFAULT_SOUND）或者震动（ Notification.DEFAULT_VIBRATE）
		JPushInterface.setDefaultPushNotificationBuilder(builder);
	}

	private void stopAllService()
	{
        if (mServiceList == null) {
            return;
        }
        if (mServiceList.size() == 0)
			return;
		// Walking from the last index down keeps the lower indices valid if a service removes
		// itself from the list while it is being stopped.
		for (int i = mServiceList.size(); i > 0; i--) {
			YunqueBaseService service = mServiceList.get(i - 1);
			Intent intent = new Intent(getApp(), service.getClass());
			stopService(intent);
		}

	}

	@Override
	public void exitApp()
	{
        // Any exception from unregistering is ignored so that the services are still stopped and
        // the base exitApp still runs.
        try {
            mConnectionChangeManager.unregister(this);
        } catch (Exception e) {
        }
		stopAllService();
		super.exitApp();
	}

    /**
     * Returns the hex form of the first signing certificate, or an empty string when there is no
     * signature or the package is not found.
     */
    public String get()
    {
        String re="";
        try {
            PackageInfo packageInfo =getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures; //签名
            if(signs!=null&&signs.length>0)
            {
                re=Util.hex(signs[0].toByteArray());
                LogFactory.e("get","re="+re);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return re;
    }

	/**
	 * Null until initDate runs.
	 */
	public DisplayMetrics getDisplayMetrics()
	{
		return displaysMetrics;
	}

	@Override
	public String getRandomToken()
	{
		// Created lazily if asked for before onCreate; onCreate also sets a new one, so the token
		// stays the same for the life of the process.
		if (null == mRandomToken) {
			mRandomToken = getRandomString(RANDOM_NUM_LENGTH);
		}
		return mRandomToken;
	}

	public TelephonyManager getTm() {
		return tm;
	}

	public void init()
	{
		// init global variables
		initDate();
		// register receiver for network change
		registerReceivers();
	}

	@Override
	protected void initLib()
	{
		super.initLib();
		// init push
		initJpush();
		// init autobi
		initAutoBi();

		//init tbsX5
		initTbsX5();

		//因为采集框架中的code内容需要用到 applicationContext,这里需要在application的onCreate中进行初始化
		BuriedCodeMap.init(this);
	}

	@Override
	public void onCaughtException(Thread thread, Throwable throwable, boolean isSilentMode)
	{
		Log.e(TAG, "onCaughtException() : throwable.toString = " + (throwable.toString()));
		// report to bugly
		CrashReport.postCatchedException(throwable, thread);
		// check if crash or exception
		checkIfFatal(throwable);
	}

	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

	@Override
	public void onCreate()
	{
		super.onCreate();
        // The defense library is installed, with this object as its exception handler, only
        // outside the test environment; in tests the callbacks below are not wired.
        if(!Contant.isTestEnv) {
            DefenseCrash.initialize();
            DefenseCrash.install(this);
        }

        // A WXException stops the remaining module and component registrations but not the rest of
        // onCreate.
        try {
            InitConfig config=new InitConfig.Builder().setImgAdapter(new WeexImageLoaderAdapter()).build();
            WXSDKEngine.initialize(this,config);
            WXSDKEngine.registerModule("CHCEventModule", chcTestModule.class);
            WXSDKEngine.registerModule("eventModule", EventModule.class);
            WXSDKEngine.registerModule("eagleEventModule", EagleEventModel.class);
            WXSDKEngine.registerModule("homeEventModule", HomeEventModule.class);
            WXSDKEngine.registerModule("authProfitEventModule", AuthProfitEventModule.class);
            WXSDKEngine.registerModule("configurationModule", StrokeModule.class);
            WXSDKEngine.registerModule("CourseModule", CourseModule.class);
            WXSDKEngine.registerComponent("circleImage",CircleImageW.class);
            WXSDKEngine.registerComponent("videoPlayer",VideoPlayer.class);
        } catch (WXException e) {
            e.printStackTrace();
        }

        x.Ext.init(this);
        OkHttpUtils.init(this);
		init();
		setStyleBasic();

		// set random token
		mRandomToken = getRandomString(RANDOM_NUM_LENGTH);

		//init save log timer
        SaveLogUtil.initFetchLoop();
	}

	@Override
	public void onEnterSafeMode()
	{}

	@Override
	public void onMayBeBlackScreen(Throwable throwable)
	{
		Log.e(TAG, "onMayBeBlackScreen() : throwable.toString = " + (throwable.toString()));
		saveCrashInfo2File(throwable, true);
		rebootApp();
	}

	/**
	 * Adds the service only if it is not already in the list. If init has not run, the list is
	 * null and the resulting exception is swallowed, so the service is not tracked.
	 */
	public void serviceOnCreate(YunqueBaseService mBaseService)
	{
		try {
			if (-1 == mServiceList.indexOf(mBaseService)) {
				mServiceList.add(mBaseService);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 如果在Manifest中配置了服务，但又不想让该服务在程序退出后还继续运行，可以使用该方法，在Service类的onDestroy()中，添加如下代码：<br>
	 * 
	 * <pre>
	 * if (!YunqueApp.getApp().unStopThisService(this)) {
	 * 	super.onDestroy();
	 * }
	 * </pre>
	 * 
	 * 注意，直接使用{@link Context#stopService}将无法终止服务.
	 * 
	 * @param cedarService
	 * @return 是否在服务列表中，如果在，则该Service将不会真正被终止运行
	 */
	public boolean unStopThisService(YunqueBaseService cedarService)
	{
		// True only when the service was in the list and was removed; a second call for the same
		// service returns false.
		if (mServiceList != null) {
			return mServiceList.contains(cedarService) && mServiceList.remove(cedarService);
		}
		return false;
	}

}
