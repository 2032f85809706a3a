/*
 * Observer callback that passes each received floor bean to the fragment's showLocalFloors.
 */
package com.solsalor.home.fragment

import com.solsalor.home.data.HomeFloorBean

internal class HomeFragmentObserverClosure2x2(private val fragment: HomeFragment) :
    (HomeFloorBean) -> Unit {

    override fun invoke(t: HomeFloorBean) {
        fragment.showLocalFloors(t)
    }
}
