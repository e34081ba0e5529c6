/*
 * Holds one personalization choice (title, icon, type and a selection flag) and can be written to
 * and rebuilt from a Parcel.
 */
package com.pelvebex.ui.main.dialog.dialogClick.personalize

import android.os.Parcel
import android.os.Parcelable

class PersonalizeData() : Parcelable {

    var isSelect: Boolean? = null
    var title: String? = null
    var type: Int? = null
    var icon: Int? = null

    /**
     * Reads the fields in the same order that writeToParcel writes them (title, icon, type,
     * isSelect), so the two orders must change together. Each cast is to a non-null type, so every
     * field must have been non-null when it was written.
     */
    protected constructor(parcel: Parcel) : this() {
        title = parcel.readValue(String::class.java.classLoader) as String
        icon = parcel.readValue(Int::class.java.classLoader) as Int
        type = parcel.readValue(Int::class.java.classLoader) as Int
        isSelect = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(title)
        parcel.writeValue(icon)
        parcel.writeValue(type)
        parcel.writeValue(isSelect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalizeData> {
        override fun createFromParcel(parcel: Parcel): PersonalizeData {
            return PersonalizeData(parcel)
        }

        override fun newArray(size: Int): Array<PersonalizeData?> {
            return arrayOfNulls(size)
        }
    }
}
