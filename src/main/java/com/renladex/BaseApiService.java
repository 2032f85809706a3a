/*
 * Abstract service base that sends every subclass request to the API base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public abstract  class BaseApiService<T,S extends BaseRequestModel>  extends BaseDecoratorService<T,S> {

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.API_BASE_URL);
    }
}
