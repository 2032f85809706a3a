/*
 * Passes log settings (debug mode, OSS bucket, message host and RSA public key) to the
 * TLogInitializer singleton, but only when the TLog class was found when this class loaded. The
 * public setters return early when available is false and skip null strings. applyMessageHost and
 * applyOssBucket write TLogInitializer fields directly and do not check available themselves; the
 * setters call them only after that check, so code that calls them directly must check available
 * first.
 */
package com.alibaba.ha.adapter.log;

import com.taobao.tao.log.TLogInitializer;

/**
 * TLog 桥接类
 *
 */
public class TLogBridge {
    public static boolean available = false;

    static {
        try {
            // Presence is tested through TLog, while every call below goes through
            // TLogInitializer.
            Class.forName("com.taobao.tao.log.TLog");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
    }

    public static void setDebugMode2(Boolean isDebug){
        if(available == false){
            return;
        }
        TLogInitializer.getInstance().setDebugMode(isDebug);
    }

    public static void setOssBucket(String bucket) {
        if(available == false){
            return;
        }
        if (bucket != null) {
            applyOssBucket(bucket);
        }
    }

    public static void setMessageHost(String host) {
      if(available == false){
          return;
        }

        if (host != null) {
            applyMessageHost(host);
        }
    }

    public static void setRsaPublishKey(String key){
        if(available == false){
            return;
        }
        if(key!=null) {
           TLogInitializer.getInstance().changeRsaPublishKey(key);
        }
    }

    public static void applyMessageHost(String messageHostName) {
        if (messageHostName != null) {
            TLogInitializer.getInstance().messageHostName = messageHostName;
        }
    }

    public static void applyOssBucket(String ossBucketName) {
        if (ossBucketName != null) {
            TLogInitializer.getInstance().ossBucketName = ossBucketName;
        }
    }
}
