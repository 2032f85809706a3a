/*
 * Holds one page of education content items plus paging numbers, made Parcelable so it can be
 * passed through an Intent or Bundle. Each class writes its fields in declaration order, and its
 * Parcel constructor reads them back in that same order, rebuilding the item list through the
 * nested CREATOR. Both creators are companions named CREATOR, the static field Android looks up
 * when unparcelling.
 */
package com.solsalor.bean.healthKnowledge

import android.os.Parcel
import android.os.Parcelable

data class EducationComtentListBean(
    val educationComtentList: List<EducationComtent>?,
    val pageNo: Int,
    val pageSize: Int,
    val pages: Int
):Parcelable{
    /**
     * Reads must mirror writeToParcel exactly; swapping any two reads shifts every later value. A
     * list written as null comes back null, which matches the nullable field.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(EducationComtent.CREATOR),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a null marker; otherwise the item count is written, followed
        // by each item's own writeToParcel output.
        parcel.writeTypedList(educationComtentList)
        parcel.writeInt(pageNo)
        parcel.writeInt(pageSize)
        parcel.writeInt(pages)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EducationComtentListBean> {
        override fun createFromParcel(parcel: Parcel): EducationComtentListBean {
            return EducationComtentListBean(parcel)
        }

        override fun newArray(size: Int): Array<EducationComtentListBean?> {
            return arrayOfNulls(size)
        }
    }

    data class EducationComtent(
        val headerName: String?,
        val id: Int,
        val imageUrl: String?,
        val labelNames: List<String>?,
        val releaseTime: String?,
        val sendNum: Int,
        val shortUrl: String?,
        val info: String?,
        val link: String?,
        val highLink: String?
    ):Parcelable{
        /**
         * Ten values are read in the order written below, for example the int id second and the
         * string list fourth; any mismatch in type or order corrupts all the fields after it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(headerName)
            parcel.writeInt(id)
            parcel.writeString(imageUrl)
            // This pairs with createStringArrayList in the constructor, so a null labelNames is
            // restored as null.
            parcel.writeStringList(labelNames)
            parcel.writeString(releaseTime)
            parcel.writeInt(sendNum)
            parcel.writeString(shortUrl)
            parcel.writeString(info)
            parcel.writeString(link)
            parcel.writeString(highLink)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<EducationComtent> {
            override fun createFromParcel(parcel: Parcel): EducationComtent {
                return EducationComtent(parcel)
            }

            override fun newArray(size: Int): Array<EducationComtent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
