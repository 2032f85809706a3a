/*
 * Asks RetrofitHelper.INSTANCE for an ImApiService bound to Contant.BASE_URL_SC, so every relative
 * path in that interface resolves against this base.
 */
package com.netease.nim.uikit.api;

import com.solsalor.common.http.RetrofitHelper;
import com.solsalor.constants.Contant;

/**
 * Hands out the IM module's backend service.
 */
public class ImApiUtils {

    public static ImApiService getSCService() {
        return RetrofitHelper.INSTANCE.getApiService(Contant.BASE_URL_SC, ImApiService.class);
    }
}
