/*
 * Serves as the native side of a web page's bridge calls: each public method takes an H5Callback
 * and/or the page's JSONObject, and either answers through the callback or starts a native flow.
 * Before any organization flow runs, the host activity's intent extras are re-read into fields by
 * initBean, initFrom and initParams. sendOrganizationData branches on the "type" in the params
 * extra. Type "2" either hands the chosen organization back as the activity result, or fetches the
 * manager name, loads the join method, shows a dialog and submits the join. Any other type checks
 * the lower organization, then confirms, joins and routes on. The dialog, keyboard and
 * PrefKeys.defaultKey are shared between these steps and cleaned up on success or in onDetach.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.torvoza.checkorganization.EnsureJoinEntityRequest
import com.torvoza.getmanagername.GetManagerNameRequest
import com.torvoza.getmanagername.GetManagerNameService
import com.torvoza.getorganizationlist.OrganizationBean
import com.torvoza.hospital.HospitalDetailBean
import com.torvoza.joinorganization.JoinOrganizationRequest
import com.torvoza.joinorganization.JoinOrganizationService
import com.solsalor.annotationapi.H5Callback
import com.solsalor.bean.UserInfoBean
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.DeviceHelper
import com.solsalor.common.utils.PhoneUtil
import com.solsalor.common.utils.PreferenceManager
import com.solsalor.constants.Contant
import com.solsalor.constants.PrefKeys
import com.solsalor.log.SupportPhoneDialer
import com.solsalor.yunque.R
import com.solsalor.yunque.activitys.certificate.event.EventDialogEntity
import com.solsalor.yunque.activitys.certificate.event.EventUpdateOrganization
import com.solsalor.yunque.activitys.check.CheckJoinUpperRequest
import com.solsalor.yunque.activitys.lower.LowerCheckService
import com.solsalor.yunque.activitys.lower.RouterJump
import com.solsalor.yunque.activitys.method.api.IJoinFactory
import com.solsalor.yunque.activitys.method.bean.JoinMethodEntity
import com.solsalor.yunque.activitys.method.service.JoinMethodRequest
import com.solsalor.yunque.activitys.method.service.JoinSubmitRequest
import com.solsalor.yunque.activitys.organization.CreateOrganization1Activity
import com.solsalor.yunque.activitys.organization.JoinUpperService
import com.solsalor.yunque.base.AbsBaseActivity
import com.solsalor.yunque.common.toast.showToast
import com.solsalor.yunque.eventbus.ClearOrgPageEvent
import com.solsalor.yunque.global.CheckAuthManager
import com.solsalor.yunque.global.business.BusinessFactory
import com.solsalor.yunque.utils.AddressUtils
import com.solsalor.yunque.utils.dialog.DialogAnsWebUtils
import com.solsalor.yunque.utils.dialog.DialogUtil
import com.renladex.HttpCallBack
import com.renladex.HttpManager
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus

/**
 * Answers go back to the page by chaining add calls on the H5Callback and finishing with invoke; a
 * method that never calls invoke gives the page no answer.
 */
class FragmentProxyUserInfo : Fragment() {

    companion object {
        /**
         * Name of the Parcelable intent extra read by initBean; the same name is used as the extra
         * key when routing to /lower/create.
         */
        const val HOSPITAL_DETAIL_BEAN = "HospitalDetailBean"
    }

    /**
     * Filled by initBean; its id becomes applyId in the lower-organization check and join
     * requests, falling back to 0 when the bean or id is null.
     */
    private var bean: HospitalDetailBean? = null
    /**
     * Set from the page's "name" in checkCanAddLowerOrganization, then shown in the confirm dialog
     * and passed on in joinSuccess.
     */
    private var hospitalName: String? = null
    /**
     * Keeps the page's organization JSON between the check request and the user's confirmation, so
     * addLowerOrganization and the address helpers can use it later.
     */
    private var mParam: JSONObject? = null
    private var mIsFromPerfectInfoActivity: Boolean = false
    /**
     * URL fragment registered by the page; onDetach clears PrefKeys.defaultKey when the current
     * URL contains it.
     */
    private var mNeedClearUrl: String? = null
    /**
     * Raw JSON text of the "params" extra; its "type" field picks the flow in createOrganization
     * and sendOrganizationData.
     */
    private var paramsList: String? = null
    /**
     * Held so the join dialog can be released after a successful join or when the fragment
     * detaches.
     */
    private var dialogAnsWebUtils: DialogAnsWebUtils? = null
    /**
     * Only set for join way 2, so that joinOrganization can toggle the keyboard it forced open.
     */
    private var inputMethodManager: InputMethodManager? = null

