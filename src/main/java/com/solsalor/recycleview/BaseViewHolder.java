/*
 * ViewHolder that caches child view lookups and offers chainable setters that do nothing for ids
 * not found in the item layout. Item clicks and long clicks are wired to itemView once, the first
 * time a non-null listener is set. The wrappers resolve the adapter position at event time before
 * calling the stored listener. itemClickListener and checkedListener are read directly by
 * BaseViewHolder$1 and $2.
 */
package com.solsalor.recycleview;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Description :  ViewHolder封装
 */

public class BaseViewHolder extends RecyclerView.ViewHolder {
    OnItemClickListener itemClickListener;
    /**
     * 按 id、view 成对缓存已查找过的控件
     */
    private Object[] viewCache = new Object[0];
    private final View.OnClickListener clickListener = new BaseViewHolder$1(this);
    private final View.OnClickListener checkableClickListener = new BaseViewHolder$2(this);
    /**
     * Returns false when there is no listener or no adapter position, so the long press is not
     * consumed.
     */
    private final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (itemLongClickListener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    return itemLongClickListener.onItemLongClick(v, position);
                }
            }
            return false;
        }
    };
    /**
     * Guards against reattaching the wrapper; once attached it stays, and setting a null listener
     * later only makes the wrapper do nothing.
     */
    private boolean clickBound = false;
    private boolean longClickBound = false;
    private OnItemLongClickListener itemLongClickListener;
    OnItemChildCheckedListener checkedListener;

    public BaseViewHolder(View view) {
        super(view);
    }


    @CheckResult
    public <T extends View> T getView(@IdRes int viewId){
        // Scans the id slots at even indices; a match returns the cached view, and the last empty
        // pair seen becomes the slot for a new entry.
        int index = -1;
        for (int i = 0, len = this.viewCache.length; i < len; i += 2) {
            Integer current = (Integer)this.viewCache[i];
            if (current != null && current == viewId) {
                return (T) this.viewCache[i + 1];
            }
            if (current == null) {
                index = i;
            }
        }
        // 没有空位时容量翻倍（至少为 2）
        if(index == -1){
            // Growth example: a full array of 4 holding two pairs becomes 8, the new id goes to
            // index 4, and indices 6 and 7 stay empty for the next lookup.
            index = this.viewCache.length;
            int factor = index >= 2 ? index*2 : 2;
            this.viewCache = Arrays.copyOf(this.viewCache, factor);
        }
        this.viewCache[index] = viewId;
        // The result of findViewById is cached even when null, so a missing id is not searched
        // again.
        this.viewCache[index + 1] = this.itemView.findViewById(viewId);
        return (T) this.viewCache[index + 1];
    }


    public BaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundResource(backgroundRes);
        }
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, SpannableStringBuilder text) {
        TextView textView = getView(viewId);
        // Unlike the String overload, a null builder leaves the current text unchanged.
        if (textView != null && text != null) {
            textView.setText(text);
        }
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, String text) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public BaseViewHolder setTextAndColor(@IdRes int viewId, String text, int color) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setText(text);
            // color is a color resource id, not a packed color value.
            textView.setTextColor(itemView.getResources().getColor(color));
        }
        return this;
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        if (itemClickListener != null && !clickBound) {
            clickBound = true;
            itemView.setOnClickListener(clickListener);
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener clickListener) {
        this.itemLongClickListener = clickListener;
        if (clickListener != null && !longClickBound) {
            longClickBound = true;
            itemView.setOnLongClickListener(longClickListener);
        }
    }

    @CheckResult
    public ImageView getImageView(@IdRes int viewId) {
        return getView(viewId);
    }

    public BaseViewHolder setTextRes(@IdRes int viewId, @StringRes int textRes) {
        // Resolves the string resource on each call before delegating to the String overload.
        return setText(viewId, itemView.getResources().getString(textRes));
    }

    @CheckResult
    public TextView getTextView(@IdRes int viewId) {
        return getView(viewId);
    }

    public BaseViewHolder setImageRes(@IdRes int viewId, @DrawableRes int imageRes) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageResource(imageRes);
        }
        return this;
    }

    /**
     * 设置控件的可见性
     */
    public BaseViewHolder setVisible(@IdRes int viewId, int isVisible) {
        View view = getView(viewId);
        if (view != null) {
            // isVisible takes a View visibility constant such as View.VISIBLE or View.INVISIBLE,
            // not a boolean.
            view.setVisibility(isVisible);
        }
        return this;
    }
}
