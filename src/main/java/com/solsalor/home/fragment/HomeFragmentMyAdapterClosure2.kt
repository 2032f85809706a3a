/*
 * Creates and returns a new MyMultiAdapter each time it is invoked.
 */
package com.solsalor.home.fragment

import com.solsalor.recycleview.MyMultiAdapter

internal object HomeFragmentMyAdapterClosure2 : () -> MyMultiAdapter {
    override fun invoke(): MyMultiAdapter {
        return MyMultiAdapter()
    }
}
