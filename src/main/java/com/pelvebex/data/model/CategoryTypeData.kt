/*
 * Models one category term that Gson parses from JSON and Android moves between components as a
 * Parcelable. Each annotated field maps to one JSON key. isSelected has no key, so only app code
 * and the Parcel carry it. The Parcel constructor reads values in the exact order writeToParcel
 * writes them, and meta travels as a list rather than as a single value.
 */
package com.pelvebex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryTypeData : Parcelable {

    @SerializedName("term_id")
    @Expose
    var termId: Int? = null

    @SerializedName("name")
    @Expose
    lateinit var name: String

    @SerializedName("slug")
    @Expose
    lateinit var slug: String

    @SerializedName("term_group")
    @Expose
    var termGroup: Int? = null

    @SerializedName("term_taxonomy_id")
    @Expose
    var termTaxonomyId: Int? = null

    @SerializedName("taxonomy")
    @Expose
    lateinit var taxonomy: String

    @SerializedName("description")
    @Expose
    lateinit var description: String

    @SerializedName("parent")
    @Expose
    var parent: Int? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("filter")
    @Expose
    lateinit var filter: String

    /**
     * Elements are typed Any, so whatever Gson produces for each JSON item is kept as is.
     * writeToParcel can succeed only if Parcel.writeList can write every one of those objects.
     */
    @SerializedName("meta")
    @Expose
    lateinit var meta: ArrayList<Any>

    @SerializedName("cat_ID")
    @Expose
    var catID: Int? = null

    @SerializedName("category_count")
    @Expose
    var categoryCount: Int? = null

    @SerializedName("category_description")
    @Expose
    lateinit var categoryDescription: String

    @SerializedName("cat_name")
    @Expose
    lateinit var catName: String

    @SerializedName("category_nicename")
    @Expose
    lateinit var categoryNicename: String

    @SerializedName("category_parent")
    @Expose
    var categoryParent: Int? = null

    /**
     * Not mapped from JSON. It stays false until app code sets it, and it is the last value
     * written to and read from the Parcel.
     */
    var isSelected: Boolean = false


    /**
     * Gson uses this no-argument constructor. String fields absent from the JSON therefore stay
     * empty, and meta stays an empty list instead of an unset lateinit.
     */
    constructor() {
        name = ""
        slug = ""
        taxonomy = ""
        description = ""
        filter = ""
        meta = arrayListOf()
        categoryDescription = ""
        catName = ""
        categoryNicename = ""
    }

    /**
     * Reads 18 values in writeToParcel's order. Each readValue cast expects the boxed type written
     * at that position.
     */
    protected constructor(`in`: Parcel) {
        name = ""
        slug = ""
        taxonomy = ""
        description = ""
        filter = ""
        // readList below appends into this fresh empty list rather than returning a new one.
        // Without it, meta would be an unset lateinit and the read would throw.
        meta = arrayListOf()
        categoryDescription = ""
        catName = ""
        categoryNicename = ""
        termId = `in`.readValue(Int::class.java.classLoader) as Int
        name = `in`.readValue(String::class.java.classLoader) as String
        slug = `in`.readValue(String::class.java.classLoader) as String
        termGroup = `in`.readValue(Int::class.java.classLoader) as Int
        termTaxonomyId = `in`.readValue(Int::class.java.classLoader) as Int
        taxonomy = `in`.readValue(String::class.java.classLoader) as String
        description = `in`.readValue(String::class.java.classLoader) as String
        parent = `in`.readValue(Int::class.java.classLoader) as Int
        count = `in`.readValue(Int::class.java.classLoader) as Int
        filter = `in`.readValue(String::class.java.classLoader) as String
        // The Parcel supplies the element count. For example, if writeList wrote three items,
        // three are appended to the empty meta.
        `in`.readList(meta, Any::class.java.classLoader)
        catID = `in`.readValue(Int::class.java.classLoader) as Int
        categoryCount = `in`.readValue(Int::class.java.classLoader) as Int
        categoryDescription = `in`.readValue(String::class.java.classLoader) as String
        catName = `in`.readValue(String::class.java.classLoader) as String
        categoryNicename = `in`.readValue(String::class.java.classLoader) as String
        categoryParent = `in`.readValue(Int::class.java.classLoader) as Int
        isSelected = `in`.readValue(Boolean::class.java.classLoader) as Boolean
    }

    /**
     * Writes 18 entries, all through writeValue except meta, which uses writeList. The constructor
     * must mirror this order, or every later field reads the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(termId)
        dest.writeValue(name)
        dest.writeValue(slug)
        dest.writeValue(termGroup)
        dest.writeValue(termTaxonomyId)
        dest.writeValue(taxonomy)
        dest.writeValue(description)
        dest.writeValue(parent)
        dest.writeValue(count)
        dest.writeValue(filter)
        dest.writeList(meta)
        dest.writeValue(catID)
        dest.writeValue(categoryCount)
        dest.writeValue(categoryDescription)
        dest.writeValue(catName)
        dest.writeValue(categoryNicename)
        dest.writeValue(categoryParent)
        dest.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android requires for unparceling.
     * newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CategoryTypeData> {
        override fun createFromParcel(parcel: Parcel): CategoryTypeData {
            return CategoryTypeData(parcel)
        }

        override fun newArray(size: Int): Array<CategoryTypeData?> {
            return arrayOfNulls(size)
        }
    }
}
