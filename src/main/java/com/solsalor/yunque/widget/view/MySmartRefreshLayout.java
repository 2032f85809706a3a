/*
 * Swaps SmartRefreshLayout's state kernel for an inner implementation, so that every state change
 * the layout or its headers and footers request passes through code that logs it and updates the
 * isConEvent flag. Most kernel methods forward to the enclosing layout's spinner methods or write
 * its inherited fields directly. setState sends each requested state to notifyStateChanged,
 * setViceState or resetStatus, depending on the current state and on whether refresh or load-more
 * is enabled. The outer setState and getKernel expose this kernel, so outside callers reach the
 * same path.
 */
package com.solsalor.yunque.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.solsalor.common.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MySmartRefreshLayout extends SmartRefreshLayout {
    private static final String TAG = "MySmartRefreshLayout";

    /**
     * Starts true. The kernel's setState sets it to true only for PullDownToRefresh and
     * ReleaseToRefresh, and to false for every other state it handles by name. The default branch
     * leaves it unchanged.
     */
    private boolean isConEvent = true;
    private ViewPager mViewPager;

    public MySmartRefreshLayout(Context context) {
        this(context,null);
    }

    public RefreshKernel getKernel() {
        return mKernel;
    }

    public boolean isConEvent() {
        return isConEvent;
    }

    public void setConEvent(boolean conEvent) {
        isConEvent = conEvent;
    }

    /**
     * Goes through mKernel, which after construction is MyRefreshKernelImpl, so external callers
     * get the same logging and flag updates as internal ones.
     */
    public void setState(@NonNull RefreshState state){
        mKernel.setState(state);
    }

    public void setmViewPager(ViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned after super() returns, so anything the superclass constructor does through
        // mKernel still uses the library's own kernel.
        mKernel = new MyRefreshKernelImpl();
    }

    /**
     * Shares all state with the enclosing layout (mState, mSpinner, durations, paint, height
     * status). Only setState adds behaviour of its own: logging and the isConEvent flag.
     */
    public class MyRefreshKernelImpl implements RefreshKernel {
        @Override
        public RefreshKernel animSpinner(int duration) {
            MySmartRefreshLayout.this.animSpinner(duration);
            return this;
        }

        @Override
        public RefreshKernel finishTwoLevel() {
            // Acts only while in TwoLevel. In any other state the call does nothing and returns
            // this.
            if (mState == RefreshState.TwoLevel) {
                mKernel.setState(RefreshState.TwoLevelFinish);
                // When the spinner is already at 0 there is nothing to animate, so the spinner is
                // moved to 0 and None is notified at once. Otherwise the spinner animates back to
                // 0 using the floor duration.
                if (mSpinner == 0) {
                    moveSpinner(0, true);
                    notifyStateChanged(RefreshState.None);
                } else {
                    MySmartRefreshLayout.this.animSpinner(0).setDuration(mFloorDuration);
                }
            }
            return this;
        }

        @NonNull
        @Override
        public RefreshContent getRefreshContent() {
            return mRefreshContent;
        }

        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return MySmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            MySmartRefreshLayout.this.moveSpinner(spinner, isDragging);
            return this;
        }

        @Override
        public RefreshKernel requestDefaultHeaderTranslationContent(boolean translation) {
            // Only the first call has an effect. Once the manual flag is set, later calls cannot
            // change mEnableHeaderTranslationContent.
            if (!mManualHeaderTranslationContent) {
                mManualHeaderTranslationContent = true;
                mEnableHeaderTranslationContent = translation;
            }
            return this;
        }

        @Override
        public RefreshKernel requestDrawBackgroundForFooter(int backgroundColor) {
            // The Paint is created lazily, and only for a non-zero color. A color of 0 is still
            // stored, even when no Paint exists.
            if (mPaint == null && backgroundColor != 0) {
                mPaint = new Paint();
            }
            mFooterBackgroundColor = backgroundColor;
            return this;
        }

        @Override
        public RefreshKernel requestDrawBackgroundForHeader(int backgroundColor) {
            if (mPaint == null && backgroundColor != 0) {
                mPaint = new Paint();
            }
            mHeaderBackgroundColor = backgroundColor;
            return this;
        }

        @Override
        public RefreshKernel requestFloorDuration(int duration) {
            mFloorDuration = duration;
            return this;
        }

        @Override
        public RefreshKernel requestNeedTouchEventWhenLoading(boolean needTouchEventWhenLoading) {
            mFooterNeedTouchEventWhenLoading = needTouchEventWhenLoading;
            return this;
        }

        @Override
        public RefreshKernel requestNeedTouchEventWhenRefreshing(boolean needTouchEventWhenRefreshing) {
            mHeaderNeedTouchEventWhenRefreshing = needTouchEventWhenRefreshing;
            return this;
        }

        @Override
        public RefreshKernel requestRemeasureHeightForFooter() {
            // The status is replaced by its unNotify() form only when it is currently notified, so
            // repeated calls leave an un-notified status as it is.
            if (mFooterHeightStatus.notified) {
                mFooterHeightStatus = mFooterHeightStatus.unNotify();
            }
            return this;
        }

        @Override
        public RefreshKernel requestRemeasureHeightForHeader() {
            if (mHeaderHeightStatus.notified) {
                mHeaderHeightStatus = mHeaderHeightStatus.unNotify();
            }
            return this;
        }

        @Override
        public RefreshKernel setState(@NonNull RefreshState state) {

            LogUtils.i(TAG, state);

            // Pull and release states become the main state only when allowed. Refused ones are
            // kept as the vice state. Finish states apply only from their matching active state,
            // and the two-level states are notified without any check.
            switch (state) {

                case None:
                    // Goes straight back to idle through resetStatus, without calling
                    // notifyStateChanged here.
                    isConEvent  =false;
                    resetStatus();
                    break;
                case PullDownToRefresh:
                    isConEvent = true;
                    // The state becomes the main state only when the current state is not opening
                    // and refresh is enabled. Otherwise it is recorded only as the vice state.
                    if (!mState.isOpening && isEnableRefresh()) {
                        notifyStateChanged(RefreshState.PullDownToRefresh);
                    } else {
                        setViceState(RefreshState.PullDownToRefresh);
                    }
                    break;
                case PullUpToLoad:
                    isConEvent = false;
                    // All four conditions must hold: load-more is enabled, the current state is
                    // neither opening nor finishing, and it is not the case that there is no more
                    // data while the footer follows on load finish.
                    if (isEnableLoadMore() && !mState.isOpening && !mState.isFinishing && !(mFooterNoMoreData && mEnableFooterFollowWhenLoadFinished)) {
                        notifyStateChanged(RefreshState.PullUpToLoad);
                    } else {
                        setViceState(RefreshState.PullUpToLoad);
                    }
                    break;
                case PullDownCanceled:
                    isConEvent = false;
                    if (!mState.isOpening && isEnableRefresh()) {
                        notifyStateChanged(RefreshState.PullDownCanceled);
                        // After the cancel is announced, resetStatus returns the layout to idle.
                        resetStatus();
                    } else {
                        setViceState(RefreshState.PullDownCanceled);
                    }
                    break;
                case PullUpCanceled:
                    isConEvent = false;
                    // Unlike PullUpToLoad and ReleaseToLoad, this check does not test isFinishing.
                    if (isEnableLoadMore() && !mState.isOpening && !(mFooterNoMoreData && mEnableFooterFollowWhenLoadFinished)) {
                        notifyStateChanged(RefreshState.PullUpCanceled);
                        resetStatus();
                    } else {
                        setViceState(RefreshState.PullUpCanceled);
                    }
                    break;
                case ReleaseToRefresh:
                    isConEvent = true;
                    if (!mState.isOpening && isEnableRefresh()) {
                        notifyStateChanged(RefreshState.ReleaseToRefresh);
                    } else {
                        setViceState(RefreshState.ReleaseToRefresh);
                    }
                    break;
                case ReleaseToLoad:
                    isConEvent = false;
                    if (isEnableLoadMore() && !mState.isOpening && !mState.isFinishing && !(mFooterNoMoreData && mEnableFooterFollowWhenLoadFinished)) {
                        notifyStateChanged(RefreshState.ReleaseToLoad);
                    } else {
                        setViceState(RefreshState.ReleaseToLoad);
                    }
                    break;
                case ReleaseToTwoLevel:
                    isConEvent = false;
                    if (!mState.isOpening && isEnableRefresh()) {
                        notifyStateChanged(RefreshState.ReleaseToTwoLevel);
                    } else {
                        setViceState(RefreshState.ReleaseToTwoLevel);
                    }
                    break;
                case RefreshReleased:
                    isConEvent = false;
                    if (!mState.isOpening && isEnableRefresh()) {
                        notifyStateChanged(RefreshState.RefreshReleased);
                    } else {
                        setViceState(RefreshState.RefreshReleased);
                    }
                    break;
                case LoadReleased:
                    isConEvent = false;
                    if (!mState.isOpening && isEnableLoadMore()) {
                        notifyStateChanged(RefreshState.LoadReleased);
                    } else {
                        setViceState(RefreshState.LoadReleased);
                    }
                    break;
                case Refreshing:
                    isConEvent = false;
                     // Enters refreshing through the library routine, which decides the transition
                     // itself.
                     setStateRefreshing();
                    break;
                case Loading:
                    isConEvent = false;
                    setStateLoading();
                    break;
                case RefreshFinish:
                    isConEvent = false;
                    // RefreshFinish is applied only from Refreshing, and LoadFinish (below) only
                    // from Loading. From any other state the request is dropped, although the flag
                    // is still cleared.
                    if (mState == RefreshState.Refreshing) {
                        notifyStateChanged(RefreshState.RefreshFinish);
                    }
                    break;
                case LoadFinish:
                    isConEvent = false;
                    if (mState == RefreshState.Loading) {
                        notifyStateChanged(RefreshState.LoadFinish);
                    }
                    break;
                case TwoLevelReleased:
                    isConEvent = false;
                    // The two-level states are notified without checking mState or whether refresh
                    // is enabled.
                    notifyStateChanged(RefreshState.TwoLevelReleased);
                    break;
                case TwoLevelFinish:
                    isConEvent = false;
                    notifyStateChanged(RefreshState.TwoLevelFinish);
                    break;
                case TwoLevel:
                    isConEvent = false;
                    notifyStateChanged(RefreshState.TwoLevel);
                    break;
                default:
                    break;
            }
            return null;
        }

        @Override
        public RefreshKernel startTwoLevel(boolean rebound) {
            // With rebound, the spinner animates up to the layout's measured height, and TwoLevel
            // is entered when that animation ends.
            if (rebound) {
                AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mKernel.setState(RefreshState.TwoLevel);
                    }
                };
                ValueAnimator animator = MySmartRefreshLayout.this.animSpinner(getMeasuredHeight());
                // The listener is attached only when the returned animator is the layout's
                // reboundAnimator. If it is null or a different animator, the listener fires at
                // once with a null animation, so TwoLevel is entered immediately.
                if (animator != null && animator == reboundAnimator) {
                    animator.setDuration(mFloorDuration);
                    animator.addListener(listener);
                } else {
                    listener.onAnimationEnd(null);
                }
            } else {
                // When animSpinner(0) returns null there is no animation to wait for, so None is
                // notified directly.
                if (MySmartRefreshLayout.this.animSpinner(0) == null) {
                    notifyStateChanged(RefreshState.None);
                }
            }
            return this;
        }
    }
}
