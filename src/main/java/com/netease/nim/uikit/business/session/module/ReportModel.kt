/*
 * Immutable record of one detection report, with its ids, names, read flag, time, report URL and
 * expert advice.
 */
package com.netease.nim.uikit.business.session.module

data class ReportModel(
    val bizType: Int,
    val reportId: Int,
    val doctorId: Int,
    val patientId: Int,
    val doctorName: String,
    val patientName: String,
    val detectionName: String,
    val sampleCode: String,
    val readFlag: Int,
    val detectionTime: String,
    val reportUrl: String,
    val expertAdvice: String,
    val avatarImageUrl: String
)
