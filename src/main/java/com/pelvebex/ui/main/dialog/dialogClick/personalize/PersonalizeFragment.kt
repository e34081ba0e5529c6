/*
 * Builds personalization options from a string array and an icon array, and shows them in a
 * row-wrapping grid through PersonalizeAdapter. Done saves the selected options to the store and
 * opens PushNotificationFragment, while Skip opens HomeFragment. The option list and the binding
 * are fields that are kept across view rebuilds. The adapter flips flags on this same list, so
 * getSelectedData sees the user's choices.
 */
package com.pelvebex.ui.main.dialog.dialogClick.personalize

import android.content.res.TypedArray
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvebex.R
import com.pelvebex.databinding.FragmentPersonalizeBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.dialogClick.push_notification.PushNotificationFragment
import com.pelvebex.ui.main.home.HomeFragment
import com.pelvebex.util.ClickHandler
import com.pelvebex.util.extensions.replaceFragmentWithName
import com.pelvebex.util.extensions.replaceFragmentWithTag

class PersonalizeFragment : BaseFragment(), ClickHandler {
    private val personalizeList = ArrayList<PersonalizeData>()
    private var binding: FragmentPersonalizeBinding? = null

    /**
     * data[0] must be the clicked View; only doneBT and skipBT are acted on.
     */
    override fun onHandleClick(vararg data: Any?) {
        if (data.isNotEmpty()) {
            when ((data[0] as View).id) {
                R.id.doneBT -> {
                    store?.savePersonalizeDataListInPrefStore(getSelectedData())
                    val bundle = Bundle()
                    // PushNotificationFragment receives fromPersonalize = true in its arguments.
                    bundle.putBoolean("fromPersonalize", true)
                    replaceFragmentWithName(
                        activity as MainActivity,
                        PushNotificationFragment(),
                        R.id.container,
                        bundle
                    )
                }
                R.id.skipBT -> {
                    replaceFragmentWithTag(activity as MainActivity, HomeFragment(), R.id.container)
                }
            }
        }
    }

    /**
     * Keeps the items whose isSelect is true, in list order. For example, with types 4, 5 and 6
     * and only type 5 deselected, it returns the items of types 4 and 6.
     */
    private fun getSelectedData(): ArrayList<PersonalizeData> {
        val listArray = ArrayList<PersonalizeData>()
        personalizeList.indices.forEach {
            if (personalizeList[it].isSelect!!) {
                listArray.add(personalizeList[it])
            }
        }
        return listArray
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout only once, so a returning fragment reuses the same view tree and its
        // adapter state.
        if (binding == null)
            binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_personalize, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        (activity as MainActivity).setToolbar("", false, false)
        val itemsTitle = resources.getStringArray(R.array.personalize_items)
        val itemsIcon: TypedArray = resources.obtainTypedArray(R.array.personalize_icons)
        // The list is filled only when empty, so selections survive a view rebuild. Each type is
        // the index plus 4, so the third title (index 2) gets type 6. Its icon is the resource id
        // at the same index, or -1 if there is none.
        if (personalizeList.isEmpty()) itemsTitle.indices.forEach {
            personalizeList.add(
                PersonalizeData().apply {
                    title = itemsTitle[it]
                    isSelect = true
                    type = it + 4
                    icon = itemsIcon.getResourceId(it, -1)
                }
            )
        }
        // The ids have already been copied out, so the TypedArray can be recycled here.
        itemsIcon.recycle()
        binding?.handleClick = this
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        binding?.personalizeRL?.layoutManager = flexboxLayoutManager
        binding?.personalizeRL?.adapter = PersonalizeAdapter(personalizeList)
        // The titled toolbar is used only when arguments contain fromDialog, and the !! is reached
        // only when arguments is non-null.
        if (arguments != null && arguments?.containsKey("fromDialog")!!) {
            (activity as MainActivity).setToolbar(context?.getString(R.string.personalize)!!, true, false)
        } else
            (activity as MainActivity).setToolbar("", false, false)
    }
}
