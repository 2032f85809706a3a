/*
 * Binds one lecture download row and keeps it in step with its download. The item is itself the
 * DownloadCallback passed to DownloadManager.startDownload, so each state or progress callback
 * calls refreshState to redraw the progress bar, status text and retry icon. convert fills the
 * row, starts the download over Wi-Fi when the state is WAITING, STARTED or PRESET, and tags the
 * progress bar with this item. refreshState uses that tag to tell whether the views still belong
 * to it. Row clicks reach onToggle through DownloadingItemToggleClosure, and remove clicks reach
 * onRemoveClickBody through DownloadingItemRemoveClosure. A FINISHED refresh posts a
 * downloadChangeEvent and calls the FinishListener.
 */
package com.solsalor.yunque.cache.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.R;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.lession2.download.DownloadCallback;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.eventbus.downloadChangeEvent;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.videoview.TextProgressBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;

public class DownloadingItem extends DownloadCallback implements ItemEntity {
    /**
     * Set once by the static initializer, one for each click handler.
     */
    private static JoinPoint.StaticPart removeClickPart = null;
    private static JoinPoint.StaticPart toggleClickPart = null;

    private FinishListener finishListener;
    private DeleteListener deleteListener;
    private Context context;

    static {
        initJoinPoints();
    }

    public DownloadingItem(Context context, DownloadInfo downloadInfo) {
        super(downloadInfo);
        this.context = context;
    }

    /**
     * Views from the latest convert. updateViews and refreshState dereference them, so neither may
     * run before the first bind.
     */
    TextProgressBar progressBar;
    TextView statusText;
    ImageView retryIcon;

