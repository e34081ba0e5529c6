package com.pelvebex.ui.main.home.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvebex.R
import com.pelvebex.data.local.RoomUtils
import com.pelvebex.data.model.CategoryData
import com.pelvebex.databinding.FragmentListBinding
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.MenuOptionDialog
import com.pelvebex.ui.main.home.news.news_detail.NewsDetailFragment
import com.pelvebex.util.Const
import com.pelvebex.util.OnUpdateData
import com.pelvebex.util.extensions.replaceFragmentWithName
import com.pelvebex.util.extensions.visibleOrGone

/**
 * Shows the articles the user has saved
 * Extends BaseFragment to inherit its properties and method
 */
class SavedFragment : BaseFragment(), RoomUtils.DataBaseCallback,
    BaseAdapter.OnItemClickListener {

    private var binding: FragmentListBinding? = null
    private var mUpdateCallback: OnUpdateData = OnUpdateData.getInstance()

    private var adapterPosition: Int = 0
    private var adapter: SavedAdapter? = null


    private var savedList: ArrayList<CategoryData> = ArrayList()

    interface onUpdateInterface {
        /**
         * @param objects an undefined number of Objects
         */
        fun onUpdate(vararg objects: Any?)
    }

    /**
     * Return the View object associated with the UI
     *
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState if non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so coming back to this fragment reuses the
        // inflated layout instead of inflating it again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_list,
                container,
                false
            )
        }
        return binding!!.root
    }

    /**
     * Instantiates the views and related data of required views
     *
     * @param view               is the View object inflated.
     * @param savedInstanceState if non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setHasOptionsMenu(true)
    }

    /**
     * This method initializes views and related data
     */
    private fun initUI() {
        (activity!! as MainActivity).setBottomValue(R.id.action_saved)
        (activity!! as MainActivity).setToolbar(
            getString(R.string.saved_articles),
            true,
            false
        )

        // The spinner stays on until fetchList or onError turns it off.
        binding?.refreshSRL?.isRefreshing = true

        binding?.listRV?.layoutManager = LinearLayoutManager(baseActivity)
        val dividerItemDecoration =
            DividerItemDecoration(binding?.listRV?.context, DividerItemDecoration.VERTICAL)
        if (binding?.listRV?.itemDecorationCount == 0)
            binding?.listRV?.addItemDecoration(dividerItemDecoration)

        // The result arrives through fetchList on this fragment.
        baseActivity?.roomUtils?.getSavedList(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.more_menu, menu)
        // This screen uses the more menu but has no search.
        menu.findItem(R.id.action_search)?.isVisible = false
    }

    /**
     * Opens the more-options dialog when the more action is selected
     *
     * @param item is the selected menu item
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_more) {
            val dialog = MenuOptionDialog()
            dialog.show((activity!! as MainActivity).supportFragmentManager)
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * On a failed delete the row stays, and the current list or the no-data view is shown again.
     */
    override fun onError(e: Throwable) {
        binding?.refreshSRL?.isRefreshing = false
        setAdapter()
    }

    override fun onSuccess() {
        binding?.refreshSRL?.isRefreshing = false
        // adapterPosition is the row picked in onItemClick before deletePost, so this success
        // refers to that row. Only home-tab post types (0 to HOME_TABS_COUNT) notify mUpdateCallback.
        if (savedList[adapterPosition].postType in 0..Const.HOME_TABS_COUNT)
            savedList[adapterPosition].postId?.let { mUpdateCallback.onUpdateData(savedList[adapterPosition].postType, it) }
        // Remove the row only after the callback has read it; removing it first would shift the
        // indices and the callback would report the wrong post.
        savedList.removeAt(adapterPosition)
        setAdapter()
    }

    override fun fetchList(vararg list: Any?) {
        binding?.refreshSRL?.isRefreshing = false
        // Pull-to-refresh is switched off once the first result arrives.
        binding?.refreshSRL?.isEnabled = false

        // list[0] is the result type and list[1] is the data; any other type is ignored.
        if (list.isNotEmpty()) when {
            list[0] as Int == Const.LIST_TYPE -> {
                // Clearing and refilling in place keeps the list instance the adapter already
                // holds.
                savedList.clear()
                savedList.addAll(list[1] as ArrayList<CategoryData>)
                setAdapter()
            }
        }
    }

    /**
     * Shows the saved list, or the no-data view when the list is empty
     */
    private fun setAdapter() {
        if (savedList.size > 0) {
            binding?.listRV?.let { visibleOrGone(it, true) }
            binding?.noDataL?.noDataRL?.let { visibleOrGone(it, false) }
            // The adapter is built once and keeps a reference to savedList, so later changes must
            // mutate that same list and call notifyDataSetChanged rather than assign a new list.
            if (adapter == null) {
                adapter = SavedAdapter(baseActivity, savedList, true)
                binding?.listRV?.adapter = adapter
                adapter?.setOnItemClickListener(this)
            } else adapter?.notifyDataSetChanged()
        } else {
            binding?.listRV?.let { visibleOrGone(it, false) }
            binding?.noDataL?.noDataRL?.let { visibleOrGone(it, true) }
        }

    }

    /**
     * This method invoked when a user perform any action on the recyclerview.
     *
     * @param itemData represents the type and action performed.
     */
    override fun onItemClick(vararg itemData: Any?) {
        if (itemData.isNotEmpty()) {
            // itemData[0] is the row position and itemData[1] is the action. SAVE on an already
            // saved row deletes it from the database.
            adapterPosition = itemData[0] as Int

            when {
                itemData[1] as Int == Const.SAVE -> {
                    baseActivity?.roomUtils?.deletePost(savedList[adapterPosition].postId, this)
                }
                itemData[1] as Int == Const.VIEW -> {
                    val bundle = Bundle()
                    bundle.putParcelable("postData", savedList[adapterPosition])
                    // currentPostId is put in the bundle only when the post has an id.
                    savedList[adapterPosition].postId?.let { bundle.putInt("currentPostId", it) }
                    replaceFragmentWithName(baseActivity!!, NewsDetailFragment(), R.id.container, bundle)
                }
                itemData[1] as Int == Const.SHARE -> {
                    shareIntent("${savedList[adapterPosition].postTitle} : ${savedList[adapterPosition].postPermalink}")
                }
            }
        }
    }
}
