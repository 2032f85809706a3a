/*
 * Routes permission results for HomeFragment by request code: for code 3, a grant opens voice
 * search and a denial shows the denied message; no rationale is ever requested.
 */
package com.solsalor.home.fragment

import com.zhy.m.permission.PermissionProxy

// The permission library looks this class up by the fragment's name plus "$$PermissionProxy".
class `HomeFragment$$PermissionProxy` : PermissionProxy<HomeFragment> {
    override fun needShowRationale(requestCode: Int): Boolean {
        return false
    }

    override fun rationale(`object`: HomeFragment?, requestCode: Int) {

    }

    override fun denied(`object`: HomeFragment, requestCode: Int) {
        // Other request codes are ignored.
        when (requestCode) {
            3 -> `object`.showPermissionDenied()
        }
    }

    override fun grant(`object`: HomeFragment, requestCode: Int) {
        when (requestCode) {
            3 -> `object`.openVoiceSearch()
        }
    }
}
