/*
 * Supplies a tab's title string and two drawable resource ids for icons.
 */
package com.flyco.tablayout.d;

import androidx.annotation.DrawableRes;

public interface a {

    // 图标资源
    @DrawableRes int a();

    // 标签标题
    String b();

    // 图标资源
    @DrawableRes int c();

}
