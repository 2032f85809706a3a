/*
 * Shows the recent team chat sessions from the NIM client, adds team details fetched from the
 * backend, and also posts a flattened copy of the list over EventBus. initData registers a
 * recent-contact observer and then queries recent contacts. The query rebuilds `patients` and
 * calls requestTeamInfo, which pushes the list to the adapter and posts a RecentPatientsEvent
 * whether the request succeeds or fails. Live updates move the changed session to the front. A
 * PingEvent triggers a full reload, and onDestroy unregisters the same observer.
 */
package com.solsalor.yunque.activitys.message

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torvoza.HttpManagerUtils
import com.torvoza.patient.RecentPatient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.solsalor.base.ui.BaseFragment
import com.solsalor.bean.message.RecentPatientBean
import com.solsalor.bean.message.TeamInfoBean
import com.solsalor.common.R
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.LogUtils
import com.solsalor.eventbus.PingEvent
import com.solsalor.eventbus.RecentPatientsEvent
import com.solsalor.http.JsonBodies

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DiagnosisMessageFragment : BaseFragment() {

    /**
     * Holds the rows in display order, with the newest moved first by live updates. Item clicks
     * index into this list by adapter position, so it must match what the adapter was last given.
     */
    private val patients = mutableListOf<RecentPatient>()

    private val teamAdapter = DiagnosisTeamMsgAdapter(mutableListOf())

    override fun getLayoutId(): Int {
        return 2131493263
    }

    override fun installViews(view: View) {
        super.installViews(view)
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = teamAdapter
    }

    override fun initListener() {
        super.initListener()
        teamAdapter.setOnItemClickListener { adapter, view, position ->
            openTeamSession(adapter, view, position)
        }
    }

    /**
     * The adapter position is used directly as an index into `patients`. The session's contactId
     * is the team id that opens the team chat.
     */
    private fun openTeamSession(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val teamId = patients[position].recentContact.contactId

        NimUIKit.startTeamSession(context, teamId, "message")

    }

    override fun initData() {
        super.initData()
        //监听消息
        registerObservers(true)
        //加载消息
        loadRecentContacts()
    }

    /**
     * Unregistering with false works only because the same recentContactObserver instance that was
     * registered is passed again.
     */
    override fun onDestroy() {
        super.onDestroy()
        registerObservers(false)
    }

    /**
     * Any PingEvent throws away the current list and rebuilds it from a fresh recent-contact
     * query.
     */
    @Subscribe
    fun onEventMainThread(event: PingEvent) {
        loadRecentContacts()
    }

    /**
     * Only team sessions with a non-null contactId are handled. An unknown team is inserted at
     * index 0 and team info is requested for that id alone; that request is what refreshes the
     * adapter. A known team is moved to the front with the new RecentContact and keeps its
     * teamInfoBean. For example, [A, B, C] with an update for C becomes [C, A, B].
     */
    private val recentContactObserver = Observer<List<RecentContact>?> { recentContact ->
        LogUtils.d(TAG, "问诊消息 新消息${recentContact?.size}")
        recentContact?.run {
            forEach {
                if (it.sessionType == SessionTypeEnum.Team && it.contactId != null ) {
                    LogUtils.d(TAG, "问诊消息 新消息未读消息数目${it.unreadCount}")
                    val firstOrNull =
                        patients.firstOrNull { patient -> it.contactId == patient.recentContact.contactId }
                    if (firstOrNull == null) {
                        patients.add(0, RecentPatient(it))
                        requestTeamInfo(mutableListOf<String>().apply {
                            add(it.contactId)
                        })
                    } else {
                        patients.remove(firstOrNull)
                        firstOrNull.recentContact = it
                        patients.add(0, firstOrNull)
                        teamAdapter.setNewData(patients)
                        notifyPatientsChanged()
                    }
                }
            }
        }
    }


    private fun registerObservers(register: Boolean) {

        val service = NIMClient.getService(MsgServiceObserve::class.java)
        service.observeRecentContact(recentContactObserver, register)

    }

    /**
     * Any code other than 200, or a null result, leaves the current list untouched. On success the
     * list is cleared and refilled with team sessions only, in query order. Their ids are then
     * collected so one request can fetch all the team info.
     */
    private fun loadRecentContacts() {

        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {

                override fun onResult(code: Int, recents: List<RecentContact>?, exception: Throwable?) {
                    if (code != 200 || recents == null) {
                        return
                    }
                    patients.clear()
                    val ids = mutableListOf<String>()
                    recents?.run {
                        forEach {
                            if (it.sessionType == SessionTypeEnum.Team) {
                                LogUtils.d(TAG, "未读消息数目${it.unreadCount}")
                                val contactId = it.contactId
                                ids.add(contactId)
                                patients.add(RecentPatient(it))
                            }
                        }
                    }
                    LogUtils.d(TAG, "问诊消息 loadContactList${patients.size}")
                    requestTeamInfo(ids)
                }
            })
    }

    /**
     * For a null or empty id list, an empty RecentPatientsEvent is posted and the adapter is not
     * updated on this path.
     */
    private fun requestTeamInfo(teamIds: List<String>?) {
        if (teamIds.isNullOrEmpty()) {
            LogUtils.d(TAG, "暂无问诊消息")
            EventBus.getDefault().post(RecentPatientsEvent(arrayListOf()))
            return
        }
        HttpManagerUtils.getBaseSCService()
            .getTeamInfo(JsonBodies.toJsonBody(teamIds))
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(object : BaseObserver<List<TeamInfoBean>>(this, false,
                { result ->
                    result.forEach { info ->
                        patients.firstOrNull {
                            // Backend info is matched to a session when imTeamId equals contactId.
                            // Only the first match is updated, and info for teams not in the list
                            // is ignored.
                            it.recentContact.contactId == info.imTeamId
                        }?.run {
                            teamInfoBean = info
                        }
                    }
                    teamAdapter.setNewData(patients)
                    notifyPatientsChanged()
                }) {

                // On failure the list is still shown and posted, but the rows just requested have
                // no team info.
                override fun onFailure(e: Throwable) {
                    super.onFailure(e)
                    teamAdapter.setNewData(patients)
                    notifyPatientsChanged()
                }
            })
    }

    /**
     * Maps each patient, in the same order, to a RecentPatientBean holding team info, patient
     * info, time, contactId and unread count, then posts the result to EventBus subscribers.
     */
    fun notifyPatientsChanged() {

        val newData = arrayListOf<RecentPatientBean>()
        patients.forEach {
            newData.add(RecentPatientBean(it.teamInfoBean, it.patientInfo,
                it.recentContact.time, it.recentContact.contactId, it.recentContact.unreadCount
            ))
        }
        EventBus.getDefault().post(RecentPatientsEvent(newData))
    }
}