    private fun getAbsActivity(): AbsBaseActivity? {
        // Safe cast: returns null when the host is another Activity type, and that null is what
        // the progress setters receive.
        return activity as? AbsBaseActivity
    }

    private fun initFrom() {
        val activity: Activity? = activity
        // Overwrites the flag only when the extra is present, so a missing extra keeps the
        // previous value rather than resetting it to false.
        if (activity != null && activity.intent.hasExtra("isFromPerfectInfoActivity")) {
            mIsFromPerfectInfoActivity = activity.intent.getBooleanExtra("isFromPerfectInfoActivity", false)
        }
    }

    private fun initBean() {
        val activity: Activity? = activity
        if (activity != null && activity.intent.hasExtra(HOSPITAL_DETAIL_BEAN)) {
            bean = activity.intent.getParcelableExtra(HOSPITAL_DETAIL_BEAN)
        }
    }

    private fun initParams() {
        val activity: Activity? = activity
        if (activity != null && activity.intent.hasExtra("params")) {
            paramsList = activity.intent.getStringExtra("params")
        }
    }

    fun createOrganization(callback: H5Callback, param: JSONObject?) {
        log("createOrganization")
        // Extras are re-read on every call because the page may invoke this before any other
        // method has loaded them.
        initBean()
        initFrom()
        initParams()
        // The literal goes first so that a null "type" compares as false and falls to the
        // /lower/create route.
        if ("2" == JSON.parseObject(paramsList).getString("type")) {
            val intent = Intent(context, CreateOrganization1Activity::class.java)
                    .putExtra("isFromPerfectInfoActivity", mIsFromPerfectInfoActivity)
            startActivity(intent)
        } else {
            RouterJump.jumpActivityWithParcelable("/lower/create", HOSPITAL_DETAIL_BEAN, bean)
        }
    }

    fun sendOrganizationData(param: JSONObject?) {
        log("sendOrganizationData")
        // A null organization from the page ends the call without any effect.
        if (param == null) {
            return
        }
        initBean()
        initFrom()
        initParams()
        if ("2" == JSON.parseObject(paramsList).getString("type")) {
            // When opened from the profile-completion flow, the chosen organization is converted
            // to an OrganizationBean and returned as RESULT_OK data, and the host is finished so
            // the caller receives it.
            if (mIsFromPerfectInfoActivity) {
                val organizationBean = JSON.toJavaObject(param, OrganizationBean::class.java)
                val intent = Intent()
                intent.putExtra("organizationBean", organizationBean)
                var activity: Activity? = activity
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                activity = this.activity
                if (activity != null) {
                    activity.finish()
                }
            } else {
                // Otherwise the join flow begins, and it needs the manager's name before it can
                // build the dialog.
                getManagerName(param)
            }
        } else {
            // Every non-"2" type, including a missing one, goes through the lower-organization
            // check.
            checkCanAddLowerOrganization(param)
        }
    }

    private fun getManagerName(param: JSONObject) {
        val getManagerNameRequest = GetManagerNameRequest()
        // The page's "id" doubles as the hospitalId for the manager lookup and later for the
        // join-method request.
        getManagerNameRequest.hospitalId = param.getInteger("id")
        val getManagerNameService = GetManagerNameService(getManagerNameRequest)
        getManagerNameService.setBaseUrl(Contant.apiWsAltUrl)
        getManagerNameService.setListener(object : HttpCallBack<Any>() {
            override fun onResponse(obj: Any?) {
                // The response is turned into text with toString; a null response stays null and
                // the dialog gets no admin name.
                showJoinOrganizationDialog(obj?.toString(), param)
            }
        })
        HttpManager.getInstance().doHttpDeal(getManagerNameService)
    }

    fun checkPermissions(callback: H5Callback, param: JSONObject?) {
        log("checkPermissions")
        // When param is null, permCode is null and checkAuth decides for that null code; its
        // result goes back as "hasPermission".
        val permCode = param?.getString("permCode")
        val permission = CheckAuthManager.getInstance().checkAuth(context, permCode)
        callback.add("hasPermission", permission).invoke()
    }

