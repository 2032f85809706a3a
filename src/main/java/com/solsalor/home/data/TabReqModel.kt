/*
 * Bundles a nullable main tab id, tag id list and tab flag.
 */
package com.solsalor.home.data

data class TabReqModel(val mainTabId: Int?, val tagId: List<Int>?, val tabFlag: Int?)
