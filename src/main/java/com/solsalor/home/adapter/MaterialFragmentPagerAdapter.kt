/*
 * Feeds material content fragments to a view pager, indexing titles and fragments by position and
 * using the title count as the page count.
 */
package com.solsalor.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solsalor.home.fragment.MaterialContentFragment

class MaterialFragmentPagerAdapter(
    private val titles: List<String>,
    private val fragments: List<MaterialContentFragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // FragmentPagerAdapter uses this id to find an already-added fragment. For example, tabId
        // 4 at position 1 with randomValue 5 gives 4105.
        return fragments[position].tabId.toLong()*1000 + position * 100 + fragments[position].randomValue
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Returning POSITION_NONE for fragments no longer listed makes the pager drop them on
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (fragments.contains(`object`)) {
            POSITION_UNCHANGED
        } else {
            POSITION_NONE
        }
    }
}
