package com.solsalor.yunque.activitys.webs.webview.js

import androidx.fragment.app.Fragment

/**
 * H5 bridge fragment at a path of Path$$H5ClassPathProxy: H5Bridge attaches it without a container and
 * offers it each H5 call; it answers none (it has no $$H5MethodProxy), so the bridge asks the next one.
 */
class JsHelperFragment : Fragment()
