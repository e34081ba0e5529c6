/*
 * Drives the main activity through Robolectric against the stub server and checks the shell's
 * jobs: the drawer and its pages, the overflow menu rows and share, the update request on launch,
 * network and API error snackbars, pressing back twice to exit, and bottom navigation. Each test
 * launches the screen with Screens.launch and then acts through real clicks, menu items or back
 * presses. After each action the helpers run the main looper, or draw frames for the drawer, so
 * that posted work and animations finish before the test asserts. A lost network is made by
 * clearing the shadow ConnectivityManager's active network and calling onLost on that activity's
 * ConnectionStateMonitor callbacks. The snackbar that results is then found in the view tree by
 * its text.
 */
package com.pelvebex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.pelvebex.receiver.ConnectionStateMonitor
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.login_signup.login.LoginFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.dialogClick.SettingFragment
import com.pelvebex.ui.main.dialog.dialogClick.notification.NotificationFragment
import com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeFragment
import com.pelvebex.ui.main.drawerClick.PhotoGalleryFragment
import com.pelvebex.ui.main.drawerClick.TermsFragment
import com.pelvebex.ui.main.home.HomeFragment
import com.pelvebex.ui.main.home.news.NewsFragment
import com.pelvebex.ui.main.home.saved.SavedFragment
import com.pelvebex.ui.main.home.video.VideoFragment
import com.pelvebex.ui.splash_activity.SplashActivity
import com.pelvebex.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Duration
import kotlin.reflect.KClass

