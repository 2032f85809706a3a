/*
 * Binds doctor rows in one of two layouts chosen by simpleMode. Simple mode shows the hospital and
 * department names cut to 10 and 4 characters and hides the checkbox. Full mode shows the doctor's
 * level and a checkbox that mirrors the item's selection. Every bind runs inside a join point that
 * is reported to BuriedAspect.convertAfter in a finally block, so the report happens even if
 * binding throws.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.hospitalnotice.DocotrListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class DoctorAdapter extends BaseQuickAdapter<DocotrListBean.Doctor, BaseViewHolder> {
    private static JoinPoint.StaticPart convertStaticPart = null;
    /**
     * Defaults to false and is read on every bind, so set it before the adapter shows rows.
     */
    private boolean simpleMode;

  static {
    ajc$preClinit();
  }

  public DoctorAdapter(List<DocotrListBean.Doctor> data) {
    super(R.layout.item_doctor, data);
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("DoctorAdapter.java", DoctorAdapter.class);
    convertStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.hospitalnotice.DoctorAdapter",
            "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.hospitalnotice.DocotrListBean$Doctor",
            "helper:item", "", "void"), 34);
  }

  @Override protected void convert(BaseViewHolder helper, DocotrListBean.Doctor item) {
    JoinPoint joinPoint = Factory.makeJP(convertStaticPart, this, this, helper, item);
    try {
      // setGone(id, true) shows a view and setGone(id, false) hides it, so the two modes swap
      // which of the checkbox and the department view is visible.
      if(simpleMode){
        helper.setText(R.id.tv_doctor_name,item.getDoctorName())
                .setText(R.id.tv_doctor_title,truncateText(item.getHospitalName(),10))
                .setText(2131297082,truncateText(item.getDepartmentName(),4))
                .setGone(R.id.cb_doctor,false)
                .setGone(2131297082,true)
                .setText(R.id.tv_doctor_student,item.getIdentify());
        ImageView iv_avator = helper.getView(R.id.iv_doctor_avator);
        GlideImageLoader.displayImage(mContext,item.getImgPath(), R.drawable.doctor_icon,iv_avator);
      }else {
        helper.setText(R.id.tv_doctor_name, item.getDoctorName())
                .setText(R.id.tv_doctor_title, StringUtil.getEmptyText(item.getLevel()))
                .setGone(R.id.cb_doctor,true)
                .setGone(2131297082,false)
                .setText(R.id.tv_doctor_student, item.getIdentify());

          TextView tv_hospital = helper.getView(R.id.tv_doctor_title);

        ImageView iv_avator = helper.getView(R.id.iv_doctor_avator);
        // Both modes load the avatar the same way, using doctor_icon as the placeholder.
        GlideImageLoader.displayImage(mContext,item.getImgPath(), R.drawable.doctor_icon,iv_avator);
        ImageView iv_select = helper.getView(R.id.cb_doctor);
        // The checkbox's selected state follows the item, so a selector drawable shows checked or
        // unchecked.
        iv_select.setSelected(item.isSelect());
      }
    } finally {
      BuriedAspect.aspectOf().convertAfter(joinPoint);
    }

  }
    public void setSimpleMode(boolean simpleMode){
        this.simpleMode = simpleMode;
    }

    /**
     * Null or empty text gives "". A maxLen of zero or less returns the text unchanged. Text
     * longer than maxLen keeps maxLen characters plus "...", so "abcdef" with 4 gives "abcd...".
     * Text of length maxLen or less is returned as is.
     */
    private String truncateText(String txt, int maxLen) {
        if (TextUtils.isEmpty(txt)) {
            return "";
        } else if(maxLen<=0){
            return txt;
        }else if (txt.length() > maxLen) {
            return txt.substring(0, maxLen) + "...";
        }
        return txt;
    }
}
