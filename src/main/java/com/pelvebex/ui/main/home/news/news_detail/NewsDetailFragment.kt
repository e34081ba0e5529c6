/*
 * Shows one news post in a WebView, together with its category chips, a list of related posts and
 * an optional ad, inside MainActivity's container. The post comes from the arguments ("postData"
 * and "currentPostId"), or, when "notificationId" is present, from
 * NewsDetailViewModel.getNewsDetail, whose result returns through onSuccess(data, adData) as a
 * single CategoryData. setData renders the post, then getRelatedNews asks the view model for
 * related posts, which come back to the same onSuccess as a List and fill relatedPostList for
 * SavedAdapter. Tapping a related post opens a new NewsDetailFragment, gated by subscription and
 * visit counters on the application instance, and tapping a chip opens NewsFragment for that
 * category.
 */
package com.pelvebex.ui.main.home.news.news_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelvebex.R
import com.pelvebex.data.local.RoomUtils
import com.pelvebex.data.model.AdData
import com.pelvebex.data.model.CategoryData
import com.pelvebex.databinding.FragmentNewsDetailBinding
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.TextSizeDialog
import com.pelvebex.ui.main.home.news.NewsFragment
import com.pelvebex.ui.main.home.saved.SavedAdapter
import com.pelvebex.util.Const.APP_TEXT_SIZE
import com.pelvebex.util.Const.NOT_DETAIL_FIRST_TIME
import com.pelvebex.util.Const.SHOW_DETAIL_INTRO
import com.pelvebex.util.Const.SINGLE_DATA
import com.pelvebex.util.Const.VIEW
import com.pelvebex.util.GetDataOnClick
import com.pelvebex.util.MyApplication.Companion.instance
import com.pelvebex.util.OnCallbackReceived
import com.pelvebex.util.extensions.replaceFragmentWithName
import com.pelvebex.util.extensions.visibleOrGone

import java.util.ArrayList

import kotlin.math.roundToInt

/**
 * Receives view model results through the NewsDetailNavigator callbacks, Room results through
 * fetchList, related-row taps through onItemClick and text size dialog results through
 * onDialogListClick.
 */
