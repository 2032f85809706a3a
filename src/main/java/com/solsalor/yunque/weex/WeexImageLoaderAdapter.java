/*
 * Loads Weex images into an ImageView with Glide. If the url contains "###" and its last segment
 * parses as an integer, that integer is loaded as a resource id; otherwise the full url is loaded
 * unchanged. An empty url leaves the view untouched.
 */
package com.solsalor.yunque.weex;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.common.StringUtil;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

public class WeexImageLoaderAdapter implements IWXImgLoaderAdapter {
    /**
     * Fields are overwritten on every setImage call.
     */
    private String[] parts;
    private String separator = "###";
    private int partCount;

    @Override
    public void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        //去掉###
        parts = url.split(separator);
        partCount = parts.length;




        if (partCount > 1) {
            try {
                // For example, "icon###12345" loads resource 12345, while "a###b" fails to parse
                // and falls through.
                Integer mipmap = Integer.parseInt(parts[partCount - 1]);
                Glide.with(YunqueApp.getApp().getApplicationContext()).load(mipmap).into(view);
                return;
            } catch (Exception e) {
                // not a resource id, load the url as it is
            }
        }
        Glide.with(YunqueApp.getApp().getApplicationContext()).load(url).into(view);
    }
}
