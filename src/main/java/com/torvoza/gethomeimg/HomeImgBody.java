/*
 * Holds an id, a close time, a slip time and a list of ImgBody entries, as private fields with
 * plain accessors.
 */
package com.torvoza.gethomeimg;

import com.solsalor.home.data.ImgBody;

import java.util.List;

public class HomeImgBody {
	private int id;
	private int closeTime;
	/**
	 * slipTime is a float while closeTime is an int, and this class gives no unit for either.
	 */
	private float slipTime;
	private List<ImgBody> imgCacheModel;
	
	public int getId() {
		return id;
	}

	public int getCloseTime() {
		return closeTime;
	}

	public float getSlipTime() {
		return slipTime;
	}

	public List<ImgBody> getImgCacheModel() {
		return imgCacheModel;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public void setCloseTime(int closeTime) {
		this.closeTime = closeTime;
	}
	
	public void setSlipTime(float slipTime) {
		this.slipTime = slipTime;
	}

	public void setImgCacheModel(List<ImgBody> imgCacheModel) {
		this.imgCacheModel = imgCacheModel;
	}
	
}
