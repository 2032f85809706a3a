/*
 * Renders one chat message carrying a PicaUrlAttachment, either as a centered tip line or as a
 * card bubble, and sends taps on the card to app screens. isMiddleItem picks the mode.
 * inflateContentView caches the views, and bindContentView reconfigures them on every bind.
 * appendSuffix adds a colored trailing phrase to the title. Each bind resets visibility, width and
 * click handling for its mode, because the same holder can show either mode over time. Navigation
 * goes through ARouter by path, chosen from the attachment's message kind and its bizType.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.solsalor.common.utils.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;

public class MsgViewHolderPicaUrl extends MsgViewHolderBase {
    private static final String TAG = "[MsgViewHolderPU]";

    private ConstraintLayout ll_msg_container;
    private TextView tv_title;
    private TextView tv_content;
    private ImageView msg_img;
    private TextView mTipMsg;// 提示消息
    /**
     * Set at the start of each bind and read later by the click listener, so a tap uses the
     * attachment of the message bound last.
     */
    private PicaUrlAttachment attachment;

    public MsgViewHolderPicaUrl(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        // A system order that is not hidden is drawn as a centered tip. Every other case,
        // including a null attachment, uses the card bubble.
        PicaUrlAttachment attachment = (PicaUrlAttachment) message.getAttachment();
        if (null != attachment && attachment.isSystemOrder() && !attachment.isHidden()) {
            return true;
        }
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_pica_url;
    }

    @Override
    protected void inflateContentView() {
        ll_msg_container = (ConstraintLayout) findViewById(R.id.ll_msg_container);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        msg_img = (ImageView) findViewById(R.id.msg_img);
        mTipMsg = (TextView) findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        attachment = (PicaUrlAttachment) message.getAttachment();

        // Leaves the views as they are when there is no raw attachment string.
        if (message == null || message.getAttachStr() == null) return;

        /**
         * 处理居中样式
         * */
        if (isMiddleItem()) {
            // Tip mode shows only the attachment content in the notification label, hides the card
            // views, clears the bubble background and widens the limit to dp_343.
            mTipMsg.setText(attachment.getContent());
            mTipMsg.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
            msg_img.setVisibility(View.GONE);
            contentContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_null));
            ll_msg_container.setMaxWidth(NimUIKitImpl.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_343));
            // Removing the listener keeps a tip from opening the screen that an earlier card bound
            // to this holder used.
            ll_msg_container.setOnClickListener(null);
            return;
        } else {
            // Card mode restores the dp_229 width limit and hides the tip label, undoing what a
            // tip-mode bind on this reused holder may have set.
            ll_msg_container.setMaxWidth(NimUIKitImpl.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_229));
            mTipMsg.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);

            try {

                // Only bizType 1 cards load an image, and only when its URL is non-empty.
                if (attachment.bizType == 1) {
                    if (!TextUtils.isEmpty(attachment.imgUrl)) {
                        ImageLoader.load(NimUIKitImpl.getContext(), attachment.imgUrl, msg_img);
                    }
                }

                // 收发颜色
                if (message.getDirect() == MsgDirectionEnum.Out) {
                    // Outgoing text is white and incoming text uses the color_373839 resource. Any
                    // other direction keeps the colors set by an earlier bind.
                    tv_title.setTextColor(Color.WHITE);
                    tv_content.setTextColor(Color.WHITE);
                } else if (message.getDirect() == MsgDirectionEnum.In) {
                    int txColor = NimUIKitImpl.getContext().getResources().getColor(R.color.color_373839);
                    tv_title.setTextColor(txColor);
                    tv_content.setTextColor(txColor);
                }

                // Clears input-method composing spans left on the previous title text before that
                // text is replaced below.
                if (tv_title.getText() instanceof Spannable) {
                    tv_title.clearComposingText();
                }

                // Cards with any bizType other than 1 show the content as the title, with no line
                // limit, no image and no content line. bizType 1 cards show a two-line ellipsized
                // title above the content and the image.
                if (attachment.bizType != 1) {
                    msg_img.setVisibility(View.GONE);
                    tv_content.setVisibility(View.GONE);
                    tv_title.setText(attachment.getContent());
                    tv_title.setMaxLines(Integer.MAX_VALUE);
                    // A null suffix falls back to the default prompt only for messages that jump
                    // and are supported. An empty suffix adds nothing, and any other suffix is
                    // appended as given.
                    if (null == attachment.getSuffix()) {
                        if (attachment.needJump() && !attachment.isUnSupportMessage()) {
                            String suffix = "点击查看详情";
                            appendSuffix(suffix);
                        }
                    } else if (!TextUtils.isEmpty(attachment.getSuffix())) {
                        String suffix = attachment.getSuffix();
                        appendSuffix(suffix);
                    }
                } else {
                    tv_title.setEllipsize(TextUtils.TruncateAt.END);//设置末尾省略
                    tv_title.setMaxLines(2);  //设置最大行数
                    tv_title.setText(attachment.title, TextView.BufferType.NORMAL);
                    tv_content.setText(attachment.getContent());
                    msg_img.setVisibility(View.VISIBLE);
                    tv_content.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // Binding errors are logged and swallowed, so the click listener below is still
                // attached.
                Log.e(TAG, "bindContentView() : Exception = " + e);
            }

            ll_msg_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Old messages pick a screen by bizType alone: 7 opens entry management, 9
                    // opens appointment management, 1 opens the comic page, and anything else
                    // opens the web page for getUrl().
                    if (attachment.isOldMessage()) {
                        if (attachment.bizType == 7) {
                            // 跳转入场管理
                            ARouter.getInstance().build("/module_main/activity/enter_manage_activity").navigation();
                        } else if (attachment.bizType == 9) {
                            // 跳转预约服务管理
                            ARouter.getInstance().build("/module_main/activity/appoint_manage_activity").navigation();
                        } else if (attachment.bizType == 1) {  //老版本漫画 (1.跳转漫画) 特殊处理
                            // The id is inserted without quotes. For example, an id of 42 yields
                            // [{'key':'id','value':42},{'key':'pageSource','value':'3'}], which is
                            // passed as class_param_web.
                            String paramsJsonArr = String.format("[{'key':'id','value':%s},{'key':'pageSource','value':'3'}]",
                                    attachment.getId());
                            com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build("/lib_common/activity/cartoon_webview_activity_1");
                            postcard.withString("class_param_web", paramsJsonArr);
                            postcard.navigation();
                        } else {
                            // H5链接
                            com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build("/lib_common/activity/webview_activity");
                            postcard.withString("url", attachment.getUrl());
                            postcard.navigation();
                        }
                    } else if (attachment.isH5Message()) {
                        // H5链接
                        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build("/lib_common/activity/webview_activity");
                        postcard.withString("url", attachment.getUrl());
                        postcard.navigation();
                    } else if (attachment.isNativeMessage()) {
                        // Native messages navigate only for bizType 1, 7 or 9. Any other type
                        // opens nothing.
                        switch (attachment.bizType) {
                            case 1:  //跳转漫画
                                String paramsJsonArr = String.format("[{'key':'id','value':%s},{'key':'pageSource','value':'3'}]",
                                        attachment.getId());
                                com.alibaba.android.arouter.facade.Postcard postcard1 = ARouter.getInstance().build("/lib_common/activity/cartoon_webview_activity_1");
                                postcard1.withString("class_param_web", paramsJsonArr);
                                postcard1.navigation();
                                break;
                            case 7:  //入场管理
                                ARouter.getInstance().build("/module_main/activity/enter_manage_activity").navigation();
                                break;
                            case 9:  //预约服务管理
                                ARouter.getInstance().build("/module_main/activity/appoint_manage_activity").navigation();
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Wraps the whole suffix in one span whose draw state sets its color: the cl_5890DD color for
     * incoming messages and white for outgoing ones.
     */
    private void appendSuffix(String suffix) {
        SpannableString spuSuffix = new SpannableString(suffix);
        ClickableSpan suffixSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The super call applies the default link styling, including the underline, before
                // the color is replaced.
                super.updateDrawState(ds);
                if (message.getDirect() == MsgDirectionEnum.In) {
                    ds.setColor(NimUIKitImpl.getContext().getResources().getColor(R.color.cl_5890DD));
                } else if (message.getDirect() == MsgDirectionEnum.Out) {
                    ds.setColor(NimUIKitImpl.getContext().getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        spuSuffix.setSpan(suffixSpan, 0, spuSuffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appending keeps the text already on the title, so this has to run after setText.
        tv_title.append(spuSuffix);
    }
}
