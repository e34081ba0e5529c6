package com.pelvebex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.MenuOptionDialog
import com.pelvebex.ui.splash_activity.SplashActivity
import com.pelvebex.util.Const
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** What the tests and the start share: running the main looper while the stub server answers, and reading screens. */
object Screens {

    /** Runs the main looper (50 ms of its clock a turn) until [done] holds. An error that reaches the uncaught handler (RxJava's last resort) fails the test, as it would end the app. */
    fun waitFor(what: String, seconds: Long = 15, done: () -> Boolean) {
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> throw e }
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** The launcher's path: the splash, its timeout, then the activity it starts. */
    fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Const.SPLASH_TIMEOUT))
        val next = shadowOf(splash.get()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor("the home list") { storyTitles(main).isNotEmpty() }
        return main
    }

    /** Opens the overflow menu (action_more) and taps its row [id]. */
    fun menuRow(main: MainActivity, id: Int) {
        shadowOf(main).clickMenuItem(R.id.action_more)
        var menu: MenuOptionDialog? = null
        waitFor("the overflow menu") {
            menu = main.supportFragmentManager.fragments.filterIsInstance<MenuOptionDialog>().firstOrNull { it.dialog?.isShowing == true }
            menu != null
        }
        menu!!.dialog!!.findViewById<View>(id).performClick()
    }

    fun current(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    fun views(root: View?): List<View> =
        if (root == null) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun shown(v: View): Boolean = v.isShown && v.width > 0

    /** Titles of the story rows the screen shows. */
    fun storyTitles(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<RecyclerView>().filter(::shown)
            .flatMap { views(it).filter { v -> v.id == R.id.titleTV && shown(v) } }
            .map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

    /** Creates an account on the stub server by its sign-up form. */
    fun register(name: String, email: String, password: String) {
        val c = URL(StubRunner.server.baseUrl() + "wp-json/custom-plugin/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("username=$name&email=${URLEncoder.encode(email, "UTF-8")}&password=$password".toByteArray()) }
        c.inputStream.close()
    }

    fun texts(root: View?): List<String> =
        views(root).filter { it is TextView && shown(it) }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }
}
