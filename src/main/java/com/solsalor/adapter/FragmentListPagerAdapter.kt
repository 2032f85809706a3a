/*
 * Feeds a fixed list of fragments, with optional titles, to a ViewPager; only the current page is
 * resumed, and the empty destroyItem leaves created fragments attached.
 */
package com.solsalor.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentListPagerAdapter : FragmentStatePagerAdapter {
    constructor(
        fm: FragmentManager,
        fragments: List<Fragment>
    ) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.fragments = fragments
    }

    constructor(
        fm: FragmentManager,
        fragments: List<Fragment>,
        titles: List<String>
    ) : this(fm, fragments) {
        this.titles = titles
    }

    /**
     * These initializers run before either constructor body, so the lists passed to the
     * constructors replace them.
     */
    private var fragments: List<Fragment> = ArrayList()
    private var titles: List<String> = ArrayList()

    override fun getCount(): Int {
        // The page count comes from fragments alone, so titles needs at least as many entries
        // whenever getPageTitle is called.
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    // 页面不销毁，保留已创建的Fragment
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
}
