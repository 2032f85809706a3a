/*
 * Gives onHeaderClick an empty body, so an instance can be passed wherever a listener is required
 * but clicks don't matter.
 */
package com.solsalor.common.widget.stickyhead.callback;

import android.view.View;

/**
 * {@link OnHeaderClickListener} that ignores clicks; override what is needed.
 */
public class OnHeaderClickAdapter implements OnHeaderClickListener {
    @Override
    public void onHeaderClick(View view, int id, int position) {
    }
}
