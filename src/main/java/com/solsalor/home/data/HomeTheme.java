/*
 * Wraps the platform-specific theme settings: the outer class holds one AndroidHomeTheme under
 * androidPicParam. The nested class carries thirteen values: twelve strings and a dark-mode flag.
 * Both levels are plain holders and nothing is parsed or validated. Every string is returned
 * exactly as stored, and any of them, or the nested object itself, may be null until set.
 */
package com.solsalor.home.data;

public class HomeTheme {
    /**
     * Null until setAndroidPicParam runs, so callers must check it before reading any nested
     * value.
     */
    private AndroidHomeTheme androidPicParam;

    public AndroidHomeTheme getAndroidPicParam() {
        return this.androidPicParam;
    }

    public void setAndroidPicParam(AndroidHomeTheme androidHomeTheme) {
        this.androidPicParam = androidHomeTheme;
    }

    /**
     * Static nested, so it can be built and filled without an outer HomeTheme instance.
     */
    public static class AndroidHomeTheme {
        /**
         * A boxed Boolean with three states: true, false, or null when unset. Unboxing a null into
         * a boolean throws NullPointerException, so read it with a null check.
         */
        private Boolean darkMode;
        /**
         * Most remaining fields pair a normal value with a selected one for the same slot, all
         * kept as raw strings.
         */
        private String homeNomal;
        private String homeSelected01;
        private String infoNormal;
        private String infoSelected;
        private String messageImage;
        private String mineNomal;
        private String mineSelected;
        private String navBarImage;
        private String scanImage;
        /**
         * Stored as text; no color parsing or checking happens in this class.
         */
        private String tabTitleSelectedColor;
        private String workstationNomal;
        private String workstationSelected;

        public Boolean getDarkMode() {
            return this.darkMode;
        }

        public String getHomeNomal() {
            return this.homeNomal;
        }

        public String getHomeSelected01() {
            return this.homeSelected01;
        }

        public String getInfoNormal() {
            return this.infoNormal;
        }

        public String getInfoSelected() {
            return this.infoSelected;
        }

        public String getMessageImage() {
            return this.messageImage;
        }

        public String getMineNomal() {
            return this.mineNomal;
        }

        public String getMineSelected() {
            return this.mineSelected;
        }

        public String getNavBarImage() {
            return this.navBarImage;
        }

        public String getScanImage() {
            return this.scanImage;
        }

        public String getTabTitleSelectedColor() {
            return this.tabTitleSelectedColor;
        }

        public String getWorkstationNomal() {
            return this.workstationNomal;
        }

        public String getWorkstationSelected() {
            return this.workstationSelected;
        }

        public void setDarkMode(Boolean darkMode) {
            this.darkMode = darkMode;
        }

        public void setHomeNomal(String homeNomal) {
            this.homeNomal = homeNomal;
        }

        public void setHomeSelected01(String homeSelected01) {
            this.homeSelected01 = homeSelected01;
        }

        public void setInfoNormal(String infoNormal) {
            this.infoNormal = infoNormal;
        }

        public void setInfoSelected(String infoSelected) {
            this.infoSelected = infoSelected;
        }

        public void setMessageImage(String messageImage) {
            this.messageImage = messageImage;
        }

        public void setMineNomal(String mineNomal) {
            this.mineNomal = mineNomal;
        }

        public void setMineSelected(String mineSelected) {
            this.mineSelected = mineSelected;
        }

        public void setNavBarImage(String navBarImage) {
            this.navBarImage = navBarImage;
        }

        public void setScanImage(String scanImage) {
            this.scanImage = scanImage;
        }

        public void setTabTitleSelectedColor(String tabTitleSelectedColor) {
            this.tabTitleSelectedColor = tabTitleSelectedColor;
        }

        public void setWorkstationNomal(String workstationNomal) {
            this.workstationNomal = workstationNomal;
        }

        public void setWorkstationSelected(String workstationSelected) {
            this.workstationSelected = workstationSelected;
        }
    }
}
