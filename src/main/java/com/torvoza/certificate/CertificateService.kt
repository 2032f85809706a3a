/*
 * Collects certification fields into a shared map through chained put calls, uploads them, and
 * then moves the activity on according to the result. commit posts the map to the main upload
 * endpoint. If the server answers with error code 212101, a dialog offers either a new login or
 * commit2, which posts the same map to the cover endpoint. Both uploads use the same kind of
 * callback, which forwards progress, disposables and other errors to the owning activity, while
 * uploadSuccess finishes the activity according to bizType and reAudit. The put calls need to come
 * before commit so that the request carries their values.
 */
package com.torvoza.certificate

import android.app.Activity
import android.content.Intent
import com.torvoza.HttpManagerUtils
import com.solsalor.base.ui.BaseActivity
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BusinessCallBack
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.dialog.DialogFactory
import com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity
import com.solsalor.yunque.activitys.userinfo.CertificationAuditActivity
import io.reactivex.disposables.Disposable

class CertificateService(val activity: BaseActivity) {

    /**
     * Read only in uploadSuccess, and only when bizType is 1; set through putReAudit, which
     * returns nothing and so cannot be chained.
     */
    private var reAudit = false
    /**
     * Request body for both uploads; a repeated put replaces the earlier value for that key, and
     * commit2 sends this same map again.
     */
    val params = HashMap<String, Any?>()
    /**
     * Mirrors the bizType entry written by putType; it stays 0 if putType is never called, which
     * sends uploadSuccess to the toast branch.
     */
    var bizType = 0

    /**
     * Reached only from the error dialog after commit fails with 212101; uses the same params and
     * success handler as commit but posts to the cover endpoint.
     */
    private fun commit2() {
        HttpManagerUtils.getCertificateService().uploadCertificateInfoCover(params)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver(getCallBack(), true, ::uploadSuccess))
    }

    /**
     * Builds a new callback for each request, passing disposables, progress and login redirects
     * through to the activity.
     */
    private fun getCallBack(): BusinessCallBack = object : BusinessCallBack {
        override fun addDisposable(disposable: Disposable) {
            activity.addDisposable(disposable)
        }

        override fun dismissProgress(isError: Boolean) {
            activity.dismissProgress(isError)
        }

        override fun loadDataError(errorCode: String?, msg: String?) {
            super.loadDataError(errorCode, msg)
            // Only this error code opens the dialog, which shows the server's message; every other
            // error goes to the activity's own handler after the super call.
            if (errorCode == "212101") {
                DialogFactory.createCloseableDialog(activity, "", msg, "旧手机号登录", "继续完成新手机号认证", {
                    // The first choice opens the verify-code login screen with
                    // FLAG_ACTIVITY_CLEAR_TOP, passing SHOW_LAST_MOBILE as false along with a
                    // MOBILE extra.
                    activity.startActivity(Intent(activity, LoginVerifyCodeActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("SHOW_LAST_MOBILE", false)
                            .putExtra("MOBILE", ""))
                }, {
                    // The second choice resubmits the same data to the cover endpoint.
                    commit2()
                }).show()
            } else {
                activity.loadDataError(errorCode, msg)
            }
        }

        override fun showProgress() {
            activity.showProgress()
        }

        override fun toLogin(errorCode: String?, msg: String?) {
            activity.toLogin(errorCode, msg)
        }

    }

    /**
     * Stores the value under the key, null included, and returns this so that calls can be
     * chained.
     */
    private fun put(key: String, value: Any?): CertificateService {
        params[key] = value
        return this
    }

    /**
     * Example: putType(1) with putReAudit(true) sets RESULT_OK and finishes; putType(1) alone
     * opens CertificationAuditActivity with commitInfo true and then finishes; any other type, or
     * no putType call, shows a toast and finishes.
     */
    internal fun uploadSuccess(response: Any) {
        if (bizType == 1) {
            if (reAudit) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                val intent = Intent(activity, CertificationAuditActivity::class.java)
                intent.putExtra("commitInfo", true)
                activity.startActivity(intent)
                activity.finish()
            }
        } else {
            CommonUtilsKt.showToast("实名认证成功")
            activity.finish()
        }
    }

    /**
     * On success uploadSuccess runs; on error code 212101 the callback can lead on to commit2.
     */
    fun commit() {
        HttpManagerUtils.getCertificateService().uploadCertificateInfo(params)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver(getCallBack(), true, ::uploadSuccess))
    }

    fun putCardBackNo(cardBackNo: String?): CertificateService {
        return put("cardBackNo", cardBackNo)
    }

    fun putCardBackUrl(cardBackUrl: String?): CertificateService {
        return put("cardBackUrl", cardBackUrl)
    }

    fun putCardFrontNo(cardFrontNo: String?): CertificateService {
        return put("cardFrontNo", cardFrontNo)
    }

    fun putCardFrontUrl(cardFrontUrl: String?): CertificateService {
        return put("cardFrontUrl", cardFrontUrl)
    }

    fun putCertifyUrl(certifyUrl: String?): CertificateService {
        return put("certifyUrl", certifyUrl)
    }

    fun putCertifyUrl4(certifyUrl4: String?): CertificateService {
        return put("certifyUrl4", certifyUrl4)
    }

    fun putDepartment(department: String?): CertificateService {
        return put("department", department)
    }

    fun putDepartmentId(departmentId: Int): CertificateService {
        return put("departmentId", departmentId)
    }

    fun putDoctorName(doctorName: String?): CertificateService {
        return put("doctorName", doctorName)
    }

    /**
     * The value goes under the map key educationName.
     */
    fun putEducation(eduction: String?): CertificateService {
        return put("educationName", eduction)
    }

    fun putEducationId(value: String): CertificateService {
        return put("educationId", value)
    }

    fun putHospital(hospital: String?): CertificateService {
        return put("hospital", hospital)
    }

    fun putHospitalId(hospitalId: Int): CertificateService {
        return put("hospitalId", hospitalId)
    }

    fun putReAudit(reAudit: Boolean) {
        this.reAudit = reAudit
    }

    fun putTitle(title: String?): CertificateService {
        return put("title", title)
    }

    fun putTitleId(titleId: Int): CertificateService {
        return put("titleId", titleId)
    }

    /**
     * Writes both the field that uploadSuccess checks and the bizType entry sent to the server, so
     * the two stay equal when set through this method.
     */
    fun putType(type: Int): CertificateService {
        bizType = type
        return put("bizType", type)
    }

}
