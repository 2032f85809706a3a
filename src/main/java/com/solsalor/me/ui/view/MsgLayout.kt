/*
 * Hosts two child fragments in one container and a two-label tab header above them, driven through
 * the child fragment manager of a WorkStationFragment. setup stores that host and calls
 * initFragments, which creates and adds both fragments once; switchTab then shows one, hides the
 * other and recolours the labels. msgTags records which tabs are enabled: the enable methods and
 * resetTags change it and call updateTabs, which sets visibility and picks the selected tab. setup
 * must run before switchTab or getScrollTop, because both read the lateinit fragments.
 */
package com.solsalor.me.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.base.ui.BaseFragment
import com.solsalor.common.utils.LogUtils
import com.solsalor.eventbus.PingEvent
import com.solsalor.me.R
import com.solsalor.me.ui.fragment.WorkStationFragment
import org.greenrobot.eventbus.EventBus

class MsgLayout : LinearLayout {
    private lateinit var diagnosisFragment: BaseFragment
    private lateinit var contactFragment: BaseFragment
    /**
     * Null before setup and after detachFragment; while null, every transaction below is skipped.
     */
    private var workStationFragment: WorkStationFragment? = null
    /**
     * Set only inside switchTab's transaction block (0 diagnosis, any other value chat) and reused
     * by updateTabs when both tabs are enabled again.
     */
    var currentIndex = 0
    private var menuCode: String? = null
    /**
     * These lazy lookups only resolve after initViews has inflated the layout into this view.
     */
    private val tv_dignosis by lazy { findViewById<TextView>(R.id.tv_dignosis) }
    private val tv_chat by lazy { findViewById<TextView>(R.id.tv_chat) }
    private val fragment_container by lazy { findViewById<FrameLayout>(R.id.fragment_container) }

