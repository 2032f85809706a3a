/*
 * Exposes whether an object is currently toggled on.
 */
package com.solsalor.recycleview;

public interface Toggleable {

    boolean isToggled();
}
