/*
 * Draws a copy of the current section header over the top of a RecyclerView and sends taps on that
 * copy to a listener. On each frame, onDrawOver finds the nearest header at or above the first
 * visible item, and builds and binds its own view holder for it when needed. It then shifts the
 * header up while the next header scrolls into its space, and records where it drew it in
 * pinnedRect. The touch listener that attachTouch adds reads pinnedRect and the holder to tell
 * whether a tap hit the header, and which click-id child it hit.
 */
package com.solsalor.common.widget.stickyhead;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.common.widget.stickyhead.callback.OnHeaderClickListener;

/**
 * Keeps the section header (the item of the header view type at or above the first visible item)
 * pinned to the top of a vertical RecyclerView; the next header pushes it up. Taps on the pinned
 * header go to the click listener, with the id of the tapped click-id child if any.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerType;
    private final int[] clickIds;
    private final OnHeaderClickListener listener;
    /**
     * Created and bound by the adapter but never added to the RecyclerView; it is only measured,
     * laid out and drawn here by hand.
     */
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    /**
     * Where the header was last drawn, in RecyclerView coordinates. It is empty when nothing is
     * pinned, and then taps are not intercepted.
     */
    private final Rect pinnedRect = new Rect();
    private boolean touchAttached;
    private RecyclerView.Adapter<?> observedAdapter;
    /**
     * Set by any adapter change or adapter swap, so the next frame rebinds the header even if its
     * position is unchanged.
     */
    private boolean pinnedStale;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pinnedStale = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            pinnedStale = true;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pinnedStale = true;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pinnedStale = true;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            pinnedStale = true;
        }
    };

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        clickIds = builder.clickIds;
        listener = builder.listener;
    }

    /**
     * Walks back from the given position to 0 and returns the first position with the header view
     * type. For the types H, item, item, H, item and a start of 4, it returns 3. With no header at
     * or before the start, it returns NO_POSITION.
     */
    private int findHeaderPosition(RecyclerView.Adapter<?> adapter, int from) {
        for (int i = from; i >= 0; i--) {
            if (adapter.getItemViewType(i) == headerType) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attachTouch(parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
            observedAdapter = adapter;
            pinnedStale = true;
        }
        // Cleared first, so every early return below leaves taps unintercepted.
        pinnedRect.setEmpty();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPos = findHeaderPosition(adapter, first);
        if (headerPos == RecyclerView.NO_POSITION) {
            return;
        }
        // The holder is rebuilt only when the pinned position changes or the data changed, not on
        // every frame.
        if (pinnedHolder == null || pinnedPosition != headerPos || pinnedStale) {
            pinnedStale = false;
            pinnedHolder = adapter.createViewHolder(parent, headerType);
            adapter.bindViewHolder(pinnedHolder, headerPos);
            pinnedPosition = headerPos;
            View v = pinnedHolder.itemView;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // The width is exactly the list's inner width. The height is the header's fixed layout
            // height when one is set, otherwise at most the list's height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            int heightSpec = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST);
            v.measure(widthSpec, heightSpec);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        View header = pinnedHolder.itemView;
        int offset = 0;
        // Finds the first visible header below the pinned one. If its top is above the pinned
        // header's bottom, the pinned header is lifted by the overlap: a height of 100 and a next
        // top of 60 give an offset of -40.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > headerPos && pos != RecyclerView.NO_POSITION && adapter.getItemViewType(pos) == headerType) {
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        int left = parent.getPaddingLeft(), top = parent.getPaddingTop() + offset;
        pinnedRect.set(left, top, left + header.getWidth(), top + header.getHeight());
        c.save();
        // The header was laid out at 0,0, so translating moves it to the list's padding corner
        // plus the push offset.
        c.translate(left, top);
        header.draw(c);
        c.restore();
    }

    private void attachTouch(RecyclerView parent) {
        // Runs only once, and not at all without a listener, because the detector and the touch
        // listener are added here and never removed.
        if (touchAttached || listener == null) {
            return;
        }
        touchAttached = true;
        GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View header = pinnedHolder.itemView;
                // Moves the touch point into the header's own coordinates by subtracting where the
                // header was drawn.
                int x = (int) e.getX() - pinnedRect.left, y = (int) e.getY() - pinnedRect.top;
                if (clickIds != null) {
                    // Tries the click ids in the order given; the first visible child that
                    // contains the point wins. If none does, the whole header is reported with its
                    // own id.
                    for (int id : clickIds) {
                        View v = header.findViewById(id);
                        if (v != null && v.getVisibility() == View.VISIBLE && hit(header, v, x, y)) {
                            listener.onHeaderClick(v, id, pinnedPosition);
                            return true;
                        }
                    }
                }
                listener.onHeaderClick(header, header.getId(), pinnedPosition);
                return true;
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Only events inside the drawn header reach the detector. Returning the detector's
                // result means a recognised tap takes the event away from the items beneath.
                boolean inHeader = pinnedHolder != null && !pinnedRect.isEmpty() && pinnedRect.contains((int) e.getX(), (int) e.getY());
                return inHeader && detector.onTouchEvent(e);
            }
        });
    }

    /**
     * Adds up the left and top of v and of each ancestor below root to get v's offset inside root,
     * then tests the point against that half-open box. For v at 10 inside a child at 20, with a
     * width of 40, x from 30 to 69 is a hit.
     */
    private static boolean hit(View root, View v, int x, int y) {
        int left = 0, top = 0;
        View cur = v;
        while (cur != null && cur != root) {
            left += cur.getLeft();
            top += cur.getTop();
            cur = cur.getParent() instanceof View ? (View) cur.getParent() : null;
        }
        return x >= left && x < left + v.getWidth() && y >= top && y < top + v.getHeight();
    }

    public static class Builder {
        private final int headerType;
        private int[] clickIds;
        private OnHeaderClickListener listener;

        /** headerType: the adapter view type of the section headers. */
        public Builder(int headerType) {
            this.headerType = headerType;
        }

        /**
         * Keeps the array as passed; these ids are looked up in the header on every tap.
         */
        public Builder setClickIds(int... clickIds) {
            this.clickIds = clickIds;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
