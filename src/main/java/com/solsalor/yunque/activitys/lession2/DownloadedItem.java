/*
 * Shows one course-level summary row for a group of downloads and opens CachedActivity with that
 * group when tapped. The constructor folds the list into a DownloadedInfo, taking name and cover
 * from the first entry and adding count, finished count and total size; convert only displays that
 * summary. Taps go through BuriedAspect: onCacheClick builds a join point from the static part
 * prepared at class load and hands the aspect a closure that calls startCachedActivity.
 */
package com.solsalor.yunque.activitys.lession2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.cache.CachedActivity;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadedInfo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description: 已下载的视频条目
 */
public class DownloadedItem implements MultiItem {
    /**
     * Static description of the click handler, built once in the static initializer before any
     * instance exists.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    private Context context;
    private DownloadedInfo info;
    private ArrayList<DownloadInfo> downloads;
    public interface DownloadedItemListener{};
    private DownloadedItemListener listener;

    static {
        initJoinPoints();
    }

    /**
     * downloads must hold at least one entry, because the course name and cover URL are read from
     * index 0.
     */
    public DownloadedItem(Context context, int courseId, ArrayList<DownloadInfo> downloads, String title){
        this.context = context;
        this.downloads = downloads;

        info = new DownloadedInfo();
        info.setCourseId(courseId);
        info.setCourseName(downloads.get(0).getCourseName());
        info.setTitle(title);
        info.setFileCount(downloads.size());
        info.setCoverUrl(downloads.get(0).getCoverUrl());

        int finished = 0;
        int size = 0;
        for (DownloadInfo d :
                downloads) {
            if (d.isFinished()) {
                // 计算已完成
                finished++;
            }

            // 计算已下载大小
            size += d.getFileSize();

        }
        info.setFinishedCount(finished);
        // Bytes become whole megabytes by integer division, so 3,000,000 bytes gives 2929 and then
        // 2, and the fraction is dropped.
        info.setSize(size / 1024 / 1024);
    }

    // 点击埋点的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("DownloadedItem.java", DownloadedItem.class);
        // The signature names the click lambda of convert, so the join point describes that
        // method's execution.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.lession2.DownloadedItem",
                "android.view.View", "v", "", "void"), 92);
    }

    public DownloadedItem setListener(DownloadedItemListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.downed_item_view;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        LinearLayout father = helper.getView(R.id.father);
        ImageView pictureView = helper.getImageView(R.id.cache_less_img);
        TextView titleView = helper.getTextView(R.id.cache_less_title);
        TextView introduceView = helper.getTextView(R.id.cache_less_introduce);
        TextView sizeView = helper.getTextView(R.id.cache_less_size);


        GlideImageLoader.displayImage(context, info.getCoverUrl(), R.drawable.ic_error, pictureView);
        helper.setText(R.id.cache_less_title, info.getCourseName());
        introduceView.setText(info.getTitle());
        sizeView.setText(info.getFileCount() + "个文件  " + info.getSize() + "M");

        father.setOnClickListener(this::onCacheClick);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> args) {

    }


    // 点击事件交由 BuriedAspect 埋点处理后执行
    private void onCacheClick( View v) {
        try {
            // This item is passed as both the executing object and the target, with the tapped
            // view as the only argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // Whether and when startCachedActivity runs is left to clickAfter, which receives the
            // closure linked with the given flag value.
            aspect.clickAfter(new DownloadedClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked ones included, escapes unchanged instead of
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    static final void startCachedActivity(DownloadedItem item, View v, JoinPoint joinPoint) {
        // The whole download list is passed under the key lecture_cache_list, so the receiving
        // activity must read it with that same key.
        item.context.startActivity(new Intent(item.context, CachedActivity.class).putParcelableArrayListExtra("lecture_cache_list", item.downloads));
    }

    /**
     * Casting to the type parameter T lets a checked Throwable be thrown without a throws clause;
     * the RuntimeException return type lets callers write throw rethrow(e) so the catch block
     * visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
