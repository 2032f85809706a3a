package com.netease.nim.uikit.business.session.module.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Messages of one session; each view type is a row holder class picked by MsgViewHolderFactory.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private final Container container;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> c = MsgViewHolderFactory.getViewHolderByType(data.get(position));
        int type = holderTypes.indexOf(c);
        if (type < 0) {
            holderTypes.add(c);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Constructor<? extends MsgViewHolderBase> ctor = holderTypes.get(viewType).getDeclaredConstructor(BaseMultiItemFetchLoadAdapter.class);
            ctor.setAccessible(true);
            return new BaseViewHolder(ctor.newInstance(this).createView(parent));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create row holder " + holderTypes.get(viewType), e);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, IMMessage item, int position) {
        ((MsgViewHolderBase) holder.itemView.getTag()).bind(holder, item);
    }

    /** Replaces the row of a message (same uuid) or appends it; returns its position. */
    public int updateMessage(IMMessage message) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isTheSame(message)) {
                data.set(i, message);
                notifyItemChanged(i);
                return i;
            }
        }
        appendData(message);
        return data.size() - 1;
    }
}
