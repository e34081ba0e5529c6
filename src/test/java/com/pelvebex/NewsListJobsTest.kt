/*
 * Checks the home category tabs, saving stories, videos and the Room helper behind them, all
 * against the stub server. HomeRows holds the view lookups the tests share. It finds a tab's
 * NewsFragment by its position argument, reads stories from whichever adapter a list uses, and
 * scrolls a row into view before touching it. The tests swap a view model's or activity's
 * ApiService for a proxy that records each category page asked for, so paging, refresh and offline
 * starts are checked through that list. Saves are checked against Room through stored, and Answer
 * and room collect the Room helper's callbacks so each asynchronous result can be awaited.
 */
package com.pelvebex

import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.EmptyResultSetException
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.pelvebex.data.local.AppDataBase
import com.pelvebex.data.local.RoomUtils
import com.pelvebex.data.model.CategoryData
import com.pelvebex.data.remote.ApiService
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.home.HomeFragment
import com.pelvebex.ui.main.home.news.LatestNewsAdapter
import com.pelvebex.ui.main.home.news.NewsFragment
import com.pelvebex.ui.main.home.news.NewsViewModel
import com.pelvebex.ui.main.home.news.news_detail.NewsDetailFragment
import com.pelvebex.ui.main.home.saved.SavedAdapter
import com.pelvebex.ui.main.home.saved.SavedFragment
import com.pelvebex.ui.main.home.video.VideoAdapter
import com.pelvebex.ui.main.home.video.VideoDetailFragment
import com.pelvebex.ui.main.home.video.VideoFragment
import com.pelvebex.util.Const
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Rows of the lists the home, saved and video screens show. */
internal object HomeRows {
    /**
     * Finds the home child fragment whose position argument equals i. The cast fails if home is
     * not the current screen, and first throws if that tab's fragment does not exist yet.
     */
    fun tab(main: MainActivity, i: Int): NewsFragment =
        (Screens.current(main) as HomeFragment).childFragmentManager.fragments
            .filterIsInstance<NewsFragment>().first { it.arguments!!.getInt("position") == i }

    /**
     * Each list screen used here keeps its rows in a RecyclerView with id listRV; requireView
     * throws once the fragment's view is gone.
     */
    fun list(f: Fragment): RecyclerView = f.requireView().findViewById(R.id.listRV)

    /**
     * Reads stories straight from the adapter, which includes rows that are not laid out; any
     * other adapter type, or no adapter, gives an empty list.
     */
    fun stories(rv: RecyclerView): List<CategoryData> = when (val a = rv.adapter) {
        is LatestNewsAdapter -> a.categoryList
        is SavedAdapter -> a.savedList
        is VideoAdapter -> a.categoryList
        else -> emptyList()
    }

    fun titles(f: Fragment) = stories(list(f)).map { it.postTitle }

    /** The row showing [title], scrolled into view. */
    fun row(rv: RecyclerView, title: String): View {
        // indexOfFirst gives -1 for a missing title; no holder exists at -1, so the wait then
        // fails and names the row.
        val i = stories(rv).indexOfFirst { it.postTitle == title }
        // Scrolling makes the RecyclerView lay the row out; the paging test does this on the last
        // row to reach the next page.
        rv.scrollToPosition(i)
        Screens.waitFor("the row $title") { rv.findViewHolderForAdapterPosition(i)?.itemView?.isShown == true }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Lists the fields compared when checking that a story survives a trip through Room; adData is
     * reduced to its URL strings so the lists compare by value.
     */
    fun fields(s: CategoryData) = listOf(s.postId, s.postTitle, s.postContent, s.postImg, s.publishDate, s.postModified, s.publishTime,
        s.postPermalink, s.caption, s.categories, s.postType, s.authorname, s.postTypeTitle, s.isShowAdd, s.isSaved, s.isMainStory, s.adData?.map { it.url })

    /**
     * The whole Public Safety category in listing order, covering both of its pages (0 and 1).
     */
    val publicSafety = listOf("Police Seek Witnesses to Downtown Break-In", "Fire Crews Save Historic Mill",
        "Speed Cameras Coming to School Zones", "Sheriff Warns of Phone Scam", "Smoke Alarm Giveaway This Weekend",
        "Thieves Hit Parked Cars at the Mall", "Fire Drill Set for City Hall", "Deputies Locate Lost Truck", "Road Closed After Gas Leak",
        "Police Add Bike Patrols at the Park", "Free Car Seat Checks Friday")

    /**
     * Finds the chip text view that reads exactly [text] and clicks its parent view rather than
     * the text itself.
     */
    fun tapChip(detail: Fragment, text: String) =
        (Screens.views(detail.view).first { it.id == R.id.chipTextView && (it as TextView).text == text }.parent as View).performClick()

    /**
     * Returns the first showing view with this id in the row and passes over hidden views that
     * share the id.
     */
    fun shown(row: View, id: Int): View = Screens.views(row).first { it.id == id && it.isShown }
}

/** Home tabs by category with paging, refresh and the offline copy; saving stories; videos; the Room rows under them. */
@RunWith(StubRunner::class)
class NewsListJobsTest {

