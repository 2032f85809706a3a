/*
 * Abstract service base that, like DoctorBaseService, sends requests to the doctor base URL
 * constant.
 */
package com.renladex;

import com.solsalor.constants.Contant;

public abstract class HospitalBaseService<T, S extends BaseRequestModel> extends BaseDecoratorService<T, S> {

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.DOCTOR_BASE_URL);
    }
}
