/*
 * Generic, serializable response envelope with a code, a message and a payload of type T. All
 * three fields are null until their setters fill them, and data stays null when a response carries
 * no payload.
 */
package com.solsalor.common.bean;

import java.io.Serializable;

/**
 * Envelope of the module APIs (RxUtils.handleResult): code ("000000" or "200" is success), message
 * and the payload in data.
 */
public class BaseBean<T> implements Serializable {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
