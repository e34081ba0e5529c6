/*
 * Wraps the app's default SharedPreferences with typed getters and setters, and stores user,
 * profile and personalize data as Gson JSON strings under Const keys. Every call fetches the
 * preferences from the current context, so a context swapped in by the PrefStore method applies to
 * all later calls. Writes go through apply, which updates the in-memory values at once and saves
 * to disk in the background.
 */
package com.pelvebex.data.local

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvebex.data.model.Model
import com.pelvebex.data.model.UserData
import com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeData
import com.pelvebex.util.Const

class PrefStore(baseActivity: Context) {
    private var mAct: Context = baseActivity

    /**
     * An ordinary method, not a constructor: it only replaces the context used by later reads and
     * writes.
     */
    fun PrefStore(aAct: Context) {
        mAct = aAct
    }

    private fun getPref(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(mAct)
    }

    /**
     * Removes every key in the default preferences, including the saved user, profile and
     * personalize JSON.
     */
    fun cleanPref() {
        getPref().edit().clear().apply()
    }

    fun containValue(key: String): Boolean {
        return getPref().contains(key)

    }

    /**
     * Missing keys give the default: false here, null for getString, 0 for getInt and getLong, 0f
     * for getFloat; reading a key stored under another type throws ClassCastException.
     */
    fun getBoolean(key: String): Boolean {
        return getBoolean(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getPref().getBoolean(key, defaultValue)

    }

    fun setBoolean(key: String, value: Boolean) {
        val edit = getPref().edit()
        edit.putBoolean(key, value)
        edit.apply()
    }

    fun saveString(key: String, value: String) {
        val edit = getPref().edit()
        edit.putString(key, value)
        edit.apply()
    }

    fun getString(key: String): String? {
        return getString(key, null)
    }

    fun getString(key: String, defaultVal: String?): String? {
        return getPref().getString(key, defaultVal)
    }

    fun saveLong(key: String, value: Long) {
        val edit = getPref().edit()
        edit.putLong(key, value)
        edit.apply()
    }

    fun getLong(key: String): Long {
        return getLong(key, 0)
    }

    fun getLong(key: String, defaultVal: Long): Long {
        return getPref().getLong(key,defaultVal)
    }

    fun setInt(key: String, value: Int) {
        val edit = getPref().edit()
        edit.putInt(key, value)
        edit.apply()
    }

    fun setFloat(key: String, value: Float) {
        val edit = getPref().edit()
        edit.putFloat(key, value)
        edit.apply()
    }

    fun getFloat(key: String): Float {
        return getFloat(key, 0f)
    }

    fun getInt(key: String): Int {
        return getInt(key, 0)
    }

    fun getInt(key: String, defaultVal: Int): Int {
        return getPref().getInt(key, defaultVal)
    }

    fun getFloat(key: String, defaultVal: Float): Float {
        return getPref().getFloat(key, defaultVal)
    }

    /**
     * Serializes the whole object; passing null stores the JSON text null, which reads back as
     * null.
     */
    fun saveProfileDataInPrefStore(userData: UserData?) {
        saveString(Const.PROFILE_DATA, Gson().toJson(userData))
    }

    fun saveUserData(userData: Model.UserData2?) {
        saveString(Const.USER_DATA, Gson().toJson(userData))
    }

    /**
     * Gson returns null when no string was saved, so a missing entry comes back as null rather
     * than as an error.
     */
    fun getUserDataFromPrefStore(): Model.UserData2? {
        return Gson().fromJson(getString(Const.USER_DATA), Model.UserData2::class.java)
    }

    fun getProfileDataFromPrefStore(): UserData? {
        return Gson().fromJson(getString(Const.PROFILE_DATA), UserData::class.java)
    }

    fun getPersonalizeListFromPrefStore(): ArrayList<PersonalizeData> {
        val token = object : TypeToken<ArrayList<PersonalizeData>>() {}.type
        // Nothing saved yet gives an empty list.
        return Gson().fromJson(getString(Const.PERSONALIZE_DATA), token) ?: ArrayList()
    }

    fun savePersonalizeDataListInPrefStore(selectedData: ArrayList<PersonalizeData>) {
        saveString(Const.PERSONALIZE_DATA, Gson().toJson(selectedData))
    }

}
