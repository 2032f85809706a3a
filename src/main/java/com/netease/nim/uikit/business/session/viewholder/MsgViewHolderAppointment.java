package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.business.session.module.AppointMentBean;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.ModifyUIUtils;

/**
 * 预约消息
 */
class MsgViewHolderAppointment extends MsgViewHolderBase {

    private TextView mTitle;
    private TextView mTime;
    private TextView mDesc;
    private PicaUrlAttachment attachment;

    public MsgViewHolderAppointment(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_appointment;
    }

    @Override
    protected void inflateContentView() {
        ModifyUIUtils.makeParentMatchParent((ConstraintLayout) findViewById(R.id.parent));
        mTitle = (TextView) findViewById(R.id.title);
        mTime = (TextView) findViewById(R.id.time);
        mDesc = (TextView) findViewById(R.id.desc);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes only PicaUrlAttachment messages reach this holder. Any other attachment
        // type throws ClassCastException.
        attachment = (PicaUrlAttachment) message.getAttachment();
        String content = attachment.getContent();
        mTitle.setText(attachment.getTitle());
        // Bad JSON is logged and swallowed, so the time and tips views keep their last text, which
        // may come from a recycled row. An empty or missing content makes Gson return null, and
        // then the time and tips are left blank.
        try {
            AppointMentBean bean = new Gson().fromJson(content, AppointMentBean.class);
            mTime.setText(bean == null ? "" : bean.getTimeStr());
            mDesc.setText(bean == null ? "" : bean.getTips());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }


}
