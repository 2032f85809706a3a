/*
 * A request model carrying one long id. CertifyFactory casts to this type before building
 * CertifyQueryService.
 */
package com.solsalor.yunque.activitys.certificate.bean;

import com.renladex.BaseRequestModel;

public class CertifyResultRequest extends BaseRequestModel{

    private long woid; //认证id

    public long getWoid() {
        return woid;
    }

    public void setWoid(long woid) {
        this.woid = woid;
    }
}
