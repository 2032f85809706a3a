// Stand-in for SmartRefreshLayout 1.x (not served): the states of a refresh layout.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(0, false, false, false, false),
    PullDownToRefresh(1, true, false, false, false), PullUpToLoad(2, true, false, false, false),
    PullDownCanceled(1, false, false, false, false), PullUpCanceled(2, false, false, false, false),
    ReleaseToRefresh(1, true, false, false, true), ReleaseToLoad(2, true, false, false, true),
    ReleaseToTwoLevel(1, true, false, false, true), TwoLevelReleased(1, false, false, false, true),
    RefreshReleased(1, false, false, false, true), LoadReleased(2, false, false, false, true),
    Refreshing(1, false, true, false, true), Loading(2, false, true, false, true), TwoLevel(1, false, true, false, true),
    RefreshFinish(1, false, false, true, false), LoadFinish(2, false, false, true, false), TwoLevelFinish(1, false, false, true, false);

    public final boolean isHeader, isFooter, isTwoLevel, isDragging, isOpening, isFinishing, isReleaseToOpening;

    RefreshState(int role, boolean dragging, boolean opening, boolean finishing, boolean releaseToOpening) {
        isHeader = role == 1;
        isFooter = role == 2;
        isTwoLevel = name().startsWith("TwoLevel") || name().endsWith("TwoLevel");
        isDragging = dragging;
        isOpening = opening;
        isFinishing = finishing;
        isReleaseToOpening = releaseToOpening;
    }

    public RefreshState toFooter() { return isHeader && !isTwoLevel ? values()[ordinal() + 1] : this; }

    public RefreshState toHeader() { return isFooter && !isTwoLevel ? values()[ordinal() - 1] : this; }
}