    fun getLocalData(callback: H5Callback) {
        // Null token, mobile and doctorId are sent as empty strings, so the page always receives
        // text for those keys.
        callback.add("alternate_info", DeviceHelper.getSystemVersion())
                .add("extra_info", "com.solsalor.yunque")
                .add("user_token", UserInfoBean.token ?: "")
                .add("user_token_tourist", PreferenceManager.getValueByKey("user_token_tourist", ""))
                .add("mobile", UserInfoBean.mobile ?: "")
                .add("doctor_id", UserInfoBean.doctorId ?: "")
                .add("device_brand", DeviceHelper.getDeviceBrand())
                .add("device_model", DeviceHelper.getDeviceModel())
                .add("app_version", PhoneUtil.getVersionName())
                .add("device_ip", DeviceHelper.getIPAddress())
                .add("network_type", DeviceHelper.getAPNType())
                .add("device_token", BaseApplication.getRegisterId())
                .add("remark1", if (UserInfoBean.isLogin()) "1" else "0")//是否登录 1-已登录 0-未登录
                .add("remark2", PhoneUtil.getOriVersionName())
                .invoke()
    }

    fun gotoAuthentication(callback: H5Callback) {
        log("gotoAuthentication")
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(context, false)
        callback.invoke()
    }

    fun getUserInfo(callback: H5Callback) {
        log("getUserInfo")
        // Concatenating with "" turns a null value into the text "null", which differs from the
        // empty strings sent by getLocalData.
        callback.add("userMobile", "" + UserInfoBean.mobile)
                .add("userName", "" + BusinessFactory.getUserInstance().doctorInfo.name)
                .add("userToken", "" + UserInfoBean.token)
                .add("doctorId", "" + UserInfoBean.doctorId)
                .add("deviceToken", BaseApplication.getRegisterId())
                .add("systemType", 1)
                .add("appVersion", com.solsalor.yunque.utils.common.PhoneUtil.getVersionName())
                .invoke()
    }

    fun getToken(callback: H5Callback) {
        log("getToken")
        val token = UserInfoBean.token
        callback.add("userToken", token ?: "").invoke()
    }

    fun getOrganizationStatus(callback: H5Callback) {
        log("getOrganizationStatus")
        val status = BusinessFactory.getUserInstance().hospitalInfo.status
        callback.add("status", status).invoke()
    }

    fun getOrganizationParms(callback: H5Callback) {
        log("getOrganizationParms")
        initParams()
        val jsonObject = JSON.parseObject(paramsList)
        // Replaces the callback's whole param with the parsed params object instead of adding
        // single keys.
        callback.param = jsonObject
        callback.invoke()
    }

    fun getAuthRole(callback: H5Callback) {
        log("getAuthRole")
        val authRole = BusinessFactory.getUserInstance().authRule
        callback.add("authRole", authRole).invoke()
    }

    //加入机构
    fun joinWayNext(param: JSONObject?) {
        // The page's "method" becomes joinWay and its "question" becomes problem; the submit
        // service comes from the join factory at "/module/join", and its response goes to
        // submitState. A null param does nothing.
        log("joinWayNext")
        if (param != null) {
            val request = JoinSubmitRequest()
            request.answer = param.getString("answer")
            request.hospitalId = param.getLongValue("hospitalId")
            request.joinWay = param.getInteger("method")
            request.problem = param.getString("question")
            val factory = ARouter.getInstance().build("/module/join").navigation() as IJoinFactory
            factory.getJoinSubmitService(request).setResponse(this::submitState)
                    .commit()
        }
    }

    private fun submitState(state: Any?) {
        // The response value is ignored: any response posts the update event and finishes the
        // host.
        EventBus.getDefault().post(EventUpdateOrganization())
        val activity: Activity? = activity
        if (activity != null) {
            activity.finish()
        }
    }

    fun setNeedClearUrl(moduleName: String?, param: JSONObject) {
        log("setNeedClearUrl")
        // The URL is stored as given; a missing "url" key leaves null, which turns off the check
        // in onDetach.
        mNeedClearUrl = param.getString("url")
    }

    private fun showJoinOrganizationDialog(managerName: String?, organization: JSONObject) {
        val name = organization.getString("name")
        val id = organization.getInteger("id")
        val stringBuilder = StringBuilder()
        // Builds the address as province, then city only when both are non-empty and differ, then
        // county and town. Example: province "A", city "A", county "B" gives "AB"; city "C"
        // instead gives "ACB".
        if (organization.getString("provinceName") != null) {
            stringBuilder.append(organization.getString("provinceName"))
        }
        if (!TextUtils.isEmpty(organization.getString("cityName")) &&
                !TextUtils.isEmpty(organization.getString("provinceName"))) {
            if (organization.getString("cityName") != organization.getString("provinceName")) {
                stringBuilder.append(organization.getString("cityName"))
            }
        }
        if (!TextUtils.isEmpty(organization.getString("countyName"))) {
            stringBuilder.append(organization.getString("countyName"))
        }
        if (!TextUtils.isEmpty(organization.getString("townName"))) {
            stringBuilder.append(organization.getString("townName"))
        }
        val request = JoinMethodRequest()
        // The id read with getInteger is widened to the Long that JoinMethodRequest takes.
        request.hospitalId = id.toLong()
        val joinFactory = ARouter.getInstance().build("/module/join").navigation() as IJoinFactory
        joinFactory.getJoinMethodService(request)
                .setProgress(getAbsActivity(), false)
                .setResponse { methodEntity -> processMethod(methodEntity, name, stringBuilder.toString(), managerName, id) }
                .commit()
    }

