/*
 * Holds optional text, two button labels, a link URL and an image URL, all null until set.
 */
package com.torvoza.courseCategory

import com.google.gson.annotations.SerializedName

class CourseOtherInfoBean {
    var content: String? = null
    @SerializedName("linkUrl")
    var linkUrl: String? = null
    /**
     * Gson fills paoPaoImageUrl from the JSON key imageUrl.
     */
    @SerializedName("imageUrl")
    var paoPaoImageUrl: String? = null
    var button: String? = null
    var content2: String? = null
    var button2: String? = null
}
