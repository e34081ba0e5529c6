/*
 * Supplies a ViewPager with fragments added beforehand through addFragment, and when a page is
 * requested gives that fragment its own news item plus the post id of the starting page as
 * arguments. The page count follows fragmentList, so newsList must hold at least as many items as
 * there are added fragments.
 */
package com.pelvebex.ui.main.home.news.news_detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pelvebex.data.model.CategoryData

class NewsDetailPagerAdapter(childFragmentManager: FragmentManager, var newsList: ArrayList<CategoryData>, var currentPage: Int) :
    FragmentPagerAdapter(childFragmentManager) {

    var fragmentList: ArrayList<Fragment> = ArrayList()


    /**
     * Return the number of views available.
     */
    override fun getCount(): Int {
        return fragmentList.size;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle();
        bundle.putParcelable("postData", newsList[position]);
        // Uses currentPage rather than position, so every page gets the same id; the key is left
        // out when that post id is null.
        newsList[currentPage].postId?.let { bundle.putInt("currentPostId", it) };
        fragmentList[position].arguments = bundle
        return fragmentList[position];
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`);
    }
}
