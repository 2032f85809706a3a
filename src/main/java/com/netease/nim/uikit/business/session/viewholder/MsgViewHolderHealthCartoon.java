/*
 * Shows a health cartoon message as an optional image with a title and content, and on tap opens
 * the cartoon web page for the attachment's id. bindContentView stores the PicaUrlAttachment in a
 * field, which onItemClick later reads to build the route parameter. rightBackground supplies
 * bg_health_cartoon as this message's right-side background.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.solsalor.common.utils.ImageLoader;

public class MsgViewHolderHealthCartoon extends MsgViewHolderBase {

    private static final String TAG = "[MsgViewHolderPU]";
    private TextView cartoonTitle;
    private TextView cartoonContent;
    private ImageView cartoonImg;
    private PicaUrlAttachment attachment;

    public MsgViewHolderHealthCartoon(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int rightBackground() {
        return R.drawable.bg_health_cartoon;
    }


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_health_cartoon;
    }


    @Override
    protected void inflateContentView() {
        cartoonTitle = (TextView) findViewById(R.id.cartoon_title);
        cartoonContent = (TextView) findViewById(R.id.cartoon_content);
        cartoonImg = (ImageView) findViewById(R.id.cartoon_img);
    }

    @Override
    protected void bindContentView() {
        attachment = (PicaUrlAttachment) message.getAttachment();
        if (message == null || message.getAttachStr() == null)
            return;

        // GONE also removes the image's space when imgUrl is null or empty. Setting VISIBLE in the
        // other branch restores it on a recycled row that had hidden it.
        if (!TextUtils.isEmpty(attachment.imgUrl)) {
            cartoonImg.setVisibility(View.VISIBLE);
            ImageLoader.load(NimUIKitImpl.getContext(), attachment.imgUrl, cartoonImg);
        } else {
            cartoonImg.setVisibility(View.GONE);
        }
        cartoonTitle.setText(attachment.title, TextView.BufferType.NORMAL);
        cartoonContent.setText(attachment.getContent());

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Uses the same parameter format as YunqueNotifyAdapter: the id goes in without quotes, so
        // id 42 gives 'value':42, and pageSource is always '3'.
        String classParam = String.format("[{'key':'id','value':%s},{'key':'pageSource','value':'3'}]", attachment.getId());

        Postcard postcard =
                ARouter.getInstance().build("/lib_common/activity/cartoon_webview_activity_1");
        postcard.withString("class_param_web", classParam);
        postcard.navigation();


    }
}
