/*
 * Fetches the list of LevelOrTypeBody entries for one type code through ApiService.getTypeOrLevel
 * and returns it as an Observable of the base response model.
 */
package com.torvoza.getorganizationtypeorlevel;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BasicDataService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 *  获取机构类型或等级
 */

public class GetTypeOrLevelService extends BasicDataService<List<LevelOrTypeBody>, GetTypeOrLevelRequest> {
    /**
     * Fixed at construction and sent unchanged as the only argument of the call.
     */
    private String typeCode;

    public GetTypeOrLevelService(String typeCode){
        this.typeCode = typeCode;
    }
    @Override
    public Observable<BaseResponseModel<List<LevelOrTypeBody>>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getTypeOrLevel(typeCode);
    }
}
