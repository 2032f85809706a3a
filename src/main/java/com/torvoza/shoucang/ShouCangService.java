/*
 * Sends the stored ShouCangRequest to ApiService.getShoucang using the Retrofit passed to
 * getObservable, producing a response whose data is a ShoucangBody.
 */
package com.torvoza.shoucang;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetshoucang.ShoucangBody;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 生成医生收藏的接口.
 *
 */
public class ShouCangService extends BaseService {
    public ShouCangService(ShouCangRequest request) {
        this.requestMode = request;
    }

    @Override
    public Observable<BaseResponseModel<ShoucangBody>> getObservable(Retrofit organizationItem) {
        return organizationItem.create(ApiService.class).getShoucang(requestMode);
    }

    /**
     * Declared last but set in the constructor, before getObservable can read it.
     */
    private ShouCangRequest requestMode;
}
