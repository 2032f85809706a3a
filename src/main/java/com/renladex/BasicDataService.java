/*
 * Abstract service base that sends every subclass request to the basic-data base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public abstract class BasicDataService<T,S extends BaseRequestModel> extends BaseDecoratorService<T,S> {

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.BASIC_DATA_BASE_URL);
    }
}
