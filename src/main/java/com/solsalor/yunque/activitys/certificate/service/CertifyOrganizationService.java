/*
 * Builds a Retrofit call that submits a stored organization request and yields a response wrapping
 * a Long. The constructor keeps the request, getObservable sends it to the certifyOrganization
 * endpoint, and setBaseUrl points the service at the alternate WS host.
 */
package com.solsalor.yunque.activitys.certificate.service;

import com.torvoza.ApiService;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.certificate.bean.CertifyOrganizationRequest;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CertifyOrganizationService extends HealthBaseService<Long, CertifyOrganizationRequest> {
    /**
     * Held unchanged from construction and sent as given on every getObservable call.
     */
    private CertifyOrganizationRequest mRequest;

    public CertifyOrganizationService(CertifyOrganizationRequest request) {
        mRequest = request;
    }

    @Override
    public Observable<BaseResponseModel<Long>> getObservable(Retrofit retrofit) {
        // A new ApiService proxy is created from the supplied Retrofit instance on each call.
        return retrofit.create(ApiService.class).certifyOrganization(mRequest);
    }

    @Override
    protected void setBaseUrl() {
        // Overrides the base host with the alternate WS URL constant.
        setBaseUrl(Contant.apiWsAltUrl);
    }
}
