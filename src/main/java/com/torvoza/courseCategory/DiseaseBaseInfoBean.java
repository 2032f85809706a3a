/*
 * Carries what a disease course category page needs in one serializable response: header text, a
 * study count held as a long, banners, grouped menus and sort buttons. The nested menu and button
 * beans hold client-side flags (select, upDirection) next to the server's id and name, so the same
 * objects serve both as parsed data and as UI state. Banners reuse the module-info type nested
 * inside CourseListBean instead of declaring their own. Every list is stored and returned by
 * reference, so flipping a flag on an element reached through a getter changes this bean directly.
 */
package com.torvoza.courseCategory;

import java.io.Serializable;
import java.util.List;

/**
 * Base information of a disease course category page: title, sub-title and study count, the
 * recommended banners, the menu groups (each a list of menu entries) and the sort buttons.
 */
public class DiseaseBaseInfoBean implements Serializable {

    private String title;
    private String subTitle;
    /**
     * A long rather than an int, so counts above about 2.1 billion do not overflow.
     */
    private long studyCount;
    private List<BannerListBean> bannerList;
    /**
     * The outer index picks a menu group and the inner index an entry in it; for example
     * menuList.get(1).get(0) is the first entry of the second group. Either level may be null if
     * the response omits it.
     */
    private List<List<MenuListBean>> menuList;
    private List<ButtonListBean> buttonList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public long getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(long studyCount) {
        this.studyCount = studyCount;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<List<MenuListBean>> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<List<MenuListBean>> menuList) {
        this.menuList = menuList;
    }

    public List<ButtonListBean> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonListBean> buttonList) {
        this.buttonList = buttonList;
    }

    /** A recommended banner: its picture and the module it opens. */
    public static class BannerListBean implements Serializable {
        private String name;
        private String imageUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
        /**
         * Typed as the module info nested inside CourseListBean's banner, so banners here and
         * course-list banners share one target shape.
         */
        private CourseListBean.ContentListBean.BannerBean.AppModuleInfoBean appModuleInfo;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public CourseListBean.ContentListBean.BannerBean.AppModuleInfoBean getAppModuleInfo() {
            return appModuleInfo;
        }

        public void setAppModuleInfo(CourseListBean.ContentListBean.BannerBean.AppModuleInfoBean appModuleInfo) {
            this.appModuleInfo = appModuleInfo;
        }
    }

    /** An entry of a menu group; select is the client's selection state. */
    public static class MenuListBean implements Serializable {
        private int id;
        private String name;
        private boolean select;

        /**
         * The empty constructor leaves id at 0, name null and select false; the fields are then
         * filled by setters.
         */
        public MenuListBean() {
        }

        /**
         * Builds a complete entry in one step; for example new MenuListBean(3, "All", true) yields
         * an entry that is already selected.
         */
        public MenuListBean(int id, String name, boolean select) {
            this.id = id;
            this.name = name;
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /** A sort button; select and upDirection (ascending) are the client's state. */
    public static class ButtonListBean implements Serializable {
        private int id;
        private String name;
        /**
         * Both flags default to false, so a freshly parsed button is unselected and not ascending
         * until the client sets them.
         */
        private boolean select;
        private boolean upDirection;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isUpDirection() {
            return upDirection;
        }

        public void setUpDirection(boolean upDirection) {
            this.upDirection = upDirection;
        }
    }
}
