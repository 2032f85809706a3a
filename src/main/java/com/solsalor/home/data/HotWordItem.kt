/*
 * Pairs one keyword string with its numeric id.
 */
package com.solsalor.home.data

data class HotWordItem(
    val id: Int,
    val keyword: String
)
