/*
 * Shows a paged list of video posts fetched through NewsViewModel with VIDEO_TYPE, and opens
 * VideoDetailFragment when a row is tapped. The first page is requested when the binding is first
 * created. Later pages are requested when the adapter reports that its last row is bound, but only
 * while mTotalCount exceeds the items held. Results come back through the NewsNavigator callbacks:
 * onSuccess replaces the list on page 0 or appends to it otherwise, then advances page. The error
 * callbacks only stop the progress indicators and report the error. categoryList is shared by
 * reference with the adapter.
 */
package com.pelvebex.ui.main.home.video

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
import com.pelvebex.data.model.CategoryData
import com.pelvebex.data.model.Model
import com.pelvebex.databinding.FragmentListBinding
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.MenuOptionDialog
import com.pelvebex.ui.main.home.news.NewsNavigator
import com.pelvebex.ui.main.home.news.NewsViewModel
import com.pelvebex.util.Const
import com.pelvebex.util.extensions.replaceFragmentWithName
import com.pelvebex.util.extensions.visibleOrGone

class VideoFragment : BaseFragment(), NewsNavigator,
        BaseAdapter.OnItemClickListener, BaseAdapter.OnPageEndListener, SwipeRefreshLayout.OnRefreshListener {


    private var adapter: VideoAdapter? = null
    private var mViewModel: NewsViewModel? = null

    /**
     * Zero-based index of the next page to request. It only advances in onSuccess, so a retry
     * after an error requests the same page again.
     */
    private var page: Int = 0

    /**
     * Starts at 1 so that, before any response arrives, an empty list still counts as having more
     * to load.
     */
    private var mTotalCount: Int? = 1

    private var categoryHash: HashMap<Int, CategoryData> = HashMap()

    /**
     * The adapter holds this same instance, so it is mutated in place and never reassigned.
     */
    private val categoryList: ArrayList<CategoryData> = ArrayList()

    private var binding: FragmentListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel = ViewModelProviders.of(this).get(NewsViewModel::class.java)
        mViewModel?.setData(this, mApiService, store)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding outlives view recreation, for example when returning from the detail screen,
        // so the list and the first request are not repeated. Only the first creation shows the
        // spinner and requests page 0.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
            binding?.refreshSRL?.isRefreshing = true
            hitGetCategoryApi()

        }

        // Inflate the layout for this fragment
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

        setHasOptionsMenu(true)
    }

    /**
     * Used to init view and their events
     */
    private fun initUI() {

        (activity as MainActivity).setToolbar("", true, true)
        (activity as MainActivity).setBottomValue(R.id.action_video)
        binding?.listRV?.layoutManager = LinearLayoutManager(baseActivity)
        val dividerItemDecoration = DividerItemDecoration(binding?.listRV?.context, DividerItemDecoration.VERTICAL)
        // initUI runs on every onViewCreated against the retained RecyclerView, so this check adds
        // the divider only once.
        if (binding?.listRV?.itemDecorationCount == 0)
            binding?.listRV?.addItemDecoration(dividerItemDecoration)

        binding?.refreshSRL?.setOnRefreshListener(this)

    }

    private fun hitGetCategoryApi() {
        mViewModel?.getNews(Const.VIDEO_TYPE, page)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.home_menu, menu)
        val menuItem = menu.findItem(R.id.action_search)
        menuItem?.isVisible = false

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_more) {
            val dialog = MenuOptionDialog()
            dialog.show((activity as MainActivity).supportFragmentManager)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSuccess(result: Model.CatResult) {

        // The !! throws if the response has no total count.
        mTotalCount = result.totalcount!!

        binding?.refreshSRL?.isRefreshing = false
        binding?.loadMorePB?.let { visibleOrGone(it, false) }

        // Page 0 means an initial load or a refresh, so the old rows are dropped before the new
        // ones are added.
        if (page == 0) {
            categoryList.clear()
        }
        for (i in 0 until result.resp!!.size) {

            result.resp!![i].postTypeTitle = baseActivity?.getString(R.string.top_video_news) ?: ""

            // The ad flag is set on every fifth item of pages after the first. For example, a
            // ten-item second page marks indices 4 and 9.
            if (i != 0 && ((i + 1) % 5 == 0 && page != 0)) {

                result.resp!![i].isShowAdd = true
                result.resp!![i].adData = null
                log("backend Ad >>> $i")
            }
            // Items with a null postId are skipped, so fewer rows than the response size may be
            // added.
            result.resp!![i].postId?.let {
                categoryList.add(result.resp!![i])
            }
        }

        // The page advances even when no rows were added.
        page++

        setAdapter()
    }

    /**
     * Used to set category adapter
     */
    private fun setAdapter() {
        // The adapter is created once over the shared list, and later pages only notify it.
        if (adapter == null) {
            adapter = VideoAdapter(baseActivity, categoryList, true)
            binding?.listRV?.adapter = adapter
            adapter?.setOnItemClickListener(this)
            adapter?.setOnPageEndListener(this)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onError(message: String) {
        binding?.refreshSRL?.isRefreshing = false
        binding?.loadMorePB?.let { visibleOrGone(it, false) }
        showToastOne(message)
    }

    override fun onApiError(e: Throwable) {
        binding?.refreshSRL?.isRefreshing = false
        binding?.loadMorePB?.let { visibleOrGone(it, false) }
        showApiError(e)
    }

    override fun onPageEnd() {
        // With 20 rows held and a total of 45, the next page is requested. Loading stops once the
        // list size reaches 45.
        if (mTotalCount!! > categoryList.size) {
            binding?.loadMorePB?.let { visibleOrGone(it, true) }
            hitGetCategoryApi()
        }
    }


    override fun onItemClick(vararg itemData: Any?) {
        if (itemData.isNotEmpty()) {
            // The first argument is the row position sent by the adapter, and that row's
            // postContent becomes the detail screen's URL.
            val pos: Int = itemData[0] as Int

            val bundle = Bundle()
            bundle.putString("video_url", categoryList[pos].postContent)

            baseActivity!!.replaceFragmentWithName(VideoDetailFragment(), R.id.container, bundle)

        }
    }

    override fun hitRetryApi() {
        // Page 0 uses the swipe spinner, as the initial load does. Later pages use the bottom
        // progress bar instead.
        if (page == 0) {
            binding?.refreshSRL?.isRefreshing = true
        } else {
            binding?.loadMorePB?.let { visibleOrGone(it, true) }
        }
        hitGetCategoryApi()
    }


    override fun onRefresh() {
        // Resetting page here makes the next onSuccess clear the list before adding rows. The
        // swipe layout shows its own spinner.
        page = 0
        mViewModel?.getNews(Const.VIDEO_TYPE, page)
    }


}
