/*
 * Keeps a process-wide handle to the application object and wraps the default SharedPreferences
 * for login, subscription, visit-limit and user-profile state. The preferences handle is set in
 * attachBaseContext, so every getter returns null and every setter does nothing until that method
 * has run. On each attach it compares the stored day of month with today's and clears the
 * persisted visited-news list when they differ, then copies that list into visitCount. Lists and
 * user data are stored as JSON strings through Gson.
 */
package com.pelvebex.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvebex.data.model.Model
import java.lang.reflect.Type
import java.util.Calendar

class MyApplication : MultiDexApplication() {
    companion object {
        private var inst: MyApplication? = null

        /**
         * The rename avoids a clash between this property's default JVM getter, getInstance(), and
         * the function declared below.
         */
        @get:JvmName("instanceOf")
        val instance: MyApplication get() = inst as MyApplication

        fun getInstance(): MyApplication {
            return instance
        }
    }

    init{
        inst = this
    }

    var sharedPref: SharedPreferences? = null

    /**
     * This is an in-memory copy; changes to it are not saved unless they are assigned back through
     * visitedCount.
     */
    var visitCount = arrayListOf<String>()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        // This must be assigned before the day check, since getStoredDay and the setters read
        // through sharedPref.
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this)

        // For example, if the stored day is 14 and today is 15, the day becomes 15 and the list is
        // emptied. Only the day of month is compared, so a launch on day 14 of a later month keeps
        // the list.
        if (getStoredDay() == -1) {
            setStoredDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        } else if (getStoredDay() != Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            setStoredDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
            visitedCount = arrayListOf()
        }
        visitCount = visitedCount
    }

    /**
     * Assigning null stores false, because the setter passes value == true.
     */
    var isVisitReach: Boolean?
        get() = getIsVisitReach()
        set(value) = setIsVisitReach(value == true)

    var isLoggedIn: Boolean?
        get() = getIsLoggedIn()
        set(value) = setIsLoggedIn(value == true)

    var isSubscribed: Boolean?
        get() = getIsSubscribed()
        set(value) = setIsSubscribed(value == true)

    /**
     * A missing key gives false; null comes only when sharedPref is unset.
     */
    fun getIsVisitReach(): Boolean? {
        return sharedPref?.getBoolean(Const.IS_VISIT_REACHED, false)
    }

    fun setIsVisitReach(isVisitReached: Boolean) {
        sharedPref?.edit()?.putBoolean(Const.IS_VISIT_REACHED, isVisitReached)?.apply()
    }

    fun getIsLoggedIn(): Boolean? {
        return sharedPref?.getBoolean(Const.IS_LOGGED_IN, false)
    }

    fun setIsLoggedIn(isLoggedIn: Boolean) {
        sharedPref?.edit()?.putBoolean(Const.IS_LOGGED_IN, isLoggedIn)?.apply()
    }

    /**
     * Each read decodes a fresh list, so adding to the returned list changes nothing stored until
     * it is assigned back here.
     */
    var visitedCount: ArrayList<String>
    set(visited) {
        sharedPref?.edit()?.putString(Const.VISITED_NEWS, Gson().toJson(visited))?.apply()
    }

    get() {
        return if (sharedPref?.getString(Const.VISITED_NEWS, null) != null) {
            val listType: Type = object : TypeToken<ArrayList<String>>() {}.type
            Gson().fromJson(sharedPref?.getString(Const.VISITED_NEWS, null), listType)
        } else {
            arrayListOf()
        }
    }

    val userData: Model.UserData2? get() {
        // A missing key passes null to Gson, which returns null.
        return Gson().fromJson(sharedPref?.getString(Const.USER_DATA, null), Model.UserData2::class.java)
    }

    fun getIsSubscribed(): Boolean? {
        return sharedPref?.getBoolean(Const.IS_SUBSCRIBED, false)
    }

    fun setIsSubscribed(isSubscribed: Boolean) {
        sharedPref?.edit()?.putBoolean(Const.IS_SUBSCRIBED, isSubscribed)?.apply()
    }

    fun getStoredDay(): Int? {
        // -1 marks that no day has been saved yet, which attachBaseContext checks for.
        return sharedPref?.getInt(Const.STORED_MONTH, -1)
    }

    fun setStoredDay(month: Int) {
        sharedPref?.edit()?.putInt(Const.STORED_MONTH, month)?.apply()
    }

}
