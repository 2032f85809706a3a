/*
 * Static factories that return Retrofit service proxies, each bound to a base URL from Contant,
 * plus a helper that builds a request body holding the user's token. Some methods go through
 * RetrofitHelper.INSTANCE and others through HttpManager.getInstance(), so the same interface and
 * URL can come from different factories. Several URLs serve both ApiService and HealthApiService.
 */
package com.torvoza;

import com.solsalor.common.http.RetrofitHelper;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.renladex.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class HttpManagerUtils {

    /**
     * defalt returns body
     *
     * @return
     */
    public static Map<String, Object> getApiBody() {
        // Capacity 1 suits the single entry. The map is new on each call, so callers can add
        // fields freely.
        HashMap<String, Object> mapBody = new HashMap<>(1);
        // Reads the token through the user business object at call time, so the current login's
        // token is used each time.
        mapBody.put("token", BusinessFactory.getUserInstance().getUserInformation().getToken());
        return mapBody;
    }

    public static CommonApi getWebConfigInfo() {
        return RetrofitHelper.INSTANCE
                .getApiService(Contant.scBaseUrl, CommonApi.class);
    }

    public static CertificateService getCertificateService() {
        return RetrofitHelper.INSTANCE
                .getApiService(Contant.apiWsAltUrl, CertificateService.class);
    }

    /**
     * scBaseUrl is also used by getWebConfigInfo and getBaseSCService, each with a different
     * interface.
     */
    public static HealthApiService getBaseService() {
        return HttpManager.getInstance().getApiService(Contant.scBaseUrl, HealthApiService.class);
    }

    public static ApiService getBaseSCService() {
        return HttpManager.getInstance().getApiService(Contant.scBaseUrl, ApiService.class);
    }
    public static ApiService getStoreApiService() {
        return RetrofitHelper.INSTANCE.getApiService(Contant.storeUrl, ApiService.class);
    }
    public static ApiService getMiniProgramService() {
        return RetrofitHelper.INSTANCE.getApiService(Contant.appletUrl, ApiService.class);
    }

    public static HealthApiService getHealthsApiService() {
        return HttpManager.getInstance().getApiService(Contant.healthsUrl, HealthApiService.class);
    }

    public static HealthApiService getApiService() {
        return HttpManager.getInstance().getApiService(Contant.appApiUrl, HealthApiService.class);
    }

    public static HealthApiService getApiWsApiService() {
        return HttpManager.getInstance().getApiService(Contant.apiWsAltUrl, HealthApiService.class);
    }

    public static HealthApiService getBaseApiService() {
        return HttpManager.getInstance().getApiService(Contant.scHostUrl, HealthApiService.class);
    }

    public static ApiService getCourseApiService() {
        return RetrofitHelper.INSTANCE.getApiService(Contant.scContentsUrl, ApiService.class);
    }

    public static ApiService getContentApiService() {
        return HttpManager.getInstance().getApiService(Contant.contentsCopyUrl, ApiService.class);
    }

    /**
     * contentsCopyUrl is shared with getContentApiService, which returns ApiService from the same
     * factory.
     */
    public static HealthApiService getContentManageService() {
        return HttpManager.getInstance().getApiService(Contant.contentsCopyUrl, HealthApiService.class);
    }

    public static HealthApiService getDiplomatApiService() {
        return HttpManager.getInstance().getApiService(Contant.diplomatUrl, HealthApiService.class);
    }

    /**
     * Same factory and URL as ApiServiceHelper.getService.
     */
    public static ApiService getWsApiService() {
        return RetrofitHelper.INSTANCE.getApiService(Contant.apiWsAltUrl, ApiService.class);
    }

    public static ApiService getCMEApiService() {
        return HttpManager.getInstance().getApiService(Contant.cmeUrl, ApiService.class);
    }


    /**
     * Same factory and URL as ApiServiceHelper.getMemberShipService.
     */
    public static ApiService getMembershipService() {
        return RetrofitHelper.INSTANCE.getApiService(Contant.membershipUrl, ApiService.class);
    }

}
