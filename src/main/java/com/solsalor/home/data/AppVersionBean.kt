/*
 * Carries an app version record and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must stay in step: two ints framing four
 * nullable strings, in one fixed order.
 */
package com.solsalor.home.data

import android.os.Parcel
import android.os.Parcelable

data class AppVersionBean(val versionNo:Int,
                                   // 版本名称
                                   val versionName:String?,
                                   // 地址
                                   val url:String?,
                                   // 地址名字
                                   val urlName:String?,
                                   // 更新内容
                                   val content:String?,
                                   // 版本更新类型
                                   val type:Int) : Parcelable{



    /**
     * The write order here must match the read order in the Parcel constructor; adding or
     * reordering a field in only one place shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(versionNo)
            writeString(versionName)
            writeString(url)
            writeString(urlName)
            writeString(content)
            writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    /**
     * Android's Parcelable contract needs a static CREATOR, and naming the companion CREATOR
     * supplies it.
     */
    companion object CREATOR : Parcelable.Creator<AppVersionBean> {
        override fun createFromParcel(parcel: Parcel): AppVersionBean {
            return AppVersionBean(parcel)
        }

        override fun newArray(size: Int): Array<AppVersionBean?> {
            return arrayOfNulls(size)
        }
    }


}
