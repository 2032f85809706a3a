/*
 * Supplies the home screen's tab fragments to a view pager, with each page's title and fragment
 * taken from two parallel lists by the same index.
 */
package com.solsalor.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.solsalor.home.fragment.HomeBaseFragment

class HomeFragmentPagerAdapter(
    private val titles: List<String>,
    private val fragments: List<HomeBaseFragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    /**
     * The page count comes from titles, so fragments must hold at least as many entries or getItem
     * and getItemId go out of range.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // FragmentPagerAdapter finds an already-added fragment by this id. For example, tabId 3 at
        // position 2 with randomSeed 7 gives 3207.
        return fragments[position].tabId.toLong() * 1000 + position * 100 + fragments[position].randomSeed
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * A fragment no longer in the list reports POSITION_NONE, so the pager removes it after
     * notifyDataSetChanged, while listed fragments keep their page.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (fragments.contains(`object`)) {
            PagerAdapter.POSITION_UNCHANGED
        } else {
            PagerAdapter.POSITION_NONE
        }
    }

}
