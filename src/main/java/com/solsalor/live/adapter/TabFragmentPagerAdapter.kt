/*
 * Pages a fixed list of fragments with matching titles in a view pager, and forces each fragment
 * to be re-bound once after every notifyDataSetChanged. The count comes from titles, so titles and
 * fragments must have the same length.
 */
package com.solsalor.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class TabFragmentPagerAdapter(private val titles: List<String>,
                              private val fragments: List<Fragment?>,
                              fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private var refreshFlags: ArrayList<Boolean>? = null

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]!!
    }

    /**
     * FragmentPagerAdapter tags its fragments by item id, so keying the id on the fragment's hash
     * code gives a new id when a different fragment sits at the same position.
     */
    override fun getItemId(position: Int): Long {
        return (fragments[position]?.hashCode() ?: 0).toLong()
    }

    /**
     * Before any notifyDataSetChanged the flags are null and every fragment gets POSITION_NONE.
     * After a reset, the first query for each fragment returns POSITION_NONE and sets its flag,
     * and later queries return POSITION_UNCHANGED until the next reset.
     */
    override fun getItemPosition(fragment: Any): Int {
        if (fragment is Fragment) {
            val index = fragments.indexOf(fragment)
            if (refreshFlags?.get(index) == true) {
                return PagerAdapter.POSITION_UNCHANGED
            }
            refreshFlags?.set(index, true)
        }
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Refills one false flag per fragment before the pager's refresh, so each fragment is reloaded
     * exactly once.
     */
    override fun notifyDataSetChanged() {

        //初始化refreshFlags
        refreshFlags = ArrayList(fragments.size)
        var i = 0
        val size = fragments.size
        while (i < size) {
            refreshFlags?.add(false)
            ++i
        }
        super.notifyDataSetChanged()
    }
}
