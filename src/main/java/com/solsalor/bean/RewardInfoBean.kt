package com.solsalor.bean

/**
 * 获取未领取数量的实体类
 */
data class RewardInfoBean (
    var noReceiveRewardNum:Int?=null
)
