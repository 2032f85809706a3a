/*
 * A list row for typing a custom hospital or unit name. convert finds the views, caps input at 30
 * characters, installs an input filter, and resets the row to a collapsed state whose hint depends
 * on whether an address is required and a location is known. Tapping the add area expands the row
 * to show the input and confirm button. Tapping confirm checks the location and the text,
 * collapses the row and passes the name to UnitNameListener. Both taps go through BuriedAspect via
 * their closure classes before handleShowClick or handleConfirmClick runs.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 自定义医院
 */
public class HospitalAddItem implements ItemEntity {

    /**
     * Join-point descriptions for the confirm and show taps, filled once at class load by
     * ajc$preClinit.
     */
    private static JoinPoint.StaticPart confirmClickStaticPart = null;
    private static JoinPoint.StaticPart showClickStaticPart = null;

    /**
     * These view fields stay null until convert has run, so setVisibilities and handleConfirmClick
     * rely on a prior bind.
     */
    private EditText inputView;
    private TextView confirmView;
    private ImageView iconView;
    private LinearLayout addLayout;
    private TextView descView;
    private Context context;
    private UnitNameListener callback;
    /**
     * A locationId of 0 or less counts as no location. Combined with noAddressRequired false, it
     * blocks confirmation.
     */
    private long locationId;
    private boolean noAddressRequired;

    static {
        ajc$preClinit();
    }

    public HospitalAddItem(Context context, boolean noAddressRequired, long locationId) {
        this.noAddressRequired = noAddressRequired;
        this.context = context;
        this.locationId = locationId;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HospitalAddItem.java", HospitalAddItem.class);
        confirmClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.userinfo.HospitalAddItem",
                        "android.view.View", "v", "", "void"), 72);
        showClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.userinfo.HospitalAddItem",
                        "android.view.View", "v", "", "void"), 69);
    }

    public interface UnitNameListener {
        void onUnitNameEntered(String unitName);
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        descView = (TextView) holder.findView(R.id.tv_desc);
        inputView = (EditText) holder.findView(R.id.et_unit_name);
        confirmView = (TextView) holder.findView(R.id.tv_confirm);
        iconView = (ImageView) holder.findView(R.id.iv_icon);
        addLayout = (LinearLayout) holder.findView(R.id.ll_add_unit);

        EditTextUtil.controlEditTextInputLength(inputView,30);

        // Every bind starts collapsed with an empty field: input and confirm hidden, description
        // shown. The icon's visibility is then chosen below, so a recycled row does not keep
        // half-typed text.
        setVisibilities(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        inputView.setText("");

        inputView.setFilters(new InputFilter[] { filter });

        // If an address is required but there is no valid location (e.g. locationId 0 and
        // noAddressRequired false), the row shows the permission hint and hides the icon.
        // Otherwise it shows the no-unit hint with the icon.
        if(!noAddressRequired && locationId <= 0){
            descView.setVisibility(View.VISIBLE);
            descView.setText(context.getString(R.string.outside_wechet_permission_desc1));
            iconView.setVisibility(View.GONE);
        }else {
            descView.setText(context.getString(R.string.no_unit_place_desc));
            iconView.setVisibility(View.VISIBLE);
        }

        addLayout.setOnClickListener((v)-> onShowClick(v));

        confirmView.setOnClickListener((v) -> onConfirmClick(v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_add_unit;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    /**
     * The argument order is input, icon, description, confirm. For example, the show tap passes
     * VISIBLE, GONE, GONE, VISIBLE so that only the input and the confirm button appear.
     */
    public void setVisibilities(int inputVIS, int iconVIS, int descVIS, int confirmVIS) {
        inputView.setVisibility(inputVIS);
        iconView.setVisibility(iconVIS);
        descView.setVisibility(descVIS);
        confirmView.setVisibility(confirmVIS);
    }

    /**
     * Returning an empty string drops the inserted text, and null keeps it as typed.
     * Multi-character input such as a pasted "a b" never matches either check.
     */
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ") || source.toString().contentEquals("\n")) return "";
        return null;
    };

    // 点击经 BuriedAspect 埋点后再执行 handleShowClick
    private void onShowClick(View view) {
        // The state array holds item, view and join point in that order;
        // HospitalAddItemShowClickClosure casts by these indices before calling handleShowClick.
        try {
            JoinPoint joinPoint = Factory.makeJP(showClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new HospitalAddItemShowClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleShowClick(HospitalAddItem item, View view, JoinPoint joinPoint) {
        // Expands the row: input and confirm become visible, icon and description hidden; whatever
        // text is in the field stays.
        item.setVisibilities(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
    }

    // 点击经 BuriedAspect 埋点后再执行 handleConfirmClick
    private void onConfirmClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // Same path as the show tap, but HospitalAddItemConfirmClickClosure ends in
            // handleConfirmClick.
            aspect.clickAfter(new HospitalAddItemConfirmClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleConfirmClick(HospitalAddItem item, View view, JoinPoint joinPoint) {
        // The location check comes before the text check, so with no valid location and an address
        // required the toast shows even for a filled-in name and no callback is made.
        if(item.locationId <= 0 && !item.noAddressRequired){
            CommonUtils.showToast("定位信息异常，选择医院时需要选择地址！");
            return;
        }

        String unitName = item.inputView.getText().toString();
        // An empty name and a missing callback both lead to the same toast. On success the row
        // collapses back (icon and description shown, input and confirm hidden) before the
        // listener is called, and the text stays in the field until the next bind.
        if (!TextUtils.isEmpty(unitName) && item.callback != null) {
            item.setVisibilities(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
            item.callback.onUnitNameEntered(unitName);
        } else {
            CommonUtils.showToast("请输入单位名称");
        }
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public HospitalAddItem setCallback(UnitNameListener callback) {
        this.callback = callback;
        return this;
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
