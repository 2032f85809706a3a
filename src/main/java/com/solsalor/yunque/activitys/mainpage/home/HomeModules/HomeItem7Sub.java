/*
 * Binds one course entry into a recycler row: the image, the name, either a show-time string or a
 * learner count, a price block chosen from the grade model, and a toggle button. Both click paths,
 * the button through onClick and the whole row through a lambda set in convert, build a join point
 * from static parts created in the static initializer. Each then hands BuriedAspect.clickAfter a
 * closure whose run method calls the matching static body. The row body sends a JSON payload to
 * the inherited listener. The button body sends a request whose response callback flips isShou and
 * restyles the view held in the shoucang field, so convert must have run first.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.newCourse.courseBody1;
import com.torvoza.shoucang.ShouCangRequest;
import com.torvoza.shoucang.ShouCangService;
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HomeItem7Sub extends HomeItem implements View.OnClickListener,MultiItem {
    /**
     * Static part for the execution of onClick, used when building that method's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static part for the execution of the row-click lambda set in convert.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private Context mContext;
    private courseBody1 body;
    private TextView shoucang;
    private boolean isShou;
    private boolean showTime;//true 显示时间 false 显示学习人数
    /**
     * Picks which tag codes convert writes; any value other than 1 or 2 leaves both views
     * untagged.
     */
    private int from = 0;
    /**
     * Position of this entry, written into both view tags.
     */
    private int index;

    static {
        // The static parts must exist before any click builds a join point from them.
        ajc$preClinit();
    }

    public HomeItem7Sub(Context mContext, boolean showTime, courseBody1 body1,int from,int index) {
        super(mContext, 1, false);
        this.mContext = mContext;
        this.body = body1;
        this.showTime = showTime;
        // isShou is seeded once here and then flipped only by a successful favourite request, so
        // it can drift from body.getWhetherFavors(); convert reads isShou.
        this.isShou = body1.getWhetherFavors() == 1;
        this.from = from;
        this.index = index;
    }

    /**
     * Creates the two static parts once per class load, one for each intercepted method.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeItem7Sub.java", HomeItem7Sub.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem7Sub",
                "android.view.View", "v", "", "void"), 158);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0",
                "com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem7Sub", "android.view.View", "v", "",
                "void"), 124);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_7_sub;
    }

    @Override
    public int getSpanSize() {
        // Each entry fills a single span of the grid.
        return 1;
    }


    @Override
    public void convert(BaseViewHolder holder) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_kecheng);
        // The placeholder drawable shows until the course image loads.
        GlideImageLoader.displayImage(mContext, body.getCourseInfoUrl(), options, holder.getImageView(R.id.img));
        holder.getTextView(R.id.name).setText(body.getName());
        if (showTime) {
            // If the show-time string is empty, study_num is not set here and keeps whatever text
            // the view already had.
            if (!StringUtil.isEmpty(body.getShowTime()))
                holder.getTextView(R.id.study_num).setText(body.getShowTime());
        } else {
            // The count comes from getCount, so 850 becomes "850" and 2300 becomes "2.3" followed
            // by its suffix text.
            holder.getTextView(R.id.study_num).setText(getCount(body.getJoinNum()));
        }
        // With no grade model, the price views are left untouched.
        if (body.getPersonGradeModel() != null) {
            // A zero cost or a purchased value of 0 wins over the other cases; 1 and 2 are checked
            // next, and any other purchased value changes no price view.
            if (body.getPersonGradeModel().getCostValue() == 0f||body.getPersonGradeModel().getPurchased() == 0f) {
                //免费
                holder.getTextView(R.id.new_price).setText("免费");
                holder.getTextView(R.id.new_price).setTextColor(mContext.getResources().getColor(R.color.cl_gray_999999));
                holder.getImageView(R.id.price_icon).setVisibility(View.GONE);
                holder.getTextView(R.id.old_price).setVisibility(View.GONE);
            }else if (body.getPersonGradeModel().getPurchased() == 1f) {
                //已兑换
                holder.getTextView(R.id.new_price).setText("已兑换");
                holder.getTextView(R.id.new_price).setTextColor(mContext.getResources().getColor(R.color.cl_FF8230));
                holder.getImageView(R.id.price_icon).setVisibility(View.GONE);
                holder.getTextView(R.id.old_price).setVisibility(View.GONE);
            }else if (body.getPersonGradeModel().getPurchased() == 2f) {
                // A negative sale price means no sale: the full cost is shown, and old_price is
                // filled but hidden.
                if(body.getPersonGradeModel().getCostValueOnSale()<0f) {
                    holder.getTextView(R.id.new_price).setText(""+(int)(body.getPersonGradeModel().getCostValue()));
                    holder.getTextView(R.id.new_price).setTextColor(mContext.getResources().getColor(R.color.cl_FF8230));
                    holder.getTextView(R.id.old_price).setText(""+(int)(body.getPersonGradeModel().getCostValue()));
                    holder.getTextView(R.id.old_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getImageView(R.id.price_icon).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.old_price).setVisibility(View.GONE);
                }else {
                    // Prices are cast to int and so truncated, so a sale price of 99.5 and a cost
                    // of 199.9 show as 99 and a struck-through 199.
                    holder.getTextView(R.id.new_price).setText(""+(int)(body.getPersonGradeModel().getCostValueOnSale()));
                    holder.getTextView(R.id.new_price).setTextColor(mContext.getResources().getColor(R.color.cl_FF8230));
                    holder.getTextView(R.id.old_price).setText(""+(int)(body.getPersonGradeModel().getCostValue()));
                    holder.getTextView(R.id.old_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getImageView(R.id.price_icon).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.old_price).setVisibility(View.VISIBLE);
                }
            }

        }

        // Kept in a field so the request callback can restyle the button; it holds the view from
        // the most recent convert.
        shoucang = holder.getTextView(R.id.shoucang);
        if(from == 1){
            // The tag joins the MenuCode_001 code, a fixed code chosen by from, the index and the
            // shortened name with '#'; from 2 uses the other code pair.
            shoucang.setTag(MenuCode.MenuCode_001.getCode()+"#018017#"+index+"#"+ StringUtil.get15String(body.getName()));

        }else if(from == 2){
            shoucang.setTag(MenuCode.MenuCode_001.getCode()+"#018019#"+index+"#"+ StringUtil.get15String(body.getName()));

        }
        // This styling must stay in step with the matching branches in requestShoucang's
        // onResponse.
        if (isShou) {
            shoucang.setText("已收藏");
            shoucang.setTextColor(mContext.getResources().getColor(R.color.cl_F47A48));
            shoucang.setBackgroundResource(R.drawable.btn_gray_uinpay_shoucang);
        } else {
            shoucang.setText("收藏");
            shoucang.setTextColor( mContext.getResources().getColor(R.color.cl_gray_666666));
            shoucang.setBackgroundResource(R.drawable.btn_gray_uinpay_nshoucang);
        }
        // The item itself is the listener; onClick_aroundBody0 acts only on the shoucang id.
        shoucang.setOnClickListener(this);
        if(from == 1){
            holder.getView(R.id.father).setTag(MenuCode.MenuCode_001.getCode()+"#018016#"+index+"#"+ StringUtil.get15String(body.getName()));
        }else if(from == 2){
            holder.getView(R.id.father).setTag(MenuCode.MenuCode_001.getCode()+"#018018#"+index+"#"+ StringUtil.get15String(body.getName()));
        }
        // The lambda runs no logic itself; the real work is in _lambda$convert$0_aroundBody2.
        holder.getView(R.id.father).setOnClickListener(v->{
            // the click is routed through BuriedAspect, which runs the handler via the closure
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                Object[] state = {this, v, joinPoint};
                aspect.clickAfter(new HomeItem7Sub$ConvertClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // rethrow$ lets a checked throwable from clickAfter leave the lambda without a
                // throws clause.
                throw rethrow$(throwable);
            }
        });
    }

    /**
     * Builds {"modeCode":"M200","jsonString":[{"value":target},{"value":courseId}]} and passes it
     * to the listener inherited from HomeItem.
     */
    static final void _lambda$convert$0_aroundBody2(HomeItem7Sub sub, View v, JoinPoint joinPoint) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("value", "com.solsalor.yunque.activitys.courseplaynew.CourseIntroduceActivity###WeexCourseIntroViewController");
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("value", sub.body.getId());
        jsonArray.add(jsonObject1);
        jsonArray.add(jsonObject2);
        jsonObject.put("modeCode", "M200");
        jsonObject.put("jsonString", jsonArray);
        sub.listener.clickview(jsonObject);
    }

    private String getCount(int count) {
        // Counts of 1000 and above are divided by 1000 and formatted to one decimal, so 1234 gives
        // "1.2"; String.format uses the default locale, which can turn the point into a comma.
        return count >= 1000 ? (String.format("%.1f",(count/1000f))+"k已学") : (count+"人已学");
    }
    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

    @Override
    public void onClick(View v) {
        // the click is routed through BuriedAspect, which runs the handler via the closure
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new HomeItem7Sub$OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(HomeItem7Sub sub, View v, JoinPoint joinPoint) {
        // Clicks from any other view are ignored.
        if (v.getId() == R.id.shoucang) {
            sub.requestShoucang();
        }
    }

    private void requestShoucang() {
        ShouCangRequest request = new ShouCangRequest();
        request.setCourseId(body.getId());
        // Type 2 is sent when isShou is set and 1 otherwise; since isShou changes only in
        // onResponse, taps made before a response arrives send the same type again.
        request.setType(isShou ? 2 : 1);
        ShouCangService shouCangService = new ShouCangService(request);
        shouCangService.setBaseUrl(Contant.scContentsUrl);
        // No progress indicator is shown while the request runs.
        shouCangService.setShowProgress(false);
        shouCangService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object data) {
                // The flag flips on each response and then drives the same two stylings as
                // convert, applied to the view stored by the latest convert.
                isShou = !isShou;
                if (isShou) {
                    shoucang.setText("已收藏");
                    shoucang.setTextColor(mContext.getResources().getColor(R.color.cl_F47A48));
                    shoucang.setBackgroundResource(R.drawable.btn_gray_uinpay_shoucang);
                } else {
                    shoucang.setText("收藏");
                    shoucang.setTextColor( mContext.getResources().getColor(R.color.cl_gray_666666));
                    shoucang.setBackgroundResource(R.drawable.btn_gray_uinpay_nshoucang);
                }
            }

        });
        // The request runs through the shared HttpManager instance.
        HttpManager.getInstance().doHttpDeal(shouCangService);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // method never returns, and its return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
