/*
 * Row holder that caches child views by id and offers chained setters for text, images and
 * visibility, each of which does nothing when the id resolves to no view. Every lookup goes
 * through findView, which keeps id/view pairs in a growing array. Click and long-click listeners
 * are kept in fields and forwarded, with the current adapter position, by one handler of each kind
 * that is attached to itemView when the first non-null listener is set.
 */
package com.solsalor.recycleview;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Flat array of pairs: even indices hold a boxed view id, the next index holds its view; a
     * null id marks a free pair.
     */
    @SuppressWarnings("unchecked")
    private Object[] viewCache = new Object[]{};

    private OnItemClickListener itemClickListener;

    private OnItemLongClickListener longClickListener;

    public BaseViewHolder2(View view) {
        super(view);
    }

    /**
     * Scans the pairs for the id and returns the cached view, remembering the last free slot seen.
     * A miss fills that slot or, when none is free, grows the array. The result of findViewById is
     * stored even when it is null, so later lookups of a missing id return null from the cache.
     * The cast is unchecked, so asking for the wrong view type fails at the caller.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int viewId) {
        int i = 0;
        int nullIndex = -1;
        while (i < viewCache.length) {
            Integer cachedId = (Integer) viewCache[i];
            if (cachedId != null && cachedId == viewId) {
                return (T) viewCache[i + 1];
            }
            if (cachedId == null) {
                nullIndex = i;
            }
            i += 2;
        }
        if (nullIndex == -1) {
            int oldSize = viewCache.length;
            // Capacity goes 0, 2, 4, 8, and so on. Example: length 4 with both pairs used; a third
            // id grows the array to 8, stores its pair at 4 and 5, and leaves 6 and 7 free for the
            // next new id.
            int newSize = oldSize >= 2 ? oldSize * 2 : 2;
            viewCache = Arrays.copyOf(viewCache, newSize);
            nullIndex = oldSize;
        }
        viewCache[nullIndex] = viewId;
        viewCache[nullIndex + 1] = itemView.findViewById(viewId);
        return (T) viewCache[nullIndex + 1];
    }

    @CheckResult
    public ImageView getImageView(@IdRes int viewId) {
        return findView(viewId);
    }

    @CheckResult
    public TextView getTextView(@IdRes int viewId) {
        return findView(viewId);
    }

    public BaseViewHolder2 setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setImageResource(imageResId);
        }
        return this;
    }

    // The handler is set on itemView only once
    private boolean clickBound = false;
    /**
     * Shared handler that reads the listener field at click time, so replacing the listener needs
     * no rebinding.
     */
    private final View.OnClickListener itemClickHandler = new View.OnClickListener() {
        @Override public void onClick(View view) {
            if (itemClickListener != null) {
                int pos = getAdapterPosition();
                // NO_POSITION can appear while the adapter is updating; such clicks are dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(view, pos);
                }
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        // A null listener only clears the field; the handler stays on itemView and then ignores
        // clicks.
        if (listener != null && !clickBound) {
            clickBound = true;
            itemView.setOnClickListener(itemClickHandler);
        }
    }

    private boolean longClickBound = false;
    private final View.OnLongClickListener longClickHandler = new View.OnLongClickListener() {
        @Override public boolean onLongClick(View v) {
            if (longClickListener != null) {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    return longClickListener.onItemLongClick(v, pos);
                }
            }
            // Returning false leaves the long press unconsumed when there is no listener or no
            // position.
            return false;
        }
    };
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
        if (listener != null && !longClickBound) {
            longClickBound = true;
            itemView.setOnLongClickListener(longClickHandler);
        }
    }

    public BaseViewHolder2 setTextFromResource(@IdRes int viewId, @StringRes int resourceId) {
        // The string is resolved before the view lookup; the view lookup and null check happen in
        // setText.
        setText(viewId, itemView.getResources().getString(resourceId));
        return this;
    }

    public BaseViewHolder2 setSpannableText(@IdRes int viewId, SpannableStringBuilder stringBuilder) {
        TextView view = findView(viewId);
        // A null builder leaves the current text unchanged rather than clearing it.
        if (view != null && stringBuilder != null) {
            view.setText(stringBuilder);
        }
        return this;
    }

    public BaseViewHolder2 setText(@IdRes int viewId, String text) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public BaseViewHolder2 setTextAndColor(@IdRes int viewId, String text, int colorId) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(text);
            // colorId is a color resource id resolved through Resources, not an ARGB value.
            view.setTextColor(itemView.getResources().getColor(colorId));
        }
        return this;
    }

    public BaseViewHolder2 setVisibility(@IdRes int viewId, int visibility) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

}
