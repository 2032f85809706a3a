/*
 * Event holding the recent patients, with a second view of those that have unread messages.
 */
package com.solsalor.eventbus

import com.solsalor.bean.message.RecentPatientBean

import java.util.ArrayList

class RecentPatientsEvent(diagnosisBeanList: ArrayList<RecentPatientBean>) {
    /**
     * 获取所有患者
     */
    var patients = ArrayList<RecentPatientBean>()
        private set

    /**
     * 获取有未读患者
     */
    val unreadPatients: ArrayList<RecentPatientBean>
        get() {
            // Builds a new list on every read. It keeps the order of patients and takes entries
            // whose unReadCount is above 0, so with none it is empty.
            val unreadList: ArrayList<RecentPatientBean> = ArrayList<RecentPatientBean>()
            for (recentPatientBean in patients) {
                if (recentPatientBean.unReadCount > 0) {
                    unreadList.add(recentPatientBean)
                }
            }
            return unreadList
        }

    init {
        // Stores the passed list itself rather than a copy, so later changes to that list show
        // here.
        patients = diagnosisBeanList
    }
}
