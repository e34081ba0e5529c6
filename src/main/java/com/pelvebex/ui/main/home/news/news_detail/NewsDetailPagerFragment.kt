package com.pelvebex.ui.main.home.news.news_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelvebex.R
import com.pelvebex.data.local.RoomUtils
import com.pelvebex.data.model.CategoryData
import com.pelvebex.databinding.FragmentHomeBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.TextSizeDialog
import com.pelvebex.util.GetDataOnClick
import com.pelvebex.util.extensions.visibleOrGone

class NewsDetailPagerFragment : BaseFragment(), ViewPager.OnPageChangeListener, GetDataOnClick.dialogListInterface, RoomUtils.DataBaseCallback {


    private var binding: FragmentHomeBinding? = null
    private var pagerAdapter: NewsDetailPagerAdapter? = null
    private var savedMenu: MenuItem? = null
    private var newsList: ArrayList<CategoryData> = ArrayList();

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so the same inflated layout is reused when the view is
        // created again.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        }
        return binding?.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        this.setHasOptionsMenu(true)
    }

    private fun initUI() {
        this.binding?.homeBL?.visibleOrGone(false);
        (activity as MainActivity).setToolbar("", true, false);
        // The "newsList" argument is required here; !! throws if it is missing.
        // The fragment outlives its view, so the list is filled once only.
        if (this.newsList.isEmpty()) this.newsList.addAll(arguments?.getParcelableArrayList<CategoryData>("newsList")!!.asIterable());
        this.binding?.homeVP?.offscreenPageLimit = 1;
        initPager();
        // The listener is added before currentItem is set, so moving to a start page other than 0
        // also calls onPageSelected.
        this.binding?.homeVP?.removeOnPageChangeListener(this);
        this.binding?.homeVP?.addOnPageChangeListener(this);
        // The "position" argument is required and must be a valid index into newsList.
        this.binding?.homeVP?.currentItem = arguments?.getInt("position")!!;
    }

    private fun setSavedIcon(position: Int) {
        // The icon follows this page's isSaved flag. It does nothing until onCreateOptionsMenu has
        // set savedMenu.
        if (this.newsList[position].isSaved) {
            savedMenu?.setIcon(R.mipmap.ic_gry_save)
        } else {
            savedMenu?.setIcon(R.mipmap.ic_saved)
        }
    }

    private fun initPager() {
        pagerAdapter = NewsDetailPagerAdapter(childFragmentManager, this.newsList, arguments?.getInt("position")!!);
        // Adding one fragment per item keeps the adapter's count equal to newsList.size.
        for (i in 0 until newsList.size) {
            pagerAdapter!!.addFragment(NewsDetailFragment());
        }
        binding!!.homeVP.adapter = pagerAdapter;
    }

    /**
     * This method is called when the new page becomes selected.
     *
     * @param position Position index of the new selected page.
     */
    override fun onPageSelected(position: Int) {
        setSavedIcon(position)
    }

    /**
     * This method is called when the scroll state changes.
     *
     * @param state The new scroll state.
     * @see ViewPager.SCROLL_STATE_IDLE
     *
     * @see ViewPager.SCROLL_STATE_DRAGGING
     *
     * @see ViewPager.SCROLL_STATE_SETTLING
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     * Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.news_detail_menu, menu);
        savedMenu = menu.findItem(R.id.action_saved);
        // The menu can be created after onPageSelected has already run, so the start page's icon
        // is set here.
        setSavedIcon(arguments?.getInt("position")!!);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_saved -> {
                // The branch depends on the flag before the change; the flag is flipped below
                // without waiting for the database callback.
                if (this.newsList[this.binding?.homeVP?.currentItem!!].isSaved) {
                    this.baseActivity?.roomUtils?.deletePost(this.newsList[this.binding?.homeVP?.currentItem!!].postId, this);
                } else {
                    this.baseActivity?.roomUtils?.savePost(this.newsList[this.binding?.homeVP?.currentItem!!], this);
                }
                this.newsList[this.binding?.homeVP?.currentItem!!].isSaved = !this.newsList[this.binding?.homeVP?.currentItem!!].isSaved
                setSavedIcon(this.binding?.homeVP?.currentItem!!)
            }
            R.id.action_share -> {
                this.binding?.homeVP?.let {
                    val currentItem = it.currentItem
                    shareIntent(
                        this.newsList[currentItem].postTitle + " : " + this.newsList[currentItem].postPermalink
                    )
                }
            }
            R.id.action_text -> {

                // Registers this fragment as the dialog listener so the text-size choice reaches
                // onDialogListClick.
                val instance: GetDataOnClick = GetDataOnClick.instance;
                instance.setDialogListener(this);
                val dialog = TextSizeDialog(instance);
                dialog.show((activity as MainActivity).supportFragmentManager);
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDialogListClick(vararg objects: Any) {
        // An empty result is ignored.
        if (objects.size > 0) {
            // instantiateItem returns the fragment already shown at the current page. Detaching
            // and attaching it rebuilds its view with the new text size.
            val fragment = binding!!.homeVP.adapter!!.instantiateItem(this.binding!!.homeVP, this.binding!!.homeVP.currentItem) as Fragment;
            childFragmentManager.beginTransaction().detach(fragment).attach(fragment).commit();
        }
    }

    override fun fetchList(vararg list: Any?) {

    }

    override fun onError(throwable: Throwable) {

    }

    override fun onSuccess() {

    }
}
