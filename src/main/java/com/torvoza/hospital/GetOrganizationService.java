/*
 * Pages through organizations related to a hospital and keeps a caller-owned list and adapter in
 * step with the results. commit(isRefresh) picks the page, getObservable picks the endpoint from
 * isAll and sends the search key, and onLocalResponse merges each page into data, tells the
 * adapter whether more pages exist and advances pageNum. Error and failure paths mark the load as
 * failed. Every path ends in initEmptyView, which toggles the add group and installs the empty
 * view once, its add button loading hospital detail and opening the create screen.
 */
package com.torvoza.hospital;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;

import com.torvoza.ApiService;
import com.torvoza.getorganizationlist.OrganizationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.view.EmptyView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lower.RouterJump;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetOrganizationService extends HospitalBaseService<List<OrganizationBean>, BaseRequestModel> {
    /**
     * Fixed page size; a page shorter than this is treated as the final one.
     */
    private int pageSize = 30;

    /**
     * Starts at 1 and moves forward by one after each response that reaches the merge, including
     * empty ones.
     */
    private int pageNum = 1;

    private int hospitalId;

    private String key;

    /**
     * The caller's list, changed in place here: cleared on page 1 and appended to on later pages.
     */
    private List<OrganizationBean> data;

    private BaseQuickAdapter adapter;

    private FrameLayout addLayout;

    private Group addGroup;

    /**
     * Keeps the empty view from being built and wired more than once per service instance.
     */
    private boolean initEmpty;

    private boolean isAll;

    public GetOrganizationService(BaseQuickAdapter adapter, List<OrganizationBean> data, int hospitalId, boolean isAll) {
        this.adapter = adapter;
        this.data = data;
        this.hospitalId = hospitalId;
        this.isAll = isAll;
    }

    /**
     * Loads the hospital detail first, then routes to "/lower/create" with that bean as a
     * parcelable extra.
     */
    private void onAddClicked(View view) {
        new GetHospitalDetailService(hospitalId)
                .setResponse(bean -> RouterJump.jumpActivityWithParcelable("/lower/create", "HospitalDetailBean", bean))
                .commit();}

    /**
     * The add group is hidden while data is empty and shown otherwise, so it reflects the current
     * list each time.
     */
    private void initEmptyView() {
        if (addGroup != null) {
            if (CommonUtilsKt.INSTANCE.isEmpty(data)){
                addGroup.setVisibility(View.GONE);
            } else {
                addGroup.setVisibility(View.VISIBLE);
            }
        }
        if (adapter != null && !initEmpty) {
            initEmpty = true;
            // The add button lives inside this empty-view layout, so the listener is attached
            // right after inflation; addLayout, if set through setAddView beforehand, shares the
            // same listener.
            View emptyView = new EmptyView(null, -1, R.layout.hospital_view_empty).getRootView();
            adapter.setEmptyView(emptyView);
            FrameLayout.OnClickListener clickListener = this::onAddClicked;
            emptyView.findViewById(R.id.btn_add).setOnClickListener(clickListener);

            if (addLayout != null) {
                addLayout.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * A refresh goes back to page 1, which also makes onLocalResponse clear data; without it the
     * next page is requested.
     */
    public void commit(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }

        super.commit();
    }

    @Override
    public Observable<BaseResponseModel<List<OrganizationBean>>> getObservable(Retrofit retrofit) {
        // An empty search key is sent as null rather than as an empty string.
        if (TextUtils.isEmpty(key)) {
            key = null;
        }

        // isAll selects getRelationHospitals; otherwise getUpperAndLowerHospitals. Both take the
        // same page, size, hospital and key arguments.
        if (isAll){
            return retrofit.create(ApiService.class).getRelationHospitals(pageNum, pageSize, hospitalId, key);
        }else {
            return retrofit.create(ApiService.class).getUpperAndLowerHospitals(pageNum, pageSize, hospitalId, key);
        }
    }

    @Override
    protected void onLocalError(Throwable error) {
        // pageNum is left as it is, so a retry asks for the same page again.
        super.onLocalError(error);

        if (adapter != null) {
            adapter.loadMoreFail();
        }

        initEmptyView();
    }

    @Override
    protected void onLocalFailure(Throwable failure) {
        super.onLocalFailure(failure);

        if (adapter != null) {
            adapter.loadMoreFail();
        }

        initEmptyView();
    }

    /**
     * Must be called before the first initEmptyView runs for addLayout to get the click listener,
     * since that wiring happens only once.
     */
    public void setAddView(Group addGroup, FrameLayout addLayout) {
        this.addGroup = addGroup;
        this.addLayout = addLayout;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Example with pageSize 30: page 1 returns 30, so data is cleared and filled, setNewData is
     * called, loadMoreComplete follows, and pageNum becomes 2. Page 2 then returns 12, so the 12
     * are appended, rows 30 to 41 are announced as inserted, loadMoreEnd is called, and pageNum
     * becomes 3.
     */
    @Override
    protected void onLocalResponse(List<OrganizationBean> localBody) {
        // With a null data list, nothing is merged and pageNum never advances.
        if (data != null) {
            if (pageNum == 1) {
                data.clear();
            }

            if (localBody != null && localBody.size() > 0) {
                if (data.size() > 0) {
                    data.addAll(localBody);

                    if (adapter != null) {
                        // data.size() minus the page size is the index of the first newly added
                        // row.
                        adapter.notifyItemRangeInserted(data.size() - localBody.size(), localBody.size());
                    }
                } else {
                    data.addAll(localBody);

                    if (adapter != null) {
                        adapter.setNewData(data);
                    }
                }

                if (pageSize > localBody.size()) {
                    if (adapter != null) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (adapter != null) {
                        adapter.loadMoreComplete();
                    }
                }
            } else {
                // An empty page ends loading; on page 1 setNewData also shows the now-cleared
                // list.
                if (adapter != null) {
                    adapter.loadMoreEnd();
                    if (pageNum == 1) {
                        adapter.setNewData(data);
                    }
                }
            }

            pageNum++;
        }

        super.onLocalResponse(localBody);

        // Runs after the merge, so the add group and empty view reflect the updated data.
        initEmptyView();
    }
}
