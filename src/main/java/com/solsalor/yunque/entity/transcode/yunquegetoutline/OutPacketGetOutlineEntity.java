/*
 * Request body carrying a course id and a token, usable wherever Requestbody is expected; courseId
 * stays 0 until it is set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetOutlineEntity extends Requestbody {

	private int courseId;
	private String token;

	public int getCourseId(){
		return this.courseId;
	}
	
	public String getToken(){
		return this.token;
	}
	
	public void setCourseId(int courseId){
		this.courseId = courseId;
	}
	public void setToken(String token){
		this.token = token;
	}
}
