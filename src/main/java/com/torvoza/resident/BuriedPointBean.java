/*
 * Contract for any object that can supply a title string.
 */
package com.torvoza.resident;

public interface BuriedPointBean {

    String getTitle();

}
