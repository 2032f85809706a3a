/*
 * Abstract service base that sends every subclass request to the activity base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public abstract class BaseActivityService<T,S extends BaseRequestModel> extends BaseDecoratorService<T,S> {

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.ACTIVITY_BASE_URL);
    }

}
