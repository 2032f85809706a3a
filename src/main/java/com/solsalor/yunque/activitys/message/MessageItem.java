/*
 * Binds one messageEntity into a row and wires its gestures. A tap passes the push's sub type,
 * object id, link, text and model parameters to HandleMessageManager; a long press hands the
 * entity and this item to the listener.
 */
package com.solsalor.yunque.activitys.message;

import android.content.Context;
import android.view.View;

import com.solsalor.common.dbentity.messageEntity;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.HandleMessageManager;
import com.solsalor.yunque.view.time.TimeFormatUtil;

import java.util.Date;
import java.util.List;

/**
 * One stored push in a message category: title, text and time, unread dot; a tap acts on the push
 * the way the notification would, a long press deletes it.
 */
public class MessageItem implements ItemEntity {
    public interface MessageItemListener {
        void onItemDelete(messageEntity entity, MessageItem item);
    }

    private final Context context;
    private final messageEntity entity;
    /**
     * Optional; with none set, the long press is still consumed but deletes nothing.
     */
    private MessageItemListener listener;

    public MessageItem(Context context, messageEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    public void setListener(MessageItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.message_detail_item;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        // The unread dot shows only when read_status is 0, and any other value hides it; push_time
        // is read as epoch milliseconds, as Date(long) expects.
        holder.setText(R.id.tv_title, entity.getTitle())
                .setText(R.id.tv_content, entity.getContent())
                .setText(R.id.tv_time, TimeFormatUtil.format(new Date(entity.getPush_time()), "yyyy-MM-dd HH:mm"))
                .setVisibility(R.id.iv_unread, entity.getRead_status() == 0 ? View.VISIBLE : View.GONE);
        // Every tap from this list passes false as the sixth argument.
        holder.itemView.setOnClickListener(v -> HandleMessageManager.handleMessage(context, entity.getPush_sub_type(),
                entity.getObj_id(), entity.getRedirect_url(), entity.getContent(), false, entity.getModelParamsJson()));
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.onItemDelete(entity, this);
            // Returning true consumes the long press, so no ordinary click fires after it.
            return true;
        });
    }

    /**
     * Payload refreshes change nothing; a changed entity needs a full rebind through convert.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {
    }
}
