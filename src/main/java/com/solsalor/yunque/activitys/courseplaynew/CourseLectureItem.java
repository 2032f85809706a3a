/*
 * Shows one lecture as a row in a course outline. It fills the row's title, type icon, length or
 * page count, progress and action label, and lets the user queue the lecture for download from the
 * cache icon. The constructor builds a single DownloadInfo from the course, chapter and lecture.
 * convert draws the row according to mode and then connects the cache icon to startDownload.
 * updateDownloadIcon and startDownload both read the lecture's download state from the
 * DownloadManager singleton, keyed by lecture id. startDownload then fills in and queues the
 * shared DownloadInfo.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.ExpandableMultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.file.FileUtil;

import java.util.List;

import org.xutils.ex.DbException;

/**
 * <pre>
 *     desc   : 课程播放课时item
 * </pre>
 */

public class CourseLectureItem extends ExpandableMultiItem {

    private LecturesBean lecture;
    /**
     * Only values 1 and 2 get mode-specific drawing in convert. Any other value leaves the row
     * views untouched but still attaches the cache click listener.
     */
    private int mode;
    private DirectoryBean.DataBean.ChaptersBean chapter;
    private DirectoryBean.DataBean.CourseBean course;
    private DownloadInfo downloadInfo;
    private Context context;

    public CourseLectureItem(Context context, DirectoryBean.DataBean.CourseBean course, DirectoryBean.DataBean.ChaptersBean chapter, LecturesBean lecture, int mode) {
        super(R.layout.item_section);
        this.lecture = lecture;
        this.context = context;
        this.mode = mode;
        this.course = course;
        this.chapter = chapter;
        // Built once per item and reused on every click. startDownload overwrites its path, flags
        // and progress each time before queueing it, and getDownloadInfo hands out this same
        // instance.
        downloadInfo = new DownloadInfo(course, chapter, lecture);
    }

