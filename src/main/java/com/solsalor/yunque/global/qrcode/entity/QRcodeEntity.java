/*
 * Holds the three fields of a QR payload and converts between the object and text of the form
 * "OEM:x|TYPE:y|LOGINID:z|". toString writes that text, and formartEntity reads it back by
 * splitting on "|" and ":". For each key it finds the matching field by reflection and calls that
 * field's setter.
 */
package com.solsalor.yunque.global.qrcode.entity;

import com.solsalor.yunque.utils.common.StringUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class QRcodeEntity {


    /**
     * 用户登录名
     */
    private String LOGINID;

    /**
     * OEM: Android
     */
    private String OEM;

    /**
     * 二维码类型，如 URL、PERSON、PERSONPAY、STORE
     */
    private String TYPE;


    public static QRcodeEntity formartEntity(String content) {
        QRcodeEntity entity = new QRcodeEntity();
        // Spaces are stripped from the whole string, values included. This turns the "KEY: |" form
        // that toString writes for empty values into "KEY:|". A null content throws
        // NullPointerException.
        content =  content.replaceAll(" ","");
        String[] name_value = content.split("\\|");
        if (name_value != null && name_value.length > 0) {
            for (int i = 0; i < name_value.length; i++) {
                String[] temp = name_value[i].split(":");
                // Only exact key:value pairs are applied. "OEM:" splits into one part because
                // split drops trailing empty strings, so an empty field stays null. A value
                // containing another colon splits into three or more parts and is skipped.
                if (temp != null && temp.length == 2) {
                    parlse(temp, entity);
                }
            }
        } else {
            return null;
        }
        return entity;
    }

    /**
     * Builds the setter name from the field name. For example, "OEM" becomes "set" + "O" + "EM" =
     * "setOEM".
     */
    private static String getMethodName(String fileName) {
        String firstChar = fileName.substring(0, 1);
        String s2 = fileName.substring(1, fileName.length());
        return "set" + firstChar.toUpperCase() + s2;
    }

    // 按字段名反射调用对应的 setter
    private static void  parlse(String[] temp, QRcodeEntity entity) {
        Field field = null;
        String methodName = null;
        try {
            // The key must equal a declared field name exactly, case included. An unknown key is
            // printed as a stack trace and ignored.
            field = entity.getClass().getDeclaredField(temp[0]);
        } catch (NoSuchFieldException e1) {
            e1.printStackTrace();
        }
        if (field != null) {
            String fileName = field.getName();
            methodName = getMethodName(fileName);
            try {
                // This needs a public setter that takes one String. Any reflection failure is
                // printed and leaves the field unchanged.
                Method method = entity.getClass().getMethod(methodName, new Class[]{String.class});
                method.invoke(entity, new Object[]{temp[1]});

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public String getLOGINID() {
        return LOGINID;
    }

    public String getOEM() {
        return OEM;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setLOGINID(String LOGINID) {
        this.LOGINID = LOGINID;
    }

    public void setOEM(String OEM) {
        this.OEM = OEM;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    @Override
    public  String toString(){
        StringBuilder stringBuilder = new StringBuilder();

        // Fields are written in the fixed order OEM, TYPE, LOGINID. Each ends in "|", the
        // separator that formartEntity splits on.
        stringBuilder.append((StringUtil.isEmpty(OEM))?"OEM: |":"OEM:" + OEM + "|");
        stringBuilder.append((StringUtil.isEmpty(TYPE))?"TYPE: |":"TYPE:" + TYPE + "|");
        stringBuilder.append((StringUtil.isEmpty(LOGINID))? "LOGINID: |":"LOGINID:" + LOGINID + "|");

        return stringBuilder.toString();
    }

}
