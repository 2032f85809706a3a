/*
 * Binds one cached-lecture row: the constructor builds a numbered, shortened title prefix once,
 * and convert fills the views, appends a learning-progress suffix and wires two click handlers.
 * Each click builds an AspectJ join point from a static descriptor made in the static block. It
 * wraps the item, view and join point in a closure and hands that to BuriedAspect.clickAfter.
 * openPlayer opens the cached video or PDF screen, and deleteItem removes the download and
 * notifies the OnDeleteListener. Throwables from the aspect call are rethrown unchanged.
 */
package com.solsalor.yunque.cache.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.cache.CachePDFActivity;
import com.solsalor.yunque.activitys.cache.CachedActivity;
import com.solsalor.yunque.activitys.courseplaynew.CachePlayActivity;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

import org.xutils.ex.DbException;

/**
 * 已缓存列表item
 */

public class CacheDetailItem implements ItemEntity {
    private DownloadInfo downloadInfo;
    private OnDeleteListener listener;
    private Context context;
    /**
     * Holds the fixed prefix plus the current progress text; it is reused across binds rather than
     * rebuilt.
     */
    private StringBuffer titleBuffer;//缓存标题
    /**
     * Length of the fixed prefix; convert truncates back to it and styles everything after it.
     */
    private int titleLength;//标题长度，为了颜色设置

    public CacheDetailItem(Context context, DownloadInfo downloadInfo) {
        this.context = context;
        this.downloadInfo = downloadInfo;
        titleBuffer = new StringBuffer();
        // Prefix is the lecture sequence plus ". ", so sequence 3 starts the buffer as "3. ".
        titleBuffer.append(this.downloadInfo.getLectureSeq() + ". ");
        // Names over 12 characters keep their first 12 plus "...  ". A 20-character name gives 12
        // + 5 = 17 characters after the sequence.
        if (downloadInfo.getLectureName().length() > 12) {
            titleBuffer.append(downloadInfo.getLectureName().substring(0, 12) + "...  ");
        } else {
            titleBuffer.append(downloadInfo.getLectureName() + "  ");
        }
        // For sequence 3 and name "Intro", the buffer is "3. Intro  ", so titleLength is 10.
        titleLength = titleBuffer.length();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cache_detail;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {

        LinearLayout content = holder.findView(R.id.content);
        TextView textView = holder.getTextView(R.id.courseName);
        ImageView courseIcon = holder.getImageView(R.id.courseIcon);
        TextView progressTv = holder.getTextView(R.id.courseProgress);
        holder.getTextView(2131299603);
        TextView modifyIcon = holder.getTextView(R.id.modifyIcon);
        // The listener is set again on every bind, so a recycled view always points at the item
        // bound last.
        modifyIcon.setOnClickListener(v -> onPlayClick(v));
        // Types 1 and 4 and any unknown value show the video icon; 2 shows audio and 3 shows
        // document.
        switch (downloadInfo.getLectureType()) {
            case 1:
                courseIcon.setImageResource(R.mipmap.icon_video);
                break;
            case 2:
                courseIcon.setImageResource(R.mipmap.icon_audio);
                break;
            case 3:
                courseIcon.setImageResource(R.mipmap.icon_dcoument);
                break;
            case 4:
                courseIcon.setImageResource(R.mipmap.icon_video);
                break;
            default:
                courseIcon.setImageResource(R.mipmap.icon_video);
                break;
        }

        // A literal "0" is prepended, so chapter 3 gives "03: …" and chapter 12 gives "012: …".
        textView.setText("0" + downloadInfo.getChapterSeq() + ": " + downloadInfo.getChapterName());
        // 重新绑定时去掉上次追加的学习进度
        titleBuffer.setLength(titleLength);
        // Exact comparisons: only 0.0 shows not started and only 1.0 shows finished; anything else
        // falls to the percentage.
        if (downloadInfo.getReadProgress() == 0.0) {
            titleBuffer.append("未学习");
        } else if (downloadInfo.getReadProgress() == 1.0) {
            titleBuffer.append("已学完");
        } else {
            // The cast truncates, so a progress of 0.456 shows 45%.
            String progress = "已学习" + (int) (downloadInfo.getReadProgress() * 100) + "%";
            titleBuffer.append(progress);
        }
        SpannableString spannableString = new SpannableString(titleBuffer);
        // The span runs from the end of the prefix to the end of the buffer, so only the progress
        // text is shrunk to 80% and greyed.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), titleLength, titleBuffer.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), titleLength, titleBuffer.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        progressTv.setText(spannableString);
        // Tapping the row area goes through onDeleteClick, not the play path.
        content.setOnClickListener(v -> onDeleteClick(v));
    }


    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    /**
     * Its initializer runs before the static block below, so the value set in initJoinPoints
     * survives.
     */
    private static JoinPoint.StaticPart viewClickPoint = null;

    /**
     * 埋点切点初始化
     */
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Descriptors are built once per class load and reused by every click on every item.
        Factory factory = new Factory("cacheDetailItem.java", CacheDetailItem.class);
        layoutClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.lession2.cacheDetailItem", "android.view.View", "v", "", "void"), 125);
        viewClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.lession2.cacheDetailItem", "android.view.View", "view", "", "void"), 74);
    }

