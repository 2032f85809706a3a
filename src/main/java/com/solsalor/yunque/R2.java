/*
 * Holds a second set of view-id constants, each equal to the R.id value of the same name, so a
 * name gives the same id through either class.
 */
package com.solsalor.yunque;

/** ButterKnife's compile-time id constants for this package: each is the R id of the same name. */
public final class R2 {
    public static final class id {
        /**
         * Only the names listed here can be used through R2.id; any other name fails to compile
         * where it is used.
         */
        public static final int ivPhoneShow = R.id.ivPhoneShow;
        public static final int mDeleteDepartmentTv = R.id.mDeleteDepartmentTv;
        public static final int mDepartmentNameRl = R.id.mDepartmentNameRl;
        public static final int mDepartmentNameTv = R.id.mDepartmentNameTv;
        public static final int mUpperDepartmentTv = R.id.mUpperDepartmentTv;
        public static final int title_bar = R.id.title_bar;
        public static final int titlebar = R.id.titlebar;
        public static final int tvAdminDuties = R.id.tvAdminDuties;
        public static final int tvDepartmentName = R.id.tvDepartmentName;
        public static final int tvDoctName = R.id.tvDoctName;
        public static final int tvDoctPhone = R.id.tvDoctPhone;
        public static final int tvDoctTele = R.id.tvDoctTele;
        public static final int tvDoctTitle = R.id.tvDoctTitle;
        public static final int tvSendMessage = R.id.tvSendMessage;
    }
}
