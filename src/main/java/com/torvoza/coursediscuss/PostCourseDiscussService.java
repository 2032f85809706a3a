/*
 * Sends one new course discussion post: the SaveCourseDiscussRequest passed to the constructor is
 * kept as is and handed to ApiService.saveCourseDiscuss when getObservable is called with a
 * Retrofit instance, yielding the saved post's data.
 */
package com.torvoza.coursediscuss;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.SaveQaBean;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class PostCourseDiscussService extends BaseService {
    private SaveCourseDiscussRequest request;

    public PostCourseDiscussService(SaveCourseDiscussRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<SaveQaBean.DataBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).saveCourseDiscuss(request);
    }
}
