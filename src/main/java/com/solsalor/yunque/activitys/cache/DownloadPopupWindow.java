/*
 * Shows a full-screen bottom popup that lists a course, its chapters and their lectures as
 * selectable rows, and queues the selected lectures for download. setCourse stores the course and
 * chapters. show rebuilds the shared items list from them and from the DownloadManager records.
 * The item listeners keep the course, chapter and lecture checkboxes consistent, and each change
 * ends in updateSummary and an adapter refresh. Clicks first go through BuriedAspect closures, and
 * the button handling in onButtonClicked or dismissWindow runs inside them. The download button
 * label shows how many selected lectures are still in the PRESET state and their total size.
 */
package com.solsalor.yunque.activitys.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.cache.adapter.CacheChapterItem;
import com.solsalor.yunque.cache.adapter.CacheCourseItem;
import com.solsalor.yunque.cache.adapter.CacheLectureItem;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.chapterBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.courseBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.lectureBody;
import com.solsalor.yunque.lessonitems.ChapterBackgroundAltItem;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.xutils.ex.DbException;

/**
 * Acts as its own click listener and as the listener of every course, chapter and lecture row that
 * populateItems creates.
 */
public class DownloadPopupWindow extends PopupWindow implements View.OnClickListener, CacheLectureItem.OnSelectionChangedListener, CacheCourseItem.CourseCheckedListener, CacheChapterItem.ChapterCheckedListener {

    /**
     * Built once by initJoinPoints from the static initializer; clickJoinPoint describes onClick
     * and lambdaJoinPoint the content-area click lambda.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    private static JoinPoint.StaticPart lambdaJoinPoint;

    @Override
    public void onClick(View v) {
        try {
            // The click is not handled here: the window, view and join point go into a
            // ButtonClickClosure given to BuriedAspect.clickAfter, and the switch in
            // onButtonClicked runs when that closure runs.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspectOf = BuriedAspect.aspectOf();
            Object[] stateCopy = new Object[]{this, v, joinPoint};
            aspectOf.clickAfter(new ButtonClickClosure(stateCopy).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Applies a chapter checkbox to every lecture row with that chapter id, then lets
     * updateSelectAll settle the course checkbox: checking needs every chapter selected, while
     * unchecking clears it at once.
     */
    @Override
    public void onChapterChecked(int chapterId, boolean checked) {
        for (ItemEntity entity : items) {
            if (entity instanceof CacheLectureItem) {
                CacheLectureItem item = (CacheLectureItem) entity;
                if (chapterId == item.getLecture().getChapterId()) {
                    item.setSelected(checked);
                }
            }
        }
        updateSelectAll(checked);
    }

