/*
 * Renders one chapter row in the cache-selection list and lets the user tick it for caching.
 * convert fills the row, sums the chapter's lecture sizes, and asks DownloadManager which lectures
 * of the course are already started. A chapter whose every lecture appears there is drawn as
 * downloaded and ignores taps. The selected flag lives on the item, so it survives view recycling.
 * The text views come from the latest bind, so convert must run before any tap.
 */
package com.solsalor.yunque.activitys.lession2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.chapterBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.lectureBody;
import com.solsalor.yunque.utils.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 缓存选择列表中的章节条目
 */
public class ChapterItem implements MultiItem {


    private Context context;
    private chapterBody chapter;

    /**
     * Views from the most recent convert call; toggleSelected recolours these, so they must belong
     * to the row now showing this chapter.
     */
    private TextView sizeText;
    private TextView titleText;

    private ArrayList<DownloadInfo> downloadInfos;

    /**
     * convert recomputes this on every bind; only a true value after convert blocks toggling.
     */
    private boolean downloaded = true;
    private boolean selected;

    public interface ChapterSelectionListener {

        /**
         * 选中状态改变
         */
        void onSelectionChanged(int chapterId, boolean selected);
    }

    private ChapterSelectionListener listener;

    public ChapterItem(Context context, chapterBody chapter) {
        this.context = context;
        this.chapter = chapter;
    }

    /**
     * Returns this so the listener can be chained onto the constructor call.
     */
    public ChapterItem setListener(ChapterSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only updates the flag; the row shows the matching icon and colours on the next convert.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public chapterBody getChapter() {
        return chapter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cache_chapter_item2;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        LinearLayout father = helper.getView(R.id.father);
        // 标题前的编号
        TextView serText = helper.getTextView(R.id.cache_chapter_ser);

        // 视频大小
        sizeText = helper.getTextView(R.id.cache_chapter_size);

        // 视频标题
        titleText = helper.getTextView(R.id.cache_chapter_title);

        // 编号
        if (chapter.getChapterType() == 1) {
            // Only chapter type 1 gets a sequence prefix, built as a leading zero plus the
            // sequence, so sequence 3 gives "03: ".
            serText.setText("0" + chapter.getChapterSeq() + ": ");
            serText.setVisibility(View.VISIBLE);
        } else {
            serText.setVisibility(View.GONE);
        }

        // 标题
        titleText.setText(chapter.getChapterName());

        // 大小
        float size = 0;

        // Sums sizes in bytes; lectures of 3,145,728 and 2,097,152 bytes give 5,242,880, which the
        // two divisions by 1024 below turn into 5.0 megabytes before StringUtil.keepNum formats it
        // with argument 1.
        for (lectureBody lesson :
                chapter.getLectures()) {
            size += lesson.getFileSize();
        }

        sizeText.setText("共" + StringUtil.keepNum(size / 1024 / 1024, 1) + "M");

        ImageView checkImg = helper.getImageView(R.id.cache_check_img);

        // 查询目前在缓存列表里的
        downloadInfos = DownloadManager.getInstance().findStartedByCourse(chapter.getCourseId());
        // An empty lecture list makes the chapter count as not downloaded, so it stays selectable;
        // otherwise it starts as downloaded and the loop below can only clear it.
        downloaded = !chapter.getLectures().isEmpty();

        for (lectureBody lesson :
                chapter.getLectures()) {
            boolean has = false;
            for (DownloadInfo info :
                    downloadInfos) {
                // Lectures are matched to started downloads of the same course by lecture id
                // alone.
                if (info.getLectureId() == lesson.getLectureId()) {
                    has = true;
                }
            }
            // Any lecture not yet cached leaves the chapter selectable.
            if (!has) {
                downloaded = false;
            }
        }
        // A downloaded chapter shows the loaded icon whatever the selected flag says; only
        // undownloaded chapters reflect selection, with the size text turned green when selected.
        if (downloaded) {
            // 已下载
            checkImg.setBackgroundResource(R.drawable.ic_caceh_loaded);
            titleText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            sizeText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
        } else {
            // 未下载，可以选择
            if (selected) {
                // 已选择
                checkImg.setBackgroundResource(R.drawable.icon_selected);
                titleText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
                sizeText.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));
            } else {
                checkImg.setBackgroundResource(R.drawable.icon_select_un);
                titleText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
                sizeText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            }
        }

        // The handler captures this bind's check image, so a tap redraws the image of the row it
        // was set on.
        father.setOnClickListener(v -> {
            toggleSelected(checkImg, v);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> args) {

    }

    private void toggleSelected(ImageView imageView, View view) {
        // Downloaded chapters neither change state nor notify the listener.
        if (downloaded) {
            return;
        }
        if (selected) {
            selected = false;
            imageView.setBackgroundResource(R.drawable.icon_select_un);
            titleText.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            sizeText.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
        } else {
            // 选中该章节
            selected = true;
            imageView.setBackgroundResource(R.drawable.icon_selected);
            titleText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            sizeText.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));
        }
        // The listener receives the state after the flip, so a first tap on an unselected chapter
        // reports true together with the chapter id.
        if (listener != null) {
            listener.onSelectionChanged(chapter.getChapterId(), selected);
        }
    }
}
