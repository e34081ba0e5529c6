/*
 * Runs a paged post search: the IME search action or the search icon resets the list and paging
 * state, then asks SearchViewModel for page 0. Results come back through the SearchNavigator
 * callbacks, which append to categoryList, advance page and build or refresh the SavedAdapter. The
 * adapter's page-end callback asks for the next page while fewer items are loaded than the
 * reported total. Tapping a result opens NewsDetailFragment, gated for non-subscribers by visit
 * state kept on MyApplication.instance.
 */
package com.pelvebex.ui.main.home.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvebex.R
import com.pelvebex.data.model.CategoryData
import com.pelvebex.databinding.FragmentSearchBinding
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.home.news.news_detail.NewsDetailFragment
import com.pelvebex.ui.main.home.saved.SavedAdapter
import com.pelvebex.util.MyApplication
import com.pelvebex.util.custom.CustomEditText
import com.pelvebex.util.extensions.replaceFragmentWithName
import com.pelvebex.util.extensions.showKeyboard
import com.pelvebex.util.extensions.visibleOrGone
import com.pelvebex.util.extensions.checkString

class SearchFragment : BaseFragment(),
    SearchNavigator, BaseAdapter.OnItemClickListener, BaseAdapter.OnPageEndListener {
    private var mViewModel: SearchViewModel? = null
    private var binding: FragmentSearchBinding? = null
    private var adapter: SavedAdapter? = null
    /**
     * Zero-based page to request next. It rises only in onSuccess and is reset to 0 by each new
     * search.
     */
    private var page = 0
    private val categoryList = ArrayList<CategoryData>()
    /**
     * Total reported by the server for the current query. It starts at 1, and each search resets
     * it to 1, so hitSearchApi's check 1 > 0 lets the first request through before any total is
     * known.
     */
    private var mTotalCount: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        mViewModel?.setData(this, mApiService, store)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity!! as MainActivity).setToolbar("", false,false)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

    }

    private fun initUi() {
        // With adapter null, setAdapter builds a new SavedAdapter for this view's RecyclerView
        // over whatever categoryList still holds, or shows noDataL if it is empty.
        adapter = null
        setAdapter()
        binding?.backIV!!.setOnClickListener(this)
        binding?.listRV?.layoutManager = LinearLayoutManager(baseActivity)
        val itemDecoration = DividerItemDecoration(binding?.listRV?.context, DividerItemDecoration.VERTICAL)
        binding?.listRV?.addItemDecoration(itemDecoration)
        binding?.searchET!!.requestFocus()
        binding?.searchET!!.showKeyboard()
        binding?.searchIV?.setOnClickListener(this)
        binding?.searchET!!.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Same reset as the search icon in onClick. The old adapter is told the list was
                // emptied and then dropped so setAdapter makes a new one, paging returns to page 0
                // with total 1, and noDataL stays hidden until a response decides what to show.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard()
                    categoryList.clear()
                    adapter?.notifyDataSetChanged()
                    adapter = null
                    page = 0
                    mTotalCount = 1
                    binding?.noDataL!!.visibility = View.GONE
                    hitSearchApi()
                    true
                } else {
                    false
                }
            }
        })
        binding?.searchET?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().isNotEmpty()) {
                    binding?.searchIV?.visibility = View.VISIBLE
                } else {
                    binding?.searchIV?.visibility = View.GONE

                }
            }

        })

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.backIV -> {
                baseActivity!!.onBackPressed()
            }
            R.id.searchIV -> {
                hideSoftKeyboard()
                categoryList.clear()
                adapter?.notifyDataSetChanged()
                adapter = null
                page = 0
                mTotalCount = 1
                binding?.noDataL!!.visibility = View.GONE
                hitSearchApi()
            }
        }
    }


    private fun hitSearchApi() {
        // No call is made once loaded items reach the reported total. Example: totalCount 25 with
        // 10 items loaded lets page 1 load; at 25 items 25 > 25 fails and a page end does nothing.
        if (mTotalCount > categoryList.size) {
            // Page 0 shows the pull-to-refresh spinner and later pages the bottom progress bar;
            // every result and error callback turns both off.
            if (page == 0) {
                binding?.refreshSRL?.isRefreshing = true
            } else {
                binding?.loadMorePB?.visibleOrGone(true)
            }
            // The query is read from the field on every call, so a page-end load uses the field's
            // current text.
            mViewModel?.getSearchNews(view!!.findViewById<CustomEditText>(R.id.searchET).checkString(), page)
        }
    }

    override fun onSuccess(data: List<CategoryData>, totalCount: Int, currentpage: Int) {
        mTotalCount = totalCount
        binding?.refreshSRL?.isRefreshing = false
        binding?.loadMorePB?.visibleOrGone(false)
        // A first page replaces the list instead of appending to it.
        if (page == 0) {
            categoryList.clear()
        }
        // page advances only on success, so after a failure the next page end asks for the same
        // page again.
        page++
        categoryList.addAll(data)
        binding?.noDataL!!.text = baseActivity?.getString(R.string.no_post_found)
        setAdapter()
    }

    /**
     * Errors leave categoryList and page as they are: setAdapter shows the items already loaded,
     * or noDataL with the no-post text when there are none.
     */
    override fun onError(message: String) {
        super.onError(message)
        binding?.refreshSRL?.isRefreshing = false
        binding?.loadMorePB?.visibleOrGone(false)
        binding?.noDataL!!.text = baseActivity?.getString(R.string.no_post_found)
        setAdapter()
    }

    override fun onApiError(e: Throwable) {
        super.onApiError(e)
        binding?.refreshSRL?.isRefreshing = false
        binding?.loadMorePB?.visibleOrGone(false)
        binding?.noDataL!!.text = baseActivity?.getString(R.string.no_post_found)
        setAdapter()
    }

    private fun setAdapter() {
        if (categoryList.size > 0) {
            binding?.listRV?.visibleOrGone(true)
            binding?.noDataL?.visibleOrGone(false)
            // A null adapter, after a new search or a new view, gets a new SavedAdapter over
            // categoryList with both listeners. Otherwise the shared list has already changed and
            // only a refresh is needed.
            if (adapter == null) {
                adapter = SavedAdapter(baseActivity, categoryList, false)
                binding?.listRV?.adapter = adapter
                adapter?.setOnItemClickListener(this)
                adapter?.setOnPageEndListener(this)
            } else {
                adapter?.notifyDataSetChanged()
            }
        } else {
            binding?.listRV?.visibleOrGone(false)
            binding?.noDataL?.visibleOrGone(true)
        }
    }

    override fun onItemClick(vararg itemData: Any?) {
        baseActivity!!.hideSoftKeyboard()
        if (itemData.size > 0) {
            // The first vararg is taken as the row index into categoryList.
            val position = itemData[0] as Int
            // Subscribers open the post directly. The bundle carries the item as postData and,
            // only when postId is non-null, currentPostId.
            if (MyApplication.instance.isSubscribed == true) {
                var bundle = Bundle()
                bundle.putParcelable("postData", categoryList[position])
                categoryList[position].postId?.let {
                    bundle.putInt("currentPostId", it)
                }
                baseActivity!!.replaceFragmentWithName(
                    NewsDetailFragment(),
                    R.id.container,
                    bundle
                )
            } else if (MyApplication.instance.isVisitReach!=null &&MyApplication.instance.isVisitReach == true && !MyApplication.instance.visitedCount.contains(
                    "" + categoryList[position].postId)) {
                // Once isVisitReach is true, any post not already in visitedCount gets the alert
                // instead of opening.
                showAlertDialog()
            } else {
                // Non-subscribers may open up to two distinct posts
                if (MyApplication.instance.visitedCount.size < 2) {
                    // Tapping a post that is already counted opens it without adding to the count.
                    if (!MyApplication.instance.visitedCount.contains(
                            "" + categoryList[position].postId)
                    ) {
                        MyApplication.instance.visitCount.add("" + categoryList[position].postId)
                        MyApplication.instance.visitedCount = MyApplication.instance.visitCount
                    }
                    // Reaching two ids sets isVisitReach. Example: opening A and then B sets it; a
                    // later tap on C hits the alert branch, while A or B still open through the
                    // contains check below.
                    if (MyApplication.instance.visitedCount.size==2) {
                        MyApplication.instance.isVisitReach = true
                    }
                    var bundle = Bundle()
                    bundle.putParcelable("postData", categoryList[position])
                    categoryList[position].postId?.let {
                        bundle.putInt("currentPostId", it)
                    }
                    baseActivity!!.replaceFragmentWithName(
                        NewsDetailFragment(),
                        R.id.container,
                        bundle
                    )
                } else {
                    // With two ids counted, only posts already among them open; any other shows
                    // the alert.
                    if (MyApplication.instance.visitedCount.contains(
                            "" + categoryList[position].postId)
                    ) {
                        var bundle = Bundle()
                        bundle.putParcelable("postData", categoryList[position])
                        categoryList[position].postId?.let {
                            bundle.putInt("currentPostId", it)
                        }
                        baseActivity!!.replaceFragmentWithName(
                            NewsDetailFragment(),
                            R.id.container,
                            bundle
                        )
                    } else {
                        showAlertDialog()
                    }
                }

            }
        }
    }

    /**
     * The adapter calls this at the list end; hitSearchApi decides whether another page exists.
     */
    override fun onPageEnd() {
        hitSearchApi()

    }
}