    @Override
    public void convert(BaseViewHolder holder) {

        // Only mode 1 refreshes the cache icon from the download state. Mode 2 hides that icon
        // instead.
        if (mode == 1) {
            updateDownloadIcon(holder);
            // examType 1 draws a playable lecture, where file type 1 gets the video icon and a
            // duration and file type 3 gets the document icon and a page count. examType 2 draws a
            // test.
            if (lecture.getExamType() == 1) {
                switch (lecture.getFileType()) {
                    case 1:
                        holder.setImageResource(R.id.iv_lesson_type, lecture.isPlaying() ? R.drawable.ic_mp4_playing : R.drawable.ic_mp4)
                                .setText(R.id.tv_total_time, "时长：" + StringUtil.getVideoTime(lecture.getTime()))
                                .setVisibility(R.id.tv_progress, View.VISIBLE)
                                .setVisibility(R.id.iv_cache, View.VISIBLE);
                        break;

                    case 3:
                        holder.setImageResource(R.id.iv_lesson_type, lecture.isPlaying() ? R.drawable.ic_pdf_reading : R.drawable.ic_pdf)
                                .setText(R.id.tv_total_time, String.format(context.getString(R.string.string_total_page), lecture.getFilePage() + ""))
                                .setVisibility(R.id.tv_progress, View.VISIBLE)
                                .setVisibility(R.id.iv_cache, View.VISIBLE);
                        break;

                }
                // The title is the chapter number, a dash, the lecture number and the name, so
                // chapter 2, lecture 3 "Intro" shows "2-3 Intro". It is highlighted while the
                // lecture is playing.
                holder.setTextWithColor(R.id.tv_sub_title, chapter.getSeqNo() + "-" + lecture.getSeqNo() + " " + lecture.getName(), lecture.isPlaying() ? R.color.cl_41B7A7 : R.color.cl_gray_666666);
                // A progress of exactly 1 counts as finished. Below that, the fraction is scaled
                // and truncated to a whole percent, so 0.456 shows as 45.
                if (lecture.getProgress() == 1) {
                    holder.setTextWithColor(R.id.tv_less_type, context.getString(R.string.str_review), R.color.cl_41B7A7);
                    holder.setText(R.id.tv_progress, context.getString(R.string.learn_complete));
                    holder.setBackgroundRes(R.id.tv_less_type, 0);
                } else {
                    holder.setTextWithColor(R.id.tv_less_type, context.getString(R.string.str_learn), R.color.cl_41B7A7);
                    holder.setText(R.id.tv_progress, String.format(context.getString(R.string.string_progress), (int) (lecture.getProgress() * 100) + ""));
                    holder.setBackgroundRes(R.id.tv_less_type, R.drawable.tv_bg_learn);
                }
            } else if (lecture.getExamType() == 2) {
                // Test rows hide the progress text and the cache icon, so a test cannot be queued
                // for download from this row.
                holder.setTextWithColor(R.id.tv_sub_title, chapter.getSeqNo() + "-" + lecture.getSeqNo() + " " + lecture.getName(), R.color.cl_gray_666666)
                        .setImageResource(R.id.iv_lesson_type, R.drawable.ic_test)
                        .setText(R.id.tv_total_time, String.format(context.getString(R.string.string_total_question), lecture.getQuestionNo() + ""))
                        .setVisibility(R.id.tv_progress, View.GONE)
                        .setVisibility(R.id.iv_cache, View.GONE)
                        .setBackgroundRes(R.id.tv_less_type, R.drawable.tv_bg_test);
                // Label choice: examNo 0 or below keeps "考试". A positive examNo with passFlag 5
                // gives "查看". A positive examNo with passFlag 1 gives "重考" when againTimes is
                // nonzero and "查看" otherwise. Any other passFlag keeps "考试".
                String desc = "考试";
                if (lecture.getExamNo() <= 0) {
                    desc = "考试";
                } else if (lecture.getExamNo() > 0 && lecture.getPassFlag() == 5) {
                    desc = "查看";
                } else if (lecture.getExamNo() > 0 && lecture.getPassFlag() == 1) {
                    if (lecture.getAgainTimes() != 0) {
                        desc = "重考";
                    } else {
                        desc = "查看";
                    }
                }

                holder.setTextWithColor(R.id.tv_less_type, desc, R.color.cl_ea9e22);

            }
        } else if (mode == 2) {
            // Mode 2 shows only the name, hides progress and cache, and always labels the action
            // "查看".
            holder.setTextWithColor(R.id.tv_sub_title, lecture.getName(), lecture.isPlaying() ? R.color.cl_41B7A7 : R.color.cl_gray_666666)
                    .setVisibility(R.id.tv_progress, View.VISIBLE)
                    .setText(R.id.tv_progress, String.format(context.getString(R.string.string_progress), (int) (lecture.getProgress() * 100) + ""))
                    .setVisibility(R.id.tv_progress, View.GONE)
                    .setVisibility(R.id.iv_cache, View.GONE)
                    .setTextWithColor(R.id.tv_less_type, "查看", R.color.cl_41B7A7)
                    .setBackgroundRes(R.id.tv_less_type, R.drawable.tv_bg_learn);

            // Unlike mode 1, the document icon here does not switch to its reading variant while
            // playing.
            if (lecture.getFileType() == 1)
                holder.setText(R.id.tv_total_time, "时长：" + StringUtil.getVideoTime(lecture.getTime()))
                        .setImageResource(R.id.iv_lesson_type, lecture.isPlaying() ? R.drawable.ic_mp4_playing : R.drawable.ic_mp4);
            else if (lecture.getFileType() == 3)
                holder.setText(R.id.tv_total_time, String.format(context.getString(R.string.string_total_page), lecture.getFilePage() + ""))
                        .setImageResource(R.id.iv_lesson_type, R.drawable.ic_pdf);
        }

        // The state is read once, when the row is bound, and the click handler uses that snapshot.
        // A change in download state therefore only takes effect for clicks after the row is bound
        // again.
        DownloadState downloadState = DownloadManager.getInstance().getDownloadState(lecture.getLectureId());

        ((ImageView) holder.getView(R.id.iv_cache)).setOnClickListener(v -> startDownload(downloadState, v));

    }

