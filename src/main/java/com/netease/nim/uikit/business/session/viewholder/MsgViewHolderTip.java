/*
 * Renders tips and notifications as one label. The label is found once in inflateContentView and
 * rewritten on each bind, and isMiddleItem reports the row to the base holder as a middle item.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A tip or team notification, centred without avatars.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {
    private TextView label;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected void inflateContentView() {
        label = findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        String text = message.getContent();
        // Null or empty content falls back to the message type's send tip in brackets, so the
        // label is never blank.
        label.setText(text == null || text.isEmpty() ? "[" + message.getMsgType().getSendMessageTip() + "]" : text);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
