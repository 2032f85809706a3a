package com.solsalor.yunque.activitys.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solsalor.widget.SimpleTitleBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvoza.HttpManagerUtils
import com.torvoza.patient.RecentPatient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.solsalor.base.ui.BaseActivity
import com.solsalor.bean.message.PatientInfo
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.persistence.MessageDao
import com.solsalor.yunque.R
import com.solsalor.yunque.view.time.TimeFormatUtil
import java.util.Date

class DiagnosisMessageActivity : BaseActivity() {

    private val patients: MutableList<RecentPatient> = mutableListOf()
    private val adapter = DiagnosisMessageAdapter(patients)
    private val titlebar by lazy { findViewById<SimpleTitleBar>(R.id.titlebar) }
    private val clickArea by lazy { findViewById<View>(R.id.clickArea) }
    private val message_list by lazy { findViewById<RecyclerView>(R.id.message_list) }
    private val message_title by lazy { findViewById<TextView>(R.id.message_title) }
    private val message_intro by lazy { findViewById<TextView>(R.id.message_intro) }
    private val message_date by lazy { findViewById<TextView>(R.id.message_date) }

    override fun getLayoutRes(): Int {
        return R.layout.activity_diagnosis_message
    }

    override fun initData() {
        super.initData()
        registerObservers(true)
        NIMClient.getService(MsgService::class.java)
                .queryRecentContacts()
                .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {

                    override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                        if (code == ResponseCode.RES_SUCCESS.toInt() && result != null) {
                            val ids = mutableListOf<String>()
                            for (recent in result) {
                                if (recent.sessionType == SessionTypeEnum.Team && recent.unreadCount > 0) {
                                    val teamId = recent.contactId
                                    ids.add(teamId)
                                    patients.add(RecentPatient(recent))
                                }
                            }
                            loadPatientInfo(ids)
                        }
                    }
                })
    }

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener { view, _, position -> openTeamSession(view, position) }
        clickArea.setOnClickListener { openMessageDetail(it) }
    }

    override fun initView() {
        super.initView()
        message_list.layoutManager = LinearLayoutManager(this)
        message_list.adapter = adapter
        message_list.isNestedScrollingEnabled = false

        val message = MessageDao().getLastMessage("08")
        message_title.text = "问诊通知"
        if (message.push_id.isNullOrEmpty()) {
            message_intro.text = "暂无通知"
            message_date.text = ""
        } else {
            message_date.text = TimeFormatUtil.format(Date(message.push_time), "yyyy-MM-dd HH:mm")
            message_intro.text = message.content
        }
    }

    override fun initTitle() {
        setMTitleBar(titlebar)
        super.initTitle()
        getMTitleBar()?.setMidText("极速问诊专区")
    }

    private fun registerObservers(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, register)
    }

    override fun onDestroy() {
        super.onDestroy()
        registerObservers(false)
    }

    private fun openTeamSession(view: BaseQuickAdapter<*, *>, position: Int) {
        NimUIKit.startTeamSession(this, patients[position].recentContact.contactId, "message")
    }

    private fun openMessageDetail(view: View) {
        mContext.startActivity(Intent(mContext, MessageDetailActivity::class.java)
                .putExtra("message_type", "08")
                .putExtra("message_title", "问诊通知"))
    }

    private fun loadPatientInfo(ids: List<String>?) {
        if (ids == null || ids.isEmpty()) {
            return
        }
        val params = HashMap<String, Any?>()
        params["teamIdList"] = ids

        val newObserver = HttpManagerUtils.getBaseSCService().getPatientInfo(params).compose(RxUtils.rxSchedulerAndResult())

        newObserver.subscribe(object : BaseObserver<List<PatientInfo>>(this, false, { patientInfos ->
            patientInfos.forEach {
                patients.firstOrNull { pi ->
                    pi.recentContact.contactId == it.teamId
                }?.patientInfo = it
            }
            adapter.notifyDataSetChanged()
        }) {
            override fun onFailure(e: Throwable) {
                super.onFailure(e)
                adapter.notifyDataSetChanged()
            }
        })
    }

    private var recentContactObserver = object : Observer<List<RecentContact>> {
        override fun onEvent(messages: List<RecentContact>?) {
            if (messages == null) {
                return
            }
            for (recent in messages) {
                val teamId = recent.contactId ?: continue
                if (recent.unreadCount > 0) {
                    val patient = patients.firstOrNull { teamId == it.recentContact.contactId }
                    if (patient == null) {
                        patients.add(RecentPatient(recent))
                        val ids = mutableListOf<String>()
                        ids.add(recent.contactId)
                        loadPatientInfo(ids)
                    } else {
                        patient.recentContact = recent
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    if (patients.removeAll { teamId != it.recentContact.contactId }) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        }

    }
}
