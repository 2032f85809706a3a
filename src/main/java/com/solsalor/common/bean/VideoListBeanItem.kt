/*
 * Holds one video entry's metadata, counters and nested share details in VideoListShareBean; all
 * fields are required and non-nullable.
 */
package com.solsalor.common.bean

/**
 * Only likeCount and likeFlag are var, so like state can change in place; the generated equals and
 * hashCode include them.
 */
data class VideoListBeanItem(
    val id: Int,
    val name: String,
    val hospitalId: Int,
    val headImgUrl: String,
    val createdTime: Long,
    val desc: String,
    val titlePageUrl: String,
    val resourceUrl: String,
    val discussId: Int,
    val topicId: Int,
    val status: Int,
    val minePublished: Boolean,
    val browseTimes: Int,
    var likeCount: Int,
    val commentCount: Int,
    val publishTimeStr: String,
    val publisherId: Int,
    val duration: Int,
    val fileId: String,
    val circleId: Int,
    val gaussBlurredUrl: String,
    val contentDesc: String,
    val productNo: String,
    val mail: String,
    val topicUrl: String,
    var likeFlag: Boolean,
    val liteAVShareDto: VideoListShareBean,
    val authorDesc: String
)
