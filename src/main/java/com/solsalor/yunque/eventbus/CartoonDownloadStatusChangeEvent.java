/*
 * Event wrapping one CartoonDownloadInfo, set in the constructor and replaceable through the
 * setter. It keeps the reference it was handed rather than a copy, so a subscriber sees the same
 * object the sender holds, including any later changes to it.
 */
package com.solsalor.yunque.eventbus;

import com.solsalor.yunque.activitys.patienteduknowledge.CartoonDownloadInfo;

/**
 * 漫画下载的状态变化
 */
public class CartoonDownloadStatusChangeEvent {

    private CartoonDownloadInfo cartoonDownloadInfo;

    public CartoonDownloadStatusChangeEvent(CartoonDownloadInfo cartoonDownloadInfo) {
        this.cartoonDownloadInfo = cartoonDownloadInfo;
    }

    public CartoonDownloadInfo getCartoonDownloadInfo() {
        return cartoonDownloadInfo;
    }

    public void setCartoonDownloadInfo(CartoonDownloadInfo cartoonDownloadInfo) {
        this.cartoonDownloadInfo = cartoonDownloadInfo;
    }
}
