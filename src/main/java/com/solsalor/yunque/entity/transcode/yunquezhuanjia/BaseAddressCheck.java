/*
 * Declares a single yes-or-no check, isChecked, for implementing types to answer.
 */
package com.solsalor.yunque.entity.transcode.yunquezhuanjia;

public interface BaseAddressCheck {

    boolean isChecked();

}
