/*
 * Binds one learning-report project row in a recycler list and routes its click through the
 * buried-point aspect. convert fills the image, project name and organization and sets a click
 * listener. onItemClick builds a join point from the descriptor made at class load and hands the
 * aspect a ProjectItemClickClosure, whose run reaches openDetail. openDetail picks the destination
 * activity from the project id.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvoza.newreport.projectList.ProjectBody;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.learnreport.MyLearnReportActivity;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.PositionBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ProjectListItem implements MultiItem{
    /**
     * Filled once by the static initializer; onItemClick needs it set to build join points.
     */
    private static JoinPoint.StaticPart itemClickPart = null;
    private Context context;
    private PositionBean adminInfo;
    private ProjectBody project;
    private LinearLayout itemLayout;

    static {
        initJoinPointParts();
    }

    public ProjectListItem(Context context, PositionBean adminInfo, ProjectBody project) {
        this.context = context;
        this.adminInfo = adminInfo;
        this.project = project;
    }

    // Describes the item click join point reported to the buried-point aspect
    private static void initJoinPointParts() {
        // These signature strings, not this class's own names, are what the aspect sees when it
        // inspects the join point.
        Factory factory = new Factory("learnReportItem.java", ProjectListItem.class);
        itemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0",
                        "com.solsalor.yunque.activitys.learnreport.learnreport2.learnReportItem",
                        "android.view.View", "view", "", "void"), 40);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payloads) {

    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.learn_report_item_view;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        // The layout is fetched again and its listener replaced on each bind, so a recycled view
        // opens the project most recently bound to it.
        itemLayout = (LinearLayout) helper.getView(R.id.father);
        itemLayout.setOnClickListener( (view) -> {
            onItemClick(view);
        });
        ImageView projectImg = helper.getImageView(R.id.project_img);
        GlideImageLoader.displayImage(context, project.getAttachmentUrl(),R.drawable.ic_music_default,projectImg);
        helper.getTextView(R.id.project_name).setText(project.getProjectName());
        helper.getTextView(R.id.hospital_name).setText(project.getOrganizationName());
    }

    // Lets the buried-point aspect record the click before the detail page is opened
    private void onItemClick(View view) {
        try {
            // This item serves as both the executing and the target object, and the view is the
            // single argument.
            JoinPoint joinPoint = Factory.makeJP(itemClickPart, this, this, view);
            // The aspect gets the closure rather than the handler, so the detail page opens only
            // if the aspect proceeds.
            BuriedAspect.aspectOf().clickAfter(
                    new ProjectItemClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    static final void openDetail(ProjectListItem item, View view, JoinPoint joinPoint) {
        // An id of -1 opens MyLearnReportActivity with the admin info; any other id, say 42, opens
        // NewLearnReportActivity carrying the project body.
        if (item.project.getId() == -1) {
            item.context.startActivity(new Intent(item.context, MyLearnReportActivity.class).putExtra("admin_info", (Parcelable) item.adminInfo));
        } else {
            item.context.startActivity(new Intent(item.context, NewLearnReportActivity.class).putExtra("project_body", (Parcelable) item.project));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
