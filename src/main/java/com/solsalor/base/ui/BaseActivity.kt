/*
 * Shared base for activities: onCreate runs a fixed sequence of setup hooks, and every lifecycle
 * callback pushes an ActivityEvent into a BehaviorSubject so Rx streams can be bound to it.
 * Lifecycle changes are also written to SaveLogUtil, keyed by a menu code that comes from a
 * visible IBuriedPoint fragment when connectFragment returns true, and otherwise from
 * BuriedCodeMap. Before the init hooks run, intent extras are normalized: a JSON object under
 * class_param is spread into typed extras, and backPageLevel is read so that finish can close
 * several activities. Resume and pause toggle the floating customer-service view (filtered by
 * preference blacklists), the clipboard check and the screenshot listener. It also handles the
 * overlay-permission flow for OpenOtherEvent, a counted progress dialog and the jump to the login
 * page.
 */
package com.solsalor.base.ui

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.solsalor.R
import com.solsalor.arouterInterface.PlayVideoModule
import com.solsalor.autobi.BuriedCodeMap
import com.solsalor.autobi.BuriedPointDefaults
import com.solsalor.autobi.IBuriedPoint
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.IUiView
import com.solsalor.base.ui.customer.CustomerServiceView
import com.solsalor.bean.MenuItemBean
import com.solsalor.bean.UserInfoBean
import com.solsalor.bean.userinfo.AccountBean
import com.solsalor.common.ICommonViewClick
import com.solsalor.common.http.BusinessCallBack
import com.solsalor.common.retrofit.IParseHttpResponse
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.ClipBoardUtil
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.FixBugUtils
import com.solsalor.common.utils.PreferenceArray
import com.solsalor.common.utils.PreferenceManager
import com.solsalor.common.utils.StatusBarUtil
import com.solsalor.common.utils.SystemInfoUtil
import com.solsalor.constants.PrefKeys
import com.solsalor.dialog.DialogFactory
import com.solsalor.eventbus.OpenOtherEvent
import com.solsalor.eventbus.StringHolder
import com.solsalor.log.ClipboardChecker
import com.solsalor.log.ScreenShotListenManager
import com.solsalor.view.EmptyView
import com.solsalor.widget.AbstractTitleBar
import com.solsalor.widget.ExitDialogs
import com.solsalor.widget.MenuPopupWindow2
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.HashMap

/**
 * layoutRes goes to AppCompatActivity, which inflates it inside super.onCreate; getLayoutRes is a
 * separate path applied afterwards in onCreate, so if both are non-zero the getLayoutRes layout
 * replaces the first.
 */
abstract class BaseActivity @JvmOverloads constructor(@LayoutRes layoutRes: Int = 0) : AppCompatActivity(layoutRes), BusinessCallBack, IBuriedPoint, IUiView {

    private val TAG = "[BaseActivity]"

    /**
     * Logs a tap on the customer-service float view; for WebViewActivity the last H5 URL stored by
     * checkUrlInWebBlackList is logged instead of the class name.
     */
    private fun addCustomerViewTag() {
        val className = this::class.java.simpleName;
        if (className == "WebViewActivity") {
            SaveLogUtil.saveLog("0501020", "0501020001", "0", pointH5Url)
        } else {
            SaveLogUtil.saveLog("0501020", "0501020001", "0", className)
        }
    }

    /**
     * Holds the most recent OpenOtherEvent so startPlayService can still use it after the user
     * returns from the overlay-permission screen.
     */
    var videoParams: OpenOtherEvent? = null

    /**
     * Passed as the path argument of the resume, pause, stop and destroy logs; the create log
     * passes an empty string instead.
     */
    var baseViewPath: String = ""

    /**
     * Package name plus simple class name, set in onCreate; the lifecycle logs read it, so they
     * must not run before onCreate.
     */
    private lateinit var mClassName: String

    // menu
    private var mMenuPopupWindow: MenuPopupWindow2? = null

    // title bar
    private var mTitleBar: AbstractTitleBar? = null

