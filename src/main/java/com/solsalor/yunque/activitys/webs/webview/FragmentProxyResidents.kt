/*
 * Turns calls from an H5 page's JS bridge into native Android actions for residents, groups,
 * doctors and push messages, and sends results back through H5Callback. Each public handler reads
 * its arguments from a fastjson JSONObject, then either replies at once, starts a screen, or makes
 * a Retrofit-style Rx request. Handlers that start a screen for a result save their callback in
 * lastCallBack, and onActivityResult later fills it. The host activity provides the intent extras
 * read here and may also implement IBuriedPoint and BusinessCallBack. mShareDialog stays
 * registered on EventBus until it is replaced or the fragment is destroyed.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.torvoza.HttpManagerUtils
import com.torvoza.hospitalnotice.MutiHospitalBean
import com.torvoza.resident.GroupBean
import com.google.gson.Gson
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.solsalor.annotationapi.H5Callback
import com.solsalor.autobi.IBuriedPoint
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BusinessCallBack
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.log.RouteNavigator
import com.solsalor.yunque.activitys.hospitalnotice.DoctorList2Activity
import com.solsalor.yunque.activitys.hospitalnotice.SelectDoctorActivity
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity
import com.solsalor.yunque.activitys.quickpush.TextDetailActivity
import com.solsalor.yunque.activitys.resident.SelectGroupActivity
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity
import com.solsalor.yunque.eventbus.RefreshDataEvent
import com.solsalor.yunque.eventbus.UpdateGroupEvent
import com.solsalor.yunque.eventbus.UpdatePatientEvent
import com.solsalor.yunque.utils.RxUtils
import com.solsalor.yunque.widget.dialog.MsgPushPopupWindow
import com.solsalor.yunque.widget.dialog.ResidentGroupDialog
import com.renladex.SimpleBaseObserver
import org.greenrobot.eventbus.EventBus

/**
 * Every handler works through the host activity (its intent, finish and setResult), so handlers
 * called while detached from an activity mostly do nothing.
 */
class FragmentProxyResidents : Fragment() {
    companion object {
        private val TAG: String? = "FragmentProxyResidents"
        /**
         * Used both by selectPatientsGroup and by the group-selection branches of selectResident,
         * so the two share one result branch in onActivityResult.
         */
        private val REQUEST_CODE_SELECT_GROUP: Int = 1000
        private val REQUEST_CODE_MOVE_GROUP: Int = 101

        /**
         * These values match the "type" field that selectResident reads from the page; 5 shares a
         * branch with 4, and 6 shares a branch with 3.
         */
        const val TYPE_ADD_RESIDENT = 1
        const val TYPE_MOVE_GROUP = 2
        const val TYPE_REMOVE_GROUP = 3
        const val TYPE_SET_RESIDENT_GROUP = 4

        const val TYPE_ADD_RESIDENT_GROUP = 5
        const val TYPE_DELETE = 6
        const val TYPE_PLAN = 7
        const val TYPE_PUSH_MESSAGE = 8
    }

    private var mGroupName: String? = null
    /**
     * Stays 0 when the host intent has no "groupId" extra.
     */
    private var mGroupId: Long = 0L
    private var mShareDialog: MsgPushPopupWindow? = null

    /**
     * Holds only the most recent pending callback, so a second request made before the first
     * result comes back replaces it.
     */
    private var lastCallBack: H5Callback? = null

    private fun getBuriedPoint(): IBuriedPoint? {
        // Safe cast: returns null when the host does not implement the interface, and callers pass
        // that null on.
        return activity as? IBuriedPoint
    }

    private fun getBusinessCallBack(): BusinessCallBack? {
        return activity as? BusinessCallBack
    }

    private fun initData() {
        activity?.let {
            try {
                // For example, "42" gives 42L and a missing extra gives 0L; "abc" throws, is
                // caught below, and leaves the previous mGroupId.
                mGroupId = it.intent.getStringExtra("groupId")?.toLong() ?: 0L
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            mGroupName = it.intent.getStringExtra("groupName")
        }
    }

    /**
     * 推送im直接发消息
     */
    private fun pushImMessage(body: GetPatEduContentBody?) {
        // A null body sends nothing and opens no chat.
        if (body == null) {
            return
        }

        // These keys form the request body for pushImCartoon; every value is taken from the body
        // passed in.
        val pushParam: HashMap<String, Any> = HashMap()
        pushParam["accId"] = body.accId
        pushParam["eduId"] = body.id
        pushParam["title"] = body.headerName
        pushParam["content"] = body.info
        pushParam["imageUrl"] = body.imageUrl
        pushParam["shortUrl"] = body.shortUrl

        HttpManagerUtils.getBaseService().pushImCartoon(pushParam)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver(
                        getBusinessCallBack(),
                        false,
                        {
                            Log.i(TAG, "pushImMessage() : response = $it")

                            // Runs only in the success branch, so the P2P chat with the resident's
                            // accId opens only after the push is accepted; menuCode is null when
                            // the host is not an IBuriedPoint.
                            NimUIKit.startP2PSession(context, body.accId, getBuriedPoint()?.menuCode)
                        }
                ))
    }

