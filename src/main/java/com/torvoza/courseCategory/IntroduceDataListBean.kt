/*
 * Holds one introduction-list entry as a mutable record, pairing profile text and image links with
 * chapter fields and a list of LecturesBean items.
 */
package com.torvoza.courseCategory

import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean

/**
 * Every property is a var, so the generated equals and hashCode follow the current values, and
 * changing one after using an instance as a map key or set member breaks lookups.
 */
data class IntroduceDataListBean(
        var id: Int,
        var name: String?,
        var intro: String,
        var app_image_url: String,
        var avatar_image_url: String,
        var hospital: String?,
        var title: String?,
        var info: String?,
        var researchDirection: String?,
        var skipFlag: Boolean,
        var keyword: String,
        var url: String,
        var chapterId: Int,
        var courseId: Int,
        var chapterName: String,
        var chapterSeq: Int,
        var lectureNum: Int,
        var chapterType: Int,
        var hrefUrl: String?,
        var lectures: List<LecturesBean>
)
