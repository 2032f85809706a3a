/*
 * Holds one content item of a home-page floor and turns its raw fields into what a multi-type list
 * and tracking code need. Data comes in through the setters or the Parcel constructor. getItemType
 * maps floorType, and for some floors showStyle or type, to a view type. The cardType-driven
 * getters pick the tag, status and button texts for recommendation cards, and the IBuriedPointData
 * methods build a tracking title, position and action code from the same fields. Equality and hash
 * code depend on seqNo alone, and writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.solsalor.home.data;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.autobi.IBuriedPointData;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.widget.ImageSpanCenter;
import com.solsalor.home.R;

import java.util.List;
import java.util.Objects;

public class HomeFloorContentBean implements MultiItemEntity, IBuriedPointData, HomeTabBean.SpecialType, Parcelable {
    /**
     * 推荐样式  空
     */
    public static final int SHOW_STYLE_NULL = 0;
    /**
     * 推荐样式 小卡片
     */
    public static final int SHOW_STYLE_RECOMMEND = 1;
    /**
     * 推荐样式 健康知识列表
     */
    public static final int SHOW_STYLE_HEALTH_KNOWLEDGE = 2;
    /**
     * 直播推荐
     */
    public static final int SHOW_STYLE_LIVE = 3;
    /**
     * 卡片 课程
     */
    public static final int SHOW_STYLE_COURSE = 4;
    /**
     * 卡片 文字条
     */
    public static final int SHOW_STYLE_TEXT = 5;
    /**
     * 卡片 名师推荐
     */
    public static final int SHOW_STYLE_FAMOUS_TEACHER = 6;
    /**
     * 卡片 课程 （系列课程）
     */
    public static final int SHOW_STYLE_COURSE_SERIES = 7;
    /**
     * 大图样式
     */
    public static final int SHOW_STYLE_BIG_IMAGE = 8;
    /**
     * 包含图标的样式
     */
    public static final int SHOW_STYLE_ICON = 9;
    /**
     * 本地 图片展示
     */
    public static final int SHOW_STYLE_IMAGE = 10;
    /**
     * 本地 轮播
     */
    public static final int SHOW_STYLE_LUNBO = 11;
    /**
     * 五边形
     */
    public static final int SHOW_STYLE_FIVE = 12;
    /**
     * 有效课
     */
    public static final int SHOW_STYLE_YWK = 13;
    /**
     * 图片二分
     */
    public static final int SHOW_STYLE_IMAGE_HALF = 14;
    /**
     * 单品分利卡片
     */
    public static final int SHOW_STYLE_SPECIAL = 15;
    /**
     * 图标-新版
     */
    public static final int SHOW_STYLE_ICON_NEW = 16;
    /**
     * 图标 置顶
     */
    public static final int SHOW_STYLE_TOP_ICON = 17;
    /**
     * 本地图片 置顶
     */
    public static final int SHOW_STYLE_TOP_IMG = 18;
    /**
     * 本地图片 单图
     */
    public static final int SHOW_STYLE_SINGLE_IMG = 19;
    /**
     * 专区
     */
    public static final int SHOW_STYLE_MANAGER = 20;
    /**
     * 多图
     */
    public static final int SHOW_STYLE_MULTI_IMAGE = 21;
    /**
     * 多行卡片
     */
    public static final int SHOW_STYLE_MULTI_VERTICAL_LAYOUT = 22;

    //0空
    //1小卡片
    //2健康知识列表
    //3直播推荐
    //4卡片 课程
    //5卡片 无头图，文字条样式
    //6名师推荐
    //7卡片 系列课程
    //8大图
    //9图标
    //10大图带边框白色底（本地样式，展示Image，URL为本地图片路径）
    //11大图带圆角（轮播本地样式）
    //12五边形
    //13有效课（是否购买中）
    //14图片二分
    //15单品卡片
    //16“图标已加入新样式卡片”  热爱推荐，已认证专区等
    //17图标 (新版本置顶)
    //18图片 (新版本置顶)
    //19图片 单张本地图片  默认展示单个图片
    //20专区推荐样式，确认状态栏展示
    //21一行多个图片
    //22多行卡片

    private List<FloorTabElementModel> elementModels;
    /**
     * Two optional module descriptors that travel through the parcel as nested Parcelables, in
     * this order, directly after seqNo.
     */
    private AppModuleInfoBean appModuleModel, appModuleModel2;

    /**
     * 获取底部展示时间
     * */
    public String getPushTime(){
        // Course cards (cardType 4) show the organization name in the bottom slot instead of a
        // time. Every other cardType shows circleTime, so a null circleTime passes through
        // unchanged.
        if(cardType == 4){
            return portalOrgName;
        }else{
            return circleTime;
        }
    }
    /**
     * Returns the raw publisher, possibly null; unlike getName1 there is no empty-string fallback.
     */
    public String getPushName(){
        return dynamicPublisher;
    }
    public List<FloorTabElementModel> getElementModels() {
        return elementModels;
    }
    public void setElementModels(List<FloorTabElementModel> elementModels) {
        this.elementModels = elementModels;
    }
    public AppModuleInfoBean getAppModuleModel() {
        return appModuleModel;
    }
    public void setAppModuleModel(AppModuleInfoBean appModuleModel) {
        this.appModuleModel = appModuleModel;
    }
    public AppModuleInfoBean getAppModuleModel2() {
        return appModuleModel2;
    }
    public void setAppModuleModel2(AppModuleInfoBean appModuleModel2) {
        this.appModuleModel2 = appModuleModel2;
    }
    /**
     * cardType 1 to 4 map to the activity, live, discussion and course tags. Any other value,
     * including the default 0, gives an empty tag rather than null.
     */
    public String getTitleTag() {
        switch (cardType) {
            case 1:
                return "活动";
            case 2:
                return "直播";
            case 3:
                return "讨论";
            case 4:
                return "课程";
            default:
                return "";
        }
    }
    /**
     * Prefixes the title with a badge icon chosen by iconType (1 hot, 5 quality, 10 new). Any
     * other iconType leaves drawable null and sets the plain title. Resources are read through
     * BaseApplication.getInstance(), so the application instance must already exist.
     */
    public void setTitleText(TextView titleText, String title, int iconType) {
        Drawable drawable = null;
        switch (iconType) {
            case 1:
                //热门
                drawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_home_hot);
                break;
            case 5:
                //精品
                drawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_home_quality);
                break;
            case 10:
                //新品
                drawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_home_new);
                break;
        }
        // A null drawable means no badge, and the title is set as plain text without the leading
        // spaces.
        if (drawable == null) {
            titleText.setText(title);
        } else {
            // The three leading spaces give the icon a placeholder character. The span replaces
            // only index 0, which leaves two spaces as a gap before the title text.
            SpannableString spannableString = new SpannableString("   " + title);
            // The dp_4 dimension is resolved to pixels for the current display and subtracted from
            // both bounds, so the icon ends up slightly smaller than one text line.
            int marginHorizontal = (int) titleText.getContext().getResources().getDimension(R.dimen.dp_4);
            // Scales the icon to the line height and keeps its aspect ratio, multiplying before
            // dividing to limit integer truncation. For example, a 40x20 icon on a 30 px line with
            // a margin of m px gets bounds (40*30/20 - m) by (30 - m), that is (60 - m) by (30 -
            // m). An intrinsic height of 0 would divide by zero.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * titleText.getLineHeight() / drawable.getIntrinsicHeight() - marginHorizontal, titleText.getLineHeight() - marginHorizontal);
            // SPAN_INCLUSIVE_EXCLUSIVE over [0,1) attaches the centred image to the first space
            // only, and ImageSpanCenter draws it at the bounds set above.
            spannableString.setSpan(new ImageSpanCenter(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleText.setText(spannableString);
        }
    }
    /**
     * recommendFlag 2 marks a recommended area; getBuriedTitle uses this to choose the label at
     * the end of the floor-24 tracking title.
     */
    public boolean isRecommendPrefecture() {
        return recommendFlag == 2;
    }
    public int getRecommendFlag() {
        return recommendFlag;
    }
    public void setRecommendFlag(int recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    /**
     * Authentication is needed for recommended areas (recommendFlag 2), except for discussion
     * cards (cardType 3).
     */
    public boolean needAuthentication() {
        return recommendFlag == 2 && cardType != 3;
    }
    /**
     * cardType 5 marks a short-video card. getTitleTag, getDesc2 and getButtonString have no case
     * for 5, so they return empty strings for it.
     */
    public boolean isLiteVideo() {
        return cardType == 5;
    }
    public String getPortalStatus() {
        return portalStatus;
    }
    public int getCircleId() {
        return circleId;
    }
    public String getActivityJoinedNum() {
        return activityJoinedNum;
    }
    ///////////////////////////////////////////////////////////////////////////
    // 直播伴学
    ///////////////////////////////////////////////////////////////////////////
    public String getLiveStatus() {
        return liveStatus;
    }
    public String getLiveLecturer() {
        return liveLecturer;
    }
    /**
     * Always returns the like count, whatever the cardType; getDesc2 supplies the
     * cardType-specific second value.
     */
    public String getDesc1() {
        return dynamicSupportNum;
    }
    public String getDesc2() {
        // Picks the second descriptor by cardType: the joined count for activities, a preview or
        // live label for live cards, the discussion count for discussions and an in-progress label
        // for courses. For cardType 2, liveStatus must be non-null, and for cardType 4,
        // portalStatus must be non-null, because a switch on a null String throws
        // NullPointerException. Any other status string gives an empty result.
        switch (cardType) {
            case 1:
                return activityJoinedNum;
            case 2:
                switch (liveStatus) {
                    case "1":
                        return "预告";
                    case "2":
                        return "直播中";
                    default:
                        return "";
                }
            case 3:
                return dynamicDiscussNum;
            case 4:
                switch (portalStatus) {
                    case "1":
                        return "进行中";
                    default:
                        return "";
                }
            default:
                return "";
        }
    }
    public String getButtonString() {
        // Mirrors the branching of getDesc2. Activity cards choose between the join and sign-up
        // labels by activityIsIn, live cards by liveStatus "1" or "2", and course cards get a
        // label only for portalStatus "1". The same non-null requirement on liveStatus and
        // portalStatus applies, and unmatched cases return an empty string.
        switch (cardType) {
            case 1:
                if (activityIsIn) {
                    return "参与活动";
                } else {
                    return "立即报名";
                }
            case 2:
                switch (liveStatus) {
                    case "1":
                        return "查看预告";
                    case "2":
                        return "立即观看";
                    default:
                        return "";
                }
            case 3:
                return "参与讨论";
            case 4:
                switch (portalStatus) {
                    case "1":
                        return "立即学习";
                    default:
                        return "";
                }
            default:
                return "";
        }
    }
    public int getCardType() {
        return cardType;
    }
    public String getCircleTime() {
        return circleTime;
    }
    public String getCircleName() {
        return circleName;
    }
    public String getCircleDesc() {
        return circleDesc;
    }
    public String getCircleHeadUrl() {
        return circleHeadUrl;
    }
    public String getLiteAvPublisher() {
        return liteAvPublisher;
    }
    public String getLiteAvCoverUrl() {
        return liteAvCoverUrl;
    }
    public String getName1() {
        // The three name getters turn null or empty values into "", so they never return null.
        return TextUtils.isEmpty(name1) ? "" : name1;
    }
    public String getName2() {
        return TextUtils.isEmpty(name2) ? "" : name2;
    }
    public String getName3() {
        return TextUtils.isEmpty(name3) ? "" : name3;
    }
    ////直播伴学

    public String getContentDesc() {
        return contentDesc;
    }
    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }
    public boolean isActivityIsIn() {
        return activityIsIn;
    }
    public void setActivityIsIn(boolean activityIsIn) {
        this.activityIsIn = activityIsIn;
    }
    public String getLiteAvUrl() {
        return liteAvUrl;
    }
    public void setLiteAvUrl(String liteAvUrl) {
        this.liteAvUrl = liteAvUrl;
    }
    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }
    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public String getDynamicDiscussNum() {
        return dynamicDiscussNum;
    }

    public void setDynamicDiscussNum(String dynamicDiscussNum) {
        this.dynamicDiscussNum = dynamicDiscussNum;
    }

    public String getDynamicSupportNum() {
        return dynamicSupportNum;
    }

    public void setDynamicSupportNum(String dynamicSupportNum) {
        this.dynamicSupportNum = dynamicSupportNum;
    }

    public String getDynamicPublisher() {
        return dynamicPublisher;
    }

    public void setDynamicPublisher(String dynamicPublisher) {
        this.dynamicPublisher = dynamicPublisher;
    }

    public String getPortalOrgName() {
        return portalOrgName;
    }

    public void setPortalOrgName(String portalOrgName) {
        this.portalOrgName = portalOrgName;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Live cards (cardType 2) show the lecturer instead of desc. For other cards this getter also
     * rewrites the stored desc, replacing "&nbsp;" with a space, so later getDesc calls return the
     * replaced text.
     */
    public String getContent(){
        if(cardType == 2){
            return TextUtils.isEmpty(liveLecturer) ? "" : "讲师:"+ liveLecturer;
        }else{
            if(desc != null){
                desc = desc.replace("&nbsp;"," ");
            }
            // When desc is null, the result is null rather than an empty string as in the name
            // getters.
            return desc;
        }
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    public int getAudioFlag() {
        return audioFlag;
    }
    public void setAudioFlag(int audioFlag) {
        this.audioFlag = audioFlag;
    }
    @Override
    public boolean isAudio() {
        // Audio content is floorType 10, or floorType 21 with type 2; getItemType maps these same
        // cases to view types 12 and 38.
        return floorType == 10||(floorType == 21&&type == 2);
    }
    public String getTotalTimeStr() {
        return totalTimeStr;
    }
    public void setTotalTimeStr(String totalTimeStr) {
        this.totalTimeStr = totalTimeStr;
    }
    private String totalTimeStr;
    private int totalTime;
    /**
     * Main selector for getItemType, isAudio and all three tracking getters.
     */
    private int floorType;
    private int floorId;
    /**
     * The only key for equals and hashCode, so two beans with the same seqNo count as equal even
     * when their other fields differ.
     */
    private int seqNo;
    private int id;
    private String title;
    private String imageUrl;
    private int label;
    private String categoryName;
    private int status;
    private int readFlag;
    private String timeStr;
    private long time;
    public int getShowStyle() {
        return showStyle;
    }
    public int getType() {
        return type;
    }
    /**
     * Sub-kind read together with floorType 21 by getItemType, isAudio and getBuriedActionCode.
     */
    private int type;
    /**
     * Holds one of the SHOW_STYLE_* values. getItemType checks only SHOW_STYLE_RECOMMEND and
     * SHOW_STYLE_TEXT, and for floorType 35 it checks only whether the value is
     * SHOW_STYLE_RECOMMEND.
     */
    private int showStyle;
    private String doctorImage;
    private String doctorName;
    private String departmentName;
    /**
     * Compared against 0 in getPrice: a positive value is formatted, while zero or a negative
     * value shows the free label.
     */
    private int courseFee;
    private String studyNum;
    private List<CourseBean> courseList;
    private String videoUrl;
    /**
     * Matched in notifyStatusChanged to decide whether this item takes the new playStatus; it is
     * also the tracking position outside floorType 24.
     */
    private int contentType;
    private String contentName;
    private int contentId;
    //播放状态，0 未播放 1 播放中
    private int playStatus;
    private String hospitalName;
    private String rank;
    private String publishTime;
    private String image;
    private String name1;
    private String name2;
    private String name3;
    /**
     * Cached view type. getItemType overwrites it only when a case matches; otherwise the value
     * from setItemType, from the parcel or the default 0 stays in place.
     */
    private int itemType;
    private int audioFlag;
    /**
     * Any non-zero value makes getRedDot return true.
     */
    private int redDot;
    private String color;
    private String goodsName;
    private String goodsImgUrl;
    private String costPrice;
    /**
     * Nullable boxed values. The parcel writes a presence byte before each Integer and a
     * three-state byte for otc.
     */
    private Integer tradeSalePromotionGoodsId;
    private Integer costPricePromotion;
    private Boolean otc;
    private String size;
    /**
     * The value 2 means a recommended area; isRecommendPrefecture and needAuthentication read it.
     */
    private int recommendFlag;
    private String desc;
    private String activityJoinedNum;

    /**
     * Maps floorType to the adapter view type, refining by showStyle for floors 13, 16, 18 and 35
     * and by type for floor 21. For example, floorType 16 with SHOW_STYLE_TEXT (5) gives 37, and
     * floorType 21 with type 4 gives 36, the same view type as floor 16 with SHOW_STYLE_RECOMMEND.
     * Unlisted floors, and unlisted showStyle or type values inside the refined floors, leave
     * itemType unchanged, so the result then depends on what was stored before.
     */
    @Override
    public int getItemType() {
        switch (getFloorType()) {
            case 3:
                itemType = 9;
                break;
            case 10:
                itemType = 12;
                break;
            // Floors 6 and 5 share view type 10, and floors 8 and 9 share view type 11.
            case 6:
            case 5:
                itemType = 10;
                break;
            case 8:
            case 9:
                itemType = 11;
                break;
            case 13:
                switch (showStyle) {
                    // Floor 13 and floor 18 both give 8 for SHOW_STYLE_RECOMMEND but differ for
                    // SHOW_STYLE_TEXT (4 against 1).
                    case SHOW_STYLE_RECOMMEND:
                        itemType = 8;
                        break;
                    case SHOW_STYLE_TEXT:
                        itemType = 4;
                        break;
                    default:
                        break;
                }
                break;
            case 12:
                itemType = 3;
                //直播
                break;
            case 17:
                itemType = 6;
                //名师
                break;
            case 11:
                itemType = 2;
                //健康知识列表
                break;
            case 7:
                itemType = 14;
                break;
            case 14:
                itemType = 13;
                break;
            case 16:
                switch (showStyle) {
                    case SHOW_STYLE_RECOMMEND:
                        itemType = 36;
                        break;
                    case SHOW_STYLE_TEXT:
                        itemType = 37;
                        break;
                    default:
                        break;
                }
                break;
            case 18:
                switch (showStyle) {
                    case SHOW_STYLE_RECOMMEND:
                        itemType = 8;
                        break;
                    case SHOW_STYLE_TEXT:
                        itemType = 1;
                        break;
                    default:
                        break;
                }
                break;
            case 19:
                itemType = 5;
                break;
            case 20:
                itemType = 7;
                break;
            case 21:
                switch (type) {
                    case 1:
                        itemType = 33;
                        break;
                    case 2:
                        itemType = 38;
                        break;
                    case 3:
                        itemType = 41;
                        break;
                    case 4:
                        itemType = 36;
                        break;
                    case 5:
                        itemType = 39;
                        break;
                    case 6:
                        itemType = 40;
                        break;
                    default:
                        break;
                }
                break;
            case 23:
                itemType = 16;
                break;
            case 24:
                itemType = 15;
                break;
            case 25:
                itemType = 17;
                break;
            case 26:
                itemType = 20;
                break;
            case 29:
                itemType = 19;
                break;
            case 30:
                itemType = 18;
                break;
            case 35:
                // Floor 35 is the only refined floor with a fallback: every showStyle other than
                // SHOW_STYLE_RECOMMEND gives 22.
                if (showStyle == SHOW_STYLE_RECOMMEND) {
                    itemType = 21;
                } else {
                    itemType = 22;
                }
                break;
            default:
                break;
        }
        // Returns the field, so the value chosen here persists for later calls and is what
        // writeToParcel writes.
        return itemType;
    }

    /**
     * Leaves every field at its Java default for the setters to fill.
     */
    public HomeFloorContentBean() {

    }

    /**
     * Equality uses seqNo alone, which matches hashCode, so hash-based collections treat beans
     * with equal seqNo as the same element.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof HomeFloorContentBean)) return false;

        HomeFloorContentBean compate = (HomeFloorContentBean) obj;

        return seqNo == compate.seqNo;
    }

    public boolean getRedDot() {
        return redDot != 0;
    }

    public String getColor() {
        return color;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public Integer getTradeSalePromotionGoodsId() {
        return tradeSalePromotionGoodsId;
    }

    public Integer getCostPricePromotion() {
        return costPricePromotion;
    }

    public Boolean getOtc() {
        return otc;
    }

    public String getSize() {
        return size;
    }

    /**
     * The item whose contentId matches takes the new playStatus, and any other item resets to 0,
     * which the field comment defines as not playing. When every item in a list receives the same
     * call, only the items with the matching contentId keep the new status.
     */
    @Override
    public void notifyStatusChanged(int playStatus, int contentId) {
        if (this.contentId == contentId) {
            this.playStatus = playStatus;
        } else {
            this.playStatus = 0;
        }
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }


    /**
     * Both branches give 31 + seqNo. Objects.hash of one value computes 31 * 1 plus that value's
     * hash, and an Integer hashes to itself, so seqNo 5 gives 36 either way. The SDK check only
     * avoids java.util.Objects on releases before KITKAT.
     */
    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(seqNo);
        } else {
            return 31 + seqNo;
        }
    }

    /**
     * Floor 21 sends an empty title. Floor 24 joins circleId, cardType, title and an area label
     * with '#'; for example, circleId 7, cardType 2, title "A" and recommendFlag 2 give
     * "7#2#A#推荐专区". Other floors send the plain title.
     */
    @Override
    public String getBuriedTitle() {
        if (floorType == 21) {
            return "";
        } else if (floorType == 24) {
            return circleId + "#" + cardType + "#" + title + "#" + (isRecommendPrefecture() ? "推荐专区" : "我的专区");
        } else {
            return getTitle();
        }
    }

    /**
     * Floor 24 reports -1 as its position, and other floors report contentId.
     */
    @Override
    public int getBuriedPosition() {
        if(floorType == 24){
            return -1;
        }else{
            return contentId;
        }
    }

    /**
     * Floor 21 maps type 1 to 6 to fixed action codes and any other type to an empty string. Floor
     * 24 with cardType 0 uses one fixed code. Everything else, including floor 24 with another
     * cardType, falls back to floorId.
     */
    @Override
    public String getBuriedActionCode() {
        if (floorType == 21) {
            switch (type) {
                case 1:
                    return "071009";
                case 2:
                    return "071003";
                case 3:
                    return "071001";
                case 4:
                    return "071006";
                case 5:
                    return "071007";
                case 6:
                    return "071002";
                default:
                    return "";
            }
        } else if (floorType == 24 && cardType == 0) {
            return "001303";
        } else {
            // floorId defaults to 0, so an unset floorId is sent as the string "0".
            return String.valueOf(getFloorId());
        }
    }

    public String getDoctorImage() {
        return doctorImage;
    }
    public String getDoctorName() {
        return TextUtils.isEmpty(doctorName) ? "" : doctorName;
    }
    public String getHospitalName() {
        return hospitalName;
    }
    public String getRank() {
        return rank;
    }
    public String getPublishTime() {
        return publishTime;
    }
    public String getImage() {
        return image;
    }
    public String getDepartmentName() {
        return TextUtils.isEmpty(departmentName) ? "" : departmentName;
    }
    public int getCourseFee() {
        return courseFee;
    }
    /**
     * The price resource is a format string that receives courseFee as its argument, so courseFee
     * 99 fills that format with 99. Like setTitleText, this reads resources through the
     * BaseApplication instance.
     */
    public String getPrice() {
        if (courseFee > 0) {
            return String.format(BaseApplication.getInstance().getResources().getString(R.string.string_home_recommend_price), courseFee);
        } else {
            return BaseApplication.getInstance().getResources().getString(R.string.string_home_recommend_price_free);
        }
    }
    public String getStudyNum() {
        return studyNum;
    }
    public List<CourseBean> getCourseList() {
        return courseList;
    }
    public String getVideoUrl() {
        return videoUrl;
    }
    public int getContentType() {
        return contentType;
    }
    public String getContentName() {
        return contentName;
    }
    public int getContentId() {
        return contentId;
    }
    public String getTimeStr() {
        return timeStr;
    }
    public long getTime() {
        return time;
    }
    public String getCategoryName() {
        return categoryName;
    }
    public int getTotalTime() {
        return totalTime;
    }
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
    public int getReadFlag() {
        return readFlag;
    }
    public int getStatus() {
        return status;
    }
    public int getSeqNo() {
        return seqNo;
    }
    public int getFloorId() {
        return floorId;
    }
    public int getFloorType() {
        return floorType;
    }
    public int getLabel() {
        return label;
    }
    public int getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }
    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }
    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setLabel(int label) {
        this.label = label;
    }
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }
    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
    public void setTime(long time) {
        this.time = time;
    }
    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }
    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }
    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
    public void setCourseFee(int courseFee) {
        this.courseFee = courseFee;
    }
    public void setStudyNum(String studyNum) {
        this.studyNum = studyNum;
    }
    public void setCourseList(List<CourseBean> couserList) {
        this.courseList = couserList;
    }
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
    public void setContentName(String contentName) {
        this.contentName = contentName;
    }
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }
    public void setRank(String rank) {
        this.rank = rank;
    }
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
    public void setImage(String image) {
        this.image = image;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public void setRedDot(int redDot) {
        this.redDot = redDot;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setTradeSalePromotionGoodsId(Integer tradeSalePromotionGoodsId) {
        this.tradeSalePromotionGoodsId = tradeSalePromotionGoodsId;
    }

    public void setCostPricePromotion(Integer costPricePromotion) {
        this.costPricePromotion = costPricePromotion;
    }

    public void setOtc(Boolean otc) {
        this.otc = otc;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCircleTime(String circleTime) {
        this.circleTime = circleTime;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCircleDesc(String circleDesc) {
        this.circleDesc = circleDesc;
    }

    public void setCircleHeadUrl(String circleHeadUrl) {
        this.circleHeadUrl = circleHeadUrl;
    }

    public void setLiteAvPublisher(String liteAvPublisher) {
        this.liteAvPublisher = liteAvPublisher;
    }

    public void setLiteAvCoverUrl(String liteAvCoverUrl) {
        this.liteAvCoverUrl = liteAvCoverUrl;
    }

    public void setActivityJoinedNum(String activityJoinedNum) {
        this.activityJoinedNum = activityJoinedNum;
    }

    public void setLiveLecturer(String liveLecturer) {
        this.liveLecturer = liveLecturer;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPortalStatus(String portalStatus) {
        this.portalStatus = portalStatus;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    /**
     * Compared with the string "1" by getDesc2 and getButtonString for course cards; a null value
     * fails there for cardType 4.
     */
    private String portalStatus;

    /**
     * First part of the floor-24 tracking title.
     */
    private int circleId;
    /**
     * Chooses between the two activity button labels in getButtonString.
     */
    private boolean activityIsIn;
    private String liteAvUrl;
    private String videoCoverUrl;
    private String contentDesc;

    /**
     * 样式id
     */
    private int cardType;

    /**
     * 手机端开播时间，用于推荐区域显示开播时间使用
     */
    private String circleTime;

    /**
     * 直播主题
     */
    private String circleName;
    /**
     * 直播简介
     */
    private String circleDesc;
    /**
     * 直播头图
     */
    private String circleHeadUrl;
    /**
     * 小微直播的发起人
     */
    private String liteAvPublisher;
    /**
     * 封面目前在新拉取的封面url 上面，不是headUrl
     */
    private String liteAvCoverUrl;
    /**
     * 直播伴学：讲师
     */
    private String liveLecturer;
    /**
     * 直播伴学：状态
     */
    private String liveStatus;
    /**
     * 直播伴学：点赞
     */
    private String dynamicSupportNum;
    /**
     * 直播伴学：评论数
     */
    private String dynamicDiscussNum;
    /**
     * 直播伴学：发起人
     */
    private String dynamicPublisher;
    /**
     * 直播伴学：机构名
     */
    private String portalOrgName;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later read. appModuleModel and
     * appModuleModel2 use the AppModuleInfoBean class loader so the nested Parcelables can be
     * recreated.
     */
    protected HomeFloorContentBean(Parcel in) {
        itemType = in.readInt();
        id = in.readInt();
        title = in.readString();
        type = in.readInt();
        floorType = in.readInt();
        floorId = in.readInt();
        seqNo = in.readInt();
        appModuleModel = in.readParcelable(AppModuleInfoBean.class.getClassLoader());
        appModuleModel2 = in.readParcelable(AppModuleInfoBean.class.getClassLoader());
        imageUrl = in.readString();
        label = in.readInt();
        categoryName = in.readString();
        totalTimeStr = in.readString();
        totalTime = in.readInt();
        audioFlag = in.readInt();
        readFlag = in.readInt();
        status = in.readInt();
        timeStr = in.readString();
        time = in.readLong();
        showStyle = in.readInt();
        doctorImage = in.readString();
        doctorName = in.readString();
        departmentName = in.readString();
        courseFee = in.readInt();
        studyNum = in.readString();
        videoUrl = in.readString();
        contentType = in.readInt();
        contentName = in.readString();
        contentId = in.readInt();
        playStatus = in.readInt();
        hospitalName = in.readString();
        rank = in.readString();
        publishTime = in.readString();
        image = in.readString();
        name1 = in.readString();
        name2 = in.readString();
        name3 = in.readString();
        redDot = in.readInt();
        color = in.readString();
        goodsName = in.readString();
        goodsImgUrl = in.readString();
        costPrice = in.readString();
        // A flag byte of 0 means the Integer was null; any other value means an int follows.
        if (in.readByte() == 0) {
            tradeSalePromotionGoodsId = null;
        } else {
            tradeSalePromotionGoodsId = in.readInt();
        }
        if (in.readByte() == 0) {
            costPricePromotion = null;
        } else {
            costPricePromotion = in.readInt();
        }
        // Three-state decode for otc: 0 gives null, 1 gives true and any other value gives false,
        // which matches the 0/1/2 encoding in writeToParcel.
        byte tmpOtc = in.readByte();
        otc = tmpOtc == 0 ? null : tmpOtc == 1;
        size = in.readString();
        recommendFlag = in.readInt();
        cardType = in.readInt();
        circleTime = in.readString();
        circleName = in.readString();
        circleDesc = in.readString();
        circleHeadUrl = in.readString();
        liteAvPublisher = in.readString();
        liteAvCoverUrl = in.readString();
        desc = in.readString();
        activityJoinedNum = in.readString();
        liveLecturer = in.readString();
        liveStatus = in.readString();
        dynamicPublisher = in.readString();
        dynamicSupportNum = in.readString();
        dynamicDiscussNum = in.readString();
        portalOrgName = in.readString();
        portalStatus = in.readString();
        circleId = in.readInt();
        // activityIsIn is stored as a byte, where any non-zero value means true.
        activityIsIn = in.readByte() != 0;
        liteAvUrl = in.readString();
        videoCoverUrl = in.readString();
        contentDesc = in.readString();
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. itemType is written as
     * stored, so it holds the last result of getItemType or setItemType rather than a freshly
     * computed value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemType);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(floorType);
        dest.writeInt(floorId);
        dest.writeInt(seqNo);
        dest.writeParcelable(appModuleModel, flags);
        dest.writeParcelable(appModuleModel2, flags);
        dest.writeString(imageUrl);
        dest.writeInt(label);
        dest.writeString(categoryName);
        dest.writeString(totalTimeStr);
        dest.writeInt(totalTime);
        dest.writeInt(audioFlag);
        dest.writeInt(readFlag);
        dest.writeInt(status);
        dest.writeString(timeStr);
        dest.writeLong(time);
        dest.writeInt(showStyle);
        dest.writeString(doctorImage);
        dest.writeString(doctorName);
        dest.writeString(departmentName);
        dest.writeInt(courseFee);
        dest.writeString(studyNum);
        dest.writeString(videoUrl);
        dest.writeInt(contentType);
        dest.writeString(contentName);
        dest.writeInt(contentId);
        dest.writeInt(playStatus);
        dest.writeString(hospitalName);
        dest.writeString(rank);
        dest.writeString(publishTime);
        dest.writeString(image);
        dest.writeString(name1);
        dest.writeString(name2);
        dest.writeString(name3);
        dest.writeInt(redDot);
        dest.writeString(color);
        dest.writeString(goodsName);
        dest.writeString(goodsImgUrl);
        dest.writeString(costPrice);
        // Writes presence byte 1 followed by the value, or 0 alone for null, so the reader knows
        // whether an int follows.
        if (tradeSalePromotionGoodsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tradeSalePromotionGoodsId);
        }
        if (costPricePromotion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(costPricePromotion);
        }
        // Encodes otc as 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (otc == null ? 0 : otc ? 1 : 2));
        dest.writeString(size);
        dest.writeInt(recommendFlag);
        dest.writeInt(cardType);
        dest.writeString(circleTime);
        dest.writeString(circleName);
        dest.writeString(circleDesc);
        dest.writeString(circleHeadUrl);
        dest.writeString(liteAvPublisher);
        dest.writeString(liteAvCoverUrl);
        dest.writeString(desc);
        dest.writeString(activityJoinedNum);
        dest.writeString(liveLecturer);
        dest.writeString(liveStatus);
        dest.writeString(dynamicPublisher);
        dest.writeString(dynamicSupportNum);
        dest.writeString(dynamicDiscussNum);
        dest.writeString(portalOrgName);
        dest.writeString(portalStatus);
        dest.writeInt(circleId);
        dest.writeByte((byte) (activityIsIn ? 1 : 0));
        dest.writeString(liteAvUrl);
        dest.writeString(videoCoverUrl);
        dest.writeString(contentDesc);
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
     * constructor, and newArray allocates an array whose slots are all null.
     */
    public static final Creator<HomeFloorContentBean> CREATOR = new Creator<HomeFloorContentBean>() {
        @Override
        public HomeFloorContentBean createFromParcel(Parcel in) {
            return new HomeFloorContentBean(in);
        }

        @Override
        public HomeFloorContentBean[] newArray(int size) {
            return new HomeFloorContentBean[size];
        }
    };
}
