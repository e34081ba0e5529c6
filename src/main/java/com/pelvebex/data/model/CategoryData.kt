/*
 * Models one post entry that Gson parses from JSON and Android carries between components as a
 * Parcelable. Alternate key names let several JSON keys fill the same field, so list-style and
 * single-post responses share one model. postType, postTypeTitle, isShowAdd, isSaved and
 * isMainStory declare no JSON key, so app code sets them and the Parcel preserves them. Parcel
 * values are read by position, so writeToParcel and the Parcel constructor must list every field
 * in the same order.
 */
package com.pelvebex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryData : Parcelable {

    /**
     * Gson fills this from either "post_id" or "single_post_id". When both keys appear, the value
     * processed last wins.
     */
    @SerializedName(value = "post_id", alternate = ["single_post_id"])
    @Expose
    var postId: Int? = null

    @SerializedName(value = "post_title", alternate = ["single_post_title"])
    @Expose
    lateinit var postTitle: String

    /**
     * Three keys map here, so a response that carries only "post_desc" still fills the post body.
     * Serialization writes the field back as "post_content".
     */
    @SerializedName(value = "post_content", alternate = ["single_post_content","post_desc"])
    @Expose
    lateinit var postContent: String

    @SerializedName(value = "post_img", alternate = ["single_post_img"])
    @Expose
    lateinit var postImg: String

    @SerializedName("publish_date")
    @Expose
    lateinit var publishDate: String

    @SerializedName("post_modified")
    @Expose
    lateinit var postModified: String

    @SerializedName("publish_time")
    @Expose
    lateinit var publishTime: String

    @SerializedName("post_permalink")
    @Expose
    lateinit var postPermalink: String

    @SerializedName("post_img_caption")
    @Expose
    lateinit var caption: String

    @SerializedName("categories")
    @Expose
    lateinit var categories: String

    /**
     * This field has no declared JSON key. It defaults to 0 and keeps its value across a Parcel
     * round trip.
     */
    var postType: Int = 0

    @SerializedName("authorname")
    @Expose
    lateinit var authorname: String

    lateinit var postTypeTitle: String

    var isShowAdd: Boolean = false

    var isSaved: Boolean = false

    /**
     * Stays null when the JSON has no "ADS" key. The Parcel writes and reads it as a single list
     * value.
     */
    @SerializedName("ADS")
    @Expose
    var adData: ArrayList<AdData>? = null

    var isMainStory: Boolean = false

    /**
     * Gson uses this no-argument constructor when it builds objects. A string key missing from the
     * JSON therefore leaves its field as an empty string, and reading it does not throw as an
     * unset lateinit would.
     */
    constructor() {
        postTitle = ""
        postContent = ""
        postImg = ""
        publishDate = ""
        postModified = ""
        publishTime = ""
        postPermalink = ""
        caption = ""
        categories = ""
        authorname = ""
        postTypeTitle = ""

    }


    /**
     * Rebuilds an instance from the values written by writeToParcel. readValue returns the boxed
     * object tagged by writeValue, and each cast expects the type written at that position. The
     * empty-string assignments are overwritten by the reads that follow.
     */
    protected constructor(`in`: Parcel) {
        postTitle = ""
        postContent = ""
        postImg = ""
        publishDate = ""
        postModified = ""
        publishTime = ""
        postPermalink = ""
        caption = ""
        categories = ""
        authorname = ""
        postTypeTitle = ""

        postId = `in`.readValue(Int::class.java.classLoader) as Int
        postTitle = `in`.readValue(String::class.java.classLoader) as String
        postContent = `in`.readValue(String::class.java.classLoader) as String
        postImg = `in`.readValue(String::class.java.classLoader) as String
        publishDate = `in`.readValue(String::class.java.classLoader) as String
        postType = `in`.readValue(Int::class.java.classLoader) as Int
        publishTime = `in`.readValue(String::class.java.classLoader) as String
        postTypeTitle = `in`.readValue(String::class.java.classLoader) as String
        postPermalink = `in`.readValue(String::class.java.classLoader) as String
        postModified = `in`.readValue(String::class.java.classLoader) as String
        isShowAdd = `in`.readValue(Boolean::class.java.classLoader) as Boolean
        authorname = `in`.readValue(String::class.java.classLoader) as String
        isSaved = `in`.readValue(Boolean::class.java.classLoader) as Boolean
        // The list elements are AdData Parcelables. Passing AdData's class loader lets readValue
        // resolve their class name and find their CREATOR.
        adData = `in`.readValue(AdData::class.java.classLoader) as ArrayList<AdData>?
        caption = `in`.readValue(String::class.java.classLoader) as String
        isMainStory = `in`.readValue(Boolean::class.java.classLoader) as Boolean
        categories = `in`.readValue(String::class.java.classLoader) as String
    }

    /**
     * Writes 17 values in a fixed order, and the Parcel constructor reads them back one for one. A
     * new field must be added at the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(postId)
        dest.writeValue(postTitle)
        dest.writeValue(postContent)
        dest.writeValue(postImg)
        dest.writeValue(publishDate)
        dest.writeValue(postType)
        dest.writeValue(publishTime)
        dest.writeValue(postTypeTitle)
        dest.writeValue(postPermalink)
        dest.writeValue(postModified)
        dest.writeValue(isShowAdd)
        dest.writeValue(authorname)
        dest.writeValue(isSaved)
        dest.writeValue(adData)
        dest.writeValue(caption)
        dest.writeValue(isMainStory)
        dest.writeValue(categories)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up when
     * unparceling. newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            return CategoryData(parcel)
        }

        override fun newArray(size: Int): Array<CategoryData?> {
            return arrayOfNulls(size)
        }
    }

}
