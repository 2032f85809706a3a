/*
 * Fetches a course outline and shows it as a selectable tree for adding lectures to the download
 * queue. The outline response becomes one flat item list: a course item, then for each chapter a
 * chapter item, its lecture items and a separator. Each lecture's state comes from the existing
 * download records for the course. The item listeners drive the selection cascade. A lecture
 * toggle can complete or break its chapter, which can change the course checkbox, and a course or
 * chapter check pushes down to the lectures. After every change the button label is recounted, and
 * a click queues the selected lectures. Download events reload the records and rebuild the list.
 */
package com.solsalor.yunque.activitys.cache;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.getOutline.GetOutlineRequest;
import com.torvoza.getOutline.GetOutlineService;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.cache.adapter.CacheChapterItem;
import com.solsalor.yunque.cache.adapter.CacheCourseItem;
import com.solsalor.yunque.cache.adapter.CacheLectureItem;
import com.solsalor.yunque.lessonitems.ChapterBackgroundAltItem;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.cacheBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.chapterBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.courseBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.lectureBody;
import com.solsalor.yunque.eventbus.DownloadStatusChangeEvent;
import com.solsalor.yunque.eventbus.downloadChangeEvent;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.ex.DbException;

/**
 * 组装数据 更新页面
 * 操作列表 触发开始下载
 */
public class CacheMoreActivity extends AbsContentActivity implements CacheLectureItem.OnSelectionChangedListener, CacheCourseItem.CourseCheckedListener, CacheChapterItem.ChapterCheckedListener, View.OnClickListener {

    
    private TitleBar titleBar;
    private HomeLoadMoreView adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Flat list that the adapter shows. Every selection walk and recount scans it in order.
     */
    private List<ItemEntity> items;
    /**
     * Existing download records for this course. They are used only to give each lecture item its
     * current state, and the list stays empty when no course id was passed.
     */
    private ArrayList<DownloadInfo> downloadInfos;
    private RecyclerView recyclerView;
    private int courseId;
    private TextView downloadButton;
    /**
     * Course from the last outline response. Every DownloadInfo queued from this screen is
     * attached to it.
     */
    private courseBody course;
    cacheBody cache;

    @Override
    protected void initTitleBar() {
        
        titleBar.setMidText("添加更多下载");
        titleBar.setLeftAreaClickListener(v -> finish());
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_more_cache);
        titleBar = findViewById(R.id.titleBar);
        // Defaults to 0 when the extra is missing. A value of 0 skips the lookup of existing
        // downloads but is still sent as the outline id.
        courseId = getIntent().getIntExtra("course_id", 0);
        recyclerView = (RecyclerView) findViewById(R.id.scroll_view);
        downloadButton = (TextView) findViewById(R.id.tv_download);
        SpannableString sp = new SpannableString("开始下载 未选择");
        // Index 5 is just past "开始下载 ", so only the status text after the space is scaled down.
        sp.setSpan(new RelativeSizeSpan(0.7f), 5, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        downloadButton.setText(sp);
        items = new ArrayList<>();
        downloadInfos = new ArrayList<>();
        adapter = new HomeLoadMoreView();
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (courseId != 0)
            downloadInfos = DownloadManager.getInstance().getDownloadInfosByCourse(courseId);
        // Items are built only in the outline callback, so the list stays empty until the response
        // arrives.
        loadOutline();
    }

    @Override
    protected void registerEvents() {
        downloadButton.setOnClickListener(this);
    }

    @Override
    public void onSelectionChanged(int chapterId, boolean isSelected) {
        
        // A lecture toggle may complete or break its chapter's selection, and that may in turn
        // change the course checkbox.
        setChapterSelected(chapterId, isSelected);
    }

