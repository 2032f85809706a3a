/*
 * Keeps two kinds of media cached on disk, with their metadata in preferences.
 * requestGuidedByDryChinese first seeds a bundled video from raw resources, then asks the service
 * for the current video. It updates the stored show flag and downloads the file only when neither
 * that file nor a matching id is already stored. requestHomeImg asks for carousel entries,
 * downloads every image through Glide and every video through DownloadTask, and saves the whole
 * response after each finished item. hasCachedHomeImg reads those saved entries back to tell
 * whether any of the first four images is usable.
 */
package com.solsalor.yunque.activitys.mainpage;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.torvoza.gethomeimg.GetGuidedByDryChineseMedicineService;
import com.torvoza.gethomeimg.GetHomeImgRequest;
import com.torvoza.gethomeimg.GetHomeImgService;
import com.torvoza.gethomeimg.HomeImgBody;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solsalor.bean.GuidedByDryChineseBean;
import com.solsalor.download.DownloadTask;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.PreferenceProxy;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.home.data.ImgBody;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class MainPageCacheHelper {

    private static final String logTag = "l";

    /**
     * 初始化本地视频状态
     */
    private static void initLocalVideoData() {
        PreferenceProxy<GuidedByDryChineseBean> prefBeanProxy = new PreferenceProxy<GuidedByDryChineseBean>(PrefKeys.guidedByDryChineseDataKey, new GuidedByDryChineseBean());
        GuidedByDryChineseBean oldBean = prefBeanProxy.getData();
        // Only a stored bean without an id is seeded, and the id 0 written below makes later calls
        // skip the copy. If copying the raw video fails, nothing is saved and the next call tries
        // again.
        if (oldBean != null && oldBean.getId() == null) {
            // The bundled copy sits in the same directory as downloaded videos, and its path is
            // stored as the cache path, so a later successful download deletes it.
            String savePath = FileCacheUtils.getExternalFilesDir(null) + "/" + "chinese_local.mp4";
            if (ResourceUtils.copyFileFromRaw(R.raw.chinese_local, savePath)) {
                oldBean.setCacheVideoPath(savePath);
                oldBean.setId(0);
                oldBean.setShowFlag(1);
                prefBeanProxy.setData(oldBean);
            }
        }
    }

    /**
     * Returns false when nothing is stored; otherwise it returns true as soon as one of the first
     * four entries is both valid and cached. With six entries where only the sixth is cached, the
     * result is false.
     */
    public static boolean hasCachedHomeImg() {
        PreferenceProxy<HomeImgBody> prefBeanProxy = new PreferenceProxy<HomeImgBody>(PrefKeys.homeImageDataKey, new HomeImgBody());
        HomeImgBody data = prefBeanProxy.getData();
        boolean hasCache = false;
        if (data == null || data.getImgCacheModel() == null) {
            return hasCache;
        }

        // 只检查前4张图片
        for (int i = 0; i < data.getImgCacheModel().size(); i++) {
            ImgBody body = data.getImgCacheModel().get(i);
            // The index check comes after get but before the test, so the entry at index 4 is
            // fetched and then ignored.
            if (i >= 4) {
                break;
            }
            if (body.isValid() && body.isCache()) {
                hasCache = true;
                break;
            }
        }
        return hasCache;
    }

    /**
     * 请求中医微课
     */
    public static void requestGuidedByDryChinese() {
        // Runs before the request, so a bundled video is recorded even if the request fails or
        // returns nothing.
        initLocalVideoData();
        BaseService service = new GetGuidedByDryChineseMedicineService();
        service.setShowProgress(false);
        service.setBaseUrl(Contant.scBaseUrl);
        service.setListener(new HttpCallBack<GuidedByDryChineseBean>() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onResponse(GuidedByDryChineseBean guidedByDryChineseBean) {
                // A reply without a video URL leaves all stored data untouched, including the show
                // flag.
                if (guidedByDryChineseBean == null || guidedByDryChineseBean.getVideoUrl() == null || guidedByDryChineseBean.getVideoUrl().isEmpty()) {
                    return;
                }

                PreferenceProxy<GuidedByDryChineseBean> prefBeanProxy = new PreferenceProxy<GuidedByDryChineseBean>(PrefKeys.guidedByDryChineseDataKey, new GuidedByDryChineseBean());
                final String url = guidedByDryChineseBean.getVideoUrl();
                final String dirPath = FileCacheUtils.getExternalFilesDir(null);
                // The file name is derived from the URL through hashKeyForDisk, and whether that
                // file exists decides below whether to download.
                final String filePath = "/" + FileCacheUtils.hashKeyForDisk(url) + ".mp4";

                GuidedByDryChineseBean oldBean = prefBeanProxy.getData();
                // The new show flag is written onto the stored bean right away, so it takes effect
                // even when no download follows.
                if (oldBean != null) {
                    oldBean.setShowFlag(guidedByDryChineseBean.getShowFlag());
                    prefBeanProxy.setData(oldBean);
                }

                // && binds tighter than ||, so the download is skipped if the file exists, or if
                // the stored id equals the new id. Example: a stored id of 0 from the bundled
                // copy, a new id of 5 and no file on disk start a download.
                if (new File(dirPath + filePath).exists() || prefBeanProxy.getData() != null && Objects.equals(guidedByDryChineseBean.getId(), prefBeanProxy.getData().getId())) {
                    LogUtils.i(logTag, "视频文件存在" + dirPath + filePath);
                } else {
                    new DownloadTask(dirPath, filePath, guidedByDryChineseBean.getVideoUrl(), null, new DownloadTask.DownloadListener2() {
                        @Override
                        public void startDownload() {

                        }

                        @Override
                        public void progressDownload(int percent) {

                        }

                        @Override
                        public void successDownload() {
                            // A newly downloaded video resets the value under guidedVideoRecordKey
                            // to 0.
                            new PreferenceProxy<Long>(PrefKeys.guidedVideoRecordKey, 0L).setData(0L);
                            if (prefBeanProxy.getData() != null) {
                                // The previously cached file, bundled or downloaded, is removed
                                // before the new path is recorded.
                                String lastFileName = prefBeanProxy.getData().getCacheVideoPath();
                                if (!TextUtils.isEmpty(lastFileName) && lastFileName != null && new File(lastFileName).exists()) {
                                    new File(lastFileName).delete();
                                }
                                guidedByDryChineseBean.setCacheVideoPath(dirPath + filePath);
                                // The response bean replaces the stored one, so its id now matches
                                // and later replies with the same id skip the download.
                                prefBeanProxy.setData(guidedByDryChineseBean);
                            }
                            LogUtils.d(logTag, "requestGuidedByDryChinese 视频下载成功" + guidedByDryChineseBean.getCacheVideoPath());
                        }

                        @Override
                        public void failDownload() {

                        }
                    }, true).start();

                    // This log is written only when a download was started.
                    LogUtils.d(logTag, "requestGuidedByDryChinese 接口有返回");
                }
            }
        });

        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * 请求轮播信息
     *
     * @param context 指定Context
     */
    public static void requestHomeImg(final Context context) {
        GetHomeImgRequest request = new GetHomeImgRequest();
        request.setType(1);
        request.setAppVersion(PhoneUtil.getVersionName());

        BaseService service = new GetHomeImgService(request);
        service.setShowProgress(false);
        service.setBaseUrl(Contant.homepageUrl);
        service.setListener(new HttpCallBack<HomeImgBody>() {
            @Override
            public void onResponse(final HomeImgBody response) {
                if (response != null && response.getImgCacheModel() != null) {

                    // One proxy is shared by all callbacks below, and each of them writes the
                    // entire response. The stored copy therefore fills in as images and videos
                    // finish, in whatever order they finish.
                    PreferenceProxy<HomeImgBody> prefBeanProxy = new PreferenceProxy<HomeImgBody>(PrefKeys.homeImageDataKey, new HomeImgBody());
                    List<ImgBody> imgModels = response.getImgCacheModel();
                    for (final ImgBody body : imgModels) {
                        // downloadOnly fetches the file into Glide's cache without decoding it.
                        // The resulting path is set on the body, which is part of the response
                        // saved next.
                        Glide.with(context).downloadOnly()
                                .load(body.getImgUrl())
                                .into(new SimpleTarget<File>() {
                                    @Override
                                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                        body.setCachePath(resource.getAbsolutePath());
                                        prefBeanProxy.setData(response);
                                        LogUtils.d(logTag, "requestHomeImg 图片下载成功" + resource.getAbsolutePath());
                                    }
                                });

                        // Entries without a video URL stop here, after their image request has
                        // been started.
                        if (TextUtils.isEmpty(body.getVideoUrl())) {
                            continue;
                        }

                        final String url = body.getVideoUrl();
                        final String dirPath = FileCacheUtils.getExternalFilesDir(null);
                        final String filePath = "/" + FileCacheUtils.hashKeyForDisk(url) + ".mp4";
                        // A video already on disk is recorded at once, without a new download.
                        if (new File(dirPath + filePath).exists()) {
                            LogUtils.i(logTag, "视频文件存在" + dirPath + filePath);
                            body.setCacheVideoPath(dirPath + filePath);
                            prefBeanProxy.setData(response);
                        } else {
                            new DownloadTask(dirPath, filePath, body.getVideoUrl(), null, new DownloadTask.DownloadListener2() {
                                @Override
                                public void startDownload() {

                                }

                                @Override
                                public void progressDownload(int percent) {

                                }

                                @Override
                                public void successDownload() {
                                    // The old path is whatever cache path this body already held
                                    // when the download finished.
                                    String lastFileName = body.getCacheVideoPath();
                                    if (!TextUtils.isEmpty(lastFileName) && new File(lastFileName).exists()) {
                                        new File(lastFileName).delete();
                                    }
                                    body.setCacheVideoPath(dirPath + filePath);
                                    // Saving the response again keeps the cache paths that earlier
                                    // callbacks set on other entries, because they all share one
                                    // response object.
                                    prefBeanProxy.setData(response);

                                    LogUtils.d(logTag, "requestHomeImg 视频下载成功" + body.getCacheVideoPath());
                                }

                                // A failed download saves nothing, and because the file is still
                                // missing, the next request tries again.
                                @Override
                                public void failDownload() {

                                }
                            }, true).start();
                        }
                    }
                    LogUtils.d(logTag, "requestHomeImg 接口有返回");
                }
            }
        });

        HttpManager.getInstance().doHttpDeal(service);
    }
}
