/*
 * A load-more list item that shows a hint line with a tappable link inside it. The three-argument
 * bind styles one fixed character range of the hint string green, underlined and clickable, and a
 * tap on that range goes to the listener registered through setListener. The position-only bind
 * adds nothing to the base class.
 */
package com.solsalor.yunque.activitys.organization;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.yunque.R;

/**
 * 功能 创建机构,caption
 */

public class CreateOrganizationHintAdapter extends LoadMoreItem {

    /**
     * Used to read the string and colour resources on each bind.
     */
    private Context context;

    public CreateOrganizationHintAdapter(Context context) {
        this.context = context;
    }

    /**
     * It stays null until setListener is called, and taps on the link are ignored until then.
     */
    private OnSpanClickListener listener;

    public void setListener(OnSpanClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void bindView(BaseViewHolder holder, final int position) {
        super.bindView(holder, position);
    }

    @Override
    public void bindView(BaseViewHolder holder, int loadMoreItem, int viewType) {
        super.bindView(holder, loadMoreItem, viewType);

        TextView tvCreate = (TextView) holder.getView(R.id.tv_create_organization);
        // A fresh SpannableString is built on every bind, so spans never pile up on a reused
        // holder.
        SpannableString string = new SpannableString(context.getString(R.string.string_can_create_organization));
        int lawGreen = ContextCompat.getColor(context,R.color.cl_lawn_green);
        // The range 13 to 17 is end-exclusive and covers four characters, so the string resource
        // must be at least 17 characters long or setSpan throws. All three spans share this range
        // so that the coloured, underlined text is the part that can be tapped.
        string.setSpan(new ForegroundColorSpan(lawGreen),13,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new UnderlineSpan(),13,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
               // The listener is read at tap time, so a listener set after binding still receives
               // the tap.
               if (listener != null) {
                   listener.onSpanClick();
               }

            }
        },13,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCreate.setText(string);

        // Without LinkMovementMethod the TextView does not send touches to the ClickableSpan, and
        // the link would do nothing.
        tvCreate.setMovementMethod(LinkMovementMethod.getInstance());


    }
    public interface OnSpanClickListener {
        void onSpanClick();
    }
}
