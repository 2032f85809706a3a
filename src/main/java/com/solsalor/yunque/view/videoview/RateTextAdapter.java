/*
 * Lists Float values as text rows such as 1.5X, drawing the row equal to the selected value in an
 * accent color and every other row in white. Each convert call builds a join point from a static
 * part prepared once when the class loads, and hands it to BuriedAspect after the row is bound,
 * even when binding throws.
 */
package com.solsalor.yunque.view.videoview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class RateTextAdapter extends BaseQuickAdapter<Float, BaseViewHolder> {

    private static JoinPoint.StaticPart convertStaticPart;
    /**
     * Starts at 1f, so the 1.0 row is highlighted until setSelectedRate is called; null highlights
     * no row.
     */
    private Float selectedRate = 1f;

    static {
        ajc$preClinit();
    }

    public RateTextAdapter(List<Float> data) {
        super(R.layout.rate_text_item, data);
    }

    /**
     * Runs from the static initializer, so convertStaticPart exists before any convert call; it
     * describes the signature of convert for the join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RateTextAdapter.java", RateTextAdapter.class);
        convertStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.view.videoview.RateTextAdapter",
                        "com.chad.library.adapter.base.BaseViewHolder:java.lang.Float", "baseViewHolder:value", "", "void"), 29);
    }

    @Override
    protected void convert(BaseViewHolder helper, Float item) {
        // join point reported to the buried-point aspect once convert has run
        JoinPoint joinPoint = Factory.makeJP(convertStaticPart, this, this, helper, item);
        try {
            int colorId = com.tencent.qcloud.ugckit.R.color.white;
            // Float.equals compares exact values, so a selected 1.25f matches only a list entry of
            // exactly 1.25f.
            if (selectedRate != null && (selectedRate.equals(item))) {
                colorId = R.color.cl_f68367;
            }
            // A value of 1.5 shows as 1.5X; the color resource id is resolved to a color int here.
            helper.setText(butterknife.R.id.text, item.toString() + "X")
                    .setTextColor(butterknife.R.id.text, mContext.getResources().getColor(colorId));
        } finally {
            // Kept in finally so the aspect hears about every convert, including one that throws.
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }

    public void setSelectedRate(Float selectedRate) {
        this.selectedRate = selectedRate;
    }
}
