/*
 * Binds one lecture row of an expandable course outline. convert fills the view holder from the
 * lecture, its chapter and its course, and picks a study row or an exam row by the lecture's exam
 * type. For study rows it also looks up the lecture's download state in the DownloadManager
 * singleton and shows the matching icon or label. A tap on the download label goes to
 * onViewClicked, and handleClick then fires whatever listener setListener stored. The static join
 * point part is built once, when the class loads.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.utils.common.StringUtil;
import com.tencent.liteav.demo.videojoiner.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.text.NumberFormat;
import java.util.List;

public class SectionItem extends AbstractExpandableItem2 {


    /**
     * A single no-argument callback, fired from handleClick when the download label is tapped; the
     * tapped view is not handed to it.
     */
    interface ClickListener {

        void onClick();

    }

    /**
     * Stays null until setListener is called; handleClick checks for null, so a tap with no
     * listener does nothing.
     */
    public ClickListener listener;

    /**
     * Supplies most of what convert shows, and its lecture id keys the download-state lookup.
     */
    private LecturesBean lecture;

    /**
     * Used to resolve strings and colours and to load the rotation animation.
     */
    private Context context;

    /**
     * Supplies finishedCompletion, the threshold that a required lecture's completion must
     * strictly exceed to count as finished.
     */
    private  DirectoryBean.DataBean.CourseBean course;

    /**
     * Supplies the chapter number that prefixes the row title.
     */
    private DirectoryBean.DataBean.ChaptersBean chapter;

    public SectionItem(Context context, DirectoryBean.DataBean.CourseBean course, DirectoryBean.DataBean.ChaptersBean chapter, LecturesBean lecture) {
        super(R.layout.item_course_section);
        this.lecture = lecture;
        this.context = context;
        this.course = course;
        this.chapter = chapter;
    }

    /**
     * Exam type 1 gives a study row and 2 gives an exam row. For any other value both branches are
     * skipped, and only the download-click and lock steps at the end run.
     */
    @Override
    public void convert(BaseViewHolder2 holder) {
        //非考试
        if (lecture.getExamType() == 1) {

            //视频
            if (lecture.getFileType() == 1) {

                // The icon switches to its playing variant while the lecture plays; the same test
                // picks the highlight colour a few lines below.
                holder.setImageResource(R.id.iv_first_icon, lecture.isPlaying() ? R.mipmap.icon_course_play_video : R.mipmap.icon_course_video);

                holder.setText(R.id.tv_second_text, "时长：" + StringUtil.getVideoTime(lecture.getTime()));
                holder.setVisibility(R.id.tv_progress, View.VISIBLE);

                // The spinner is shown here; bindDownloadState, called later, decides its final
                // visibility along with the other download views.
                holder.setVisibility(R.id.iv_download_loading,View.VISIBLE);
            }

            //PPt
            else if (lecture.getFileType() == 3) {
                holder.setImageResource(R.id.iv_first_icon, lecture.isPlaying() ? R.mipmap.icon_course_play_ppt : R.mipmap.icon_course_ppt);
                // The page count is turned into a String before it fills the course_pages format.
                holder.setText(R.id.tv_second_text, String.format(context.getString(R.string.course_pages), lecture.getFilePage() + ""));
                holder.setVisibility(R.id.tv_progress, View.VISIBLE);
                holder.setVisibility(R.id.iv_download_loading,View.VISIBLE);
            }


            // Highlight colour while playing, gray otherwise; it is applied to both the second
            // line and the progress text.
            int textColorId = lecture.isPlaying() ? com.netease.nim.uikit.R.color.cl_449284 : com.tencent.qcloud.ugckit.R.color.cl_gray_666666;
            holder.getTextView(R.id.tv_second_text).setTextColor(ContextCompat.getColor(context, textColorId));
            holder.getTextView(R.id.tv_progress).setTextColor(ContextCompat.getColor(context, textColorId));


            // The title is the chapter number, a dash, the lecture number, a space and the name.
            // For example, chapter 2, lecture 3 and name Intro give "2-3 Intro".
            holder.setTextAndColor(R.id.tv_first_text, chapter.getSeqNo() + "-" + lecture.getSeqNo() + " " + lecture.getName(),
                    lecture.isPlaying() ? com.netease.nim.uikit.R.color.cl_449284 : com.tencent.qcloud.ugckit.R.color.cl_gray_666666);

            //需要修学
            if (lecture.isCourseRequire()) {

                //需要完成的比例
                double finishedCompletion = course.getFinishedCompletion();

                // Both conditions must hold, and the comparison is strict. With finishedCompletion
                // 0.8, a completion of 0.85 and progress 1 show the row as finished, but a
                // completion of exactly 0.8 falls to the else branch.
                if (lecture.getCompletion() > finishedCompletion && lecture.getProgress() == 1) {
                    holder.setTextAndColor(R.id.tv_require, context.getString(R.string.has_learning), com.netease.nim.uikit.R.color.cl_449284);
                    holder.setText(R.id.tv_progress, context.getString(R.string.finish_look));
                }

                else {
                    holder.setTextAndColor(R.id.tv_require, context.getString(R.string.need_study), com.netease.nim.uikit.R.color.cl_449284);
                    // The percent formatter multiplies by 100 and adds the locale's percent sign,
                    // so a completion of 0.85 shows as 85% after the label.
                    holder.setText(R.id.tv_progress, "进度" + NumberFormat.getPercentInstance().format(lecture.getCompletion()));
                }

            }

            //非需要修学
            else {
                // Without the required flag only progress counts; completion and the course
                // threshold play no part.
                if (lecture.getProgress() == 1) {
                    holder.setTextAndColor(R.id.tv_require, context.getString(R.string.has_learning), com.netease.nim.uikit.R.color.cl_449284);
                    holder.setText(R.id.tv_progress, context.getString(R.string.finish_look));
                } else {
                    holder.setTextAndColor(R.id.tv_require, context.getString(R.string.need_study), com.netease.nim.uikit.R.color.cl_449284);
                    // The product is truncated, not rounded, so a fractional progress of 0.456
                    // fills the format with 45.
                    holder.setText(R.id.tv_progress, String.format(context.getString(R.string.progress_format), (int) (lecture.getProgress() * 100) + ""));
                }

            }

            // This runs before the allowDownload check further down, which must stay after it;
            // otherwise this call would show the download icon and label again.
            bindDownloadState(holder);

        }

        //考试
        else if (lecture.getExamType() == 2) {

            // Exam rows never use the playing highlight, so the title is always gray.
            holder.setTextAndColor(R.id.tv_first_text, chapter.getSeqNo() + "-" + lecture.getSeqNo() + " " + lecture.getName(),
                    com.tencent.qcloud.ugckit.R.color.cl_gray_666666);
            holder.setImageResource(R.id.iv_first_icon, R.mipmap.icon_course_exam);

            holder.setText(R.id.tv_second_text, String.format(context.getString(R.string.course_exams), lecture.getQuestionNo() + ""));

            // The progress text and all three download views are hidden, and bindDownloadState is
            // not called, so exam rows show no download state.
            holder.setVisibility(R.id.tv_progress, View.GONE);

            holder.setVisibility(R.id.iv_download_loading,View.GONE);
            holder.setVisibility(R.id.iv_download_icon,View.GONE);
            holder.setVisibility(R.id.tv_download_text,View.GONE);

            // The checks run top to bottom and the first match wins. An examNo of 0 gives 考试. A
            // positive examNo with passFlag 5 gives 查看. With passFlag 1 it gives 重考 while
            // againTimes is non-zero and 查看 when it is zero. Anything else, such as examNo 2 with
            // passFlag 3 or a negative examNo, falls back to 考试.
            if (lecture.getExamNo() == 0) {
                holder.setText(R.id.tv_require, "考试");
            } else if (lecture.getExamNo() > 0 && lecture.getPassFlag() == 5) {
                holder.setText(R.id.tv_require, "查看");
            } else if (lecture.getExamNo() > 0 && lecture.getPassFlag() == 1 && lecture.getAgainTimes() != 0) {
                holder.setText(R.id.tv_require, "重考");
            } else if (lecture.getExamNo() > 0 && lecture.getPassFlag() == 1 && lecture.getAgainTimes() == 0) {
                holder.setText(R.id.tv_require, "查看");
            } else {
                holder.setText(R.id.tv_require, "考试");
            }
        }

        //下载按钮点击
        TextView downloadTextView = (TextView) holder.findView(R.id.tv_download_text);
        // setOnClickListener replaces the previous listener on each bind instead of adding one, so
        // a reused holder sends taps only to the item bound last.
        downloadTextView.setOnClickListener(v -> onViewClicked(v));

        ImageView downloadIcon = (ImageView) holder.findView(R.id.iv_download_icon);

        //是否允许下载
        if (lecture.getAllowDownload() == 0) {
            // A lecture that disallows downloads ends with the icon and label hidden, whatever
            // state bindDownloadState gave them.
            downloadIcon.setVisibility(View.GONE);
            downloadTextView.setVisibility(View.GONE);
        }

        //是否锁定
        holder.setVisibility(R.id.iv_lock, lecture.isLocked() ? View.VISIBLE : View.INVISIBLE);
        // The lock icon and the requirement label swap places. INVISIBLE rather than GONE keeps
        // their space, so the row layout does not shift.
        holder.setVisibility(R.id.tv_require, lecture.isLocked() ? View.INVISIBLE : View.VISIBLE);

    }

    /**
     * Left empty, so an area refresh changes nothing in the row.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> list) {

    }

    public LecturesBean getLecture() {
        return lecture;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public SectionItem setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Chooses which download views are visible from the lecture's state. getDownloadState must not
     * return null, because a switch on a null enum throws NullPointerException.
     */
    private void bindDownloadState(BaseViewHolder2 holder) {

        DownloadState downloadState = DownloadManager.getInstance().getDownloadState(lecture.getLectureId());

        switch (downloadState) {
            case EMPTY:
            case PRESET:
                holder.setVisibility(R.id.iv_download_loading,View.GONE);
                holder.setVisibility(R.id.iv_download_icon, View.VISIBLE);
                holder.setVisibility(R.id.tv_download_text, View.VISIBLE);
                holder.setImageResource(R.id.iv_download_icon, R.mipmap.icon_course_un_download);
                // Clears any rotation left on the reused icon by an earlier STARTED bind.
                holder.getImageView(R.id.iv_download_icon).clearAnimation();
                holder.setText(R.id.tv_download_text, "下载");
                break;
            // WAITING, ERROR and STOPPED show only the spinner view, each with its own image, and
            // hide the icon and the label.
            case WAITING:
                holder.setVisibility(R.id.iv_download_loading,View.VISIBLE);
                holder.setVisibility(R.id.iv_download_icon, View.GONE);
                holder.setVisibility(R.id.tv_download_text, View.GONE);
                holder.setImageResource(R.id.iv_download_loading,R.mipmap.icon_downloading_wait);
                break;
            case ERROR:
                holder.setVisibility(R.id.iv_download_loading,View.VISIBLE);
                holder.setVisibility(R.id.iv_download_icon, View.GONE);
                holder.setVisibility(R.id.tv_download_text, View.GONE);
                holder.setImageResource(R.id.iv_download_loading, R.mipmap.icon_downloading_error);
                break;
            case STOPPED:
                holder.setVisibility(R.id.iv_download_loading,View.VISIBLE);
                holder.setVisibility(R.id.iv_download_icon, View.GONE);
                holder.setVisibility(R.id.tv_download_text, View.GONE);
                holder.setImageResource(R.id.iv_download_loading, R.mipmap.icon_downloading_start);
                break;
            case STARTED:
                holder.setVisibility(R.id.iv_download_loading,View.GONE);
                holder.setVisibility(R.id.iv_download_icon, View.VISIBLE);
                holder.setVisibility(R.id.tv_download_text, View.VISIBLE);
                holder.setImageResource(R.id.iv_download_icon,R.mipmap.icon_downloading_ing);

                holder.setText(R.id.tv_download_text, "下载中");
                ImageView imageView = holder.getImageView(R.id.iv_download_icon);
                // Starts the rotation only when none is attached, so repeated binds during a
                // download do not restart it from the beginning.
                if (imageView.getAnimation() == null) {
                    Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.b_anim_rotate);
                    imageView.startAnimation(operatingAnim);
                  }
                break;
            // A finished download shows only the 已下载 label, with neither image.
            case FINISHED:
                holder.setVisibility(R.id.iv_download_loading,View.GONE);
                holder.setVisibility(R.id.iv_download_icon, View.GONE);
                holder.setVisibility(R.id.tv_download_text, View.VISIBLE);
                holder.setText(R.id.tv_download_text, "已下载");
                break;
            // Any other state hides all three download views.
            default:
                holder.setVisibility(R.id.iv_download_loading,View.GONE);
                holder.setVisibility(R.id.iv_download_icon, View.GONE);
                holder.setVisibility(R.id.tv_download_text, View.GONE);
                break;
        }

    }


    // Passes the click through BuriedAspect, which then runs handleClick.
    private void onViewClicked(View view) {
        // Builds a join point from the static part, with this item as both this and target and the
        // view as its single argument.
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The slot order item, view, join point must match the casts in
            // SectionItemClickInvoker.run.
            Object[] state = {this, view, point};
            aspect.clickAfter(new SectionItemClickInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached through SectionItemClickInvoker.run, with the item passed in explicitly. It does
     * nothing when no listener has been set.
     */
    static final void handleClick(SectionItem item, View view, JoinPoint point) {
        ClickListener listener = item.listener;
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * The cast to the type parameter lets a checked Throwable escape without a throws clause on
     * the caller. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This must stay declared above the static block. Its null initializer runs first in textual
     * order, and initJoinPoints then overwrites it; declared below the block, the initializer
     * would reset it to null.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds the one static join point part, describing a method-execution of the click lambda
     * with a View parameter named v and a void return; onViewClicked pairs it with each click.
     */
    private static void initJoinPoints() {
        Factory localfactory = new Factory("SectionItem.java", SectionItem.class);
        joinPoint = localfactory.makeSJP("method-execution", localfactory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.courseplaynew.SectionItem", "android.view.View", "v", "", "void"), 141);
    }
}