    /** [api], noting in [pages] each category page asked for. */
    private fun counting(api: ApiService, pages: MutableList<Int>) =
        Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, m, a ->
            if (m.name == "getCategoryData") pages += a[2] as Int
            // Every call, counted or not, goes on to the real service with the same arguments.
            // orEmpty covers methods with no arguments, for which the proxy receives null. The
            // third argument of getCategoryData is recorded as the page number.
            m.invoke(api, *a.orEmpty())
        } as ApiService

    /**
     * Runs 20 rounds of an immediately true waitFor plus a 20 ms sleep, about 400 ms, so that any
     * request that should not happen has time to show up in a counter.
     */
    private fun settle() = repeat(20) { Screens.waitFor("a turn") { true }; Thread.sleep(20) }

    /**
     * Reads post [id] from the saved table on the io scheduler and blocks until it arrives; Room's
     * Single raises EmptyResultSetException when no row matches, and that becomes null here.
     */
    private fun stored(main: MainActivity, id: Int): CategoryData? =
        try { AppDataBase.getInstance(main)!!.savedDao().getPost(id).subscribeOn(Schedulers.io()).blockingGet() } catch (e: EmptyResultSetException) { null }

    private fun saveIcon(rv: RecyclerView, title: String) = HomeRows.shown(HomeRows.row(rv, title), R.id.saveIV)

    /** Taps the row's save icon and checks Room follows it; true when the tap saved the story. */
    private fun tapSave(main: MainActivity, rv: RecyclerView, title: String, id: Int): Boolean {
        // Takes the state before the tap from the adapter: an unsaved story is about to be saved,
        // and a saved one deleted.
        val saving = !HomeRows.stories(rv).first { it.postTitle == title }.isSaved
        saveIcon(rv, title).performClick()
        // A save must leave a row with isSaved true; an unsave must leave no row at all.
        Screens.waitFor("Room to follow the save icon") { if (saving) stored(main, id)?.isSaved == true else stored(main, id) == null }
        return saving
    }

    /**
     * Holds one Room answer: the fetchList arguments, the error itself, or an empty list for
     * success. value stays null until one of these callbacks runs.
     */
    private class Answer : RoomUtils.DataBaseCallback {
        var value: List<Any?>? = null
        override fun fetchList(vararg list: Any?) { value = list.toList() }
        override fun onError(e: Throwable) { value = listOf(e) }
        override fun onSuccess() { value = emptyList() }
    }

    /**
     * Runs one Room call with a new Answer, waits until a callback has filled it and returns it;
     * an error comes back as a one-element list instead of being thrown.
     */
    private fun room(call: (RoomUtils.DataBaseCallback) -> Unit): List<Any?> =
        Answer().also { a -> call(a); Screens.waitFor("Room") { a.value != null } }.value!!

    /**
     * Every field comes from id, so two calls with the same id give equal field lists. Even ids
     * are saved, so 9002 and 9004 are saved while 9001 and 9003 are not.
     */
    private fun story(id: Int, type: Int) = CategoryData().apply {
        postId = id; postType = type; postTitle = "Title $id"; postContent = "Content $id"; postImg = "img/$id.png"
        publishDate = "2026-11-0${id % 10} 10:00:00"; postModified = "2026-11-0${id % 10} 11:00:00"; publishTime = "Nov ${id % 10}, 2026"
        postPermalink = "story/$id"; caption = "Caption $id"; categories = "News,Sports"; authorname = "Author $id"
        postTypeTitle = "News"; isShowAdd = true; isSaved = id % 2 == 0; isMainStory = true
    }

