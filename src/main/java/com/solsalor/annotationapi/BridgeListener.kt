/*
 * Hooks that H5Bridge calls before each fragment lookup, callback build and host-method call.
 */
package com.solsalor.annotationapi

import androidx.fragment.app.FragmentActivity

interface BridgeListener {
  fun findFragment(
    activity: FragmentActivity,
    index: Int
  )

  fun getCallBack(
    name: String?,
    callBackId: String?
  )

  fun hostMethod(
    name: String,
    vararg args: Any
  )
}
