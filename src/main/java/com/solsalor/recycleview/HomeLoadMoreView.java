/*
 * Footer built from load_more_home that switches among three indicators by status: 0 shows
 * loading, 1 shows the end marker and 2 shows the failure view, hiding the other two each time
 * with INVISIBLE, so the hidden views keep their space. Any other status leaves the views as they
 * were, and bind is empty, so only convertLoadMore changes the footer.
 */
package com.solsalor.recycleview;

import android.view.View;

import com.solsalor.R;

public class HomeLoadMoreView extends LoadMoreView2 {
    public HomeLoadMoreView() {
        setLoadMoreLayout(R.layout.load_more_home);
    }

    @Override
    public void convertLoadMore(BaseViewHolder2 helper, int loadMoreStatus) {
        if (loadMoreStatus == 0) {
            helper.setVisibility(R.id.load_end, View.INVISIBLE);
            helper.setVisibility(R.id.load_fail, View.INVISIBLE);
            helper.setVisibility(R.id.loading, View.VISIBLE);
        } else if (loadMoreStatus == 2) {
            helper.setVisibility(R.id.loading, View.INVISIBLE);
            helper.setVisibility(R.id.load_end, View.INVISIBLE);
            helper.setVisibility(R.id.load_fail, View.VISIBLE);
        } else if (loadMoreStatus == 1) {
            helper.setVisibility(R.id.loading, View.INVISIBLE);
            helper.setVisibility(R.id.load_fail, View.INVISIBLE);
            helper.setVisibility(R.id.load_end, View.VISIBLE);
        }
    }

    @Override
    public void bind(BaseViewHolder2 helper, int status) {

    }
}