    /************************************************************************************
     *
     * 设置患者分组
     *
     ***********************************************************************************/

    private fun requestSetGroup(groups: List<GroupBean>, patients: List<Long>) {
        // Sends every patient id together with the full group list in one request.
        val pushParam: HashMap<String, Any> = HashMap()
        pushParam["patientIdList"] = patients
        pushParam["labelModelList"] = groups
        HttpManagerUtils.getHealthsApiService().addPatientToGroup(pushParam)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(SimpleBaseObserver<Any>(getBusinessCallBack()) {
                    // On success, listeners are told to refresh, a toast is shown and the host
                    // closes.
                    EventBus.getDefault().post(UpdateGroupEvent(false))
                    CommonUtilsKt.showToast("添加成功")
                    activity?.finish()
                })
    }

    fun chooseDoctors(callback: H5Callback, params: JSONObject?) {
        log("chooseDoctors")
        if (params == null) {
            return
        }
        try {
            // Saved before any screen opens so that the 1011 branch of onActivityResult can answer
            // this page.
            lastCallBack = callback

            // getIntValue gives 0 for a missing key, and 0 matches no branch below, so nothing
            // opens.
            val type = params.getIntValue("type")
            var groupType = params.getIntValue("groupType")
            val list = params.getJSONArray("sourceData")
            var noticeId = params.getLongValue("noticeId")
            // A missing "sourceData" gives a null list, which each activityJump receives as is.
            val mutiHospitals: List<MutiHospitalBean.Hospital>? = if (list != null) {
                JSON.parseArray(list.toJSONString(), MutiHospitalBean.Hospital::class.java)
            } else {
                null
            }

            // Type 1 opens SelectDoctorActivity; types 2 and 3 open DoctorList2Activity with the
            // last flag true or false. All three use request code 1011, which onActivityResult
            // matches.
            when (type) {
                1 -> {
                    SelectDoctorActivity.activityJump(activity, mutiHospitals as ArrayList<MutiHospitalBean.Hospital>?, groupType, noticeId, 1011)
                }
                2 -> {
                    DoctorList2Activity.activityJump(activity, mutiHospitals as ArrayList<MutiHospitalBean.Hospital>?, groupType, noticeId, 1011, true)
                }
                3 -> {
                    DoctorList2Activity.activityJump(activity, mutiHospitals as ArrayList<MutiHospitalBean.Hospital>?, groupType, noticeId, 1011, false)
                }
            }
        } catch (e: Exception) {
            // Any parse or cast failure shows a toast and never invokes the callback, so the page
            // gets no reply.
            e.printStackTrace()
            CommonUtilsKt.showToast("数据异常")
        }

    }

    /**
     * 获取发送方式类型
     */
    fun getQuickPushType(callback: H5Callback, params: JSONObject?) {
        log("getQuickPushType")
        if (params == null) {
            return
        }
        activity?.let {
            // Each value falls back to "" when the host intent lacks that extra, so the page
            // always gets all three keys.
            callback.add("contentType", it.intent.getSerializableExtra("content_type") ?: "")
                .add("inputText", it.intent.getStringExtra("input_text") ?: "")
                .add("shortUrlFlag", it.intent.getSerializableExtra("shortUrlFlag") ?: "")
                .invoke()
        }
    }

    /**
     * jsApi调用
     * 获取最近联系人列表
     *
     */
    fun getRecentContacts(callback: H5Callback) {
        log("getRecentContacts")
        // The query runs asynchronously, and the page is answered from
        // FragmentProxyResidentsRecentContactsCallback, not from here.
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
                .setCallback(FragmentProxyResidentsRecentContactsCallback(callback))
    }

