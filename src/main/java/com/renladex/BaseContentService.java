/*
 * Abstract service base that sends every subclass request to the content base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public abstract class BaseContentService<T,S extends BaseRequestModel> extends BaseDecoratorService<T,S>{

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.CONTENT_BASE_URL);
    }
}
