/*
 * Renders the banner floor: a carousel driven by a HomeBannerAdapter plus a grid of icon items.
 * convert reads both lists from the floor JSON, using dataList for the banner and dataList1 for
 * the icons. refresh sends two column requests, position 1 for the icons and position 4 for the
 * banner. Each response replaces only its own part, so they may arrive in either order. The
 * responses reuse the views and mData from the latest convert, which must have run first.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.widget.FrameLayout;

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
import com.solsalor.yunque.banner.HomeBannerAdapter;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.netease.nim.uikit.common.ui.widget.MyRecycleView;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

// 轮播图
public class HomeItem2 extends HomeItem implements IFloor {
    /**
     * Banner entries from dataList; body22 below holds the icon entries from dataList1.
     */
    private List<homeColumnBody2> body21;
    private List<homeColumnBody2> body22;

    private FrameLayout parent;
    /**
     * Rebuilt whenever non-empty banner data arrives, from either convert or the position 4
     * response, each time with the parent FrameLayout and this floor's listener.
     */
    private HomeBannerAdapter adapter;

    private MyRecycleView mRecyclerView;
    private LoadMoreItem mAdapter;
    private GridLayoutManager mGridLayoutManager;
    private List<MultiItem> mData;

    private Context mContext;
    public HomeItem2(int moduleCode, Context context, floorBody body) {
        super(context, moduleCode, body);
        this.mContext = context;
    }
    @Override
    public int getLayoutRes() {
        return R.layout.home_module_banner;
    }
    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> dataList) {

    }
    @Override
    public int getSpanSize() {
        return 1;
    }
    @Override
    public void convert(BaseViewHolder holder) {
        parent = (FrameLayout) holder.getView(R.id.banner_outter);
        mRecyclerView = (MyRecycleView) holder.getView(R.id.banner_list);
        mAdapter = new LoadMoreItem();
        mRecyclerView.setAdapter(mAdapter);
        mData = new ArrayList<>();

        // Parsing can yield null. A missing banner list only skips the carousel, while a missing
        // icon list returns before the grid gets a layout manager or items.
        dataBody bodydata = JSONObject.parseObject(body.getData(), dataBody.class);
        if (bodydata != null && bodydata.getDataList() != null) {

            body21 = bodydata.getDataList();

            // An empty banner list builds no new adapter, so the field keeps whatever an earlier
            // bind or response set.
            if(body21.size()>0) {
                adapter = new HomeBannerAdapter(mContext, body21, parent,listener);
            }
        }

        if (bodydata == null || bodydata.getDataList1() == null) {
            return;
        }

        body22 = bodydata.getDataList1();

        // Exactly 4 or 8 icons use 4 columns, giving one or two full rows. Any other count uses 5,
        // so 10 icons fill two rows and 7 leave a second row of 2.
        if (body22.size() == 4 || body22.size() == 8) {
            mGridLayoutManager = new GridLayoutManager(mContext, 4);
        } else {
            mGridLayoutManager = new GridLayoutManager(mContext, 5);
        }
        mRecyclerView.setLayoutManager(mGridLayoutManager);

        for (homeColumnBody2 item : body22) {
            // indexOf gives the position of the first element equal to item, which is the loop
            // position when entries are distinct; HomeItem2Sub uses it for its colour and tag.
            mData.add(new HomeItem2Sub(mContext, item,body22.indexOf(item)).setListener(listener));
            mAdapter.setData(mData);
        }
    }
    /**
     * 刷新楼层
     */
    @Override
    public void refresh() {
        if (!isCanFresh()) {
            return;
        }
        // The two requests run independently, and a failure of one leaves the other's part as it
        // was.
        requestBanner(1);
        requestBanner(4);
    }

    /**
     * 根据类型进行网络请求
     */
    private void requestBanner(int position) {
        GetHomeColumnRequest request = new GetHomeColumnRequest();
        // Both requests share category 1, the app version and the H002 code, and differ only in
        // position.
        request.setCategory(1);
        request.setPosition(position);
        request.setAppVersion(PhoneUtil.getVersionName());
        request.setHcode("H002");
        GetHomeColumnService service = new GetHomeColumnService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<homeColumnBody>() {
            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }

            @Override
            public void onResponse(homeColumnBody result) {
                // position is the argument captured by this callback, so each response goes to the
                // part its request was for; any other position is ignored.
                switch (position) {
                    case 1:
                        // Clearing the shared mData before refilling replaces the icons instead of
                        // appending to them, and the column rule below is the same as convert's.
                        mData.clear();

                        if (result.getIconColumnInformationModels().size() == 4 || result.getIconColumnInformationModels().size() == 8) {
                            mGridLayoutManager = new GridLayoutManager(mContext, 4);
                        } else {
                            mGridLayoutManager = new GridLayoutManager(mContext, 5);
                        }

                        mRecyclerView.setLayoutManager(mGridLayoutManager);

                        for (homeColumnBody2 item : result.getIconColumnInformationModels()) {
                            mData.add(new HomeItem2Sub(mContext, item,result.getIconColumnInformationModels().indexOf(item)).setListener(listener));
                            mAdapter.setData(mData);
                        }

                        break;
                    case 4:
                        // An empty banner response keeps the current carousel instead of building
                        // an empty one.
                        if(result.getIconColumnInformationModels().size()>0) {
                            adapter = new HomeBannerAdapter(mContext, result.getIconColumnInformationModels(), parent,listener);
                        }
                        break;
                    default:
                        break;
                }

            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    public floorBody getFloor() {
        return body;
    }
}
