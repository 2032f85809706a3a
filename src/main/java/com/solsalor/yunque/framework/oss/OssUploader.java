/*
 * Builds the OssService that an upload screen uses. The constructor creates an OSS client for the
 * current user and wraps it, together with the Contant.projectName bucket and the given
 * OssUploadConfig, in a new OssService that getOssService returns. Credentials come from a token
 * endpoint whose path ends in the user's token, and Contant.testEnv picks the region.
 */
package com.solsalor.yunque.framework.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;

/**
 * Oss上传器
 */
public class OssUploader {

    private OssService ossService;

    public OssUploader(OssUploadConfig uploadConfig) {
        ossService = createOssService(uploadConfig);
    }

    /**
     * Maps a region name to its OSS endpoint; any other name, including the same name in different
     * case, returns an empty string.
     */
    protected String getEndpoint(String env) {
        String endpoint = "";
        if (env.equals("hangzhou")) {
            endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
        } else if (env.equals("qingdao")) {
            endpoint = "https://oss-cn-qingdao.aliyuncs.com";
        } else if (env.equals("beijing")) {
            endpoint = "https://oss-cn-beijing.aliyuncs.com";
        } else if (env.equals("shenzhen")) {
            endpoint = "https://oss-cn-shenzhen.aliyuncs.com";
        } else if (env.equals("meiguo")) {
            endpoint = "https://oss-us-west-1.aliyuncs.com";
        } else if (env.equals("shanghai")) {
            endpoint = "https://oss-cn-shanghai.aliyuncs.com";
        }
        return endpoint;
    }

    public OssService getOssService() {
        return ossService;
    }

    public OssService createOssService(OssUploadConfig uploadConfig) {
        // The provider fetches temporary credentials from this URL. The user's token is read only
        // once, here, so a later token change needs a new OssUploader.
        OSSAuthCredentialsProvider provider = new OSSAuthCredentialsProvider(
                Contant.ossApiUrl + "token/" + BusinessFactory.getUserInstance().getUserInformation().getToken());

        // 15-second connect and socket timeouts, at most 5 concurrent requests, and up to 2
        // retries after a failed attempt.
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(15 * 1000);
        config.setSocketTimeout(15 * 1000);
        config.setMaxConcurrentRequest(5);
        config.setMaxErrorRetry(2);

        OSS oss;

        // Test builds use the beijing endpoint and all other builds use shanghai; both use the
        // same bucket name.
        if (Contant.testEnv) {
            oss = new OSSClient(YunqueApp.getApp(), getEndpoint("beijing"), provider, config);

            return new OssService(oss, Contant.projectName, uploadConfig);
        }

        oss = new OSSClient(YunqueApp.getApp(), getEndpoint("shanghai"), provider, config);

        return new OssService(oss, Contant.projectName, uploadConfig);
    }

}
