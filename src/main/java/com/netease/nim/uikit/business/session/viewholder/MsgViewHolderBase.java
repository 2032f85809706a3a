package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * One message row: the common frame (time, avatars, nickname, send state) from nim_message_item
 * with the subclass's content layout inside its content container. Middle items (notices) drop the
 * avatars and sit centred.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected BaseViewHolder holder;
    protected FrameLayout contentContainer;
    protected TextView timeTextView;
    protected TextView nameTextView;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected ProgressBar progressBar;
    protected ImageView alertButton;
    protected LinearLayout bodyContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return !isMiddleItem();
    }

    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    protected void onItemClick() {
    }

    protected void bindHolder(BaseViewHolder holder) {
        this.holder = holder;
    }

    public MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** Builds the row's view once; the holder keeps this object as the view's tag. */
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        contentContainer = view.findViewById(R.id.message_item_content);
        timeTextView = view.findViewById(R.id.message_item_time);
        nameTextView = view.findViewById(R.id.message_item_nickname);
        avatarLeft = view.findViewById(R.id.message_item_portrait_left);
        avatarRight = view.findViewById(R.id.message_item_portrait_right);
        progressBar = view.findViewById(R.id.message_item_progress);
        alertButton = view.findViewById(R.id.message_item_alert);
        bodyContainer = view.findViewById(R.id.message_item_body);
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        view.setTag(this);
        return view;
    }

    public void bind(BaseViewHolder holder, IMMessage msg) {
        this.message = msg;
        bindHolder(holder);
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        if (timeTextView != null) {
            timeTextView.setText(TimeUtil.getTimeShowString(msg.getTime(), false));
        }
        if (avatarLeft != null && avatarRight != null) {
            HeadImageView show = received ? avatarLeft : avatarRight;
            (received ? avatarRight : avatarLeft).setVisibility(View.GONE);
            show.setVisibility(isShowHeadImage() ? View.VISIBLE : View.GONE);
            UserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(msg.getFromAccount());
            show.loadAvatar(info == null ? null : info.getAvatar());
        }
        if (nameTextView != null) {
            UserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(msg.getFromAccount());
            nameTextView.setText(info != null ? info.getName() : msg.getFromNick());
            nameTextView.setVisibility(received && !middle ? View.VISIBLE : View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(msg.getStatus() == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        }
        if (alertButton != null) {
            alertButton.setVisibility(msg.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        }
        if (bodyContainer != null) {
            bodyContainer.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        }
        int bg = middle ? 0 : received ? leftBackground() : rightBackground();
        if (bg != 0) {
            contentContainer.setBackgroundResource(bg);
        }
        contentContainer.setOnClickListener(v -> onItemClick());
        bindContentView();
    }
}
