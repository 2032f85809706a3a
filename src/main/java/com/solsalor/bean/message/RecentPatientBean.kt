/*
 * Bundles a recent patient conversation's team, patient, time, contact id and unread count
 * (default zero).
 */
package com.solsalor.bean.message

data class RecentPatientBean(var teamInfo: TeamInfoBean? = null,
                             var patientInfo: PatientInfo? = null,
                             var time: Long? = null,
                             var contactId: String? = null,
                             var unReadCount: Int = 0)
