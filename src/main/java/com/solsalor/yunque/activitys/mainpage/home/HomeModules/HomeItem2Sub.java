/*
 * Renders one icon of the banner floor's grid: image, name and a tracking tag carrying its
 * position. A tap on the item's LinearLayout goes to BuriedAspect.clickAfter wrapped in a
 * HomeItem2SubClickClosure. Running that closure calls handleClick, which sends the icon's module
 * code and parameter list to the listener.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.homeColumn.homeColumnBody2;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Icon图标
public class HomeItem2Sub extends HomeItem implements MultiItem {

    private homeColumnBody2 body;

    private Context mContext;

    /**
     * The icon's position in its floor's list, set by HomeItem2; it picks the name colour and goes
     * into the tag.
     */
    private int index;

    public HomeItem2Sub(Context context, homeColumnBody2 body, int index) {
        super(context, 1, false);
        this.mContext = context;
        this.body = body;
        this.index = index;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_icon_sub;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> dataList) {

    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder) {

        GlideImageLoader.displayImage(mContext, body.getImageUrl(), holder.getImageView(R.id.img));
        TextView titleText = holder.getTextView(R.id.name);
        titleText.setText(body.getName());

        // Positions 0 to 4 use cl_373839 and later ones use cl_676869; in a 5-column grid that is
        // the first row.
        if (index < 5) {
            titleText.setTextColor(mContext.getResources().getColor(R.color.cl_373839));
        } else {
            titleText.setTextColor(mContext.getResources().getColor(R.color.cl_676869));
        }

        LinearLayout father = ((LinearLayout) holder.getView(R.id.father));
        // The tag's third field is the icon's index, so the third icon is tagged with 2.
        father.setTag(MenuCode.MenuCode_001.getCode() + "#" + "018023" + "#" + index + "#" + StringUtil.get15String(body.getName()));
        father.setOnClickListener(v -> {
            try {
                final JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
                // The order this, view, join point must match the casts in
                // HomeItem2SubClickClosure.run.
                Object[] state = new Object[]{this, v, jp};
                HomeItem2SubClickClosure closure = new HomeItem2SubClickClosure(state);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                aspect.clickAfter(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
    }

    /**
     * Declared before the static block so that this null initializer runs first and
     * initJoinPoints' assignment is the value that stays.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeItem2Sub.java", HomeItem2Sub.class);

        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem2Sub", "android.view.View", "v", "", "void"), 53);
    }

    /**
     * Builds the same modeCode and jsonString event as the other card types and passes it to the
     * listener's clickview; the join point argument is not read.
     */
    static final void handleClick(HomeItem2Sub item, View v, JoinPoint joinPoint) {

        JSONObject p = new JSONObject();
        p.fluentPut("modeCode", item.body.getAppModuleInfo().getCode());
        p.fluentPut("jsonString", item.body.getAppModuleInfo().getParamList());

        item.listener.clickview(p);

    }

    /**
     * T is inferred as RuntimeException where it is called, so a checked Throwable leaves the
     * click lambda unwrapped; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
