/*
 * Drives the overflow-menu screens of a launched MainActivity against the stub server and checks
 * what they store and what they send. Each test starts from Screens.launch and reaches a screen
 * through Screens.menuRow. It then uses open to wait until the fragment in R.id.container is the
 * expected one before tapping views with click, because a screen change only lands after the main
 * looper runs. The push tests read the server's copy of the device's choices through
 * serverChoices, keyed by the DEVICE_TOKEN that MainActivity saved, so they first wait for the
 * first-run registration to reach the server. Stored settings are read straight from main.store
 * after each tap.
 */
package com.pelvebex

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvebex.data.model.Model
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.dialogClick.SettingFragment
import com.pelvebex.ui.main.dialog.dialogClick.TextSizeFragment
import com.pelvebex.ui.main.dialog.dialogClick.learn_more.LearnMorePagerFragment
import com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeAdapter
import com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeData
import com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeFragment
import com.pelvebex.ui.main.dialog.dialogClick.push_notification.PushNotificationFragment
import com.pelvebex.ui.main.home.HomeFragment
import com.pelvebex.ui.splash_activity.SplashActivity
import com.pelvebex.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import java.util.Collections

/** Overflow menu screens: settings, personalize, push switches; and the first run's push registration. */
@RunWith(StubRunner::class)
class SettingsJobsTest {
    /**
     * Labels the push screen's switches carry. Expected switch maps are built from this list, and
     * its size is the number of category ids the first-run registration is waited for.
     */
    private val categories = listOf("News", "Public Safety", "Sports", "Local Government")

    /**
     * Asks the stub server's usercategory endpoint which category ids are chosen for [token],
     * decodes the JSON with Gson into selectedNotificationResult and returns its resp list, whose
     * ids are strings such as "1".
     */
    private fun serverChoices(token: String): List<String> = Gson().fromJson(
        URL(StubRunner.server.baseUrl() + "wp-json/custom-plugin/usercategory?token=$token&os=Android").readText(),
        Model.selectedNotificationResult::class.java
    ).resp

    /**
     * Device token that MainActivity stored; the !! calls fail the test at once if the store or
     * the token is missing, instead of querying the server with null.
     */
    private fun token(main: MainActivity) = main.store!!.getString(Const.DEVICE_TOKEN)!!

    /**
     * Waits until the container's fragment is a T; T is reified, so the type check and the timeout
     * message both come from it.
     */
    private inline fun <reified T> open(main: MainActivity) =
        Screens.waitFor(T::class.java.simpleName) { Screens.current(main) is T }

    /**
     * Taps a view by id in the current fragment; call it only after open has confirmed that
     * fragment, since an id the screen lacks fails with a null pointer.
     */
    private fun click(main: MainActivity, id: Int) = Screens.current(main)!!.requireView().findViewById<View>(id).performClick()

    /**
     * Maps each visible switch's label to its checked state, so one map comparison checks names
     * and states together, e.g. all four labels mapped to true.
     */
    private fun switches(main: MainActivity) = Screens.views(Screens.current(main)!!.view).filterIsInstance<SwitchCompat>()
        .filter(Screens::shown).associate { it.text.toString() to it.isChecked }

    /**
     * The radio buttons are checked in order, and each press must store its index as
     * APP_TEXT_SIZE_TYPE and its dimension as APP_TEXT_SIZE. After that, push and learn-more open
     * their screens and rate starts a market view intent.
     */
    @Test
    fun settingsRowsStoreTextSizeAndOpenPushLearnMoreAndStore() {
        val main = Screens.launch()
        val store = main.store!!
        Screens.menuRow(main, R.id.settingTV)
        open<SettingFragment>(main)
        click(main, R.id.textTV)
        open<TextSizeFragment>(main)
        // Same order as the radio buttons below, so index type pairs a button with its size:
        // smallRB at 0 expects _4sdp, extraLargeRB at 4 expects _8sdp.
        val sizes = listOf(R.dimen._4sdp, R.dimen._5sdp, R.dimen._6sdp, R.dimen._7sdp, R.dimen._8sdp)
        listOf(R.id.smallRB, R.id.regularRB, R.id.mediumRB, R.id.largeRB, R.id.extraLargeRB).forEachIndexed { type, row ->
            click(main, row)
            assertEquals(type, store.getInt(Const.APP_TEXT_SIZE_TYPE))
            // Delta 0 because the stored float must equal the resource dimension exactly, not a
            // rounded value.
            assertEquals(main.resources.getDimension(sizes[type]), store.getFloat(Const.APP_TEXT_SIZE), 0f)
        }
        // Back pops to SettingFragment only after the looper runs, so open is waited on again
        // before the next click.
        main.onBackPressed()
        open<SettingFragment>(main)
        click(main, R.id.pushTV)
        open<PushNotificationFragment>(main)
        main.onBackPressed()
        open<SettingFragment>(main)
        click(main, R.id.learnMoreTV)
        open<LearnMorePagerFragment>(main)
        // The same button serves both pages: it reads Next first and Explore the App on the second
        // page, and a second tap leaves the pager for home, so settings is reached again through
        // the menu.
        val next = Screens.current(main)!!.requireView().findViewById<TextView>(R.id.nextBT)
        assertEquals("Next", next.text.toString())
        next.performClick()
        Screens.waitFor("the second page") { next.text.toString() == "Explore the App" }
        next.performClick()
        open<HomeFragment>(main)
        Screens.menuRow(main, R.id.settingTV)
        open<SettingFragment>(main)
        click(main, R.id.rateTV)
        // Rate starts an activity, not a fragment, so the check reads the intent Robolectric
        // recorded.
        val market = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.pelvebex", market.dataString)
    }

