/*
 * Static accessors that ask RetrofitHelper.INSTANCE for an ApiService bound to one of three
 * Contant base URLs: membership, doping, or apiWsAltUrl.
 */
package com.torvoza;

import com.solsalor.common.http.RetrofitHelper;
import com.solsalor.constants.Contant;

public class ApiServiceHelper {
    /**
     * 会员service
     * @return
     */
    public  static ApiService getMemberShipService(){
        return RetrofitHelper.INSTANCE.getApiService(Contant.membershipUrl ,
                ApiService.class);
    }
    /**
     * doping service
     * @return
     */
    public  static ApiService getDopingService(){
        return RetrofitHelper.INSTANCE.getApiService(Contant.dopingUrl ,
                ApiService.class);
    }

    /**
     * Uses the same factory and URL as HttpManagerUtils.getWsApiService, so both calls hand back
     * equivalent services.
     */
    public  static ApiService getService(){
        return RetrofitHelper.INSTANCE.getApiService(Contant.apiWsAltUrl ,
                ApiService.class);
    }
}
