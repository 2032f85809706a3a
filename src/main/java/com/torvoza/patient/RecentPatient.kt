/*
 * Wraps one IM RecentContact, whose reference can be replaced through its var. teamInfoBean and
 * patientInfo start null and are filled separately, so readers must handle null for either one.
 */
package com.torvoza.patient

import com.netease.nimlib.sdk.msg.model.RecentContact
import com.solsalor.bean.message.PatientInfo
import com.solsalor.bean.message.TeamInfoBean

/**
 * A recent consultation (team) chat: the IM recent contact, and, once loaded, the team's
 * information and the patient's.
 */
class RecentPatient(var recentContact: RecentContact) {
    var teamInfoBean: TeamInfoBean? = null
    var patientInfo: PatientInfo? = null
}
