package com.solsalor.autobi;

/**
 * Supplies title, action code and position for data-driven events; BuriedPointDataDefaults gives
 * fallbacks.
 */
public interface IBuriedPointData {

    String getBuriedActionCode();

    String getBuriedTitle();

    int getBuriedPosition();

    String getSubString(String str);

}
