/*
 * Hosts the two-page learn-more walkthrough in a ViewPager with a tab indicator and a next button.
 * initUI wires the button, sets the toolbar title and builds the pager. It then attaches the page
 * listener and the indicator. setIcon must run after setupWithViewPager so that the tabs exist.
 * Selecting a page changes the button label, and pressing the button on the second page replaces
 * the screen with HomeFragment in the activity's container.
 */
package com.pelvebex.ui.main.dialog.dialogClick.learn_more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.pelvebex.R
import com.pelvebex.databinding.FragmentLearnMorePagerBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.home.HomeFragment
import com.pelvebex.ui.main.home.ViewPagerAdapter
import com.pelvebex.util.extensions.replaceFragmentWithTag

class LearnMorePagerFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    private var binding: FragmentLearnMorePagerBinding? = null
    private var pagerAdapter: ViewPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_more_pager, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        binding?.nextBT?.setOnClickListener(this)
        (activity as MainActivity).setToolbar(getString(R.string.learn_more), false, false)
        initPager()
        binding?.learnVP?.addOnPageChangeListener(this)
        // This creates one indicator tab per adapter page, two here, which setIcon then iterates
        // over.
        binding?.indicatorTL?.setupWithViewPager(binding?.learnVP)
        setIcon()
    }

    private fun initPager() {
        // childFragmentManager makes the pages children of this fragment rather than of the
        // activity.
        pagerAdapter = ViewPagerAdapter(childFragmentManager)
        // Two pages, 0 and 1, matching the NAVIGATION_PAGE and NOTIFICATIONS_PAGE cases in
        // LearnMoreFragment.
        for (position in 0..1) {
            // Each page reads its "position" argument to pick its content
            val page = LearnMoreFragment().apply {
                arguments = Bundle().apply { putInt("position", position) }
            }
            pagerAdapter?.addFragment(page, "")
        }
        binding!!.learnVP.adapter = pagerAdapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.nextBT -> {
                // Index 1 is the last of the two pages built in initPager, so this check must
                // change if the page count does.
                val isLastPage = binding?.learnVP?.currentItem == 1
                if (isLastPage) {
                    baseActivity?.let {
                        it.replaceFragmentWithTag(HomeFragment(), R.id.container)
                    }
                } else {
                    binding?.learnVP?.let {
                        // From page 0 this gives 1; it never goes past 1 because page 1 takes the
                        // other branch.
                        val moveNext = it.currentItem + 1
                        binding?.learnVP?.currentItem = moveNext
                    }
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Only the button label changes here; any position other than 0 or 1 leaves it as it is.
        when (position) {
            0 -> {
                binding?.nextBT?.text = baseActivity?.getString(R.string.next)
            }
            1 -> {
                binding?.nextBT?.text = baseActivity?.getString(R.string.explore_app)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Gives every indicator tab the same grey circle icon.
     */
    private fun setIcon() {
        for (i in 0 until binding?.indicatorTL?.tabCount!!) {// For set the icon (Normal State)
            binding?.indicatorTL?.getTabAt(i)?.setIcon(R.drawable.grey_circle) // Normal circle
        }
    }

}
