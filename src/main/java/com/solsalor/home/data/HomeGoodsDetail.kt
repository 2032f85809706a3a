/*
 * Holds a goods record with price, image, maker, size and store fields plus optional sale-limit
 * flags. canNormalSell folds those flags into one yes/no answer, and the IBuriedPointData methods
 * report the goods id as text and the name as the title.
 */
package com.solsalor.home.data

import com.solsalor.autobi.IBuriedPointData

data class HomeGoodsDetail(
    /**
     * 成本价
     */
    val costPrice: Int,
    /**
     * 商品头图url
     */
    val goodsHeadImgUrl: String,
    /**
     * 商品id
     */
    val goodsId: Int,
    /**
     * 商品名称
     */
    val goodsName: String,
    /**
     * 商品类型
     */
    val goodsType: Int,
    /**
     * 生产厂家
     */
    val manufacturer: String,
    /**
     * 品名
     */
    val medicGoodsName: String,
    val otc: Int,
    /**
     * 规格
     */
    val size: String,
    /**
     * 商店名称
     */
    val storeName: String,
    /**
     * 商品详情jumpUrl
     */
    val jumpDetailUrl: String,
    /**
     * 商品限售规则信息
     */
    val goodsLimitInfoDto: HomeGoodsDetailLimit?
): IBuriedPointData {

    // 商品是否符合售卖规则
    fun canNormalSell(): Boolean {
        // A null limit object means no rule applies, so the goods can sell. Otherwise any flag
        // equal to 1 blocks the sale, e.g. soldOut 1 gives false.
        return goodsLimitInfoDto == null || (goodsLimitInfoDto.takeOffShelves != 1 &&
                goodsLimitInfoDto.soldOut != 1 && goodsLimitInfoDto.limitToPurchase != 1)
    }

    override fun getBuriedActionCode(): String = "$goodsId"

    override fun getBuriedTitle(): String = goodsName
}
