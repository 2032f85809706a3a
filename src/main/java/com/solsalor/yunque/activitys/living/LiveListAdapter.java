/*
 * Binds each live session to a row of item_live_list: the status label, its color and background
 * are picked from the live status, the lecturer text is split into two colored parts, and the
 * viewer count wording depends on whether the session is live.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvoza.activity.AllLiveListInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;
import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<AllLiveListInfoBean, BaseViewHolder> {

    /**
     * Used to resolve colors and to load images for each row.
     */
    private Context context;

    public LiveListAdapter(Context context, @Nullable List<AllLiveListInfoBean> data) {
        super(R.layout.item_live_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllLiveListInfoBean item) {
        String text = "";
        int resourceId = 0;
        int textColor = 0;
        // Status 1 or 20 gets "预告" in gold, 15 gets "去回顾", 10 gets "已结束"; any other status,
        // including 5, falls to the default with empty text and the gray style.
        switch (item.getLiveStatus()) {
            case 1:
            case 20:
                text = "预告";
                textColor = ContextCompat.getColor(context, R.color.cl_BE994B);
                resourceId = R.drawable.bg_coming_soon;
                break;
            case 15:
                text = "去回顾";
                textColor = ContextCompat.getColor(context, R.color.cl_8d8d8d);
                resourceId = R.drawable.bg_watch;
                break;
            case 10:
                text = "已结束";
                textColor = ContextCompat.getColor(context, R.color.cl_8d8d8d);
                resourceId = R.drawable.bg_watch;
                break;
            default:
                textColor = ContextCompat.getColor(context, R.color.cl_8d8d8d);
                resourceId = R.drawable.bg_watch;
                break;
        }

        // preview entries (status 1 or 20) hide the viewer count
        boolean has = item.getLiveStatus() == 1 || item.getLiveStatus() == 20;
        // A live row hides the status label and shows rl_living instead, and its count reads
        // "人正在看" instead of "人已看".
        boolean isLive = item.getLiveStatus() == 5;
        // Splits on single spaces; with more than one part the first part is colored darker and
        // the rest lighter.
        String[] split = item.getLecturerName().split(" ");

        if (split.length > 1) {
            // The substring keeps the space and every later part, so "A B C" renders as "A" plus "
            // B C".
            CharSequence info = new SpanUtils()
                    .append(split[0])
                    .setForegroundColor(ContextCompat.getColor(context, R.color.cl_676869))
                    .append(item.getLecturerName().substring(split[0].length()))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.cl_979899))
                    .create();
            helper.setText(R.id.tv_doctor_info, info);
        } else {
            helper.setText(R.id.tv_doctor_info, item.getLecturerName())
                    .setTextColor(R.id.tv_doctor_info, ContextCompat.getColor(context, R.color.cl_676869));
        }

        helper.setText(R.id.tv_status, text)
                .setBackgroundRes(R.id.tv_status, resourceId)
                .setTextColor(R.id.tv_status, textColor)
                .setVisible(R.id.tv_status, !isLive)
                .setVisible(R.id.rl_living, isLive)
                .setText(R.id.tv_title, item.getLiveName())
                .setText(R.id.tv_doctor_desc, item.getLiveDate())
                .setVisible(R.id.tv_number, !has)
                .setText(R.id.tv_number, item.getUserNum() + (isLive ? "人正在看" : "人已看"));

        GlideImageLoader.displayImage(context, item.getImageUrl(), (ImageView) helper.getView(R.id.iv_head));
        // The same living drawable is loaded into every row; rl_living, not this call, decides
        // whether it is seen.
        GlideImageLoader.displayImage(context, R.drawable.living, (ImageView) helper.getView(R.id.iv_living), true);
    }

}
