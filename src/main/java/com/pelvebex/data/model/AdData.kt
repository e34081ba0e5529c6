/*
 * Holds one ad entry (id, link target and image) that Gson fills from JSON and Android passes
 * between components as a Parcelable. The Parcel constructor reads the three strings in the same
 * order that writeToParcel writes them.
 */
package com.pelvebex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdData() : Parcelable {

    @SerializedName("id")
    @Expose
    var adId: String = ""

    @SerializedName("url")
    @Expose
    var url: String = ""

    @SerializedName("img")
    @Expose
    var img: String = ""

    /**
     * Reads adId, url and img in the order writeToParcel writes them. Changing that order on only
     * one side shifts every later string into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        adId = parcel.readString()!!
        url = parcel.readString()!!
        img = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adId)
        parcel.writeString(url)
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdData> {
        override fun createFromParcel(parcel: Parcel): AdData {
            return AdData(parcel)
        }

        override fun newArray(size: Int): Array<AdData?> {
            return arrayOfNulls(size)
        }
    }
}
