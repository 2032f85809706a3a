/*
 * Checked exception that carries the token it concerns together with the message, so a handler can
 * read the token back through getToken.
 */
package com.solsalor.yunque.network.exception;

/**
 * @Desc :token出现异常会抛出此异常
 */
public class TokenBadException extends Exception{
	private String token;
	public TokenBadException(String token,String detailMessage) {
		super(detailMessage);
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
