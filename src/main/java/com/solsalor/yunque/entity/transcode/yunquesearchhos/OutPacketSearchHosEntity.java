/*
 * Holds the parameters of a hospital search request on top of Requestbody, each set and read
 * through plain accessors. They are free search text, a page number, an ad code, a city name, and
 * province, city, county and town ids.
 */
package com.solsalor.yunque.entity.transcode.yunquesearchhos;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketSearchHosEntity extends Requestbody {
	
	private long adCode;
	private long cityId;
	private String cityName;
	private long countyId;
	/**
	 * Stored as given with no range check; like the other numeric fields, it is zero until set.
	 */
	private int pageNo;
	private int provinceId;
	/**
	 * Null until setSearchContent runs.
	 */
	private String searchContent;
	private long townId;

	public long getAdCode() {
		return adCode;
	}

	public long getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public long getCountyId() {
		return countyId;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public String getSearchContent() {
		return searchContent;
	}

	public long getTownId() {
		return townId;
	}


	public void setAdCode(long adCode) {
		this.adCode = adCode;
	}

	public void setCityId(long cityId) {
		this.cityId = cityId;
	}


	public void setCityName(String cityName) {
		this.cityName = cityName;
	}


	public void setCountyId(long countyId) {
		this.countyId = countyId;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}


	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}


	public void setSearchContent(String searchContent) {
		this.searchContent = searchContent;
	}

	public void setTownId(long townId) {
		this.townId = townId;
	}

}
