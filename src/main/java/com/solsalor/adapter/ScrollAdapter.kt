/*
 * Drives a Lottie animation from the scroll offset of whichever registered RecyclerView is
 * selected. One shared listener is attached to every registered list and ignores events from all
 * but the current one. The offset is estimated from per-list caches of item heights. Above a 1000
 * px offset the animation runs backward toward progress 0; at or below it, it runs forward toward
 * the last frame.
 */
package com.solsalor.adapter

import android.util.SparseArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import org.json.JSONException

/**
 * 用于首页动画播放适配
 */
class ScrollAdapter(val imageView: LottieAnimationView) {

    /**
     * Index into both recyclerViews and scrollOffsets, which addRecyclerView keeps parallel.
     */
    private var currentIndex = 0
    private val recyclerViews = ArrayList<RecyclerView>()
    /**
     * One cache per list, mapping an adapter position to the last measured height of its item.
     */
    private val scrollOffsets = ArrayList<SparseArray<Int>>()
    private val threshold = 1000
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var playing = false
    /**
     * Created once, so the same listener instance is added to every list.
     */
    private val onScroller by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView != recyclerViews[currentIndex]) return
                scrollState = newState
                when (scrollState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // On idle the animation settles toward the side the offset is on; for
                        // example, an offset of 1200 gives 200 > 0, so it plays backward unless it
                        // is already at 0.
                        if (getScrollOffset(recyclerView) - threshold > 0) {
                            if (imageView.progress != 0f) {
                                imageView.setSpeed(-2F)
                                imageView.resumeAnimation()
                            }
                        } else {
                            // Less than one frame left means the animation has already reached its
                            // end.
                            if (imageView.maxFrame - imageView.frame >= 1F) {
                                imageView.setSpeed(2F)
                                imageView.resumeAnimation()
                            }
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Stopping while dragging lets the idle branch resume from the current
                        // frame.
                        if (imageView.isAnimating()) imageView.cancelAnimation()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView != recyclerViews[currentIndex]) return
                when {
                    // Each scroll step passes the side of the threshold the offset is on to
                    // setPlaying, which reverses direction only when needed.
                    getScrollOffset(recyclerView) - threshold <= 0 -> setPlaying(
                        false
                    )
                    else -> setPlaying(true)
                }
            }
        }
    }

    var enabled = true

    init {
        imageView.setImageAssetsFolder("images/")
        imageView.setAnimation("yunque_home.json")
        // Starts on the end frame, which matches an offset of 0.
        imageView.progress = 1F
    }

    fun addRecyclerView(view: RecyclerView) {
        // Duplicates are skipped, so each list gets exactly one listener and one height cache.
        if (!recyclerViews.contains(view)) {
            view.addOnScrollListener(onScroller)
            scrollOffsets.add(SparseArray())
            recyclerViews.add(view)
        }
    }

    fun tryScrollToTop(): Boolean {
        // Returns true, and scrolls to the top, only when enabled and the current list is past the
        // threshold.
        if (currentIndex < recyclerViews.size && enabled
            && getScrollOffset(recyclerViews[currentIndex]) > threshold
        ) {
            recyclerViews[currentIndex].smoothScrollToPosition(0)
            return true
        }
        if (enabled) onPlayStateChanged(playing)
        return false
    }

    fun onAppBarScrolled(layout: AppBarLayout?) {}

    /**
     * 获得RecyclerView的滚动偏移
     */
    fun getScrollOffset(view: RecyclerView?): Int {
        // The view must already be registered, because its index selects the height cache.
        if (recyclerViews.isEmpty()) return 0
        var itemHeightSum = 0
        if (view != null) {
            val layoutManager = view.layoutManager as LinearLayoutManager
            val recyclerPosition = recyclerViews.indexOf(view)

            // 找到第一个可见的view
            val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Returns 0 when the first visible position has no laid-out view.
            val firstVisibleView = layoutManager.findViewByPosition(firstItemPosition)
                ?: return 0

            // 找到所有缓存的itemView的总高度
            scrollOffsets[recyclerPosition].put(firstItemPosition, firstVisibleView.height)
            // At position 0 the offset is just the negated top. Otherwise, cached heights for
            // positions 0 to firstItemPosition-1 are summed, and each missing height scales the
            // sum by index/(index-1) to extrapolate the average. Example: heights 100 and 100 at
            // positions 0 and 1, none at 2, first visible item 3: the sum goes 100, then 200, then
            // 200*3/2=300.
            if (firstItemPosition > 0) {
                var index = 0
                do {
                    val tempValue = scrollOffsets[recyclerPosition][index++]
                    if (tempValue == null) {
                        // 没有缓存高度时，按已统计的平均高度估算
                        if (index > 1) {
                            itemHeightSum = itemHeightSum * index / (index - 1)
                        }
                    } else {
                        itemHeightSum += tempValue
                    }
                } while (index < firstItemPosition)
            }

            // 获得高度偏移量
            itemHeightSum -= firstVisibleView.top
        }
        return itemHeightSum
    }

    fun onRecyclerSelected(view: RecyclerView) {
        // Registers the view first so the index the listeners use is never -1.
        addRecyclerView(view)
        currentIndex = recyclerViews.indexOf(view)
        // Jumps straight to the end state that the scroll listener would settle on for this
        // offset, without animating.
        if (getScrollOffset(view) - threshold > 0) imageView.progress =
            0F else imageView.progress = 1F
    }

    private fun onPlayStateChanged(play: Boolean) {}

    /**
     * A true value runs the animation backward at speed -2 toward progress 0, and a false value
     * runs it forward at speed 2 toward the last frame. A run already going in the wrong direction
     * is paused and reversed, and nothing happens once the target end is reached.
     */
    fun setPlaying(play: Boolean) {
        playing = play
        if (play) {
            if (imageView.progress != 0F) {
                if (imageView.speed > 0) {
                    imageView.pauseAnimation()
                    imageView.setSpeed(-2F)
                    imageView.resumeAnimation()
                } else if (!imageView.isAnimating()) {
                    imageView.resumeAnimation()
                }
            }
        } else {
            if (imageView.maxFrame - imageView.frame >= 1F) {
                if (imageView.speed < 0) {
                    imageView.pauseAnimation()
                    imageView.setSpeed(2F)
                    imageView.resumeAnimation()
                } else if (!imageView.isAnimating()) {
                    imageView.resumeAnimation()
                }
            }
        }
        // The view is clickable only while past the threshold.
        imageView.setClickable(play)
    }

    fun setAnimationJson(json: String?) {
        // A null value is ignored, and a JSONException is only printed; "home" is the Lottie cache
        // key.
        if (json == null) return
        try {
            imageView.setAnimationFromJson(json, "home")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
