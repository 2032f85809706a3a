/*
 * Holds five strings for an unlock window: display texts, a button value and two URLs. Each is set
 * and read through a plain accessor with no checks, so any value never set stays null.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

public class UnlockWindowModel  {

	private String btnValue;
	private String firstContent;
	private String iconUrl;
	private String linkUrl;
	private String secondContent;

	public String getBtnValue() {
		return this.btnValue;
	}

	public String getFirstContent() {
		return this.firstContent;
	}

	public String getIconUrl() {
		return this.iconUrl;
	}

	public String getLinkUrl() {
		return this.linkUrl;
	}

	public String getSecondContent() {
		return this.secondContent;
	}

	public void setBtnValue(String btnValue){
		this.btnValue = btnValue;
	}
	
	public void setFirstContent(String firstContent){
		this.firstContent = firstContent;
	}
	public void setIconUrl(String iconUrl){
		this.iconUrl = iconUrl;
	}
	public void setLinkUrl(String linkUrl){
		this.linkUrl = linkUrl;
	}
	public void setSecondContent(String secondContent){
		this.secondContent = secondContent;
	}
}
