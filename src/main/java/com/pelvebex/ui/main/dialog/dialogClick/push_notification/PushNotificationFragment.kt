/*
 * Shows the push notification categories as a checklist and sends each toggle to the server.
 * initUI sets up the view model first, then starts two requests: one for this device's selected
 * category ids and one for all categories. Both answers arrive through onSuccess in either order,
 * and each marks entries against what the other already stored, so the checks come out the same
 * whichever arrives first. A row toggle goes from onItemClick to registerApi to the view model,
 * with the device token read from store.
 */
package com.pelvebex.ui.main.dialog.dialogClick.push_notification

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvebex.R
import com.pelvebex.data.model.CategoryTypeData
import com.pelvebex.databinding.FragmentPushNotificationBinding
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.util.Const
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

class PushNotificationFragment : BaseFragment(), PushNotificationNavigator,
    BaseAdapter.OnItemClickListener {


    /**
     * Kept across onCreateView calls, so the layout is inflated only once per fragment instance
     * and later calls return the same root.
     */
    private var binding: FragmentPushNotificationBinding? = null
    private var mViewModel: PushNotificationViewModel? = null
    private val list = ArrayList<CategoryTypeData>()
    /**
     * Ids from the server as strings; they are compared with termId after toInt, and empty strings
     * are skipped.
     */
    private var selectedIdList = arrayListOf<String>()
    private var adapter: PushNotificationAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_push_notification,
                container,
                false
            )
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(PushNotificationViewModel::class.java)
        mViewModel?.setData(this, mApiService, store)
        mViewModel?.setData3(this, mApiService3, store)
    }

    private fun initUI() {
        binding!!.categoryRV.layoutManager =
            LinearLayoutManager(baseActivity!!)
        (activity as MainActivity).setToolbar(
            getString(R.string.push_notification),
            true,
            false
        )

        // Must run before the two requests, because they go through mViewModel with safe calls and
        // would do nothing while it is null.
        initViewModel()

        getSelectedCategoryIds()
        getAllCategories()
    }

    override fun onSuccess(vararg data: Any?) {


        // Only responses with a type code and a payload are handled; the progress dialog is
        // stopped either way.
        if (data.size > 1) {
            val type = data[0] as Int

            when (type) {
                Const.ALL_CATEGORY -> {
                    val resultChecked = data[1] as ArrayList<CategoryTypeData>
                    // Marks categories whose termId matches a stored id, e.g. stored ids "3" and
                    // "7" check the category with termId 7.
                    if (selectedIdList.size > 0)
                        for (i in resultChecked.indices) {
                            for (j in selectedIdList.indices) {
                                if (selectedIdList[j].isNotEmpty())
                                    resultChecked[i].termId.let {
                                        if (resultChecked[i].termId == selectedIdList[j].toInt())
                                            resultChecked[i].isSelected = true
                                    }
                            }
                        }
                    list.addAll(resultChecked)
                }

                Const.SELECTED_CATEGORY -> {
                    if (data[1] != null) {
                        // Duplicate ids within this response are dropped.
                        val result = (data[1] as ArrayList<String>).distinct().toMutableList()
                        selectedIdList.addAll(result)

                        // Same matching as above, for when the category list arrived first.
                        if (list.size > 0)
                            for (i in list.indices) {
                                for (j in selectedIdList.indices) {
                                    if (selectedIdList[j].isNotEmpty())
                                        list[i].termId.let { termId ->
                                            if(termId==selectedIdList[j].toInt())
                                                list[i].isSelected = true
                                        }
                                }
                            }
                    }
                }
            }
            setAdapter()

        }

        baseActivity?.stopProgressDialog()
    }

    private fun setAdapter() {
        // The adapter holds this same list object, so after the first call a refresh is enough.
        if (adapter != null) adapter?.notifyDataSetChanged()
        else {
            adapter = PushNotificationAdapter(list)
            binding!!.categoryRV.adapter = adapter
            adapter?.setOnItemClickListener(this)
        }

    }

    private fun getSelectedCategoryIds() {
        baseActivity?.stopProgressDialog()
        baseActivity?.showProgressDialog()
        // The stored device token and platform constant identify this device; a missing token
        // throws through the !!.
        mViewModel?.getSelectedCategoryIds(
            store!!.getString(Const.DEVICE_TOKEN)!!,
            Const.ANDROID
        )
    }

    private fun getAllCategories() {
        baseActivity?.stopProgressDialog()
        baseActivity?.showProgressDialog()
        mViewModel?.getAllCategories()
    }


    override fun onError(message: String) {
        super.onError(message)
        baseActivity?.stopProgressDialog()
    }

    override fun onApiError(e: Throwable) {
        super.onApiError(e)
    }

    override fun onItemClick(vararg itemData: Any?) {
        baseActivity?.showProgressDialog()
        // itemData holds the item and 1 or 0 from the adapter; the dialog shown here is stopped by
        // onSuccess or onError.
        if (itemData.isNotEmpty()) {
            val data = itemData[0] as CategoryTypeData
            val dataOnOff = itemData[1] as Int
            registerApi(data, dataOnOff)
        }
    }

    private fun registerApi(data: CategoryTypeData, dataOnOff: Int) {
        val map = HashMap<String, String>()
        // The request sends the category's catID, not the termId used for matching, with push as
        // "1" or "0".
        map["token"] = store!!.getString(Const.DEVICE_TOKEN)!!
        map["os"] = Const.ANDROID
        map["id"] = data.catID.toString()
        map["push"] = dataOnOff.toString()
        log(map.toString())
        mViewModel?.registerNotificationNew(map)
    }

    /**
     * Returns an empty string if UTF-8 encoding is refused.
     */
    private fun urlEncoded(url: String): String {
        var encodeURL = ""
        try {
            encodeURL = URLEncoder.encode(url, "UTF-8")
            Log.d("TEST", encodeURL)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return encodeURL
    }

    private fun getSelectedCategories(): String {
        var selectedCat = ""
        for (i in list.indices) {
            if (list[i].isSelected)
                selectedCat += (",${list[i].termId}")
        }
        // Joins the termIds of checked categories with commas and drops the leading comma, so
        // checked ids 4 and 9 give "4,9"; nothing checked gives an empty string.
        return if (selectedCat.length > 1) selectedCat.substring(1) else ""
    }

}
