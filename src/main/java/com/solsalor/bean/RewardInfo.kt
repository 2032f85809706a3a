/*
 * Bundles a reward entry's rank, flags and status with its nullable RewardDetail list.
 */
package com.solsalor.bean

data class RewardInfo(
    val id: Int?,
    val isBigRank: Boolean,
    val isPay: Boolean,
    val isPayRank: Any?,
    val rank: Int?,
    val rewardDetailList: List<RewardDetail>?,
    val status: Int?
)
