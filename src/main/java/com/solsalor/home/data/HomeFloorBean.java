/*
 * Models one home-page floor for a multi-type list. The raw server type picks the view type in
 * getItemType and decides which type-specific rules apply in the list getter, in merging and in
 * tracking. Identity rests on id alone, so two instances with the same id compare equal whatever
 * their other fields hold. mergeData folds a newly loaded floor into this one, either replacing or
 * patching the content list. notifyStatusChanged pushes status updates down to every content item.
 */
package com.solsalor.home.data;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.autobi.IBuriedPointData;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.utils.CommonUtilsKt;

import java.util.List;
import java.util.Objects;

public class HomeFloorBean implements MultiItemEntity, HomeTabBean.SpecialType, IBuriedPointData {

    /**
     * View-type codes returned by getItemType. Raw types are mapped onto these, and an unknown raw
     * type yields 0 instead.
     */
    public static final int FLOOR_RECYCLE = 31;
    public static final int FLOOR_BANNER = 32;
    public static final int FLOOR_IMAGE = 33;
    public static final int FLOOR_TOUTIAO = 34;
    public static final int FLOOR_TITLE = 35;
    public static final int FLOOR_SHOW_STYLE_BIG_IMAGE = 36;
    public static final int FLOOR_SHOW_STYLE_RECOMMEND = 37;
    public static final int FLOOR_HOT_FIVE = 38;
    public static final int FLOOR_HOT_KNOWLEDGE = 39;
    public static final int FLOOR_HOT_LIVE = 40;
    public static final int FLOOR_HOT_NEWS = 41;
    public static final int FLOOR_HOT_PARENT = 42;
    public static final int FLOOR_ICON = 43;
    public static final int FLOOR_BANNER_SMALL = 44;
    public static final int FLOOR_SPECIAL = 45;
    public static final int FlOOR_VIEW_FLIPPER = 46;
    public static final int FlOOR_SINGLE_RECYCLE = 47;
    public static final int FlOOR_HEALTH_MANAGE_VIEW = 48;
    public static final int FLOOR_LEFT_ONE_RIGHT_TWO = 49;

    /**
     * Returned for raw type 37.
     */
    public static final int SHOW_STYLE_VIDEO = 100000;


    private AppModuleInfoBean appModuleModel;
    private AppModuleInfoBean appModuleModelHome;

    private List<HomeFloorContentBean> floorContentList;

    private int id;

    private int moduleId;

    private String moreTests;

    private List<HomeMoreTests> moreTestsList;

    private int seqNo;

    private String subtitle;
    private String title;

    private String backgroundUrl;

    /**
     * Only the value 2 counts as a refresh in isRefresh. Any other value, including the default 0,
     * reads as false.
     */
    private int isRefresh;


    private String titleImg;

    private int type;


    /**
     * Compares ids only, so floors with equal ids but different content are equal. hashCode
     * follows the same rule.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFloorBean)) {
            return false;
        }
        HomeFloorBean item = (HomeFloorBean) obj;
        return id == item.id;
    }


    /**
     * True for raw types 5, 6 and 7. mergeData lets these floors update matching items but never
     * grow.
     */
    private boolean isFixedFloor() {
        return type == 5 || type == 6 || type == 7;
    }

    /**
     * Both branches give the same number: Objects.hash(id) is 31 plus id. For example, id 5 hashes
     * to 36 either way, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(id);
        } else {
            return id + 31;
        }
    }


    public AppModuleInfoBean getAppModuleModel() {
        return appModuleModel;
    }

    public AppModuleInfoBean getAppModuleModelHome() {
        return appModuleModelHome;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    @Override
    public String getBuriedActionCode() {
        return String.valueOf(getId());
    }

    /**
     * Image floors (type 4) report the first content item's id, or 0 when the list has no valid
     * first element. All other types report moduleId through getMoreTestsId.
     */
    public int getBuriedPosition() {
        if (type == 4) {
            return CommonUtilsKt.INSTANCE.isValid(floorContentList, 0) ? floorContentList.get(0).getContentId() : 0;
        }

        return getMoreTestsId();
    }

    /**
     * Same split as getBuriedPosition: type 4 uses the first item's title and other types use
     * moreTests. The empty-string fallbacks cover a missing first item and an empty moreTests.
     */
    public String getBuriedTitle() {
        return type == 4 ? (CommonUtilsKt.INSTANCE.isValid(floorContentList, 0) ? floorContentList.get(0).getTitle() : "") : (!TextUtils.isEmpty(getMoreTests()) ? getMoreTests() : "");
    }


    /**
     * For type 24, every call re-stamps each item with this floor's type and id. Then, if
     * appModuleModelHome is set and the last item's card type is nonzero, it appends a new item
     * carrying that module. This changes the stored list in place, so whether repeated calls add
     * more items depends on the appended item's card type. Other types return the list untouched,
     * possibly null.
     */
    public List<HomeFloorContentBean> getFloorContentList() {
        if (type == 24) {
            if (floorContentList != null) {
                for (HomeFloorContentBean floorContentBean : floorContentList) {
                    floorContentBean.setFloorType(type);
                    floorContentBean.setFloorId(id);
                }
                if (null != appModuleModelHome && !floorContentList.isEmpty()) {
                    if (floorContentList.get(floorContentList.size() - 1).getCardType() != 0) {
                        HomeFloorContentBean homeFloorContentBean = new HomeFloorContentBean();
                        homeFloorContentBean.setFloorType(type);
                        homeFloorContentBean.setAppModuleModel(appModuleModelHome);
                        floorContentList.add(homeFloorContentBean);
                    }
                }
            }
        }
        return floorContentList;
    }

