/*
 * Pairs an id with a name and parcels them as an int followed by a string, the order the CREATOR
 * reads back.
 */
package com.solsalor.home.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TabModelItem (
    val id: Int,
    val name: String
) : Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabModelItem> = object : Parcelable.Creator<TabModelItem> {
            override fun createFromParcel(parcel: Parcel): TabModelItem {
                // Reads in write order; name!! throws when the parcel held a null string.
                return TabModelItem(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int)  : Array<TabModelItem?>{
                return arrayOfNulls(size)
            }
        }
    }
}
