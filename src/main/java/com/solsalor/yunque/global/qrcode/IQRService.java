/*
 * Contract for building the text content of several kinds of QR code (download, personal, personal
 * pay, store, web URL) and for turning scanned text back into a QRcodeEntity.
 */
package com.solsalor.yunque.global.qrcode;

import com.solsalor.yunque.global.qrcode.entity.QRcodeEntity;

public interface IQRService {

    /**
     * 生成的下载二维码 供他人扫描
     * @param content 地址
     */
    public String createDownloadCode(String content);

    /**
     * 生成个人二维码
     */
    public String createPersonQRcode();


    /**
     * 生成个人pay二维码
     */
    String createPersonPayCode();

    /**
     * 生成店铺二维码
     */
    public String createStoreQRcode();

    /**
     * 生成网页二维码
     */
    public String createUrlQRcode(String content);

    /**
     * 解析二维码
     */
    public QRcodeEntity parseQRcode(String content);
}
