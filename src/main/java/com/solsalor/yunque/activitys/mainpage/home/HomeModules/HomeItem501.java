/*
 * Shows a home floor with one large image on the left, two smaller images stacked on the right,
 * and an optional title image with a "more" link. convert takes the views from the holder, makes
 * this item the click listener of the three images, then runs initTitle and initData to fill them
 * from the floor in body. Image clicks turn the tapped entry's app module code and parameter list
 * into a JSON payload for listener, while the "more" link sends the floor's own module through
 * dispatch. refresh asks the server for the floor again by template code and, on response,
 * replaces body and reruns both init methods against the views from the last convert, so convert
 * must have run before a response arrives.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.List;

/**
 * 实现多类型的复杂模块
 */

public class HomeItem501 extends HomeItem implements  View.OnClickListener ,MultiItem,IFloor {

    /**
     * These view fields are reassigned on each convert call, so they always point at the holder
     * bound last; the network callback in requestFloorData writes to those same views.
     */
    private RelativeLayout  titleFather ;
    private LinearLayout moreFather ;
    private TextView more ;

    private Context mContext ;
    private ImageView left  ;
    private ImageView right_top ;
    private ImageView right_down ;
    /**
     * Entries parsed from the floor's data JSON: index 0 feeds the left image, 1 the top right and
     * 2 the bottom right, and onClick reads the same indices.
     */
    private List<homeColumnBody2>  body2;
    private ConstraintLayout  leftFather;
    private ConstraintLayout rightTopFather;
    private ConstraintLayout rightDownFather;
    private ImageView title;

    @Override
    public int getSpanSize() {
        return 1;
    }

    public HomeItem501(int itemType,Context mContext , floorBody body) {
        // The superclass takes the context first and the item type second, the reverse of this
        // constructor's parameter order.
        super(mContext ,itemType, body) ;
        this.mContext = mContext ;

    }
    @Override
    public void convert(BaseViewHolder holder) {
        titleFather = holder.getView(R.id.title_father) ;
        moreFather = holder.getView(R.id.more_father);
        more = holder.getTextView(R.id.more);

        left = holder.getImageView(R.id.left) ;
        right_top = holder.getImageView(R.id.right_top) ;
        right_down = holder.getImageView(R.id.right_down) ;

        // All three images share one handler, which tells them apart by view id.
        left.setOnClickListener(this);
        right_top.setOnClickListener(this);
        right_down.setOnClickListener(this);

        leftFather = holder.getView(R.id.left_father);
        rightTopFather = holder.getView(R.id.right_top_father);
        rightDownFather = holder.getView(R.id.right_down_father);

        title = holder.getImageView(R.id.titleImg);

        initTitle();
        initData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_left_righttwo;
    }

