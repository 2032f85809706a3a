/*
 * Shows a course's chapters as an expandable list of lectures, marks the lecture being played and
 * starts lecture downloads. Chapters come from the fragment arguments in onCreate.
 * onActivityCreated builds the adapter and calls refreshData, which turns each chapter into a
 * ChapterDirectoryItem header with SectionItem children and also collects the lectures for lookup
 * by id. Both a tap on a lecture row and playLectureById pass the lecture to the
 * LectureSelectListener. The main-thread event handlers rebuild the list when the playing lecture
 * changes, redraw it when a download status changes, and lift the download block after an
 * exchange.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.ExpandableEntity;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.eventbus.ChangeLessEvent;
import com.solsalor.yunque.eventbus.DownloadStatusChangeEvent;
import com.solsalor.yunque.eventbus.ExchangeCourseEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.widget.adapter.MyExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.ex.DbException;

public class DirectoryFragment extends AbsBaseFragment
{

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Starts empty but is replaced in onCreate by the "chapters" argument, which can be null;
     * refreshData accepts null.
     */
    private List<DirectoryBean.DataBean.ChaptersBean> chapters = new ArrayList<>();
    /**
     * refreshData appends every lecture it builds here, across all chapters, and playLectureById
     * searches this list by id.
     */
    private List<LecturesBean> lectures = new ArrayList<>();
    /**
     * Stays null until onActivityCreated; refreshData treats null as "views not ready" and returns
     * early.
     */
    private List<ItemEntity> items;
    private MyExpandableAdapter adapter;
    private Context context;
    /**
     * Lecture from the latest ChangeLessEvent; refreshData uses it to set each lecture's playing
     * flag.
     */
    private LecturesBean playingLecture;
    /**
     * Earlier lecture from a ChangeLessEvent; refreshData copies its progress or completion onto
     * the matching lecture.
     */
    private LecturesBean lastLecture;

    private LectureSelectListener callback;
    private boolean isCHCCourse;
    /**
     * 1 makes refreshData copy progress rather than completion, and it sets each lecture's
     * course-required flag.
     */
    private int courseRequire;
    private DirectoryBean.DataBean.CourseBean course;
    /**
     * A value of 2 blocks downloads with a prompt to exchange the course; ExchangeCourseEvent sets
     * it to 1.
     */
    private int purchase;

    @Override
    public String getBuriedClassName() {
        return "";
    }

    /**
     * Queues one lecture for download, but only when the course is not blocked, the auth check
     * passes and the lecture is not already queued, running or finished.
     */
    private void downloadLecture(DirectoryBean.DataBean.ChaptersBean chaptersBean, LecturesBean lecturesBean) {
        DownloadState downloadState = DownloadManager.getInstance().getDownloadState(lecturesBean.getLectureId());
        DownloadInfo downloadInfo = new DownloadInfo(course, chaptersBean, lecturesBean);
        // The state and DownloadInfo are built before this check, but nothing is queued when
        // purchase is 2.
        if (purchase == 2) {
            CommonUtilsKt.INSTANCE.showToast("兑换后马上解锁课程");
            return;
        }
        // Only EMPTY, PRESET and ERROR are accepted, so a lecture that is already waiting, running
        // or finished is ignored without a message.
        if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode015011.getCode()) && (downloadState == DownloadState.EMPTY
                  || downloadState == DownloadState.PRESET
                  || downloadState == DownloadState.ERROR)) {
            // The file type picks the extension: 2 gives mp3, 3 gives pdf, 4 gives png and any
            // other value gives mp4. For example, lecture 57 of type 2 is saved as "<external
            // files dir>/.57.mp3", a name that begins with a dot.
            if (lecturesBean.getFileType() == 2) {
                downloadInfo.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + downloadInfo.getLectureId() + ".mp3");
            } else if (lecturesBean.getFileType() == 3) {
                downloadInfo.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + downloadInfo.getLectureId() + ".pdf");
            } else if (lecturesBean.getFileType() == 4) {
                downloadInfo.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + downloadInfo.getLectureId() + ".png");
            } else {
                downloadInfo.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + downloadInfo.getLectureId() + ".mp4");
            }
            downloadInfo.setAutoRename(false);
            downloadInfo.setAutoResume(true);
            // A lecture counts as read once its progress reaches 1 or more.
            downloadInfo.setReadStatus(lecturesBean.getProgress() >= 1);
            downloadInfo.setReadProgress(lecturesBean.getProgress());
            try {
                // With no network the lecture is not queued and a "network disconnected" toast is
                // shown. A DbException from queuing is only printed, and no toast appears.
                if (ConnectUtil.isAvailable(context)) {
                    DownloadManager.getInstance().addToDownload(downloadInfo);
                    downloadInfo.setState(DownloadState.WAITING);
                    CommonUtils.showToast(context.getString(R.string.mytab_download_tip));
                } else {
                    CommonUtils.showToast("网络已断开");
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    private void startDownload(DirectoryBean.DataBean.ChaptersBean chaptersBean, LecturesBean lecturesBean) {
        downloadLecture(chaptersBean, lecturesBean);
    }

    /**
     * A header click counts only when it lands on llHeaderContainer, and it toggles that chapter's
     * expansion. A lecture row click is passed to the callback when one is set.
     */
    private void onItemClick(View view, int position) {
        ItemEntity item = adapter.getData(position);

        if (item instanceof ChapterDirectoryItem && view.getId() == R.id.llHeaderContainer) {
            if (((ExpandableEntity) item).isExpanded()) {
                adapter.collapseAll(position);
            } else {
                adapter.expandAll(position);
            }
        } else if (item instanceof SectionItem && callback != null) {
            LecturesBean lecture = ((SectionItem) item).getLecture();
            callback.onLectureSelected(lecture);
        }
    }

    /**
     * Ids of 0 or below are ignored. The first lecture with a matching id is passed to the
     * callback, and nothing happens when there is no match.
     */
    public void playLectureById(int lectureId) {
        if (lectureId <= 0) {
            return;
        }
        if (lectures == null || lectures.isEmpty()) {
            return;
        }
        for (int i = 0; i < lectures.size(); i++) {
            LecturesBean lecturesBean = lectures.get(i);
            if (lecturesBean.getLectureId() == lectureId) {
                if (callback != null) {
                    callback.onLectureSelected(lecturesBean);
                }
                return;
            }
        }
    }

    /**
     * Rebuilds the whole item list from the given chapters and reapplies the playing, progress and
     * lesson-type state to each lecture.
     */
    public void refreshData(List<DirectoryBean.DataBean.ChaptersBean> chapters) {
        if (items == null) return;
        items.clear();
        if (chapters != null && chapters.size() > 0) {
            for (int i = 0; i < chapters.size(); i++) {
                DirectoryBean.DataBean.ChaptersBean chaptersBean = chapters.get(i);
                AbstractExpandableItem2 item = new ChapterDirectoryItem(context, chaptersBean, isCHCCourse);

                if (chaptersBean.getLectures() != null && chaptersBean.getLectures().size() > 0) {
                    for (int j = 0; j < chaptersBean.getLectures().size(); j++) {
                        LecturesBean lecturesBean = chaptersBean.getLectures().get(j);
                        lecturesBean.setCourseRequire(courseRequire==1);
                        lectures.add(lecturesBean);
                        // A lecture is marked as playing only when the playing lecture has exam
                        // type 1 and the same id. Every other lecture is reset to not playing.
                        if (playingLecture != null && playingLecture.getExamType() == 1 && playingLecture.getLectureId() == lecturesBean.getLectureId()) {
                            lecturesBean.setPlaying(true);
                        } else {
                            lecturesBean.setPlaying(false);
                        }
                        // The lecture must match both the file type and the id. For example,
                        // lastLecture id 12 of type 2 leaves lecture 12 of type 3 unchanged.
                        if (lastLecture != null && lastLecture.getFileType() == lecturesBean.getFileType() && lastLecture.getLectureId() == lecturesBean.getLectureId()) {
                            if(courseRequire==1) {
                                lecturesBean.setProgress(lastLecture.getProgress());
                            }else{
                                lecturesBean.setCompletion(lastLecture.getCompletion());
                            }
                        }
                        lecturesBean.setLessType(1);
                        SectionItem sectionItem = new SectionItem(context, course, chaptersBean, lecturesBean);
                        // The lambda captures this iteration's chapter and lecture, so each row's
                        // download button queues its own lecture.
                        sectionItem.setListener(() -> {
                            startDownload(chaptersBean, lecturesBean);
                        });

                        item.addSubItem(sectionItem);
                    }
                }
                items.add(item);
            }
            // The adapter is given the list only when there is at least one chapter.
            adapter.setData(items);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the view inflated earlier. It is removed from its old parent first, because a
        // view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_directory, container, false);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter and items must exist before refreshData, which returns early while items is
        // null.
        adapter = new MyExpandableAdapter();
        items = new ArrayList<>();
        mRecyclerView.setAdapter(adapter);
        refreshData(chapters);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored so that the adapter, the items and the download code can use it before views
        // exist.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads course, chapters, CHC flag, courseRequire and purchase from the arguments.
            // Missing ints default to 0.
            course = getArguments().getParcelable("courseBean");
            chapters = getArguments().getParcelableArrayList("chapters");
            isCHCCourse = getArguments().getBoolean("isCHCCourse");
            courseRequire=getArguments().getInt("courseRequire");
            purchase = getArguments().getInt("purchase");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeLessEvent event) {
        if (null == event || null == event.getLessBody()) {
            return;
        }
        playingLecture = event.getLessBody();
        // When the event has no previous lecture, the earlier lastLecture is kept.
        if (null != event.getLastLessBody()) {
            lastLecture = event.getLastLessBody();
        }
        refreshData(chapters);
    }

    public void setCallback(LectureSelectListener listener) {
        this.callback = listener;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadStatusChangeEvent event) {
        // The whole list is redrawn, so each row reads its current download state again.
        if (event.getDownloadInfo() != null && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExchangeCourseEvent event) {
        // Setting purchase to 1 lets downloadLecture queue lectures, and the redraw refreshes rows
        // that depend on it.
        purchase = 1;
        adapter.notifyDataSetChanged();
    }
}
