/*
 * The contract the app implements and modules look up through ARouter. Modules call these methods
 * without a compile-time link to the implementing class.
 */
package com.solsalor.base.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;
import java.util.Map;

/**
 * What the app offers to its modules (ARouter service): the logged-in user's data, the HTTP host,
 * device information, authority checks and file upload.
 */
public interface ICommonModuleService extends IProvider {

    /**
     * Returns a boxed Boolean, so callers that unbox it depend on the implementation never
     * returning null.
     */
    Boolean isLogin();

    /** The user's information as JSON. */
    String getUserInfo();

    String getDoctorId();

    String getMobile();

    String getDoctorName();

    String getHttpHost();

    /** Device information as JSON. */
    String getDeviceInfo();

    /** Whether the user has the authority with this code. */
    boolean checkAuth(String code);

    /**
     * Uploads the local files (key: message id, value: local path) and returns the remote paths by
     * message id; the callbacks report each upload's result.
     */
    Map<String, String> uploadFile(Map<String, String> localPathMap, List<String> msgList,
                                   UploadCallBackListener.Success successCallBackListener,
                                   UploadCallBackListener.Failed callBackErrorListener);
}