    /**
     * 点击下载状态图标
     *
     * @param state 下载状态
     * @param view  view
     */
    private void startDownload(DownloadState state, View view) {
        // If the permission check fails, the click does nothing.
        if (!CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode015011.getCode()))
            return;
        // Only EMPTY, PRESET and ERROR can start a download. WAITING, STARTED, STOPPED and
        // FINISHED clicks are ignored.
        if (state != DownloadState.EMPTY && state != DownloadState.PRESET && state != DownloadState.ERROR)
            return;
        // The extension follows the file type: 2 is mp3, 3 is pdf, 4 is png, and anything else is
        // mp4. The name gets a leading dot, so fileName "abc" of type 3 becomes the storage path
        // plus "/.abc.pdf".
        if (lecture.getFileType() == 2)
            downloadInfo.setFileSavePath(FileUtil.getFilePath() + "/." + downloadInfo.getFileName() + ".mp3");
        else if (lecture.getFileType() == 3)
            downloadInfo.setFileSavePath(FileUtil.getFilePath() + "/." + downloadInfo.getFileName() + ".pdf");
        else if (lecture.getFileType() == 4)
            downloadInfo.setFileSavePath(FileUtil.getFilePath() + "/." + downloadInfo.getFileName() + ".png");
        else
            downloadInfo.setFileSavePath(FileUtil.getFilePath() + "/." + downloadInfo.getFileName() + ".mp4");
        // Turning off auto-rename keeps the saved file at exactly the path built above.
        downloadInfo.setAutoRename(false);
        downloadInfo.setAutoResume(true);
        // Marked finished only at progress 1 or more, matching the completion test in convert.
        downloadInfo.setLearnFinished(lecture.getProgress() >= 1);
        downloadInfo.setProgress(lecture.getProgress());

        try {
            String string = "网络已断开";
            // With no network, only the disconnected toast is shown and nothing is queued.
            if (ConnectUtil.isAvailable(context)) {
                DownloadManager.getInstance().addDownload(downloadInfo);
                // The state becomes WAITING only after addDownload returns. If addDownload throws
                // DbException, the state is left alone and no toast appears.
                downloadInfo.setState(DownloadState.WAITING);
                string = context.getString(R.string.str_add_to_down);
            }
            CommonUtils.showToast(string);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新下载状态图标
     */
    public void updateDownloadIcon(BaseViewHolder holder) {
        // Read fresh on each call, so the icon matches the manager's current state for this
        // lecture.
        DownloadState downloadState = DownloadManager.getInstance().getDownloadState(lecture.getLectureId());

        int resId;
        switch (downloadState) {
            case EMPTY:
            case PRESET:
                resId = R.drawable.ic_undown;
                break;
            case STARTED:
                // STARTED shows an animated image through Glide and returns early, skipping the
                // static setImageResource at the end.
                GlideImageLoader.displayImage(context, R.drawable.down_gif,
                        holder.getImageView(R.id.iv_cache), true);
                return;
            case FINISHED:
                resId = R.drawable.ic_down_finish;
                break;
            case STOPPED:
                resId = R.drawable.ic_down_stop;
                break;
            case ERROR:
                resId = R.drawable.ic_fail;
                break;
            case WAITING:
                resId = R.drawable.ic_download_waiting;
                break;
            // Any state not listed leaves the icon unchanged.
            default:
                return;
        }

        holder.setImageResource(R.id.iv_cache, resId);

    }


    /**
     * Partial refresh payloads are ignored. Only a full convert updates the row.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payload) {

    }

    public LecturesBean getLecture() {
        return lecture;
    }

    /**
     * Returns the shared instance that startDownload fills in and queues.
     */
    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }
}
