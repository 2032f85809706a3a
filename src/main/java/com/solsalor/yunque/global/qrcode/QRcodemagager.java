/*
 * Builds QR code payload strings by filling a new QRcodeEntity with a type tag, the fixed OEM
 * value "Android" and a LOGINID, then returning its toString() form. Parsing goes the other way
 * through QRcodeEntity.formartEntity, so the text produced here and the text read back share one
 * key:value| format. The personal, personal pay and store codes take LOGINID from the current
 * user's mobile number through BusinessFactory.
 */
package com.solsalor.yunque.global.qrcode;

import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.qrcode.entity.QRcodeEntity;

/**
 * 二维码生成和解析
 *
 */

public class QRcodemagager implements IQRService{

    private static QRcodemagager mQRCode = null;

    private QRcodemagager() {
    }

    public static QRcodemagager getInstance(){
        if (null == mQRCode){
            return new QRcodemagager();
        }

        return mQRCode;
    }


    @Override
    public String createDownloadCode(String content) {


        // For the same content this gives the same text as createUrlQRcode, for example
        // "OEM:Android|TYPE:URL|LOGINID:<content>|", because both use TYPE URL.
        QRcodeEntity downloadEntity = new QRcodeEntity();
        downloadEntity.setTYPE("URL");
        downloadEntity.setOEM("Android");
        downloadEntity.setLOGINID(content);

        return downloadEntity.toString();
    }

    @Override
    public String createPersonPayCode() {
        QRcodeEntity personEntity = new QRcodeEntity();
        personEntity.setTYPE("PERSONPAY");
        personEntity.setOEM("Android");
        // getUserInformation() must return a non-null object here, because getMobile() is called
        // on it directly.
        personEntity.setLOGINID(BusinessFactory.getUserInstance().getUserInformation().getMobile());
        return personEntity.toString();
    }

    @Override
    public String createPersonQRcode() {
        QRcodeEntity personEntity = new QRcodeEntity();
        personEntity.setTYPE("PERSON");
        personEntity.setOEM("Android");
        personEntity.setLOGINID(BusinessFactory.getUserInstance().getUserInformation().getMobile());
        return personEntity.toString();
    }

    @Override
    public String createStoreQRcode() {
        QRcodeEntity collectEntity = new QRcodeEntity();
        collectEntity.setTYPE("STORE");
        collectEntity.setOEM("Android");
        collectEntity.setLOGINID(BusinessFactory.getUserInstance().getUserInformation().getMobile());
        return collectEntity.toString();
    }

    @Override
    public String createUrlQRcode(String content) {
        QRcodeEntity urlEntity = new QRcodeEntity();
        urlEntity.setTYPE("URL");
        urlEntity.setOEM("Android");

        urlEntity.setLOGINID(content);

        return urlEntity.toString();
    }

    @Override
    public QRcodeEntity parseQRcode(String content) {
        return QRcodeEntity.formartEntity(content);
    }
}
