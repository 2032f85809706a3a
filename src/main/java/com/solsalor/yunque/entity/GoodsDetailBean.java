/*
 * Holds the full detail record of one goods item: prices and coupon, stock and purchase limits,
 * sale times and area, storage, descriptive texts and a list of images. Two nested classes,
 * GoodsImageBean for one image URL and CouponBean for coupon id, type and discount, give the
 * shapes of the imgList and couponDTO fields. All numbers in the outer class are boxed Integers
 * and all times are kept as Strings, so missing values stay null and no date or number parsing
 * takes place. Setters store the given references as they are and getters return them, so lists
 * and nested beans are shared with the caller.
 */
package com.solsalor.yunque.entity;

import java.util.List;

/**
 * @ClassName GoodsDetailBean
 */

public class GoodsDetailBean {

	//卡批次id
	private Integer cardBatchId;
	//卡类型
	private Integer cardType;
	//是否含有规格选项
	private Integer compose;
	//原价格
	private Integer costPrice;
	// 优惠信息
	private CouponBean couponDTO;
	//优惠金额
	private Integer couponPrice;
	//创建人ID
	private Integer createId;
	//创建时间
	private String createTime;
	//删除标志
	private Integer deleteFlag;
	//有效期
	private String effectiveTime;
	//额外信息
	private String extraInfoTable;
	//商品描述
	private String goodsDesc;
	//商品使用说明
	private String goodsDescHow;
	//商品常见问题
	private String goodsDescQaq;
	//商品使用地点说明
	private String goodsDescWhere;
	//商品图片地址集
	private List<GoodsImageBean> imgList;
	//商品名称
	private String goodsName;
	//商品推荐状态
	private Integer goodsStatus;
	//商品库存
	private Integer goodsStocks;
	//商品副标题
	private String goodsSubName;
	//商品类型
	private Integer goodsType;
	//商品版本
	private Integer goodsVersion;
	//商品id
	private Integer id;
	//违规说明
	private String illegalRemarks;
	//是否在售
	private Integer isSale;
	//是否限购
	private Integer limitPurchase;
	//限购数量
	private Integer limitPurchaseNum;
	//更新人ID
	private Integer modifiedId;
	//更新时间
	private String modifiedTime;
	//商品下架时间
	private String offSaleTime;
	//优惠价格
	private Integer preferentialPrice;
	//优惠期限
	private String preferentialPriceTime;
	//商品编码
	private Integer productId;
	//已预约数目
	private Integer reservedCount;
	//售卖区域code码
	private String saleAreaCode;
	//售卖区域名称
	private String saleAreaName;
	//商品上架时间
	private String saleTime;
	//已售数量
	private String saledNumStr;
	//商品分享描述内容
	private String shareContent;
	//商品仓库Id
	private Integer storageId;
	//仓库名称
	private String storageName;

	/**
	 * The Integer getters return null for any value never set, so callers that compare or unbox
	 * them must check for null first.
	 */
	public Integer getCardBatchId () {
		return cardBatchId;
	}

	public Integer getCardType () {
		return cardType;
	}

	public Integer getCompose () {
		return compose;
	}

	/**
	 * costPrice, couponPrice and preferentialPrice are three independent fields; no getter here
	 * computes a final price from them.
	 */
	public Integer getCostPrice () {
		return costPrice;
	}

	/**
	 * Returns the nested CouponBean held by reference, or null when no coupon was set.
	 */
	public CouponBean getCouponDTO() {
		return couponDTO;
	}

	public Integer getCouponPrice () {
		return couponPrice;
	}

	public Integer getCreateId () {
		return createId;
	}

	/**
	 * Time values are returned as the raw strings that were stored, with no format enforced.
	 */
	public String getCreateTime () {
		return createTime;
	}

	public Integer getDeleteFlag () {
		return deleteFlag;
	}

	public String getEffectiveTime () {
		return effectiveTime;
	}

	public String getExtraInfoTable () {
		return extraInfoTable;
	}

	public String getGoodsDesc () {
		return goodsDesc;
	}

	public String getGoodsDescHow () {
		return goodsDescHow;
	}

	public String getGoodsDescQaq () {
		return goodsDescQaq;
	}

	public String getGoodsDescWhere () {
		return goodsDescWhere;
	}

	public String getGoodsName () {
		return goodsName;
	}

	public Integer getGoodsStatus () {
		return goodsStatus;
	}

	/**
	 * Stock is stored as given; nothing here keeps it in step with reservedCount or the sold
	 * count.
	 */
	public Integer getGoodsStocks () {
		return goodsStocks;
	}

	public String getGoodsSubName () {
		return goodsSubName;
	}

	public Integer getGoodsType () {
		return goodsType;
	}

	public Integer getGoodsVersion () {
		return goodsVersion;
	}

	public Integer getId () {
		return id;
	}

