/*
 * Carries one message as a bean over JsonResponse: the raw JSON string goes to the parent on
 * construction, and each message field is read and written through its own getter and setter, with
 * no logic shared between them.
 */
package com.solsalor.yunque.entity.transcode.yunquemessage;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketmessageEntity extends JsonResponse<Object> {
	private int clickFlag;
	private String content;
	private int objId;
	private String ownerId;
	/**
	 * Object fields such as this start null, and numeric ones start at zero, unless assigned.
	 */
	private String pushIcon; 
	private String pushId;
	private String pushSubType;
	/**
	 * Kept as a long rather than an int, so it can hold values beyond the int range.
	 */
	private long pushTime;
	private String pushType;
	private String redirectUrl;
	private String summary;
	private String title;
	
	/**
	 * Only forwards the string to the JsonResponse constructor; this constructor assigns none of
	 * the fields below.
	 */
	public InPacketmessageEntity(String jsonObj) {
		super(jsonObj);
		
	}

	public int getClickFlag() {
		return clickFlag;
	}

	public String getContent() {
		return content;
	}

	public int getObjId() {
		return objId;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public String getPushIcon() {
		return pushIcon;
	}

	public String getPushId() {
		return pushId;
	}

	public String getPushSubType() {
		return pushSubType;
	}

	public long getPushTime() {
		return pushTime;
	}

	public String getPushType() {
		return pushType;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Setters store the given value as is, with no range or null checks.
	 */
	public void setClickFlag(int clickFlag) {
		this.clickFlag = clickFlag;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setObjId(int objId) {
		this.objId = objId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public void setPushIcon(String pushIcon) {
		this.pushIcon = pushIcon;
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
	}

	public void setPushSubType(String pushSubType) {
		this.pushSubType = pushSubType;
	}

	public void setPushTime(long pushTime) {
		this.pushTime = pushTime;
	}

	public void setPushType(String pushType) {
		this.pushType = pushType;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	
	
	

}