    public int getId() {
        return id;
    }

    /**
     * 获取item的view类型
     */
    @Override
    public int getItemType() {
        // Several raw types collapse onto one view code. For example, 25 and 30 both give
        // FlOOR_SINGLE_RECYCLE, seventeen values from 3 to 35 give FLOOR_RECYCLE, and type 4 gives
        // FLOOR_IMAGE (33).
        switch (type) {
            case 2:
                return FLOOR_BANNER;
            case 4:
                return FLOOR_IMAGE;
            case 7:
                return FLOOR_LEFT_ONE_RIGHT_TWO;
            case 15:
                return FLOOR_TOUTIAO;
            case 16:
                return FLOOR_TITLE;
            case 37:
                return SHOW_STYLE_VIDEO;
            case 21:
                return FLOOR_HOT_PARENT;
            case 22:
                return FLOOR_BANNER_SMALL;
            case 23:
                return FLOOR_ICON;
            case 26:
                return FlOOR_HEALTH_MANAGE_VIEW;
            case 25:
            case 30:
                return FlOOR_SINGLE_RECYCLE;
            case 27:
                return FlOOR_VIEW_FLIPPER;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            case 24:
            case 29:
            case 35:
                return FLOOR_RECYCLE;
            default:
                return 0;
        }
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getMoreTests() {
        return moreTests;
    }


    public int getMoreTestsId() {
        return moduleId;
    }

    public List<HomeMoreTests> getMoreTestsList() {
        return moreTestsList;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public int getType() {
        return type;
    }


    public boolean isAudio() {
        return type == 10;
    }

    public boolean isBannerFloor() {
        return type == 2 || type == 22;
    }


    /**
     * True for raw types 8, 9, 11, 17, 24, 25, 29 and 30. In getItemType, 25 and 30 map to the
     * single-recycle view and the rest map to FLOOR_RECYCLE.
     */
    public boolean isRecycleView() {
        return type == 8 || type == 9 || type == 11 || type == 17 || type == 24 || type == 25 || type == 29 || type == 30;
    }

    public boolean isRefresh() {
        return isRefresh == 2;
    }

    /**
     * False only for the nine raw types listed; every other type, including unknown ones, returns
     * true.
     */
    public boolean isShowALl() {
        switch (type) {
            case 2:
            case 8:
            case 9:
            case 11:
            case 15:
            case 17:
            case 22:
            case 23:
            case 24:
                return false;
            default:
                return true;
        }
    }


    /**
     * 将之前的列表数据进行合并
     */
    public void mergeData(HomeFloorBean item) {
        // A null incoming floor or an empty incoming content list leaves this floor entirely
        // unchanged, title and links included.
        if (null != item && !CommonUtilsKt.INSTANCE.isEmpty(item.floorContentList)) {
            title = item.getTitle();
            moreTests = item.getMoreTests();
            moreTestsList = item.getMoreTestsList();
            appModuleModel = item.getAppModuleModel();
            // Types 16, 24 and 35, or a list that is currently empty, take the incoming list whole
            // instead of patching it item by item.
            if (CommonUtilsKt.INSTANCE.isEmpty(floorContentList) || type == 16 || type == 24 || type == 35
            ) {
                // Stores the incoming list itself, so both floors then share one list instance.
                floorContentList = item.floorContentList;
                // Only type 24 also takes the home module, which the content getter uses for the
                // appended trailing item.
                if (type == 24) {
                    appModuleModelHome = item.appModuleModelHome;
                }
            } else {
                for (HomeFloorContentBean contentBean : item.floorContentList) {
                    // Matching uses indexOf and therefore HomeFloorContentBean equality. A match
                    // is replaced in place and keeps its position.
                    int index = floorContentList.indexOf(contentBean);
                    if (index > -1) {
                        floorContentList.set(index, contentBean);
                    } else {
                        // Unmatched items are appended at the end, except on fixed floors, which
                        // drop them to keep their item count.
                        if (!isFixedFloor()) {
                            floorContentList.add(contentBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards both values to every content item; a null list is skipped.
     */
    @Override
    public void notifyStatusChanged(int contentId, int status) {
        if (floorContentList != null) {
            for (HomeFloorContentBean contentBean : floorContentList) {
                contentBean.notifyStatusChanged(contentId, status);
            }
        }
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleModel) {
        this.appModuleModel = appModuleModel;
    }

    public void setAppModuleModelHome(AppModuleInfoBean appModuleModelHome) {
        this.appModuleModelHome = appModuleModelHome;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setFloorContentList(List<HomeFloorContentBean> floorContentList) {
        this.floorContentList = floorContentList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setMoreTests(String moreTests) {
        this.moreTests = moreTests;
    }

    public void setMoreTestsList(List<HomeMoreTests> moreTestsList) {
        this.moreTestsList = moreTestsList;
    }

    /**
     * Shows moreTests on the given view and hides it with GONE when that text is null or empty, so
     * no blank space is left.
     */
    public void setMoreView(TextView textView) {
        textView.setText(getMoreTests());
        textView.setVisibility(TextUtils.isEmpty(getMoreTests()) ? View.GONE : View.VISIBLE);
    }

    public void setRefresh(int refresh) {
        isRefresh = refresh;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public void setType(int type) {
        this.type = type;
    }
}
