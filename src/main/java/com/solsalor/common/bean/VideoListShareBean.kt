/*
 * Groups a video's share image, two title strings and share URL, all non-nullable.
 */
package com.solsalor.common.bean

data class VideoListShareBean(
    val shareImgUrl: String,
    val title1: String,
    val title2: String,
    val shareUrl: String
)
