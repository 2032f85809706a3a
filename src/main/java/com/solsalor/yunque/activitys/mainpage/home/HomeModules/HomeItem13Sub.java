/*
 * Renders one card of the HomeItem13 strip: a tracking tag, an image in a container sized to sixty
 * percent of the screen width, and a title. A tap on the image goes to BuriedAspect.clickAfter
 * wrapped in a HomeItem13SubClickClosure. Running that closure calls handleClick, which forwards
 * the card's module code and parameter list to the listener set on the card.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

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

public class HomeItem13Sub extends HomeItem implements MultiItem {

    private homeColumnBody2 body;

    private Context mContext;

    public HomeItem13Sub(Context context, homeColumnBody2 body) {
        super(context, 1, false);
        this.mContext = context;
        this.body = body;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_lunbo_sub;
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

        RelativeLayout rl = (RelativeLayout)holder.getView(R.id.father);

        ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();

        // The width is 60 percent of the screen, truncated to an int: a 1080 px screen gives
        // 1080*6 = 6480, then /10 = 648 px. The height keeps whatever the layout defines.
        layoutParams.width = (int)((float)(getScreenWidth()*6)/10);

        rl.setLayoutParams(layoutParams);

        // getAppModuleInfo() may be null. A card with no module info gets an empty name in
        // its tag.
        holder.getView(R.id.father).setTag(MenuCode.MenuCode_001.getCode() + "#" + "018001" + "#0#" + (body.getAppModuleInfo() == null ? "" : StringUtil.get15String(body.getAppModuleInfo().getName())));
        GlideImageLoader.displayImage(mContext, body.getImageUrl(), holder.getImageView(R.id.img));


        // Only the image gets a click listener here; the title text is just set.
        holder.getImageView(R.id.img).setOnClickListener(v -> {
            try {
                final JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
                // The order this, view, join point must match the casts in
                // HomeItem13SubClickClosure.run.
                Object[] state = new Object[]{this, v, jp};
                HomeItem13SubClickClosure closure = new HomeItem13SubClickClosure(state);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                aspect.clickAfter(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });


        holder.getTextView(R.id.title).setText(body.getName());

    }

    /**
     * Declared before the static block so that this null initializer runs first and the block's
     * assignment is the value that stays.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeItem13Sub.java", HomeItem13Sub.class);

        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem13Sub", "android.view.View", "v", "", "void"), 47);
    }



    /**
     * Asks the WindowManager for the default display's size on each call and returns its width in
     * pixels; convert calls it once per bind.
     */
    public int getScreenWidth(){
        Point outSize = new Point();
        // 从系统服务中获得窗口管理器
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(outSize);
        return outSize.x;
    }



    /**
     * Dispatches only when a listener was set and the card has module info. The event carries the
     * module code and its parameter list.
     */
    static final void handleClick(HomeItem13Sub item, View v, JoinPoint joinPoint) {

        if (item.listener != null && item.body.getAppModuleInfo() != null) {

            JSONObject p = new JSONObject();
            p.fluentPut("modeCode", item.body.getAppModuleInfo().getCode());
            p.fluentPut("jsonString", item.body.getAppModuleInfo().getParamList());

            item.listener.clickview(p);

        }

    }

    /**
     * T becomes RuntimeException at the call site, so a checked Throwable escapes the click lambda
     * unwrapped; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
