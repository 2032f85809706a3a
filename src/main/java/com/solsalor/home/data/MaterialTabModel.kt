/*
 * Describes a tab with its sticker list and makes it Parcelable by hand. writeToParcel writes id,
 * name, tabFlag, then the sticker count and each sticker's own fields. CREATOR reads them back in
 * exactly that order, so both sides must change together.
 */
package com.solsalor.home.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MaterialTabModel(
    val id: Int,
    val name: String,
    val tabFlag: Int,
    val stickerList: List<TabModelItem>
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(tabFlag)
        // The count goes first so the reader knows how many stickers follow; an empty list writes
        // 0 and nothing after it.
        out.writeInt(stickerList.size)
        stickerList.forEach {
            it.writeToParcel(out,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialTabModel> = object : Parcelable.Creator<MaterialTabModel> {
            override fun createFromParcel(parcel: Parcel): MaterialTabModel {
                var id = parcel.readInt()
                var name= parcel.readString()
                var tabFlag= parcel.readInt()
                var size = parcel.readInt()
                val stickerList = ArrayList<TabModelItem>(size)
                for (i in 0 until size) {
                    stickerList.add(TabModelItem.CREATOR.createFromParcel(parcel))
                }

                // name!! throws if the parcel held a null string.
                return MaterialTabModel(id,name!!,tabFlag,stickerList)
            }

            override fun newArray(size: Int) : Array<MaterialTabModel?>{
                return arrayOfNulls(size)
            }
        }
    }
}
