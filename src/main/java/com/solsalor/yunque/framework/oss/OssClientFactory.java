/*
 * Builds an OSS uploader for the current user. The client fetches temporary credentials from a
 * token URL made from the base OSS URL and the user's token, and uses fixed timeout, concurrency
 * and retry settings. The region endpoint depends on the test-environment flag. The constructor
 * builds the uploader at once, so the user's token must already be available when this class is
 * created.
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
 * 创建 OSS 上传客户端
 *
 */
public class OssClientFactory {
    private OssUploader uploader;
    private UploadStatusNotifier viewUpdater;

    /**
     * The parameter, not the field, is passed to createUploader, so the order of these two
     * assignments does not affect the uploader.
     */
    public OssClientFactory(UploadStatusNotifier viewUpdater) {
        this.uploader = createUploader(viewUpdater);
        this.viewUpdater = viewUpdater;
    }

    public OssUploader getUploader() {
        return uploader;
    }

    public OssUploader createUploader(UploadStatusNotifier viewUpdater) {
        // The token is read once here, so a later token change does not reach this uploader; for
        // example, token "abc" gives ossUrl + "token/abc".
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Contant.ossUrl + "token/"
            + BusinessFactory.getUserInstance().getUserInformation().getToken());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSS oss;
        // The test environment uses the Beijing endpoint and any other environment uses Shanghai;
        // both write to the same bucket name.
        if (Contant.isTestEnv) {
            oss = new OSSClient(YunqueApp.getApp(), getEndpoint("beijing"), credentialProvider, conf);
            return new OssUploader(oss, Contant.bucketName, viewUpdater);
        }
        oss = new OSSClient(YunqueApp.getApp(), getEndpoint("shanghai"), credentialProvider, conf);
        return new OssUploader(oss, Contant.bucketName, viewUpdater);
    }

    /**
     * Matching is exact and case-sensitive, and an unknown region name falls through to an empty
     * endpoint string.
     */
    protected String getEndpoint(String region) {
        String endPoint = "";

        if (region.equals("hangzhou")) {
            endPoint = "https://oss-cn-hangzhou.aliyuncs.com";
        } else if (region.equals("qingdao")) {
            endPoint = "https://oss-cn-qingdao.aliyuncs.com";
        } else if (region.equals("beijing")) {
            endPoint = "https://oss-cn-beijing.aliyuncs.com";
        } else if (region.equals("shenzhen")) {
            endPoint = "https://oss-cn-shenzhen.aliyuncs.com";
        } else if (region.equals("meiguo")) {
            endPoint = "https://oss-us-west-1.aliyuncs.com";
        } else if (region.equals("shanghai")) {
            endPoint = "https://oss-cn-shanghai.aliyuncs.com";
        }

        return endPoint;
    }
}
