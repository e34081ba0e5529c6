/*
 * Shows the device's notifications as a list of posts fetched through NotificationViewModel with
 * the stored device token and the Android platform constant. initUI creates the view model and
 * hands it this fragment as navigator. The view model then calls onSuccess, onError or onApiError
 * on the main thread, and each of these stops the refresh spinner. Fetched posts go into one
 * shared list that SavedAdapter renders. Row clicks save or unsave a post through the activity's
 * room utilities, open the detail screen, or share it, and room results coming back through
 * fetchList mark the matching post as saved.
 */
package com.pelvebex.ui.main.dialog.dialogClick.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvebex.R
import com.pelvebex.data.local.RoomUtils
import com.pelvebex.data.model.CategoryData
import com.pelvebex.databinding.FragmentListBinding
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.home.news.news_detail.NewsDetailFragment
import com.pelvebex.ui.main.home.saved.SavedAdapter
import com.pelvebex.util.Const
import com.pelvebex.util.custom.CustomTextView
import com.pelvebex.util.extensions.replaceFragmentWithName
import com.pelvebex.util.extensions.visibleOrGone

class NotificationFragment : BaseFragment(),
        NotificationNavigator,
        BaseAdapter.OnItemClickListener, RoomUtils.DataBaseCallback {

    private var adapterPosition = 0
    private var mViewModel: NotificationViewModel? = null
    private var adapter: SavedAdapter? = null
    private val list = ArrayList<CategoryData>()
    private var binding: FragmentListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as MainActivity).setToolbar(getString(R.string.notifications), true, false)
        // The binding is kept across view recreation, so the layout is inflated only once per
        // fragment instance and returning from the back stack reuses the same views.
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }


    private fun initUI() {
        // Clearing the list and dropping the adapter makes the next onSuccess build a new adapter
        // instead of adding rows after stale ones.
        list.clear()
        adapter?.notifyDataSetChanged()
        adapter = null
        binding?.listRV?.layoutManager = LinearLayoutManager(baseActivity)
        // The retained RecyclerView may already carry a divider from an earlier view, so one is
        // added only when none exists.
        if (binding?.listRV?.itemDecorationCount == 0)
            binding?.listRV?.addItemDecoration(DividerItemDecoration(binding?.listRV?.context, DividerItemDecoration.VERTICAL))
        initViewModel()
        getNotifications()
    }

    private fun getNotifications() {
        // The spinner stays on until onSuccess, onError or onApiError turns it off.
        binding?.refreshSRL?.isRefreshing = true
        // The stored device token is force-unwrapped, so a missing store or token throws before
        // any request is made.
        mViewModel?.getNotifications(store!!.getString(Const.DEVICE_TOKEN)!!, Const.ANDROID)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(NotificationViewModel::class.java)
        mViewModel?.setData(this, mApiService, store)
    }

    override fun onError(message: String) {
        super.onError(message)
        binding?.refreshSRL?.isRefreshing = false
    }

    override fun onApiError(e: Throwable) {
        super.onApiError(e)
        binding?.refreshSRL?.isRefreshing = false
    }

    override fun hitRetryApi() {
        super.hitRetryApi()
        getNotifications()
    }

    override fun onSuccess(data: List<CategoryData>) {
        binding?.refreshSRL?.isRefreshing = false
        // After the first successful load, pull-to-refresh is switched off.
        binding?.refreshSRL?.isEnabled = false
        data.indices.forEach {
        }
        list.addAll(data)
        setAdapter()
    }

    private fun setAdapter() {
        // The adapter is built once and wraps this same list object, so later calls only need
        // notifyDataSetChanged. An empty list instead shows the no-data layout with the
        // notification icon and message.
        if (isAdded || isVisible) {
            if (list.size > 0) {
                binding?.listRV?.visibleOrGone(true)
                binding?.noDataL?.noDataRL?.visibleOrGone(false)
                if (adapter == null) {
                    adapter = SavedAdapter(baseActivity, list, false)
                    binding?.listRV?.adapter = adapter
                    adapter?.setOnItemClickListener(this)
                } else {
                    adapter?.notifyDataSetChanged()
                }

            } else {
                binding?.listRV?.visibleOrGone(false)
                binding?.noDataL?.noDataRL?.visibleOrGone(true)
                binding?.noDataL?.tabTV?.text = baseActivity?.getString(R.string.notifications)
                requireView().findViewById<CustomTextView>(R.id.tabTV)
                        .setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_notification, 0, 0)
                requireView().findViewById<CustomTextView>(R.id.noDataTV).text = baseActivity!!.getString(R.string.no_notifications)
            }

        }
    }


    override fun onItemClick(vararg itemData: Any?) {
        if (itemData.isNotEmpty()) {
            // Clicks arrive as (position, action), where the action is Const.SAVE, Const.VIEW or
            // Const.SHARE.
            adapterPosition = itemData[0] as Int
            if (itemData[1] as Int == Const.SAVE) {
                // The saved flag is flipped in memory first. Its new value then picks between
                // storing the whole post and deleting it by postId, with this fragment receiving
                // the room callback.
                list[adapterPosition].isSaved = !list[adapterPosition].isSaved
                if (list[adapterPosition].isSaved)
                    baseActivity?.roomUtils?.savePost(list[adapterPosition], this)
                else
                    baseActivity?.roomUtils?.deletePost(list[adapterPosition].postId, this)
                adapter?.notifyDataSetChanged()
            } else if (itemData[1] as Int == Const.VIEW) {
                val bundle = Bundle()
                // NewsDetailFragment receives the post id under the key "notificationId".
                bundle.putInt("notificationId", list[adapterPosition].postId!!)
                (context as MainActivity).replaceFragmentWithName(NewsDetailFragment(), R.id.container, bundle)
            } else if (itemData[1] as Int == Const.SHARE) {
                // The shared text is the title, then " : ", then the permalink, for example "Title
                // : link".
                shareIntent(list[adapterPosition].postTitle + " : " + list[adapterPosition].postPermalink)
            }
        }
    }

    override fun fetchList(vararg data: Any?) {
        // Only SINGLE_DATA results are handled. Their second element is the stored post, and the
        // first list entry with the same postId is marked saved before the list is redrawn.
        if (data.isNotEmpty() && data[0] as Int == Const.SINGLE_DATA) {
            val updatedItem = data[1] as CategoryData
            for (i in list.indices) {
                if (list[i].postId == updatedItem.postId) {
                    list[i].isSaved = true
                    break
                }
            }
            setAdapter()
        }
    }

    override fun onSuccess() {

    }

    override fun onError(e: Throwable) {

    }
}
