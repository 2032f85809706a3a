/*
 * Groups HotWordItem keywords under one id, type, type name and sequence number.
 */
package com.solsalor.home.data

data class HotWord(
    val id: Int,
    val list: List<HotWordItem>,
    val seqNo: Int,
    val type: Int,
    val typeName: String
)
