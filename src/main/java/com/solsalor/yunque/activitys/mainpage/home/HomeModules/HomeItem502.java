/*
 * Shows a home floor made of one image, with an optional title image and a "more" link above it.
 * convert takes the views from the holder, makes this item the image's click listener, then runs
 * initTitle and initData to fill them from body. Tapping the image sends the first entry's app
 * module code and parameters to listener, while the more link sends the floor's own module through
 * dispatch. refresh asks the server for the floor again by template code and, on response,
 * replaces body and redraws through the same two init methods, using the views bound by the last
 * convert.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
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

public class HomeItem502 extends HomeItem implements  View.OnClickListener,MultiItem,IFloor {

    /**
     * The tracking tag goes on this container, while the click listener sits on the image inside
     * it.
     */
    private LinearLayout imgFather  ;
    private RelativeLayout  titleFather ;
    private LinearLayout moreFather ;
    private TextView more ;

    private Context mContext ;
    private ImageView left  ;
    /**
     * Only the first entry of this list is used, both for display and for clicks.
     */
    private List<homeColumnBody2> body2;
    private ImageView title;

    @Override
    public int getSpanSize() {
        return 1;
    }

    public HomeItem502(int itemType,Context mContext , floorBody body) {
        // The superclass takes the context first and the item type second, the reverse of this
        // constructor's parameter order.
        super(mContext,itemType, body) ;
        this.mContext = mContext ;
    }

    @Override
    public void convert(BaseViewHolder holder) {

        titleFather = holder.getView(R.id.title_father) ;
        moreFather = holder.getView(R.id.more_father);
        more = holder.getTextView(R.id.more);

        left = holder.getImageView(R.id.left) ;

        imgFather = holder.getView(R.id.img_father);
        // Only this image gets a click handler from this class; the more link gets its own in
        // initTitle.
        left.setOnClickListener(this);
        title = holder.getImageView(R.id.titleImg);

        initTitle();
        initData();
    }
    private void initData(){
        // 解析数据
        dataBody body1 = JSONObject.parseObject(body.getData(),dataBody.class);
        // A null parse result or an empty list returns before body2 is assigned, so body2 keeps
        // the value from any earlier bind.
        if (body1==null){
            return;
        }
        if (body1.getDataList() == null || body1.getDataList().isEmpty()){
            return ;
        }
        body2 = body1.getDataList();
        // Reads the first entry outside the try below; an empty list has already returned above.
        more.setTag(MenuCode.MenuCode_001.getCode()+"#018002#0#" +StringUtil.get15String(body2.get(0).getName()));

        try {
            // No placeholder options are passed here, unlike calls that supply RequestOptions.
            GlideImageLoader.displayImage(mContext,body2.get(0).getImageUrl(),left);
            // The tag is set only if the image call and the module name lookup both complete; any
            // exception leaves the previous tag.
            imgFather.setTag(MenuCode.MenuCode_001.getCode()+"#018001#0#" +
                    StringUtil.get15String(body2.get(0).getAppModuleInfo().getName()));
        }catch (Exception e){

        }
    }

    private void initTitle(){
        // Any value other than 1 hides the title row, and the more link then gets no click
        // handler.
        if (body.getIsShow()!=1){
            titleFather.setVisibility(View.GONE);
            return ;
        }
        GlideImageLoader.displayImage(mContext,body.getImgUrl(),title);
        // Empty content hides only the more link; the title image has already been loaded.
        if (StringUtil.isEmpty(body.getContent())){
            moreFather.setVisibility(View.GONE);
            return;
        }
        more.setText(body.getContent());
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A floor without a module target makes the more link do nothing.
                if (body.getAppModuleInfo()==null){
                    return;
                }
                JSONObject jsonObject = new JSONObject() ;

                jsonObject.put("modeCode",body.getAppModuleInfo().getCode());
                jsonObject.put("jsonString",body.getAppModuleInfo().getParamList());

                // Uses the inherited dispatch rather than the listener used for image clicks.
                dispatch.dispathcEvent(jsonObject);
            }
        });
    }
    @Override
    public int getLayoutRes() {
        return R.layout.home_item_tonglan;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> types) {

    }

    /**
     * Does nothing when body2 is not yet filled or its first entry has no app module.
     */
    @Override
    public void onClick(View v) {
        JSONObject jsonObject = new JSONObject() ;
        // Only the image's id leads to a payload; any other view returns before listener is used.
        switch (v.getId()){
            case R.id.left:
                if (body2 == null || body2.isEmpty() || body2.get(0).getAppModuleInfo() == null) return;
                jsonObject.put("modeCode",body2.get(0).getAppModuleInfo().getCode());
                jsonObject.put("jsonString",body2.get(0).getAppModuleInfo().getParamList());
                if (listener == null) return;
                break ;
            default:
                return;
        }
        // Reached only through the break above, after listener was checked for null.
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
        // isCanFresh is the inherited gate; when it is false nothing is requested.
        if (!isCanFresh())
            return;
        //  有楼层模板 code
        if (!StringUtil.isEmpty(body.getTemplateCode())) {
            // With an empty template code the floor is never requested again.
            requestFloorData();
        }
    }
    /**
     * 根据楼层的 templateCode 请求对应楼层的数据
     */
    private void requestFloorData() {
        GetFloorDataRequest request = new GetFloorDataRequest();
        // The request carries the app version name together with the floor's template code.
        request.setAppVersion(PhoneUtil.getVersionName());
        request.setTemplateCode(body.getTemplateCode());

        GetFloorDataService service = new GetFloorDataService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<floorBody>() {


            @Override
            public void onResponse(floorBody response) {
                // The floor is replaced as a whole, then title and image are redrawn from it.
                body = response;
                initTitle();
                initData();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure body and the views stay unchanged; handling is left to the base
                // callback.
                super.onFailure(throwable);
            }
        });

        // The request goes out through the shared HttpManager instance; the result arrives through
        // the listener above.
        HttpManager.getInstance().doHttpDeal(service);
    }


}
