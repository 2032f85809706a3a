/*
 * Checked exception for failed network requests that carries a string error code alongside the
 * message; getCode reads it back.
 */
package com.solsalor.yunque.network.exception;

/**
 * @Desc :网络请求相关异常
 */
public class ApiException extends Exception {
	private String code;
	public ApiException(String detailMessage, String code) {
		super(detailMessage);
		this.code=code;
	}

	public String getCode() {
		return code;
	}
}
