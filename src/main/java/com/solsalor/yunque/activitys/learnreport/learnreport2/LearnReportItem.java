/*
 * Binds one learning-report project row in a recycler list and sends a tap on it to the matching
 * report screen. convert fills the row from the ProjectBody given at construction and installs a
 * click listener. A tap goes through onItemClick, which packs the item, the view and a join point
 * into a ReportItemClickTask and hands it to the BuriedAspect click advice; handleClick does the
 * navigation when that closure is run. The context and project body are kept for the item's
 * lifetime and must be non-null before binding or clicking, since both paths dereference them.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.newreport.projectList.ProjectBody;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.learnreport.MyLearnReportActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.PositionBean;
import com.solsalor.yunque.utils.common.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class LearnReportItem implements ItemEntity {
    /**
     * Static join-point description, built once by the static initializer and reused for every
     * click on any row.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private ProjectBody projectBody;
    private Context context;
    private PositionBean adminInfo;
    private LinearLayout itemLayout;

    /**
     * Only stores references; nothing is bound to a view until convert runs.
     */
    public LearnReportItem(Context context, PositionBean adminInfo,ProjectBody projectBody){
        this.context   = context;
        this.adminInfo = adminInfo;
        this.projectBody = projectBody;
    }

    static {
        ajc$preClinit();
    }

    /**
     * Registers the click's static join point through the AspectJ runtime Factory; the static
     * block runs it before any instance exists, so onItemClick never sees a null part.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("learnReportItem.java", LearnReportItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.learnreport.learnreport2.learnReportItem", "android.view.View", "view", "", "void"), 45);
    }

    private void onItemClick(View view) {
        // A fresh join point per click carries this item as both this and target, with the clicked
        // view as its argument.
        JoinPoint b2 = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, view);
        BuriedAspect aspectOf = BuriedAspect.aspectOf();
        // The order matters: ReportItemClickTask.run casts slot 0 to LearnReportItem, slot 1 to
        // View and slot 2 to JoinPoint, and a reordered array fails with a ClassCastException.
        Object[] objArr = new Object[]{this, view, b2};
        try {
            // handleClick runs only if the aspect's clickAfter runs the closure; any Throwable
            // from it is rethrown wrapped in a RuntimeException, so checked throwables leave the
            // click listener as unchecked ones.
            aspectOf.clickAfter(new ReportItemClickTask(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Chooses the destination in three steps: an id of -1 opens the personal report list with the
     * admin info, a non-empty new-report URL opens that URL in the web view, and any other project
     * opens the native report screen with the whole project body. Example: id 12 with an empty URL
     * reaches the last branch.
     */
    static final void handleClick(LearnReportItem learnReportItem, View view, JoinPoint jp) {
        Log.i("reportItem", "convert() : projectBody = " + learnReportItem.projectBody.toString());
        int projectId = learnReportItem.projectBody.getId();
        // The click is logged before any branch is taken, with the project id and name appended to
        // a fixed prefix, so every destination is recorded.
        SaveLogUtil.saveLog(learnReportItem.getClass().getSimpleName(), "ACTION_CLICK", "", "467#400141#" + projectId + "#" + learnReportItem.projectBody.getProjectName());
        if (projectId == -1) {
            learnReportItem.context.startActivity(new Intent(learnReportItem.context, MyLearnReportActivity.class).putExtra("admin_info", learnReportItem.adminInfo));
            return;
        }
        String reportUrl = learnReportItem.projectBody.getNewReportUrl();
        if (!StringUtil.isEmpty(reportUrl)) {
            learnReportItem.context.startActivity(new Intent(learnReportItem.context, WebViewActivity.class).putExtra("url", reportUrl));
        } else {
            learnReportItem.context.startActivity(new Intent(learnReportItem.context, NewLearnReportActivity.class).putExtra("project_body", learnReportItem.projectBody));
        }
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.learn_report_item;
    }

    /**
     * Called on every bind, possibly with a recycled holder. It replaces the row's previous click
     * listener and overwrites itemLayout, so the field always refers to the layout bound most
     * recently.
     */
    @Override
    public void convert(BaseViewHolder2 holder) {
        itemLayout = (LinearLayout) holder.findView(R.id.ll_learn_report_item);
        itemLayout.setOnClickListener((View view) -> onItemClick(view));
        ImageView bacImg = holder.getImageView(R.id.iv_learn_report_bac);
        // Loads the project's attachment image, passing ic_project_default as the fallback
        // drawable.
        GlideImageLoader.displayImage(context, projectBody.getAttachmentUrl(), R.drawable.ic_project_default, bacImg);
        TextView projectNam = holder.getTextView(R.id.tv_project_name);
        projectNam.setText(projectBody.getProjectName());
        TextView exerciseState = holder.getTextView(R.id.tv_exercise_state);
        // The state text view is filled with the organization name, not with any exercise state.
        exerciseState.setText(projectBody.getOrganizationName());
    }

    /**
     * Payloads are ignored, so every visual update has to go through a full convert.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }
}