    // Refreshes the download button summary; when start is true, queues the selected lectures instead.
    private void startDownloads(boolean start) {
        
        int lectureCount = 0;
        float totalSize = 0;
        for (ItemEntity itemEntity : items) {
            if (itemEntity instanceof CacheLectureItem) {
                // Only selected lectures still in the PRESET state count. A lecture that already
                // has a download state is skipped even when a chapter or course check selected it.
                if (((CacheLectureItem) itemEntity).getState() == DownloadState.PRESET.getValue() && ((CacheLectureItem) itemEntity).isSelected()) {
                    lectureCount++;
                    // Sizes are summed here and divided by 1024 twice below. For example, two
                    // lectures of 1,572,864 each give 3,145,728 / 1024 / 1024 = 3.0 before keepNum
                    // formatting.
                    totalSize += (float) ((CacheLectureItem) itemEntity).getLecture().getFileSize();

                    if (start) {
                        try {
                            // This call passes true, while buildItems registers every lecture with
                            // false. A DbException is only printed, the loop goes on and the
                            // lecture is still counted, and a toast is shown for each lecture
                            // queued.
                            DownloadManager.getInstance().startDownload(new DownloadInfo(course, ((CacheLectureItem) itemEntity).getChapter(), ((CacheLectureItem) itemEntity).getLecture()), true, null);
                            CommonUtils.showToast("已加入下载队列");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // In start mode the label is not refreshed. With nothing selected the user stays here and
        // sees a toast; otherwise the queue screen opens and this one closes.
        if (start) {
            if (lectureCount == 0)
                CommonUtils.showToast("至少选择1个文件");
            else {
                startActivity(new Intent(CacheMoreActivity.this, CachingActivity.class));
                finish();
            }
            return;
        }
        SpannableString sp;
        if (lectureCount == 0) {
            sp = new SpannableString("开始下载 未选择");
        } else {
            sp = new SpannableString("开始下载 " + lectureCount + "个文件 共" + StringUtil.keepNum(totalSize / 1024 / 1024, 1) + "M");
        }
        // Same span start as the first label in installViews, but with a 0.5 scale.
        sp.setSpan(new RelativeSizeSpan(0.5f), 5, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        downloadButton.setText(sp);
    }

    private void setChapterSelected(int chapterId, boolean isSelected) {
        
        // Selecting a lecture marks its chapter only when every lecture item of that chapter is
        // selected. Deselecting one always unmarks both the chapter and the course.
        if (isSelected) {
            boolean allSelected = true;
            for (ItemEntity item : items) {
                if (item instanceof CacheLectureItem)
                    if (((CacheLectureItem) item).getLecture().getChapterId() == chapterId) {
                        if (!((CacheLectureItem) item).isSelected()) {
                            allSelected = false;
                        }
                    }
            }
            if (allSelected) {
                for (ItemEntity itemEntity : items) {
                    if (itemEntity instanceof CacheChapterItem) {
                        if (((CacheChapterItem) itemEntity).getChapter().getChapterId() == chapterId) {
                            ((CacheChapterItem) itemEntity).setSelected(true);
                            break;
                        }
                    }
                }
                // updateSelectAll then decides whether the course item becomes selected as well.
                updateSelectAll(true);
            }
        } else {
            for (ItemEntity itemEntity : items) {
                if (itemEntity instanceof CacheChapterItem) {
                    if (chapterId == ((CacheChapterItem) itemEntity).getChapter().getChapterId()) {
                        ((CacheChapterItem) itemEntity).setSelected(false);
                        updateSelectAll(false);
                        break;
                    }
                }
            }
        }
        // Refreshes the label and the list even when no chapter changed state, for example when
        // one of several lectures is selected.
        startDownloads(false);
        adapter.notifyDataSetChanged();
    }
    
    private void updateSelectAll(boolean isSelected) {
        
        // The course item is selected only when every chapter item is selected. The loop stops at
        // the first unselected chapter, and with no chapter items the flag stays true.
        if (isSelected) {
            boolean allSelected = true;
            for (ItemEntity item : items) {
                if (item instanceof CacheChapterItem) {
                    allSelected = ((CacheChapterItem) item).isSelected();
                    if (!allSelected) {
                        break;
                    }
                }
            }
            if (allSelected) {
                for (ItemEntity item : items) {
                    if (item instanceof CacheCourseItem) {
                        ((CacheCourseItem) item).setSelected(true);
                        break;
                    }
                }
            }
        } else {
            // Any deselection clears the course item. Only the first course item is touched, and
            // buildItems adds one.
            for (ItemEntity item : items) {
                if (item instanceof CacheCourseItem) {
                    ((CacheCourseItem) item).setSelected(false);
                    break;
                }
            }
        }
        startDownloads(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseChecked(boolean isSelected) {
        
        // Sets every chapter and lecture regardless of download state. startDownloads still counts
        // only PRESET lectures.
        for (ItemEntity item : items) {
            if (item instanceof CacheChapterItem) {
                ((CacheChapterItem) item).setSelected(isSelected);
            }
            if (item instanceof CacheLectureItem) {
                ((CacheLectureItem) item).setSelected(isSelected);
            }
        }
        startDownloads(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChapterChecked(int chapterId, boolean isSelected) {
        
        // Lectures are matched by their own chapter id. updateSelectAll then settles the course
        // item and refreshes the label and the list.
        for (ItemEntity item : items) {
            if (item instanceof CacheLectureItem)
                if (chapterId == ((CacheLectureItem) item).getLecture().getChapterId()) {
                    ((CacheLectureItem) item).setSelected(isSelected);
                }
        }
        updateSelectAll(isSelected);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_download) {
            startDownloads(true);
        }
    }

    private void loadOutline() {
        
        GetOutlineRequest request = new GetOutlineRequest();
        request.setId(courseId);
        
        BaseService service  = new GetOutlineService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        // Only the success callback is set. The response's course and chapters replace the whole
        // list.
        service.setListener(new HttpCallBack<cacheBody>() {
            @Override
            public void onResponse(cacheBody data) {
                buildItems(data.getCourse(), data.getChapters());
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void buildItems(courseBody courseBody, List<chapterBody> data) {
        
        // Kept so that later queueing in startDownloads uses the same course the records here were
        // built with.
        this.course = courseBody;
        items.clear();
        // An empty chapter list leaves items empty, so the adapter gets no rows at all, not even a
        // course item.
        if (data.size() > 0) {
            CacheCourseItem cacheCourseItem = new CacheCourseItem(mContext, course);
            cacheCourseItem.setListener(this);
            items.add(cacheCourseItem);
            for (chapterBody chapterBody : data) {
                CacheChapterItem cacheChapterItem = new CacheChapterItem(mContext, chapterBody);
                cacheChapterItem.setListener(this);
                items.add(cacheChapterItem);
                for (lectureBody lectureBody : chapterBody.getLectures()) {
                    // Only lectures with exam type 1 are listed. A chapter whose lectures all fail
                    // this check still gets its chapter item and separator.
                    if (lectureBody.getExamType() == 1) {
                        int state = DownloadState.PRESET.getValue();
                        // The default PRESET is replaced by the state of a matching download
                        // record. If several records share the lecture id, the last one wins.
                        if (downloadInfos.size() > 0) {
                            for (DownloadInfo info : downloadInfos) {
                                if (info.getLectureId() == lectureBody.getLectureId()) {
                                    state = info.getState().getValue();
                                }
                            }
                        }

                        CacheLectureItem lectureItem = new CacheLectureItem(mContext, state, chapterBody, lectureBody);
                        lectureItem.setListener(this);
                        items.add(lectureItem);
                        DownloadInfo info = new DownloadInfo(course, chapterBody, lectureBody);
                        // The file name is a dot, the lecture id and an extension chosen by file
                        // type. For example, lecture 57 with type 3 gets "<external files
                        // dir>/.57.pdf", the same name CachePDFActivity looks up.
                        if (lectureBody.getFileType() == 2) {
                            info.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + info.getLectureId() + ".mp3");
                        } else if (lectureBody.getFileType() == 3){
                            info.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + info.getLectureId() + ".pdf");
                        } else if (lectureBody.getFileType() == 4) {
                            info.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + info.getLectureId() + ".png");
                        } else {
                            info.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + info.getLectureId() + ".mp4");
                        }
                        info.setAutoRename(false);
                        info.setAutoResume(true);
                        // A progress of 1.0 or more counts as read.
                        info.setReadStatus(lectureBody.getProgress() >= 1.0f);
                        info.setReadProgress(lectureBody.getProgress());
                        try {
                            // Every listed lecture is registered with the false flag on each
                            // rebuild, not only the selected ones.
                            DownloadManager.getInstance().startDownload(info, false, null);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Separator row after each chapter's lectures.
                items.add(new ChapterBackgroundAltItem(com.netease.nim.uikit.R.color.cl_smoke_white));
            }
        }
        adapter.setData(items);
    }

    @Subscribe
    public void onEventMainThread(downloadChangeEvent eventBean) {
        
        // Reloads the records and rebuilds, which replaces every item object, so any selection
        // held by the old items goes with them.
        if (courseId != 0)
            downloadInfos = DownloadManager.getInstance().getDownloadInfosByCourse(courseId);
        if (cache != null) 
            buildItems(cache.getCourse(), cache.getChapters());
        else 
            loadOutline();
    }

    @Subscribe
    public void onEventMainThread(DownloadStatusChangeEvent eventBean) {
        
        // Same refresh as the handler above: rebuild from cache when it is set, otherwise fetch
        // the outline again.
        if (courseId != 0)
            downloadInfos = DownloadManager.getInstance().getDownloadInfosByCourse(courseId);
        if (cache != null)
            buildItems(cache.getCourse(), cache.getChapters());
        else
            loadOutline();
    }
}
