/*
 * Immutable value pairing an advice text with a doctor's name and headUrl.
 */
package com.netease.nim.uikit.api.model.report

data class DiagnoseAdvice(val advice: String, val doctorName: String, val headUrl: String)