    /**
     * Play-icon handler: makes the runtime join point for this click and passes a closure to the
     * aspect's clickAfter.
     */
    private void onPlayClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(viewClickPoint, this, this,view);BuriedAspect aspectObject= BuriedAspect.aspectOf();ProceedingJoinPoint proceedingJoinPoint= new ItemSecondaryClosure(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648);
            aspectObject.clickAfter(proceedingJoinPoint);
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable leave this method without wrapping or a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Only lecture types 1 and 3 open anything; other types do nothing.
     */
    static final void openPlayer(CacheDetailItem cacheDetailItem, View view, JoinPoint joinPoint) {
        if (cacheDetailItem.downloadInfo.getLectureType() == 1) {
            Intent intent = null;
            // The screen is started only when the context is a CachedActivity, because the request
            // code result goes back to that activity; any other context does nothing.
            if (cacheDetailItem.context instanceof CachedActivity) {
                intent = new Intent(cacheDetailItem.context, CachePlayActivity.class)
                        .putExtra("less_info", cacheDetailItem.downloadInfo);
                ((CachedActivity) cacheDetailItem.context).startActivityForResult(intent, 1011);

            }
        } else if (cacheDetailItem.downloadInfo.getLectureType() == 3) {
            //document
            Intent intent = null;
            // Same guard as the video branch, with request code 1012 so the caller can tell the
            // two results apart.
            if (cacheDetailItem.context instanceof CachedActivity) {
                intent = new Intent(cacheDetailItem.context, CachePDFActivity.class)
                        .putExtra("pdf_body", cacheDetailItem.downloadInfo);
                ((CachedActivity) cacheDetailItem.context).startActivityForResult(intent, 1012);
            }
        }
    }

    /**
     * No initializer here, because a "= null" would run after the static block and wipe the value
     * set by initJoinPoints.
     */
    private static JoinPoint.StaticPart layoutClickPoint;

    /**
     * Row-area handler; same join-point and closure pattern as onPlayClick, using the other static
     * descriptor.
     */
    private void onDeleteClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(layoutClickPoint, this, this,v);BuriedAspect aspectObject= BuriedAspect.aspectOf();ProceedingJoinPoint proceedingJoinPoint= new ItemPrimaryClosure(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648);
            aspectObject.clickAfter(proceedingJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does nothing when no listener is set, so the download is kept.
     */
    static final void deleteItem(CacheDetailItem cacheDetailItem, View v, JoinPoint joinPoint) {
        if (cacheDetailItem.listener != null) {
            try {
                DownloadManager.getInstance().deleteDownload(cacheDetailItem.downloadInfo);//删除缓存
                cacheDetailItem.listener.onDeleted(cacheDetailItem.downloadInfo);
            } catch (DbException e) {
                // A DbException from deleteDownload skips onDeleted, so the listener is never told
                // about a failed delete.
                e.printStackTrace();
            }
        }
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }


    /**
     * Returns this so it can be chained after the constructor.
     */
    public CacheDetailItem setListener(OnDeleteListener listener) {
        this.listener = listener;
        return this;
    }

    // 原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes
        // through unchanged. The declared return type only lets callers write "throw rethrow(t)",
        // because the method never returns.
        throw (T) throwable;
    }

    /**
     * Called with the removed download after DownloadManager has deleted it.
     */
    public interface OnDeleteListener {
        void onDeleted(DownloadInfo downloadInfo);
    }
}
