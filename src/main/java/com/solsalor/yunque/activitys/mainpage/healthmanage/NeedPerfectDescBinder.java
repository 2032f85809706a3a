/*
 * Fills a localized template with the number of missing entries and shows it in tv_desc as a
 * load-more style list row. Before the text is set, colour spans are laid over a copy of it: the
 * first two characters are grey, the part up to the first 位 is dark, and the rest is grey again.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.yunque.R;

public class NeedPerfectDescBinder extends LoadMoreItem {
    private Context context;
    private int missingCount;

    public NeedPerfectDescBinder(Context context, int missingCount) {
        this.context = context;
        this.missingCount = missingCount;
    }

    @Override
    public void bindView(BaseViewHolder helper, int viewType, int position) {
        // The template takes one integer argument, so a missingCount of 3 puts "3" in place of the
        // placeholder.
        String desc = String.format(context.getString(R.string.string_need_perfect_desc), missingCount);
        SpannableString spannableString = new SpannableString(desc);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cl_9B9B9B)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span boundaries come from the fixed offset 2 and the first 位. The text must be at
        // least two characters long and must contain 位 at or after index 2. Otherwise the end
        // comes before the start, or indexOf returns -1, and setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cl_gray_333333)), 2, desc.indexOf("位"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cl_9B9B9B)), desc.indexOf("位"), desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_desc, desc);
    }
}
