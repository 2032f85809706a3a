/*
 * Shows one MessageBody as a list row with an icon, an unread badge, a title, and either the
 * latest child message's time and intro or a placeholder, plus a swipe menu with a two-step clear
 * button. convert fills the views and attaches the listeners. Each click goes through a wrapper
 * that builds an AspectJ JoinPoint and hands a closure holding the handler's arguments to
 * BuriedAspect.clickAfter. The matching static *Body method holds the behaviour. Tapping clear
 * switches to a confirm button and opens the menu; confirming asks the optional MessageFilter
 * whether to blank the row, then closes the menu.
 */
package com.solsalor.yunque.activitys.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.account.utils.ShanyanUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.base.ui.BaseActivity;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.bean.MessageBody;
import com.solsalor.common.bean.MessageCode;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.MySwipeMenuLayout;
import com.solsalor.yunque.view.time.TimeFormatUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Date;
import java.util.List;

public class MessageItem2 implements RecyclerItem {
    // Join point metadata for the click handlers routed through BuriedAspect
    private static JoinPoint.StaticPart confirmClearPart = null;
    private static JoinPoint.StaticPart clearPart = null;
    private static JoinPoint.StaticPart layoutClickPart = null;

    /**
     * Used to start activities, open the chat session and name the screen in click logs; a
     * BaseActivity context also supplies the menu code.
     */
    private Context context;
    private MessageBody messageBody;

    static {
        // Runs when the class loads, so the three StaticParts are set before any click wrapper
        // passes them to Factory.makeJP.
        initJoinPoints();
    }

