/*
 * Lists a course's chapters and their lectures in an expandable RecyclerView and reacts to taps on
 * them. On the first visible load it fetches the course directory as JSON, and bindChapters turns
 * each chapter into a ChapterItem holding one CourseLectureItem per lecture. A LectureChangeEvent
 * records the playing lecture and rebuilds the list from the stored directory so that lecture is
 * flagged. Taps on type 1 lectures go to the LectureSelectListener, while type 3 lectures open a
 * PDF reader or loader activity depending on whether the file is already stored locally.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalor.constants.Contant;
import com.solsalor.recycleview.ExpandableItem;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.scanpdf.LoadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.ReadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.pdfBody;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.event.LectureChangeEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.file.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseResourcesFragment extends AbsBaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    private Context context;
    private DirectoryBean directory;
    private DirectoryBean.DataBean.CourseBean courseBean;
    private LecturesBean playingLecture;
    private HeaderItem adapter;
    /**
     * Reused list that bindChapters clears and refills on every rebuild.
     */
    private List<MultiItem> chapterItems;
    /**
     * Set through setListener; while it is null, taps on lectures of any type do nothing.
     */
    private LectureSelectListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseBean=getArguments().getParcelable("courseBean");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_course_resource, container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Binding runs on every call, including when rootView is reused, so mRecyclerView always
        // points into the returned view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HeaderItem(2);
        adapter.setEmptyLayout(R.layout.layout_course_resource_empty);
        mRecyclerView.setAdapter(adapter);

        chapterItems = new ArrayList<>();
        adapter.setOnItemClickListener((view, position) -> {
            MultiItem multiItem = adapter.getData(position);
            // Only a tap on the chapter header view toggles the chapter: expanded chapters
            // collapse, collapsed ones expand.
            if (multiItem instanceof ChapterItem && view.getId() == R.id.chapter_item_father) {
                if (((ExpandableItem) multiItem).isExpanded()) {
                    adapter.collapseAll(position);
                } else {
                    adapter.expandAll(position);
                }
            } else if (multiItem instanceof CourseLectureItem) {
                // Both lecture branches sit behind this check, so the type 3 branch also needs a
                // listener even though it does not call it.
                if(listener!=null) {
                    if (((CourseLectureItem) multiItem).getLecture().getFileType() == 1) {
                        //登记当前播放的课程
                        listener.onLectureSelected(((CourseLectureItem) multiItem).getLecture());
                    } else if (((CourseLectureItem) multiItem).getLecture().getFileType() == 3) {
                        // Type 3 lectures need auth code 015017 and a non-empty mobile number on
                        // the user; if either check fails the tap does nothing.
                        if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode015017.getCode())) {
                            pdfBody pdfBody = new pdfBody(((CourseLectureItem) multiItem).getLecture());
                            if (!StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile())) {
                                DownloadInfo downloadFile = ((CourseLectureItem) multiItem).getDownloadInfo();
                                // The local name is "." + lectureId + ".pdf", so lecture 42 gives
                                // ".42.pdf"; an existing file opens ReadPDFActivity, otherwise
                                // LoadPDFActivity, both with the same pdf_body and download_info
                                // extras.
                                if (FileUtil.isFileExist("." + ((CourseLectureItem) multiItem).getLecture().getLectureId() + ".pdf")) {
                                    context.startActivity(new Intent(context, ReadPDFActivity.class).putExtra("pdf_body", pdfBody).putExtra("download_info", downloadFile));
                                } else {
                                    context.startActivity(new Intent(context, LoadPDFActivity.class).putExtra("pdf_body", pdfBody).putExtra("download_info", downloadFile));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Loads once, on a visible change while loadFlag is set; without a courseBean argument
        // nothing is requested.
        if(isVisible&&loadFlag&&isAdded()){
            if(courseBean!=null) {
                loadResources(courseBean.getCourseId());
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(LectureChangeEvent event) {
        if(event!=null&&event.getLecture()!=null){
            // The playing lecture is always recorded, but the list is rebuilt only if a directory
            // has loaded; otherwise the next bindChapters uses it.
            this.playingLecture=event.getLecture();
            if(directory!=null&&directory.getData()!=null){
                bindChapters(directory.getData().getChapters());
            }
        }
    }

    private void loadResources(final int courseId) {
        // Progress shows only for the first load with a connection; onResourcesResponse dismisses
        // it under the same loadFlag condition.
        if (loadFlag && ConnectUtil.isAvailable(context)) {
            ((AbsContentActivity) context).showProgress(getResources().getString(R.string.wating));
        }
        // For courseId 7 this requests Contant.scContentsUrl + "courses/7/resources" with an empty
        // body.
        String url = "courses/" + courseId + "/resources";
        // 0 为 GET 请求
        com.android.volley.a.a_2.getInstance().sendJsonRequest(0,
                Contant.scContentsUrl + url,
                "",
                response -> onResourcesResponse(response));
    }

    // 请求课程目录的回调
    private void onResourcesResponse(String response) {
        // The first response clears loadFlag, so later visibility changes do not load again.
        if(loadFlag) {
            ((AbsContentActivity) context).dismissDialog();
            loadFlag = false;
        }
        // A response that parses to null replaces any earlier directory, so later
        // LectureChangeEvents no longer rebuild the list.
        directory = com.android.volley.a.a_2.getInstance().fromJson(response, DirectoryBean.class);
        if (directory != null) {
            // Only code "000000" binds the chapters. Other codes show the server message in a dialog.
            if (directory.getCode().equals("000000")) {
                bindChapters(directory.getData().getChapters());
            } else {
                ((AbsContentActivity) context).showBaseDialog(directory.getMessage(), Integer.parseInt(directory.getCode()), "");
            }
        }
    }

    private void bindChapters(List<DirectoryBean.DataBean.ChaptersBean> chaptersBeans) {
        // The shared list is emptied first so a rebuild after LectureChangeEvent does not append
        // duplicates.
        chapterItems.clear();
        if (chaptersBeans != null && chaptersBeans.size() > 0) {
            for (int i = 0; i < chaptersBeans.size(); i++) {
                DirectoryBean.DataBean.ChaptersBean chaptersBean = chaptersBeans.get(i);
                ChapterItem chapterItem = new ChapterItem(context, chaptersBean, 2,false);
                //添加子项
                if (chaptersBean.getLectures() != null && chaptersBean.getLectures().size() > 0) {
                    for (int j = 0; j < chaptersBean.getLectures().size(); j++) {
                        LecturesBean lecturesBean = (LecturesBean) chaptersBean.getLectures().get(j);
                        // Playing flags are rewritten only once a playing lecture is known,
                        // matched by lecture id; before that each lecture keeps the flag it came
                        // with.
                        if(playingLecture!=null){
                            if(playingLecture.getLectureId()==lecturesBean.getLectureId()){
                                lecturesBean.setPlaying(true);
                            }else {
                                lecturesBean.setPlaying(false);
                            }
                        }
                        // Every lecture gets lesson type 2 and the last-player flag, whatever its
                        // playing state.
                        lecturesBean.setLessType(2);
                        lecturesBean.setLastPlayer(true);
                        CourseLectureItem courseLectureItem = new CourseLectureItem(context, courseBean, chaptersBean,lecturesBean,2);
                        chapterItem.addItem(courseLectureItem);
                    }
                }
                chapterItems.add(chapterItem);
            }
            // The adapter gets data only when at least one chapter exists; a null or empty list
            // clears chapterItems without a setData call.
            adapter.setData(chapterItems);
        }
    }

    /**
     * Must be called for lecture taps to have any effect.
     */
    public void setListener(LectureSelectListener listener){
        this.listener=listener;
    }

}
