/*
 * Keeps one lazily built instance of each main-page tab fragment behind a single shared
 * FragmentUtil and maps a bottom-tab view id to its fragment. Each property getter creates its
 * fragment on the first read and returns that same object on later reads, so getFragmentById
 * always hands back the cached instance. Assigning null to a property makes the next read build a
 * new fragment.
 */
package com.solsalor.yunque.activitys.mainpage.home

import com.solsalor.base.ui.BaseFragment
import com.solsalor.home.fragment.HomeContainerFragment
import com.solsalor.home.fragment.MaterialContainerFragment
import com.solsalor.me.ui.fragment.MeFragment
import com.solsalor.me.ui.fragment.WorkStationFragment
import com.solsalor.yunque.R

/**
 * The private constructor leaves the companion's fragmentUtil as the only way to get an instance.
 */
class FragmentUtil private constructor() {

    /**
     * Never reads as null: a null backing field is replaced with a new fragment before it is
     * returned.
     */
    var homeParentFragment: HomeContainerFragment? = null
        get() {
            return if (field == null) {
                field = HomeContainerFragment()
                field
            } else {
                field
            }
        }

    var meFragment: MeFragment? = null
        get() {
            return if (field == null) {
                field = MeFragment()
                field
            } else {
                field
            }
        }

    var workStationFragment: WorkStationFragment? = null
        get() {
            return if (field == null) {
                field = WorkStationFragment()
                field
            } else {
                field
            }
        }

    var materialFragment: MaterialContainerFragment? = null
        get() {
            return if (field == null) {
                field = MaterialContainerFragment()
                field
            } else {
                field
            }
        }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still create a single
         * FragmentUtil.
         */
        val fragmentUtil: FragmentUtil by lazy {
            FragmentUtil()
        }

    }


    /**
     * The !! assertions cannot fail, because every getter assigns a fragment before returning it.
     */
    fun getFragmentById(id: Int): BaseFragment {
        return when (id) {
            R.id.tab_item_home -> {
                homeParentFragment!!
            }
            R.id.tab_item_material -> {
                materialFragment!!
            }
            R.id.tab_item_patient -> {
                workStationFragment!!
            }
            R.id.tab_item_me -> {
                meFragment!!
            }
            else -> {
                // Any id not listed, for example a tab id added later, falls back to the home
                // container.
                homeParentFragment!!
            }
        }
    }


}
