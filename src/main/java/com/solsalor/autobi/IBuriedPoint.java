/*
 * Contract for objects that log clicks: they supply a menu code, a container id and a class name,
 * and they either log actions or tag views.
 */
package com.solsalor.autobi;

import android.view.View;

public interface IBuriedPoint {

    String getMenuCode();

    int getContainerId();

    String getMenuCode(View view);

    String getBuriedClassName();

    String getBuriedClassName(View view);

    void addLog(String action);

    void addLog(String action, int position, String id);

    void addTag(View view, String action);

    void addTag(View view, String action, int position, String id);
}
