/*
 * Downloads an APK named by the version info in the launching intent into the app's external files
 * directory, shows progress and status, and on success hands the file to the system package
 * installer. installViews reads the version extra and starts the download at once. DownloadTask
 * reports back through a listener that updates the views and calls installApk. Retry and back
 * clicks go to the click tracking aspect as closures that call the static retryDownload and
 * closeActivity with this activity, the view and the join point. Both download and install first
 * check that the file name resolves inside the target folder.
 */
package com.solsalor.yunque.activitys.appupdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.download.DownloadTask;
import com.solsalor.home.data.AppVersionBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import lib.core.manager.ReleaseManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class AppUpdateActivity extends AbsContentActivity implements View.OnClickListener {

    // Join point descriptions passed to the click tracking aspect
    private static JoinPoint.StaticPart onClickStaticPart;
    private static JoinPoint.StaticPart leftAreaClickStaticPart;

    private TitleBar titleBar;
    private TextView versionView;
    private ProgressBar progressBar;
    private TextView statusView;
    private Button retryButton;
    private LinearLayout progressLayout;
    /**
     * Version info read from the launching intent; it stays null when the extra is absent, and
     * then startDownload2 and installApk return without doing anything.
     */
    private AppVersionBean versionInfo;

    static {
        initJoinPoints();
    }

    private void startDownload2() {
        // Nothing is downloaded without version info, a URL and a file name.
        if (versionInfo == null || StringUtil.isEmpty(versionInfo.getUrl()) || StringUtil.isEmpty(versionInfo.getUrlName())) {
            return;
        }
        // Folder and file name are derived the same way here and in installApk, so the installer
        // opens the file the task wrote.
        String path = FileCacheUtils.getExternalFilesDir(null);
        String fileName = Objects.requireNonNull(versionInfo.getUrlName());
        // Rejects names that escape the folder, such as "../x.apk", before anything is written.
        if (!isInsideFolder(path, fileName)) {
            return;
        }
        String url = versionInfo.getUrl();
        DownloadTask.DownloadListener2 downloadListener2 = new DownloadTask.DownloadListener2() {
            @Override
            public void failDownload() {
                // On failure the progress row is hidden and the retry button shown; retryDownload
                // reverses both before starting again.
                statusView.setText("下载出错");
                progressLayout.setVisibility(View.INVISIBLE);
                retryButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void progressDownload(int progress) {
                progressBar.setProgress(progress);
            }

            @Override
            public void startDownload() {
                statusView.setText("正在下载...");
            }

            @Override
            public void successDownload() {
                statusView.setText("下载完成");
                // Install starts straight from the success callback, with no user step in between.
                installApk();
            }
        };

        new DownloadTask(path, fileName, url, this, downloadListener2, true).start();

    }

    private void installApk() {
        if (versionInfo == null) {
            return;
        }

        String path = FileCacheUtils.getExternalFilesDir(null);
        String fileName = Objects.requireNonNull(versionInfo.getUrlName());
        if (!isInsideFolder(path, fileName)) {
            return;
        }
        File file = new File(path, fileName);

        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".fileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    /**
     * Canonicalizes both the folder and folder/fileName, resolving ".." and symbolic links, and
     * accepts the target only if it starts with the folder path plus a separator. With base
     * "/data/files", "app.apk" gives "/data/files/app.apk" and passes, while "../app.apk" gives
     * "/data/app.apk" and fails. The added separator keeps a sibling such as "/data/files2" from
     * matching. An empty name resolves to the folder itself and fails, and any IOException counts
     * as outside.
     */
    private static boolean isInsideFolder(String base, String fileName) {
        try {
            String baseDir = new File(base == null ? "" : base).getCanonicalPath();
            String target = new File(base, fileName).getCanonicalPath();
            return target.startsWith(baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Wraps this activity, the view and a join point into a CloseActivityClosure for the tracking
     * aspect, so the activity finishes only when the aspect runs that closure; anything thrown is
     * rethrown unchanged.
     */
    private void onLeftAreaClicked(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new CloseActivityClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so CloseActivityClosure can call it with the activity it carries.
     */
    static final void closeActivity(AppUpdateActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * Acts only for the retry button: it shows the progress row again, hides the button and
     * restarts the whole download.
     */
    static final void retryDownload(AppUpdateActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.download_retry) {
            activity.progressLayout.setVisibility(View.VISIBLE);
            activity.retryButton.setVisibility(View.INVISIBLE);
            activity.startDownload2();
        }
    }

    /**
     * Runs once from the static initializer, so both static parts exist before any click builds a
     * join point from them; each describes the method whose executions are reported to the aspect.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AppUpdateActivity.java", AppUpdateActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.appupdate.AppUpdateActivity",
                        "android.view.View", "v", "", "void"), 149);
        leftAreaClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.appupdate.AppUpdateActivity",
                        "android.view.View", "v", "", "void"), 139);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidAreaVisiable(false);
        titleBar.setLeftAreaClickListener(this::onLeftAreaClicked);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_app_update);

        titleBar = (TitleBar) findViewById(R.id.title_bar);

        versionView = findViewById(R.id.download_progress_version);
        progressBar = findViewById(R.id.download_progress_bar);
        statusView = findViewById(R.id.download_progress_status);
        retryButton = findViewById(R.id.download_retry);
        progressLayout = findViewById(R.id.download_progress_layout);

        // Without the extra, versionInfo stays null and the next call downloads nothing.
        if (getIntent() != null && getIntent().getParcelableExtra("version_info") != null) {
            versionInfo = getIntent().getParcelableExtra("version_info");
            versionView.setText("示例应用：" + versionInfo.getVersionName());
        }

        // Must follow the view lookups above, since the listener callbacks write to those views.
        startDownload2();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new RetryDownloadClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands this activity to ReleaseManager once the base class teardown has run.
        ReleaseManager.getInstance().release(this);
    }

    @Override
    protected void registerEvents() {
        retryButton.setOnClickListener(this);
    }

    // Rethrows any throwable from the aspect without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through without a throws clause.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(...)";
        // nothing is ever returned.
        throw (T) thrown;
    }
}
