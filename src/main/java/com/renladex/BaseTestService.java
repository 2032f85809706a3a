/*
 * Abstract service base that sends every subclass request to the test base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public abstract class BaseTestService<T,S extends BaseRequestModel> extends BaseDecoratorService<T,S> {

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.TEST_BASE_URL);
    }
}
