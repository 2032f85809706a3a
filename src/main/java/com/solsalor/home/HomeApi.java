/*
 * Declares Retrofit GET endpoints that return RxJava Observables, each wrapping its payload in
 * BaseBean. A request runs only once the Observable is subscribed, and each @Query argument
 * becomes a URL query parameter.
 */
package com.solsalor.home;

import com.solsalor.common.bean.BaseBean;
import com.solsalor.home.data.HomeBean;
import com.solsalor.home.data.HomeFloorBean;
import com.solsalor.home.data.ImgBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApi {

    /*首页接口*/
    @GET(value = "homepage/queryList")
    Observable<BaseBean<HomeBean>> queryList(@Query(value = "appVersion") String str);

    /*首页接口*/
    @GET(value = "homepage/slowInterface")
    Observable<BaseBean<HomeBean>> slowInterface(@Query(value = "appVersion") String str);

    /*首页接口*/
    @GET(value = "homepage/recommendPageCourse")
    Observable<BaseBean<HomeFloorBean>> recommendPageCourse(@Query(value = "floorId") int floorId, @Query(value = "pageNo") int pageNo, @Query(value = "pageSize") int pageSize);

    /*图标消息接口*/
    @GET(value = "buttonMsg/queryMsg")
    Observable<BaseBean<List<ImgBody>>> queryButtonMsg();

}
