/*
 * Abstract service base that sends every subclass request to the follow-up base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public abstract class FollowUpBaseService<T, S extends BaseRequestModel> extends BaseDecoratorService<T, S> {

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.FOLLOW_UP_BASE_URL);
    }
}
