/*
 * Renders BaseAddressBody rows as a single-choice list. The row whose getIiiid() equals the stored
 * selectedId gets the highlight colour and a visible selection icon. Every other row gets the gray
 * colour and a hidden icon.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class EducationAdatper extends  BaseQuickAdapter<BaseAddressBody, BaseViewHolder> {

    private Context context;

    /**
     * Defaults to 0 until setSelectedId is called, so until then only an item whose getIiiid() is
     * 0 shows as selected.
     */
    private long selectedId ;


    public EducationAdatper(int layoutResId,Context context) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseAddressBody item) {
        helper.setText(R.id.tv_department,item.getNnnname());
        if(selectedId == item.getIiiid()){
            helper.setTextColor(R.id.tv_department,ContextCompat.getColor(context,R.color.cl_449284));
        }else{
            helper.setTextColor(R.id.tv_department,ContextCompat.getColor(context,com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
        }
        helper.setVisible(R.id.iv_select,selectedId == item.getIiiid());

    }


    /**
     * Only stores the id. Rows already on screen keep their old look until the adapter rebinds
     * them, for example after notifyDataSetChanged.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

}
