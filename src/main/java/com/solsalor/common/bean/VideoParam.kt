/*
 * Carries circle, video and tab ids; implementing Serializable permits Java serialization.
 */
package com.solsalor.common.bean

import java.io.Serializable

data class VideoParam(
    val circleId: Int,
    val videoId: Int,
    val videoTab: Int
): Serializable
