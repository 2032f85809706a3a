/*
 * Declares an ARouter provider that turns a BaseRequestModel into either the organization service
 * or the query service, leaving the concrete request type to the implementation.
 */
package com.solsalor.yunque.activitys.certificate.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solsalor.yunque.activitys.certificate.service.CertifyOrganizationService;
import com.solsalor.yunque.activitys.certificate.service.CertifyQueryService;
import com.renladex.BaseRequestModel;

public interface ICertifyFactory extends IProvider {

    CertifyOrganizationService getCertifyOrganizationService(BaseRequestModel model);

    CertifyQueryService getCertifyQueryService(BaseRequestModel model);
}
