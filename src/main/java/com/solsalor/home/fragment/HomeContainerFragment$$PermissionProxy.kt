/*
 * Routes permission results for HomeContainerFragment by request code: 3 goes to the
 * record-permission callbacks, 4 to the camera ones, and other codes are ignored.
 */
package com.solsalor.home.fragment

import com.zhy.m.permission.PermissionProxy

class `HomeContainerFragment$$PermissionProxy` : PermissionProxy<HomeContainerFragment> {

    override fun rationale(`object`: HomeContainerFragment?, requestCode: Int) {

    }

    override fun grant(`object`: HomeContainerFragment, requestCode: Int) {
        when (requestCode) {
            3 -> {
                `object`.onRecordPermissionGranted()
            }

            4 -> {
                `object`.onCameraPermissionGranted()
            }
        }
    }

    /**
     * Denials use the same code mapping as grants, calling the matching denied handler on the
     * fragment.
     */
    override fun denied(`object`: HomeContainerFragment, requestCode: Int) {
        when (requestCode) {
            3 -> {
                `object`.onRecordPermissionDenied()
            }

            4 -> {
                `object`.onCameraPermissionDenied()
            }
        }
    }

    /**
     * Returns false for every request code.
     */
    override fun needShowRationale(requestCode: Int): Boolean = false
}
