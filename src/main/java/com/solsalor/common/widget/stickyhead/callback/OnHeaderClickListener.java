/*
 * Called from PinnedHeaderItemDecoration's tap handling with the tapped view, its id and the
 * pinned header's adapter position.
 */
package com.solsalor.common.widget.stickyhead.callback;

import android.view.View;

/**
 * Clicks on a pinned section header: id is the clicked child's id (one of the decoration's click
 * ids) or the header view's own id, position is the adapter position of the header.
 */
public interface OnHeaderClickListener {
    void onHeaderClick(View view, int id, int position);
}
