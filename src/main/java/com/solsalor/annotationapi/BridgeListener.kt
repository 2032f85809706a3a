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

  // Messages reach the handlers only while this answers true for the page the view shows
  fun isTrustedPage(): Boolean = true
}