    /** What the refresh layout calls when a pull ends (its spinner animation does not run here). */
    private fun pullToRefresh(srl: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(srl)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun tabsListTheirCategoryPageToTheEndRefreshAndShowTheOfflineCopy() {
        val main = Screens.launch()
        val news = HomeRows.tab(main, 0)
        val srl = news.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshSRL)
        // The first page has loaded once the refresh spinner stops.
        Screens.waitFor("the first page") { !srl.isRefreshing }
        val pages = mutableListOf<Int>()
        // Swaps in the counting proxy only after the first page, so pages records only the
        // requests that come later.
        ViewModelProvider(news).get(NewsViewModel::class.java).run { apiService = counting(apiService!!, pages) }
        val firstPage = HomeRows.titles(news)
        // The first page holds 11 stories; scrolling to the last one asks for page 1, which adds 2
        // more for 13.
        assertEquals(11, firstPage.size)
        assertEquals("River Bridge Reopens After Two-Year Rebuild", firstPage[0])

        HomeRows.row(HomeRows.list(news), firstPage.last())
        Screens.waitFor("the second page") { HomeRows.titles(news).size == 13 }
        assertEquals(listOf("Council Approves New Budget", "School Board Names New Superintendent"), HomeRows.titles(news).takeLast(2))
        HomeRows.row(HomeRows.list(news), "School Board Names New Superintendent")
        settle()
        // After settling, pages holds just 1, so scrolling to the new end asked for no further
        // page.
        assertEquals(listOf(1), pages)

        // A refresh asks for page 0 again and replaces the list with the first page instead of
        // adding to it.
        pullToRefresh(srl)
        Screens.waitFor("the refreshed list") { pages.size == 2 && !srl.isRefreshing }
        assertEquals(listOf(1, 0), pages)
        assertEquals(firstPage, HomeRows.titles(news))

        HomeRows.row(HomeRows.list(news), firstPage[1]).performClick()
        Screens.waitFor("the story") { Screens.current(main) is NewsDetailFragment }
        main.onBackPressed()
        Screens.waitFor("Home again") { Screens.current(main) is HomeFragment }
        settle()
        // Opening a story and coming back must leave the tab's list as it was.
        assertEquals(firstPage, HomeRows.titles(news))

        val cm = main.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetworkInfo
        // Builds a new MainActivity with no active network. Its service is swapped after create
        // but before start, so any request made while starting offline would be counted.
        shadowOf(cm).setActiveNetworkInfo(null)
        val offlinePages = mutableListOf<Int>()
        val again = Robolectric.buildActivity(MainActivity::class.java).create()
        again.get().apiService = counting(again.get().apiService, offlinePages)
        again.start().postCreate(null).resume().visible()
        Screens.waitFor("the offline copy") { HomeRows.titles(HomeRows.tab(again.get(), 0)).isNotEmpty() }
        assertEquals(firstPage, HomeRows.titles(HomeRows.tab(again.get(), 0)))
        // The offline start shows the stored first page and asks for no page at all.
        assertEquals(emptyList<Int>(), offlinePages)

        shadowOf(cm).setActiveNetworkInfo(network)
        val safety = HomeRows.tab(main, 1)
        val safetyPages = mutableListOf<Int>()
        // The Public Safety tab's requests are counted from before the tab is selected, so its
        // first load records page 0 and scrolling to the end records page 1.
        ViewModelProvider(safety).get(NewsViewModel::class.java).run { apiService = counting(apiService!!, safetyPages) }
        main.findViewById<TabLayout>(R.id.homeTL).getTabAt(1)!!.select()
        Screens.waitFor("the Public Safety tab") { HomeRows.titles(safety).isNotEmpty() }
        HomeRows.row(HomeRows.list(safety), HomeRows.titles(safety).last())
        Screens.waitFor("the whole Public Safety tab") { HomeRows.titles(safety).size == HomeRows.publicSafety.size }
        settle()
        assertEquals(HomeRows.publicSafety, HomeRows.titles(safety))
        assertEquals(listOf(0, 1), safetyPages)
    }

    @Test
    fun savedStoryShowsInSavedIsDeletedThereAndOpens() {
        val main = Screens.launch()
        val news = HomeRows.list(HomeRows.tab(main, 0))
        val title = "River Bridge Reopens After Two-Year Rebuild"
        // Tapping twice makes the outcome independent of any saved state left by earlier runs. If
        // the first tap saved, a third tap saves again, so the story ends saved either way.
        val first = tapSave(main, news, title, 101)
        assertEquals(!first, tapSave(main, news, title, 101))
        if (first) tapSave(main, news, title, 101)
        // Drops the Room singleton so the relaunch opens the database anew.
        AppDataBase.destroyInstance()
        val again = Screens.launch()
        // The first page's load deletes this tab's offline rows (the saved story among them) and writes them back.
        settle()
        again.findViewById<View>(R.id.action_saved).performClick()
        Screens.waitFor("the saved list") { (Screens.current(again) as? SavedFragment)?.let { HomeRows.titles(it).contains(title) } == true }
        val saved = HomeRows.list(Screens.current(again)!!)
        // In the saved list the same icon deletes the story, which removes it both from the list
        // and from Room.
        saveIcon(saved, title).performClick()
        Screens.waitFor("the story deleted") { !HomeRows.titles(Screens.current(again)!!).contains(title) }
        assertNull(stored(again, 101))

        val other = HomeRows.titles(Screens.current(again)!!).first()
        // Opens another saved story; the detail screen must show that story's title.
        HomeRows.row(saved, other).performClick()
        Screens.waitFor("the saved story") { (Screens.current(again) as? NewsDetailFragment)?.view?.isShown == true }
        assertEquals(other, Screens.current(again)!!.requireView().findViewById<TextView>(R.id.titleTV).text.toString())
    }

