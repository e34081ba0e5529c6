/*
 * Shows a paged list of news posts for one category, requested through NewsViewModel when online
 * or read from Room storage through RoomUtils when offline. API results come back through the
 * NewsNavigator callbacks onSuccess, onError and onApiError. Room results come back through the
 * DataBaseCallback methods, above all fetchList. All of these change the shared categoryList that
 * LatestNewsAdapter displays. Each successful response advances page, and onPageEnd asks for more
 * while the list holds fewer items than the reported total. Position 0 and drawer-opened instances
 * load in onCreateView, other positions load the first time they become visible.
 */
package com.pelvebex.ui.main.home.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pelvebex.R
import com.pelvebex.data.local.RoomUtils
import com.pelvebex.data.model.CategoryData
import com.pelvebex.data.model.Model
import com.pelvebex.databinding.FragmentListBinding
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.MenuOptionDialog
import com.pelvebex.ui.main.home.news.news_detail.NewsDetailFragment
import com.pelvebex.ui.main.home.search.SearchFragment
import com.pelvebex.util.Const
import com.pelvebex.util.MyApplication
import com.pelvebex.util.OnCallbackReceived
import com.pelvebex.util.extensions.replaceFragmentWithName
import com.pelvebex.util.extensions.visibleOrGone

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class NewsFragment : BaseFragment(),
    BaseAdapter.OnItemClickListener, NewsNavigator, SwipeRefreshLayout.OnRefreshListener,
    BaseAdapter.OnPageEndListener, RoomUtils.DataBaseCallback {

    /**
     * Kept across view recreation, so onCreateView inflates and starts a load only once and later
     * returns reuse the same view and list.
     */
    private var binding: FragmentListBinding? = null
    private var fromDrawer: Boolean = false
    /**
     * Read from the cat_type argument; sent with every getNews request and copied into each loaded
     * item's postTypeTitle.
     */
    private var catType: String? = ""
    private var adapter: LatestNewsAdapter? = null
    /**
     * The position argument: 0 selects the eager load and the "main" first request, and the value
     * is also passed to the Room offline queries and stored on each item as postType.
     */
    private var type: Int? = 0
    /**
     * Count of pages already loaded; 0 means the next request is a fresh load rather than a
     * load-more.
     */
    private var page: Int = 0
    /**
     * Makes setUserVisibleHint start the initial load for non-zero positions at most once.
     */
    private var hasBeenVisibleOnce = false
    private var mViewModel: NewsViewModel? = null
    private var categoryList = ArrayList<CategoryData>()
    /**
     * Total item count from the last response; onPageEnd loads more only while it exceeds
     * categoryList.size, and the starting value of 1 exceeds an empty list.
     */
    private var mTotalCount: Int = 1
    private val mCallback = OnCallbackReceived.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getInt("position")
        catType = arguments?.getString("cat_type")
        // True whenever the key is present, whatever its value.
        fromDrawer = arguments?.containsKey("fromDrawer")!!

        mViewModel = ViewModelProviders.of(this).get(NewsViewModel::class.java)
        // Passing this fragment as navigator routes the view model's responses back to onSuccess,
        // onError and onApiError.
        mViewModel?.setData(this, mApiService, store)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
            // Because && binds tighter than ||, this reads as (position 0) or fromDrawer; offline,
            // cached posts for this type arrive later in fetchList as OFFLINE_POSTS.
            if (type != null && type == 0 || fromDrawer) {
                if (!baseActivity?.isNetworkAvailable()!!) baseActivity?.roomUtils?.getOfflinePosts(
                    type,
                    this
                ) else hitGetCategoryApi()
            }


        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        if (fromDrawer) {
            (activity as MainActivity).setToolbar("", true, true)
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> replaceFragmentWithName(
                baseActivity!!,
                SearchFragment(),
                R.id.container
            )
            R.id.action_more -> MenuOptionDialog().show((activity as MainActivity).supportFragmentManager)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initUI() {
        binding?.listRV?.layoutManager = LinearLayoutManager(baseActivity)
        val decoration = DividerItemDecoration(binding?.listRV?.context, DividerItemDecoration.VERTICAL)
        // Prevents a second divider from stacking when initUI runs again on the reused view.
        if (binding?.listRV?.itemDecorationCount == 0)
            binding?.listRV?.addItemDecoration(decoration)
        binding?.refreshSRL?.setOnRefreshListener(this)

        setAdapter()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isVisible check skips hints that arrive before the view is shown, leaving
        // hasBeenVisibleOnce false so a later hint can still load; position 0 is skipped because
        // onCreateView already loaded it.
        if (this.isVisible && isVisibleToUser && !hasBeenVisibleOnce) {
            if (type != 0) {
                if (!baseActivity?.isNetworkAvailable()!!) baseActivity?.roomUtils?.getOfflinePosts(
                    type,
                    this
                ) else hitGetCategoryApi()
                hasBeenVisibleOnce = true
            }
        }
    }

    fun hitGetCategoryApi() {
        // First pages use the pull-to-refresh spinner, later pages the bottom progress bar;
        // onSuccess, onError and onApiError hide both.
        if (page == 0) binding?.refreshSRL?.isRefreshing = true
        else binding?.loadMorePB?.visibleOrGone(true)
        // Only page 0 of position 0 passes "main"; for example position 0 page 1, or position 2
        // page 0, use the two-argument call.
        if (type != null && type == 0 && page == 0) mViewModel?.getNews(catType!!, page, "main")
        else mViewModel?.getNews(catType!!, page)
    }


    /**
     * Callback method when pull down to refresh.
     */
    override fun onRefresh() {
        if (baseActivity!!.isNetworkAvailable()) {
            // Resetting page and list and dropping the adapter makes setAdapter in onSuccess build
            // a fresh adapter; the notify first empties what is on screen. Offline, only the
            // spinner stops and the old list stays.
            page = 0
            categoryList.clear()
            adapter?.notifyDataSetChanged()
            adapter = null
            hitGetCategoryApi()
            mCallback.onUpdate(Const.INIT_DRAWER)
        } else binding?.refreshSRL?.isRefreshing = false
    }

    override fun onError(message: String) {
        binding?.refreshSRL?.isRefreshing = false
        binding?.loadMorePB?.visibleOrGone(false)
        showToastOne(message)
    }

    /**
     * The adapter is built around the categoryList object, so whenever that field is reassigned
     * the adapter must be nulled first for the new list to be shown.
     */
    private fun setAdapter() {
        if (adapter == null) {
            adapter = LatestNewsAdapter(baseActivity, categoryList)
            binding?.listRV?.adapter = adapter
            adapter?.setOnItemClickListener(this)
            adapter?.setOnPageEndListener(this)
        } else adapter?.notifyDataSetChanged()
    }

    override fun onPageEnd() {
        // For example, a total of 45 with 40 items loaded requests the next page; at 45 it stops.
        if (mTotalCount > categoryList.size) hitGetCategoryApi()
    }

    override fun onApiError(e: Throwable) {
        binding?.refreshSRL?.isRefreshing = false
        binding?.loadMorePB?.visibleOrGone(false)
        showApiError(e)
    }

    override fun hitRetryApi() {
        hitGetCategoryApi()
    }

    override fun onItemClick(vararg itemData: Any?) {
        if (itemData.isNotEmpty()) {
            // itemData carries the list position at index 0 and the action constant at index 1.
            val pos = itemData[0] as Int
            when (itemData[1] as Int) {
                Const.VIEW -> {
                    // Non-subscribers can open only a limited number of distinct posts
                    if (MyApplication.instance.isSubscribed == true)
                        // Subscribers open any post. For others, visitedCount holds visited post
                        // ids as strings: once isVisitReach is set, only visited ids open and
                        // others show the dialog.
                        replaceFragmentWithName(
                            baseActivity!!,
                            NewsDetailFragment(),
                            R.id.container,
                            Bundle().apply {
                                // The detail screen gets the whole post plus its id when the id is
                                // non-null.
                                this.putParcelable("postData", categoryList[pos])
                                categoryList[pos].postId?.let { postId ->
                                    this.putInt(
                                        "currentPostId",
                                        postId
                                    )
                                }
                            })
                    else if (MyApplication.instance?.isVisitReach != null
                        && MyApplication.instance.isVisitReach == true
                        && !MyApplication.instance.visitedCount.contains("" + categoryList[pos].postId)
                    )
                        showAlertDialog()
                    else if (MyApplication.instance.visitedCount.size < 2) {
                        if (!MyApplication.instance.visitedCount.contains("" + categoryList[pos].postId)) {
                            MyApplication.instance.visitCount.add("" + categoryList[pos].postId)
                            MyApplication.instance.visitedCount = MyApplication.instance.visitCount
                        }
                        if (MyApplication.instance.visitedCount.size == 2)
                            MyApplication.instance?.isVisitReach = true
                        replaceFragmentWithName(
                            baseActivity!!,
                            NewsDetailFragment(),
                            R.id.container,
                            Bundle().apply {
                                this.putParcelable("postData", categoryList[pos])
                                categoryList[pos].postId?.let { postId ->
                                    this.putInt(
                                        "currentPostId",
                                        postId
                                    )
                                }
                            })
                    } else {
                        // Reached with 2 or more recorded ids but no flag set; again only already
                        // visited ids open.
                        if (MyApplication.instance.visitedCount.contains("" + categoryList[pos].postId))
                            replaceFragmentWithName(
                                baseActivity!!,
                                NewsDetailFragment(),
                                R.id.container,
                                Bundle().apply {
                                    this.putParcelable("postData", categoryList[pos])
                                    categoryList[pos].postId?.let { postId ->
                                        this.putInt(
                                            "currentPostId",
                                            postId
                                        )
                                    }
                                })
                        else showAlertDialog()
                    }
                }
                Const.SAVE -> {
                    // The flag is toggled first, then persisted: saved posts are inserted into
                    // Room, unsaved ones deleted by id, with results returning through the
                    // DataBaseCallback methods.
                    categoryList[pos].isSaved = !(categoryList[pos].isSaved)
                    if (categoryList[pos].isSaved)
                        baseActivity?.roomUtils?.savePost(categoryList[pos], this)
                    else baseActivity?.roomUtils?.deletePost(categoryList[pos].postId, this)
                    adapter?.notifyDataSetChanged()
                }
                Const.SHARE -> {
                    // Shares "title : permalink" as plain text.
                    shareIntent(categoryList[pos].postTitle + " : " + categoryList[pos].postPermalink)
                }
                Const.AD_VIEW -> {
                    // Opens the first ad entry's URL in an external viewer; exceptions are logged
                    // rather than shown.
                    try {
                        (baseActivity!!).startActivityForResult(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(categoryList[pos].adData?.get(0)?.url)
                            ), Const.SHARE_REQUEST_CODE
                        )
                    } catch (e: Exception) {
                        baseActivity?.logStack(e)
                    }

                }

            }
        }
    }

    /**
     * data[0] selects the kind of Room result and data[1] carries its payload.
     */
    override fun fetchList(vararg data: Any?) {
        if (data.isNotEmpty()) {
            val resultType = data[0] as Int
            if (resultType == Const.SINGLE_DATA) {
                val mData = data[1] as CategoryData
                // SINGLE_DATA answers a getPostExist lookup: the first item with that postId is
                // marked saved and the loop stops.
                run loop@{
                    categoryList.forEachIndexed { index, categoryData ->
                        if (categoryData.postId == mData.postId) {
                            categoryList[index].isSaved = true
                            return@loop
                        }
                    }
                }
                setAdapter()
            } else if (resultType == Const.OFFLINE_POSTS) {
                // OFFLINE_POSTS replaces the list object with the cached posts, so the adapter is
                // dropped to let setAdapter bind the new list.
                categoryList.clear()
                adapter = null
                categoryList = data[1] as ArrayList<CategoryData>
                if (categoryList.size > 1) {
                    // Newest posts first
                    categoryList.sortByDescending {
                        // publishDate must be in yyyy-MM-dd HH:mm:ss form to parse.
                        LocalDateTime.parse(it.publishDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    }
                }
                setAdapter()
            } else if (resultType == Const.DELETE_OFFLINE_POST) {
                // Follows the page-1 cache delete in onSuccess and stores the list as it stands
                // when this callback arrives as the new offline copy.
                baseActivity?.roomUtils?.saveOfflinePosts(categoryList, this)
            }
        }
    }

    override fun onError(e: Throwable) {
        e?.let { baseActivity?.log(it.message ?: "") }
    }

    override fun onSuccess() {
    }

    /**
     * Clears the saved flag on the first item whose postId matches and refreshes the list.
     */
    fun onUpdateData(postId: Int) {
        run loop@{
            categoryList.forEachIndexed { index, categoryData ->
                if (categoryData.postId != null && categoryData.postId == postId) {
                    categoryList[index].isSaved = false
                    return@loop
                }
            }
        }
        setAdapter()
    }


    override fun onSuccess(mData: Model.CatResult) {
        // Only on the first successful response ever is the flag stored and the intro broadcast.
        if (store?.getBoolean(Const.NOT_FIRST_TIME)!!.not()) {
            store?.setBoolean(Const.NOT_FIRST_TIME, true)
            mCallback.onUpdate(Const.SHOW_HOME_INTRO)
        }

        mTotalCount = mData.totalcount!!
        binding?.refreshSRL?.isRefreshing = false
        binding?.loadMorePB?.visibleOrGone(false)
        // Page 1 is a fresh result: the cached posts for this type are deleted, the list is
        // cleared and main_story, if present, goes first, marked as the main story.
        if (mData.currentpage == 1) {
            baseActivity?.roomUtils?.deleteOfflinePosts(type, this)
            categoryList.clear()
            mData.main_story?.let {
                mData.main_story?.postTypeTitle = Const.MAIN_STORY
                mData.main_story?.isMainStory = true
                categoryList.add(mData.main_story!!)
            }
        }
        // Each item is tagged with category and type, appended, and checked in Room so already
        // saved posts come back as SINGLE_DATA and get isSaved.
        for ((pos, dataItem) in mData.resp?.withIndex()!!) {
            dataItem.postTypeTitle = catType!!
            // Every fifth item after the first page becomes an ad slot
            if (pos != 0 && (pos + 1) % 5 == 0 && mData.currentpage != 1) {
                mData.resp?.get(pos)?.isShowAdd = true
                mData.resp?.get(pos)?.adData = null
            }
            mData.resp?.get(pos)?.postType = type!!
            categoryList.add(mData.resp?.get(pos)!!)
            baseActivity?.roomUtils?.getPostExist(
                mData.resp?.get(pos)?.postId, this
            )
        }
        // Advanced only here, so a failed request retries the same page.
        page++
        setAdapter()
    }

    /**
     * Runs the pull-to-refresh path on request from outside this fragment.
     */
    fun refreshNews() {
        onRefresh()
        adapter = null

    }
}
