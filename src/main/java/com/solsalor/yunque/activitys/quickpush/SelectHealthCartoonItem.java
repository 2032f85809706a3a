/*
 * Shows one health content entry in a multi-type recycler list and passes taps on to a Listener.
 * convert binds the image, the title and the audio and question icons from the
 * GetPatEduContentBody. It also wires two tap targets: the select button logs "006004" and calls
 * onItemSelected, and the content area logs "006005" and calls onItemOpened. The listener is set
 * through setListener after construction, and until then taps neither log nor notify.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.Context;
import android.view.View;

import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.weex.CircleImageN;

import java.util.List;

public class SelectHealthCartoonItem implements MultiItem {

    private Context context;
    private GetPatEduContentBody content;
    private Listener listener;

    public interface Listener {
        void onItemOpened(GetPatEduContentBody content);

        void onItemSelected(GetPatEduContentBody content);
    }


    public SelectHealthCartoonItem(Context context, GetPatEduContentBody content) {
        this.context = context;
        this.content = content;
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.item_select_health_cartoon;
    }
    
    @Override
    public void convert(final BaseViewHolder helper) {
        CircleImageN ivImg = (CircleImageN) helper.getView(R.id.iv_img);
        // getDimension returns pixels as a float; the int cast truncates, so 15.75 becomes 15.
        ivImg.setRadius((int) context.getResources().getDimension(R.dimen.dp_6));
        GlideImageLoader.displayImage(context, content.getImage_url(), R.drawable.ic_error, helper.getImageView(R.id.iv_img));
        helper.setText(R.id.tv_title, content.getHeader_name())
                .setVisible(R.id.ic_audio, content.isAudio() ? View.VISIBLE : View.GONE)
                .setVisible(R.id.ic_question, content.isQuestion() ? View.VISIBLE : View.GONE);
        // The handlers are attached again on each bind and take the holder, so the logged position
        // is the one at tap time, not at bind time.
        helper.getView(R.id.tv_select).setOnClickListener(v -> onSelectClick(helper, v));
        helper.getView(R.id.ll_content_layout).setOnClickListener(v -> onContentClick(helper, v));
    }

    private void onSelectClick(BaseViewHolder helper, View v) {
        if (listener != null) {
            // The log is written only when a listener exists, so the logging and the callback
            // always happen together.
            SaveLogUtil.addLog(context, "006004", helper.getAdapterPosition(), content.getHeader_name());
            listener.onItemSelected(content);
        }
    }

    private void onContentClick(BaseViewHolder helper, View v) {
        if (listener != null) {
            SaveLogUtil.addLog(context, "006005", helper.getAdapterPosition(), content.getHeader_name());
            listener.onItemOpened(content);
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public SelectHealthCartoonItem setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payloads) {
    
    }
    
    @Override
    public int getSpanSize() {
        return 0;
    }
}
