/*
 * Holds the details of one course and derives display values from them: a level background
 * drawable from type, a two-color summary line from the join count, favorite count and progress,
 * and a PPT-hiding test. The nested PersonGradeModelBean holds the price and grade data under
 * personGradeModel and adds an exchange test. getCourseInfoString resolves colors through
 * BaseApplication.getInstance(), so it depends on that application instance being available when
 * it is called.
 */
package com.torvoza.courseCategory;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import com.solsalor.bean.module.ImageAppModule;
import com.solsalor.common.ui.base.BaseApplication;
import com.blankj.utilcode.util.SpanUtils;

import java.text.NumberFormat;
import java.util.List;

/**
 * 查询课程分类详情
 */
public class CourseInfoBean {
    /** 是否允许下载:1=允许,2=不允许，3=允许(只在ipa中下载，在apk不下载) */
    private int allowDownload;
    /** 课程图片，如果有动图需要gif */
    private String imageUrl;
    /** 课程ID */
    private int courseId;
    /** 课程名称 */
    private String courseName;
    /** 课程进度，例如0.01代表1% */
    private double courseProgress;
    /** 学习人数 */
    private String joinNum;
    /** 收藏数量 */
    private String favorNum;
    /** 课程封面图集合 */
    private List<ImageAppModule> imageList;
    /** 为1时ppt不展示 */
    private int hidePpt;
    /** 不允许下载原因 */
    private String disallowedReason;
    /** 课程类型:1=基础,2=中级,3=高级 */
    private int type;
    /** 课程类型描述 */
    private String typeStr;
    /** 课程状态：1-未报名 2-已报名未付款 3-已付款 */
    private int status;
    /** 收藏状态，0未收藏，1已收藏 */
    private int favorFlag;
    /** 课程权益相关 */
    private PersonGradeModelBean personGradeModel;

    /**
     * Returned raw; the field comment lists 1 and 3 as allowing download and 2 as not, and
     * disallowedReason carries the text for the refused case.
     */
    public int getAllowDownload() {
        return allowDownload;
    }

    /**
     * Switches on type: 2 gives the middle-level background, 3 the senior one, and any other
     * value, including 1 and an unset 0, falls back to the basic background.
     */
    public int getBgDrawable() {
        switch (type) {
            case 2:
                return R.drawable.bg_level_middle;
            case 3:
                return R.drawable.bg_level_senior;
            default:
                return R.drawable.bg_level_basis;
        }
    }

    public int getCourseId() {
        return courseId;
    }

    public SpannableStringBuilder getCourseInfoString() {
        // Each setForegroundColor in SpanUtils styles the text appended just before it, so labels
        // get cl_676869 and counts get black; a null or empty joinNum or favorNum is shown as 0.
        SpanUtils spanUtils = new SpanUtils()
                .append("已学 ")
                .setForegroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_676869))
                .append(TextUtils.isEmpty(joinNum) ? "0" : joinNum)
                .setForegroundColor(
                        ContextCompat.getColor(BaseApplication.getInstance(), com.tencent.qcloud.ugckit.R.color.black))
                .append("    收藏 ")
                .setForegroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_676869))
                .append(TextUtils.isEmpty(favorNum) ? "0" : favorNum)
                .setForegroundColor(
                        ContextCompat.getColor(BaseApplication.getInstance(), com.tencent.qcloud.ugckit.R.color.black));
        // The progress part is added only for a value above 0; courseProgress is a fraction, and
        // the default-locale percent format rounds to a whole percent, so 0.256 shows as 26% in an
        // English locale.
        if (courseProgress > 0) {
            spanUtils.append("    总进度 ")
                    .setForegroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_676869))
                    .append(NumberFormat.getPercentInstance().format(courseProgress))
                    .setForegroundColor(ContextCompat
                            .getColor(BaseApplication.getInstance(), com.tencent.qcloud.ugckit.R.color.black));
        }
        // A fresh builder is made on every call, so the returned text always reflects the current
        // field values.
        return spanUtils.create();
    }

    public String getCourseName() {
        return courseName;
    }

    public double getCourseProgress() {
        return courseProgress;
    }

    public String getDisallowedReason() {
        return disallowedReason;
    }

    public int getFavorFlag() {
        return favorFlag;
    }

    public String getFavorNum() {
        return favorNum;
    }

    public int getHidePpt() {
        return hidePpt;
    }

    public List<ImageAppModule> getImageList() {
        return imageList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJoinNum() {
        return joinNum;
    }

    /**
     * Nothing in this class creates a default, so this is null unless a value was set.
     */
    public PersonGradeModelBean getPersonGradeModel() {
        return personGradeModel;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Raw level number that getBgDrawable switches on; typeStr holds its text label separately,
     * and the two are not kept in step here.
     */
    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    /**
     * Only exactly 1 hides the PPT; 0 and every other value keep it, while getHidePpt returns the
     * raw int.
     */
    public boolean hidePpt() {
        return hidePpt == 1;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseProgress(double courseProgress) {
        this.courseProgress = courseProgress;
    }

    public void setDisallowedReason(String disallowedReason) {
        this.disallowedReason = disallowedReason;
    }

    public void setFavorFlag(int favorFlag) {
        this.favorFlag = favorFlag;
    }

    public void setFavorNum(String favorNum) {
        this.favorNum = favorNum;
    }

    public void setHidePpt(int hidePpt) {
        this.hidePpt = hidePpt;
    }

    public void setImageList(List<ImageAppModule> imageList) {
        this.imageList = imageList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public void setPersonGradeModel(PersonGradeModelBean personGradeModel) {
        this.personGradeModel = personGradeModel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /**
     * Shares its fields with CourseListBean's nested PersonGradeModelBean but is a separate type,
     * so values must be copied field by field between the two.
     */
    public static class PersonGradeModelBean {
        /** 免费标志 0付费，1免费 */
        private int purchased;
        /** 如果是付费课程 ，课程价格 */
        private double costValue;
        /** appUser等级折扣 */
        private double discount;
        /** app用户等级 */
        private int grade;
        /** 上架价格 */
        private double costValueOnSale;
        /** 等级优惠价格 */
        private double costValueOnGrade;

        public double getCostValue() {
            return costValue;
        }

        public double getCostValueOnGrade() {
            return costValueOnGrade;
        }

        public double getCostValueOnSale() {
            return costValueOnSale;
        }

        public double getDiscount() {
            return discount;
        }

        public int getGrade() {
            return grade;
        }

        /**
         * Raw purchase flag; isExchange below reads the same field.
         */
        public int getPurchased() {
            return purchased;
        }

        /**
         * 是否兑换
         */
        public boolean isExchange() {
            // True only when purchased is exactly 2; any other value, including 0 and 1, gives
            // false.
            return purchased == 2;
        }

        public void setCostValue(double costValue) {
            this.costValue = costValue;
        }

        public void setCostValueOnGrade(double costValueOnGrade) {
            this.costValueOnGrade = costValueOnGrade;
        }

        public void setCostValueOnSale(double costValueOnSale) {
            this.costValueOnSale = costValueOnSale;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setPurchased(int purchased) {
            this.purchased = purchased;
        }
    }
}
