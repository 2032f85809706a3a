// Stand-in for SmartRefreshLayout 1.x (not served): what a header or footer may ask of its layout.
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshContent getRefreshContent();

    RefreshKernel setState(RefreshState state);

    RefreshKernel startTwoLevel(boolean open);

    RefreshKernel finishTwoLevel();

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    ValueAnimator animSpinner(int endSpinner);

    RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor);

    RefreshKernel requestNeedTouchEventFor(RefreshInternal internal, boolean request);

    RefreshKernel requestDefaultTranslationContentFor(RefreshInternal internal, boolean translation);

    RefreshKernel requestRemeasureHeightFor(RefreshInternal internal);

    RefreshKernel requestFloorDuration(int duration);
}
