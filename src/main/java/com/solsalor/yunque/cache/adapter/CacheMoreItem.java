/*
 * Renders a "more" entry in the cache list. convert binds a click on its button. The click opens
 * CacheMoreActivity with the stored course id under the "course_id" extra.
 */
package com.solsalor.yunque.cache.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.solsalor.R;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.cache.CacheMoreActivity;

import java.util.List;

/**
 * Description: 缓存更多
 */
public class CacheMoreItem implements ItemEntity {
    private int courseId;

    private Context context;

    public CacheMoreItem(Context context, int courseId) {
        this.context = context;
        this.courseId = courseId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_cache_more;
    }

    @Override
    public int getSpanSize() {
        // Returns 0, unlike LabelItem and DownloadedItem, which return 1.
        return 0;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        final RelativeLayout btnOpenCachedMore = (RelativeLayout) holder.findView(R.id.btn_open_cached_more);

        // 点击回调的执行由 BuriedAspect 织入点击埋点
        btnOpenCachedMore.setOnClickListener(v -> openCacheMore());
    }

    void openCacheMore() {
        // Started from the context given at construction; the id is read back in CacheMoreActivity
        // by the same key.
        context.startActivity(new Intent(context, CacheMoreActivity.class)
                .putExtra("course_id", courseId));
    }
}