    private void initTitle(){
        // Any value other than 1 hides the whole title row, and the more link then gets no click
        // handler.
        if (body.getIsShow()!=1){
            titleFather.setVisibility(View.GONE);
            return ;
        }
        GlideImageLoader.displayImage(mContext,body.getImgUrl(),title);
        // With empty content only the more link is hidden; the title image above has already been
        // loaded.
        if (StringUtil.isEmpty(body.getContent())){
            moreFather.setVisibility(View.GONE);
            return;
        }
        more.setText(body.getContent());
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A floor without a module target makes the more link do nothing when tapped.
                if (body.getAppModuleInfo()==null){
                    return;
                }
                JSONObject jsonObject = new JSONObject() ;

                jsonObject.put("modeCode",body.getAppModuleInfo().getCode());
                jsonObject.put("jsonString",body.getAppModuleInfo().getParamList());

                // The more link goes through the inherited dispatch, not the listener used by the
                // image clicks.
                dispatch.dispathcEvent(jsonObject);
            }
        });
    }
    private void initData(){

        // The data field holds a JSON string mapped to dataBody; if parsing gives null or no list,
        // body2 and the images keep whatever an earlier bind left.
        dataBody body1 = JSONObject.parseObject(body.getData(),dataBody.class);
        if (body1==null){
            return;
        }
        if (body1.getDataList() == null){
            return ;
        }
        body2 = body1.getDataList();

        // Skipped if the list is empty, since this line sits outside the try below and reads the
        // first entry.
        if (!body2.isEmpty()) {
            // Tag is the menu code, then "#018002#0#", then the first entry's name after
            // get15String.
            more.setTag(MenuCode.MenuCode_001.getCode()+"#018002#0#" +StringUtil.get15String(body2.get(0).getName()));
        }


        // The large left image gets the big placeholder, the two right images the small one.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_huodong_big);
        RequestOptions options2 = new RequestOptions()
                .placeholder(R.drawable.default_houdong_small);

        // Steps run in order until one throws: with only two entries, the left and top right
        // images load, get(2) throws, and none of the three container tags are set because they
        // come after all image loads.
        try {
            GlideImageLoader.displayImage(mContext,body2.get(0).getImageUrl(),options,left);
            GlideImageLoader.displayImage(mContext,body2.get(1).getImageUrl(),options2,right_top);
            GlideImageLoader.displayImage(mContext,body2.get(2).getImageUrl(),options2,right_down);
            // Container tags use "#018001#" with the slot index 0, 1 or 2 as the third field.
            leftFather.setTag(MenuCode.MenuCode_001.getCode()+"#018001#0#" +
                    StringUtil.get15String(body2.get(0).getAppModuleInfo().getName()));
            rightTopFather.setTag(MenuCode.MenuCode_001.getCode()+"#018001#1#" +
                    StringUtil.get15String(body2.get(1).getAppModuleInfo().getName()));
            rightDownFather.setTag(MenuCode.MenuCode_001.getCode()+"#018001#2#" +
                    StringUtil.get15String(body2.get(2).getAppModuleInfo().getName()));

        }catch (Exception e){

        }
    }

    /**
     * Partial refresh payloads are ignored; only convert and refresh update this floor.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> types) {

    }

    /**
     * Ignores a click before initData has filled body2 or when it is empty; a click when the list
     * holds fewer entries than the tapped slot throws.
     */
    @Override
    public void onClick(View v) {
        if (body2 == null || body2.isEmpty()) return;
        JSONObject jsonObject = new JSONObject() ;
        // Both payload keys, modeCode and jsonString, match those the more link sends.
        switch (v.getId()){
            case R.id.left:

                jsonObject.put("modeCode",body2.get(0).getAppModuleInfo().getCode());
                jsonObject.put("jsonString",body2.get(0).getAppModuleInfo().getParamList());
                if (listener == null) return;

                break ;
            case R.id.right_top:
                jsonObject.put("modeCode",body2.get(1).getAppModuleInfo().getCode());
                jsonObject.put("jsonString",body2.get(1).getAppModuleInfo().getParamList());
                if (listener == null) return;

                break;
            case R.id.right_down:

                jsonObject.put("modeCode",body2.get(2).getAppModuleInfo().getCode());
                jsonObject.put("jsonString",body2.get(2).getAppModuleInfo().getParamList());
                if (listener == null) return;

                break;
            default:
                return;
        }
        // Reached only through a break, and each case has checked listener for null first.
        listener.clickview(jsonObject);
    }

    @Override
    public floorBody getFloor() {
        // Returns the current floor, which a successful refresh replaces.
        return body;
    }


    /**
     * 请求该楼层的数据，刷新 UI
     */
    @Override
    public void refresh() {
        // isCanFresh is the inherited gate; when it is false no request is made.
        if (!isCanFresh())
            return;
        //  有楼层模板 code
        if (!StringUtil.isEmpty(body.getTemplateCode())) {
            // A floor with an empty template code is never requested again.
            requestFloorData();
        }
    }
    /**
     * 根据楼层的 templateCode 请求对应楼层的数据
     */
    private void requestFloorData() {
        GetFloorDataRequest request = new GetFloorDataRequest();
        request.setAppVersion(PhoneUtil.getVersionName());
        request.setTemplateCode(body.getTemplateCode());

        GetFloorDataService service = new GetFloorDataService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        // Runs without a progress indicator, so the floor updates in place.
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<floorBody>() {


            @Override
            public void onResponse(floorBody response) {
                // The whole floor is replaced, then title and images are redrawn from it in the
                // same order convert uses.
                body = response;
                initTitle();
                initData();
            }

            @Override
            public void onFailure(Throwable throwable) {

                // On failure body and the views stay as they were; handling is left to the base
                // callback.
                super.onFailure(throwable);
            }
        });

        // Sends the request through the shared HttpManager instance; the result arrives through
        // the listener set above.
        HttpManager.getInstance().doHttpDeal(service);
    }



}
