/*
 * Grid cell for one certificate in the recycler framework's ItemEntity model. getLayoutRes
 * supplies item_certificate, and convert loads the picture through Glide and sets the name text. A
 * tap forwards the wrapped xunzhangBody to whatever listener is set at that moment.
 */
package com.solsalor.yunque.activitys.honor;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetxunzhang.xunzhangBody;

import java.util.List;

/**
 * One certificate of the honor page's certificate grid: its picture and name; a tap hands the
 * certificate to the listener.
 */
public class CertificateItem implements ItemEntity {

    public interface OnCertificateClickListener {
        void onCertificateClick(xunzhangBody body);
    }

    private final Context context;
    private final xunzhangBody body;
    /**
     * Optional and mutable. The setter returns this so it can be chained when the item is created.
     */
    private OnCertificateClickListener listener;

    public CertificateItem(Context context, xunzhangBody body) {
        this.context = context;
        this.body = body;
    }

    public xunzhangBody getBody() {
        return body;
    }

    public CertificateItem setOnCertificateClickListener(OnCertificateClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        ImageView image = helper.findView(R.id.iv_certificate);
        Glide.with(context).load(body.getUrl()).into(image);
        helper.setText(R.id.tv_certificate_name, body.getName());
        // The listener is read at tap time, not bind time, so one set after binding still gets
        // clicks. With none set, a tap does nothing.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCertificateClick(body);
            }
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_certificate;
    }

    @Override
    public int getSpanSize() {
        // Each certificate takes exactly one span of the grid, whatever its column count.
        return 1;
    }
}
