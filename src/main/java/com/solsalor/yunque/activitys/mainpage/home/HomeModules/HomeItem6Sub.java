/*
 * Renders one entry of the horizontal strip as a round avatar with a name beneath. Tapping the
 * entry builds a payload with a detail URL and passes it to the listener attached by the parent
 * floor. The URL includes the current user's token and this entry's id.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.mingshi.mingshiBody1;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.business.BusinessFactory;

import java.util.List;

public class HomeItem6Sub
        extends HomeItem
        implements MultiItem {


    private Context mContext;

    /**
     * Holds the entry's data, set once in the constructor. Both rendering and the click handler
     * read it.
     */
    private mingshiBody1 body;

    public HomeItem6Sub(Context context,mingshiBody1 body) {
        super(context, 1,false);
        this.mContext = context;
        this.body = body;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder) {

        GlideImageLoader.displayCircleImage(mContext,body.getAvatarImageUrl(),baseViewHolder.getImageView(R.id.img));
        baseViewHolder.getTextView(R.id.name).setText(body.getName());

        // The handler sits on the whole father view, so a tap anywhere on the entry opens it.
        baseViewHolder.getView(R.id.father).setOnClickListener(v -> {
            JSONObject dataObject = new JSONObject();
            JSONArray tt = new JSONArray();
            JSONObject temp = new JSONObject();
            // The token is read when the tap happens, not when the item is bound, so the URL
            // always carries the user who is logged in at that moment.
            temp.put("value",Contant.teachersDetailUrl + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&from=appHome&action_code=c_teacher&id=" + body.getId());
            tt.add(temp);
            // The payload holds a fixed mode code plus a one-element array whose object carries
            // the URL under "value".
            dataObject.put("modeCode","M300");
            dataObject.put("jsonString",tt);

            // The listener comes from the parent floor through setListener.
            listener.clickview(dataObject);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder baseViewHolder, List<Object> payloads) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_6_sub;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

}
