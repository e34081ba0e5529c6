/*
 * Checks the story detail screen's content, related list, category chips, share and text-size
 * actions, and that an open story survives its activity state passing through a Parcel. Rows are
 * found through HomeRows helpers over the stub server's stories. Toolbar actions go through
 * menuAction, which waits for the item before firing it. The second test saves one MainActivity's
 * state, writes and reads that Bundle through a Parcel, and creates a second activity from it, so
 * the rebuilt fragment's story must unparcel with equal fields.
 */
package com.pelvebex

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.pelvebex.data.model.CategoryData
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.home.news.NewsFragment
import com.pelvebex.ui.main.home.news.news_detail.NewsDetailFragment
import com.pelvebex.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.math.roundToInt

/** Story detail: content, related news, category chips, share and text size; the story it holds across a saved state. */
@RunWith(StubRunner::class)
class StoryDetailJobsTest {

    /**
     * The toolbar menu only fills in after the detail screen sets it up, so the item is waited
     * for; the closing wait with a condition that is always true just gives the looper one 50 ms
     * turn to run what the action posted.
     */
    private fun menuAction(main: MainActivity, id: Int) {
        val menu = main.findViewById<Toolbar>(R.id.toolbarTB).menu
        Screens.waitFor("the menu") { menu.findItem(id) != null }
        menu.performIdentifierAction(id, 0)
        Screens.waitFor("the menu action") { true }
    }

    @Test
    fun storyShowsContentRelatedNewsAndChipsSharesAndSetsTextSize() {
        val main = Screens.launch()
        val title = "Police Seek Witnesses to Downtown Break-In"
        HomeRows.row(HomeRows.list(HomeRows.tab(main, 0)), title).performClick()
        Screens.waitFor("the story") { (Screens.current(main) as? NewsDetailFragment)?.view?.isShown == true }
        val view = Screens.current(main)!!.requireView()
        val related = view.findViewById<RecyclerView>(R.id.relatedRV)
        Screens.waitFor("related news") { HomeRows.stories(related).isNotEmpty() }
        assertEquals(title, view.findViewById<TextView>(R.id.titleTV).text.toString())
        assertEquals("Jordan Blake", view.findViewById<TextView>(R.id.authorTV).text.toString())
        val web = view.findViewById<WebView>(R.id.descWV)
        // The description goes into the WebView through loadDataWithBaseURL, so the check reads
        // the data the shadow recorded and looks for the body text inside body tags.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains(
            "<body>Police are asking anyone who saw activity near Elm and 3rd late Monday to call the tip line.</body>"))
        assertEquals(listOf("River Bridge Reopens After Two-Year Rebuild", "Winter Storm Brings First Snow of the Season",
            "Library Extends Weekend Hours", "Farmers Market Moves Indoors for Winter", "Hospital Opens New Children's Wing"),
            HomeRows.stories(related).map { it.postTitle })
        // The chip labels must match the story's categories, in order.
        val chips = Screens.views(view.findViewById(R.id.chipRV)).filter { it.id == R.id.chipTextView }
        assertEquals(listOf("News", "Public Safety"), chips.map { (it as TextView).text.toString() })

        menuAction(main, R.id.action_share)
        // Share starts a chooser, so the share intent is its EXTRA_INTENT; its text is the title,
        // a colon and the stub server's link for story 108.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("$title : ${StubRunner.server.baseUrl()}story/108", share.getStringExtra(Intent.EXTRA_TEXT))

        menuAction(main, R.id.action_text)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.largeRB).performClick()
        // Large is _7sdp, as in the settings list; the web view's default font size is that
        // dimension rounded to whole pixels.
        val size = main.resources.getDimension(R.dimen._7sdp)
        assertEquals(Const.TEXT_SIZE_LARGE, main.store!!.getInt(Const.APP_TEXT_SIZE_TYPE))
        assertEquals(size, main.store!!.getFloat(Const.APP_TEXT_SIZE), 0f)
        assertEquals(size.roundToInt(), web.settings.defaultFontSize)

        // Tapping a chip opens a NewsFragment for that category; Public Safety passes cat_type
        // Crimes, and the list shows the first ten Public Safety titles.
        HomeRows.tapChip(Screens.current(main)!!, "Public Safety")
        Screens.waitFor("the Public Safety list") { (Screens.current(main) as? NewsFragment)?.let { HomeRows.titles(it).isNotEmpty() } == true }
        assertEquals("Crimes", Screens.current(main)!!.requireArguments().getString("cat_type"))
        assertEquals(HomeRows.publicSafety.take(10), HomeRows.titles(Screens.current(main)!!))
    }

    @Test
    fun openStorySurvivesTheSavedStateParcel() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.waitFor("the home list") { Screens.storyTitles(first.get()).isNotEmpty() }
        HomeRows.row(HomeRows.list(HomeRows.tab(first.get(), 0)), "River Bridge Reopens After Two-Year Rebuild").performClick()
        Screens.waitFor("the story") { Screens.current(first.get()) is NewsDetailFragment }
        val story = Screens.current(first.get())!!.requireArguments().getParcelable<CategoryData>("postData")!!
        val state = Bundle()
        // Paused and stopped before saving, as the platform does, then the Bundle is rebuilt from
        // raw Parcel bytes, so CategoryData must really write and read itself.
        first.pause().stop().saveInstanceState(state)
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The class loader is set so the CategoryData inside can be unparcelled.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = CategoryData::class.java.classLoader }

        val again = Robolectric.buildActivity(MainActivity::class.java).create(restored)
        // Right after create, before start or resume, the fragment manager has rebuilt exactly one
        // NewsDetailFragment from the saved state.
        val detail = again.get().supportFragmentManager.fragments.filterIsInstance<NewsDetailFragment>().single()
        assertEquals(HomeRows.fields(story), HomeRows.fields(detail.requireArguments().getParcelable<CategoryData>("postData")!!))
        again.start().postCreate(restored).resume().visible()
        Screens.waitFor("the home list again") { Screens.storyTitles(again.get()).isNotEmpty() }
    }
}
