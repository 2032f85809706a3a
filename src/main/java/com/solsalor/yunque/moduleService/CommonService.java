/*
 * Exposes the current user's session data, the API host, a JSON device description, an auth check
 * and image uploading to other modules through the ICommonModuleService interface. User values are
 * read from the user object returned by BusinessFactory on every call, so they reflect whatever is
 * current at that moment. init must run first so that the stored Context is available to
 * checkAuth. uploadFile compresses each local image and starts its upload through a new
 * OssUploader. It returns the generated remote paths mapped back to the message ids.
 */
package com.solsalor.yunque.moduleService;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.solsalor.base.arouter.ICommonModuleService;
import com.solsalor.base.arouter.UploadCallBackListener;
import com.solsalor.common.utils.BitmapUtil;
import com.solsalor.common.utils.FilePathUtils;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.request.Requesthead;
import com.solsalor.yunque.framework.oss.OssUploader;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.view.time.StringValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc :对外获取用户信息服务
 */
public class CommonService implements ICommonModuleService {

    /**
     * Set only by init, and null until init runs.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Builds a fresh Requesthead on every call from live device and app values and serializes it
     * with Gson, so fields such as IP or network type can differ between calls. Device type is
     * fixed at 2, system_level is "API" followed by the SDK level (for example "API30" on SDK 30),
     * and app_mac is always an empty string.
     */
    private String buildDeviceInfo() {
        Gson gson = new Gson();
        Requesthead mRequesthead = new Requesthead();
        mRequesthead.setDevice_brand(DeviceHelper.getDeviceBrand());
        mRequesthead.setDevice_model(DeviceHelper.getDeviceModel());
        mRequesthead.setDevice_type(2);
        mRequesthead.setSystem_level("API" + Build.VERSION.SDK_INT);
        mRequesthead.setDevice_ip(DeviceHelper.getIPAddress());
        mRequesthead.setResolution_wh(DeviceHelper.getScreen());
        mRequesthead.setDevice_imei(DeviceHelper.getImei());
        mRequesthead.setDevice_ops(DeviceHelper.getOperatorName());
        mRequesthead.setDevice_net(DeviceHelper.getAPNType());
        mRequesthead.setApp_channel(PostRequest.getAppMetaData("com.solsalor.yunque.channel"));
        mRequesthead.setApp_version(PhoneUtil.getVersionName());
        mRequesthead.setApp_mac("");
        mRequesthead.setApp_uuid(DeviceHelper.getUuid());
        return gson.toJson(mRequesthead);
    }

    @Override
    public Boolean isLogin() {
        return BusinessFactory.getUserInstance().isLogin();
    }

    @Override
    public String getUserInfo() {
        // Returns the session token of the current user, not a full user record.
        return BusinessFactory.getUserInstance().getUserInformation().getToken();
    }

    @Override
    public String getDoctorId() {
        return BusinessFactory.getUserInstance().getUserInformation().getDoctorId();
    }

    @Override
    public String getMobile() {
        return BusinessFactory.getUserInstance().getUserInformation().getMobile();
    }

    @Override
    public String getDoctorName() {
        return BusinessFactory.getUserInstance().getDoctorInfo().getName();
    }

    @Override
    public String getHttpHost() {
        return Contant.appApiUrl;
    }

    @Override
    public String getDeviceInfo() {
        return buildDeviceInfo();
    }

    @Override
    public boolean checkAuth(String code) {
        return CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode015010.getCode());
    }

    /**
     * 文件上传工具类
     *
     * @param localPathMap
     * @return 返回远程地址
     */
    @Override
    public Map<String, String> uploadFile(Map<String, String> localPathMap, List<String> msgList, @Nullable UploadCallBackListener.Success successCallBackListener, @Nullable UploadCallBackListener.Failed callBackErrorListener) {
        // A null or empty map returns null rather than an empty map, so callers must check for
        // null.
        if (null != localPathMap && localPathMap.size() > 0) {
            // Keyed by remote path with the message id as the value, which is the reverse of the
            // input map.
            Map<String, String> pathMap = new HashMap<>(localPathMap.size());
            OssUploader mOssUploader = new OssUploader(null);
            for (String msgId : localPathMap.keySet()) {
                // Each entry gets its own generated remote name from FilePathUtils.
                String remoteUrl = FilePathUtils.getUploadFileName(2, null, 1);
                String localPath = localPathMap.get(msgId);
                // Entries with a null or empty local path are skipped and do not appear in the
                // result.
                if (StringValidator.isEmpty(localPath)) {
                    continue;
                }
                // The compressed bytes are what gets uploaded, not the original file.
                byte[] compressedBitmapBytes = BitmapUtil.compressBitmap(localPath, 1280, 720, 1024);
                // The same success and failure listeners are handed to every upload in the loop.
                mOssUploader.getOssService().putImageWithCallback(remoteUrl, compressedBitmapBytes, successCallBackListener, callBackErrorListener);
                Log.i("CommonService", "uploadFile: " + msgId + "  " + remoteUrl);
                // The map holds one message id per remote path, so a repeated remote name would
                // replace the earlier entry.
                pathMap.put(remoteUrl, msgId);
            }
            return pathMap;
        }
        return null;
    }
}
