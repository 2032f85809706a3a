package com.solsalor.yunque.activitys.mainpage.home.HomeModules.fiveMinute;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquefivetitle.fiveTitle;
import com.solsalor.yunque.view.flowlayout.FlowLayout;
import com.solsalor.yunque.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * @ClassName FiveTagAdapter
 * @PackageName com.solsalor.yunque.activitys.mainpage.home.HomeModules.fiveMinute
 */
public class FiveTagAdapter extends TagAdapter<fiveTitle> {

    private LayoutInflater mInflater;
    private View tagView;
    private ImageView red;
    private TextView name;
    private Context mContext;
    private tagClickListener listener;

    public tagClickListener getListener() {
        return listener;
    }

    public FiveTagAdapter setListener(tagClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface tagClickListener{
        void itemClick(fiveTitle body);
    }

    public FiveTagAdapter(Context context, List datas) {
        super(datas);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public FiveTagAdapter(Context context, fiveTitle[] datas) {
        super(datas);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(FlowLayout parent, int position, fiveTitle o) {
        tagView = mInflater.inflate(R.layout.item_five_tag, parent, false);
        name = (TextView) tagView.findViewById(R.id.tv_name);
        name.setText(o.getName());
        red = (ImageView) tagView.findViewById(R.id.red_point);
        if (o.getReadFlag().equals("1"))
            red.setVisibility(View.VISIBLE);
        else
            red.setVisibility(View.GONE);
        if(o.isChecked())
            name.setTextColor(mContext.getResources().getColor(R.color.cl_449284));
        else
            name.setTextColor(mContext.getResources().getColor(R.color.cl_gray_666666));
        tagView.setOnClickListener(v -> {
            red.setVisibility(View.GONE);
            name.setTextColor(mContext.getResources().getColor(R.color.cl_449284));
            if(listener != null)
                listener.itemClick(o);
        });
        return tagView;
    }
}
