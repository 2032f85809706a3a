/*
 * Event with a target string, a source string and a mutable int code, made Parcelable so it can be
 * passed through Intents and Bundles.
 */
package com.solsalor.eventbus

import android.os.Parcel
import android.os.Parcelable

class OpenOtherEvent(val target:String?,val source:String?,var code:Int):Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them: target, source, then code. A
     * change to one order must be made in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(target)
        parcel.writeString(source)
        parcel.writeInt(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenOtherEvent> {
        override fun createFromParcel(parcel: Parcel): OpenOtherEvent {
            return OpenOtherEvent(
                parcel
            )
        }

        override fun newArray(size: Int): Array<OpenOtherEvent?> {
            return arrayOfNulls(size)
        }
    }
}
