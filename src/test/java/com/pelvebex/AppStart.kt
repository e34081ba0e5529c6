package com.pelvebex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the host's part only. The stub server is up (StubRunner); the app runs from its
 * launcher, and this prints what the screen shows and saves a screenshot to target/start-screen.png.
 */
@RunWith(StubRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        println("stub server: " + StubRunner.server.baseUrl())
        val main = Screens.launch()
        val root = main.window.decorView
        // The first run lays the home intro over the screen; a person taps it away.
        main.findViewById<View>(R.id.introIV).takeIf { it.isShown }?.performClick()
        Screens.waitFor("the intro to close") { !main.findViewById<View>(R.id.introIV).isShown }
        val title = main.findViewById<TextView>(R.id.titleTV)
        println("Toolbar: " + if (title.isShown) title.text else "(logo)")
        val tabs = main.findViewById<TabLayout>(R.id.homeTL)
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") { tabs.getTabAt(it)?.text.toString() })
        println("Stories:")
        Screens.storyTitles(main).forEach { println("  - $it") }
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/start-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
