/*
 * Drives one in-progress download row: it binds lecture details, keeps the status views in step
 * with the download state, and reacts to taps. As a DownloadCallback it is passed to
 * DownloadManager.startDownload, and its callbacks all route to refreshStatus. The status views
 * come from the latest convert and are tagged with this item, so refreshStatus can tell when a
 * recycled view belongs to another item. Toggle and delete taps go through BuriedAspect via
 * closures that call handleToggleClick and deleteDownload.
 */
package com.solsalor.yunque.activitys.lession2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.event.CourseRefreshEvent;
import com.solsalor.yunque.activitys.lession2.download.DownloadCallback;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.network.netchange.NetChangeChecker;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.videoview.TextProgressBar;

import java.io.File;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;

/**
 * Description: 下载中的视频条目
 */
public class DownloadingItem extends DownloadCallback implements MultiItem {

    /**
     * Called only after DownloadManager has deleted the task; not called when that delete throws
     * DbException.
     */
    public interface OnDeleteListener {

        /**
         * 删除条目回调
         *
         * @param downloadInfo 被删除的下载信息
         */
        void onDelete(DownloadInfo downloadInfo);
    }

    /**
     * Fired from refreshStatus each time it sees FINISHED, whether or not the row is still bound
     * to this item.
     */
    public interface OnFinishedListener {

        /**
         * 下载完成回调
         *
         * @param downloadInfo 下载完成的信息
         */
        void onFinished(DownloadInfo downloadInfo);
    }

    /**
     * Static descriptions of the delete and toggle click handlers, created once when the class
     * loads.
     */
    private static JoinPoint.StaticPart deleteClickJoinPoint;
    private static JoinPoint.StaticPart toggleClickJoinPoint;

    private Context context;
    private OnDeleteListener deleteListener;
    private OnFinishedListener finishedListener;

    static {
        initJoinPoints();
    }

    /**
     * The download info goes to DownloadCallback, which holds it as downloadInfo for every method
     * here.
     */
    public DownloadingItem(Context context, DownloadInfo downloadInfo) {
        super(downloadInfo);
        this.context = context;
    }

