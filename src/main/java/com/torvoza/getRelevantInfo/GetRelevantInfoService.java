/*
 * Fetches one page of files related to a portal project: the three numbers given to the
 * constructor are stored and passed unchanged, in the same order, to ApiService.getRelevantFile.
 */
package com.torvoza.getRelevantInfo;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetRelevantInfoService extends BaseService {

    private int portalProjectId;
    private int pageNo;
    private int pageSize;

    public GetRelevantInfoService(int portalProjectId, int pageNo, int pageSize) {
        this.portalProjectId = portalProjectId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getRelevantFile(portalProjectId, pageNo, pageSize);
    }
}
