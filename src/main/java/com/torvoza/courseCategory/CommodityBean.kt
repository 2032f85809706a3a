/*
 * Holds one commodity's three price values, course id and serial number, nested under a single
 * commodityInfo property.
 */
package com.torvoza.courseCategory

data class CommodityBean(var commodityInfo: CommodityInfoBean) {
    data class CommodityInfoBean(
        var costValue: Double,
        var costValueOnGrade: Double,
        var costValueOnSale: Double,
        var courseId: Int,
        var serialNumber: String
    )
}
