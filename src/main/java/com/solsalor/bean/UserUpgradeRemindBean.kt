/*
 * Carries an upgrade reminder: a flag, two URLs and reward details.
 */
package com.solsalor.bean

data class UserUpgradeRemindBean(
    val isUp: Boolean,
    val payUrl: String,
    val url: String,
    val rewardInfo: RewardInfo
)