    constructor(context: Context?) : super(context) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    private fun initViews(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.fragment_workstation_message, this)
        tv_dignosis.setOnClickListener(this::onDiagnosisClick)
        tv_chat.setOnClickListener(this::onChatClick)
    }

    private fun onDiagnosisClick(view: View) {
        // With a single tab enabled, clicks are ignored, so the selection updateTabs made stays in
        // place.
        if (msgTags.size == 1) return
        switchTab(0)
    }

    private fun onChatClick(view: View) {
        if (msgTags.size == 1) return
        switchTab(1)
    }

    //消息
    private val diagnosisTag = "问诊消息"
    private val residentTag = "居民消息"
    /**
     * Holds at most one of each tag: the enable methods check contains first, and resetTags adds
     * only to an empty list, with diagnosis first.
     */
    private val msgTags = ArrayList<String>()
    private val tag = "MsgLayout"

    private fun updateTabs() {
        when {
            msgTags.isEmpty() -> visibility = View.GONE
            else -> {
                visibility = View.VISIBLE
                when {
                    msgTags.size == 2 -> {
                        tv_dignosis.visibility = View.VISIBLE
                        tv_chat.visibility = View.VISIBLE
                        // Returning here skips the single-tab branches and the log, so the
                        // previously selected tab is restored.
                        switchTab(currentIndex)
                        return
                    }
                    msgTags.contains(diagnosisTag) -> {
                        tv_dignosis.visibility = View.VISIBLE
                        switchTab(0)
                        tv_dignosis.setTextColor(ContextCompat.getColor(context, R.color.cl_373839))
                    }
                    else -> tv_dignosis.visibility = View.GONE
                }
                when {
                    msgTags.contains(residentTag) -> {
                        tv_chat.visibility = View.VISIBLE
                        switchTab(1)
                        tv_chat.setTextColor(ContextCompat.getColor(context, R.color.cl_373839))
                    }
                    else -> tv_chat.visibility = View.GONE
                }
                LogUtils.d(tag, "消息模块重新初始化" + msgTags.size)
            }
        }
    }

    /**
     * Does not call updateTabs, so visibility stays as it was until the next resetTags refills the
     * now-empty list.
     */
    fun clearTags() {
        msgTags.clear()
    }

    fun setup(menuCode: String?, workStationFragment: WorkStationFragment) {
        this.workStationFragment = workStationFragment
        this.menuCode = menuCode
        initFragments()
    }

    fun initFragments() {
        // Only diagnosisFragment is checked, but both fragments are assigned in this same block,
        // so they are always initialised together.
        if (!this::diagnosisFragment.isInitialized) {
            diagnosisFragment = ARouter.getInstance().build("/module_app/activity/DiagnosisMessageFragment").navigation() as BaseFragment
            contactFragment = ARouter.getInstance().build("/module_im/recent_fragment").navigation() as BaseFragment

            val bundle = Bundle()
            // Only contactFragment receives this bundle, and menuCode may be null here.
            bundle.putString("MENU_CODE", menuCode)

            contactFragment.arguments = bundle
            val transaction = workStationFragment?.getChildFragmentManager()?.beginTransaction()
            transaction?.add(R.id.fragment_container, diagnosisFragment)
            transaction?.add(R.id.fragment_container, contactFragment)
            // Both fragments share one container; hiding contactFragment leaves diagnosis visible,
            // which matches currentIndex 0.
            transaction?.hide(contactFragment)
            transaction?.commitAllowingStateLoss()
        }
    }

    /**
     * 重置消息tabs的总条数
     */
    fun resetTags() {
        // Only an empty list is refilled with both tags and reset to index 0; a non-empty list is
        // left as it is.
        if (msgTags.isEmpty()) {
            currentIndex = 0
            msgTags.add(diagnosisTag)
            msgTags.add(residentTag)
            updateTabs()
        }
        // Posted on every call, whether or not the tags changed.
        EventBus.getDefault().post(PingEvent())
    }

    fun getScrollTop(): Int {
        // Sums the Int returned by contactFragment.customFun(), the container's offset inside this
        // layout and this view's own top in its parent.
        return (contactFragment.customFun() as Int) +
                (fragment_container?.top ?: 0) +
                top
    }

    fun detachFragment() {
        // Releases only the host reference; fragments already added stay in its fragment manager.
        workStationFragment = null
    }

    fun switchTab(index: Int) {
        // With no host the transaction is null, so neither the labels nor currentIndex change.
        val transaction = workStationFragment?.getChildFragmentManager()?.beginTransaction()
        transaction?.apply {
            if (index == 0) {
                show(diagnosisFragment)
                hide(contactFragment)
                tv_chat.setTextColor(ContextCompat.getColor(context, R.color.cl_373839))
                tv_dignosis.setTextColor(ContextCompat.getColor(context, R.color.cl_00BDA5))
            } else {
                show(contactFragment)
                hide(diagnosisFragment)
                tv_dignosis.setTextColor(ContextCompat.getColor(context, R.color.cl_373839))
                tv_chat.setTextColor(ContextCompat.getColor(context, R.color.cl_00BDA5))
            }
            commitAllowingStateLoss()
            // Records the index right after the commit is requested, although the show and hide
            // run when the fragment manager executes the transaction.
            currentIndex = index
        }
    }

    fun setResidentTagEnabled(enabled: Boolean) {
        if (enabled) {
            // Tags are added or removed only on a real change, so updateTabs is not rerun for
            // repeated calls.
            if (!msgTags.contains(residentTag)) {
                msgTags.add(residentTag)
                updateTabs()
            }
        } else {
            //没有加过，就不需要执行删除操作
            if (msgTags.contains(residentTag)) {
                msgTags.remove(residentTag)
                updateTabs()
            }
        }
    }

    fun setDiagnosisTagEnabled(enable: Boolean) {
        if (enable) {
            LogUtils.d(tag, "工作站消息diagnosisMsgEvent false")
            if (!msgTags.contains(diagnosisTag)) {
                // Inserted at the front so the diagnosis tag keeps its first place even if the
                // resident tag was added earlier.
                msgTags.add(0, diagnosisTag)
                updateTabs()
            }
        } else {
            LogUtils.d(tag, "工作站消息diagnosisMsgEvent true")
            if (msgTags.contains(diagnosisTag)) {
                msgTags.remove(diagnosisTag)
                updateTabs()
            }
        }
    }
}
