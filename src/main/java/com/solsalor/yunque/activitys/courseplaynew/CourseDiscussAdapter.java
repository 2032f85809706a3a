/*
 * Binds each question-and-answer post to a list row: avatar, message, doctor name, time and reply
 * count, with a nested list of replies under them. The nested list shows at most two replies until
 * the post's expand flag is set. A footer under the replies flips that flag through a click routed
 * via BuriedAspect, and toggleExpand rewrites the shared reply list and hands the bean back to the
 * adapter. Like and reply taps are left to the adapter's child-click listener, while report taps
 * go to ReportClickListener. Both tracked methods use the static join point parts built in the
 * static block.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.widget.CircleImageView;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaPostModelBean;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class CourseDiscussAdapter extends BaseQuickAdapter<QaPostModelBean, BaseViewHolder> {
    /**
     * Static join point parts, set once in the static block, that tell BuriedAspect which method
     * ran.
     */
    private static final JoinPoint.StaticPart convertJoinPoint;
    private static final JoinPoint.StaticPart expandClickJoinPoint;

    public CourseDiscussAdapter(int layoutResId, @Nullable List<QaPostModelBean> data) {
        super(layoutResId, data);
    }

    // Lets listeners outside this class reach the adapter's protected context.
    Context getAdapterContext() {
        return mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, QaPostModelBean bean) {
        // The join point is built before any binding so the finally block can pass it to
        // convertAfter even when a view lookup or setter throws.
        JoinPoint joinPoint = Factory.makeJP(convertJoinPoint, this, this, holder, bean);
        try {
            CircleImageView imageView = holder.getView(R.id.avatar);
            GlideImageLoader.displayImage(mContext, bean.getImageUrl(), R.drawable.doctor_default, imageView);
            BaseViewHolder baseViewHolder = holder.setText(R.id.content, bean.getMessage()).setText(R.id.name, bean.getDoctorName()).setText(R.id.time, bean.getCreateTime()).setText(R.id.reply_count, bean.getCountA() + "");
            // The like and reply buttons are registered as child clicks, so they are handled by the
            // item-child click listener set on this adapter by its owner.
            baseViewHolder.addOnClickListener(R.id.like_button).addOnClickListener(R.id.tvReply);
            // A new listener is made on each bind and holds this row's bean, so a report opens for
            // the doctor of the post the row shows at that moment.
            holder.getView(R.id.report).setOnClickListener(new ReportClickListener(this, bean));
            // replyList backs the nested reply adapter and is captured by the footer click, so
            // toggleExpand changes what the nested list shows by editing this same list in place.
            final List replyList = new ArrayList();
            RecyclerView recyclerView = holder.getView(R.id.reply_list);
            // A fresh layout manager and reply adapter are built on every bind, so a recycled row
            // never keeps the previous post's replies.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
            BaseQuickAdapter replyAdapter = new ReplyAdapter(2131493418, replyList);
            boolean isExpand = bean.isExpandAll();
            if (bean.getAList() != null) {
                // Only posts with more than two replies get the footer. For example, five
                // collapsed replies show the first two with the tip formatted with "5", while five
                // expanded replies show all five with the other tip string. A null reply list
                // leaves replyList empty.
                if (bean.getAList().size() > 2) {
                    replyList.addAll(isExpand ? bean.getAList() : bean.getAList().subList(0, 2));
                    final View footView = LayoutInflater.from(this.mContext).inflate(2131493476, null);
                    TextView tips = (TextView)footView.findViewById(R.id.tips);
                    tips.setText(isExpand ? this.mContext.getString(2131820803) : String.format(this.mContext.getString(2131821612), "" + bean.getAList().size()));
                    replyAdapter.addFooterView(footView);
                    // isExpand is captured as it was at bind time, and toggleExpand stores its
                    // inverse on the bean.
                    footView.setOnClickListener(new View.OnClickListener(){

                        public void onClick(View v) {
                            CourseDiscussAdapter.this.onExpandClicked(replyList, isExpand, bean, holder, v);
                        }
                    });
                } else {
                    replyList.addAll(bean.getAList());
                }
            }
            recyclerView.setAdapter(replyAdapter);
        } finally {
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }

    // Routes the footer click through BuriedAspect for tracking.
    private void onExpandClicked(List mALsit, boolean isExpand, QaPostModelBean bean, BaseViewHolder holder, View v) {
        // The argument array puts the adapter first, then the click arguments, then the join
        // point, the same order as toggleExpand's parameters. Any Throwable, checked or not, is
        // rethrown unchanged through rethrow$.
        try {
            JoinPoint joinPoint = Factory.makeJP(expandClickJoinPoint, this, this, new Object[]{mALsit, Conversions.booleanObject(isExpand), bean, holder, v});
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureArgs = {this, mALsit, Conversions.booleanObject(isExpand), bean, holder, v, joinPoint};
            aspect.clickAfter(new CourseDiscussAdapterInvoker(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * When isExpand is true the list is cut back to the first two replies, otherwise it gets all
     * of them. The inverted flag is then stored on the bean and the bean is given to setData at
     * the row's current layout position. subList(0, 2) needs at least two replies, which holds
     * because the footer only exists above two. joinPoint is not read here.
     */
    static final void toggleExpand(CourseDiscussAdapter adapter, List mALsit, boolean isExpand, QaPostModelBean bean, BaseViewHolder holder, View v, JoinPoint joinPoint) {
        mALsit.clear();
        List ansBeanList = bean.getAList();
        mALsit.addAll(isExpand ? ansBeanList.subList(0, 2) : ansBeanList);
        bean.setExpandAll(!isExpand);
        adapter.setData(holder.getLayoutPosition(), bean);
    }

    /**
     * Throws any Throwable without declaring it. The cast is erased at run time, so nothing is
     * ever returned, and "throw rethrow$(...)" at the call sites only keeps those statements
     * well-formed.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Join point metadata for the tracking aspect.
    static {
        // Describes convert and the footer click handler by their modifiers, names, parameter
        // types and parameter names for the tracking aspect.
        Factory factory = new Factory("CourseDiscussAdapter.java", CourseDiscussAdapter.class);
        convertJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.courseplaynew.CourseDiscussAdapter", "com.chad.library.adapter.base.BaseViewHolder:com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaPostModelBean", "holder:bean", "", "void"), 31);
        expandClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.courseplaynew.CourseDiscussAdapter", "java.util.List:boolean:com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaPostModelBean:com.chad.library.adapter.base.BaseViewHolder:android.view.View", "mALsit:isExpand:bean:holder:v", "", "void"), 62);
    }
}
