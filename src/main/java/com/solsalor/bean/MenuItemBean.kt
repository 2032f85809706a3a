/*
 * A menu entry with an icon and a label, which reports the label as its buried-point title.
 */
package com.solsalor.bean

import com.solsalor.autobi.IBuriedPointData

data class MenuItemBean(
    val icon: Int,
    val name: String
):IBuriedPointData {
    override fun getBuriedTitle(): String {
        return name
    }

    /**
     * Every menu item returns the same fixed code, whatever its name.
     */
    override fun getBuriedActionCode(): String? {
        return "026004"
    }

}
