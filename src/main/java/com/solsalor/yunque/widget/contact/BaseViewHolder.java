/*
 * Plain holder carrying only a letter TextView, which calling code assigns itself.
 */
package com.solsalor.yunque.widget.contact;

import android.widget.TextView;

public class BaseViewHolder {
    public TextView tvLetter;
}
