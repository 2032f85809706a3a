/*
 * Lets an item answer whether it is currently checked.
 */
package com.solsalor.recycleview;

public interface Checkable {
    boolean isChecked();
}
