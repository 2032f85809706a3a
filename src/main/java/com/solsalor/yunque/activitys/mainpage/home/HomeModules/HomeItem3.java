/*
 * Home page floor that shows a horizontal strip of HomeItem3Sub cards. convert sets up a
 * horizontal list with a new adapter and fills it from the floor's own data list. refresh asks the
 * content service for position 2 when the base class allows it, and replaces the cards with the
 * icon column entries that come back. The response handler reuses the list and adapter made in
 * convert, so convert has to run before a refresh response arrives.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.homeColumn.GetHomeColumnRequest;
import com.torvoza.home.homeColumn.GetHomeColumnService;
import com.torvoza.home.homeColumn.homeColumnBody;
import com.torvoza.home.homeColumn.homeColumnBody2;
import com.torvoza.home.homeList.dataBody;
import com.torvoza.home.homeList.floorBody;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.netease.nim.uikit.common.ui.widget.MyRecycleView;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

/***
 * 首页轮播模块
 *
 */
public class HomeItem3 extends HomeItem implements MultiItem, IFloor {
    private Context mContext;
    private List<MultiItem> mData;
    private LoadMoreItem mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private MyRecycleView mRecyclerView;
    /**
     * Entries parsed from the floor data in convert. The loops below use a variable with the same
     * name, and the loop in convert iterates this field.
     */
    private List<homeColumnBody2> body2;

    public HomeItem3(int id, Context mContext, floorBody body) {
        super(mContext, id, body);
        this.mContext = mContext;
    }

    /**
     * Builds a column request for the given position with category 1, the app version and code
     * H003, then sends it without a loading indicator. The answer is applied later, in onResponse.
     */
    private void requestBanner(final int position) {
        GetHomeColumnRequest request = new GetHomeColumnRequest();
        request.setCategory(1);
        request.setPosition(position);
        request.setAppVersion(PhoneUtil.getVersionName());
        request.setHcode("H003");

        GetHomeColumnService service = new GetHomeColumnService(request);

        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);   //是否展示 loading
        service.setListener(new HttpCallBack<homeColumnBody>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }

            @Override
            public void onResponse(homeColumnBody body) {
                // Only position 2 is handled, and any other position leaves the list unchanged.
                // Clearing before adding keeps cards from an earlier bind or refresh from piling
                // up.
                switch (position) {
                    case 2:
                        mData.clear();
                        for (homeColumnBody2 body2 : body.getIconColumnInformationModels()) {
                            // Each new card gets this floor's current click listener, so taps are
                            // routed the same way as on the first bind.
                            mData.add(new HomeItem3Sub(mContext, body2).setListener(HomeItem3.this.listener));
                        }
                        mAdapter.setData(mData);
                        break;
                }
            }
        });

        HttpManager.getInstance().doHttpDeal(service);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.home_item_3;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(final BaseViewHolder holder) {

        // Each bind builds a new layout manager, adapter and list, so no state from an earlier
        // binding of this row carries over.
        mRecyclerView = (MyRecycleView) holder.getView(R.id.home_item_3_list);

        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new LoadMoreItem();
        mRecyclerView.setAdapter(mAdapter);

        mData = new ArrayList<>();
        // The floor's raw data is mapped to dataBody. If that object or its list is missing, the
        // method returns and the new adapter keeps no data.
        dataBody d = JSONObject.toJavaObject(body.getData(), dataBody.class);
        if (d != null && d.getDataList() != null) {
            body2 = d.getDataList();

        } else {
            return;
        }


        for (homeColumnBody2 body2 : body2) {
            mData.add(new HomeItem3Sub(mContext, body2).setListener(listener));
        }
        mAdapter.setData(mData);


    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

    @Override
    public void refresh() {
        // isCanFresh is decided by the base class. When it is false, nothing is requested.
        if (isCanFresh()) {
            requestBanner(2);
        }
    }

    @Override
    public floorBody getFloor() {
        return body;
    }
}
