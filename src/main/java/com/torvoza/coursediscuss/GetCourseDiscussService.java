/*
 * Wraps one paged fetch of a course's discussion posts: the constructor fixes the course id, page
 * number and page size, and getObservable hands all three unchanged to ApiService.getCourseDiscuss
 * through the Retrofit instance it is given.
 */
package com.torvoza.coursediscuss;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaBean;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetCourseDiscussService extends BaseService {

    private int courseId, pageNo, pageSize;

    public GetCourseDiscussService(int courseId, int pageNo, int pageSize) {
        this.courseId = courseId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<BaseResponseModel<QaBean.DataBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCourseDiscuss(courseId, pageNo, pageSize);
    }
}