/** Jobs of the main shell: launch, drawer, overflow menu, update check, error snackbars, back, bottom navigation. */
@RunWith(StubRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class MainShellJobsTest {

    /**
     * Id of the snackbar's message TextView from the Material library; snackbarAction matches on
     * it to find a showing bar by its text.
     */
    private val SNACK_TEXT = com.google.android.material.R.id.snackbar_text

    /**
     * Runs the main looper 100 ms forward in virtual time so posted tasks and short delays run
     * before the caller asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Collects every view with id textView under the drawer list, in view-tree order, so the
     * result stays empty until the list has been filled.
     */
    private fun drawerTitles(main: MainActivity): List<String> =
        Screens.views(main.findViewById(R.id.drawerLV)).filter { it.id == R.id.textView }.map { (it as TextView).text.toString() }

    /** Runs frames (draw, then 50 ms of the looper) until [done]: the drawer slides only as frames are drawn. */
    private fun frames(main: MainActivity, done: () -> Boolean) {
        // A 1×1 bitmap is enough, because drawing the decor view only drives the drawer's
        // per-frame slide and keeps no pixels.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Runs at most 40 rounds of a draw plus 50 ms, about 2 s of virtual time; the check comes
        // first, so a state that is already done returns at once.
        repeat(40) {
            if (done()) return
            main.window.decorView.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done())
    }

    private fun drawer(main: MainActivity) = main.findViewById<DrawerLayout>(R.id.drawer)

    /**
     * Opens the drawer through the toolbar's home menu item, the way a tap on that button would,
     * then draws frames until the start drawer counts as open.
     */
    private fun openDrawer(main: MainActivity) {
        shadowOf(main).clickMenuItem(android.R.id.home)
        frames(main) { drawer(main).isDrawerOpen(GravityCompat.START) }
    }

    /**
     * Clicks the first laid-out row that holds a TextView reading exactly [title]; first throws
     * NoSuchElementException when no child matches, which includes a row that the RecyclerView has
     * not laid out.
     */
    private fun tapDrawer(main: MainActivity, title: String) {
        openDrawer(main)
        val list = main.findViewById<RecyclerView>(R.id.drawerLV)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> Screens.views(row).any { it is TextView && it.text.toString() == title } }.performClick()
        // Uses isDrawerVisible rather than isDrawerOpen because a closing drawer is no longer open
        // but still visible, and the next tap must wait until it is fully gone.
        frames(main) { !drawer(main).isDrawerVisible(GravityCompat.START) }
    }

    /**
     * Presses back and then lets posted fragment transactions run, so the caller sees the screen
     * that back leads to.
     */
    private fun back(main: MainActivity) {
        main.onBackPressed()
        idle()
    }

    /** Tells [activity]'s network callback that the network is gone (the finished splash is never destroyed here, so its callback stays registered). */
    private fun loseNetwork(activity: Activity): NetworkInfo? {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // Keeps the current network so the caller can put it back later with setActiveNetworkInfo;
        // setting null makes the shadow report no active network.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Only callbacks whose mConnectInterface is this activity are told about the loss, and
        // callbacks from other activities are left alone. The cast expects every registered
        // callback to be a ConnectionStateMonitor; any other kind would throw ClassCastException.
        shadowOf(connectivity).networkCallbacks.filter { (it as ConnectionStateMonitor).mConnectInterface === activity }
            .forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idle()
        return online
    }

    /** Waits for the snackbar showing [text] (one shows at a time, so it may wait for another to leave); gives its action. */
    private fun snackbarAction(activity: Activity, text: String): TextView {
        // Set inside the waitFor condition so that the bar found there is still available after
        // the wait ends.
        var bar: View? = null
        Screens.waitFor("the snackbar '$text'") {
            // lastOrNull takes the latest showing match in tree order. The message view's parent
            // is the snackbar content layout, which also holds the action button.
            bar = Screens.views(activity.window.decorView).lastOrNull { it.id == SNACK_TEXT && it.isShown && (it as TextView).text.toString() == text }?.parent as View?
            bar != null
        }
        // The action button sits in the same layout as the message; the tests read its label and
        // click it.
        return bar!!.findViewById(com.google.android.material.R.id.snackbar_action)
    }

    /**
     * Gives an empty string when the title view is hidden, so a screen that hides its title never
     * matches a real title string.
     */
    private fun toolbarTitle(main: MainActivity) = main.findViewById<TextView>(R.id.titleTV).let { if (it.isShown) it.text.toString() else "" }

    @Test
    fun launchShowsDrawerCategoriesAndHomeStories() {
        val main = Screens.launch()
        // The drawer rows fill asynchronously, so opening the drawer before they arrive would read
        // an empty list.
        Screens.waitFor("the drawer") { drawerTitles(main).isNotEmpty() }
        openDrawer(main)
        // The list is compared in order, so a reordered, missing or extra row fails the test.
        assertEquals(
            listOf("News", "Public Safety", "Sports", "Local Government", "Digital Edition", "Photo Gallery", "Video",
                "About Us", "Terms & Conditions", "Privacy Policy", "Help"),
            drawerTitles(main)
        )
        assertTrue(Screens.current(main) is HomeFragment)
        val tabs = main.findViewById<TabLayout>(R.id.homeTL)
        // Home shows exactly two tabs, which match the first two drawer rows.
        assertEquals(listOf("News", "Public Safety"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val titles = Screens.storyTitles(main)
        assertEquals("River Bridge Reopens After Two-Year Rebuild", titles.first())
        assertTrue(titles.contains("Winter Storm Brings First Snow of the Season"))
        assertFalse(main.isFinishing)
        // Drains the started-for-result queue until it returns null and checks that no entry used
        // the app update request code, so launching started no update flow.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivityForResult }.none { it.requestCode == MainActivity.APP_UPDATE_REQ_CODE })
    }

    @Test
    fun drawerRowsOpenCategoryPagesVideoAndGallery() {
        val main = Screens.launch()
        Screens.waitFor("the drawer") { drawerTitles(main).isNotEmpty() }
        tapDrawer(main, "Public Safety")
        // The Public Safety row opens a NewsFragment whose cat_type argument is Crimes; its list
        // must then hold a safety story and no sports story.
        assertEquals("Crimes", (Screens.current(main) as NewsFragment).arguments!!.getString("cat_type"))
        Screens.waitFor("the Public Safety stories") { Screens.storyTitles(main).contains("Sheriff Warns of Phone Scam") }
        assertFalse(Screens.storyTitles(main).contains("Tigers Win State Semifinal in Overtime"))
        back(main)
        // Each pair is a drawer row and the start of the HTML its page must load; startsWith lets
        // the rest of the text vary.
        for ((row, content) in listOf("About Us" to "<h3>About Us</h3><br>We are", "Terms & Conditions" to "<h3>Terms and Conditions</h3><br>By",
                "Privacy Policy" to "<h3>Privacy Policy</h3><br>We keep", "Help" to "<h3>Help</h3><br>Pull down")) {
            tapDrawer(main, row)
            val page = shadowOf(Screens.current(main)!!.view!!.findViewById<WebView>(R.id.dataWV))
            // Waits for loadDataWithBaseURL to be called, since the page HTML arrives after the
            // fragment opens.
            Screens.waitFor("the $row page") { page.lastLoadDataWithBaseURL != null }
            assertTrue(Screens.current(main) is TermsFragment)
            assertEquals(row, toolbarTitle(main))
            // The loaded data is also the assertion message, so a mismatch prints the HTML that
            // was actually loaded.
            assertTrue(page.lastLoadDataWithBaseURL.data, page.lastLoadDataWithBaseURL.data.startsWith(content))
            back(main)
        }
        tapDrawer(main, "Video")
        assertTrue(Screens.current(main) is VideoFragment)
        Screens.waitFor("the videos") { Screens.storyTitles(main).contains("Video: Snow Clearing Overnight") }
        back(main)
        tapDrawer(main, "Photo Gallery")
        assertTrue(Screens.current(main) is PhotoGalleryFragment)
        // The gallery loads the fixed Const.PHOTO_URL through loadUrl instead of HTML from the
        // API.
        assertEquals(Const.PHOTO_URL, shadowOf(Screens.current(main)!!.view!!.findViewById<WebView>(R.id.dataWV)).lastLoadedUrl)
    }

    @Test
    fun digitalEditionNeedsLoginThenASubscription() {
        val main = Screens.launch()
        Screens.waitFor("the drawer") { drawerTitles(main).isNotEmpty() }
        // With no user logged in, the Digital Edition row opens the login screen.
        tapDrawer(main, "Digital Edition")
        val login = Screens.current(main) as LoginFragment
        login.view!!.findViewById<EditText>(R.id.emailET).setText("reader@example.com")
        login.view!!.findViewById<EditText>(R.id.passwordET).setText("password123")
        login.view!!.findViewById<View>(R.id.loginBT).performClick()
        // A successful login returns the app to home.
        Screens.waitFor("home after login") { Screens.current(main) is HomeFragment }
        tapDrawer(main, "Digital Edition")
        // A logged-in user without a subscription gets this toast, stays on home, and no activity
        // is started.
        assertEquals("You don't have an active subscription to view the Digital Edition.", ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.current(main) is HomeFragment)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun overflowMenuOpensItsScreensAndSharesTheApp() {
        val main = Screens.launch()
        // Each triple holds an overflow menu row id, the fragment that row must open, and the
        // string resource for the toolbar title it must set.
        val rows = listOf<Triple<Int, KClass<out Fragment>, Int>>(Triple(R.id.notificationTV, NotificationFragment::class, R.string.notifications),
            Triple(R.id.savedTV, SavedFragment::class, R.string.saved_articles), Triple(R.id.personalizeTV, PersonalizeFragment::class, R.string.personalize),
            Triple(R.id.settingTV, SettingFragment::class, R.string.settings))
        for ((row, screen, title) in rows) {
            Screens.menuRow(main, row)
            idle()
            assertTrue(screen.isInstance(Screens.current(main)))
            assertEquals(main.getString(title), toolbarTitle(main))
            back(main)
            // Waits until home and its stories are back, so the next menu tap lands on a settled
            // home screen.
            Screens.waitFor("home again") { Screens.current(main) is HomeFragment && Screens.storyTitles(main).isNotEmpty() }
        }
        Screens.menuRow(main, R.id.shareTV)
        // Share starts a chooser for result with SHARE_REQUEST_CODE. It wraps an ACTION_SEND whose
        // text is the invite message followed by the package name.
        val chooser = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        assertEquals(Const.SHARE_REQUEST_CODE, chooser.requestCode)
        val send = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(main.getString(R.string.invite_msg) + "com.pelvebex", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun lostNetworkAndApiErrorsShowSnackbars() {
        // Answers that are a bare null fail without a message: the categories first, then a page.
        StubRunner.server.answerNullOnce("wp-json/custom-plugin/categorylist")
        val main = Screens.launch()
        // Cuts the network right after launch; the no-connection snackbar must offer Settings, and
        // Settings must open the wireless settings screen.
        val online = loseNetwork(main)
        val settings = snackbarAction(main, main.getString(R.string.no_interent_connection))
        assertEquals(main.getString(R.string.settings), settings.text.toString())
        settings.performClick()
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // Puts the earlier network back in the shadow so later requests see a connection; the
        // callbacks are not told onAvailable.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(online)

        // The test expects the drawer to fill even though the categories request was first
        // answered with null.
        Screens.waitFor("the drawer") { drawerTitles(main).isNotEmpty() }
        StubRunner.server.answerNullOnce("wp-json/custom-plugin/page/aboutus")
        tapDrawer(main, "About Us")
        // A null page answer must still close the progress dialog; if the dialog stayed up, this
        // wait would fail.
        Screens.waitFor("the empty page to close the progress dialog") { !main.mProgressDialog!!.isShowing }
        back(main)
        tapDrawer(main, "Help")
        val help = Screens.current(main) as BaseFragment
        val page = shadowOf(help.view!!.findViewById<WebView>(R.id.dataWV))
        Screens.waitFor("the Help page") { page.lastLoadDataWithBaseURL != null }
        // Keeps the first loaded data object so the retry check can compare by identity (!==) to
        // see that a new load happened, then by data to see it is the same page.
        val first = page.lastLoadDataWithBaseURL
        // Calls the fragment's error handler directly with a timeout, as a failed request would,
        // which shows the timeout snackbar with a Retry action.
        help.onApiError(SocketTimeoutException("timeout"))
        val retry = snackbarAction(main, main.getString(R.string.api_timeout_erro))
        assertEquals(main.getString(R.string.retry), retry.text.toString())
        retry.performClick()
        // Retry starts the request at once, so the progress dialog is already showing before the
        // looper runs.
        assertTrue(main.mProgressDialog!!.isShowing)
        Screens.waitFor("the Help page again") { page.lastLoadDataWithBaseURL !== first && !main.mProgressDialog!!.isShowing }
        assertEquals(first.data, page.lastLoadDataWithBaseURL.data)

        // An UnknownHostException is shown as no internet connection, but its action is Retry
        // rather than the Settings a lost network offers.
        help.onApiError(UnknownHostException("news.example"))
        assertEquals(main.getString(R.string.retry), snackbarAction(main, main.getString(R.string.no_interent_connection)).text.toString())
    }

    @Test
    fun networkLossDuringSplashShowsTheSnackbar() {
        // setup runs create through visible. The extra pause and resume cycles let the next check
        // confirm that the splash keeps just one network callback registered.
        val start = Robolectric.buildActivity(SplashActivity::class.java).setup()
        start.pause().resume().pause().resume()
        val splash = start.get()
        val callbacks = shadowOf(splash.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        // Requires exactly one callback for this splash; registering on every resume without
        // unregistering on pause would show up here as 2 or more.
        assertEquals(1, callbacks.count { (it as ConnectionStateMonitor).mConnectInterface === splash })
        loseNetwork(splash)
        assertEquals(splash.getString(R.string.settings), snackbarAction(splash, splash.getString(R.string.no_interent_connection)).text.toString())
    }

    @Test
    fun backTwiceAtHomeExits() {
        val main = Screens.launch()
        // The first back press at home shows the press-once-more toast instead of leaving.
        main.onBackPressed()
        assertEquals(main.getString(R.string.press_one_more_time), ShadowToast.getTextOfLatestToast())
        // Idles 2.1 s so the window for a second press runs out; the next back then counts as a
        // first press again and shows the toast anew.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // Clears the recorded toasts so the next assertion reads a new toast and not the first
        // one.
        ShadowToast.reset()
        main.onBackPressed()
        assertEquals(main.getString(R.string.press_one_more_time), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // A second press inside the window finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun bottomNavigationSwitchesScreens() {
        val main = Screens.launch()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNV)
        nav.findViewById<View>(R.id.action_video).performClick()
        idle()
        assertTrue(Screens.current(main) is VideoFragment)
        Screens.waitFor("the videos") { Screens.storyTitles(main).contains("Video: Snow Clearing Overnight") }
        // The gallery item leaves both the video screen and the selected item unchanged.
        nav.findViewById<View>(R.id.action_gallery).performClick()
        idle()
        assertTrue(Screens.current(main) is VideoFragment)
        assertEquals(R.id.action_video, nav.selectedItemId)
        // Saved opens the saved fragment with its own toolbar title.
        nav.findViewById<View>(R.id.action_saved).performClick()
        idle()
        assertTrue(Screens.current(main) is SavedFragment)
        assertEquals(main.getString(R.string.saved_articles), toolbarTitle(main))
        nav.findViewById<View>(R.id.action_news).performClick()
        // Going back to news rebuilds home, so the test waits for its stories before checking the
        // selected item.
        Screens.waitFor("the home list") { Screens.current(main) is HomeFragment && Screens.storyTitles(main).isNotEmpty() }
        assertEquals(R.id.action_news, nav.selectedItemId)
    }
}