    // Join points of the click handlers that BuriedAspect is woven around
    private static void initJoinPoints() {
        // The signatures built here become the static parts of the remove and toggle join points.
        Factory factory = new Factory("DownloadingItem.java", DownloadingItem.class);
        removeClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.lession2.DownloadingItem",
                "android.view.View", "v", "", "void"), 99);
        toggleClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.lession2.DownloadingItem",
                "android.view.View", "v", "", "void"), 95);
    }

    /**
     * Redraws from the current state without side effects. convert uses this instead of
     * refreshState, so binding a finished item neither posts the event nor calls the finish
     * listener.
     */
    private void updateViews() {
        DownloadState state = downloadInfo.getState();
        progressBar.setProgress(downloadInfo.getProgress());
        // WAITING shows only the status text. STARTED and STOPPED show the progress bar labelled
        // with the state. ERROR shows the status text with a background plus the retry icon.
        // FINISHED shows the progress bar alone.
        switch (state) {
            case WAITING:
                statusText.setText("等待中");
                statusText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                retryIcon.setVisibility(View.GONE);
                break;
            case STARTED:
                statusText.setText("下载中");
                statusText.setVisibility(View.GONE);
                progressBar.setText("下载中");
                progressBar.setVisibility(View.VISIBLE);
                retryIcon.setVisibility(View.GONE);
                break;
            case ERROR:
                statusText.setText("重试");
                retryIcon.setVisibility(View.VISIBLE);
                statusText.setBackground(context.getResources().getDrawable(2131231360));
                statusText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;
            case STOPPED:
                statusText.setText("暂停中");
                statusText.setVisibility(View.GONE);
                retryIcon.setVisibility(View.GONE);
                progressBar.setText("暂停中");
                progressBar.setVisibility(View.VISIBLE);
                break;
            case FINISHED:

                statusText.setText("已完成");


                retryIcon.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }

    /**
     * Packs the item, view and join point in the order DownloadingItemToggleClosure.run reads
     * them.
     */
    private void onLayoutClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(toggleClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new DownloadingItemToggleClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs when the toggle closure runs and hands the click to onToggle.
     */
    static final void onLayoutClickBody(DownloadingItem item, View view, JoinPoint joinPoint) {
        item.onToggle();
    }

    /**
     * Same pattern as onLayoutClick, but uses the remove join point and
     * DownloadingItemRemoveClosure.
     */
    private void onRemoveClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new DownloadingItemRemoveClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Without a DeleteListener nothing happens, not even the deletion. The listener hears about
     * the deletion only after deleteDownload returns; on a DbException it is skipped and the
     * exception is only printed.
     */
    static final void onRemoveClickBody(DownloadingItem item, View view, JoinPoint joinPoint) {
        if (item.deleteListener != null){
            try {
                DownloadManager.getInstance().deleteDownload(item.downloadInfo);
                item.deleteListener.onDelete(item.downloadInfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getLayoutRes() {
        return 2131493242;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        LinearLayout layoutLesson = (LinearLayout) holder.findView(R.id.layout_item);
        TextView chapterName = holder.getTextView(R.id.tv_chapter_name);
        TextView num = holder.getTextView(R.id.tv_number);
        TextView name = holder.getTextView(R.id.tv_name);
        ImageView type = holder.getImageView(R.id.iv_type);

         statusText = holder.getTextView(R.id.status);
         retryIcon = holder.getImageView(R.id.iv_retry);
         progressBar = (TextProgressBar)holder.findView(R.id.progress);
        // 记录当前绑定到这些控件的条目
        progressBar.setTag(R.id.progress, this);

        chapterName.setText(downloadInfo.getChapterName());
        // The label is a zero, the chapter sequence, a hyphen, the lecture sequence and a space.
        // Chapter 2, lecture 5 gives "02-5 ".
        num.setText("0" +downloadInfo.getChapterSeq()+ "-" + downloadInfo.getLectureSeq() + " ");
        name.setText(downloadInfo.getLectureName());

        // Types 1 and 4 and any unlisted value share one icon; types 2 and 3 each have their own.
        switch (downloadInfo.getLectureType()){
            case 1:
                type.setImageResource(2131231607);
                break;
            case 2:
                type.setImageResource(2131231612);
                break;
            case 3:
                type.setImageResource(2131231606);
                break;
            case 4:
                type.setImageResource(2131231607);
                break;
            default:
                type.setImageResource(2131231607);
                break;

        }
        try {
            // A waiting, started or preset item is started with this item as callback, but only on
            // Wi-Fi; otherwise a toast is shown and the state is left as it is. Since convert runs
            // on every bind, each rebind in these states calls startDownload again.
            if (downloadInfo.getState() == DownloadState.WAITING ||downloadInfo.getState() == DownloadState.STARTED ||downloadInfo.getState() == DownloadState.PRESET ){
                                      if (NetworkChecker.isWifi(context)){
                                          DownloadManager.getInstance().startDownload(downloadInfo, true, DownloadingItem.this);
                                      }else{
                                          CommonUtils.showToast("您目前在非Wi-Fi状态下，无法下载视频，请连接Wi-Fi后重试" );
                                      }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // updateViews rather than refreshState, so a bind never fires the finish event.
        updateViews();
        layoutLesson.setOnClickListener(v -> onLayoutClick(v));
        // The remove button and the row click each go through their own join point.
        holder.getTextView(R.id.tv_remove).setOnClickListener(v -> onRemoveClick(v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> selectionList) {

    }

    /*************************************
     * DownloadCallback Callback
     *********************************************************/
    @Override
    public void setDownloadInfo(DownloadInfo downloadInfo) {
        super.setDownloadInfo(downloadInfo);
        if (downloadInfo.getLectureId() == this.downloadInfo.getLectureId()){
            refreshState();

        }

    }

    @Override
    public void onLoading(DownloadInfo downloadInfo, long total, long current) {
        // Reports whose lecture id differs from this item's leave the row unchanged.
        if (downloadInfo.getLectureId() == this.downloadInfo.getLectureId()){
            refreshState();

        }
    }

    @Override
    public void onSuccess(File result) {


        // Success, error, cancel, start and wait callbacks all redraw from downloadInfo's current
        // state, not from their arguments.
        refreshState();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        refreshState();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        refreshState();
    }

    @Override
    public void onStarted() {
        refreshState();

    }

    @Override
    public void onWaiting() {
        refreshState();
    }


    /*************************************
     * Refresh UI Feature
     *********************************************************/
    public void refreshState() {
        // Uses the same state-to-view mapping as updateViews, plus the FINISHED side effects.
        DownloadState state = downloadInfo.getState();
        // convert tags the bar with its item, so a different tag means another item's bind has
        // taken these views. They are left untouched, but a finish is still reported.
        if (progressBar.getTag(R.id.progress) != this) {
            // 控件已被其他条目复用，不再更新控件，只通知完成
            if (state == DownloadState.FINISHED) {
                EventBus.getDefault().post(new downloadChangeEvent(downloadInfo));
                if (finishListener != null)finishListener.onFinished(downloadInfo);
            }
            return;
        }
        progressBar.setProgress(downloadInfo.getProgress());
        switch (state) {
            case WAITING:
                statusText.setText("等待中");
                statusText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                retryIcon.setVisibility(View.GONE);
                break;
            case STARTED:
                statusText.setText("下载中");
                statusText.setVisibility(View.GONE);
                progressBar.setText("下载中");
                progressBar.setVisibility(View.VISIBLE);
                retryIcon.setVisibility(View.GONE);
                break;
            case ERROR:
                statusText.setText("重试");
                retryIcon.setVisibility(View.VISIBLE);
                statusText.setBackground(context.getResources().getDrawable(2131231360));
                statusText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;
            case STOPPED:
                statusText.setText("暂停中");
                statusText.setVisibility(View.GONE);
                retryIcon.setVisibility(View.GONE);
                progressBar.setText("暂停中");
                progressBar.setVisibility(View.VISIBLE);
                break;
            case FINISHED:


                statusText.setText("已完成");

               // The event is posted and the listener called on every refresh that sees FINISHED,
               // not only the first.
               EventBus.getDefault().post(new downloadChangeEvent(downloadInfo));
                retryIcon.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                if (finishListener != null)finishListener.onFinished(downloadInfo);
                break;
            default:
                break;
        }
    }

    /*************************************
     * Operation Feature
     *********************************************************/
    public DownloadingItem setDeleteListener(DeleteListener listener) {
        deleteListener = listener;
        return this;
    }

    public DownloadingItem setFinishListener(FinishListener listener) {
        finishListener = listener;
        return this;
    }



    /**
     * Called after deleteDownload succeeds for this item's info.
     */
    public interface DeleteListener {
        void onDelete(DownloadInfo downloadInfo);
    }

    /**
     * Called from refreshState whenever the state is FINISHED, whether or not the views still
     * belong to this item.
     */
    public interface FinishListener {
        void onFinished(DownloadInfo downloadInfo);
    }

    /**
     * WAITING and STARTED stop the download, and ERROR and STOPPED retry it. Any other state, such
     * as FINISHED or PRESET, does nothing.
     */
    public void onToggle() {
        DownloadState state = downloadInfo.getState();
        switch (state) {
            case WAITING:
            case STARTED:
                stop();
                break;
            case ERROR:
            case STOPPED:
                retry();
                break;
            default:
                break;
        }
    }
    /**
     * Restarts through DownloadManager with this item as callback, only on Wi-Fi. Off Wi-Fi it
     * shows the same toast as convert, and a DbException shows a failure toast instead.
     */
    public void retry() {

        try {
            if (NetworkChecker.isWifi(context)){
                DownloadManager.getInstance().startDownload(downloadInfo, true, this);
            }else{
                CommonUtils.showToast("您目前在非Wi-Fi状态下，无法下载视频，请连接Wi-Fi后重试" );
            }

        } catch (DbException e) {
            CommonUtils.showToast("下载失败");


        }


    }
    /**
     * Cancels through DownloadManager; any onCancelled callback then redraws the row.
     */
    public void stop() {
        DownloadManager.getInstance().cancelDownload(downloadInfo);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast passes a checked throwable through as unchecked, and callers throw the
        // declared return value to satisfy the compiler.
        throw (T) thrown;
    }
}
