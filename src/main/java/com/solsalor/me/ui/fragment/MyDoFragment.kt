/*
 * Shows up to three name and count pairs from FunctionContainerBean items. newInstance stores the
 * list in the arguments under key_value. initData reads it back, fills the desc and count views by
 * position, and makes each count clickable so that it passes the item's workPlatform to the module
 * click service found through ARouter.
 */
package com.solsalor.me.ui.fragment

import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.arouterInterface.IModuleClick
import com.solsalor.base.ui.BaseFragment
import com.solsalor.me.R
import com.solsalor.me.repo.data.FunctionContainerBean

class MyDoFragment : BaseFragment() {

    companion object {

        fun newInstance(keyValues: List<FunctionContainerBean>) =
            MyDoFragment().apply {
                Bundle().apply {
                    // putParcelableArrayList needs an ArrayList, so the list is copied into one.
                    putParcelableArrayList("key_value", ArrayList(keyValues))
                }.also {
                    arguments = it
                }
            }
    }

    /**
     * Looked up when the fragment is constructed; if no service is found it is null and count
     * clicks do nothing.
     */
    private val moduleClick = ARouter.getInstance().build("/lib_common/base/module_click").navigation() as IModuleClick?


    override fun getLayoutId(): Int {

        return R.layout.fragment_my_do
    }

    override fun initData() {
        super.initData()

        arguments?.getParcelableArrayList<FunctionContainerBean>("key_value")?.let {

            // Indexes 0 to 2 map to views 1 to 3; at index 3 the else branch returns from
            // initData, so any further items are ignored.
            for ((index, item) in it.withIndex()) {

                when (index) {
                    0 -> {
                        // view!! throws if initData runs before the fragment's view exists.
                        view!!.findViewById<TextView>(R.id.desc1)?.text = item.workPlatform?.name
                        view!!.findViewById<TextView>(R.id.count1)?.text = item.value

                        view!!.findViewById<TextView>(R.id.count1)?.setOnClickListener {

                            moduleClick?.onClick(requireContext(), item.workPlatform)
                        }
                    }
                    1 -> {
                        view!!.findViewById<TextView>(R.id.desc2)?.text = item.workPlatform?.name
                        view!!.findViewById<TextView>(R.id.count2)?.text = item.value

                        view!!.findViewById<TextView>(R.id.count2)?.setOnClickListener {

                            moduleClick?.onClick(requireContext(), item.workPlatform)
                        }
                    }
                    2 -> {
                        view!!.findViewById<TextView>(R.id.desc3)?.text = item.workPlatform?.name
                        view!!.findViewById<TextView>(R.id.count3)?.text = item.value

                        view!!.findViewById<TextView>(R.id.count3)?.setOnClickListener {
                            moduleClick?.onClick(requireContext(), item.workPlatform)
                        }
                    }
                    else -> return
                }

            }
        }
    }


}
