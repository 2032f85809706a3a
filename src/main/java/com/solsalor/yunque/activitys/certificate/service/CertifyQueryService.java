/*
 * Builds a Retrofit call that looks up a certification result by the work-order id taken from a
 * stored request. The constructor keeps the request, and getObservable reads only its woid when
 * the call is built. setBaseUrl directs the service to the alternate WS host.
 */
package com.solsalor.yunque.activitys.certificate.service;

import com.torvoza.ApiService;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.certificate.bean.CertifyResultEntity;
import com.solsalor.yunque.activitys.certificate.bean.CertifyResultRequest;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CertifyQueryService extends HealthBaseService<CertifyResultEntity, CertifyResultRequest> {
    private CertifyResultRequest mRequest;

    public CertifyQueryService(CertifyResultRequest request) {
        mRequest = request;
    }

    @Override
    public Observable<BaseResponseModel<CertifyResultEntity>> getObservable(Retrofit retrofit) {
        // Only getWoid() is sent, and it is read here rather than in the constructor. A null
        // request therefore fails with a NullPointerException at this point.
        return retrofit.create(ApiService.class)
                .certifyQuery(mRequest.getWoid());
    }

    @Override
    protected void setBaseUrl() {
        // Uses the same alternate WS host as the organization service.
        setBaseUrl(Contant.apiWsAltUrl);
    }
}
