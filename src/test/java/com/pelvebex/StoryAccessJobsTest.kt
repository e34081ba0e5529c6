/*
 * Checks how story opens count against the free-view limit and how the limit dialog's links
 * behave, plus search paging and the notification list, all against the stub server. openRow finds
 * the first visible RecyclerView with enough rows, scrolls to the row, taps it and returns its
 * title. openStory then waits for NewsDetailFragment to show that title. A refused open leaves
 * HomeFragment in place and shows a dialog that limitDialog recognises by its subscribeTV view.
 * The count lives in MyApplication, and one test builds a fresh MyApplication to show the count is
 * read back after a restart.
 */
package com.pelvebex

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelvebex.ui.login_signup.login.LoginFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.dialogClick.notification.NotificationFragment
import com.pelvebex.ui.main.home.HomeFragment
import com.pelvebex.ui.main.home.news.news_detail.NewsDetailFragment
import com.pelvebex.ui.main.home.search.SearchFragment
import com.pelvebex.util.Const
import com.pelvebex.util.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Opening stories under the free-view limit, search and the notification list. */
@RunWith(StubRunner::class)
class StoryAccessJobsTest {

    /**
     * Runs only the tasks already due on the main looper without moving its clock, unlike
     * Screens.waitFor, which advances it 50 ms a turn.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Scrolls the shown list to [position], taps that row and gives its title. */
    private fun openRow(main: MainActivity, position: Int): String {
        // getGlobalVisibleRect is true only for a list on screen, and the item count guard skips
        // lists too short to hold [position].
        val list = Screens.views(main.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.getGlobalVisibleRect(Rect()) && (it.adapter?.itemCount ?: 0) > position }
        // Scrolling inside the wait repeats after each looper turn, since rows may lay out or load
        // between turns; the row counts once its view holder is bound and shown.
        Screens.waitFor("row $position") {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true
        }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // The tapped row's title is returned so callers can match the story screen, or a later
        // open, against it.
        val title = (Screens.views(row).first { it.id == R.id.titleTV && Screens.shown(it) } as TextView).text.toString()
        row.performClick()
        idle()
        return title
    }

    private fun waitForStory(main: MainActivity, title: String) = Screens.waitFor("story $title") {
        // Requiring the title among the detail's visible texts proves the tapped story opened, not
        // just any detail screen.
        Screens.current(main) is NewsDetailFragment && title in Screens.texts(Screens.current(main)!!.view)
    }

    private fun openStory(main: MainActivity, position: Int) = openRow(main, position).also { waitForStory(main, it) }

    private fun backHome(main: MainActivity) {
        main.onBackPressed()
        Screens.waitFor("the home list") { Screens.current(main) is HomeFragment && Screens.storyTitles(main).isNotEmpty() }
    }

