/*
 * Holds one consultation team's identifiers plus the doctor's and patient's display details, all
 * nullable and unset initially.
 */
package com.solsalor.bean.message

class TeamInfoBean {
    var imTeamId: String? = null
    var diagnoseLogId: Int? = null
    var doctorName : String? = null
    var patientName: String? = null
    var patientSex: String? = null
    var patientAge: String? = null
    var doctorImgUrl: String? = null
}
