/*
 * Binds a mixed list with two row kinds: type 1 course cards and type 2 banners, chosen per bean
 * by getItemType. A course row builds two styled strings with SpanUtils, a price-and-learners line
 * and a details line, then sets the favourite state, level badge, title, cover image and end time.
 * Every convert call creates a join point before binding and passes it to
 * BuriedAspect.convertAfter in a finally block. Both row kinds tag their container with a
 * '#'-separated string of menu code, item code, adapter position and shortened name.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torvoza.courseCategory.CourseListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.global.logs.MenuCode;
import com.blankj.utilcode.util.SpanUtils;
import com.solsalor.yunque.utils.common.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.text.NumberFormat;
import java.util.List;

public class CourseCategoryAdapter extends BaseMultiItemQuickAdapter<CourseListBean.ContentListBean, BaseViewHolder> {
    /**
     * Static join-point descriptor for convert; the static initializer fills it, and makeJP in
     * convert reads it.
     */
    private static JoinPoint.StaticPart convertJoinPoint = null;

    static {
        // Runs at class load, so convertJoinPoint is set before any row is bound.
        ajc$preClinit();
    }

    public CourseCategoryAdapter(List<CourseListBean.ContentListBean> data) {
        super(data);
        // Type 1 inflates the course layout and type 2 the banner layout; no other item type has a
        // layout registered here.
        addItemType(1, R.layout.item_course_ugc);
        addItemType(2, R.layout.item_banner);
    }

    // Join point metadata used by the buried-point aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseCategoryAdapter.java", CourseCategoryAdapter.class);
        // Describes convert's signature: a protected void method taking the holder and the bean,
        // with the parameter names that join points built from it will report.
        convertJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.famousteacherschool.CourseCategoryAdapter",
                        "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.courseCategory.CourseListBean$ContentListBean",
                        "helper:courseCategoryBean", "", "void"), 38);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean.ContentListBean courseCategoryBean) {
        // Captures the adapter as both this and target, plus the holder and bean; it is created
        // before the try so that the finally block always has it.
        JoinPoint joinPoint = Factory.makeJP(convertJoinPoint, this, this, helper, courseCategoryBean);
        try {
            // Item types other than 1 and 2 bind nothing here, but they still reach convertAfter.
            switch (courseCategoryBean.getItemType()) {
                case 1:
                    CourseListBean.ContentListBean.CourseBean course = courseCategoryBean.getCourse();
                    if (course != null) {

                        SpanUtils costPriceSpanUtil = new SpanUtils();
                        // Purchased state picks the price prefix: 0 shows free text, 1 shows
                        // redeemed text with a gift icon, 2 shows a cost. Any other value adds no
                        // prefix, so the line starts with the gap and divider.
                        switch (course.getPersonGradeModel().getPurchased()) {
                            case 0:
                                costPriceSpanUtil.append("免费").setBold().setForegroundColor(ContextCompat.getColor(mContext, R.color.cl_f68367));
                                break;
                            case 1:
                                costPriceSpanUtil.append("已兑换").setBold().appendSpace(10).appendImage(R.drawable.ic_gift_purple_small, 2);
                                break;
                            case 2:
                                // Takes the first positive value in the order grade cost, sale
                                // cost, plain cost. The int cast truncates, so a sale cost of 12.8
                                // with a grade cost of 0 shows 12. When all three are zero, no
                                // price text is added.
                                if (course.getPersonGradeModel().getCostValueOnGrade() > 0) {//先会员价
                                    costPriceSpanUtil.append((int) course.getPersonGradeModel().getCostValueOnGrade() + "星河豆").setBold().appendSpace(10)
                                            .appendImage(R.drawable.ic_img_vip_tag, 2)
                                            .appendSpace(10).appendImage(R.drawable.ic_card_got_icon, 2);
                                } else if (course.getPersonGradeModel().getCostValueOnSale() > 0) {//后活动价
                                    costPriceSpanUtil.append((int) course.getPersonGradeModel().getCostValueOnSale() + "星河豆").setBold().appendSpace(10)
                                            .appendImage(R.drawable.ic_img_vip_tag, 2)
                                            .appendSpace(10).appendImage(R.drawable.ic_card_got_icon, 2);
                                } else if (course.getPersonGradeModel().getCostValue() > 0) {
                                    // The plain-cost branch adds only the VIP tag icon, while the
                                    // grade and sale branches also add the card icon.
                                    costPriceSpanUtil.append((int) course.getPersonGradeModel().getCostValue() + "星河豆").setBold().appendSpace(10)
                                            .appendImage(R.drawable.ic_img_vip_tag, 2);
                                }
                                break;
                        }

                        // Appended for every purchased state: a gap, a 2-wide coloured space that
                        // acts as a divider, another gap, then the join count formatted by
                        // StringUtil.getNumFormat1 with a learners suffix.
                        costPriceSpanUtil.appendSpace(20).appendSpace(2, ContextCompat.getColor(mContext, R.color.cl_676869))
                                .appendSpace(20).append(StringUtil.getNumFormat1(course.getJoinNum())).append("人已学");


                        // The price line is finished here and set on tv_course_sold_num further
                        // down.
                        SpannableStringBuilder costPriceStr = costPriceSpanUtil.create();

                        SpanUtils span = new SpanUtils();
                        // Details line: document name, divider, chapter and lecture counts, then
                        // the total time formatted by StringUtil.timeFormat.
                        span.append(course.getDocName()).appendSpace(20)
                                .appendSpace(2, ContextCompat.getColor(mContext, R.color.cl_gray_979899))
                                .appendSpace(20)
                                .append(course.getChapterSum() + "章").append(course.getLectureNum() + "节")
                                .appendSpace(20)
                                .append(StringUtil.timeFormat(course.getTotalTime()))
                                .appendSpace(20);
                        // Status 2 appends progress through a percent NumberFormat, which
                        // multiplies a fraction by 100, so 0.35 shows as 35%.
                        if (course.getStatus() == 2) {
                            span.appendSpace(2, ContextCompat.getColor(mContext, R.color.cl_gray_979899))
                                    .append(" 已学" + NumberFormat.getPercentInstance().format(course.getCourseProgress()));
                        } else {

                            // For other statuses, the divider and status text are added only when
                            // the status string is non-empty; otherwise appending an empty string
                            // leaves the line unchanged.
                            if (TextUtils.isEmpty(course.getStatusStr())) {
                                span.append("");
                            } else {
                                span
                                        .appendSpace(2, ContextCompat.getColor(mContext, R.color.cl_gray_979899))
                                        .append("  " + course.getStatusStr());
                            }
                        }


                        helper.setText(R.id.tv_tag_status, course.getTypeStr())
                                .setBackgroundRes(R.id.fl_love, course.getFavorFlag() == 0 ? R.drawable.ic_add_love_cancel : R.drawable.ic_add_love_success)
                                .setGone(R.id.iv_add_love_success, course.getFavorFlag() == 0)
                                .setText(R.id.btn_collect, course.getFavorFlag() == 0 ? "收藏" : "已收藏")
                                .setTextColor(R.id.btn_collect, ContextCompat.getColor(mContext, course.getFavorFlag() == 0 ? R.color.cl_449284 : R.color.cl_C7C8C9))
                                .setBackgroundRes(R.id.tv_tag_status, getLevelBackgroundRes(course.getType()))
                                .setText(R.id.tv_course_title, course.getCourseName())
                                .setText(R.id.tv_cost_info, span.create())
                                .setText(R.id.tv_course_sold_num, costPriceStr)
                                .setGone(2131297663, !TextUtils.isEmpty(course.getShowTime()))
                                .setText(R.id.tv_end_time, course.getShowTime());

                        GlideImageLoader.displayImage(mContext, course.getCourseImageUrl(), helper.getView(R.id.iv_course_cover));
                        // For example, at adapter position 3 the tag is the MenuCode_004 code
                        // followed by #003014#3# and the course name shortened by
                        // StringUtil.get15String.
                        helper.getView(R.id.fl_course_content).setTag(MenuCode.MenuCode_004.getCode()
                                + "#003014#" + helper.getAdapterPosition() + "#" + StringUtil.get15String(course.getCourseName()));
                        // Registers fl_love as a child click target, so the adapter's item-child
                        // click listener receives favourite taps.
                        helper.addOnClickListener(R.id.fl_love);
                    }
                    break;
                case 2:
                    CourseListBean.ContentListBean.BannerBean banner = courseCategoryBean.getBanner();
                    if (banner != null) {
                        ImageView ivBannerImg = helper.getView(R.id.iv_img);
                        GlideImageLoader.displayImage(mContext, banner.getImageUrl(), ivBannerImg);
                        // Banner rows use the same tag format with item code 003016.
                        helper.getView(R.id.cl_content).setTag(MenuCode.MenuCode_004.getCode()
                                + "#003016#" + helper.getAdapterPosition() + "#" + StringUtil.get15String(banner.getName()));
                    }
                    break;
                default:
                    break;
            }
        } finally {
            // In finally, so the aspect is notified even when binding throws.
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }


    /**
     * Maps course type to a badge background: 2 gives middle, 3 gives senior, and every other
     * value, including 0 and 1, gives basis.
     */
    private int getLevelBackgroundRes(int type) {
        switch (type) {
            case 2:
                return R.drawable.bg_level_middle;
            case 3:
                return R.drawable.bg_level_senior;
            default:
                return R.drawable.bg_level_basis;
        }
    }

}
