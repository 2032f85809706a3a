/*
 * Binds one downloaded cartoon entry to its row layout: the image is loaded from the entry's URL
 * with an error drawable, the title is set, and the label view is shown only when the entry has a
 * label. doAreaRefresh is empty, so partial refreshes change nothing.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

public class DownloadedCartoonItem implements MultiItem
{
    private Context context;
    private CartoonDownloadInfo info;
    public DownloadedCartoonItem(Context context, CartoonDownloadInfo info){
        this.context = context;
        this.info = info;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_cartoon_downloaded;
    }

    @Override
    public int getSpanSize()
    {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper)
    {
        LinearLayout father = helper.getView(R.id.father);
        ImageView imageView = helper.getImageView(R.id.iv_cartoon);
        TextView tv_label = helper.getView(R.id.tv_label);
        // GlideImageLoader shows ic_error when the image at the entry's URL cannot be loaded.
        GlideImageLoader.displayImage(context, info.getImageUrl(), R.drawable.ic_error, imageView);
        helper.setText(R.id.tv_title, info.getTitle());
        // An empty or null label hides the view with INVISIBLE, which keeps its space so the row
        // layout does not shift between entries.
        if(TextUtils.isEmpty(info.getLabel())){
            tv_label.setVisibility(View.INVISIBLE);

        }else{
            tv_label.setVisibility(View.VISIBLE);
            tv_label.setText(info.getLabel());
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payLoad)
    {
    }
}
