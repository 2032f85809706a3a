/*
 * Renders a home-page floor as an optional title bar over a horizontal strip of image cards,
 * filled from the JSON in the floor body. convert binds the views and installs a horizontal
 * LinearLayoutManager with a fresh LoadMoreItem adapter. It then calls initTitle and initData to
 * fill them from body. refresh refetches the floor by template code, and the response replaces
 * body and reruns initTitle and initData against the views captured by the latest convert, so
 * convert must have run first. Each card is a HomeItem13Sub that shares this floor's listener, and
 * a gap item sits at each end of the strip.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.getFloorData.GetFloorDataRequest;
import com.torvoza.getFloorData.GetFloorDataService;
import com.torvoza.home.homeColumn.homeColumnBody2;
import com.torvoza.home.homeList.dataBody;
import com.torvoza.home.homeList.floorBody;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.netease.nim.uikit.common.ui.widget.MyRecycleView;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class HomeItem13 extends HomeItem implements MultiItem, IFloor {

    private RelativeLayout titleFather;
    private TextView more;
    private LinearLayout moreFather;

    private MyRecycleView mRecyclerView;
    private LoadMoreItem mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<MultiItem> mData;
    private Context mContext;

    private ImageView title;

    public HomeItem13(int moduleCode, Context context, floorBody body) {
        super(context, moduleCode, body);
        this.mContext = context;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_lunbo;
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
        titleFather = (RelativeLayout) holder.getView(R.id.title_father);
        moreFather = (LinearLayout) holder.getView(R.id.more_father);
        more = holder.getTextView(R.id.more);
        mRecyclerView = (MyRecycleView) holder.getView(R.id.home_item_13_list);
        // A new layout manager, adapter and item list are made on every bind, so nothing from an
        // earlier bind is reused by the rebound view.
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new LoadMoreItem();
        mRecyclerView.setAdapter(mAdapter);
        mData = new ArrayList<>();

        title = holder.getImageView(R.id.titleImg);

        initTitle();

        initData();

    }

    private void initTitle(){

        // Only an isShow value of exactly 1 shows the title image; any other value sets the title
        // bar to GONE and leaves the more link as it was.
        if(body.getIsShow()==1){
            titleFather.setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(mContext,body.getImgUrl(),title);

            // The more link is shown, and given its click listener, only when content is
            // non-empty; its tag is set later by initData whether or not it is visible.
            if(!StringUtil.isEmpty(body.getContent())){
                moreFather.setVisibility(View.VISIBLE);

                more.setText(body.getContent());
                //添加点击埋点
                more.setOnClickListener(new HomeItem13MoreListener(this));
            }else{
                moreFather.setVisibility(View.GONE);
            }
        }else{
            titleFather.setVisibility(View.GONE);
        }


    }


    private void initData() {

        // Parsing can yield null. A null or empty data list returns before mData is cleared, so a
        // refresh that brings no cards leaves the previous cards on screen.
        dataBody bodydata = JSONObject.parseObject(body.getData(), dataBody.class);
        if (bodydata == null || bodydata.getDataList() ==null||bodydata.getDataList().size()<=0) {
            return;
        }


        mData.clear();

        // The list is known to be non-empty here, so get(0) cannot fail; the more link's tag ends
        // with the first card's name, passed through get15String.
        more.setTag(MenuCode.MenuCode_001.getCode() + "#" + "018002" + "#0#" + StringUtil.get15String(bodydata.getDataList().get(0).getName()));
        // Gap items bracket the cards: three cards give five adapter entries, in the order gap,
        // card, card, card, gap.
        mData.add(new HomeItem12Gap());
            for (homeColumnBody2 item : bodydata.getDataList()) {
                // Every card gets this floor's listener, so card taps reach the same handler as
                // the rest of the floor.
                mData.add(new HomeItem13Sub(mContext,item).setListener(listener));



            }
        mData.add(new HomeItem12Gap());
        mAdapter.setData(mData);

    }

    /**
     * 刷新楼层
     */
    @Override
    public void refresh() {
        if (!isCanFresh()) {
            return;
        }

        // A floor without a template code has nothing to refetch by, so refresh does nothing for
        // it.
        if(StringUtil.isEmpty(body.getTemplateCode())){
            return;
        }


        requestFloorData();
    }

    /**
     * 请求楼层数据
     */
    private void requestFloorData() {
        GetFloorDataRequest request = new GetFloorDataRequest();
        request.setAppVersion(PhoneUtil.getVersionName());
        request.setTemplateCode(body.getTemplateCode());
        GetFloorDataService service = new GetFloorDataService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        // With progress display off, the refetch runs without showing a progress indicator over
        // the visible floor.
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<floorBody>() {
            @Override
            public void onFailure(Throwable error) {
                // On failure body is left unchanged, so the floor keeps its current title and
                // cards.
                super.onFailure(error);
            }

            @Override
            public void onResponse(floorBody result) {
                // The whole body is replaced rather than merged, so the title settings and the
                // cards both come from the response, and getFloor returns this new body
                // afterwards.
                body = result;
                initTitle();
                initData();

            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    public floorBody getFloor() {
        return body;
    }
}
