/*
 * Base fragment that caches its inflated root view and mirrors every lifecycle callback into a
 * BehaviorSubject, so RxJava streams can be bound to the fragment's lifecycle. Progress,
 * disposable, login and tagging calls are forwarded to the host BaseActivity. Subclasses supply a
 * layout id and fill in hooks that run in this order: init in onCreate, installViews on first
 * inflation only, then initData and initListener in onActivityCreated. The fragment stays
 * registered with EventBus from onCreate to onDestroy and provides buried-point class names and
 * menu codes.
 */
package com.solsalor.base.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.solsalor.autobi.BuriedCodeMap
import com.solsalor.autobi.BuriedPointDefaults
import com.solsalor.autobi.IBuriedPoint
import com.solsalor.base.IUiView
import com.solsalor.common.http.BusinessCallBack
import com.solsalor.eventbus.ResetEvent
import com.solsalor.view.EmptyView
import com.solsalor.widget.AbstractTitleBar
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * fragment基类
 */
abstract class BaseFragment : Fragment(), BusinessCallBack, IBuriedPoint, IUiView {
    protected val TAG = "[BaseFragment]"

    /**
     * 页面显示的状态栏样式适配 true 黑色 false 白色
     */
    protected open val isDarkMode: Boolean
        get() = true


    /**
     * Set only when the host context is a BaseActivity; otherwise every forwarding call below does
     * nothing.
     */
    private var mActivity: BaseActivity? = null

    protected var mContext: Context? = null

    /**
     * fragment的唯一编码 根据fragment所在tab判断
     */
    var tabId = -1

    /**
     * fragment rootView
     */
    protected var rootView: View? = null

    var addTime: Long = 0

    /**
     * Applies isDarkMode to the status bar only when a subclass opts in through needRefreshMode.
     */
    private fun initStatusBar() {
        if (needRefreshMode()) {
            refreshMode(isDarkMode)
        }
    }

    /**
     * Replays the latest FragmentEvent to new subscribers, which lets RxLifecycle know the current
     * stage at the moment it binds.
     */
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    /**
     * update mode 更新状态栏
     */
    protected open fun needRefreshMode(): Boolean {
        return false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again after hide/show re-applies the status-bar mode, because the
        // window's status bar is shared by every fragment of the activity.
        if (!hidden) {
            initStatusBar()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
        mContext = context
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        lifecycleSubject.onNext(FragmentEvent.DETACH)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate  $this")
        EventBus.getDefault().register(this)
        lifecycleSubject.onNext(FragmentEvent.CREATE)

        init()
    }

    protected open fun installViews(view: View) {}

    protected open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is kept after onDestroyView, so a fragment coming back from the back stack
        // reuses the same View and its installViews setup instead of inflating again.
        if (this.rootView != null) {
            // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要先移除，才能再添加到当前容器中使用。
            val parent = this.rootView?.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(this.rootView)
            }
        } else {
            // A layout id of 0 inflates nothing: rootView stays null and the fragment has no view.
            if (getLayoutId() != 0) {
                this.rootView = inflater.inflate(getLayoutId(), container, false)
                installViews(this.rootView!!)
            }
            // 刷新一下status bar的模式
            initStatusBar()
        }
        return this.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so rootView and the views set up in installViews are available
        // to initData and initListener.
        initData()
        initListener()

    }

    protected fun refreshMode(isDark: Boolean) {
        // Dark status-bar icons exist only from API 23, and a detached fragment has no window to
        // change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity != null) {
                AbstractTitleBar.darkModeForM(requireActivity().window, isDark)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)

    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    override fun onPause() {
        super.onPause()
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
    }

    override fun onStop() {
        super.onStop()
        lifecycleSubject.onNext(FragmentEvent.STOP)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy  $this")
        EventBus.getDefault().unregister(this)
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
    }

    override fun showProgress() {
        if (mActivity != null) {
            mActivity!!.showProgress()
        }
    }

    /**
     * show progress, the message is ignored
     */
    fun showProgress(@Suppress("UNUSED_PARAMETER") message: String?) {
        showProgress()
    }


    override fun dismissProgress(cancelable: Boolean) {
        if (mActivity != null) {
            mActivity!!.dismissProgress(cancelable)
        }
    }

    override fun addDisposable(disposable: Disposable) {
        if (mActivity != null) {
            mActivity!!.addDisposable(disposable)
        }
    }

    override fun toLogin(tip:String?,message:String?) {
        if (mActivity != null) {
            mActivity!!.toLogin(tip, message)
        }
    }

    override fun addTag(view: View, action: String) {
        if (mActivity != null) {
            mActivity!!.addTag(view, action)
        }
    }

    override fun addTag(view: View, action: String, type: Int, title: String) {
        if (mActivity != null) {
            mActivity!!.addTag(view, action, type, title)
        }
    }

    /**
     * Reads the default display's metrics through the window service; with no context yet, the
     * returned metrics are left unfilled.
     */
    val displayMetrics: DisplayMetrics
        get() {
            val metrics = DisplayMetrics()
            val defaultDisplay = (mContext?.getSystemService("window") as WindowManager?)?.defaultDisplay
            defaultDisplay?.getMetrics(metrics)
            return metrics
        }

    @Subscribe
    fun onEventMainThread(event: ResetEvent) {
    }

    /**
     * 获取空白页
     */
    fun getEmptyView(resid: Int, desc: String): View {
        // Builds a new EmptyView on each call and returns its root view.
        return EmptyView(desc, resid).getRootView()
    }


    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun customFun(vararg params: Any): Any? {
        return null
    }

    /**
     * Casts the argument to FragmentEvent, so any other type throws ClassCastException.
     */
    open fun <T> bindUntilEvent(event: Any): LifecycleTransformer<T> {
        return bindUntilEvent(event as FragmentEvent)
    }

    fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> {
        // The upstream completes when lifecycleSubject emits the given event, for example
        // DESTROY_VIEW from onDestroyView.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // RxLifecycle picks the matching end event from the latest one: a stream subscribed after
        // START completes on STOP, and one subscribed after CREATE_VIEW completes on DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject)
    }

    protected open fun init() {}

    protected open fun initListener() {}

    /**
     * Both UI-contract calls map onto the BusinessCallBack progress methods, and dismissing always
     * passes cancelable true.
     */
    override fun showLoading() {
        showProgress()
    }

    override fun dismissLoading() {
        dismissProgress(true)
    }


    override fun getBuriedClassName(): String {
        return javaClass.simpleName
    }

    override fun getMenuCode(): String? {
        // The menu code is looked up by the subclass's simple class name, so renaming a fragment
        // class changes the code it gets.
        return BuriedCodeMap.getInstance().getMenuCode(getBuriedClassName())
    }

    override fun getMenuCode(view: View?): String? {
        // The view is ignored, so every view in the fragment gets the fragment-wide menu code.
        return getMenuCode()
    }

    override fun getContainerId(): Int = BuriedPointDefaults.getContainerId(this)

    override fun getBuriedClassName(view: View?): String = BuriedPointDefaults.getBuriedClassName(this, view)

    override fun addLog(action: String) = BuriedPointDefaults.addLog(this, action)

    override fun addLog(action: String, position: Int, id: String) = BuriedPointDefaults.addLog(this, action, position, id)

    fun dismissDialog() {
        dismissProgress(true)
    }

    fun lifecycle(): Observable<FragmentEvent> {
        // hide() conceals the subject, so callers can observe lifecycle events but cannot emit
        // them.
        return lifecycleSubject.hide()
    }
}