    private fun processMethod(methodEntity: JoinMethodEntity?, name: String?, address: String?,
                              managerName: String?, hospitalId: Int) {
        // The dialog needs a live activity, so a missing method, a detached fragment or a
        // destroyed activity ends the step silently.
        if (methodEntity == null) {
            return
        }
        val activity: Activity? = activity
        if (activity == null) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        // The left button only closes the dialog. The right button receives the typed answer s,
        // and for join way 2 an empty answer shows a toast and keeps the dialog waiting.
        dialogAnsWebUtils = DialogAnsWebUtils.getInstance(activity)
                .setTitle("确定添加")
                .setOrganizationName(name)
                .setOrganizationAddress(address)
                .setAdminName(managerName)
                .setLeftBtnText(activity.resources.getString(R.string.cl_cancel),
                        activity.resources.getColor(com.netease.nim.uikit.R.color.cl_gray_979899))
                .setLeftClickListener {

                }
                .setRightBtnText(activity.resources.getString(R.string.cl_yes),
                        activity.resources.getColor(com.netease.nim.uikit.R.color.cl_449284))
                .setRightClickListener { s ->
                    if (methodEntity.joinWay == 2 && TextUtils.isEmpty(s)) {
                        CommonUtilsKt.showToast("请输入问题答案")
                        return@setRightClickListener
                    }
                    joinOrganization(s, name, hospitalId)
                }
                .setEntity(methodEntity.joinWay, methodEntity.problem)
        // Join way 2 asks a question, so the keyboard is forced open for the answer;
        // joinOrganization toggles it again before sending.
        if (methodEntity.joinWay == 2) {
            inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

    }

    //加入机构
    private fun joinOrganization(s: String?, hospital: String?, id: Int) {
        // Toggling with zero flags reverses the forced show; for other join ways
        // inputMethodManager is null and this does nothing.
        inputMethodManager?.toggleSoftInput(0, 0)
        val request = JoinOrganizationRequest()
        request.hospital = hospital
        request.hospitalId = id
        request.answer = s
        val service = JoinOrganizationService(request)
        service.setProgress(getAbsActivity(), false)
                .setResponse {
                    dialogAnsWebUtils?.release()
                    dialogAnsWebUtils = null
                    EventBus.getDefault().post(EventDialogEntity())
                    CommonUtilsKt.showToast("加入成功")
                    if (!TextUtils.isEmpty(PrefKeys.defaultKey)) {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", PrefKeys.defaultKey)
                        intent.putExtra("show", false)
                        startActivity(intent)
                        PrefKeys.defaultKey = null
                        EventBus.getDefault().post(ClearOrgPageEvent())
                    } else {
                        EventBus.getDefault().post(ClearOrgPageEvent())
                    }
                }
        service.commit()
    }

    private fun checkCanAddLowerOrganization(param: JSONObject) {
        mParam = param
        hospitalName = param.getString("name")
        // applyId falls back to 0 without a bean, while lowerId requires the page's "id" to be
        // numeric text.
        val applyId = bean?.id?.toInt() ?: 0
        val lowerId = param.getString("id").toInt()
        val joinUpperRequest = CheckJoinUpperRequest(applyId, lowerId)
        val checkService = LowerCheckService(joinUpperRequest)
        // The response goes to checkSuccess as the manager name and failures go to checkError,
        // with a progress indicator on the host.
        checkService.setProgress(getAbsActivity(), true)
                .setResponse(this::checkSuccess)
                .setError(this::checkError)
                .commit()
    }

    private fun checkError(throwable: Throwable?) {
        // The error message is read as "code:value". Example: "212003:57" routes to /check/detail
        // with woId "57". Messages that are empty, have no colon or carry another code are
        // ignored.
        val msg = throwable?.message ?: ""
        if (!TextUtils.isEmpty(msg) && msg.contains(":")) {
            val param = msg.split(":".toRegex()).toTypedArray()
            if ("212003" == param[0]) {
                ARouter.getInstance()
                        .build("/check/detail")
                        .withString("woId", param[1])
                        .navigation()
            } else if ("212001" == param[0]) {
                val activity = activity
                if (activity != null) {
                    // For this code the text after the colon is a phone number, which is both
                    // shown and dialed from the dialog.
                    val phoneNumber = param[1]
                    DialogUtil.getInstance(activity)
                            .setTitle("提醒")
                            .setTips("该机构没有主管理员,暂时不能加入,如有需要,请联系客服", 1)
                            .setRemarksText("（工作日9:00-18:00）", activity.resources.getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666))
                            .setPhoneNumberText(phoneNumber, activity.resources.getColor(com.netease.nim.uikit.R.color.cl_449284))
                            .setPhoneClickListener {
                                // Both permissions are requested together. RxPermissions emits
                                // true only when all are granted, so a single refusal leads to the
                                // toast instead of the dial.
                                RxPermissions(activity).request(Manifest.permission.CALL_PHONE,
                                        Manifest.permission.ACCESS_FINE_LOCATION)
                                        .subscribe { granted ->
                                            if (granted) {
                                                SupportPhoneDialer.dialPhone(activity, phoneNumber)
                                            } else {
                                                "拨打电话权限已关闭，开启后可直接联系客服".showToast(activity)
                                            }
                                        }
                            }
                            .setBottomText("我知道了", activity.resources.getColor(com.netease.nim.uikit.R.color.cl_449284))
                            .setBottomClickListener {

                            }
                }
            }

        }
    }

