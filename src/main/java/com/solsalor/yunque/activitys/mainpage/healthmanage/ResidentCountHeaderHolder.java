/*
 * Header row built around a resident count that is fixed at construction. convertHead formats that
 * count into a resource string, sets three colour spans split at index 2 and the first "位", then
 * writes the formatted text into tv_desc.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.HomeLoadMoreView;

/**
 * 顶部Holder，显示居民数量
 */
public class ResidentCountHeaderHolder extends HomeLoadMoreView {
    private Context context;
    /**
     * The count fills the format string's placeholder; it is set only in the constructor, so
     * changing it needs a new holder.
     */
    private int residentCount;

    public ResidentCountHeaderHolder(Context context, int i) {
        this.context = context;
        this.residentCount =  i;
    }

    @Override
    public void convertHead(BaseViewHolder2 helper, int viewType, int layoutPosition) {
        String stringCount = String.format(context.getString(2131821589), residentCount);
        SpannableString spannableString = new SpannableString(stringCount);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cl_9B9B9B)), 0 , 2,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text must contain "位" at index 2 or later, because indexOf returning -1 would give
        // setSpan an end before its start. For example, "位" at index 5 in a 9-char string gives
        // ranges [0,2), [2,5) and [5,9).
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cl_gray_333333)), 2, stringCount.indexOf("位"),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cl_9B9B9B)), stringCount.indexOf("位"), stringCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(com.tencent.qcloud.ugckit.R.id.tv_desc, stringCount);
    }
}
