/*
 * Shows a notice-style message by writing the attachment's content text into a single TextView,
 * which inflateContentView finds and bindContentView fills.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

class MsgViewHolderNotify extends MsgViewHolderBase {

    private PicaUrlAttachment attachment;

    private TextView mNotifyEnd;

    public MsgViewHolderNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notify;
    }

    @Override
    protected void inflateContentView() {
        mNotifyEnd = findViewById(R.id.notify_end);
    }

    @Override
    protected void bindContentView() {
        // The cast expects a PicaUrlAttachment. A null content leaves the TextView empty rather
        // than showing old text.
        attachment = (PicaUrlAttachment) message.getAttachment();
        mNotifyEnd.setText(attachment.getContent());
    }

}
