/*
 * Shows a home-page floor as a horizontal strip of entries, with an optional title image and a
 * "more" link above it. Each call to convert binds the views and builds a new adapter and list. It
 * then parses the floor's JSON data into a mingshiBody and fills the strip through initDate.
 * refresh fetches the first page from the server and refills the strip through the same initDate.
 * That method uses the mData and mAdapter created in convert, so a server response can only be
 * shown after convert has run.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.homeList.floorBody;
import com.torvoza.home.mingshi.GetMingshiRequest;
import com.torvoza.home.mingshi.GetMingshiService;
import com.torvoza.home.mingshi.mingshiBody;
import com.torvoza.home.mingshi.mingshiBody1;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.StringUtil;
import com.netease.nim.uikit.common.ui.widget.MyRecycleView;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class HomeItem6 extends HomeItem implements MultiItem, IFloor {

    private MyRecycleView mRecyclerView;
    /**
     * Replaced on every convert, so a rebind starts from an empty adapter until initDate supplies
     * new items.
     */
    private LoadMoreItem mAdapter;
    private List<MultiItem> mData;
    private LinearLayoutManager linearLayoutManager;

    private Context mContext;
    private TextView more;
    private ImageView title;
    private RelativeLayout titleFather;

    /**
     * The floor body goes to HomeItem and is read below as the inherited body field. It drives the
     * title row, the more link and the initial list.
     */
    public HomeItem6(int listenerCode, Context mContext, floorBody body) {
        super(mContext, listenerCode, body);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder) {
        mRecyclerView = (MyRecycleView) baseViewHolder.getView(R.id.home_item_6_list);
        more = baseViewHolder.getTextView(R.id.more);
        titleFather = (RelativeLayout) baseViewHolder.getView(R.id.title_father);
        // A horizontal, non-reversed layout, so entries scroll sideways in list order.
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new LoadMoreItem();
        mRecyclerView.setAdapter(mAdapter);
        mData = new ArrayList<>();

        title = baseViewHolder.getImageView(R.id.titleImg);

        // The title row is shown only when the body exists and isShow equals 1. Any other value
        // hides the whole title container.
        if (body != null && body.getIsShow() == 1) {
            titleFather.setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(mContext, body.getImgUrl(),title);
            // With empty content, the whole more container is hidden, not just its text.
            if(!StringUtil.isEmpty(body.getContent())){
                more.setText(body.getContent());
                more.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A tap does nothing without module info. Otherwise it forwards the module
                        // code and its parameter list to dispatch.
                        if(body.getAppModuleInfo()!=null){
                            JSONObject dataObject = new JSONObject();
                            dataObject.put("modeCode",body.getAppModuleInfo().getCode());
                            dataObject.put("jsonString",body.getAppModuleInfo().getParamList());
                            dispatch.dispathcEvent(dataObject);
                        }
                    }
                });
            }else{
                baseViewHolder.getView(R.id.more_father).setVisibility(View.GONE);
            }

        } else {
            titleFather.setVisibility(View.GONE);
        }

        // The strip is filled only when parsing yields an object with a non-null doctor list.
        // Otherwise it stays on the empty adapter created above.
        mingshiBody mingshiBody = JSONObject.parseObject(body.getData(),com.torvoza.home.mingshi.mingshiBody.class);
        if(mingshiBody != null && mingshiBody.getpCourseDoctorModels() != null){
            initDate(mingshiBody);
        }
    }

    /**
     * Rebuilds the list from scratch with a gap item at each end. For example, 3 entries give 5
     * items: gap, 3 entries, gap. Each entry gets this floor's listener so its taps reach the same
     * handler.
     */
    private void initDate(mingshiBody mingshiBody) {
        mData.clear();
        mData.add(new HomeItem12Gap());
        for(mingshiBody1 body1:mingshiBody.getpCourseDoctorModels()){
            mData.add(new HomeItem6Sub(mContext,body1).setListener(listener));
        }
        mData.add(new HomeItem12Gap());
        mAdapter.setData(mData);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_6;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void refresh() {
        // The network request is made only when isCanFresh allows it. Otherwise refresh leaves the
        // current items in place.
        if (isCanFresh()) {
            requestMingshi();
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder baseViewHolder, List<Object> payloads) {

    }

    private void requestMingshi() {
        final GetMingshiRequest request = new GetMingshiRequest();
        // Always asks for the first page of 10, so a refresh replaces the strip rather than
        // appending to it.
        request.setPageNo(1);
        request.setPageSize(10);
        GetMingshiService service = new GetMingshiService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        // The request runs without a progress indicator, so the home page is not blocked while it
        // loads.
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<com.torvoza.home.mingshi.mingshiBody>() {
            @Override
            public void onResponse(com.torvoza.home.mingshi.mingshiBody mingshiBody) {
                // A null response or a missing list keeps whatever the strip already shows.
                if (mingshiBody != null && mingshiBody.getpCourseDoctorModels() != null) {
                    initDate(mingshiBody);
                }
            }
        });

        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    public floorBody getFloor() {
        return this.body;
    }

}