    /**
     * 获取已选择的患者id列表
     */
    fun getSelectDoctor(callback: H5Callback) {
        log("getSelectDoctor")
        activity?.let {
            // When the host intent has no list, an empty list is sent so that "patientIds" is
            // always present.
            it.intent.getIntegerArrayListExtra("patient_ids")?.let { ids ->
                callback.add("patientIds", ids)
            } ?: callback.add("patientIds", ArrayList<Int>())
        }.run {
            // run is not a safe call, so it runs even when activity is null; the page is then
            // answered without a "patientIds" key.
            callback.invoke()
        }
    }

    /**
     * jsApi调用
     * 提闲置页面刷新并关闭页面
     */

    fun goBackRefresh(callback: H5Callback, params: JSONObject?) {
        log("goBackRefresh")
        if (params == null) {
            return
        }
        // Both checks are independent, so a businessName matching neither one just finishes the
        // host.
        if ("residentEvent" == params.get("businessName")) {
            EventBus.getDefault().post(UpdatePatientEvent())
        }
        if ("scale" == params.get("businessName")) {
            EventBus.getDefault().post(RefreshDataEvent())
        }
        // The host is finished before the callback is invoked.
        activity?.finish()
        callback.invoke()
    }


    /**
     * 获取推送内容详情
     *
     * @param callback
     * @param params
     */
    fun goPushDetail(callback: H5Callback, params: JSONObject?) {
        log("goPushDetail")
        if (params == null) {
            return
        }
        // Missing numeric keys read as 0, and missing string keys read as null.
        val msgTypeId = params.getIntValue("msgTypeId")
        val id = params.getIntValue("id")
        val link = params.getString("link")
        val highDefinitionLink = params.getString("highDefinitionLink")
        val msgContent = params.getString("msgContent")
        val short_url = params.getString("short_url")

        // Types 1 and 5 open the cartoon page with page_resource 3; types 4 and 2 open the text
        // detail screen under different titles; every branch, including unknown types, invokes the
        // callback.
        when (msgTypeId) {
            1, 5 -> {
                var body = GetPatEduContentBody()
                body.short_url = short_url
                body.id = id
                body.link = link
                body.high_definition_link = highDefinitionLink

                val intent = Intent(activity, CartoonWebViewActivity::class.java)
                intent.putExtra("patient_edu", body)
                intent.putExtra("page_resource", 3)
                startActivity(intent)
                callback.invoke()
            }
            4 -> {
                TextDetailActivity.activityJump(activity, msgContent, "履约预约详情")
                callback.invoke()
            }
            2 -> {
                TextDetailActivity.activityJump(activity, msgContent, "自定义提醒详情")
                callback.invoke()
            }
            else -> {
                callback.invoke()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Cancelled or failed results are ignored here and only reach super.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_MOVE_GROUP -> {
                    // A successful move closes the host; no callback is answered.
                    activity?.finish()
                }
                REQUEST_CODE_SELECT_GROUP -> {
                    val groups: ArrayList<GroupBean> =
                        data?.getParcelableArrayListExtra("groups") ?: ArrayList()
                    val body = JSONObject()
                    body["labels"] = groups
                    // clear() runs first so that keys from an earlier reply on the same callback
                    // are not sent again.
                    lastCallBack?.clear()?.add("labels", groups)?.invoke()
                }
                1011 -> {
                    val doctors: ArrayList<Parcelable> =
                        data?.getParcelableArrayListExtra("selected_doctor_list") ?: ArrayList()
                    val sources: ArrayList<Parcelable> =
                        data?.getParcelableArrayListExtra("selected_sourcedata") ?: ArrayList()

                    // Returns both the chosen doctors and the updated source data in one reply.
                    lastCallBack?.clear()?.add("choosed", doctors)?.add("sourceData", sources)
                        ?.invoke()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the latest popup can still be registered, because selectHealthcartoonCallBack
        // unregisters each one before replacing it.
        mShareDialog?.let {
            EventBus.getDefault().unregister(it)
        }
    }

    /**
     * 跳转到推送给患者页面
     */
    fun pushMessageForPatients(params: JSONObject?) {
        log("pushMessageForPatients")
        if (params == null) {
            return
        }
        val jsonArray = params.getJSONArray("patientIds")
        // Without "patientIds" the push screen opens with no preselected patients.
        val patients: List<Long> = if (jsonArray != null) {
            JSON.parseArray(jsonArray.toString(), Long::class.java)
        } else {
            ArrayList()
        }
        PushToResidentActivity.activityJump(context, CommonUtilsKt.toArray(patients.toMutableList()))
    }

    /**
     * 漫画详情页面选择推送方式返回
     */
    fun selectHealthcartoonCallBack(params: JSONObject?) {
        if (params == null) {
            return
        }
        // Gson maps the page's JSON onto the body, and the three setters copy headerName, shortUrl
        // and imageUrl into their underscore-named counterparts.
        val body = Gson().fromJson(params.toString(), GetPatEduContentBody::class.java)
        body.setHeader_name(body.headerName)
        body.setShort_url(body.shortUrl)
        body.setImage_url(body.imageUrl)
        var comicsType = params.getIntValue("comicsType")
        // A businessType of 0 or less means the plain push flow, with no scale URL or resident
        // ids.
        var businessType = 0
        var selectScaleUrl: String? = ""
        var residentIds = ArrayList<Int>()
        try {
            businessType = params.getIntValue("businessType")
            if (businessType > 0) {
                // These fields are read only when businessType is positive.
                selectScaleUrl = params.getString("selectScaleUrl")

                val array = params.getJSONArray("patientIds")
                // Ids are parsed one at a time; for ["12","7"] residentIds becomes [12, 7]. If
                // "patientIds" is missing or holds a non-number, the exception is only logged and
                // any ids parsed before it stay in the list.
                if (array.size > 0) {
                    for (index in 0..(array.size - 1)) {
                        val int = Integer.parseInt(array[index].toString())
                        residentIds.add(int)
                    }
                }
            }
        } catch (e: Exception) {
            Log.i(TAG, "selectHealthcartoonCallBack() : Exception = $e")
        }

        // comicsType 1 and 4 both open PushToResidentActivity, through activityJumpWithFlag and
        // activityJump respectively; 2 shows the popup; 5 pushes straight into IM; any other value
        // does nothing.
        when (comicsType) {
            1 -> {
                if (businessType > 0) {
                    PushToResidentActivity.activityJumpWithFlag(
                        context,
                        body,
                        businessType,
                        selectScaleUrl,
                        residentIds,
                        0
                    )
                } else {
                    PushToResidentActivity.activityJumpWithFlag(context, body)
                }
            }
            2 -> {
                // The popup is rebuilt and registered on EventBus on every call, so it carries
                // this call's body and businessType. The previous one is dismissed and
                // unregistered first. onDestroy hands the latest instance back to EventBus.
                mShareDialog?.let {
                    EventBus.getDefault().unregister(it)
                    it.dismiss()
                }
                if (businessType > 0) {
                    mShareDialog = MsgPushPopupWindow(
                        context,
                        body,
                        "选择推送方式",
                        null,
                        false,
                        businessType,
                        selectScaleUrl,
                        residentIds
                    )
                } else {
                    mShareDialog = MsgPushPopupWindow(context, body, "选择推送方式", null, false)
                }
                EventBus.getDefault()
                    .register(
                        mShareDialog
                    )

                // The popup is shown at the bottom of the screen.
                mShareDialog?.showAtLocation(View(context), Gravity.BOTTOM, 0, 0)
            }
            4 -> {
                if (businessType > 0) {
                    PushToResidentActivity.activityJump(
                        context,
                        body,
                        businessType,
                        selectScaleUrl,
                        residentIds,
                        0
                    )
                } else {
                    PushToResidentActivity.activityJump(context, body)
                }
            }
            5 -> {
                // pushImMessage returns early only for a null body, and Gson builds the body from
                // the same params.
                pushImMessage(body)
            }
        }
    }

    fun selectPatientsGroup(callback: H5Callback, params: JSONObject?) {
        log("selectPatientsGroup")
        if (params == null) {
            return
        }
        // Saved so that the REQUEST_CODE_SELECT_GROUP branch can reply with the labels chosen.
        lastCallBack = callback
        val bundle = Bundle()
        val labels = params.getJSONArray("labels")

        // Collects each label's labelId in order; for example, [{labelId:3},{labelId:9}] gives [3,
        // 9].
        val selects = LongArray(labels.size)
        for (index in 0..(labels.size - 1)) {
            selects[index] = (labels[index] as JSONObject).getLong("labelId").toLong()
        }
        bundle.putLongArray("select_list", selects)
        // Lets the group screen return with nothing selected.
        bundle.putBoolean("allow_empty", true)

        RouteNavigator.openSelectGroup(activity, REQUEST_CODE_SELECT_GROUP, bundle)
    }

    fun selectResident(callback: H5Callback, params: JSONObject?) {
        log("selectResident")
        if (params == null) {
            return
        }
        // Refreshes mGroupId and mGroupName from the host intent, because several branches below
        // depend on them.
        initData()
        val type = params.getIntValue("type")
        val residents =
            JSON.parseArray(params.getJSONArray("resident_ids").toJSONString(), Long::class.java)
        val names = params.getString("resident_names")
        val re_show_params = params.getString("re_show_params")


        when (type) {
            // The chosen groups come back through the REQUEST_CODE_SELECT_GROUP branch of
            // onActivityResult.
            TYPE_SET_RESIDENT_GROUP, TYPE_ADD_RESIDENT_GROUP -> {
                val bundle = Bundle()
                bundle.putInt("type", type)
                bundle.putLongArray("resident_ids", residents.toLongArray())
                bundle.putLong("group_id", mGroupId)
                bundle.putString("resident_name", names)

                val intent = Intent(activity, SelectGroupActivity::class.java)
                intent.putExtra(
                    "bundle", bundle
                )
                startActivityForResult(
                    intent,
                    REQUEST_CODE_SELECT_GROUP
                )
            }
            TYPE_ADD_RESIDENT -> {
                // Adds the residents straight to the host's current group, with no screen shown.
                val groups = ArrayList<GroupBean>()
                val bean = GroupBean()
                bean.labelId = mGroupId
                bean.labelName = mGroupName
                groups.add(bean)

                requestSetGroup(groups, residents)
            }
            TYPE_MOVE_GROUP -> {
                val bundle = Bundle()
                bundle.putInt("type", type)
                bundle.putLongArray("resident_ids", residents.toLongArray())
                bundle.putLong("group_id", mGroupId)
                bundle.putString("resident_name", names)

                val intent = Intent(activity, SelectGroupActivity::class.java)
                intent.putExtra(
                    "bundle", bundle
                )
                // Uses its own request code so that a successful result only closes the host.
                startActivityForResult(
                    intent,
                    REQUEST_CODE_MOVE_GROUP
                )
            }
            TYPE_REMOVE_GROUP, TYPE_DELETE -> {
                // The dialog does the remove or delete itself; the two null arguments are passed
                // unchanged.
                ResidentGroupDialog(
                    activity,
                    type,
                    residents,
                    names,
                    mGroupId,
                    null,
                    null,
                    getBusinessCallBack()
                ).show()
            }
            TYPE_PLAN -> {
                val intent = Intent()
                intent.putExtra("re_show_params", re_show_params)
                intent.putExtra("resident_name", names)
                intent.putExtra("resident_ids", residents.toLongArray())
                // Hands the selection back to whichever screen started the host, then closes it.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            TYPE_PUSH_MESSAGE -> {
                val intent = Intent()
                if (residents.isNotEmpty()) {
                    val ids = ArrayList<Int>()
                    for (resident in residents) {
                        resident?.let {
                            // Long ids are narrowed to Int; a value outside Int range wraps, so
                            // 5000000000 becomes 705032704.
                            ids.add(it.toInt())
                        }
                    }
                    // When no residents are given, the result carries no "patient_ids" extra at
                    // all.
                    intent.putIntegerArrayListExtra("patient_ids", ids)
                }
                intent.putExtra("re_show_params", re_show_params)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            else -> {
            }
        }
        // The toast is checked after every branch, including unknown types.
        if (params.containsKey("showToastString")) {
            val showToast = params.getString("showToastString")
            if (!showToast.isNullOrEmpty()) {
                CommonUtilsKt.showToast(showToast)
            }
        }
        // Invoked for every type, even after the host has been finished.
        callback.invoke()
    }

    fun setSelectDoctor(callback: H5Callback, params: JSONObject?) {
        log("setSelectDoctor")
        if (params == null) {
            return
        }
        var ids = ArrayList<Int>()
        try {
            var array = params.getJSONArray("patientIds")
            if (array != null) {
                // If parsing fails, the exception is caught before addAll runs, so ids stays
                // empty.
                var temps = JSON.parseArray(array.toJSONString(), Int::class.java)
                ids.addAll(temps)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent()
        // The result always carries the list, which may be empty.
        intent.putIntegerArrayListExtra("patient_ids", ids)
        activity?.setResult(Activity.RESULT_OK, intent)
        // The callback is invoked before the host is finished.
        callback.invoke()
        activity?.finish()
    }
}
