package com.solsalor.home;

import com.solsalor.common.bean.BaseBean;
import com.solsalor.home.data.HomeBean;
import com.solsalor.home.data.HomeFloorBean;
import com.solsalor.home.data.ImgBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.b.f;
import retrofit2.b.t;

/**
 * Home-screen requests. Each call returns a wrapped BaseBean, and the payload type differs per
 * endpoint.
 */
public interface HomeApi {

    /*首页接口*/
    @f(a = "homepage/queryList")
    Observable<BaseBean<HomeBean>> queryList(@t(a = "appVersion") String str);

    /*首页接口*/
    @f(a = "homepage/slowInterface")
    Observable<BaseBean<HomeBean>> slowInterface(@t(a = "appVersion") String str);

    /*首页接口*/
    @f(a = "homepage/recommendPageCourse")
    Observable<BaseBean<HomeFloorBean>> recommendPageCourse(@t(a = "floorId") int floorId, @t(a = "pageNo") int pageNo, @t(a = "pageSize") int pageSize);

    /*图标消息接口*/
    @f(a = "buttonMsg/queryMsg")
    Observable<BaseBean<List<ImgBody>>> queryButtonMsg();

}
