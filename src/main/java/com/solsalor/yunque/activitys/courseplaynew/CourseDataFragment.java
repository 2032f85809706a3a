/*
 * Shows the PDF document attached to the current lecture of a course. A source-info request is
 * posted for the course, either on the first visible load or when a CourseEvent selects a lecture
 * after that load. The response is kept as a raw string and parsed again to find the resource
 * whose lecture id matches. That file is opened from local storage when present, or downloaded
 * through OkHttpUtils once write-storage permission is granted, then rendered in the PDFView.
 * Request code 2 ties MPermissions to the annotated grant and denied handlers, and loadFlag
 * separates the first load, which shows a progress dialog, from later reloads.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetsrcinfo.DocumentBody;
import com.solsalor.yunque.entity.transcode.yunquegetsrcinfo.InPacketgetSrcInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetsrcinfo.OutPacketgetSrcInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetsrcinfo.getSrcInfoContant;
import com.solsalor.yunque.event.CourseEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.file.FileUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

public class CourseDataFragment extends AbsBaseFragment {
    private Context context;
    /**
     * Stays 0 until a CourseEvent sets it, so a response handled before any event is matched
     * against lecture id 0.
     */
    private int courseId;
    private int lectureId;
    /**
     * Holds the whole raw text of the last successful source-info response, not a file name;
     * showDocumentForLecture parses it again.
     */
    private String fileName;
    private LinearLayout emptyLayout;
    private PDFView pdfView;
    /**
     * Resource picked for the current lecture; fetchDocument and DownloadCallback derive the local
     * file name from its resource name, so it must be set before either runs.
     */
    private DocumentBody document;
    private TextView emptyText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseId=getArguments().getInt("course_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation; when reused it is detached from its
        // old parent first, because a view with a parent cannot be added to another one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_course_data, container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up only here, so pdfView and the empty views stay null until this runs;
        // displayPdf and onError check for that.
        pdfView = (PDFView) rootView.findViewById(R.id.show_pdfView);
        emptyLayout=(LinearLayout)rootView.findViewById(R.id.empty_layout);
        emptyText=(TextView)rootView.findViewById(R.id.empty_text);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if(isVisible&&loadFlag&&isAdded()){
            requestSrcInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels downloads started with tag(this) in fetchDocument before the PDFView releases
        // its document.
        com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(this);
        if (pdfView != null) {
            pdfView.recycle();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(CourseEvent event) {
        if(event!=null&&event.isValid()&&event.getLecture()!=null){//课程
            courseId=event.getLecture().getCourseId();
            lectureId=event.getLecture().getLectureId();
            // Reloads only after the first visible load has cleared loadFlag and a connection
            // exists; while loadFlag is still set, the pending first load will use the new ids.
            if(!loadFlag && ConnectUtil.isAvailable(context)) {//加载了其他的pdf文件
                requestSrcInfo();
            }
        }
    }

    private void requestSrcInfo(){
        if (loadFlag && ConnectUtil.isAvailable(context)) {
            ((AbsContentActivity) context).showProgress("请稍候...");
        }
        OutPacketgetSrcInfoEntity outPacketgetSrcInfoEntity = new OutPacketgetSrcInfoEntity();
        final getSrcInfoContant getSrcInfoContant = new getSrcInfoContant();
        // The body carries only the token and courseId; the lecture is picked from the returned
        // resources on the client side.
        outPacketgetSrcInfoEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketgetSrcInfoEntity.setCourse_id(courseId);
        String outPostString = PostRequest.getPostString((outPacketgetSrcInfoEntity));

        // 1 为 POST 请求
        com.android.volley.a.a_2.getInstance().sendRequest(1, Contant.appApiUrl + getSrcInfoContant.getFunctionUrl(), outPostString,
                response -> onSrcInfoResponse(getSrcInfoContant, response));
    }

    // 请求课程资料的回调
    private void onSrcInfoResponse(getSrcInfoContant getSrcInfoContant, String response) {
        // The first response, whatever its result, dismisses the dialog from requestSrcInfo and
        // clears loadFlag, which switches the fragment to reloading on CourseEvent.
        if(loadFlag) {
            ((AbsContentActivity) context).dismissDialog();
            loadFlag = false;
        }
        InPacketgetSrcInfoEntity inPacketgetSrcInfoEntity = (InPacketgetSrcInfoEntity) com.android.volley.a.a_2.getInstance().parseInPacket(getSrcInfoContant.getFunctionName(), response.toString());
        // A response that does not parse into an entity is dropped and the view stays as it was.
        if (inPacketgetSrcInfoEntity != null ) {
            if( inPacketgetSrcInfoEntity.getRespCode() == 200){
                fileName=response;
                showDocumentForLecture();

            }else {
                // Any code other than 200 shows the empty layout and passes the server message and
                // code to the activity's dialog.
                emptyLayout.setVisibility(View.VISIBLE);
                ((AbsContentActivity) context).showBaseDialog(inPacketgetSrcInfoEntity.getRespMsg(), inPacketgetSrcInfoEntity.getRespCode(), getSrcInfoContant.getFunctionName());
            }
        }
    }

    private void showDocumentForLecture() {
        if (!StringUtil.isEmpty(fileName)) {
            final getSrcInfoContant getSrcInfoContant = new getSrcInfoContant();
            InPacketgetSrcInfoEntity inPacketgetSrcInfoEntity = (InPacketgetSrcInfoEntity) com.android.volley.a.a_2.getInstance().parseInPacket(getSrcInfoContant.getFunctionName(), fileName);
            // Stays true unless some resource matches lectureId, and then decides whether the
            // empty layout is shown.
            boolean needToHide=true;
            //1.判断有无对应lecturerId的文档;2.如果有则下载
            if(inPacketgetSrcInfoEntity.getpResources()!=null&&inPacketgetSrcInfoEntity.getpResources().size()>0){
                for(DocumentBody documentBody:inPacketgetSrcInfoEntity.getpResources()){
                    // Each resource with the current lectureId becomes document and is fetched at
                    // once if storage writing is granted, otherwise a permission request is made.
                    if(lectureId==documentBody.getLectureId()){
                        needToHide=false;
                        document=documentBody;
                        int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                            fetchDocument();
                        } else {
                            // Code 2 must match @PermissionGrant(2) and @PermissionDenied(2); once
                            // granted, onStoragePermissionGranted fetches the document saved
                            // above.
                            MPermissions.requestPermissions(this, 2, storagePermissions);
                        }
                    }
                }
            }
            emptyLayout.setVisibility(needToHide?View.VISIBLE:View.GONE);
        } else {
            // With no stored response yet, requests source info again; its success path calls back
            // into this method.
            requestSrcInfo();
        }

    }

    /**
     * Downloads into FileUtil.getFilePath() under the given name, showing a progress dialog
     * meanwhile, then renders the PDF or shows the empty layout with an error text.
     */
    public class DownloadCallback extends com.lzy.okhttputils.callback.FileCallback {

        public DownloadCallback(String filePath, String fileName) {
            super(filePath,fileName);
        }

        @Override
        public void onBefore(com.lzy.okhttputils.request.BaseRequest request) {
            if(context!=null){
                ((AbsContentActivity)context).showProgress(getResources().getString(R.string.wating));
            }
        }

        public void onDownloadSuccess(boolean branchCache, File file, Request request, Response response) {
            if(context!=null){
                ((AbsContentActivity)context).dismissDialog();
            }
            // The name is recomputed from document rather than taken from the delivered file, so
            // it relies on the same "." plus getDocName naming used in fetchDocument.
            displayPdf("."+ StringUtil.getDocName(document.getResourceName()));

        }

        @Override
        public void onResponse(boolean branchCache, File file, Request request, Response response) {
            onDownloadSuccess(branchCache, file, request, response);
        }

        @Override
        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        }

        @Override
        public void onError(boolean branchCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
            super.onError(branchCache, call, response, e);
            ((AbsContentActivity)context).dismissDialog();
            if (emptyText!=null &&emptyLayout!=null) {
                emptyText.setText("下载pdf失败。");
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    private void fetchDocument() {
        //首先检测本地是否已经存在
        if(FileUtil.isFileExist("."+ StringUtil.getDocName(document.getResourceName()))){
            displayPdf("."+ StringUtil.getDocName(document.getResourceName()));
        }else {
            com.lzy.okhttputils.OkHttpUtils.get(document.getResourceUrl())
                    .tag(this)
                    .execute(new DownloadCallback(FileUtil.getFilePath(),"."+ StringUtil.getDocName(document.getResourceName())));
        }

    }
    static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @PermissionGrant(2)
    public void onStoragePermissionGranted() {
        fetchDocument();
    }

    public void displayPdf(String fileName ) {
        File pdfFile = new File(FileUtil.getFilePath(), fileName );
        // Nothing is shown if the file is missing or the view has not been looked up yet;
        // otherwise the PDF opens at page index 0.
        if(pdfFile.exists()&&pdfView!=null){
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromFile(pdfFile)
                    .defaultPage(0)
                    .load();
        }
    }

    @PermissionDenied(2)
    public void onStoragePermissionDenied() {
        CommonUtils.showToast("获取存储权限失败",Toast.LENGTH_SHORT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions dispatches the result through CourseDataFragment$$PermissionProxy, which
        // calls the grant or denied handler for code 2.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