    /**
     * The latest dialog counts as the limit dialog only while it is showing and only if it holds
     * subscribeTV; null means nothing refused the open.
     */
    private fun limitDialog(): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.subscribeTV) != null }

    private fun menu(main: MainActivity, id: Int) {
        // Passes the options-menu item straight to onMenuItemSelected, then runs the due
        // main-looper tasks so the resulting screen is in place.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(main).optionsMenu.findItem(id))
        idle()
    }

    /**
     * Reopening story 0 must not count again, so after rows 0, 1, 0 the third distinct row, 2, is
     * refused. Each of the dialog's three links is then checked on its own refusal, and logging in
     * as a subscriber lets row 2 open.
     */
    @Test
    fun thirdDistinctStoryShowsLimitDialogWhoseLinksSubscribeCloseAndLogInASubscriber() {
        val main = Screens.launch()
        openStory(main, 0); backHome(main)
        openStory(main, 1); backHome(main)
        openStory(main, 0); backHome(main)

        val third = openRow(main, 2)
        assertTrue(Screens.current(main) is HomeFragment)
        // Subscribe must start a view intent for BASE_URL_SUB and close the dialog.
        limitDialog()!!.findViewById<View>(R.id.subscribeTV).performClick()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Const.BASE_URL_SUB, browser.dataString)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        openRow(main, 2)
        limitDialog()!!.findViewById<View>(R.id.cancelIV).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        openRow(main, 2)
        // The log-in link is a ClickableSpan inside this label's text, so the next line calls its
        // onClick directly instead of tapping the whole view.
        val login = limitDialog()!!.findViewById<TextView>(R.id.loginTV)
        (login.text as Spanned).getSpans(18, 28, ClickableSpan::class.java).single().onClick(login)
        idle()
        assertTrue(Screens.current(main) is LoginFragment)

        // The nano-time address gives a new account on each run, since one stub server serves the
        // whole test JVM and may already hold earlier sign-ups.
        val email = "paid${System.nanoTime()}@example.com"
        Screens.register(email.substringBefore('@'), email, "secret123")
        // The test then expects logging in to set isSubscribed to true and lift the limit.
        StubRunner.server.markPaid(email)
        main.findViewById<EditText>(R.id.emailET).setText(email)
        main.findViewById<EditText>(R.id.passwordET).setText("secret123")
        main.findViewById<View>(R.id.loginBT).performClick()
        Screens.waitFor("home as a subscriber") {
            Screens.current(main) is HomeFragment && MyApplication.instance.isSubscribed == true && Screens.storyTitles(main).isNotEmpty()
        }
        // The row refused three times now opens, and it shows the same title as before.
        assertEquals(third, openStory(main, 2))
    }

    /**
     * One story opened before the restart and one after reach the limit, so row 2 is refused,
     * which shows the new MyApplication did not reset the count.
     */
    @Test
    fun freeViewCountSurvivesAnAppRestart() {
        openStory(Screens.launch(), 0)
        // A new MyApplication attached to the existing base context acts as the restarted app;
        // attachBaseContext is protected, so it is called by reflection.
        val restarted = MyApplication()
        ReflectionHelpers.callInstanceMethod<Any>(restarted, "attachBaseContext",
            ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext))

        val main = Screens.launch()
        openStory(main, 1); backHome(main)
        openRow(main, 2)
        assertTrue(Screens.current(main) is HomeFragment)
        assertTrue(limitDialog() != null)
    }

    /**
     * A query with no match shows the no-post text, and a one-letter query fills ten rows.
     * Scrolling to row 9 loads ten more, while scrolling to row 19 leaves 20 rows and a hidden
     * spinner, so paging stops. Opening a result counts as one visit.
     */
    @Test
    fun searchPagesThroughResultsShowsNoPostFoundAndOpensAResult() {
        val main = Screens.launch()
        menu(main, R.id.action_search)
        val search = Screens.current(main) as SearchFragment
        val list = search.requireView().findViewById<RecyclerView>(R.id.listRV)
        val noData = search.requireView().findViewById<TextView>(R.id.noDataL)
        // Sets the query, then taps the search icon, the same two steps a user takes.
        fun find(text: String) {
            search.requireView().findViewById<EditText>(R.id.searchET).setText(text)
            search.requireView().findViewById<View>(R.id.searchIV).performClick()
        }

        find("zzqx")
        Screens.waitFor("no post found") { noData.isShown && noData.text.toString() == main.getString(R.string.no_post_found) }
        find("n")
        Screens.waitFor("the first page") { list.adapter?.itemCount == 10 }
        // Scrolling to the last loaded row, index 9 of 10, is what requests the next page.
        list.scrollToPosition(9)
        Screens.waitFor("the second page") { list.adapter!!.itemCount == 20 }
        list.scrollToPosition(19)
        idle()
        assertEquals(20, list.adapter!!.itemCount)
        assertFalse(search.requireView().findViewById<View>(R.id.loadMorePB).isShown)

        val title = openStory(main, 19)
        assertTrue(title.contains("n", ignoreCase = true))
        // Only this result was opened here, so the visited set holds exactly one entry.
        assertEquals(1, MyApplication.instance.visitedCount.size)
    }

    /**
     * A null notification answer must still stop the refresh spinner; the second visit gets the
     * real list, whose first title is checked before row 1 opens.
     */
    @Test
    fun notificationListFromTheOverflowMenuOpensAStory() {
        val main = Screens.launch()
        // Set before the menu opens, so the fragment's first request is the one answered with
        // null.
        StubRunner.server.answerNullOnce("wp-json/custom-plugin/notification")
        Screens.menuRow(main, R.id.notificationTV)
        Screens.waitFor("the empty answer to stop the spinner") {
            (Screens.current(main) as? NotificationFragment)?.view?.findViewById<SwipeRefreshLayout>(R.id.refreshSRL)?.isRefreshing == false
        }
        main.onBackPressed()
        Screens.waitFor("home") { Screens.current(main) is HomeFragment }
        Screens.menuRow(main, R.id.notificationTV)
        Screens.waitFor("the notification list") {
            Screens.current(main) is NotificationFragment && Screens.storyTitles(main).isNotEmpty()
        }
        assertEquals("River Bridge Reopens After Two-Year Rebuild", Screens.storyTitles(main).first())
        openStory(main, 1)
    }

    /**
     * Each push builds a new MainActivity with isPush and a detail bundle holding the story id.
     * Ids 105 and 106 open, 107 is refused as a third distinct story, 105 opens again because it
     * already counted, and id 0 goes to home.
     */
    @Test
    fun pushOpensStoryUntilTheLimitAndIdZeroOpensHome() {
        fun push(id: String) = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("isPush", true).putExtra("detail", Bundle().apply { putString("id", id) })).setup().get()

        waitForStory(push("105"), "Hospital Opens New Children's Wing")
        waitForStory(push("106"), "Power Restored After Overnight Outage")
        // The refused activity shows the limit dialog and holds no detail fragment.
        val refused = push("107")
        assertTrue(limitDialog() != null)
        assertFalse(Screens.current(refused) is NewsDetailFragment)
        limitDialog()!!.findViewById<View>(R.id.subscribeTV).performClick()
        assertEquals(Const.BASE_URL_SUB, shadowOf(refused).nextStartedActivity.dataString)
        waitForStory(push("105"), "Hospital Opens New Children's Wing")

        val home = push("0")
        Screens.waitFor("home") { Screens.current(home) is HomeFragment && Screens.storyTitles(home).isNotEmpty() }
    }
}