    /**
     * Number of pages to close on finish; filled by inputParams from the backPageLevel extra or
     * from class_param_web.
     */
    open var backPageLevel: Int = 0

    lateinit var mContext: Context
    protected open fun getLayoutRes(): Int {
        return 0
    }

    /**
     * A BehaviorSubject replays the latest event, so a stream bound after onCreate still knows the
     * current lifecycle state.
     */
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()
    protected open fun getMTitleBar(): AbstractTitleBar? {
        return mTitleBar
    }

    protected open fun setMTitleBar(mTitleBar: AbstractTitleBar?) {
        this.mTitleBar = mTitleBar
    }

    /**
     * When the system font scale is not 1 (for example 1.3), the shared config is reset with
     * setToDefaults and applied, so text ignores the user's font size; setToDefaults resets every
     * field of that config, not only fontScale.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        //防止用户改变系统字体大小影响
        if (resources.getConfiguration().fontScale != 1f) {
            config.setToDefaults()
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    private val config by lazy { Configuration() }
    private var mScreenShotListenManager: ScreenShotListenManager? = null;
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Set by toLogin after the first navigation to login and cleared in onStart, so login opens at
     * most once per visible session.
     */
    private var isReturnLogin: Boolean = false
    private var isHasScreenShotListener: Boolean = false // 避免重复的启动、停止监听



    /**
     * One dialog is shared by exitApp and hintExitApp; whichever creates it first is kept and
     * reused by both.
     */
    private var exitDialog:Dialog?=null

