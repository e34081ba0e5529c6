/*
 * Holds a user account record that Gson fills from snake_case JSON keys, and that Android carries
 * between components as a Parcelable. Every field is lateinit, so reading one before Gson or the
 * parcel constructor assigns it throws UninitializedPropertyAccessException. The parcel
 * constructor reads the ten strings in exactly the order writeToParcel writes them.
 */
package com.pelvebex.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserData() : Parcelable {
    /**
     * The JSON key is the uppercase "ID", not a snake_case name like the other fields.
     */
    @SerializedName("ID")
    @Expose
    lateinit var iD: String

    @SerializedName("user_login")
    @Expose
    lateinit var userLogin: String

    @SerializedName("user_pass")
    @Expose
    lateinit var userPass: String

    @SerializedName("user_nicename")
    @Expose
    lateinit var userNicename: String

    @SerializedName("user_email")
    @Expose
    lateinit var userEmail: String

    @SerializedName("user_url")
    @Expose
    lateinit var userUrl: String

    @SerializedName("user_registered")
    @Expose
    lateinit var userRegistered: String

    @SerializedName("user_activation_key")
    @Expose
    lateinit var userActivationKey: String

    @SerializedName("user_status")
    @Expose
    lateinit var userStatus: String

    @SerializedName("display_name")
    @Expose
    lateinit var displayName: String

    /**
     * Reads ten values positionally, so any new field must be added at the same position here and
     * in writeToParcel.
     */
    protected constructor(`in`: Parcel) : this() {
        this.iD = `in`.readValue(String::class.java.classLoader) as String
        this.userLogin = `in`.readValue(String::class.java.classLoader) as String
        this.userPass = `in`.readValue(String::class.java.classLoader) as String
        this.userNicename = `in`.readValue(String::class.java.classLoader) as String
        this.userEmail = `in`.readValue(String::class.java.classLoader) as String
        this.userUrl = `in`.readValue(String::class.java.classLoader) as String
        this.userRegistered = `in`.readValue(String::class.java.classLoader) as String
        this.userActivationKey = `in`.readValue(String::class.java.classLoader) as String
        this.userStatus = `in`.readValue(String::class.java.classLoader) as String
        this.displayName = `in`.readValue(String::class.java.classLoader) as String
    }

    /**
     * Each read of a lateinit property here throws if it was never set, for example when the JSON
     * response lacked that key.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(iD)
        dest.writeValue(userLogin)
        dest.writeValue(userPass)
        dest.writeValue(userNicename)
        dest.writeValue(userEmail)
        dest.writeValue(userUrl)
        dest.writeValue(userRegistered)
        dest.writeValue(userActivationKey)
        dest.writeValue(userStatus)
        dest.writeValue(displayName)
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the platform looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            return UserData(parcel)
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
