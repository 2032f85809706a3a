/*
 * Shows a fallback row for messages no other holder takes. The title is looked up once and, on
 * bind, filled with the message type's send tip in brackets.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A message this version cannot show.
 */
public class MsgViewHolderUnknown extends MsgViewHolderBase {
    private TextView title;

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }

    @Override
    protected void inflateContentView() {
        title = findViewById(R.id.message_item_unsupport_title);
    }

    @Override
    protected void bindContentView() {
        // findViewById yields null when the layout lacks this id, so binding skips the text
        // instead of throwing.
        if (title != null) {
            title.setText("[" + message.getMsgType().getSendMessageTip() + "]");
        }
    }
}
