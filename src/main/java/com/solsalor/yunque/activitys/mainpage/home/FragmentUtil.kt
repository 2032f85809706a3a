package com.solsalor.yunque.activitys.mainpage.home

import com.solsalor.base.ui.BaseFragment
import com.solsalor.home.fragment.HomeContainerFragment
import com.solsalor.home.fragment.MaterialContainerFragment
import com.solsalor.me.ui.fragment.MeFragment
import com.solsalor.me.ui.fragment.WorkStationFragment
import com.solsalor.yunque.R

class FragmentUtil private constructor() {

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

        val fragmentUtil: FragmentUtil by lazy {
            FragmentUtil()
        }

    }


    fun getFragmentById(id: Int): BaseFragment {
        return when (id) {
            R.id.nav_home -> {
                homeParentFragment!!
            }
            R.id.nav_material -> {
                materialFragment!!
            }
            R.id.nav_patient -> {
                workStationFragment!!
            }
            R.id.nav_me -> {
                meFragment!!
            }
            else -> {
                homeParentFragment!!
            }
        }
    }


}
