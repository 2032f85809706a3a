/*
 * Two single-method interfaces, so each callback can be passed as a lambda; the failure callback
 * adds the error text to the key.
 */
package com.solsalor.base.arouter;

/**
 * Callbacks of a file upload: success with the uploaded object's key, or failure with the key and
 * the error message.
 */
public interface UploadCallBackListener {

    interface Success {
        void success(String objectKey);
    }

    interface Failed {
        void failed(String objectKey, String message);
    }
}
