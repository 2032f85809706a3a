/*
 * Binds each CreditBean into a list row. The grade picks one of three icon pairs: grades 1–2,
 * grades 3–4, or any other grade. Status 5 or 6 takes the first icon of the pair, hides the status
 * label and uses the darker name color. Any other status takes the second icon and the lighter
 * color, and setStatusView decides the label. Every convert call reports to
 * BuriedAspect.convertAfter from a finally block, using a join point whose static part is built
 * once when the class loads.
 */
package com.solsalor.yunque.activitys.honor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvoza.getCreditList.CreditBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.tencent.liteav.demo.videorecord.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AllCreditAdapter extends BaseQuickAdapter<CreditBean, BaseViewHolder> {
    /**
     * Shared by all instances; it stays null until the static initializer runs ajc$preClinit, then
     * it describes convert for every join point made.
     */
    private static JoinPoint.StaticPart convertStaticPart = null;
    /**
     * Used only for ContextCompat color and drawable lookups, so it must be non-null by the time
     * rows are bound.
     */
    private Context context;

    static {
        // Runs before any instance exists, so convertStaticPart is ready on the first convert
        // call.
        ajc$preClinit();
    }

    public AllCreditAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AllCreditAdapter.java", AllCreditAdapter.class);
        // The signature strings name convert with helper:BaseViewHolder and creditBean:CreditBean
        // returning void; they must change along with convert's signature so BuriedAspect gets a
        // matching description.
        convertStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.honor.AllCreditAdapter",
                "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.getCreditList.CreditBean", "helper:creditBean",
                "", "void"), 29);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditBean creditBean) {
        // 绑定完成后交给 BuriedAspect 做曝光埋点
        JoinPoint joinPoint = Factory.makeJP(convertStaticPart, this, this, helper, creditBean);
        // The join point is made before this try so the finally block can hand it to convertAfter
        // even when a view lookup or setter throws; that exception still propagates once
        // convertAfter returns.
        try {
            ImageView ivIcon = helper.getView(R.id.iv_icon);
            TextView tvCreditName = helper.getView(2131299902);
            TextView tvCreditDesc = helper.getView(2131300074);
            TextView tvStatus = helper.getView(2131300194);

            // Grades outside 1 to 4, such as 0 or 5, fall through to the third icon pair.
            if(creditBean.getGrade() == 1 || creditBean.getGrade() == 2){
                // Rows are recycled, so every branch sets the icon, the name color and the label's
                // visibility, and nothing carries over from an earlier bean. Example: grade 4 with
                // status 6 gets the first icon of the 3–4 pair and a hidden label.
                if(creditBean.getStatus() == 5 || creditBean.getStatus() == 6){
                    ivIcon.setImageResource(2131231666);
                    tvStatus.setVisibility(View.GONE);
                    tvCreditName.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_gray_333333));
                }else{
                    ivIcon.setImageResource(2131231665);
                    tvCreditName.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_gray_979899));
                    setStatusView(creditBean,tvStatus);
                }
            }else if(creditBean.getGrade() == 3 || creditBean.getGrade() == 4){
                if(creditBean.getStatus() == 5 || creditBean.getStatus() == 6){
                    ivIcon.setImageResource(2131231981);
                    tvStatus.setVisibility(View.GONE);
                    tvCreditName.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_gray_333333));
                }else{
                    ivIcon.setImageResource(2131231980);
                    tvCreditName.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_gray_979899));
                    setStatusView(creditBean,tvStatus);
                }
            }else{
                if(creditBean.getStatus() == 5 || creditBean.getStatus() == 6){
                    ivIcon.setImageResource(2131231648);
                    tvStatus.setVisibility(View.GONE);
                    tvCreditName.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_gray_333333));
                }else{
                    ivIcon.setImageResource(2131231647);
                    tvCreditName.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_gray_979899));
                    setStatusView(creditBean,tvStatus);
                }
            }
            // Example: gradeDesc "A" with value 2 shows as "A  2学分", with two spaces in between.
            tvCreditName.setText(creditBean.getGradeDesc()+"  " + creditBean.getValue()+"学分");
            tvCreditDesc.setText(creditBean.getProjectName());
        } finally {
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }

    /**
     * Reached only for statuses other than 5 and 6. Statuses 2 and 3 share one badge background
     * and 4 uses another; any other status, such as 1 or 7, hides the label. Each branch sets
     * visibility, so a recycled label is never left showing.
     */
    private void setStatusView(CreditBean creditBean,TextView tvStatus){
        if(creditBean.getStatus() == 2){
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("可申请");
            tvStatus.setBackground(ContextCompat.getDrawable(context,2131231563));
        }else if(creditBean.getStatus() == 3){
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("审核中");
            tvStatus.setBackground(ContextCompat.getDrawable(context,2131231563));
        }else if(creditBean.getStatus() == 4){
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("审核失败");
            tvStatus.setBackground(ContextCompat.getDrawable(context,2131231561));
        }else{
            tvStatus.setVisibility(View.GONE);
        }
    }
}
