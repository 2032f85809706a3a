/*
 * Parcelable holder for an id, show flag, video URL and cached video path, written and read back
 * by hand in one fixed field order.
 */
package com.solsalor.bean

import android.os.Parcel
import android.os.Parcelable

data class GuidedByDryChineseBean(
        var id: Int? = null,
        var showFlag: Int? = null,
        var videoUrl: String? = null,
        var cacheVideoPath: String? = ""
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; the Int fields go through readValue, so a null
     * written by writeValue comes back as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(showFlag)
        parcel.writeString(videoUrl)
        parcel.writeString(cacheVideoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<GuidedByDryChineseBean> {
        override fun createFromParcel(parcel: Parcel): GuidedByDryChineseBean {
            return GuidedByDryChineseBean(parcel)
        }

        override fun newArray(size: Int): Array<GuidedByDryChineseBean?> {
            return arrayOfNulls(size)
        }
    }

}
