/*
 * Shows the first courseware of a live room as a PDF, downloading it once into the app's external
 * files directory and reusing the cached copy afterwards. When the fragment becomes visible with a
 * live id and no resource URL yet, it fetches the courseware list and takes the first entry's URL
 * and file name. It then checks write-storage permission: if granted and the entry is type 1, it
 * loads the PDF; otherwise it requests permission with code 2 and resumes loading in the granted
 * callback. On destroy it cancels downloads tagged with this fragment and recycles the PDF view.
 */
package com.solsalor.yunque.activitys.living;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.activity.CourseWareBean;
import com.torvoza.activity.GetCourseWareService;
import com.github.barteksc.pdfviewer.PDFView;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.common.toast.ToastUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import com.lzy.okhttputils.request.GetRequest;

import java.io.File;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

/**
 * 直播间的课件页面
 */
public class LivingCoursewareFragment extends AbsBaseFragment {

    @BindView(R.id.show_pdf)
    PDFView showPdf;
    @BindView(R.id.layout_pdf)
    FrameLayout layoutPdf;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mEmptyLayout)
    LinearLayout mEmptyLayout;
    /**
     * Set from the first courseware entry. It also serves as the fetched marker:
     * onFragmentVisibleChange requests the list only while this is empty.
     */
    private String resourceUrl;
    /**
     * Read from the arguments in onCreate. It stays 0 without arguments, which blocks loading in
     * onFragmentVisibleChange.
     */
    private int liveId;
    /**
     * Last path segment of the resource URL. The cache name is a dot plus StringUtil.getDocName of
     * this value.
     */
    private String fileName;

    static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void loadCourseWare() {
        // The response callback passes the returned list to handleCourseWares.
        new GetCourseWareService(liveId).setProgress(this, false)
                .setResponse(courseWareBeans -> handleCourseWares(courseWareBeans)).commit();
    }

    //处理课件列表,默认仅显示第一个课件
    private void handleCourseWares(List<CourseWareBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        resourceUrl = data.get(0).getResource();
        if (TextUtils.isEmpty(resourceUrl)) {
            return;
        }

        //本地缓存文件名
        String[] docNames = resourceUrl.split("/");
        if (docNames.length > 0) {
            fileName = docNames[docNames.length - 1];
        } else {
            fileName = liveId + ".pdf";
        }

        // The permission check needs a context. A detached fragment stops here with resourceUrl
        // already set, so a later visibility change does not fetch again.
        if (getContext() == null) {
            return;
        }

        //检查存储权限是否开启
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (null != getActivity()) {
                // The answer comes back through onRequestPermissionsResult, which MPermissions
                // routes to the code-2 handlers below.
                MPermissions.requestPermissions(this, 2, storagePermissions);
            }
        } else {//加载文档
            // 第1个课件 1 pdf
            if (data.get(0).getType() == 1) {
                loadPdf(resourceUrl);
            }
        }
    }


    /**
     * @return fragment实例
     */
    public static LivingCoursewareFragment newInstance(int liveID) {
        // Stores the live id under "live_id", the key onCreate reads back.
        LivingCoursewareFragment fragment = new LivingCoursewareFragment();
        Bundle args = new Bundle();
        args.putInt("live_id", liveID);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadPdf(String resourceUrl) {
        //文件已下载过
        if (FileCacheUtils.isFileExist("." + StringUtil.getDocName(fileName))) {
            displayPdfFile("." + StringUtil.getDocName(fileName));
        } else {//文件没下载过,启动下载
            com.lzy.okhttputils.request.BaseRequest request = com.lzy.okhttputils.OkHttpUtils.get(resourceUrl);
            // Tagging the request with the fragment lets onDestroy cancel it with cancelTag.
            request.tag(this);
            ((GetRequest) request).execute(new DownloadCallback(FileCacheUtils.getExternalFilesDir(null), "." + StringUtil.getDocName(fileName)));
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 初始化数据.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            liveId = getArguments().getInt("live_id");
        }
    }

    /**
     * 初始化布局.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the root view that was already inflated. It is detached from its old parent
        // first, because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_living_courseware, container, false);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending downloads so their callbacks do not touch this fragment's views after
        // destroy.
        com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(this);
        if (showPdf != null) {
            showPdf.recycle();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Fetches only while resourceUrl is empty, so the list is requested once per successful
        // lookup rather than on every visibility change.
        if (isVisible && loadFlag && isAdded() && liveId > 0) {
            if (TextUtils.isEmpty(resourceUrl)) {
                loadCourseWare();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions must see the result so it can call onWritePermissionGranted or
        // onWritePermissionDenied for code 2.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionDenied(2)
    public void onWritePermissionDenied() {
        ToastUtils.show("写存储卡权限已关闭，开启后可下载课件到手机", getContext());
    }

    @PermissionGrant(2)
    public void onWritePermissionGranted() {
        // Uses the resourceUrl and fileName that handleCourseWares stored before it requested
        // permission.
        loadPdf(resourceUrl);
    }

    public void displayPdfFile(String fileName) {
        // Resolves the name against the same external files directory that the download writes to.
        File file = new File(FileCacheUtils.getExternalFilesDir(null), fileName);

        if (file.exists() && showPdf != null) {
            mEmptyLayout.setVisibility(View.GONE);
            layoutPdf.setVisibility(View.VISIBLE);

            // Recycles before loading so any previously shown document is released.
            showPdf.recycle();
            showPdf.fromFile(file)
                    .defaultPage(0)
                    .enableSwipe(true)
                    .load();
        }
    }

    /**
     * Saves the response to destFileDir/destFileName and updates the fragment's progress bar,
     * empty layout and PDF layout.
     */
    public class DownloadCallback extends com.lzy.okhttputils.callback.FileCallback {

        public DownloadCallback(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }

        @Override
        public void onBefore(com.lzy.okhttputils.request.BaseRequest request) {

        }

        @Override
        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            // Shows the bar on each progress tick; onError and onResponse hide it again.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            super.onError(isFromCache, call, response, e);
            // On failure, the empty layout takes the place of the PDF area.
            progressBar.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            layoutPdf.setVisibility(View.GONE);
        }

        @Override
        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
            progressBar.setVisibility(View.GONE);
            // displayPdfFile shows the file only if it exists under the cache name.
            displayPdfFile("." + StringUtil.getDocName(fileName));//显示下载后的课件
        }
    }
}
