/*
 * Holds a page title and body text that Gson fills from whichever of several JSON key pairs the
 * server sends, and that Android passes between components as a Parcelable. The parcel constructor
 * reads the two strings in the same order writeToParcel writes them, and CREATOR lets the platform
 * rebuild instances.
 */
package com.pelvebex.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StaticPageData() : Parcelable {
 /**
  * Gson takes the value from "term_title" or any alternate key, so one class serves the term,
  * help, privacy and about pages.
  */
 @SerializedName( value = "term_title", alternate = ["help_title","privacypoclicy_title",
  "about_title"]
 )
    @Expose
    var termTitle: String = ""
 @SerializedName( value ="term_content",alternate = ["privacypoclicy_content","help_content"
 ,"about_content"]
 )
    @Expose
    var termContent: String = ""

    /**
     * Reads values in exactly the order writeToParcel writes them, so both methods must change
     * together.
     */
    protected constructor(`in`: Parcel) : this() {
        this.termTitle = `in`.readValue(String::class.java.classLoader) as String
        this.termContent = `in`.readValue(String::class.java.classLoader) as String
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(termTitle)
        dest.writeValue(termContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticPageData> {
        override fun createFromParcel(parcel: Parcel): StaticPageData {
            return StaticPageData(parcel)
        }

        override fun newArray(size: Int): Array<StaticPageData?> {
            return arrayOfNulls(size)
        }
    }

}
