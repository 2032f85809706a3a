/*
 * Binds one expert record to a recycler row. convert fills the avatar, name, title, type badge and
 * unit, and enables the info button only when the record has info text. A tap on that button goes
 * to the click aspect as a closure whose state holds this item, the view and a join point built
 * from the static descriptor. When the closure runs, showExpertDialog checks an authorization code
 * and opens the expert dialog. The descriptor is built once in the static initializer, before any
 * tap can be handled.
 */
package com.solsalor.yunque.activitys.zhuanjiaweiyuan;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.widget.CircleImageView;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.zhuanJiaBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.dialog.DialogZhuanJia;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ExpertItem implements ItemEntity {
    /**
     * Static descriptor for the info-tap join point, set once by initJoinPointParts and shared by
     * every item's taps.
     */
    private static JoinPoint.StaticPart infoClickPart = null;
    private Context context;
    private zhuanJiaBody body;
    /**
     * Never reassigned, so getSpanSize reports 1 for every item.
     */
    private int spanSize = 1;

    static {
        initJoinPointParts();
    }

    public ExpertItem(Context context, zhuanJiaBody body) {
        this.context = context;
        this.body = body;
    }

    /**
     * Fills infoClickPart. The static block calls it at class load, so onInfoClick always finds it
     * set.
     */
    private static void initJoinPointParts() {
        Factory factory;
        infoClickPart = (factory = new Factory("zhuanjiaItem.java", ExpertItem.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.zhuanjiaweiyuan.zhuanjiaItem",
                "android.view.View", "view", "", "void"), 77);
    }

    /**
     * Left empty, so payload-based partial refreshes leave the row as convert bound it.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public void convert(final BaseViewHolder2 holder) {
        CircleImageView avatar = (CircleImageView) holder.findView(R.id.item_zhuanjia_expert_avatar);
        GlideImageLoader.displayImage(context, body.getAvatar_image_url(), R.drawable.default_expert_header, avatar);
        TextView nameView = (TextView) holder.findView(R.id.item_zhuanjia_expert_name);
        nameView.setText(body.getName());
        TextView titleView = (TextView) holder.findView(R.id.item_zhuanjia_expert_title);
        titleView.setText(body.getTitle());
        TextView markView = ((TextView) holder.findView(R.id.item_zhuanjia_expert_image));
        // Type 2 gives a yellow badge and type 3 a blue one; every other value, 0 and 1 included,
        // hides it. Example: type 3 with type text ABCD shows AB on the blue background.
        switch (body.getExpert_type()) {
            default:
                markView.setVisibility(View.GONE);
                break;
            case 2:
                markView.setVisibility(View.VISIBLE);
                markView.setBackground(ContextCompat.getDrawable(context, R.drawable.dlg_feed_back_mark_yellow_bg));
                // Shows at most the first two characters of the type text; a missing text shows
                // nothing.
                markView.setText(typeMark(body.getExpert_type_tx()));
                break;
            case 3:
                markView.setVisibility(View.VISIBLE);
                markView.setText(typeMark(body.getExpert_type_tx()));
                markView.setBackground(ContextCompat.getDrawable(context, R.drawable.dlg_feed_back_mark_blue_bg));
                break;
        }
        TextView unitView = (TextView) holder.findView(R.id.item_zhuanjia_expert_unit);
        unitView.setText(body.getUnit());
        TextView infoView = (TextView) holder.findView(R.id.item_zhuanjia_expert_info);
        // With info, the text turns green, gets the active background and a tap listener. With
        // empty info, per StringUtil.isEmpty, it turns grey and gets the disabled background. The
        // listener is also cleared so a recycled row does not keep the previous record's tap.
        if (!StringUtil.isEmpty(body.getInfo())) {
            infoView.setTextColor(Color.parseColor("#5ad7a7"));
            infoView.setBackgroundResource(R.drawable.shape_investigation_bg);
            infoView.setOnClickListener(view -> onInfoClick(view));
        } else {
            infoView.setOnClickListener(null);
            infoView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            infoView.setBackgroundResource(R.drawable.shape_investigation_unable_bg);
        }
    }

    // Hands the info click to the click aspect, which then runs showExpertDialog.
    private void onInfoClick(View view) {
        try {
            // The join point names this item as both this and target, with the tapped view as the
            // sole argument, matching the descriptor's one View parameter.
            JoinPoint joinPoint = Factory.makeJP(infoClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // ExpertClickAction.run reads these entries by index, so this order (item, view, join
            // point) and that method must change together.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ExpertClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reached when ExpertClickAction runs. The dialog, full-screen and translucent for this item's
     * record, opens only when the current user passes the AuthCode008002 check in this item's
     * context.
     */
    static final void showExpertDialog(ExpertItem item, View view, JoinPoint joinPoint) {
        if (CheckAuthManager.getInstance().checkAuth(item.context, AuthCode.AuthCode008002.getCode())) {
            DialogZhuanJia dlg = new DialogZhuanJia(item.context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, item.body);
            // A tap outside the dialog closes it.
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_expert_layout;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    // At most the first two characters of the type text, or empty when there is none.
    private static String typeMark(String text) {
        if (text == null) {
            return "";
        }
        // Example: ABC has length 3, which is over 2, so AB is returned; AB or A is returned as it
        // is.
        return text.length() > 2 ? text.substring(0, 2) : text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as an unchecked type, so the cast is not checked. The
        // original throwable, checked or not, propagates as it is. The return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
