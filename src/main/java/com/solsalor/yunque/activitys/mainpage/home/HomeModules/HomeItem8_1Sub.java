/*
 * Shows one five-minute lesson as a home-list cell: cover image, title, category and a play icon
 * whose look depends on playStatus. Binding in convert also tags the play area and the whole row
 * with tracking strings. It gives both views click listeners that build a JoinPoint from a shared
 * static part and hand an around closure to BuriedAspect.clickAfter. The real click work lives in
 * the static playClickBody and fatherClickBody, which the closures call with the item, view and
 * join point. The row click sends a navigation request to the inherited listener.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.fiveMinute.GetFiveMinuteSetReadRequest;
import com.torvoza.fiveMinute.GetFiveMinuteSetReadService;
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetfiveless.fiveLessBody;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HomeItem8_1Sub extends HomeItem implements MultiItem {
    //埋点切面使用的点击连接点信息
    private static JoinPoint.StaticPart fatherClickPart = null;
    /**
     * Built once in the static initializer and shared by every instance, so each click only has to
     * create the dynamic join point.
     */
    private static JoinPoint.StaticPart playClickPart = null;
    /**
     * Lesson data shown by this cell; its id goes into the row-click payload and its title into
     * the tracking tags.
     */
    private fiveLessBody fbody;
    private Context mContext;
    private TextView name;
    /**
     * Position of the lesson in its list, written into both tracking tags.
     */
    private int index;
    /**
     * In convert, 1 draws the playing icon and highlight colour, 2 draws the pause icon, and any
     * other value draws the play icon with a gray title.
     */
    private int playStatus = 0;
    private ImageView play;
    private RelativeLayout playF;

    static {
        // Runs before any instance exists, so the static parts are set before a listener can call
        // Factory.makeJP with them.
        initStaticParts();
    }

    public HomeItem8_1Sub(Context mContext, fiveLessBody fbody, int playStatus, int index) {
        super(mContext, 1, true);
        this.mContext = mContext;
        this.fbody = fbody;
        this.playStatus = playStatus;
        this.index = index;
    }

    private static void initStaticParts() {
        // Describes the two click lambdas as method-execution join points so that the aspect sees
        // a method signature for each click.
        Factory factory = new Factory("HomeItem8_1Sub.java", HomeItem8_1Sub.class);
        fatherClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$1",
                "com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem8_1Sub", "android.view.View", "v",
                "", "void"), 84);
        playClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0",
                "com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem8_1Sub", "android.view.View", "v",
                "", "void"), 71);
    }

    static final void playClickBody(HomeItem8_1Sub item, View view, JoinPoint joinPoint) {
        int status = item.playStatus;
    }

    /**
     * Builds the payload {"modeCode":"M200","jsonString":[{"value":<target screen
     * string>},{"value":<lesson id>}]} and passes it to the inherited listener, which throws
     * NullPointerException if it was never set.
     */
    static final void fatherClickBody(HomeItem8_1Sub item, View view, JoinPoint joinPoint) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.fluentPut("value", "com.solsalor.yunque.activitys.music.WebMusicListActivity###FiveMinutesMedicalSchoolWebViewController");
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.fluentPut("value", item.fbody.getId());
        jsonArray.add(jsonObject1);
        jsonArray.add(jsonObject2);
        jsonObject.fluentPut("modeCode", "M200");
        jsonObject.fluentPut("jsonString", jsonArray);
        item.listener.clickview(jsonObject);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_8_sub;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }


    @Override
    public void convert(final BaseViewHolder holder) {
        // Scales the cover request to 100 by 100 pixels before Glide loads it into the img view.
        RequestOptions options = new RequestOptions().override(100, 100);
        GlideImageLoader.displayImage(mContext, fbody.getAppImageUrl(), options, holder.getImageView(R.id.img));
        name = holder.getTextView(R.id.name);
        name.setText(fbody.getTitle());
        TextView type = holder.getTextView(R.id.type);
        type.setText("#" + fbody.getCategoryName());
        play = holder.getImageView(R.id.play);
        playF = (RelativeLayout) holder.getView(R.id.playf);
        // The views are looked up again on every bind and then styled from the current playStatus,
        // so a changed status shows only after convert runs again.
        if (playStatus == 1) {
            GlideImageLoader.displayImage(mContext, R.drawable.ic_music_playing2, play, true);
            name.setTextColor(mContext.getResources().getColor(R.color.cl_449284));
        } else if (playStatus == 2) {
            GlideImageLoader.displayImage(mContext, R.drawable.ic_music_pause, play);
        } else {
            GlideImageLoader.displayImage(mContext, R.drawable.ic_five_play, play);
            name.setTextColor(mContext.getResources().getColor(R.color.cl_gray_373839));
        }

        // For index 3 the tag reads "<menu code>#001005#3#" followed by the result of
        // StringUtil.get15String on the title, and the row tag below differs only in 001004.
        playF.setTag(MenuCode.MenuCode_001.getCode() + "#001005#" + index + "#" + StringUtil.get15String(fbody.getTitle()));
        //点击事件交由埋点切面执行
        playF.setOnClickListener(v -> {
            try {
                JoinPoint joinPoint = Factory.makeJP(playClickPart, this, this, v);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                Object[] state = {this, v, joinPoint};
                aspect.clickAfter(new HomeItem8_1Sub$PlayClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Rethrows any Throwable unchanged, including checked ones the lambda could not
                // declare.
                throw sneakyThrow(thrown);
            }
        });
        // The row gets its own tag and listener, so the play area and the rest of the row report
        // different tracking codes.
        holder.getView(R.id.father).setTag(MenuCode.MenuCode_001.getCode() + "#001004#" + index + "#" + StringUtil.get15String(fbody.getTitle()));
        holder.getView(R.id.father).setOnClickListener(v -> {
            try {
                JoinPoint joinPoint = Factory.makeJP(fatherClickPart, this, this, v);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                Object[] state = {this, v, joinPoint};
                // Same path as the play click, but the closure runs fatherClickBody, which opens
                // the lesson.
                aspect.clickAfter(new HomeItem8_1Sub$FatherClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    private void updateRedPoint(int gId) {
        GetFiveMinuteSetReadRequest getFiveMinuteSetReadRequest = new GetFiveMinuteSetReadRequest();
        getFiveMinuteSetReadRequest.setId(gId);
        getFiveMinuteSetReadRequest.setType(1);
        GetFiveMinuteSetReadService getFiveMinuteSetReadService = new GetFiveMinuteSetReadService(getFiveMinuteSetReadRequest);
        getFiveMinuteSetReadService.setShowProgress(false);
        getFiveMinuteSetReadService.setBaseUrl(Contant.scContentsUrl);
        getFiveMinuteSetReadService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object body) {
            }
        });
        HttpManager.getInstance().doHttpDeal(getFiveMinuteSetReadService);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> area) {

    }

    public fiveLessBody getFBody() {
        return fbody;
    }

    /**
     * Replaces the lesson only in memory; the views keep the old data until the next convert.
     */
    public void setBody(fiveLessBody f) {
        this.fbody = f;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    /**
     * Only stores the value; callers must cause a rebind for the icon and title colour to change.
     */
    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable leaves the method
     * without being wrapped; the declared RuntimeException return type only lets callers write
     * "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
