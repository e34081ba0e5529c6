/*
 * A full-screen text-size setting that shares its layout with TextSizeDialog. It preselects the
 * stored type and saves both the type and its derived float size on every tap. Unlike the dialog,
 * it stays open and notifies no listener.
 */
package com.pelvebex.ui.main.dialog.dialogClick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelvebex.R
import com.pelvebex.databinding.FragmentTextSizeBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.util.ClickHandler
import com.pelvebex.util.Const
import com.pelvebex.util.getSizeType

class TextSizeFragment : BaseFragment(), ClickHandler {

    /**
     * The binding is kept across view recreation, so a return from the back stack reuses the
     * existing views.
     */
    private var binding: FragmentTextSizeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_size, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        (activity as MainActivity?)!!.setToolbar(getString(R.string.text_size), true, false)
        // The layout's click binding passes the chosen type id as the second argument to
        // onHandleClick.
        binding?.handleClick = this
        // Const.DEFAULT_TEXT_SIZE_TYPE is used when no type is stored. The !! throws if store is null.
        binding?.type = store?.getInt(Const.APP_TEXT_SIZE_TYPE, Const.DEFAULT_TEXT_SIZE_TYPE)!!
    }

    override fun onHandleClick(vararg data: Any?) {
        if (data.isNotEmpty()) {
            // At least two arguments are needed, the second an Int. A single-element call throws.
            val id = data[1] as Int
            store?.setInt(Const.APP_TEXT_SIZE_TYPE, id)
            // The float size comes from getSizeType on the id with the activity as context, and is
            // written after the type so both keys stay in step.
            baseActivity?.store?.setFloat(Const.APP_TEXT_SIZE, id.getSizeType(baseActivity!!))
        }
    }

}
