/*
 * Abstract service base that sends every subclass request to the file base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public abstract class  FileBaseService<T,S extends BaseRequestModel> extends BaseDecoratorService<T,S>  {

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.FILE_BASE_URL);
    }
}
