// Stand-in for SmartRefreshLayout 1.x (not served): where a header/footer height came from, and whether the
// header/footer has been told it (notified).
package com.scwang.smartrefresh.layout.constant;

public enum DimensionStatus {
    DefaultUnNotify(false), Default(true), XmlWrapUnNotify(false), XmlWrap(true), XmlExactUnNotify(false), XmlExact(true),
    XmlLayoutUnNotify(false), XmlLayout(true), CodeExactUnNotify(false), CodeExact(true), DeadLockUnNotify(false), DeadLock(true);

    public final boolean notified;

    DimensionStatus(boolean notified) { this.notified = notified; }

    public DimensionStatus unNotify() {
        return notified ? values()[ordinal() - 1] : this;
    }

    public DimensionStatus notified() {
        return notified ? this : values()[ordinal() + 1];
    }

    public boolean canReplaceWith(DimensionStatus status) {
        return ordinal() < status.ordinal() || ((!notified || CodeExact == this) && ordinal() == status.ordinal());
    }
}
