/*
 * Adapter preset with the home load-more footer layout, which switches the footer between its
 * loading, no-more and failed views by load state.
 */
package com.solsalor.recycleview;

import android.view.View;

import com.solsalor.R;

public class LoadMoreItem extends BaseMultiAdapter {

    public LoadMoreItem() {
        setLoadMoreLayout(R.layout.load_more_home);
    }

    @Override
    public void setLoadMoreViews(BaseViewHolder holder, int loadState) {
        // 0：加载中，2：加载失败，1：已无更多
        switch (loadState) {
            case 0:
                // Each case hides the other two views as INVISIBLE, keeping their space, before
                // showing its own; states other than 0, 1 and 2 leave the views unchanged.
                holder.setVisible(R.id.load_end, View.INVISIBLE).setVisible(R.id.load_fail, View.INVISIBLE).setVisible(R.id.loading, View.VISIBLE);
                break;
            case 2:
                holder.setVisible(R.id.loading, View.INVISIBLE).setVisible(R.id.load_end, View.INVISIBLE).setVisible(R.id.load_fail, View.VISIBLE);
                break;
            case 1:
                holder.setVisible(R.id.loading, View.INVISIBLE).setVisible(R.id.load_fail, View.INVISIBLE).setVisible(R.id.load_end, View.VISIBLE);
                break;
        }
    }

    @Override
    public void bindViewType(BaseViewHolder baseViewHolder, int i) {

    }


}
