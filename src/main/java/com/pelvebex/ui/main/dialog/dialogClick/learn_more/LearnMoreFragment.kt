/*
 * Shows one page of the learn-more walkthrough, picking its content from the "position" argument
 * read in onCreate. Position 0 shows the navigation image, title and description, and position 1
 * shows the notifications ones. onCreateView inflates the binding once and reuses it, then
 * onViewCreated fills it in. The image is loaded into learnIV with Glide.
 */
package com.pelvebex.ui.main.dialog.dialogClick.learn_more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.pelvebex.R
import com.pelvebex.databinding.FragmentLearnMoreBinding
import com.pelvebex.ui.base.BaseFragment

class LearnMoreFragment : BaseFragment() {

    /**
     * Values compared against type in initUI; a position matching neither leaves the image, title
     * and description untouched.
     */
    private val NAVIGATION_PAGE: Int = 0
    private val NOTIFICATIONS_PAGE: Int = 1
    private var type: Int = 0
    private var binding: FragmentLearnMoreBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager supplies this index; onCreate runs before onCreateView, so type is set before
        // initUI reads it.
        type = arguments?.getInt("position")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeping the binding across view recreation lets a page coming back into the pager reuse
        // its inflated views.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_more, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        if (type == NAVIGATION_PAGE) {
            loadImage(R.drawable.tab_home)
            binding?.titleTV?.text = baseActivity?.getString(R.string.improved_navigation)
            binding?.descriptionTV?.text = baseActivity?.getString(R.string.improved_navigation_text)
        } else if (type == NOTIFICATIONS_PAGE) {
            loadImage(R.drawable.notifcation_screen)
            binding?.titleTV?.text = baseActivity?.getString(R.string.notifications)
            binding?.descriptionTV?.text = baseActivity?.getString(R.string.notifications_text)
        }
    }

    private fun loadImage(imageRes: Int) {
        // Glide is only called when the activity, binding and image view are all present;
        // otherwise the image stays empty.
        baseActivity?.let { activity ->
            binding?.let { bind ->
                bind.learnIV?.let { ivPic ->
                    Glide
                        .with(activity)
                        .load(imageRes)
                        .into(ivPic)
                }
            }
        }
    }
}
