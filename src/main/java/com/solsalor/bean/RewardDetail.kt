/*
 * Holds one reward record whose fields are all nullable except payType, and turns its numeric
 * rewardType code into a fixed label.
 */
package com.solsalor.bean

data class RewardDetail(
    val endTime: String?,
    val id: Int?,
    val payType: Int,
    val rank: Int?,
    val receiveTime: String?,
    val receiveType: Any?,
    val rewardId: Int?,
    val rewardType: Int?,
    var rewardTypeStr: String?,
    val rewardUsedValue: String?,
    val rewardValue: String?,
    val startTime: String?,
    val status: Int?
){

    /**
     * Builds the label on each call from rewardType alone, without reading or setting the
     * rewardTypeStr property; null or any code outside 1 to 11 gives an empty string.
     */
    fun rewardTypeStr() : String {
        return when(rewardType){
            1 -> "\u4e91\u9e4a\u8c46"
            2 -> "\u62bd\u5956"
            3 -> "\u8bc1\u4e66"
            4 -> "\u52cb\u7ae0"
            5 -> "\u7c89\u4e1d"
            6 -> "\u804c\u7ea7"
            7 -> "\u77ed\u4fe1\u989d\u5ea6"
            8 -> "\u4e13\u5bb6\u6307\u5bfc"
            9 -> "\u5b9e\u7269\u793c\u5305"
            10 -> "\u6280\u672f\u624b\u518c"
            11 -> "\u4e13\u5c5e\u52a9\u6559"
            else -> ""
        }
    }

}
