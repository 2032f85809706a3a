/*
 * A list row that shows only the chapter title of one downloaded item; the adapter takes its
 * layout from getLayoutRes and its span from getSpanSize, and fills the view through convert.
 */
package com.solsalor.yunque.activitys.lession2;

import android.content.Context;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;

import java.util.List;

public class CacheDetailChapterItem implements MultiItem {

    private Context context;
    private DownloadInfo downloadInfo;


    public CacheDetailChapterItem(Context context, DownloadInfo downloadInfo) {
        this.context = context;
        this.downloadInfo = downloadInfo;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.cache_detail_chapter_item;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        // The title is read from the DownloadInfo at bind time, so a rebind shows that object's
        // current chapter title.
        helper.setText(R.id.chapter_title, downloadInfo.getChapterTitle());
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> list) {

    }
}
