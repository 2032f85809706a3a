/*
 * Binds a list of NotifyStruct items into RecyclerView rows and turns a tap on a row into an
 * ARouter navigation. onBindViewHolder fills the cached views of a row from the item at its
 * position, using either a packaged icon and title or a Glide-loaded image, depending on type. The
 * click listener first logs some types, then picks a route by jumpType and then by type.
 */
package com.netease.nim.uikit.business.session.adapter.YunqueNotifyView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.autobi.SaveLogUtil;

import java.util.List;

public class YunqueNotifyAdapter extends RecyclerView.Adapter<YunqueNotifyAdapter.ViewHolder> {

    private final static String TAG = "[YunqueNotifyAdapter]";

    /**
     * Finds the row's views once per inflated row, so every later bind reuses these references
     * instead of searching the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        LinearLayout notifyLayout;
        ImageView imageView;
        TextView title;
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.time);
            notifyLayout = (LinearLayout) itemView.findViewById(R.id.notify_layout);
            imageView = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            content = (TextView) itemView.findViewById(R.id.content);
        }
    }


    /**
     * The caller's list is stored as is and must not be null, because getItemCount calls size() on
     * it.
     */
    private List<NotifyStruct> mNotifyList;

    public YunqueNotifyAdapter(List<NotifyStruct> mNotifyList) {
        this.mNotifyList = mNotifyList;
    }

    @Override
    public int getItemCount() {
        return mNotifyList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotifyStruct notify = mNotifyList.get(position);
        holder.time.setText(notify.getTime());
        // Cancels any Glide load still pending on this recycled ImageView, so an image for an
        // earlier row cannot overwrite the packaged icon set below.
        Glide.with(NimUIKit.getContext()).clear(holder.imageView);
        // Types 3 and 9, then 5 and 7, get a packaged icon and a fixed title. Every other type,
        // for example 1, shows the item's imgUrl and title.
        if (notify.getType() == 3 || notify.getType() == 9) {
            holder.imageView.setImageResource(R.drawable.icon_yuyue);
            holder.title.setText("预约提醒");
        } else if (notify.getType() == 5 || notify.getType() == 7) {
            holder.imageView.setImageResource(R.drawable.icon_liangbiao);
            holder.title.setText("量表填写提醒");
        } else {
            Glide.with(NimUIKit.getContext()).
                    load(notify.getImgUrl()).into(holder.imageView);
            holder.title.setText(notify.getTitle());
        }
        holder.content.setText(notify.getContent());
        // A new listener is set on each bind and captures this row's notify, so a recycled row
        // never runs the action of its previous item.
        holder.notifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = notify.getType();
                // Logging depends only on type and runs before navigation, so it happens even when
                // jumpType matches no branch below.
                if (type == 3 || type == 9) {
                    SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "606#606000#0#0");
                } else if (type == 5 || type == 7) {
                    //点击量表填写提醒
                    SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "606#606001#0#0");
                }
                // With jumpType -1, type 7 or 9 opens a native screen and type 1 opens the cartoon
                // page. Any other type, for example 5, falls through to the plain web view with
                // the item's url.
                if (notify.isOldMessage()) {
                    if (notify.getType() == 7) {
                        ARouter.getInstance().build("/module_main/activity/enter_manage_activity").navigation();
                        return;
                    }
                    if (notify.getType() == 9) {
                        ARouter.getInstance().build("/module_main/activity/appoint_manage_activity").navigation();
                        return;
                    }


                    if (notify.getType() == 1) {
                        // For sourceId "42" this gives
                        // [{'key':'id','value':42},{'key':'pageSource','value':'3'}]. %s inserts
                        // the id without quotes, and a null sourceId becomes the text null.
                        String classParam = String.format("[{'key':'id','value':%s},{'key':'pageSource','value':'3'}]", notify.getSourceId());

                        Postcard postcard =
                                ARouter.getInstance().build("/lib_common/activity/cartoon_webview_activity_1");
                        postcard.withString("class_param_web", classParam);
                        postcard.navigation();
                        return;
                    }

                    Postcard postcard =
                            ARouter.getInstance().build("/lib_common/activity/webview_activity");
                    postcard.withString("url", notify.getUrl());
                    postcard.navigation();
                } else if (notify.isH5Message()) {
                    Postcard postcard =
                            ARouter.getInstance().build("/lib_common/activity/webview_activity");
                    postcard.withString("url", notify.getUrl());
                    postcard.navigation();
                } else if (notify.isNativeMessage()) {
                    // Only types 1, 7 and 9 have a case here. Any other native type matches
                    // nothing, so the tap only logs.
                    switch (notify.getType()) {
                        case 1:
                            String classParam = String.format("[{'key':'id','value':%s},{'key':'pageSource','value':'3'}]", notify.getSourceId());

                            Postcard postcard =
                                    ARouter.getInstance().build("/lib_common/activity/cartoon_webview_activity_1");
                            postcard.withString("class_param_web", classParam);
                            postcard.navigation();
                            break;
                        case 7:
                            ARouter.getInstance().build("/module_main/activity/enter_manage_activity").navigation();
                            break;
                        case 9:
                            ARouter.getInstance().build("/module_main/activity/appoint_manage_activity").navigation();
                            break;
                    }
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.yunque_notify_item, parent, false);
        return new ViewHolder(view);
    }

}
