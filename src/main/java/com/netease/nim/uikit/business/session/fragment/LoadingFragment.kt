/*
 * A placeholder fragment that switches between an empty state, with emptyGroup shown and desc
 * hidden, and an error state, which is the reverse.
 */
package com.netease.nim.uikit.business.session.fragment

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.fragment.TFragment

class LoadingFragment : TFragment() {
    override fun getLayoutId() = R.layout.fragment_layout_loading

    fun setEmpty() {
        // Both setters assert that the view exists, so calling them before onCreateView or after
        // the view is destroyed throws.
        view?.findViewById<Group>(R.id.emptyGroup)!!.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.desc)!!.visibility = View.GONE
    }

    fun setError() {
        view?.findViewById<Group>(R.id.emptyGroup)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.desc)!!.visibility = View.VISIBLE
    }
}
