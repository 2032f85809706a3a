/*
 * Shows one group header row in an expandable share list and opens that group's shares when it is
 * tapped. The item starts expanded and always reports itself checked. On each bind, convert hides
 * the top divider and the share container for position 0. For any other position it matches the
 * title against three string resources, picks the gov, mdc or pat list from the entity, and
 * attaches a listener built over that list. A tap logs the click and starts
 * ExperienceShareDetailActivity with the list under "share_info" and the title under "title_info".
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.Checkable;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.ExperienceShareBody;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.InPacketgetExperienceShareEntity;
import com.tencent.liteav.demo.videorecord.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Group header of the experience share list; a click opens the shares of the group.
 */
public class ShareTitleItem extends AbstractExpandableItem2 implements Checkable {

    private String title;
    private int position;
    private Context context;
    private OnShareTitleClickListener clickListener;
    private InPacketgetExperienceShareEntity entity;

    public ShareTitleItem(Context context, String title, int position, InPacketgetExperienceShareEntity entity) {
        super(2131493952);
        super.setExpanded(true);
        this.context = context;
        this.title = title;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }

    @Override
    public boolean isChecked() {
        return true;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        helper.setText(R.id.tv_title, title);
        // Position 0 gets no click listener here, since its tappable container is hidden.
        if (position == 0) {
            helper.setVisibility(R.id.v_line_top, View.GONE);
            helper.setVisibility(R.id.rl_share_container, View.GONE);
        } else {
            helper.setVisibility(R.id.v_line_top, View.VISIBLE);
            helper.setVisibility(R.id.rl_share_container, View.VISIBLE);
            // If the title matches none of the three strings, clickListener keeps its earlier
            // value. That value is null on the first bind, so the row then has no click action.
            if (title.equals(context.getString(2131820877))) {
                clickListener = new OnShareTitleClickListener(entity.getGov());
            } else if (title.equals(context.getString(2131820984))) {
                clickListener = new OnShareTitleClickListener(entity.getMdc());
            } else if (title.equals(context.getString(2131821113))) {
                clickListener = new OnShareTitleClickListener(entity.getPat());
            }
            helper.findView(R.id.rl_shareltitle).setOnClickListener(clickListener);
        }
    }

    class OnShareTitleClickListener implements View.OnClickListener {
        private ArrayList<ExperienceShareBody> clickedItems;
        private List<ExperienceShareBody> items;

        public OnShareTitleClickListener(List<ExperienceShareBody> items) {
            this.items = items;
        }

        @Override
        public void onClick(View v) {
            // The log tag is the host screen's class name, and the title is appended to the fixed
            // event string.
            SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "", "434#400127#0#" + title);
            // A fresh ArrayList is built on every tap because the Intent extra needs an ArrayList
            // of Parcelables, while items is only typed as a List.
            clickedItems = new ArrayList<>();
            clickedItems.addAll(items);
            context.startActivity(new Intent(context, ExperienceShareDetailActivity.class)
                    .putParcelableArrayListExtra("share_info", clickedItems)
                    .putExtra("title_info", title));
        }
    }
}
