/*
 * Factory for a WebViewFragment subclass that puts the page url in its arguments Bundle and the
 * room's dispatcher in the inherited dispatch field.
 */
package com.solsalor.yunque.activitys.living;

import android.os.Bundle;

import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.webs.webview.WebViewFragment;

/**
 * An H5 tab of the live room (brief, Q&A, other tabs): a WebViewFragment on the given url whose
 * module jumps go through the room's dispatcher, so the room can hand its stream on.
 */
public class LiveWebViewFragment extends WebViewFragment {

    public static LiveWebViewFragment newInstance(String url, DispatchEventByModuleCode dispatcher) {
        LiveWebViewFragment fragment = new LiveWebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        // The dispatcher is a plain field, not an argument. If the system recreates the fragment,
        // only the url in the Bundle comes back.
        fragment.dispatch = dispatcher;
        return fragment;
    }
}