    // 点击埋点的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("DownloadingItem.java", DownloadingItem.class);
        deleteClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.lession2.DownloadingItem",
                "android.view.View", "v", "", "void"), 99);
        toggleClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.lession2.DownloadingItem",
                "android.view.View", "v", "", "void"), 95);
    }

    public DownloadingItem setFinishedListener(OnFinishedListener listener) {
        this.finishedListener = listener;
        return this;
    }

    public DownloadingItem setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.downloading_item_view;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    private static long megabyte = 1024 * 1024;

    // 带进度的状态条
    TextProgressBar progressBar;
    // 右下角的状态文字
    TextView statusText;
    // 下载失败的错误图标
    ImageView errorIcon;


    @Override
    public void convert(BaseViewHolder helper) {
        LinearLayout father = helper.getView(R.id.father);
        // 视频条目小标题
        TextView chapterTitle = helper.getTextView(R.id.less_chapter);

        // 标题前的编号
        TextView serText = helper.getTextView(R.id.cache_less_ser);

        // 视频标题
        TextView titleText = helper.getTextView(R.id.cache_less_title);

        // 视频类型
        ImageView typeImg = helper.getImageView(R.id.lecture_type_img);

        statusText = helper.getTextView(R.id.status);
        errorIcon = helper.getImageView(R.id.status_error);

        // refreshStatus compares this tag with itself before touching any of the stored views.
        progressBar = helper.getView(R.id.less_progress);
        // 记录当前绑定到这些控件的条目
        progressBar.setTag(R.id.less_progress, this);

        chapterTitle.setText(downloadInfo.getChapterName());
        // Prefix is a leading zero, the chapter sequence, a dash and the lecture sequence, so
        // chapter 2 lecture 5 gives "02-5 ".
        serText.setText("0" + downloadInfo.getChapterSeq() + "-" + downloadInfo.getLectureSeq() + " ");
        titleText.setText(downloadInfo.getLectureName());

        int type = (int) downloadInfo.getLectureType();
        // Types 3 and 2 get their own icons; every other value falls back to ic_cache_sp.
        switch (type) {
            case 3:
                typeImg.setImageResource(R.drawable.ic_cache_kj);
                break;
            case 2:
                typeImg.setImageResource(R.drawable.ic_cache_yp);
                break;
            default:
                typeImg.setImageResource(R.drawable.ic_cache_sp);
        }

        try {
            DownloadState state = downloadInfo.getState();
            // Binding a row whose task is WAITING, STARTED or PRESET starts it again on Wi-Fi,
            // passing this item as the callback; STOPPED, ERROR and FINISHED tasks are left alone.
            switch (state) {
                case WAITING:
                case STARTED:
                case PRESET:
                    // 常态
                    if (NetChangeChecker.isWifiConnected(context)) {
                        // 已连接wifi
                        DownloadManager.getInstance().startDownload(downloadInfo, true, this);
                    } else {
                        // Off Wi-Fi the task is not started and only a toast is shown; the row
                        // still draws its stored state below.
                        CommonUtils.showToast("您目前在非Wi-Fi状态下，无法下载视频，请连接Wi-Fi后重试");
                    }
                    break;

            }
        } catch (DbException e) {
            // A DbException from the manager is only printed, and binding continues.
            e.printStackTrace();
        }

        // Unlike refreshStatus, this draws the state without posting CourseRefreshEvent or calling
        // the finished listener, so rebinding a finished row does not report completion again.
        resetStatusViews();


        // Both handlers go through the aspect wrappers rather than calling toggleDownload or
        // deleteDownload directly.
        father.setOnClickListener(this::onToggleClick);
        TextView delText = helper.getTextView(R.id.delete);
        delText.setOnClickListener(this::onDeleteClick);

    }

    // 点击事件交由 BuriedAspect 埋点处理后执行
    private void onToggleClick(View view) {
        try {
            // The join point carries this item as executing object and target and the tapped view
            // as argument.
            JoinPoint joinPoint = Factory.makeJP(toggleClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // Whether the toggle runs is left to clickAfter, which receives a closure that calls
            // handleToggleClick.
            aspect.clickAfter(new ToggleClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static entry the closure calls; it forwards to the item's toggleDownload.
     */
    static final void handleToggleClick(DownloadingItem item, View view, JoinPoint joinPoint) {
        item.toggleDownload();
    }

    // 点击事件交由 BuriedAspect 埋点处理后执行
    private void onDeleteClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new DeleteClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Nothing is deleted when no delete listener is set. With one, the manager deletes the task
     * first and the listener is told only if that succeeds; a DbException is printed and the
     * listener is skipped.
     */
    static final void deleteDownload(DownloadingItem item, View view, JoinPoint joinPoint) {
        if (item.deleteListener != null) {
            try {
                // 删除该任务
                DownloadManager.getInstance().delete(item.downloadInfo);
                item.deleteListener.onDelete(item.downloadInfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    public void pauseDownload() {
        // Pausing cancels the task in DownloadManager and, unlike starting, needs no network
        // check.
        DownloadManager.getInstance().cancel(downloadInfo);
    }

    public void startDownload() {
        try {
            // Resuming is allowed only on Wi-Fi, with this item as the callback; a DbException
            // shows a failure toast instead of being printed as in convert.
            if (NetChangeChecker.isWifiConnected(context)) {
                // 已连接wifi
                DownloadManager.getInstance().startDownload(downloadInfo, true, this);
            } else {
                CommonUtils.showToast("您目前在非Wi-Fi状态下，无法下载视频，请连接Wi-Fi后重试");
            }
        } catch (DbException e) {
            CommonUtils.showToast("下载失败");
        }
    }

    public void toggleDownload() {
        DownloadState state = downloadInfo.getState();
        // WAITING and STARTED pause, ERROR and STOPPED resume, and FINISHED, like PRESET which has
        // no case here, leaves the task unchanged.
        switch (state) {
            case WAITING:
            case STARTED:
                // 暂停
                pauseDownload();
                break;
            case ERROR:
            case STOPPED:
                // 恢复下载
                startDownload();
                break;
            case FINISHED:
                // 已完成
                break;
        }
    }

    @Override
    public void setDownloadInfo(DownloadInfo downloadInfo) {
        super.setDownloadInfo(downloadInfo);
        // Redraws only if the incoming info's lecture id equals the one held after the superclass
        // call.
        if (downloadInfo.getLectureId() == this.downloadInfo.getLectureId()) {
            refreshStatus();
        }
    }

    /**
     * Each state callback redraws from downloadInfo's current state rather than from the callback
     * arguments.
     */
    @Override
    public void onStarted() {
        refreshStatus();
    }

    @Override
    public void onLoading(DownloadInfo downloadInfo, long total, long current) {
        // Progress reports for another lecture are ignored; only this item's lecture redraws.
        if (downloadInfo.getLectureId() == this.downloadInfo.getLectureId()) {
            refreshStatus();
        }

    }

    @Override
    public void onSuccess(File file) {
        refreshStatus();
    }

    @Override
    public void onError(Throwable ex, boolean isCallbackError) {
        refreshStatus();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        refreshStatus();
    }

    @Override
    public void onFinished() {
        refreshStatus();
    }

    public void refreshStatus() {
        DownloadState state = downloadInfo.getState();
        // Needs convert to have set progressBar first. When the tag names another item, the views
        // are left untouched, yet a FINISHED state still posts CourseRefreshEvent and notifies the
        // finished listener.
        if (progressBar.getTag(R.id.less_progress) != this) {
            // 控件已被其他条目复用，不再更新控件，只通知完成
            if (state == DownloadState.FINISHED) {
                EventBus.getDefault().post(new CourseRefreshEvent(downloadInfo));
                if (finishedListener != null) {
                    finishedListener.onFinished(downloadInfo);
                }
            }
            return;
        }
        // Progress is set before the switch, so it updates in every state, including ones whose
        // case hides the bar.
        progressBar.setProgress(downloadInfo.getProgress());
        // STOPPED and STARTED show text on the progress bar and hide the status text; WAITING
        // shows only the status text; FINISHED keeps the bar visible; ERROR shows the status text
        // as a retry button with the error icon.
        switch (state) {
            case STOPPED:
                // 已暂停
                statusText.setText("暂停中");
                statusText.setVisibility(View.GONE);
                errorIcon.setVisibility(View.GONE);
                progressBar.setText("暂停中");
                progressBar.setVisibility(View.VISIBLE);
                break;
            case WAITING:
                // 等待
                statusText.setText("等待中");
                statusText.setVisibility(View.VISIBLE);
                errorIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case STARTED:
                statusText.setText("下载中");
                statusText.setVisibility(View.GONE);
                errorIcon.setVisibility(View.GONE);

                progressBar.setText("下载中");
                progressBar.setVisibility(View.VISIBLE);
                // 下载中
                break;
            case FINISHED:
                // 完成
                statusText.setText("已完成");
                // Posted on every refresh that sees FINISHED, so repeated callbacks in that state
                // post it repeatedly.
                EventBus.getDefault().post(new CourseRefreshEvent(downloadInfo));
                errorIcon.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                if (finishedListener != null) {
                    finishedListener.onFinished(downloadInfo);
                }
                break;
            case ERROR:
                // 出错
                statusText.setText("重试");
                errorIcon.setVisibility(View.VISIBLE);
                statusText.setBackground(context.getResources().getDrawable(R.drawable.btn_gray_f6f6f6));
                statusText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 重置各状态控件
     */
    private void resetStatusViews() {
        // Same view mapping as refreshStatus but with no tag check and no event or listener calls;
        // it runs inside convert right after the tag is set, so the views belong to this item.
        DownloadState state = downloadInfo.getState();
        progressBar.setProgress(downloadInfo.getProgress());
        switch (state) {
            case STOPPED:
                // 已暂停，进度条带文字
                statusText.setText("暂停中");
                statusText.setVisibility(View.GONE);
                errorIcon.setVisibility(View.GONE);
                progressBar.setText("暂停中");
                progressBar.setVisibility(View.VISIBLE);
                break;
            case WAITING:
                // 等待，状态字
                statusText.setText("等待中");
                statusText.setVisibility(View.VISIBLE);
                errorIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case STARTED:
                // 下载中，进度条带文字
                statusText.setText("下载中");
                statusText.setVisibility(View.GONE);
                errorIcon.setVisibility(View.GONE);
                progressBar.setText("下载中");
                progressBar.setVisibility(View.VISIBLE);
                break;
            case FINISHED:
                // 完成，状态字
                statusText.setText("已完成");
                errorIcon.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                // 出错，按钮
                statusText.setText("重试");
                errorIcon.setVisibility(View.VISIBLE);
                statusText.setBackground(context.getResources().getDrawable(R.drawable.btn_gray_f6f6f6));
                statusText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> args) {

    }

    /**
     * Casting to T lets checked throwables from the aspect escape without a throws clause or
     * wrapping, as in DownloadedItem.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
