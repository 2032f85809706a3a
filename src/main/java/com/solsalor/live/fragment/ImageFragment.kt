/*
 * Shows image URLs passed in the fragment arguments as a vertical list, with an empty view when
 * the list is empty.
 */
package com.solsalor.live.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsalor.base.ui.BaseFragment
import com.solsalor.live.R
import com.solsalor.live.adapter.ImageAdapter
import com.solsalor.view.EmptyView
import java.util.ArrayList

class ImageFragment : BaseFragment(){


    private var images :ArrayList<String>? = null

    private var imageAdapter: ImageAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_image

    override fun initData() {
        super.initData()
        // Missing arguments give an empty list, so the empty view appears. tab_id becomes 0 when
        // there are no arguments or the key is absent.
        images = arguments?.getStringArrayList("image_urls")?: ArrayList<String>()
        tabId = arguments?.getInt("tab_id")?:0
        imageAdapter = ImageAdapter(images)
        imageAdapter?.emptyView = EmptyView("暂无内容").getRootView()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = imageAdapter
    }

}