    @Test
    fun storySavedFromACategoryChipListIsDeletedInSaved() {
        val main = Screens.launch()
        // Opens a story and then taps its Public Safety category chip, which must lead to a
        // NewsFragment listing that category.
        HomeRows.row(HomeRows.list(HomeRows.tab(main, 0)), "Police Seek Witnesses to Downtown Break-In").performClick()
        Screens.waitFor("the chips") { Screens.texts(Screens.current(main)?.view).contains("Public Safety") }
        HomeRows.tapChip(Screens.current(main)!!, "Public Safety")
        Screens.waitFor("the chip's list") { (Screens.current(main) as? NewsFragment)?.let { HomeRows.titles(it).isNotEmpty() } == true }
        val title = "Sheriff Warns of Phone Scam"
        val list = HomeRows.list(Screens.current(main)!!)
        // If the first tap unsaved the story, a second tap saves it, so the story ends saved.
        if (!tapSave(main, list, title, 115)) tapSave(main, list, title, 115)

        main.findViewById<View>(R.id.action_saved).performClick()
        Screens.waitFor("the saved list") { (Screens.current(main) as? SavedFragment)?.let { HomeRows.titles(it).contains(title) } == true }
        saveIcon(HomeRows.list(Screens.current(main)!!), title).performClick()
        Screens.waitFor("the story deleted") { !HomeRows.titles(Screens.current(main)!!).contains(title) }
        assertNull(stored(main, 115))
    }

    @Test
    fun videoRowOpensItsVideoInTheWebView() {
        val main = Screens.launch()
        main.findViewById<View>(R.id.action_video).performClick()
        Screens.waitFor("the videos") { (Screens.current(main) as? VideoFragment)?.let { HomeRows.titles(it).isNotEmpty() } == true }
        assertEquals(listOf("Video: Bridge Ribbon Cutting", "Video: Snow Clearing Overnight", "Video: Semifinal Highlights", "Video: Council Budget Vote"),
            HomeRows.titles(Screens.current(main)!!))
        HomeRows.row(HomeRows.list(Screens.current(main)!!), "Video: Semifinal Highlights").performClick()
        Screens.waitFor("the video") { Screens.current(main) is VideoDetailFragment }
        assertEquals(main.getString(R.string.video_detail), main.findViewById<TextView>(R.id.titleTV).text.toString())
        val web = Screens.current(main)!!.requireView().findViewById<WebView>(R.id.videoWV)
        // The detail WebView must load the row's video page from the stub server's base URL.
        assertEquals(StubRunner.server.baseUrl() + "media/video-203.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun roomKeepsEveryFieldOfAStoryAndOfflineRowsByType() {
        // Points the RoomUtils singleton at the app database; each room call afterwards waits for
        // its own callback.
        val rooms = RoomUtils.getInstance().apply { setDatabase(AppDataBase.getInstance(RuntimeEnvironment.getApplication())!!) }
        room { rooms.savePost(story(9001, 0), it) }
        // getPostExist gives the story as its second fetchList argument, and that story must carry
        // every saved field unchanged.
        assertEquals(HomeRows.fields(story(9001, 0)), HomeRows.fields(room { rooms.getPostExist(9001, it) }[1] as CategoryData))

        room { rooms.saveOfflinePosts(listOf(story(9002, 40), story(9003, 40), story(9004, 41)), it) }
        // Reads one post type's offline rows as field lists in a set, so row order does not
        // matter.
        val offline = { type: Int -> (room { rooms.getOfflinePosts(type, it) }[1] as List<*>).map { HomeRows.fields(it as CategoryData) }.toSet() }
        assertEquals(setOf(HomeRows.fields(story(9002, 40)), HomeRows.fields(story(9003, 40))), offline(40))
        // Deleting type 40 answers with DELETE_OFFLINE_POST and true, and it leaves the type 41
        // row in place.
        assertEquals(listOf(Const.DELETE_OFFLINE_POST, true), room { rooms.deleteOfflinePosts(40, it) })
        assertEquals(emptySet<Any>(), offline(40))
        assertEquals(setOf(HomeRows.fields(story(9004, 41))), offline(41))

        // Two calls are in flight at once, each with its own callback; a save answer delivered to
        // the list's callback, or the reverse, would fail the checks below.
        val save = Answer()
        val saved = Answer()
        rooms.savePost(story(9005, 0), save)
        rooms.getSavedList(saved)
        Screens.waitFor("each caller's own answer") { save.value != null && saved.value != null }
        assertEquals(emptyList<Any>(), save.value)
        // The saved list's answer carries LIST_TYPE as its first argument.
        assertEquals(Const.LIST_TYPE, saved.value!![0])
    }
}
