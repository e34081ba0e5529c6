/*
 * Shows a pager of news pages, one per home_tab_items entry, with tab labels drawn as custom
 * TextViews recoloured to mark the current page. selectedPage holds the current position: it is
 * seeded from the "position" argument, updated by page and tab selection, and reapplied on resume.
 * The fragment registers with OnUpdateData to forward post updates to the matching page. It offers
 * updateUI and onRefreshNews for outside callers. The options menu opens a dialog or swaps in the
 * search screen.
 */
package com.pelvebex.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.pelvebex.R
import com.pelvebex.databinding.FragmentHomeBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.MenuOptionDialog
import com.pelvebex.ui.main.home.news.NewsFragment
import com.pelvebex.ui.main.home.search.SearchFragment
import com.pelvebex.util.Const
import com.pelvebex.util.OnCallbackReceived
import com.pelvebex.util.OnUpdateData
import com.pelvebex.util.extensions.replaceFragmentWithName

class HomeFragment : BaseFragment(), ViewPager.OnPageChangeListener,
        TabLayout.OnTabSelectedListener, OnUpdateData.onUpdateInterface {

    /**
     * onCreateView inflates only while this is null, so a recreated view reuses the same tree.
     */
    private var binding: FragmentHomeBinding? = null
    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Stays 0 unless the arguments carry "position", because getInt returns 0 for a missing key.
     */
    private var selectedPage = 0
    private val mCallback = OnCallbackReceived.getInstance()
    private val mUpdateCallback = OnUpdateData.getInstance()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null)
            binding = DataBindingUtil.inflate<FragmentHomeBinding>(inflater, R.layout.fragment_home, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null)
            selectedPage = arguments!!.getInt("position")

        initUI()
        setHasOptionsMenu(true)
    }

    private fun initUI() {
        mUpdateCallback.setOnUpdateListener(this)
        (activity as MainActivity).setBottomValue(R.id.action_news)
        (activity as MainActivity).setToolbar("", true, true)
        // Keeps one page on each side of the current one alive.
        binding?.homeVP?.offscreenPageLimit = 1
        // The adapter must be set before setupWithViewPager builds tabs from its titles, and tabs
        // must exist before setCustomText replaces their views.
        initPager()
        binding?.homeTL?.setupWithViewPager(binding?.homeVP)
        setCustomText()
        // Listeners are attached before currentItem is set, so a saved page of 2 fires
        // onPageSelected(2), which recolours the labels that setCustomText coloured for page 0.
        binding?.homeVP?.addOnPageChangeListener(this)
        binding?.homeTL?.addOnTabSelectedListener(this)
        binding?.homeVP?.currentItem = selectedPage
    }

    private fun setCustomText(){
        for (i in 0 until (binding?.homeTL?.tabCount!!)) {
            // layout_text must have a TextView root for this cast to succeed.
            val tv = activity?.layoutInflater?.inflate(R.layout.layout_text, null) as TextView
            binding?.homeTL?.getTabAt(i)?.customView = tv
            tv.text = binding?.homeVP?.adapter?.getPageTitle(i)
            if (binding?.homeVP?.currentItem == i) {
                tv.setTextColor(ContextCompat.getColor(baseActivity!!,R.color.submit_color))
            } else {
                tv.setTextColor(ContextCompat.getColor(baseActivity!!,R.color.text_color))
            }
        }

    }

    private fun initPager() {
        pagerAdapter = ViewPagerAdapter(childFragmentManager)
        val tabTitles = resources.getStringArray(R.array.home_tab_items)

        // Tab i gets HOME_TYPE[i] as its category, so HOME_TYPE needs at least as many entries as
        // home_tab_items.
        for (i in tabTitles.indices) {
            // Every page is a NewsFragment, which the casts in onUpdateData and
            // onRefreshNews depend on.
            pagerAdapter?.addFragment(NewsFragment().apply { arguments = Bundle().apply { putInt("position", i); putString("cat_type", Const.HOME_TYPE[i]) } }, tabTitles[i])
        }
        binding?.homeVP?.adapter = pagerAdapter
    }

    override fun onResume() {
        super.onResume()
        // Restores the page last recorded by onPageSelected or onTabSelected each time the
        // fragment resumes.
        binding?.homeVP?.currentItem = selectedPage
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Every tab must already hold the TextView set by setCustomText. For example, selecting 1
        // of 3 tabs colours tab 1 submit_color and tabs 0 and 2 text_color.
        for (i in 0 until (binding?.homeTL?.tabCount!!)) {
            val tv = binding?.homeTL?.getTabAt(i)?.customView as TextView
            tv.text = binding?.homeVP?.adapter?.getPageTitle(i)
            if (i == position) {
                tv.setTextColor(ContextCompat.getColor(baseActivity!!,R.color.submit_color))
            } else {
                tv.setTextColor(ContextCompat.getColor(baseActivity!!,R.color.text_color))
            }
        }
        selectedPage = position
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu,menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id==R.id.action_more){
            // More opens MenuOptionDialog on the activity's fragment manager, and search swaps
            // SearchFragment into R.id.container.
            MenuOptionDialog()
                    .show((activity as MainActivity).supportFragmentManager)
        }else if (id == R.id.action_search){
            baseActivity!!.replaceFragmentWithName(SearchFragment(),R.id.container)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Moving the pager also triggers onPageSelected, which records the same position.
        binding?.homeVP?.currentItem = tab?.position!!
        selectedPage = tab!!.position
    }

    fun updateUI() {
        // Returns to the first page, and onPageSelected records it when the page changes.
        binding?.homeVP?.currentItem = 0
    }

    // postType is the index of the tab page whose news list gets updated
    override fun onUpdateData(postType:Int,postId: Int) {
        // The cast assumes that the page at postType is a NewsFragment, as initPager creates.
        val selectedFragment = binding?.homeVP?.adapter?.instantiateItem(binding?.homeVP!!, postType) as NewsFragment
        selectedFragment.onUpdateData(postId)
    }

    fun onRefreshNews() {
        // Skips the refresh while the fragment is detached or hidden.
        if(isAdded && isVisible){
            // Refreshes only the page currently shown.
            val selectedFragment = binding?.homeVP?.adapter?.instantiateItem(binding?.homeVP!!, binding?.homeVP?.currentItem!!) as NewsFragment
            selectedFragment.refreshNews()
        }
    }
}
