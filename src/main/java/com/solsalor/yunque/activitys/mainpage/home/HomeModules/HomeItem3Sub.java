package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import android.graphics.Point;
import androidx.cardview.widget.CardView;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.homeColumn.homeColumnBody2;
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

/***
 * 首页轮播模块
 *
 */
public class HomeItem3Sub extends HomeItem implements MultiItem {
    private Context mContext;
    private ImageView img;
    private homeColumnBody2 body;

    public HomeItem3Sub(Context mContext, homeColumnBody2 body) {
        super(mContext,1,false);
        this.mContext = mContext;
        this.body = body;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.home_item_3_sub;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(final BaseViewHolder holder) {

        CardView father = (CardView) holder.getView(R.id.father);
        ViewGroup.LayoutParams p = father.getLayoutParams();
        int width = getScreenWidth();
        // Each card takes half the screen width minus three 8dp gaps, so two cards show at once;
        // for example 1080px at 3x density gives 540 - 72 = 468px.
        p.width = width / 2 - DpAndPxUtils.dpToPx(8, mContext) * 3;
        father.setLayoutParams(p);

        img = holder.getImageView(R.id.img);
        RequestOptions r = new RequestOptions().centerCrop().placeholder(R.drawable.default_zuanti);


        GlideImageLoader.displayImage(mContext,body.getImageUrl(), r, img);

        // The tag carries the item name after a fixed prefix, so any code reading it depends on
        // this exact format.
        father.setTag("01_home#018021_01#"+body.getName());
        img.setOnClickListener(v -> {
            // Without a listener a tap does nothing.
            if (listener == null) {//点击事件为空 不做响应
                return;
            }
            JSONObject result = new JSONObject();
            // getAppModuleInfo is used without a null check, so an item with no module info fails
            // on tap.
            result.a("modeCode", body.getAppModuleInfo().getCode());
            result.a("jsonString", body.getAppModuleInfo().getParamList());
            this.listener.clickview(result);
        }); //首页的点击事件

    }


    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }


    public int getScreenWidth() {
        Display display;
        Point outSize = new Point();
        // This returns the full display width in pixels, not the width of the parent list.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        display.getSize(outSize);
        return outSize.x;
    }
}
