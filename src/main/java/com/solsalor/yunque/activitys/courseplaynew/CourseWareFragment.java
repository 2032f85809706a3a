/*
 * Shows a lecture's courseware as a PDF, downloading the file into the app's external files
 * directory when no cached copy exists. The lecture is picked in onCreate from the fragment
 * arguments or later by a ChangeLessEvent, and loadLecture first runs lazily when the fragment
 * becomes visible. File type 1 first asks the server for the resource URL, while file type 3 uses
 * the lecture's own URL, and both need write-storage permission before loadDocument runs. Page
 * callbacks from the PDF view update the page label, the progress text and the listener. When
 * hidePpt is set, the first render is blurred under a lock overlay.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.Notifier;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.entity.transcode.yunquegetsrcinfo.PdfBean;
import com.solsalor.yunque.eventbus.ChangeLessEvent;
import com.solsalor.yunque.eventbus.ExchangeCourseEvent;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.zhouwei.blurlibrary.EasyBlur;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import com.lzy.okhttputils.request.BaseRequest;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

public class CourseWareFragment extends AbsBaseFragment implements OnPageChangeListener, OnPageScrollListener, OnRenderListener {

    /**
     * isExchange picks the lock icon's toast; hidePpt, if still true at first render, blurs the
     * document and shows the lock overlay; both come from the fragment arguments.
     */
    private boolean isExchange;
    private CourseWareListener listener;
    private boolean hidePpt;

    /**
     * Host callbacks: the read-complete click, and the 1-based page number on every page change or
     * scroll.
     */
    public interface CourseWareListener {
        void onReadCompleteClicked();

        void onPageProgress(int currentPage);
    }

    @BindView(2131299112)
    PDFView showPdf;
    @BindView(R.id.read_complete)
    TextView readComplete;
    @BindView(2131297903)
    FrameLayout layoutPdf;
    @BindView(2131297180)
    LinearLayout mEmptyLayout;
    @BindView(R.id.empty_text)
    TextView mEmptyText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(2131300053)
    TextView tvPage;
    @BindView(2131297665)
    ImageView mIvBlur;
    @BindView(2131298877)
    RelativeLayout mRlLock;
    @BindView(R.id.iv_lock)
    ImageView mIvLock;


    private PdfBean pdfBean;
    private LecturesBean lecture;
    private int lectureId;
    /**
     * readMode is 1 for file type 1 (read-complete button hidden) and 2 for file type 3 (button
     * shown near the end); lastPage is 1-based and comes from the lecture.
     */
    private int readMode;
    private String resourceUrl;
    private String docName;
    private int lastPage;
    private Context context;
    static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * An empty or null URL does nothing. The cached name is a dot plus StringUtil.getDocName of
     * the last URL segment, and the same name is rebuilt in showPdfFile's callers, onError and
     * onResponse, so all must stay in step.
     */
    private void loadDocument() {

        if (TextUtils.isEmpty(resourceUrl)) {
            return;
        }
        // Takes the text after the last slash: a URL ending in /docs/intro.pdf gives intro.pdf;
        // with no slash, lastIndexOf returns -1, so the whole string is kept.
        docName = resourceUrl.substring(resourceUrl.lastIndexOf("/") + 1, resourceUrl.length());
        if (FileCacheUtils.isFileExist("." + StringUtil.getDocName(docName))) {
            showPdfFile("." + StringUtil.getDocName(docName));
        } else {
            BaseRequest download = com.lzy.okhttputils.OkHttpUtils.get(resourceUrl);
            // The tag lets onDestroy cancel this download.
            download.tag(this);
            ((com.lzy.okhttputils.request.GetRequest) download).execute(new DownloadCallback(FileCacheUtils.getExternalFilesDir(null), "." + StringUtil.getDocName(docName)));
        }

    }

    /**
     * Declared to throw Exception so it can act as the RxJava consumer in onCreate; a null
     * lecturesBean fails on getLectureId.
     */
    private void setLecture(LecturesBean lecturesBean) throws Exception {
        this.lecture = lecturesBean;
        lectureId = lecture.getLectureId();
    }

    /**
     * Handles the JSON reply for file type 1: dismisses the progress dialog if loadFlag was set,
     * then on code "000000" takes the resource's pathUrl and loads it once storage permission is
     * held; any other code shows the server message in a dialog, and a null pdfBean is ignored.
     */
    private void onResourceResponse(String response) {
        if (loadFlag) {
            ((AbsContentActivity) context).dismissDialog();
            loadFlag = false;
        }
        pdfBean = com.android.volley.p.c.getInstance().fromJson(response, PdfBean.class);
        if (pdfBean != null) {
            if (pdfBean.getCode().equals("000000")) {
                if (pdfBean.getData().getResource()!=null) {
                    resourceUrl = pdfBean.getData().getResource().getPathUrl();
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        loadDocument();
                    } else {
                        if (getActivity() != null) {
                            // The result comes back through onRequestPermissionsResult; a grant
                            // calls loadDocument.
                            MPermissions.requestPermissions(this, 2, storagePermissions);
                        }
                    }
                }else{
                    // No resource attached: show the empty state and hide the lock overlay so it
                    // does not cover it.
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    layoutPdf.setVisibility(View.GONE);
                    if (mRlLock.getVisibility()==View.VISIBLE){
                        mRlLock.setVisibility(View.GONE);
                    }
                }
            } else {
                ((AbsContentActivity) context).showBaseDialog(pdfBean.getMessage(), pdfBean.getCode(), "");
            }
        }

    }

    /**
     * Builds the contents base URL plus lectures/{id}/resource, so id 42 ends in
     * lectures/42/resource; the progress dialog shows only while loadFlag is set and a network is
     * available.
     */
    private void requestResource(int lectureid) {
        if (loadFlag) {
            if (ConnectUtil.isAvailable(context)) {
                ((AbsContentActivity) context).showProgress("请稍候...");
            }
        }
        String format = Contant.scContentsUrl + "lectures/" + lectureid + "/resource";
        com.android.volley.p.c.getInstance().sendJsonRequest(0, format, "", response -> onResourceResponse(response));
    }

    public void setListener(CourseWareListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing unless the file exists and the view is bound. readMode sets the read-complete
     * button's first visibility, and defaultPage turns the 1-based lastPage into a 0-based index,
     * so lastPage 5 opens at index 4.
     */
    public void showPdfFile(String pdfName) {

        File pdfFile = new File(FileCacheUtils.getExternalFilesDir(null), pdfName);
        if (pdfFile.exists() && showPdf != null) {
            if (readMode == 1) {
                readComplete.setVisibility(View.GONE);
            } else if (readMode == 2) {
                readComplete.setVisibility(View.VISIBLE);
            }
            mEmptyLayout.setVisibility(View.GONE);
            layoutPdf.setVisibility(View.VISIBLE);
            showPdf.fromFile(pdfFile)
                    .defaultPage(lastPage - 1)
                    .enableSwipe(true)
                    .onRender(this)
                    .onPageChange(this)
                    .onPageScroll(this)
                    .spacing(120)
                    .load();
        }

    }


    /**
     * Needs lecture to be set; a fileType other than 1 or 3 loads nothing.
     */
    public void loadLecture() {
        lastPage = lecture.getLastPage();
        switch (lecture.getFileType()) {
            case 1:
                readMode = 1;
                requestResource(lectureId);
                break;

            case 3:
                // This path makes no server request, so loadFlag is cleared here instead of in
                // onResourceResponse.
                loadFlag = false;
                readMode = 2;
                resourceUrl = lecture.getPathUrl();
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    loadDocument();
                } else {
                    if (getActivity() != null) {
                        MPermissions.requestPermissions(this, 2, storagePermissions);
                    }
                }
                break;

        }
    }

    /**
     * Touches the fragment's views directly, so it relies on onDestroy cancelling the tagged
     * request.
     */
    public class DownloadCallback extends com.lzy.okhttputils.callback.FileCallback {

        /**
         * @param destFileDir    destFileDir 需要保存到的文件夹
         * @param destFileName 保存的文件名
         */
        public DownloadCallback(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }

        @Override
        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            progressBar.setVisibility(View.VISIBLE);
        }


        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            super.onError(isFromCache, call, response, e);
            progressBar.setVisibility(View.GONE);
            if (mEmptyText != null && mEmptyLayout != null) {
                mEmptyText.setText("文档加载失败");
                mEmptyLayout.setVisibility(View.VISIBLE);
                layoutPdf.setVisibility(View.GONE);
                // Removes any partial file, since loadDocument treats an existing file as a
                // complete cached copy.
                if (FileCacheUtils.isFileExist("." + StringUtil.getDocName(docName))) {
                    FileCacheUtils.deleteFile("." + StringUtil.getDocName(docName));
                }
            }

        }

        @Override
        public void onBefore(BaseRequest request) {

        }

        @Override
        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
            progressBar.setVisibility(View.GONE);
            // Rebuilds the same cached name so showPdfFile finds the saved file.
            showPdfFile("." + StringUtil.getDocName(docName));
        }
    }

    /**
     * 获取整个View缩略图
     */
    public Bitmap captureView(View view) {
        // Bitmap.createBitmap throws for a zero width or height, so the view must already be laid
        // out; the bitmap has the view's pixel size in ARGB_8888.
        int width = view.getWidth();
        int height = view.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }


    @Override
    public void onAttach(Context context) {
        // Kept for the casts to AbsContentActivity that show and dismiss dialogs, so the host must
        // be one for those calls.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hidePpt = getArguments().getBoolean("hidePpt");
            isExchange = getArguments().getBoolean("isExchange");
            DirectoryBean.DataBean data = getArguments().getParcelable("course_data");
            DirectoryBean.DataBean.LastLectureBean lastLectureBean = data.getLastLecture();
            // With a lastLecture, chapters are filtered by its chapter id, flattened into lectures
            // and matched by lecture id; with no match lecture stays null. Without one, the first
            // lecture of the first chapter is used, which needs both lists non-empty.
            if (data.getChapters() != null) {
                if (lastLectureBean != null) {
                    // No scheduler is given, so the chain runs synchronously and lecture is set
                    // before onCreate returns.
                    Observable.fromIterable(data.getChapters())
                            .filter(chaptersBean -> chaptersBean.getChapterId() == lastLectureBean.getChapterId()
                                    && chaptersBean.getLectures() != null)
                            .flatMap(chaptersBean -> Observable.fromIterable(chaptersBean.getLectures()))
                            .filter(lecturesBean1 -> lecturesBean1.getLectureId() == lastLectureBean.getLectureId())
                            .subscribe(this::setLecture);
                } else {
                    lecture = data.getChapters().get(0).getLectures().get(0);
                    lectureId = lecture.getLectureId();
                }

            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is reused across view recreation; it is first detached because a view that has
        // a parent cannot be added again. ButterKnife rebinds on every call.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_lcm_course, container, false);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @OnClick({R.id.read_complete, R.id.iv_lock})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.read_complete:
                if (listener != null) {
                    listener.onReadCompleteClicked();
                }
                break;
            case R.id.iv_lock:
                if (isExchange){
                    CommonUtilsKt.INSTANCE.showToast("兑换后可查看课件");
                }else {
                    CommonUtilsKt.INSTANCE.showToast("购买后可查看课件");
                }

                break;
        }
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // First load runs once: when visible, attached and loadFlag is set. With lectureId 0 it
        // returns with loadFlag still set, so a later visibility change can retry.
        if (isVisible && loadFlag && isAdded()) {
            if (lectureId == 0) {
                return;
            } else {
                loadFlag = false;
                loadLecture();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels downloads tagged in loadDocument so DownloadCallback does not reach views after
        // destruction; recycle frees the PDF view's resources.
        com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(this);
        if (showPdf != null) {
            showPdf.recycle();
        }
    }

    @Override
    public String getBuriedClassName() {
        return "";
    }

    @Subscribe
    public void onEventMainThread(ChangeLessEvent changeLessEvent) {
        // Reloads at once only if the first load has already run (loadFlag false) and a network is
        // up; otherwise the lazy first load picks up the new lecture.
        if (changeLessEvent != null && changeLessEvent.getLessBody() != null) {
            lecture = changeLessEvent.getLessBody();
            lectureId = lecture.getLectureId();
            if (!loadFlag && ConnectUtil.isAvailable(context)) {
                loadLecture();
            }
        }

    }

    @Subscribe
    public void onEventMainThread(ExchangeCourseEvent courseEvent) {
        // Clearing hidePpt keeps later first renders from blurring; the overlay is hidden at once.
        hidePpt = false;
        if (mRlLock.getVisibility()==View.VISIBLE){
            mRlLock.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
        // Posting defers the capture to the view's message queue, after the current pass, so
        // captureView draws the rendered page; the snapshot is blurred at radius 25 and scale 1
        // and shown under the lock.
        if (hidePpt) {
            showPdf.post(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = captureView(showPdf);
                    EasyBlur easyBlur = EasyBlur.with(getActivity());
                    easyBlur.bitmap(bitmap);
                    easyBlur.radius(25);
                    easyBlur.scale(1);
                    Bitmap blurredBitmap = easyBlur.blur();
                    mIvBlur.setImageBitmap(blurredBitmap);
                    mRlLock.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The view reports a 0-based page. With 10 pages and index 8, the label reads 9/10 and the
        // listener gets 9; once the offset reaches the end both become 10/10 and 10.
        page = page + 1;
        tvPage.setText(page + "/" + pageCount + "页");
        tvProgress.setText("进度" + StringUtil.accuracy(page, pageCount, 0));
        if (listener != null) {
            listener.onPageProgress(page);
        }
        float offset = showPdf.getPositionOffset();
        // scrolled to the end: report the last page
        if (offset >= 1){
            tvPage.setText(pageCount + "/" + pageCount + "页");
            tvProgress.setText("进度" + StringUtil.accuracy(pageCount, pageCount, 0));
            if (listener != null) {
                listener.onPageProgress(pageCount);
            }
        }
        // In read mode 2 the button shows once the 1-based page reaches pageCount - 1: with 10
        // pages, from page 9 on.
        if (readMode == 2) {
            if (page >= (pageCount - 1)) {
                readComplete.setVisibility(View.VISIBLE);
            } else {
                readComplete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrolled(int page, float positionOffset) {
        // Same updates as onPageChanged, but the page count is read from the view.
        int pageCount = showPdf.getPageCount();
        page = page + 1;
        tvPage.setText(page + "/" + pageCount + "页");
        tvProgress.setText("进度" + StringUtil.accuracy(page, pageCount, 0));
        if (listener != null) {
            listener.onPageProgress(page);
        }
        float offset = showPdf.getPositionOffset();
        // scrolled to the end: report the last page
        if (offset >= 1){
            tvPage.setText(pageCount + "/" + pageCount + "页");
            tvProgress.setText("进度" + StringUtil.accuracy(pageCount, pageCount, 0));
            if (listener != null) {
                listener.onPageProgress(pageCount);
            }
        }
        // Lowering pageCount makes the test below compare with count minus one, matching
        // onPageChanged.
        pageCount = pageCount - 1;
        if (readMode == 2) {
            if (page >= pageCount) {
                readComplete.setVisibility(View.VISIBLE);
            } else {
                readComplete.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions dispatches to the annotated grant and denial methods through
        // CourseWareFragment$$PermissionProxy.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @PermissionDenied(2)
    public void onStoragePermissionDenied() {
        // Only informs the user; the document is not loaded.
        Notifier.show("写存储卡权限已关闭，开启后可下载课件到手机", getContext());

    }

    @PermissionGrant(2)
    public void onStoragePermissionGranted() {
        loadDocument();

    }
}