    /**
     * Order matters: inputParams rewrites the intent extras before initView and initData read
     * them, and setDarkMode runs after initTitle so a title bar set there is styled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mClassName = "${this.packageName}.${this::class.java.simpleName}"
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        // a layout res of 0 skips setContentView
        val layoutRes = getLayoutRes()
        if (0 != layoutRes) {
            setContentView(layoutRes)
        }
        // Must precede the init hooks, because subclasses read the extras it writes and
        // backPageLevel.
        inputParams()
        initView()
        initTitle()
        initData()
        initListener()
        setDarkMode()
        // EventBus needs at least one @Subscribe method; onEventMainThread below supplies it, so
        // registering works even for subclasses that subscribe to nothing.
        EventBus.getDefault().register(this)
        saveActivityCreateLog()
        // Only creates the manager; listening starts in onResume and stops in onPause.
        mScreenShotListenManager = ScreenShotListenManager.newInstance(this)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
        showCustomerView()
        saveActivityResumeLog()
        getClipContent()
        // The screenshot listener is started only when external-storage read permission is
        // granted; without it nothing is registered.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            startScreenShotListen()
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
        // Reset on every start so a later token expiry can open the login page again.
        isReturnLogin = false
    }

    override fun onPause() {
        super.onPause()
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        SaveLogUtil.saveLog(mClassName, "ACTION_ACTIVITY_PAUSE", baseViewPath,
                getMenuCode() + "#0#0#0")
        // Hides the keyboard only when some view holds focus.
        if (currentFocus != null) {
            SystemInfoUtil.hideKeyBoard(this)
        }
        stopScreenShotListen()
    }

    override fun onStop() {
        super.onStop()
        lifecycleSubject.onNext(ActivityEvent.STOP)
        hideCustomerView()
        SaveLogUtil.saveLog(mClassName, "ACTION_ACTIVITY_STOP", baseViewPath,
                getMenuCode() + "#0#0#0")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy  $this")
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        SaveLogUtil.saveLog(mClassName, "ACTION_ACTIVITY_DESTROY", baseViewPath,
                getMenuCode() + "#0#0#0")
        // clear disposes everything added through addDisposable but leaves the container reusable.
        mCompositeDisposable?.clear()
        FixBugUtils.fixInputMethodManagerLeak(this)
        // Guards against unregistering an object that EventBus does not have registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * RxLifecycleAndroid ends the stream at the event opposite the latest one: subscribed after
     * RESUME it ends at PAUSE, after START at STOP, after CREATE at DESTROY; after DESTROY it
     * errors with an out-of-lifecycle exception.
     */
    @CheckResult
    fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    /**
     * Ends the bound stream when the given event is emitted, whatever the current state.
     */
    @CheckResult
    fun <T> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent<T, ActivityEvent>(lifecycleSubject, event)
    }

    /**
     * hide stops callers from casting the stream back to the subject and emitting events.
     */
    @CheckResult
    fun lifecycle(): Observable<ActivityEvent> {
        return lifecycleSubject.hide()
    }

    /**
     * Every registered activity stores the event, but only the top activity acts on it; on Android
     * M and later without overlay permission it asks first, and confirming opens the overlay
     * settings with request code 359, which onActivityResult handles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: OpenOtherEvent) {
        videoParams = event
        if (BaseApplication.getInstance().getTopActivity() != this) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            DialogFactory.createThreeButtonDialog(this, "权限申请", "直播小窗需要在应用设置中开启悬浮窗权限，是否前往开启权限？", "否", "是", null,
                    View.OnClickListener {
                        //打开权限界面
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
                        startActivityForResult(intent, 359)
                    }).show()

        } else {
            startPlayService()
        }
    }

    /**
     * After returning from the overlay settings it waits 1.5 s before checking the permission
     * again; the coroutine runs in GlobalScope on the Default dispatcher, not on the main thread.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 359) {
            //从权限设置页面返回
            GlobalScope.launch {
                delay(1500)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    startPlayService()
                } else {
                    if (Settings.canDrawOverlays(this@BaseActivity)) {
                        startPlayService()
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless an OpenOtherEvent has been received; the routed service gets this
     * activity and the stored event.
     */
    private fun startPlayService() {
        val params = videoParams
        if (params != null) {
            val arouter = ARouter.getInstance().build("/module_live/service_play_video").navigation() as PlayVideoModule
            arouter.openOther(this, params)
        }
    }

    /**
     * The menu key opens the menu anchored to the title bar; while finishing, the key is consumed
     * by returning true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_MENU) {
            showMenu(null)
        }
        return isFinishing || super.onKeyDown(keyCode, event)
    }

    protected open fun initView() {}

    /**
     * By default the title bar's left area finishes the page, which also applies backPageLevel.
     */
    protected open fun initTitle() {
        val mTitleBar = getMTitleBar()
        mTitleBar?.setLeftAreaClickListener {
            finish()
        }
    }

    protected open fun initData() {}

    protected open fun initListener() {}

    open fun connectFragment(): Boolean {
        return false
    }

    /**
     * Runs only when the isUserAcceptProtocol preference equals 1; posting to the decor view
     * delays the clipboard read until after onResume returns.
     */
    open fun getClipContent() {
        val isAccept = PreferenceManager.getLong("isUserAcceptProtocol")
        if (isAccept == 1L) {
            val handler = window.decorView
            handler.post {
                ClipboardChecker.check(mContext, ClipBoardUtil.paste())
            }
        }
    }

    /**
     * Applied only when a title bar has been set; it makes the window immersive, sets dark
     * status-bar mode and hides the title bar's line.
     */
    private fun setDarkMode() {
        val mTitleBar = getMTitleBar()
        mTitleBar?.let {
            StatusBarUtil.immersive(window)
            mTitleBar.darkMode(window, true)
            mTitleBar.setLineVisiable(false)
        }
    }

    /**
     * Hook for class_param values that are not String, Int, Long, Double, Boolean or Float, such
     * as nested objects, arrays or JSON null.
     */
    protected open fun parseParams(key: String, value: Any) {

    }

    protected open fun getMenuItems(): List<MenuItemBean>? {
        return null
    }

    /**
     * class_param_web holds a JSON array of {key, value} objects; entries without a key are
     * skipped, values are read as strings, and a repeated key keeps the last one. Example:
     * [{"key":"id","value":5}] gives {"id":"5"}; a parse error is printed and the entries read so
     * far are returned.
     */
    protected fun parseParams(intent: Intent = getIntent()): Map<String, Any> {
        val paramMap = HashMap<String, Any>()
        // webview jump native
        if (intent.hasExtra("class_param_web")) {
            try {
                val paramList = JSON.parseArray(intent.getStringExtra("class_param_web"))
                for (p in paramList) {
                    val data = p as com.alibaba.fastjson.JSONObject
                    val key = data.getString("key") ?: continue
                    val value = data.getString("value")
                    paramMap[key] = value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return paramMap
    }

    /**
     * Each entry of the class_param JSON object becomes an extra with the same name, overwriting
     * any existing one. org.json yields Integer for small whole numbers and Long for larger ones;
     * fractional values are truncated to Int, so {"page":2.9} becomes the Int extra 2.
     */
    private fun inputParams() {
        if (intent.hasExtra("class_param")) {
            val data = intent.getStringExtra("class_param")
            if (TextUtils.isEmpty(data)) {
                return
            }
            try {
                val json = JSONObject(data);
                val keys = json.keys()
                if (keys != null) {
                    val intent = getIntent()
                    while (keys.hasNext()) {
                        val key = keys.next() as String
                        val j_value = json[key] ?: continue
                        when (j_value) {
                            is String -> {
                                intent.putExtra(key, j_value)
                            }
                            is Int -> {
                                intent.putExtra(key, j_value)
                            }
                            is Long -> {
                                intent.putExtra(key, j_value)
                            }
                            is Double -> {
                                intent.putExtra(key, j_value.toInt())
                            }
                            is Boolean -> {
                                intent.putExtra(key, j_value)
                            }
                            is Float -> {
                                intent.putExtra(key, j_value.toInt())
                            }
                            else -> {
                                parseParams(key, j_value)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A direct backPageLevel extra wins, including one just copied from class_param; otherwise
        // the last backPageLevel entry in class_param_web is used, and getIntValue gives 0 when
        // the value is missing or not a number.
        if (intent.hasExtra("backPageLevel")) {
            backPageLevel = intent.getIntExtra("backPageLevel", 0)
        } else if (intent.hasExtra("class_param_web")) {
            try {
                val paramList = JSON.parseArray(intent.getStringExtra("class_param_web"))
                for (item in paramList) {
                    val data = item as com.alibaba.fastjson.JSONObject
                    if ("backPageLevel" == data.getString("key")) {
                        backPageLevel = data.getIntValue("value")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The container is created on first use and cleared in onDestroy.
     */
    override fun addDisposable(disposable: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)

    }

    override fun addTag(view: View, action: String) {
        addTag(view, action, 0, null)
    }

    /**
     * A null view is ignored; the tag carries the current menu code, action, index and text.
     */
    override fun addTag(view: View?, action: String, index: Int, text: String?) {
        if (view == null) {
            return
        }
        var content = text
        // without a given text, a TextView tags with its own trimmed text
        if (content == null && view is TextView) {
            content = view.text.toString().trim()
        }
        SaveLogUtil.setTag(view, getMenuCode(), action, index, content)
    }

    /**
     * With backPageLevel 3, the level drops to 2 and 2 is passed to finishMultipleActivity before
     * this page finishes; the decrement persists, so calling finish again passes a smaller number.
     */
    override fun finish() {
        if (backPageLevel > 1) {
            backPageLevel = backPageLevel - 1;
            BaseApplication.getInstance().finishMultipleActivity(backPageLevel)
        }
        super.finish()
    }

    /**
     * When connectFragment is true, the first visible fragment in fragment-manager order that
     * implements IBuriedPoint and returns a non-empty code wins; otherwise the code is looked up
     * by getBuriedClassName, which checks fragments the same way.
     */
    override fun getMenuCode(): String? {
        if (connectFragment()) {
            val fragments = supportFragmentManager.fragments
            if (!CommonUtilsKt.isEmpty(fragments)) {
                fragments?.let {
                    for (item in it) {
                        if (item.isVisible) {
                            if (item is IBuriedPoint) {
                                val page = item.getMenuCode()
                                if (!page.isNullOrEmpty()) {
                                    return page
                                }
                            }
                        }
                    }
                }
            }
        }
        return BuriedCodeMap.getInstance().getMenuCode(getBuriedClassName())
    }

    /**
     * Only when getContainerId is positive does it walk up the view's parents; reaching the
     * container asks the visible fragments with the view, and both a miss there and a walk that
     * hits android.R.id.content or runs out of parents map the activity's simple name. A null view
     * or a non-positive container id falls back to getMenuCode().
     */
    override fun getMenuCode(view: View?): String? {
        view?.let {
            if (getContainerId() > 0) {
                var parent = it.parent;
                while (parent is ViewGroup) {
                    val par = parent as ViewGroup
                    if (par.id == getContainerId()) {
                        val fragments = supportFragmentManager.fragments
                        fragments.let {
                            for (item in it) {
                                if (item.isVisible) {
                                    if (item is IBuriedPoint) {
                                        val page = item.getMenuCode(view)
                                        if (!page.isNullOrEmpty()) {
                                            return page
                                        }
                                    }
                                }
                            }
                        }
                        return BuriedCodeMap.getInstance().getMenuCode(this::class.java.simpleName)
                    }
                    if (par.id == android.R.id.content) {
                        break
                    }
                    parent = par.parent;
                }
                return BuriedCodeMap.getInstance().getMenuCode(this::class.java.simpleName)
            }
        }
        return getMenuCode();
    }

    /**
     * Same fragment search as getMenuCode, using the fragment's buried class name, with the
     * activity's simple name as fallback.
     */
    override fun getBuriedClassName(): String {
        if (connectFragment()) {
            val fragments = supportFragmentManager.fragments
            if (!CommonUtilsKt.isEmpty(fragments)) {
                fragments?.let {
                    for (item in it) {
                        if (item.isVisible) {
                            if (item is IBuriedPoint) {
                                val page = item.getBuriedClassName()
                                if (!page.isNullOrEmpty()) {
                                    return page
                                }
                            }
                        }
                    }
                }
            }
        }
        return this::class.java.simpleName
    }

    override fun getContainerId(): Int = BuriedPointDefaults.getContainerId(this)

    override fun getBuriedClassName(view: View?): String = BuriedPointDefaults.getBuriedClassName(this, view)

    override fun addLog(key: String) {
        BuriedPointDefaults.addLog(this, key)
    }

    override fun addLog(key: String, id: Int, tag: String) {
        BuriedPointDefaults.addLog(this, key, id, tag)
    }

    /**
     * Runs at the end of onCreate, after the init hooks, so a subclass's menu code can depend on
     * state they set; the path argument is empty.
     */
    protected open fun saveActivityCreateLog() {
        SaveLogUtil.saveLog(mClassName, "ACTION_ACTIVITY_CREATE", "",
                getMenuCode() + "#0#0#0")
    }

    /**
     * Also records this page's menu code on the application as the top one.
     */
    protected open fun saveActivityResumeLog() {
        SaveLogUtil.saveLog(mClassName, "ACTION_ACTIVITY_RESUME", baseViewPath,
                getMenuCode() + "#0#0#0")
        BaseApplication.getInstance().setTopMenuCode(getMenuCode())
    }

    fun exitApp() {
        if (exitDialog == null) {
            exitDialog = ExitDialogs.createQuitDialog(this)
        }
        exitDialog?.show()
    }

    fun hintExitApp() {
        if(exitDialog == null){
            exitDialog = ExitDialogs.createProfileIncompleteDialog(this)
        }
        exitDialog?.show()
    }


    /**
     * The popup is built once from getMenuItems; if that list is empty nothing is cached, so the
     * next call tries again. With no anchor view it drops from the title bar: offset =
     * titleBarWidth - popupWidth - dp_10, so a 480 px popup on a 1080 px bar with dp_10 at 30 px
     * gets 570, putting its right edge 30 px inside the bar.
     */
    protected open fun showMenu(view: View?) {
        if (mMenuPopupWindow == null) {
            val items = getMenuItems()
            if (CommonUtilsKt.isEmpty(items)) {
                Log.e(TAG, "showMenu: menu items is empty")
                return
            }
            mMenuPopupWindow = MenuPopupWindow2(this, items, getMenuWidthRes(),
                    { _, _, position ->
                        onMenuItemClick(position);
                        mMenuPopupWindow?.dismiss()
                    })
        }
        if (view != null) {
            mMenuPopupWindow!!.showAsDropDown(view, 0, 0)
        } else if (getMTitleBar() != null) {
            var offset = -(mMenuPopupWindow?.width ?: 0) + (getMTitleBar()?.width ?: 0) -
                    resources.getDimension(R.dimen.dp_10);
            mMenuPopupWindow!!.showAsDropDown(getMTitleBar(), offset.toInt(),
                    resources.getDimension(R.dimen.dp_5).toInt())
        } else {
            Log.e(TAG, "showMenu: please set anchor or titleBar")
        }
    }

    protected open fun getMenuWidthRes(): Int {
        return R.dimen.dp_160
    }

    protected open fun onMenuItemClick(position: Int) {

    }

    /**
     * Any gap between the decor view height and the bottom of the visible frame counts as a shown
     * keyboard: height 2340 with visible bottom 1500 gives 840, so true.
     */
    fun isSoftShowing(): Boolean {
        //获取当前屏幕的尺寸大小
        val screenHeight = window.decorView.height
        val rect = android.graphics.Rect()
        //获取当前界面可视部分
        window.decorView.getWindowVisibleDisplayFrame(rect)
        //获取屏幕的可见区域高度
        val visibleBottomHeight = rect.bottom
        //高度差不为0则判断为软键盘显示
        val heightDiff = (screenHeight - visibleBottomHeight)
        return heightDiff != 0
    }

    override fun loadDataError(info: String?, tag: String?) {
        super.loadDataError(info, tag)
    }


    fun showProgress(message: String?) {
        showProgress()
    }

    override fun showLoading() {
        showProgress()
    }

    /**
     * Each call raises a counter and shows the shared progress dialog; dismissProgress hides it
     * only when the counter falls to zero or below, so two shows need two dismisses.
     */
    override fun showProgress() {
        mShowDialogCount++
        CommonUtilsKt.showProgress()
    }

    private var mShowDialogCount = 0

    override fun dismissLoading() {
        dismissProgress(true)
    }

    fun dismissDialog() {
        dismissProgress(true)
    }

    override fun dismissProgress(failed: Boolean) {
        --mShowDialogCount
        if (mShowDialogCount <= 0) {
            CommonUtilsKt.cancelProgress()
        }
    }

    /**
     * The two-argument overloads differ in argument order; only (type, text) passes
     * activity_empty_layout.
     */
    fun getEmptyView(text: String): View? {
        return EmptyView(text).getRootView()
    }

    fun getEmptyView(type: Int, text: String): View? {
        return EmptyView(text, type, R.layout.activity_empty_layout).getRootView()
    }

    fun getEmptyView(text: String, type: Int): View? {
        return EmptyView(text, type).getRootView()
    }

    // isReturnLogin keeps the login page from being opened more than once
    override fun toLogin(code: String?, msg: String?) {
        // Every call clears stored user info and posts the code on EventBus; only the first call
        // since onStart saves the account and opens login.
        var arouter =
                ARouter.getInstance().build("/module_common/response").navigation() as IParseHttpResponse?
        if (!isReturnLogin) {
            saveUserInfo()
        }
        arouter?.clearUserInfo()
        EventBus.getDefault().post(StringHolder(code))
        if (!isReturnLogin) {
            arouter?.toLogin(this, msg)
            isReturnLogin = true
        }
    }

    /**
     * Keeps one remembered account per phone number: an entry with the same phone is removed and
     * the new one appended, so the latest login sits last; assigning datas writes the list back
     * through the delegate. Nothing is saved when the mobile number is empty.
     */
    protected fun saveUserInfo() {
        val value = PreferenceArray<AccountBean>(PrefKeys.ACCOUNT_DATA, AccountBean::class.java,
                "user_account")
        var datas by value
        val list = datas.toMutableList()
        var mobile = UserInfoBean.mobile
        if (mobile.isNullOrEmpty()) {
            return
        }
        var authStatus = UserInfoBean.getAuthStatus()
        var avatarImageUrl: String? = UserInfoBean.getUserInfo()?.doctorInfo?.avatarImageUrl
        var accessToken: String? = UserInfoBean.token
        var doctorId = UserInfoBean.doctorId
        var bean = AccountBean(mobile, authStatus, avatarImageUrl, accessToken, doctorId)
        list.removeAll { it.phone.equals(bean.phone) }
        list.add(bean)
        datas = list
    }
    /**
     * The flag stops repeated onResume calls from adding the listener twice; it is set only when a
     * manager exists, and each shot calls onScreenShot.
     */
    private fun startScreenShotListen() {
        if (!isHasScreenShotListener) {
            mScreenShotListenManager?.let { manager ->
                manager.setListener { data -> run {
                    Log.d(TAG, "BaseActivity -> onShot: 获得截图路径：$data")
                    onScreenShot()
                }  }
                manager.startListen()
                isHasScreenShotListener = true
            }
        }
    }

    private fun stopScreenShotListen() {
        if (isHasScreenShotListener) {
            mScreenShotListenManager?.let { manager ->
                manager.stopListen()
                isHasScreenShotListener = false
            }
        }
    }

    /**
     * Hook for subclasses, called on each screenshot detected while listening.
     */
    protected open fun onScreenShot() {

    }

    /**
     *  客服
     */
    val commonClick =
            ARouter.getInstance().build("/module_common/view_click").navigation() as ICommonViewClick?
    protected fun hideCustomerView() {
        // Called from onStop, so the float view shows only while the page is started.
        mCustomerServiceView.dismissFloatView()
    }

    private val mCustomerServiceView: CustomerServiceView by lazy {
        CustomerServiceView(this)
    }

    var pointH5Url: String? = ""

    /**
     * Blacklist entries carry a "##" suffix, so a class matches only by its exact simple name,
     * e.g. "MainActivity##".
     */
    open fun hideCustomerViewByClassName(): Boolean {
        val className = this::class.java.simpleName
        return nativeBlackList.contains(className + "##")
    }

    /**
     * Skipped when the user is not logged in or the class is blacklisted; the click listener is
     * set again on each resume and forwards to commonClick only when an app module model is
     * configured.
     */
    protected fun showCustomerView() {
        if (!UserInfoBean.isLogin() || hideCustomerViewByClassName()) {
            return
        }
        if (mCustomerServiceView.canShow()) {
            mCustomerServiceView.showFloatView()
            mCustomerServiceView.setOnClickListener {
                addCustomerViewTag()
                if (mCustomerServiceView.getConfigData().appModuleModel != null) {
                    commonClick?.onClick(this, mCustomerServiceView.getConfigData().appModuleModel)
                }
            }
        }
    }

    private val nativeBlackList: List<String> by PreferenceArray<String>(
            "customer_service_native_black_list",
            String::class.java
    )
    private val webBlackList: List<String> by PreferenceArray<String>(
            "customer_service_web_black_list",
            String::class.java
    )

    // 检查当前的H5页面url是否在黑名单里面
    protected fun checkUrlInWebBlackList(url: String?): Boolean {
        // Matching is by substring: with a blacklist entry "/pay", the URL ".../pay/index" returns
        // true. Any non-empty URL is stored in pointH5Url whether or not it matches; a null or
        // empty URL returns false and leaves pointH5Url as it was.
        var hide = false
        url?.let {
            if (it.isNullOrEmpty()) {
                return@let
            }
            pointH5Url = it
            val iterator = webBlackList.iterator()
            while (iterator.hasNext()) {
                if (it.contains(iterator.next())) {
                    hide = true
                }
            }
        }
        return hide
    }

    protected fun hideKeyBoardNew(view: EditText) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * A null list does nothing; each view's window token is used to hide the input method from the
     * given context.
     */
    protected fun hideSoftKeyboard(context: Context, editTexts: List<View>?) {
        if (editTexts == null) {
            return
        }
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        for (item in editTexts) {
            manager?.hideSoftInputFromWindow(item.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
