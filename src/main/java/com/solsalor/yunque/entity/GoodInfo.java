/*
 * Holds a short summary of one goods item: id, name, goods type, card type, original price and
 * preferential price. Every numeric field is a boxed Integer, so an unset value stays null, and
 * unboxing such a getter result into an int throws NullPointerException.
 */
package com.solsalor.yunque.entity;

public class GoodInfo {


	//卡类型
	private Integer cardType;
	//原价格
	private Integer costPrice;
	//商品名称
	private String goodsName;
	//商品类型
	private Integer goodsType;
	//商品id
	private Integer id;
	//优惠价格
	private Integer preferentialPrice;

	public Integer getCardType() {
		return cardType;
	}

	public Integer getCostPrice() {
		return costPrice;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public Integer getGoodsType() {
		return goodsType;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Stored apart from costPrice; nothing here derives one price from the other or checks that
	 * the preferential price is lower.
	 */
	public Integer getPreferentialPrice() {
		return preferentialPrice;
	}


	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public void setCostPrice(Integer costPrice) {
		this.costPrice = costPrice;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsType(Integer goodsType) {
		this.goodsType = goodsType;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setPreferentialPrice(Integer preferentialPrice) {
		this.preferentialPrice = preferentialPrice;
	}

}
