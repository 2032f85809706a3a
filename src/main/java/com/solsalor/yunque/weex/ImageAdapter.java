/*
 * Loads Weex image URLs into ImageViews with Glide, using the application context; the quality and
 * strategy arguments are ignored. Text after the last "###" is parsed as a resource id, so
 * "a###123" loads resource 123. If parsing fails, as for "a###b", the whole string is loaded as a
 * URL.
 */
package com.solsalor.yunque.weex;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.common.StringUtil;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

public class ImageAdapter implements IWXImgLoaderAdapter {
    private int size;
    private String  splitKey = "###";
    private String[] strs;

    @Override
    public void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        // An empty URL leaves the view unchanged.
        if(StringUtil.isEmpty(url)){
            return;
        }
        strs = url.split(splitKey);
        size = strs.length;
        if(size > 1){
            try{
                int resId = Integer.parseInt(strs[strs.length - 1]);
                Glide.with(YunqueApp.getApp().getApplicationContext()).load(resId).into(view);
            }catch(Exception e){
                Glide.with(YunqueApp.getApp().getApplicationContext()).load(url).into(view);
            }
        }else{
            Glide.with(YunqueApp.getApp().getApplicationContext()).load(url).into(view);
        }
    }

}
