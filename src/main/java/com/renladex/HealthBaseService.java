/*
 * Abstract service base that sends every subclass request to the health base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public abstract class HealthBaseService<T,S extends BaseRequestModel> extends BaseDecoratorService<T,S> {

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.HEALTH_BASE_URL);
    }
}