	public String getIllegalRemarks () {
		return illegalRemarks;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing items through it changes
	 * this bean's images.
	 */
	public List<GoodsImageBean> getImgList () {
		return imgList;
	}

	/**
	 * limitPurchase and limitPurchaseNum are separate fields, and this class does not require a
	 * count when the limit flag is set.
	 */
	public Integer getLimitPurchase () {
		return limitPurchase;
	}

	public Integer getIsSale () {
		return isSale;
	}

	public Integer getLimitPurchaseNum () {
		return limitPurchaseNum;
	}

	public Integer getModifiedId () {
		return modifiedId;
	}

	public String getModifiedTime () {
		return modifiedTime;
	}

	public String getOffSaleTime () {
		return offSaleTime;
	}

	/**
	 * Like costPrice, this may be null; its time window is the separate preferentialPriceTime
	 * string, not checked against any clock here.
	 */
	public Integer getPreferentialPrice () {
		return preferentialPrice;
	}

	public String getPreferentialPriceTime () {
		return preferentialPriceTime;
	}

	public Integer getProductId () {
		return productId;
	}

	public Integer getReservedCount () {
		return reservedCount;
	}

	public String getSaleAreaCode () {
		return saleAreaCode;
	}

	public String getSaleAreaName () {
		return saleAreaName;
	}

	public String getSaleTime () {
		return saleTime;
	}

	/**
	 * Kept as a String rather than a number, so any arithmetic on the sold count needs parsing by
	 * the caller.
	 */
	public String getSaledNumStr () {
		return saledNumStr;
	}

	public String getShareContent () {
		return shareContent;
	}

	public Integer getStorageId () {
		return storageId;
	}

	public String getStorageName () {
		return storageName;
	}


	/**
	 * Setters accept null for every boxed field and do no validation.
	 */
	public void setCardBatchId(Integer cardBatchId) {
		this.cardBatchId = cardBatchId;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public void setCompose(Integer compose) {
		this.compose = compose;
	}

	public void setCostPrice(Integer costPrice) {
		this.costPrice = costPrice;
	}

	/**
	 * Stores the coupon by reference; later changes to the passed CouponBean show through
	 * getCouponDTO.
	 */
	public void setCouponDTO(CouponBean couponDTO) {
		this.couponDTO = couponDTO;
	}

	public void setCouponPrice(Integer couponPrice) {
		this.couponPrice = couponPrice;
	}

	public void setCreateId(Integer createId) {
		this.createId = createId;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public void setExtraInfoTable(String extraInfoTable) {
		this.extraInfoTable = extraInfoTable;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public void setGoodsDescHow(String goodsDescHow) {
		this.goodsDescHow = goodsDescHow;
	}

	public void setGoodsDescQaq(String goodsDescQaq) {
		this.goodsDescQaq = goodsDescQaq;
	}

	public void setGoodsDescWhere(String goodsDescWhere) {
		this.goodsDescWhere = goodsDescWhere;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsStatus(Integer goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public void setGoodsStocks(Integer goodsStocks) {
		this.goodsStocks = goodsStocks;
	}

	public void setGoodsSubName(String goodsSubName) {
		this.goodsSubName = goodsSubName;
	}

	public void setGoodsType(Integer goodsType) {
		this.goodsType = goodsType;
	}

	public void setGoodsVersion(Integer goodsVersion) {
		this.goodsVersion = goodsVersion;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIllegalRemarks(String illegalRemarks) {
		this.illegalRemarks = illegalRemarks;
	}

	/**
	 * Stores the caller's list without copying; the same list object is handed back by getImgList.
	 */
	public void setImgList(List<GoodsImageBean> imgList) {
		this.imgList = imgList;
	}

	public void setLimitPurchase(Integer limitPurchase) {
		this.limitPurchase = limitPurchase;
	}

	public void setIsSale(Integer isSale) {
		this.isSale = isSale;
	}

	public void setLimitPurchaseNum(Integer limitPurchaseNum) {
		this.limitPurchaseNum = limitPurchaseNum;
	}

	public void setModifiedId(Integer modifiedId) {
		this.modifiedId = modifiedId;
	}

	public void setModifiedTime(String modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	public void setOffSaleTime(String offSaleTime) {
		this.offSaleTime = offSaleTime;
	}

	public void setPreferentialPrice(Integer preferentialPrice) {
		this.preferentialPrice = preferentialPrice;
	}

	public void setPreferentialPriceTime(String preferentialPriceTime) {
		this.preferentialPriceTime = preferentialPriceTime;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public void setReservedCount(Integer reservedCount) {
		this.reservedCount = reservedCount;
	}

	public void setSaleAreaCode(String saleAreaCode) {
		this.saleAreaCode = saleAreaCode;
	}

	public void setSaleAreaName(String saleAreaName) {
		this.saleAreaName = saleAreaName;
	}

	public void setSaleTime(String saleTime) {
		this.saleTime = saleTime;
	}

	public void setSaledNumStr(String saledNumStr) {
		this.saledNumStr = saledNumStr;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setStorageId(Integer storageId) {
		this.storageId = storageId;
	}

	public void setStorageName(String storageName) {
		this.storageName = storageName;
	}


    /**
     *   商品图片bean
     */
	public class GoodsImageBean {

		//商品图片链接
		private String goodsImgUrl;

		/**
		 * GoodsImageBean is a non-static inner class, so creating one directly needs an enclosing
		 * GoodsDetailBean, as in outer.new GoodsImageBean().
		 */
		public String getGoodsImgUrl () {
			return goodsImgUrl;
		}

		public void setGoodsImgUrl(String goodsImgUrl) {
			this.goodsImgUrl = goodsImgUrl;
		}
	}

	/**
	 * 优惠券bean
	 */
    public class CouponBean {
    	//优惠券id
    	private int couponId;
    	//优惠类型
    	private int couponType;
    	//优惠折扣
    	private int discountPercent;

		/**
		 * CouponBean is also a non-static inner class and needs an enclosing GoodsDetailBean to be
		 * constructed; its fields are primitive ints, so unset values read as 0 rather than null.
		 */
		public int getCouponId () {
			return couponId;
		}

		public int getCouponType () {
			return couponType;
		}

		/**
		 * The discount is a plain int; this class does not define its scale or apply it to any
		 * price.
		 */
		public int getDiscountPercent () {
			return discountPercent;
		}

		public void setCouponId(int couponId) {
			this.couponId = couponId;
		}

		public void setCouponType(int couponType) {
			this.couponType = couponType;
		}

		public void setDiscountPercent(int discountPercent) {
			this.discountPercent = discountPercent;
		}
	}

}
