/*
 * Abstract service base that sends every subclass request to the doctor base URL constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public   abstract  class DoctorBaseService<T,S extends BaseRequestModel> extends BaseDecoratorService<T,S>  {

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.DOCTOR_BASE_URL);
    }
}