    public MessageItem2(Context context, MessageBody messageBody) {
        this.context = context;
        this.messageBody = messageBody;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageItem.java", MessageItem2.class);
        confirmClearPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$4", "com.solsalor.yunque.activitys.message.MessageItem",
                "android.widget.TextView:android.widget.TextView:android.widget.TextView:android.widget.TextView:android.widget.TextView:com.solsalor.yunque.view.MySwipeMenuLayout:android.view.View",
                "badgeView:time:intro:tvClear:tvConfirmClear:smlContent:v", "", "void"), 138);
        clearPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$convert$2", "com.solsalor.yunque.activitys.message.MessageItem",
                "android.widget.TextView:android.widget.TextView:com.solsalor.yunque.view.MySwipeMenuLayout:android.view.View",
                "tvClear:tvConfirmClear:smlContent:v", "", "void"), 131);
        layoutClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.message.MessageItem",
                "android.view.View", "v", "", "void"), 97);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.message_item;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        // Views are looked up and listeners reset on every bind, so a reused holder always acts on
        // this item's views and messageBody rather than an earlier one.
        LinearLayout llLayout = (LinearLayout) holder.findView(R.id.ll_layout);
        TextView badgeView = holder.getTextView(R.id.badgeView);
        ImageView ivImg = holder.getImageView(R.id.iv_img);
        TextView title = holder.getTextView(R.id.tv_title);
        TextView time = holder.getTextView(R.id.tv_time);
        TextView intro = holder.getTextView(R.id.tv_intro);
        MySwipeMenuLayout smlContent = (MySwipeMenuLayout) holder.findView(R.id.sml_content);
        TextView tvClear = holder.getTextView(R.id.tv_clear);
        TextView tvConfirmClear = holder.getTextView(R.id.tv_confirm_clear);

        ivImg.setBackgroundResource(messageBody.getImgId());
        // Swiping, and with it the clear menu, is turned off for the MessageCode00 type and on for
        // every other type.
        smlContent.setSwipeEnable(!MessageCode.MessageCode00.getCode().equals(messageBody.getMessageType()));
        // Unread counts above 99 collapse to a fixed label: 150 shows "99+", 7 shows "7", and 0 or
        // a negative count hides the badge.
        if (messageBody.getUnReadCount() > 99) {
            badgeView.setText("99+");
            badgeView.setVisibility(View.VISIBLE);
        } else if (messageBody.getUnReadCount() > 0) {
            badgeView.setText("" + messageBody.getUnReadCount());
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
        title.setText(messageBody.getTitle());
        // Time and intro come from the child body only when it exists and has a non-empty
        // messageId; otherwise the time is blanked and a placeholder chosen by type fills the
        // intro.
        if (messageBody.getChildBody() != null
                && !StringUtil
                .isEmpty(messageBody.getChildBody().getMessageId())) {
            // new Date reads getMessageDate as epoch milliseconds, and the row shows it down to
            // the minute.
            time.setText(TimeFormatUtil.format(
                    new Date(messageBody.getChildBody().getMessageDate()), "yyyy-MM-dd HH:mm"));
            intro.setText(messageBody.getChildBody().getMessageIntro());
        } else {
            time.setText("");
            if (MessageCode.MessageCode00.getCode().equals(messageBody.getMessageType())) {
                intro.setText("暂无消息");
            } else {
                intro.setText("暂无通知");
            }
        }
        llLayout.setOnClickListener(v -> onLayoutClick(v));
        // This first tap only switches to the confirm button; the reset happens on the confirm
        // tap.
        tvClear.setOnClickListener(v -> {
            showConfirmState(tvClear, tvConfirmClear, smlContent, v);
        });
        tvConfirmClear.setOnClickListener(v -> {
            onClearClick(badgeView, time, intro, tvClear, tvConfirmClear, smlContent, v);
        });
        // When the swipe layout calls back while the row is in the confirm state, the plain clear
        // button comes back, so the next swipe starts at step one.
        smlContent.setListener(() -> {
            if (tvClear.getVisibility() == View.GONE && tvConfirmClear.getVisibility() == View.VISIBLE) {
                tvClear.setVisibility(View.VISIBLE);
                tvConfirmClear.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    /**
     * Builds a JoinPoint with this item as both this and target and the view as argument, then
     * passes the item, view and join point in a closure to BuriedAspect.clickAfter; any Throwable
     * is rethrown unchanged through sneakyThrow.
     */
    private void onLayoutClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(layoutClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new MessageItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Routes by message type: MessageCode00 logs the click and opens a chat session, MessageCode08
     * opens DiagnosisMessageActivity without logging, and every other type logs and opens
     * MessageDetailActivity with the type and title as extras.
     */
    static final void onLayoutClickBody(MessageItem2 item, View v, JoinPoint joinPoint) {
        if (MessageCode.MessageCode00.getCode().equals(item.messageBody.getMessageType())) {
            SaveLogUtil.saveLog(item.context.getClass().getSimpleName(), "ACTION_CLICK", "",
                    "402#400091#0#" + item.messageBody.getTitle());
            // Without a login no screen opens; ShanyanUtil's startPreInit is called instead and
            // the click ends here. The same check guards the MessageCode08 route.
            if (!UserInfoBean.INSTANCE.isLogin()) {
                ShanyanUtil.getInstance().startPreInit();
                return;
            }
            String menu = "";
            if (item.context instanceof BaseActivity) {
                menu = ((BaseActivity) item.context).getMenuCode();
            }
            NimUIKit.startP2PSession(item.context, Contant.kefuId, menu);
            return;
        }
        if (MessageCode.MessageCode08.getCode().equals(item.messageBody.getMessageType())) {
            if (!UserInfoBean.INSTANCE.isLogin()) {
                ShanyanUtil.getInstance().startPreInit();
                return;
            }
            item.context.startActivity(new Intent(item.context, DiagnosisMessageActivity.class));
            return;
        }
        SaveLogUtil.saveLog(item.context.getClass().getSimpleName(), "ACTION_CLICK", "",
                "402#400091#0#" + item.messageBody.getTitle());
        item.context.startActivity(new Intent(item.context, MessageDetailActivity.class)
                .putExtra("message_type", item.messageBody.getMessageType())
                .putExtra("message_title", item.messageBody.getTitle()));
    }

    /**
     * Static, so the JoinPoint has null this and target and carries only the four handler
     * arguments.
     */
    private static void showConfirmState(TextView tvClear, TextView tvConfirmClear, MySwipeMenuLayout smlContent, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearPart, null, null,
                    new Object[]{tvClear, tvConfirmClear, smlContent, v});
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {tvClear, tvConfirmClear, smlContent, v, joinPoint};
            aspect.clickAfter(new MessageItemClearClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void showConfirmStateBody(TextView tvClear, TextView tvConfirmClear, MySwipeMenuLayout smlContent,
            View v, JoinPoint joinPoint) {
        tvClear.setVisibility(View.GONE);
        tvConfirmClear.setVisibility(View.VISIBLE);
        // expandMenu is posted to the view's message queue, so it runs after this click returns
        // and the visibility changes are in place.
        tvClear.post(() -> smlContent.expandMenu());
    }

    /**
     * Wraps the confirm tap the same way, carrying the item, the three text views it may reset,
     * and the buttons and menu it restores.
     */
    private void onClearClick(TextView badgeView, TextView time, TextView intro, TextView tvClear, TextView tvConfirmClear, MySwipeMenuLayout smlContent, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmClearPart, this, this,
                    new Object[]{badgeView, time, intro, tvClear, tvConfirmClear, smlContent, v});
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, badgeView, time, intro, tvClear, tvConfirmClear, smlContent, v, joinPoint};
            aspect.clickAfter(new MessageItemConfirmClearClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onClearClickBody(MessageItem2 item, TextView badgeView, TextView time, TextView intro,
            TextView tvClear, TextView tvConfirmClear, MySwipeMenuLayout smlContent, View v, JoinPoint joinPoint) {
        MessageFilter emptyChecker = item.emptyChecker;
        // The row is blanked only if a MessageFilter was set and reports the body as empty; then
        // the badge is hidden and the intro gets the notice placeholder.
        if (emptyChecker != null && emptyChecker.isEmpty(item.messageBody)) {
            badgeView.setText("");
            badgeView.setVisibility(View.GONE);
            time.setText("");
            intro.setText("暂无通知");
        }
        // The buttons and menu are restored whether or not the filter blanked the row, so the row
        // always leaves the confirm state.
        tvClear.setVisibility(View.VISIBLE);
        tvConfirmClear.setVisibility(View.GONE);
        tvClear.post(() -> smlContent.closeMenu());
    }

    /**
     * Optional; while it is null, confirming a clear never changes the row's texts.
     */
    private MessageFilter emptyChecker;

    public MessageItem2 setEmptyChecker(MessageFilter emptyChecker) {
        this.emptyChecker = emptyChecker;
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast to T is unchecked, so the original throwable, checked or not,
        // propagates as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Decides, when a clear is confirmed, whether the given MessageBody now counts as empty and
     * the row should be blanked.
     */
    public interface MessageFilter {
        boolean isEmpty(MessageBody messageBody);
    }
}
