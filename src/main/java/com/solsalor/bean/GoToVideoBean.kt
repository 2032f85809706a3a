/*
 * Mutable holder of optional values for navigating to a course video; every property starts null
 * and is set one by one.
 */
package com.solsalor.bean

class GoToVideoBean {
    var courseId: Int? = null
    var lectureId: String? = null
    var jumpContent: String? = null
    var consultRoad: Int? = null
    var examType: String? = null
    var isCHC: String? = null
    var limitTimes: Int? = null
    var projectId: String? = null
    var goodId: Int? = null

    var backPageLevel: String? = null//返回层级

    //学习要求
    var courseRequire: String? = null

}
