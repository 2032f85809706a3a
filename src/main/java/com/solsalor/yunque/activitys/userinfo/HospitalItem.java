/*
 * A hospital row in a search list. convert shows the name (as HTML with highlighted parts when a
 * highlight string exists), shows or hides the address, and gives the row green text and a check
 * when its id equals selectedId. A tap goes through onItemClick and BuriedAspect to
 * handleItemClick, which builds a region path, turns the name green and opens
 * HospitalConfirmDialog. The dialog either restores the gray look or reports the hospital to
 * HospitalSelectListener, reading this item's package-private context, hospital and listener.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.entity.transcode.yunquesearchhos.HospitalBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 医院选择列表 item
 */
public class HospitalItem implements ItemEntity {

    private static JoinPoint.StaticPart itemClickStaticPart = null;

    Context context;
    HospitalBody hospital;
    /**
     * Id of the hospital chosen earlier; compared with hospital.getId() on every bind.
     */
    private int selectedId;
    private TextView nameView;
    HospitalSelectListener listener;

    public interface HospitalSelectListener{
        void onHospitalSelected(HospitalBody hospital);
    }

    static {
        ajc$preClinit();
    }

    public HospitalItem(Context context, HospitalBody hospital, int selectedId) {
        this.context = context;
        this.hospital = hospital;
        this.selectedId = selectedId;
    }

    /**
     * The signature lists two parameters, holder and v, matching the two arguments onItemClick
     * passes to Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("HospitcalItem.java", HospitalItem.class);
        itemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.userinfo.HospitcalItem",
                        "com.solsalor.recycleview.BaseViewHolder2:android.view.View", "holder:v", "", "void"), 72);
    }

    // 点击经 BuriedAspect 埋点后再执行 handleItemClick
    private void onItemClick(BaseViewHolder2 holder, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(itemClickStaticPart, this, this, holder, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The state order is item, holder, view, join point; HospitalItemClickClosure casts by
            // these indices, so reordering breaks the tap.
            Object[] state = {this, holder, view, joinPoint};
            aspect.clickAfter(new HospitalItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleItemClick(HospitalItem item, BaseViewHolder2 holder, View view, JoinPoint joinPoint) {
        // With no listener or no hospital the tap does nothing, so the dialog never opens without
        // someone to report to.
        if (item.listener != null && item.hospital != null) {
            StringBuilder builder = new StringBuilder();
            int provinceId = item.hospital.getProvince_id();

            // For province ids 120, 110, 310 and 500 the city name is left out. For example,
            // province P, county C and town T give "PCT", while any other province joins province,
            // city, county and town with no separator.
            if (provinceId == 120 || provinceId == 110 || provinceId == 310 || provinceId == 500) {
                builder.append(item.hospital.getProvince_name());
                builder.append(item.hospital.getCounty_name());
                builder.append(item.hospital.getTown_name());
            } else {
                builder.append(item.hospital.getProvince_name());
                builder.append(item.hospital.getCity_name());
                builder.append(item.hospital.getCounty_name());
                builder.append(item.hospital.getTown_name());
            }
            // Only the name turns green here, and it does so before the dialog opens; cancel
            // resets both texts and hides the check, while confirm leaves the highlight.
            holder.findView(R.id.iv_unit_select).setVisibility(View.VISIBLE);
            holder.getTextView(com.tencent.qcloud.ugckit.R.id.tv_name).setTextColor(item.context.getResources().getColor(R.color.green2));
            // The message quotes the region path and the hospital name separately.
            new HospitalConfirmDialog(item, item.context, "确认提示", "您选择的单位为\"" + builder + "\"的\"" + item.hospital.getName() + "\"", "取消", "确认", holder).show();
        }
    }

    @Override
    public void convert(BaseViewHolder2 holder) {

        nameView = (TextView) holder.findView(com.tencent.qcloud.ugckit.R.id.tv_name);
        if(!TextUtils.isEmpty(hospital.getHighlight_name())){
            nameView.setText(Html.fromHtml(wrapHighlight(hospital.getHighlight_name())));
        }else {
            nameView.setText(hospital.getName());
        }

        if (!TextUtils.isEmpty(hospital.getAddress())) {
            holder.setVisibility(com.tencent.qcloud.ugckit.R.id.tv_desc, View.VISIBLE);
            holder.setText(com.tencent.qcloud.ugckit.R.id.tv_desc, hospital.getAddress());
        } else {
            holder.setVisibility(com.tencent.qcloud.ugckit.R.id.tv_desc, View.GONE);
        }

        // Both texts and the check are set in each branch, so a recycled row never keeps another
        // row's selected look.
        if (hospital.getId() == selectedId) {
            holder.getTextView(com.tencent.qcloud.ugckit.R.id.tv_name).setTextColor(context.getResources().getColor(R.color.green2));
            holder.getTextView(com.tencent.qcloud.ugckit.R.id.tv_desc).setTextColor(context.getResources().getColor(R.color.green2));
            holder.setVisibility(R.id.iv_unit_select, View.VISIBLE);
        } else {
            holder.getTextView(com.tencent.qcloud.ugckit.R.id.tv_name).setTextColor(context.getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
            holder.getTextView(com.tencent.qcloud.ugckit.R.id.tv_desc).setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            holder.setVisibility(R.id.iv_unit_select, View.GONE);
        }

        holder.findView(R.id.ll_unit_item).setOnClickListener((v) -> onItemClick(holder, v));
    }

    /**
     * Wraps the text in a #333333 font, turns each {0} into the start of a #35cbca span and each
     * {1} back to #333333. For example, "ab{0}cd{1}ef" becomes <font
     * color='#333333'>ab</font><font color='#35cbca'>cd</font><font color='#333333'>ef</font>.
     */
    public String wrapHighlight(String source){
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#333333'>");
        String converted = source.replace("{0}","</font><font color='#35cbca'>");
        sb.append(converted.replace("{1}","</font><font color='#333333'>"));
        sb.append("</font>");
        return sb.toString();
    }

    /**
     * Returns this for chaining; the listener must be set for taps to do anything.
     */
    public HospitalItem setListener(HospitalSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_unit;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the Throwable, checked or not, be thrown unchanged without a throws
        // clause.
        throw (T) thrown;
    }
}
