/*
 * Data item that supplies a title for logging; action code, position and title shortening default
 * to BuriedPointDataDefaults.
 */
package com.solsalor.autobi;

public interface IBuriedPointData {

    default String getBuriedActionCode() { return BuriedPointDataDefaults.getBuriedActionCode(this); }

    String getBuriedTitle();

    default int getBuriedPosition() { return BuriedPointDataDefaults.getBuriedPosition(this); }

    default String getSubString(String str) { return BuriedPointDataDefaults.getSubString(this, str); }

}
