/*
 * Summarizes one downloaded course as a list row and opens its file list on tap. The constructor
 * folds the course's DownloadInfo list into a DownloadedInfo and reuses its fields for other data.
 * shortcut holds the course name, courseId the file count, lectureName the cover image URL.
 * progress holds the number of files marked read, and lectureId the total size in megabytes.
 * convert shows these values; a tap logs the click, then starts CachedActivity with the whole
 * list.
 */
package com.solsalor.yunque.cache.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.R;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.cache.CachedActivity;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadedInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:已下载视频层级.
 */
public class DownloadedItem implements ItemEntity{
    private DownloadedInfo downloadedInfo;
    private Context context;
    /**
     * Passed on as it is to CachedActivity as a parcelable list.
     */
    private ArrayList<DownloadInfo> downloads;


    /**
     * downloadInfos needs at least one entry, since the first supplies the name and image. An
     * empty list throws IndexOutOfBoundsException.
     */
    public DownloadedItem(Context context, int downloadId, ArrayList<DownloadInfo> downloadInfos,String filePath) {
        this.context = context;
        this.downloads = downloadInfos;
        downloadedInfo = new DownloadedInfo();
        downloadedInfo.setDownloadId(downloadId);
        downloadedInfo.setShortcut(downloads.get(0).getCourseName());//课程名
        downloadedInfo.setFilePath(filePath);
        downloadedInfo.setCourseId(downloads.size());//课程下文件数

        downloadedInfo.setLectureName(downloads.get(0).getCourseImageUrl());//课程图片
        int doing=0;
        long toatal=0;
        for (DownloadInfo item : downloads) {
            if (item.isReadStatus()){
                doing += 1;
            }
            toatal+=item.getFileLength();
        }
        downloadedInfo.setProgress(doing);//已播放的
        // Turns bytes into whole megabytes by integer division, rounding down. For example
        // 3,670,016 bytes / 1024 / 1024 = 3.5, stored as 3. Anything under 1 MiB shows 0.
        downloadedInfo.setLectureId((int) (toatal/1024/1024));//总大小(M)
    }

    /**
     * Ignores selectable and returns this for chaining.
     */
    public DownloadedItem withSelection(Selectable selectable) {

        return this;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_downloaded;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public void convert(BaseViewHolder2 holder) {

        final LinearLayout root = (LinearLayout) holder.findView(R.id.l_item);
        final ImageView downloadLogo = holder.getImageView(R.id.iv_download_logo);
        final TextView downloadShortCut = holder.getTextView(R.id.tv_download_name);
        final TextView downloadLength = holder.getTextView(R.id.tv_download_path);
        final TextView downloadInfo = holder.getTextView(R.id.tv_download_info);
        GlideImageLoader.displayImage(context, downloadedInfo.getLectureName(), R.drawable.ic_error, downloadLogo);
        holder.setText(R.id.tv_download_name,downloadedInfo.getShortcut());

        downloadLength.setText(downloadedInfo.getFilePath());
        // Shows the file count and size, for example "4个文件  3M" for four files totalling 3 MB.
        downloadInfo.setText(downloadedInfo.getCourseId()+"个文件  "+downloadedInfo.getLectureId()+"M");
        // 点击回调的执行由 BuriedAspect 织入点击埋点
        root.setOnClickListener(view -> openCachedList(view));
    }

    private void openCachedList(View view) {
        // The detail field joins two fixed codes, the download id and the course name with "#"
        // between them.
        SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "",
                "417"+"#"+"400109"+"#"+this.downloadedInfo.getDownloadId()+"#"+this.downloadedInfo.getShortcut() );
        context.startActivity(new Intent(context, CachedActivity.class)
                .putParcelableArrayListExtra("lecture_cache_list", downloads));
    }

    /**
     * Empty marker type that withSelection accepts.
     */
    public interface Selectable {

    }
}
