/*
 * Pages the filtered appointment list against the follow-up base URL, 50 items per page.
 * PageBaseService supplies the adapter, the item list and the inherited pageNum, pageSize and
 * request fields. This class keeps one request object and refreshes its pageNo from pageNum on
 * each getObservable. On each response it passes the page's enteringDtos to onLocalResponsePage
 * before the base handling runs.
 */
package com.torvoza.getAppointList;

import com.torvoza.ApiService;
import com.torvoza.workstation.FollowUpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.constants.Contant;
import com.renladex.BaseResponseModel;
import com.renladex.PageBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetAppointListFilterService extends PageBaseService<GetAppointListBody, GetAppointListFilterRequest, AppointmentBean> {


    /**
     * Page size is fixed at 50 and sent whatever the follow-up data. With null followUpData only
     * pageNo is set later, so the plan id, times id and day type stay 0.
     */
    public GetAppointListFilterService(BaseQuickAdapter baseAdapter, List<AppointmentBean> itemList, FollowUpData followUpData, int dayType) {
        super(baseAdapter, itemList);
        pageSize = 50;
        request = new GetAppointListFilterRequest();
        request.setPageSize(pageSize);
        if (followUpData != null) {
            request.setFuPlanId(followUpData.getPlanId());
            request.setDayType(dayType);
            request.setPlanTimesId(followUpData.getPlanTimesId());
            request.setPageNo(pageNum);
        }
    }

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.followupUrl);
    }

    @Override
    protected void onLocalResponse(GetAppointListBody bodyModel) {
        // A null body skips the page update but still reaches the base handler.
        if (bodyModel != null) {
            onLocalResponsePage(bodyModel.getEnteringDtos());
        }
        super.onLocalResponse(bodyModel);
    }

    @Override
    public Observable<BaseResponseModel<GetAppointListBody>> getObservable(Retrofit retrofit) {
        // pageNum is read again here so that each page load sends the current page rather than the
        // value captured in the constructor.
        request.setPageNo(pageNum);
        return retrofit.create(ApiService.class).getAppointList(request);
    }
}