    /**
     * Personalize shows every item from the resource array, and a tap on Crimes drops it from the
     * choice. Done stores the rest and opens push, back shows the full list again, and Skip
     * returns home.
     */
    @Test
    fun personalizeChipsToggleThenDoneStoresChoiceAndOpensPush() {
        val main = Screens.launch()
        Screens.menuRow(main, R.id.personalizeTV)
        open<PersonalizeFragment>(main)
        val items = main.resources.getStringArray(R.array.personalize_items).toList()
        // A lambda, so each call reads the adapter of whatever view the current fragment holds at
        // that moment, including after back navigation.
        val chips = { (Screens.current(main)!!.requireView().findViewById<RecyclerView>(R.id.personalizeRL).adapter as PersonalizeAdapter).mlist.map { it.title } }
        assertEquals(items, chips())
        Screens.views(Screens.current(main)!!.view).first { it is TextView && it.text == "Crimes" }.performClick()
        click(main, R.id.doneBT)
        open<PushNotificationFragment>(main)
        // PERSONALIZE_DATA holds a JSON array of PersonalizeData; only titles are compared, so
        // after the Crimes tap the stored list is the resource list minus that entry, in the same
        // order.
        val stored = Gson().fromJson(main.store!!.getString(Const.PERSONALIZE_DATA), Array<PersonalizeData>::class.java)
        assertEquals(items - "Crimes", stored.map { it.title })
        main.onBackPressed()
        open<PersonalizeFragment>(main)
        assertEquals(items, chips())
        click(main, R.id.skipBT)
        open<HomeFragment>(main)
    }

    /**
     * After registration all four switches are on, and turning Sports off must reach the server. A
     * null answer from either endpoint must still close the progress dialog, and reopening must
     * show Sports off.
     */
    @Test
    fun pushSwitchesShowServerChoicesAndSendAToggle() {
        val main = Screens.launch()
        Screens.waitFor("the first-run registration") { serverChoices(token(main)).size == categories.size }
        Screens.menuRow(main, R.id.settingTV)
        open<SettingFragment>(main)
        click(main, R.id.pushTV)
        open<PushNotificationFragment>(main)
        Screens.waitFor("every switch on") { switches(main) == categories.associateWith { true } }
        Screens.views(Screens.current(main)!!.view).first { it is SwitchCompat && it.text == "Sports" }.performClick()
        // The first run registered ids 1 to 4, so losing exactly one after the Sports tap shows
        // the toggle was sent; waiting on the server, not the switch, keeps the local view out of
        // the check.
        Screens.waitFor("the choice to reach the server") { serverChoices(token(main)) == listOf("1", "2", "4") }
        main.onBackPressed()
        open<SettingFragment>(main)
        // Each pass makes the stub answer the next call to that path with null, opens push and
        // checks the progress dialog still closes; the final reopen below expects real data again.
        for (path in listOf("categorylist", "usercategory")) {
            StubRunner.server.answerNullOnce("wp-json/custom-plugin/$path")
            click(main, R.id.pushTV)
            open<PushNotificationFragment>(main)
            Screens.waitFor("the empty $path answer to close the progress dialog") { !main.mProgressDialog!!.isShowing }
            main.onBackPressed()
            open<SettingFragment>(main)
        }
        click(main, R.id.pushTV)
        open<PushNotificationFragment>(main)
        // The server still holds 1, 2, 4 from the toggle, so every switch but Sports is expected
        // on.
        Screens.waitFor("Sports off after reopening") { switches(main) == categories.associateWith { it != "Sports" } }
    }

    /**
     * First launch with the activity's stages driven by hand, so a text watcher is on the drawer's
     * login label before the registrations update it; the watcher records whether each update ran
     * on the main thread.
     */
    @Test
    fun firstRunShowsHomeIntroAndRegistersEveryCategoryOnTheMainThread() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Const.SPLASH_TIMEOUT))
        // create() only, not setup(), so the watcher below is attached before start and resume.
        val start = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).create()
        val main = start.get()
        val label = main.findViewById<TextView>(R.id.loginTV)
        // Synchronized because the watcher runs on whichever thread sets the text; an update off
        // the main thread adds false here rather than failing at once.
        val onMain = Collections.synchronizedList(ArrayList<Boolean>())
        label.doAfterTextChanged { onMain.add(Looper.myLooper() == Looper.getMainLooper()) }
        start.start().postCreate(null).resume().visible()
        Screens.waitFor("the home list") { Screens.storyTitles(main).isNotEmpty() }
        assertTrue(main.findViewById<View>(R.id.introIV).isShown)
        // Two label updates are expected, one per registration; the list must then be exactly
        // true, true, so any update off the main thread fails the test.
        Screens.waitFor("both registrations to update the drawer") { onMain.size >= 2 }
        assertEquals(listOf("1", "2", "3", "4"), serverChoices(token(main)))
        assertEquals(listOf(true, true), onMain.toList())
        // Each registration carries its own nonce and a signature, never the consumer secret itself.
        val forms = StubRunner.server.registerForms()
        val sent = forms.last()
        assertNotEquals(Const.NONCE_KEY, sent["oauth_nonce"])
        // Every earlier form's nonce is compared with the last one, so a nonce reused across the
        // two registrations fails.
        assertTrue(forms.dropLast(1).none { it["oauth_nonce"] == sent["oauth_nonce"] })
        assertNotEquals(Const.CONSUMER_SECRET, sent["oauth_signature"])
        // After both updates the label still reads Login, since no user signed in during this run.
        assertEquals("Login", label.text.toString())
    }
}