    /**
     * Walks all items, counting the selected lecture rows still in the PRESET state and summing
     * their file sizes. With autoStart, each such lecture is also queued in DownloadManager when
     * the network is available. Lectures in any other state are neither counted nor queued, even
     * when selected.
     */
    private void updateSummary(boolean autoStart) {
        Iterator<ItemEntity> iterator = items.iterator();
        int linuxCount = 0;
        float linuxSize = 0f;
        while (iterator.hasNext()) {
            ItemEntity item = iterator.next();
            if (item instanceof CacheLectureItem) {
                CacheLectureItem cacheLectureItem = (CacheLectureItem) item;
                if (cacheLectureItem.getState() == DownloadState.PRESET.getValue() && cacheLectureItem.isSelected()) {
                    linuxCount++;
                    linuxSize += (float) cacheLectureItem.getLecture().getFileSize();
                    if (autoStart) {
                        try {

                            // The network check and the toast and dismiss after it run once per
                            // counted lecture, so three selected lectures give three toasts. A
                            // DbException from startDownload skips that lecture's toast and
                            // dismiss, and the loop goes on.
                            if (ConnectUtil.isAvailable(context)) {
                                DownloadManager.getInstance().startDownload(new DownloadInfo(course, ((CacheLectureItem) item).getChapter(), ((CacheLectureItem) item).getLecture()), true, null);
                                CommonUtils.showToast("已在下载队列中");
                            } else {
                                CommonUtils.showToast("网络已断开");
                            }
                            DownloadPopupWindow.this.dismiss();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Only a download press with nothing counted shows this prompt; refreshes from selection
        // changes pass false.
        if (autoStart && linuxCount == 0) {
            CommonUtils.showToast("至少选择1个文件");
        }
        SpannableString format;
        if (linuxCount == 0) {
            format = new SpannableString("开始下载 未选择");
        } else {
            // The size is divided by 1024 twice before formatting. For example, two lectures of
            // 2621440 each give linuxCount 2 and 5242880 / 1024 / 1024 = 5.0 passed to
            // StringUtil.keepNum with 1.
            format = new SpannableString("开始下载 " + linuxCount + "个文件 共" + StringUtil.keepNum(linuxSize / 1024 / 1024 , 1) + "M");
        }

        // Offset 5 skips the four characters of 开始下载 and the space, so only the part after them
        // (the count and size, or 未选择) gets the FootItemTextMedium style.
        format.setSpan(new TextAppearanceSpan(context, R.style.FootItemTextMedium), 5, format.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        downloadButton.setText(format);
    }

    /**
     * Reacts to one lecture row changing. A chapter becomes selected only when every lecture with
     * its id is selected, while one deselected lecture clears both its chapter and the course row.
     */
    private void setChapterSelected(int chapterId, boolean checked) {
        if (checked) {
            // tag stays true only if no lecture of this chapter is unselected, so a chapter with
            // no lecture rows counts as fully selected.
            boolean tag = true;
            for (ItemEntity item : items) {
                if (item instanceof CacheLectureItem) {
                    CacheLectureItem lectureItem = (CacheLectureItem) item;
                    if (lectureItem.getLecture().getChapterId() == chapterId) {
                        if (!lectureItem.isSelected()) {
                            tag = false;
                        }
                    }
                }
            }
            if (tag) {
                for (ItemEntity item : items) {
                    if (item instanceof CacheChapterItem) {
                        CacheChapterItem chapterItem = (CacheChapterItem) item;
                        if (chapterId == chapterItem.getChapter().getChapterId()) {
                            ((CacheChapterItem) item).setSelected(true);
                            break;
                        }
                    }
                }
                // updateSelectAll also runs updateSummary and notifyDataSetChanged, so on this
                // path both run twice.
                updateSelectAll(true);
            }
        } else {
            for (ItemEntity item : items) {
                if (item instanceof CacheChapterItem) {
                    CacheChapterItem chapterItem = (CacheChapterItem) item;
                    if (chapterId == chapterItem.getChapter().getChapterId()) {
                        ((CacheChapterItem) item).setSelected(false);
                        updateSelectAll(false);
                        break;
                    }
                }
            }
        }

        // Recomputes the label and redraws the rows after any change, including when no chapter
        // row matched.
        updateSummary(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectionChanged(int chapterId, boolean selected) {
        setChapterSelected(chapterId, selected);
    }

    /**
     * With isChapter true, the course row is selected only when no chapter row is unselected. With
     * false, the course row is cleared without looking at the chapters.
     */
    private void updateSelectAll(boolean isChapter) {
        if (isChapter) {
            // tag ends as false at the first unselected chapter, otherwise as the state of the
            // last chapter seen. With no chapter rows it stays true and the course row gets
            // selected.
            boolean tag = true;
            for (ItemEntity entity : items) {
                if (entity instanceof CacheChapterItem) {
                    CacheChapterItem chapterItem = (CacheChapterItem) entity;
                    tag = chapterItem.isSelected();
                    if (!tag) {
                        break;
                    }
                }
            }
            if (tag) {
                for (ItemEntity entity : items) {
                    // Only the first course row is touched; populateItems adds at most one.
                    if (entity instanceof CacheCourseItem) {
                        ((CacheCourseItem) entity).setSelected(true);
                        break;
                    }
                }
            }
        } else {
            for (ItemEntity entity : items) {
                if (entity instanceof CacheCourseItem) {
                    ((CacheCourseItem) entity).setSelected(false);
                    break;
                }
            }
        }
        updateSummary(false);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onCourseChecked(boolean isChecked) {
        for (ItemEntity entity : items) {
            if (entity instanceof CacheChapterItem) {
                ((CacheChapterItem) entity).setSelected(isChecked);
            }
            if (entity instanceof CacheLectureItem) {
                ((CacheLectureItem) entity).setSelected(isChecked);
            }

        }
        updateSummary(false);

        adapter.notifyDataSetChanged();
    }

    static {
        // The join point parts must exist before any click reaches onClick or onContainerClick.
        initJoinPoints();
    }

    private static final void initJoinPoints() {
        // The signature strings describe onClick and the content-area lambda for BuriedAspect; the
        // modifier codes and trailing numbers are passed through as given.
        Factory factory = new Factory("DownloadPopupWindow.java", DownloadPopupWindow.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.cache.DownloadPopupWindow", "android.view.View", "view", "", "void"), 206);
        lambdaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$0", "com.solsalor.yunque.activitys.cache.DownloadPopupWindow", "android.view.View", "v", "", "void"), 132);
    }

    /**
     * Runs the button behaviour when the aspect runs ButtonClickClosure; the join point is not
     * used. Cancel closes the window, the download button queues the selected lectures through
     * updateSummary(true), and the cache button opens CacheActivity with the popup's context.
     * Other ids do nothing.
     */
    static final void onButtonClicked(DownloadPopupWindow window, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.cancel:
                window.dismiss();
                break;
            case R.id.btn_download:
                window.updateSummary(true);

                break;
            case R.id.btn_cache:
                Intent intent = new Intent(window.context, CacheActivity.class);
                window.context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Target of DismissClosure: closes the popup and ignores the view and the join point.
     */
    static final void dismissWindow(DownloadPopupWindow window, View v, JoinPoint joinPoint) {
        window.dismiss();
    }

    /**
     * Handles clicks on contentLayout the same way onClick handles buttons, but through
     * DismissClosure, so the popup closes when the aspect runs that closure.
     */
    private void onContainerClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(lambdaJoinPoint, this, this, v);
            BuriedAspect aspectOf = BuriedAspect.aspectOf();
            Object[] stateCopy = new Object[]{this, v, joinPoint};
            aspectOf.clickAfter(new DismissClosure(stateCopy).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    private View popupView;
    private LinearLayout contentLayout;
    private RecyclerView itemList;
    private LinearLayoutManager layoutManager;
    private ImageButton closeButton;
    private TextView cacheButton;
    private TextView downloadButton;
    /**
     * One adapter instance for the window's lifetime; populateItems replaces its data on each
     * show.
     */
    private HomeLoadMoreView adapter;
    private TextView freeSpaceText;
    private Context context;
    /**
     * Rows in display order: one course row, then for each chapter its chapter row, its lecture
     * rows and a background separator. Every selection method scans this list.
     */
    private List<ItemEntity> items;
    private courseBody course;
    /**
     * DownloadManager records for the current course, which populateItems reads to give each
     * lecture row its existing state.
     */
    private ArrayList<DownloadInfo> downloadInfos;
    /**
     * Chapters to list. They must be set through setCourse before show, since populateItems reads
     * their size.
     */
    private List<chapterBody> chapters;


    /**
     * Stores the data for the next show. Download records are fetched only for a non-null course;
     * otherwise the previous list stays.
     */
    public void setCourse(courseBody course, List<chapterBody> chapters) {
        this.course = course;
        this.chapters = chapters;
        if (this.course != null) {
            downloadInfos = DownloadManager.getInstance().getDownloadInfosByCourse(this.course.getCourseId());
        }
    }

    public DownloadPopupWindow(Context cxt) {
        // context must be stored before initView, which uses it for inflation, the spans and the
        // layout manager.
        this.context = cxt;
        initView();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        //初始化ui
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.layout_cache_download, null);
        contentLayout = popupView.findViewById(R.id.ll_content);
        itemList = popupView.findViewById(R.id.rv_item_list);
        closeButton = popupView.findViewById(R.id.cancel);
        cacheButton = popupView.findViewById(R.id.btn_cache);
        downloadButton = popupView.findViewById(R.id.btn_download);
        freeSpaceText = popupView.findViewById(R.id.cache_content);
        // Free space is read on an io scheduler and written into freeSpaceText on the main thread,
        // so that label fills in after the window is built.
        Observable.fromCallable(new Callable<String>() {

            @Override
            public String call() throws Exception {
                return FileCacheUtils.getFreeBytes();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<String>() {
            @Override
            public void accept(String string) {
                freeSpaceText.setText("可用空间" + string);
            }
        });
        cacheButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Same starting label that updateSummary produces when nothing is counted.
        SpannableString format = new SpannableString("开始下载 未选择");

        format.setSpan(new TextAppearanceSpan(context, R.style.FootItemTextMedium), 5, format.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        downloadButton.setText(format);

        // Both lists start empty, so the selection methods and updateSummary can run before the
        // first show.
        items = new ArrayList<>();
        downloadInfos = new ArrayList<>();
        //设置适配器
        adapter = new HomeLoadMoreView();
        layoutManager = new LinearLayoutManager(context);
        itemList.setLayoutManager(layoutManager);
        itemList.setAdapter(adapter);
        // The popup is full screen and focusable. Outside touches do not close it; the cancel
        // button and the content area are wired to close it.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setContentView(popupView);
        setFocusable(true);
        setOutsideTouchable(false);
        // A click inside contentLayout goes through onContainerClick rather than straight to
        // dismiss.
        contentLayout.setOnClickListener(view -> onContainerClick(view));
    }


    /**
     * Rebuilds items from scratch on each call, so selections from an earlier show are lost. With
     * no chapters the adapter gets an empty list.
     */
    private void populateItems(List<chapterBody> chapters, List<DownloadInfo> downloadInfos) {
        items.clear();

        if (chapters.size() > 0) {
            CacheCourseItem courseItem = new CacheCourseItem(context, course);
            courseItem.setListener(this);
            items.add(courseItem);
            for (chapterBody chapter : chapters) {
                CacheChapterItem chapterItem = new CacheChapterItem(context, chapter);
                chapterItem.setListener(this);
                items.add(chapterItem);
                for (lectureBody lecture : chapter.getLectures()) {
                    // A lecture without a record stays PRESET and can be selected for download. If
                    // several records share a lecture id, the last one's state wins.
                    int state = DownloadState.PRESET.getValue();
                    if (downloadInfos.size() > 0) {
                        for (DownloadInfo info : downloadInfos) {
                            if (info.getLectureId() == lecture.getLectureId()) {
                                state = info.getState().getValue();
                            }
                        }
                    }

                    CacheLectureItem lectureItem = new CacheLectureItem(context, state, chapter, lecture);
                    lectureItem.setListener(this);
                    items.add(lectureItem);

                    // A DownloadInfo is built for every lecture and given to
                    // DownloadManager.startDownload with false, whatever the row state.
                    DownloadInfo downloadInfo = new DownloadInfo(course, chapter, lecture);

                    // The file type picks the extension of a dot-prefixed name in the external
                    // files dir: 2 gives mp3, 3 pdf, 4 png, anything else mp4. Lecture id 42 of
                    // type 3 gives <dir>/.42.pdf.
                    if (lecture.getFileType() == 2) {
                        downloadInfo.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + downloadInfo.getLectureId() + ".mp3");
                    } else if (lecture.getFileType() == 3) {
                        downloadInfo.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + downloadInfo.getLectureId() + ".pdf");
                    } else if (lecture.getFileType() == 4) {
                        downloadInfo.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + downloadInfo.getLectureId() + ".png");
                    } else {
                        downloadInfo.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + downloadInfo.getLectureId() + ".mp4");
                    }
                    downloadInfo.setAutoRename(false);
                    downloadInfo.setAutoResume(true);
                    // A progress of 1.0 or more marks the lecture as read.
                    downloadInfo.setReadStatus(lecture.getProgress() >= 1.0f);
                    downloadInfo.setReadProgress(lecture.getProgress());
                    try {
                        // A DbException is printed and the remaining lectures are still processed.
                        DownloadManager.getInstance().startDownload(downloadInfo, false, null);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
                // Separator row after each chapter's lectures.
                items.add(new ChapterBackgroundAltItem(R.color.cl_smoke_white));
            }
        }
        // The adapter gets the same list object that the selection methods later change in place,
        // which is why they only call notifyDataSetChanged.
        adapter.setData(items);
    }

    /**
     * Refreshes the download records and rebuilds the rows on every call, then toggles. If hidden,
     * it shows at the given location with the bottom_dialog animation; if already showing, it
     * dismisses instead.
     */
    public void show(View parent, int gravity, int x, int y) {
        if (course != null) {
            downloadInfos = DownloadManager.getInstance().getDownloadInfosByCourse(course.getCourseId());
        }
        populateItems(chapters, downloadInfos);
        if (!isShowing()) {
            setAnimationStyle(R.style.bottom_dialog);
            showAtLocation(parent, gravity, x, y);
        } else {
            dismiss();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The declared
        // RuntimeException is never returned; callers write throw sneakyThrow(...) only so the
        // statement ends the method.
        throw (T) thrown;
    }
}
