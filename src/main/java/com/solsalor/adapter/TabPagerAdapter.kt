/*
 * Pages a fixed list of fragments, with the count taken from titles. After notifyDataSetChanged,
 * each fragment reports POSITION_NONE once and then POSITION_UNCHANGED, so every page is rebuilt
 * once per refresh.
 */
package com.solsalor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>) : FragmentPagerAdapter(
    fm
) {
    /**
     * Stays null until the first notifyDataSetChanged; while it is null, getItemPosition always
     * returns POSITION_NONE.
     */
    private var refreshFlags: ArrayList<Boolean>? = null
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // Keys the cached fragment by its hashCode instead of by its index.
        return fragments[position].hashCode().toLong()
    }

    override fun getItemPosition(fragment: Any): Int {
        if (fragment is Fragment) {
            val position = fragments.indexOf(fragment)
            // The flag at the fragment's index is set on the first query after a reset, so later
            // queries keep the page.
            return if (refreshFlags?.get(position) == true) {
                POSITION_UNCHANGED
            } else {
                refreshFlags?.set(position, true)
                POSITION_NONE
            }
        }
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun notifyDataSetChanged() {
        refreshFlags = ArrayList(fragments.size)
        for (i in fragments.indices) {
            refreshFlags?.add(false)
        }
        super.notifyDataSetChanged()
    }

}
