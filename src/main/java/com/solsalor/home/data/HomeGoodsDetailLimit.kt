package com.solsalor.home.data

/**
 * Each flag uses 1 for the restricted state and 0 otherwise, as documented per field.
 */
data class HomeGoodsDetailLimit(
    /**
     * 商品id
     */
    val goodsId: Int,
    /**
     * 是否限购
     * 0-商品不在个人购买限制范围内，1-商品在个人购买限制范围内
     */
    val limitToPurchase: Int,
    /**
     * 是否售罄
     * 0-商品未售罄，1-商品已售罄
     */
    val soldOut: Int,
    /**
     * 是否下架
     * 0-商品未下架，1-商品已下架
     */
    val takeOffShelves: Int
)