    /**
     * Runs after a successful check, with the response as the admin name. The activity guards keep
     * a dialog from being shown on a finished host.
     */
    private fun checkSuccess(managerName: String?) {
        val activity: Activity? = activity
        if (activity == null) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        DialogUtil.getInstance(activity)
                .setTitle("确定添加")
                .setOrganizationName(hospitalName)
                .setOrganizationAddress(AddressUtils.getEmptyAddress(mParam))
                .setAdminName(managerName)
                .setLeftBtnText("取消", activity.resources.getColor(com.netease.nim.uikit.R.color.cl_gray_999999))
                .setLeftClickListener {

                }
                .setRightBtnText("确定", activity.resources.getColor(com.netease.nim.uikit.R.color.cl_lawn_green))
                .setRightClickListener { addLowerOrganization(mParam) }

    }

    private fun addLowerOrganization(param: JSONObject?) {
        if (param == null) {
            return
        }
        val entityRequest = EnsureJoinEntityRequest()
        // The ids are derived exactly as in checkCanAddLowerOrganization, so the join targets the
        // pair that was checked.
        entityRequest.applyId = bean?.id?.toInt() ?: 0
        entityRequest.lowerId = param.getString("id").toInt()
        entityRequest.applyType = 10
        val upperService = JoinUpperService(entityRequest)
        // The service's response, a work order id, is forwarded to joinSuccess.
        upperService.setProgress(getAbsActivity(), true)
                .setResponse(this::joinSuccess)
                .commit()
    }

    private fun joinSuccess(woId: Int?) {
        val bundle = Bundle()
        bundle.putString("hospitalName", hospitalName)
        bundle.putString("hospitalAddress", AddressUtils.getProvinceEqualCityAddress(mParam))//机构地址
        // A null work order id is passed on as 0.
        bundle.putInt("woid", woId ?: 0)
        // After routing to the reminder page, the host is finished, so back navigation does not
        // return to the web page.
        RouterJump.jumpActivityWithBundle("/lower/joinRemind", bundle)
        val activity: Activity? = activity
        if (activity != null) {
            activity.finish()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The dialog is released here too, so it does not outlive the fragment when no join
        // succeeded.
        dialogAnsWebUtils?.release()
        dialogAnsWebUtils = null
        val needClearUrl = mNeedClearUrl
        // PrefKeys.defaultKey is cleared only when a non-empty fragment was registered and the
        // current URL is non-empty and contains it. In that case the pending URL is not opened
        // later by joinOrganization.
        if (needClearUrl != null) {
            val url = getAny("getUrl", activity) as String?
            if (!url.isNullOrEmpty()) {
                if (needClearUrl.isNotEmpty()) {
                    if (url.contains(needClearUrl)) {
                        if (!PrefKeys.defaultKey.isNullOrEmpty()) {
                            PrefKeys.defaultKey = null
                        }
                    }
                }
            }
        }
    }

}