class NewsDetailFragment : BaseFragment(), NewsDetailNavigator, RoomUtils.DataBaseCallback,
    BaseAdapter.OnItemClickListener, GetDataOnClick.dialogListInterface {

    //region define global variables
    private var mViewModel: NewsDetailViewModel? = null
    /**
     * Kept across view recreation: onCreateView inflates only when this is null, so the same view
     * hierarchy is returned again.
     */
    private var mBinding: FragmentNewsDetailBinding? = null
    private var adapter: SavedAdapter? = null
    private var postData: CategoryData? = null

    /**
     * SavedAdapter holds this same list, so onSuccess and fetchList change it in place and
     * setAdapter only has to notify.
     */
    private val relatedPostList: ArrayList<CategoryData> = ArrayList()
    /**
     * Only setUserVisibleHint reads or sets this flag.
     */
    private var hasBeenVisibleOnce: Boolean = false
    private var chipsAdapter: ChipsAdapter? = null
    /**
     * Filled from the related-posts response; the ad image click listener reads it at click time,
     * so an ad that arrives after setData is still used.
     */
    private var adData: AdData? = null
    private val mCallback = OnCallbackReceived.instance
    /**
     * Holds the post id from "notificationId" or "currentPostId"; it stays 0 when there are no
     * arguments.
     */
    private var selectPostId = 0
    /**
     * Both getters dereference the binding with !!, so they may only be used after onCreateView
     * has run.
     */
    private val descWV get() = mBinding!!.descWV
    private val chipRV get() = mBinding!!.chipRV
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setToolbar("", true, true)
        initViewModel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null)
            mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_news_detail,
                container,
                false
            )
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBundleData must run before initUI so that postData is known; on the notification path
        // postData stays null and the post is rendered later from onSuccess.
        getBundleData()
        initUI()
    }

    private fun initUI() {
        setHasOptionsMenu(true)
        // With the overview mode and wide viewport off, the WebView lays out its content at the
        // screen width instead of zooming out to fit a wide page.
        descWV.settings.loadWithOverviewMode = false
        descWV.settings.useWideViewPort = false

        mBinding!!.relatedRV.layoutManager = LinearLayoutManager(baseActivity)
        val itemDecoration = DividerItemDecoration(
            mBinding!!.relatedRV.context,
            DividerItemDecoration.VERTICAL
        )
        // Added once only, because initUI may run several times on the same RecyclerView.
        if (mBinding!!.relatedRV.itemDecorationCount == 0)
            mBinding!!.relatedRV.addItemDecoration(itemDecoration)
        mBinding!!.relatedRV.isNestedScrollingEnabled = false

        changeTextSize()

        // When postData is null, rendering and the related-news request wait for the onSuccess
        // callback.
        postData?.let {
            setData(it)
            getRelatedNews()
        }

        // Chips flow left to right and wrap into rows; the gravity resolver returns 0 for every
        // row.
        val layoutManager =
            ChipsLayoutManager.newBuilder(baseActivity)
                .setChildGravity(0)
                .setScrollingEnabled(true)
                .setGravityResolver { 0 }
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .build()

        chipRV.setNestedScrollingEnabled(false)
        val spaceItemDecoration =
            SpacingItemDecoration(baseActivity!!.resources.getDimensionPixelOffset(R.dimen.item_space), baseActivity!!.resources.getDimensionPixelOffset(R.dimen.item_space))
        if (chipRV.itemDecorationCount == 0)
            chipRV.addItemDecoration(spaceItemDecoration)
        chipRV.layoutManager = layoutManager
        // Allows up to 10 recycled chip views of view type 0 in the pool.
        chipRV.recycledViewPool.setMaxRecycledViews(0, 10)
    }

    private fun getRelatedNews() {
        // Falls back to "News" when postTypeTitle is null or empty, e.g. "" leads to
        // getRelatedNews("News").
        mViewModel?.getRelatedNews(if (postData?.postTypeTitle.isNullOrEmpty()) "News" else postData?.postTypeTitle!!)
    }

    private fun getBundleData() {
        if (arguments != null) {
            // "notificationId" takes precedence: the post is then fetched by id and "postData" is
            // never read.
            if (arguments!!.containsKey("notificationId")) {
                selectPostId = arguments!!.getInt("notificationId")
                getPostDetailApi()
            } else {
                postData = arguments!!.getParcelable("postData")
                selectPostId = arguments!!.getInt("currentPostId")
                mBinding!!.postData = postData
            }
        }
    }

    /**
     * Acts only while the fragment is visible, and runs initUI again on every call once a binding
     * exists, which reloads the WebView and requests related news again when postData is set. The
     * flag becomes true only when postData is null or its postId differs from selectPostId, e.g.
     * postId 5 and selectPostId 5 leave it unchanged.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisible) {
            if (isVisibleToUser && !hasBeenVisibleOnce) {
                val status = if (postData != null) {
                    postData?.postId == selectPostId
                } else {
                    false
                }
                if (!status)
                    hasBeenVisibleOnce = true
            }
            if (mBinding != null)
                initUI()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.news_detail_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // Shares "title : permalink", and does nothing while postData is still null.
                postData?.let { shareIntent("${it.postTitle} : ${it.postPermalink}") }
            }
            R.id.action_text -> {
                val mGetDataOnClick = GetDataOnClick.instance
                // GetDataOnClick is shared, so registering this fragment here is what routes the
                // dialog's result to onDialogListClick.
                mGetDataOnClick.setDialogListener(this)
                TextSizeDialog(mGetDataOnClick).show((getActivity() as MainActivity?)!!.supportFragmentManager)
            }
        }
        // The super result is returned, so neither item is reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(NewsDetailViewModel::class.java)
        mViewModel?.setData(this, this.mApiService, store)
    }

    private fun getPostDetailApi() {
        // The dialog is closed again in setData when a post arrives, or in onError(message).
        baseActivity?.showProgressDialog()
        mViewModel?.getNewsDetail(selectPostId)
    }

    private fun changeTextSize() {
        // Applies only when a text size is stored and is not 0; e.g. a stored 17.6f gives
        // defaultFontSize 18. JavaScript, automatic image loading and single-column layout are
        // switched on only in this case, so without a stored size the WebView keeps its defaults.
        if (store?.containValue(APP_TEXT_SIZE)!! && store?.getFloat(
                APP_TEXT_SIZE
            ) != 0f

        ) {
            descWV.settings.javaScriptEnabled = true
            descWV.settings.loadsImagesAutomatically = true
            descWV.settings.defaultFontSize = store?.getFloat(APP_TEXT_SIZE)!!.roundToInt()
            descWV.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }

    }

    override fun onError(e: Throwable) {
    }

    override fun onSuccess() {

    }

    override fun hitRetryApi() {
        super.hitRetryApi()
        getPostDetailApi()
    }

    private fun setData(data: CategoryData) {
        // The stored flag makes SHOW_DETAIL_INTRO go out only the first time any post is rendered
        // with this store.
        if (!store!!.getBoolean(NOT_DETAIL_FIRST_TIME)) {
            store!!.setBoolean(NOT_DETAIL_FIRST_TIME, true)
            mCallback.onUpdate(SHOW_DETAIL_INTRO)
        }
        baseActivity!!.stopProgressDialog()
        this.postData = data
        // Categories are comma separated and are not trimmed: "Politics, Sports" gives the chips
        // "Politics" and " Sports", and an empty string gives one empty chip.
        val arrayOfString = postData!!.categories.split(",")

        setChipsAdapter(ArrayList(arrayOfString))
        mBinding!!.postData = postData
        // Newlines become <br> because HTML would otherwise collapse them into spaces.
        val bodyHtml = data.postContent.replace("\n", "<br>")
        descWV.loadDataWithBaseURL(null, getHtmlData(bodyHtml), "text/html", "utf-8", null)

        // Replaced on every setData call, so only one listener is active on the ad image.
        mBinding!!.adLayout.adIV.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(adData?.url)
                )
            )
        }
    }

    private fun getHtmlData(bodyHTML: String): String {
        // The inline CSS scales images and divs to the WebView width, keeping their aspect ratio.
        return "<html><head><style>img{max-width: 100%; width:100%; height: auto;}div{max-width: 100%; width:100%; height: auto;}</style></head> <body>$bodyHTML</body></html>"
    }


    override fun onError(message: String) {
        super.onError(message)
        baseActivity?.stopProgressDialog()
    }

    override fun onSuccess(data: Any?, adData: Any?) {
        // Cleared first so that each response replaces the related list instead of adding to it.
        relatedPostList.clear()
        if (data is List<*>) {
            if (data.size > 0) {
                mBinding!!.newsTV.visibleOrGone(true)
                mBinding!!.relatedRV.visibleOrGone(true)
                // Each related post takes the postTypeTitle and postType of the post on screen,
                // which needs postData to be set.
                for (i in data.indices) {
                    (data[i] as CategoryData).postTypeTitle = postData?.postTypeTitle!!
                    (data[i] as CategoryData).postType = postData?.postType!!
                }
                relatedPostList.addAll(data as List<CategoryData>)
                setAdapter()

                // The ad list is read only when related posts exist, and only its first element is
                // shown and stored for the click handler.
                if ((adData as List<*>).isNotEmpty()) {
                    adData.indices.forEach { this.adData = adData[0] as AdData }
                    mBinding!!.adLayout.setAdData(adData[0] as AdData)
                    mBinding!!.adLayout.parentLL.visibility = View.VISIBLE
                }
            } else {
                // An empty related list hides both the heading and the list.
                mBinding!!.newsTV.visibleOrGone(false)
                mBinding!!.relatedRV.visibleOrGone(false)
            }

        } else if (data is CategoryData) {
            // A single post is the answer to getNewsDetail on the notification path; it is
            // rendered, then its related posts are requested.
            this.postData = data
            setData(data)
            getRelatedNews()
        }
    }

    private fun setChipsAdapter(chipsList: ArrayList<String>) {
        chipsAdapter = ChipsAdapter(baseActivity!!, chipsList)
        chipsAdapter!!.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(vararg itemData: Any?) {
                if (itemData.isNotEmpty()) {
                    val mPosition = itemData[0] as Int
                    val mBundle = Bundle()
                    // NewsFragment gets position -1, fromDrawer false and the chip text as
                    // cat_type, except that "Public Safety" is sent as "Crimes".
                    mBundle.putInt("position", -1)
                    if (chipsList[mPosition] == "Public Safety")
                        mBundle.putString("cat_type", "Crimes")
                    else
                        mBundle.putString("cat_type", chipsList[mPosition])
                    mBundle.putBoolean("fromDrawer", false)
                    baseActivity!!.replaceFragmentWithName(
                        NewsFragment(),
                        R.id.container,
                        mBundle
                    )
                }
            }
        })
        chipRV.adapter = chipsAdapter
    }

    private fun setAdapter() {
        // The adapter is created once and then only notified, since it shares relatedPostList.
        if (adapter == null) {
            adapter =
                SavedAdapter(baseActivity, relatedPostList, false)
            mBinding!!.relatedRV.adapter = adapter
            adapter?.setOnItemClickListener(this)

        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun fetchList(vararg list: Any?) {
        if (list.isNotEmpty()) {
            // Only SINGLE_DATA is handled; list[1] must be the saved CategoryData, and only the
            // first related post with the same postId is marked as saved.
            when (list[0] as Int) {
                SINGLE_DATA -> {
                    val postModel = list[1] as CategoryData
                    for (i in 0 until relatedPostList.size) {
                        if (relatedPostList[i].postId == postModel.postId) {
                            relatedPostList[i].isSaved = true
                            break
                        }
                    }
                    setAdapter()
                }
            }
        }
    }

    override fun onItemClick(vararg itemData: Any?) {
        // itemData[0] is the row position and itemData[1] the action; only VIEW opens a post.
        if (itemData.isNotEmpty()) {
            val position = itemData[0] as Int
            val action = itemData[1] as Int
            if (action == VIEW) {
                // Subscribers open any post. Everyone else may open up to 2 distinct posts, e.g.
                // opening A and then B sets isVisitReach; after that C shows the alert while A and
                // B still open.
                if (instance.isSubscribed == true) {
                    val mBundle = Bundle()
                    mBundle.putParcelable("postData", relatedPostList[position])
                    relatedPostList[position].postId?.let { mBundle.putInt("currentPostId", it) }
                    baseActivity!!.replaceFragmentWithName(
                        NewsDetailFragment(),
                        R.id.container,
                        mBundle
                    )
                } else {
                    if (instance.isVisitReach != null && instance.isVisitReach == true) {
                        if (instance.visitedCount.contains(relatedPostList[position].postId.toString())) {
                            val mBundle = Bundle()
                            mBundle.putParcelable("postData", relatedPostList[position])
                            relatedPostList[position].postId?.let { mBundle.putInt("currentPostId", it) }
                            baseActivity!!.replaceFragmentWithName(
                                NewsDetailFragment(),
                                R.id.container,
                                mBundle
                            )
                        } else {
                            showAlertDialog()
                        }
                    } else if (instance.visitedCount.size < 2) {
                        if (!instance.visitedCount.contains(relatedPostList[position].postId.toString())) {
                            // The id is added to visitCount, and visitCount is then assigned to
                            // visitedCount, so both names refer to the same collection.
                            instance.visitCount.add(relatedPostList[position].postId.toString())
                            instance.visitedCount = instance.visitCount
                        }
                        // The limit flag is set as soon as the second distinct id is recorded,
                        // before navigation.
                        if (instance.visitedCount.size == 2) {
                            instance.isVisitReach = true
                        }

                        val mBundle = Bundle()
                        mBundle.putParcelable("postData", relatedPostList[position])
                        relatedPostList[position].postId?.let { mBundle.putInt("currentPostId", it) }
                        baseActivity!!.replaceFragmentWithName(
                            NewsDetailFragment(),
                            R.id.container,
                            mBundle
                        )

                    } else {
                        // Covers the case where isVisitReach is not true but 2 or more ids are
                        // already recorded: only ids already in the list may open.
                        if (instance.visitedCount.contains(relatedPostList[position].postId.toString())) {
                            val mBundle = Bundle()
                            mBundle.putParcelable("postData", relatedPostList[position])
                            relatedPostList[position].postId?.let { mBundle.putInt("currentPostId", it) }
                            baseActivity!!.replaceFragmentWithName(
                                NewsDetailFragment(),
                                R.id.container,
                                mBundle
                            )
                        } else {
                            showAlertDialog()
                        }
                    }
                }
            }
        }
    }

    override fun onDialogListClick(vararg objects: Any) {
        // Any non-empty callback makes changeTextSize read the stored size again; the arguments
        // themselves are not inspected.
        if (objects.isNotEmpty())
            changeTextSize()
    }
}
