/*
 * Shows a bottom sheet with one doctor's avatar, name, title, department and hospital, and lets
 * the user follow that doctor. The caller must call setData before the view is created.
 * onCreateView fills the views from mData only when it was set, and otherwise dismisses the sheet
 * at once. The follow button posts channel, doctorId and doctorName to attentionOrCancel on the SC
 * service. The sheet closes when the observer's success callback runs.
 */
package com.netease.nim.uikit.business.session.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.ImApiUtils
import com.netease.nim.uikit.common.ui.imageview.CircleImageView
import com.solsalor.bean.TeamDetail
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BusinessCallBackImpl
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.GlideImageLoader

//医生
class FollowUpDoctorFragment : BottomSheetDialogFragment() {
    lateinit var mData: TeamDetail.UpDoctorInfo

    private fun initView(view: View) {
        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismissAllowingStateLoss()
        }

        view.findViewById<CircleImageView>(R.id.doctor_avatar)
            .let {
                GlideImageLoader.displayImage(
                    context,
                    mData.avatarImageUrl,
                    R.drawable.doctor_default,
                    it
                )
            }

        view.findViewById<TextView>(R.id.doctor_name).text = mData.name
        view.findViewById<TextView>(R.id.doctor_level).text = mData.title
        view.findViewById<TextView>(R.id.doctor_department).text = mData.department
        view.findViewById<TextView>(R.id.doctor_hospital).text = mData.hospital

        view.findViewById<TextView>(R.id.follow_up_doctor).setOnClickListener {
            // The map's values are typed Any?, so id and name are sent with whatever types they
            // have, and channel is the fixed string "1".
            val map = hashMapOf<String, Any?>().apply {
                put("channel", "1")
                put("doctorId", mData.id)
                put("doctorName", mData.name)
            }

            ImApiUtils.getSCService()
                .attentionOrCancel(map)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(
                    BaseObserver(
                        BusinessCallBackImpl(),
                        true
                    ) { dismissAllowingStateLoss() })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the custom bottom-sheet
        // theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_follow_up_doctor, container, false)
            .also { if (this::mData.isInitialized) initView(it) else dismissAllowingStateLoss() }
            .also { isCancelable = false }
    }

    fun setData(data: TeamDetail.UpDoctorInfo) {
        mData = data
    }
}
