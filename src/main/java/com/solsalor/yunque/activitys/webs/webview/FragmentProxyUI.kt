package com.solsalor.yunque.activitys.webs.webview

import androidx.fragment.app.Fragment

/**
 * H5 bridge fragment at "/module_app/proxy/ui": H5Bridge attaches it without a container and offers it
 * each H5 call; it answers none (it has no $$H5MethodProxy), so the bridge asks the next one.
 */
class FragmentProxyUI : Fragment()
