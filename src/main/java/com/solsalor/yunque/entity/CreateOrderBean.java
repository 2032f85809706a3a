/*
 * Holds the reply to an order creation: an int error code and the order id string, with plain
 * getters and setters and no checks on either value.
 */
package com.solsalor.yunque.entity;

public class CreateOrderBean {

    /**
     * 错误码
     */
    private int code;
    /**
     * 订单id
     */
    private String orderId;

    public int getCode() {
        return code;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
