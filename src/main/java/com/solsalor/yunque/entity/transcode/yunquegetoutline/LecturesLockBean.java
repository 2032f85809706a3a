/*
 * Plain mutable holder for lock data: several text fields, a link, a list of lecture ids and an
 * int type. Each has a getter and setter with no checks, so unset strings and the list stay null
 * and type stays 0.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import java.util.List;

public class LecturesLockBean  {

	private String diagnoseContent;
	private String joinCourseContent;
	private List<Integer> lectureIds;
	private String linkUrl;
	private String noJoinCourseContent;
	private int type;

	public String getDiagnoseContent() {
		return this.diagnoseContent;
	}

	public String getJoinCourseContent() {
		return this.joinCourseContent;
	}

	public List<Integer> getLectureIds() {
		return this.lectureIds;
	}

	public String getLinkUrl() {
		return this.linkUrl;
	}
	public String getNoJoinCourseContent() {
		return noJoinCourseContent;
	}

	public int getType(){
		return this.type;
	}
	
	
	public void setDiagnoseContent(String diagnoseContent){
		this.diagnoseContent = diagnoseContent;
	}
	public void setJoinCourseContent(String joinCourseContent){
		this.joinCourseContent = joinCourseContent;
	}
	/**
	 * Stores the caller's list itself rather than a copy, so later changes the caller makes to
	 * that list show through getLectureIds.
	 */
	public void setLectureIds(List<Integer> lectureIds){
		this.lectureIds = lectureIds;
	}
	public void setLinkUrl(String linkUrl){
		this.linkUrl = linkUrl;
	}
	public void setNoJoinCourseContent(String noJoinCourseContent) {
		this.noJoinCourseContent = noJoinCourseContent;
	}

	public void setType(int type){
		this.type = type;
	}
	
}
