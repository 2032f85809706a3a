/*
 * Plain list row that shows the download's course name from its DownloadInfo in the simple cache
 * layout, with no click handling.
 */
package com.solsalor.yunque.cache.adapter;

import android.content.Context;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;

import java.util.List;

/**
 * 课程列表item
 */

public class CacheSimpleItem implements ItemEntity {
    private DownloadInfo downloadInfo;

    public CacheSimpleItem(Context context, DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cache_simple_view;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        // Only the course name is bound; the other DownloadInfo fields are ignored here.
        holder.setText(R.id.courseName, downloadInfo.getCourseName());
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }
}
