package com.solsalor.autobi;

import android.view.View;

/**
 * Implemented by screens that report click events; BuriedPointDefaults supplies shared bodies for
 * several of these methods.
 */
public interface IBuriedPoint {

    String getMenuCode();

    default int getContainerId() { return BuriedPointDefaults.getContainerId(this); }

    String getMenuCode(View view);

    String getBuriedClassName();

    default String getBuriedClassName(View view) { return BuriedPointDefaults.getBuriedClassName(this, view); }

    default void addLog(String action) { BuriedPointDefaults.addLog(this, action); }

    default void addLog(String action, int position, String id) { BuriedPointDefaults.addLog(this, action, position, id); }

    void addTag(View view, String action);

    void addTag(View view, String action, int position, String id);
}
