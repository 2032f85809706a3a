/*
 * Abstract service base that sends every subclass request to the notice base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public abstract class NoticeBaseService<T, S extends BaseRequestModel> extends BaseDecoratorService<T, S> {

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.NOTICE_BASE_URL);
    }
}
