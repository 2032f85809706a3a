/*
 * Abstract service base that sends every subclass request to the diplomat base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public  abstract class DiplomatBaseService<T,S extends BaseRequestModel> extends BaseDecoratorService<T,S>  {


    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.DIPLOMAT_BASE_URL);
    }
}
