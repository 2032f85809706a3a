/*
 * Each invoke on the shared instance builds a new RecyclerView.RecycledViewPool with a cache limit
 * of 15 for view type 1 and 10 for types 9, 5 and 31. Other types keep the library default.
 */
package com.solsalor.home.fragment

import androidx.recyclerview.widget.RecyclerView

internal class RecycledViewPoolProvider private constructor() : () -> RecyclerView.RecycledViewPool {
    override fun invoke(): RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(1, 15)
            setMaxRecycledViews(9, 10)
            setMaxRecycledViews(5, 10)
            setMaxRecycledViews(31, 10)
        }

    companion object {
        val instance = RecycledViewPoolProvider()
    }
}
