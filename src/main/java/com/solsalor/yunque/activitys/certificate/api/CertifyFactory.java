/*
 * Builds the two certificate services from a generic BaseRequestModel by casting the model to the
 * concrete request type each service takes. It implements ICertifyFactory, so it can be looked up
 * as an ARouter provider. Its init hook does nothing.
 */
package com.solsalor.yunque.activitys.certificate.api;

import android.content.Context;

import com.solsalor.yunque.activitys.certificate.bean.CertifyOrganizationRequest;
import com.solsalor.yunque.activitys.certificate.bean.CertifyResultRequest;
import com.solsalor.yunque.activitys.certificate.service.CertifyOrganizationService;
import com.solsalor.yunque.activitys.certificate.service.CertifyQueryService;
import com.renladex.BaseRequestModel;

public class CertifyFactory implements ICertifyFactory {

    @Override
    public CertifyOrganizationService getCertifyOrganizationService(BaseRequestModel model) {
        // A model of any other BaseRequestModel subtype makes this cast throw ClassCastException,
        // while a null model passes the cast unchanged.
        return new CertifyOrganizationService(((CertifyOrganizationRequest)model));
    }

    @Override
    public CertifyQueryService getCertifyQueryService(BaseRequestModel model) {
        // The model must be a CertifyResultRequest, and the same cast rules apply as for the
        // organization service.
        return new CertifyQueryService(((CertifyResultRequest)model));
    }

    @Override
    public void init(Context context) {

    }
}
