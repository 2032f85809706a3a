/*
 * Shows a live room's chat as a list that is fed from two sides: addMessage appends pushed
 * messages, and pulling down fetches older pages from the server and puts them in front. The
 * messages list is shared by the adapter and both paths. The room id is read from the
 * LiveAudienceActivity given through setAudienceActivity. initData must run before
 * setInputVisibility or clearMessages, because both read the empty view that initData installs.
 */
package com.solsalor.live.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsalor.base.ui.BaseFragment
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.live.LiveApiFactory
import com.solsalor.live.R
import com.solsalor.live.activity.LiveAudienceActivity
import com.solsalor.live.adapter.MessageAdapter
import com.solsalor.live.data.ImMessage
import com.solsalor.live.widget.InputDialog
import com.solsalor.live.widget.RefreshDateFormat
import com.solsalor.view.EmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class IMFragment : BaseFragment() {

    private var inputDialog: InputDialog? = null

    private var inputCallback : InputDialog.OnSendListener? = null

    private var audienceActivity: LiveAudienceActivity? =null
    private var pageIndex = 0 //消息分页下标
    private var scrollOnLoad = false //是否在加载后跳转到底部
    /**
     * This is the very list the adapter holds, so changing it and calling notifyDataSetChanged
     * updates the screen. Assigning a new list would cut that link.
     */
    private var messages: MutableList<ImMessage> = ArrayList<ImMessage>()
    private var messageAdapter = MessageAdapter(messages)
    private val pageSize = 20  //每页数据条数


    fun setAudienceActivity(audienceActivity: LiveAudienceActivity?) {
        this.audienceActivity = audienceActivity
    }

    fun getAudienceActivity(): LiveAudienceActivity?{
        return audienceActivity
    }

    fun getInputCallback(): InputDialog.OnSendListener?{
        return inputCallback
    }


    fun setInputCallback(inputCallback: InputDialog.OnSendListener?) {
        this.inputCallback = inputCallback
    }

    /**
     * GONE shows the not-interactive text. Any other value, VISIBLE or INVISIBLE, shows the
     * no-interaction-yet text.
     */
    fun setInputVisibility(visibility: Int){
        if(visibility == View.GONE){
            messageAdapter.emptyView.findViewById<TextView>(R.id.empty_text) .text = "暂不可互动"
        }else{
            messageAdapter.emptyView.findViewById<TextView>(R.id.empty_text) .text = "暂无相关互动"
        }
        view?.findViewById<FrameLayout>(R.id.sendMessageParent)?.visibility = visibility
    }

    /**
     * Refresh is turned back on here because an empty history page switches it off in
     * getHistoryMessageSuccess.
     */
    fun clearMessages(){
        messages.clear()
        view?.findViewById<SmartRefreshLayout>(R.id.messageParent)?.setEnableRefresh(true)
        messageAdapter.notifyDataSetChanged()
        setInputVisibility(View.GONE)
    }


    override fun getLayoutId(): Int = R.layout.fragment_message

    override fun initData() {
        super.initData()
        messageAdapter.emptyView = EmptyView("暂无相关互动" ,
            R.drawable.ic_discuss_empty ,
            R.layout.activity_empty_layout).getRootView()
       requireView().findViewById<RecyclerView>(R.id.messageRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.messageRecyclerView).adapter = messageAdapter

        requireView().findViewById<ClassicsHeader>(R.id.messageHead).setSpinnerStyle(SpinnerStyle.Scale)
        requireView().findViewById<ClassicsHeader>(R.id.messageHead).setTimeFormat(RefreshDateFormat())

        requireView().findViewById<SmartRefreshLayout>(R.id.messageParent).setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.messageParent).setOnRefreshListener {
            loadHistoryMessage(false)
        }
    }


    override fun initListener() {
        super.initListener()
        requireView().findViewById<FrameLayout>(R.id.sendMessageParent).setOnClickListener(){
            showInputDialog()
        }
    }

    private fun showInputDialog(){
        val activity = activity
        if (activity != null) {
            // The dialog is built once and reused, and the send listener is read only at that
            // point, so calling setInputCallback after the first show does not reach it.
            if (inputDialog == null) {
                inputDialog = InputDialog()
                inputDialog?.setSendListener(getInputCallback())
            }
            inputDialog?.show(activity.fragmentManager, "inputDialog")
        }
    }

    fun addMessage(message : ImMessage , isScroll :Boolean){
        val messageView = view?.findViewById<RecyclerView>(R.id.messageRecyclerView)
        if(messageView != null){
            messages.add(message)
            messageAdapter.notifyDataSetChanged()
            // The list scrolls to the end when the last visible row is within the last two
            // positions, counted after the add, or when isScroll is set. Example: with 10 messages
            // the threshold is 8, so a reader on row 8 is moved to row 9, while a reader on row 5
            // stays put.
            val lastPosition = (messageView.layoutManager  as LinearLayoutManager).findLastVisibleItemPosition()
            if (lastPosition >= (messages.size -(0+2) ) || isScroll ) {
                messageView.scrollToPosition(messages.size - 1)
            }
        }
    }

    fun loadHistoryMessage(scrollOnLoad: Boolean) {
        // A missing or non-positive room id ends the refresh as failed without sending a request.
        if ((getAudienceActivity()?.getRoomId() ?: 0) <= 0) {
            requireView().findViewById<SmartRefreshLayout>(R.id.messageParent).finishRefresh(false)
            return
        }
        this.scrollOnLoad = scrollOnLoad
        val map = HashMap<String, Any>(1)
        map["groupId"] = getAudienceActivity()?.getRoomId() ?: ""
        map["pageSize"] = pageSize
        // The oldest message held, at index 0, supplies the paging cursor; an empty list sends
        // Int.MAX_VALUE instead.
        map["msgSeq"] = if (messages.size > 0) messages[0].msgSeq else Int.MAX_VALUE

        LiveApiFactory.createApi().getChatroomMessages(map)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(object : BaseObserver<List<ImMessage>>(this, false, ::getHistoryMessageSuccess) {
                override fun onFailure(e: Throwable) {
                    super.onFailure(e)
                    view?.findViewById<SmartRefreshLayout>(R.id.messageParent)?.finishRefresh(false)
                }
            })
    }

    private fun getHistoryMessageSuccess(data: List<ImMessage>) {
        // Skips all work when the view is gone, so that a reply arriving after the view is
        // destroyed touches nothing.
        if (null != view?.findViewById<RecyclerView>(R.id.messageRecyclerView)) {
            // An empty page disables pull-to-refresh until clearMessages turns it back on.
            if (data.isEmpty()) {
                requireView().findViewById<SmartRefreshLayout>(R.id.messageParent).finishRefresh(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.messageParent).setEnableRefresh(false)
            } else {
                pageIndex++
                requireView().findViewById<SmartRefreshLayout>(R.id.messageParent).finishRefresh(true)
                // The page is reversed and then inserted at index 0, so a page received as seq 30,
                // 29, 28 ends up as 28, 29, 30, followed by the messages already held.
                messages.addAll(0 ,data.reversed())
                messageAdapter.notifyDataSetChanged()
            }
            // The refresh listener passes false, so pulling for history keeps the current
            // position; a caller that passes true is taken to the newest message.
            if (scrollOnLoad && messages.size > 0) {
                requireView().findViewById<RecyclerView>(R.id.messageRecyclerView)
                    .scrollToPosition(messages.size - 1)
            }
        }
    }
}
