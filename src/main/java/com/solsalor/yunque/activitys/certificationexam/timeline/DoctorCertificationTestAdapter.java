/*
 * Adapter for a fixed four-step timeline built from one InPacketDoctorCertificationTestEntity:
 * placement exam (row 0), required course (row 1), certification exam (row 2) and certificate
 * application (row 3). Each bind reads the entity's status codes to pick the row's title, message,
 * line and marker colors, action texts, and whether its status view is shown and clickable. Rows 1
 * to 3 unlock when the previous step or the row's own step reports status 3. A click goes through
 * a private handler that builds a JoinPoint, wraps a closure and passes it to
 * BuriedAspect.clickAfter; the closure calls the matching static open method, which logs the click
 * and starts the next screen. context is captured in onCreateViewHolder, so binds and clicks
 * depend on a holder having been created first.
 */
package com.solsalor.yunque.activitys.certificationexam.timeline;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.yunque.activitys.certificationexam.ApplyCertificateDetailActivity1;
import com.solsalor.yunque.activitys.certificationexam.CertificationExamDetailActivity;
import com.solsalor.yunque.activitys.certificationexam.PlacementExamDetailActivity;
import com.solsalor.yunque.activitys.zhishixuexi.gaoxueyakechengActivity;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.InPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.ValueUtil;
import com.solsalor.yunque.view.timelineview.TimelineView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DoctorCertificationTestAdapter extends RecyclerView.Adapter<TimelineViewHolder> {
    /**
     * One static part per click lambda, filled once by the static initializer before any handler
     * can run.
     */
    private static JoinPoint.StaticPart applyCertificateClickPart;
    private static JoinPoint.StaticPart certificationExamClickPart;
    private static JoinPoint.StaticPart gaoxueyaCourseClickPart;
    private static JoinPoint.StaticPart placementExamClickPart;
    /**
     * A null entity makes the list empty. Otherwise it supplies every status read in
     * onBindViewHolder and the extras each open method forwards.
     */
    private InPacketDoctorCertificationTestEntity testEntity;
    /**
     * Taken from the parent in onCreateViewHolder and shared by all binds and click bodies.
     */
    private Context context;
    private LayoutInflater layoutInflater;

    static {
        ajc$preClinit();
    }

    public DoctorCertificationTestAdapter(InPacketDoctorCertificationTestEntity testEntity) {
        this.testEntity = testEntity;
    }

    // Static join points describing the click lambdas, used for click tracking
    private static void ajc$preClinit() {
        // Each static part records a lambda's execution signature (name, declaring type, one View
        // parameter named v, void return) so that makeJP can build a JoinPoint for each click.
        Factory factory = new Factory("DoctorCertificationTestAdapter.java", DoctorCertificationTestAdapter.class);
        applyCertificateClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$3",
                        "com.solsalor.yunque.activitys.certificationexam.adaper.DoctorCertificationTestAdapter",
                        "android.view.View", "v", "", "void"), 151);
        certificationExamClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$2",
                        "com.solsalor.yunque.activitys.certificationexam.adaper.DoctorCertificationTestAdapter",
                        "android.view.View", "v", "", "void"), 113);
        gaoxueyaCourseClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$1",
                        "com.solsalor.yunque.activitys.certificationexam.adaper.DoctorCertificationTestAdapter",
                        "android.view.View", "v", "", "void"), 82);
        placementExamClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$0",
                        "com.solsalor.yunque.activitys.certificationexam.adaper.DoctorCertificationTestAdapter",
                        "android.view.View", "v", "", "void"), 59);
    }

    @NonNull
    @Override
    public TimelineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten each time a holder is created, so binds use the most recently seen parent
        // context.
        context = parent.getContext();
        layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = layoutInflater.inflate(2131493462, parent, false);
        // viewType comes from getItemViewType and is handed on to the holder.
        return new TimelineViewHolder(view, viewType);
    }

    // The click handlers below run their bodies through BuriedAspect so the clicks get tracked
    private void onApplyCertificateClick(View button) {
        try {
            JoinPoint joinPoint = Factory.makeJP(applyCertificateClickPart, this, this, button);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order {adapter, view, join point} must match the indexes that
            // ApplyCertificateClickAction.run reads back; the other three handlers pack their
            // closures the same way.
            Object[] state = {this, button, joinPoint};
            aspect.clickAfter(new ApplyCertificateClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything thrown by the aspect call escapes unwrapped, including checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    static final void openApplyCertificate(DoctorCertificationTestAdapter adapter, View button, JoinPoint joinPoint) {
        // Logs with this row's event code, then opens the application detail screen with the
        // certificate info as an extra; unlike the two exam rows, there is no auth check.
        SaveLogUtil.addLog(adapter.context, "094004", 0, "申请证书");
        adapter.context.startActivity(new Intent(adapter.context,ApplyCertificateDetailActivity1.class)
        .putExtra("apply_certification_info",adapter.testEntity.getCertificate()));
    }

    private void onPlacementExamClick(View button) {
        try {
            JoinPoint joinPoint = Factory.makeJP(placementExamClickPart, this, this, button);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, button, joinPoint};
            aspect.clickAfter(new PlacementExamClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void openPlacementExam(DoctorCertificationTestAdapter adapter, View button, JoinPoint joinPoint) {
        SaveLogUtil.addLog(adapter.context, "094001", 0, "摸底考试");
        // Without braces the if guards only startActivity, so the log above is written whether or
        // not checkAuth lets the user through.
        if (CheckAuthManager.getInstance().checkAuth(adapter.context, AuthCode.AuthCode005002.getCode()))
        adapter.context.startActivity(new Intent(adapter.context,PlacementExamDetailActivity.class)
        .putExtra("placement_info", adapter.testEntity.getBaseTest()));
    }

    private void onGaoxueyaCourseClick(View button) {
        try {
            JoinPoint joinPoint = Factory.makeJP(gaoxueyaCourseClickPart, this, this, button);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, button, joinPoint};
            aspect.clickAfter(new GaoxueyaCourseClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * No auth check here. The course screen is opened with gaoxueya_show_type set to 4.
     */
    static final void openGaoxueyaCourse(DoctorCertificationTestAdapter adapter, View button, JoinPoint joinPoint) {
        SaveLogUtil.addLog(adapter.context, "094002", 0, "必考课程");
        adapter.context.startActivity(new Intent(adapter.context,gaoxueyakechengActivity.class)
        .putExtra("gaoxueya_show_type",4));
    }

    private void onCertificationExamClick(View button) {
        try {
            JoinPoint joinPoint = Factory.makeJP(certificationExamClickPart, this, this, button);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, button, joinPoint};
            aspect.clickAfter(new CertificationExamClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void openCertificationExam(DoctorCertificationTestAdapter adapter, View button, JoinPoint joinPoint) {
        SaveLogUtil.addLog(adapter.context, "094003", 0, "认证考试");
        // Same pattern as the placement exam: log first, then start the screen only if this row's
        // auth code passes.
        if (CheckAuthManager.getInstance().checkAuth(adapter.context, AuthCode.AuthCode005003.getCode()))
        adapter.context.startActivity(new Intent(adapter.context,CertificationExamDetailActivity.class)
                .putExtra("certification_info", adapter.testEntity.getCertificationTest()));
    }

    /**
     * Only the marker's tint varies, through stopColor. The outer ends pass null: row 0 for its
     * start line and row 3 for its end line.
     */
    private void setTimelineLines(TimelineViewHolder holder, Drawable startLine, int stopColor, Drawable endLine) {
        holder.timeline.setStartLine(startLine);
        holder.timeline.setMarker(ContextCompat.getDrawable(context, 2131231864), ContextCompat.getColor(context, stopColor));
        holder.timeline.setEndLine(endLine);
    }

    /**
     * Sets the status view's text and the time view's text and background. Each caller sets the
     * time view's visibility separately.
     */
    private void bindActionButton(TimelineViewHolder holder, @StringRes int recordResId, @StringRes int timeResId, @DrawableRes int bgResId) {
        holder.status.setText(recordResId);
        holder.time.setText(timeResId);
        holder.time.setBackground(ContextCompat.getDrawable(context, bgResId));
    }

    /**
     * The visibility set here is only a default: rows 1 to 3 call setDetailVisibility afterwards,
     * and that value is the one that sticks.
     */
    private void bindTitleAndMessage(TimelineViewHolder holder, @StringRes int titleResId, String message, int recordVisibility) {
        holder.title.setText(titleResId);
        holder.content.setText(message);
        holder.status.setVisibility(recordVisibility);
    }

    /**
     * Only the visibility argument is applied, to the status view.
     */
    private void setDetailVisibility(TimelineViewHolder holder, String text, int visibility) {
        holder.status.setVisibility(visibility);
    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        // detail is made visible on every row, so no branch below needs to restore it.
        holder.detail.setVisibility(View.VISIBLE);
        holder.timeline.setTextSize(DpAndPxUtils.dp2px(context, 14f));

        // Rows are keyed by position alone. Positions run 0 to 3 because getItemCount returns 4
        // whenever the entity is present.
        switch (position) {
            case 3://申请证书
                bindTitleAndMessage(holder, 2131821402, testEntity.getCertificate().getStatusMessage(), View.INVISIBLE);
                // Unlocked when the certification exam or the certificate itself has status 3; the
                // status view then becomes visible and gets the click listener.
                if (testEntity.getCertificationTest().getTestStatus() == 3 || testEntity.getCertificate().getStatus() == 3) {
                    setDetailVisibility(holder, ValueUtil.getString(2131821394), View.VISIBLE);
                    holder.status.setOnClickListener(o -> onApplyCertificateClick(o));
                    // Only certificate status 3 shows the time view. Status 2 and the default
                    // share texts but use different time backgrounds. As the last row, this row
                    // never gets an end line.
                    switch (testEntity.getCertificate().getStatus()){
                        case 2:
                            holder.time.setVisibility(View.GONE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, null);
                            bindActionButton(holder, 2131821435, 2131821609, 2131232646);
                            break;
                        case 3:
                            holder.time.setVisibility(View.VISIBLE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, null);
                            bindActionButton(holder, 2131821436, 2131821504, 2131232646);
                            break;
                        default:
                            holder.time.setVisibility(View.GONE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, null);
                            bindActionButton(holder, 2131821435, 2131821609, 2131232644);
                            break;
                    }
                } else {
                    // Locked: certificate status 2 keeps a green incoming line with a gray marker,
                    // and any other status grays both. Status 3 cannot reach this branch because
                    // it unlocks the row.
                    if(testEntity.getCertificate().getStatus()==2){
                        setDetailVisibility(holder, "", View.INVISIBLE);
                        holder.time.setVisibility(View.GONE);
                        setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.cl_gray_line, null);
                    }else{
                        setDetailVisibility(holder, "", View.INVISIBLE);
                        holder.time.setVisibility(View.GONE);
                        setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.cl_gray_line), R.color.cl_gray_line, null);
                    }

                }
                break;
            case 2://认证考试
                bindTitleAndMessage(holder, 2131821411, testEntity.getCertificationTest().getMessage(), View.INVISIBLE);
                // Unlocked when the required course or this exam has status 3. For example, course
                // status 3 with exam status 1 falls to the default case: time hidden, green start
                // line, gray end line.
                if (testEntity.getNecessaryCourse().getStatus() == 3 || testEntity.getCertificationTest().getTestStatus() == 3) {
                    setDetailVisibility(holder, ValueUtil.getString(2131821675), View.VISIBLE);
                    holder.status.setOnClickListener(o -> onCertificationExamClick(o));
                    // Status 2 and 3 both show the time view and a green end line toward row 3;
                    // they differ only in texts.
                    switch (testEntity.getCertificationTest().getTestStatus()){
                        case 2:
                            holder.time.setVisibility(View.VISIBLE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, ContextCompat.getDrawable(context, R.color.green2));
                            bindActionButton(holder, 2131821448, 2131821614, 2131232646);
                            break;
                        case 3:
                            holder.time.setVisibility(View.VISIBLE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, ContextCompat.getDrawable(context, R.color.green2));
                            bindActionButton(holder, 2131821436, 2131821514, 2131232646);
                            break;
                        default:
                            holder.time.setVisibility(View.GONE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, ContextCompat.getDrawable(context, R.color.cl_gray_line));
                            bindActionButton(holder, 2131821436, 2131821609, 2131232644);
                            break;
                    }
                } else {
                    // Locked: with course status 2 the incoming line stays green while the marker
                    // and end line turn gray; otherwise everything is gray.
                    if(testEntity.getNecessaryCourse().getStatus()==2){
                        holder.time.setVisibility(View.GONE);
                        setDetailVisibility(holder, "", View.INVISIBLE);
                        setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.cl_gray_line,
                                ContextCompat.getDrawable(context, R.color.cl_gray_line));
                    }else{
                        holder.time.setVisibility(View.GONE);
                        setDetailVisibility(holder, "", View.INVISIBLE);
                        setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.cl_gray_line), R.color.cl_gray_line,
                                ContextCompat.getDrawable(context, R.color.cl_gray_line));
                    }

                }
                break;
            case 1://必考课程
                bindTitleAndMessage(holder, 2131821588, testEntity.getNecessaryCourse().getStatusMessage(), View.INVISIBLE);
                // Unlocked when the placement exam or this course has status 3.
                if (testEntity.getBaseTest().getStatus() == 3 || testEntity.getNecessaryCourse().getStatus() == 3) {
                    setDetailVisibility(holder, ValueUtil.getString(2131821762), View.VISIBLE);
                    holder.status.setOnClickListener(o -> onGaoxueyaCourseClick(o));
                    switch (testEntity.getNecessaryCourse().getStatus()){
                        case 2:
                            holder.time.setVisibility(View.VISIBLE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, ContextCompat.getDrawable(context, R.color.green2));
                            bindActionButton(holder, 2131821449, 2131821551, 2131232646);
                            break;
                        case 3:
                            holder.time.setVisibility(View.VISIBLE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, ContextCompat.getDrawable(context, R.color.green2));
                            bindActionButton(holder, 2131821436, 2131821513, 2131232646);
                            break;
                        default:
                            holder.time.setVisibility(View.GONE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, ContextCompat.getDrawable(context, R.color.cl_gray_line));
                            bindActionButton(holder, 2131821436, 2131821609, 2131232644);
                            break;
                    }
                } else {
                    // Unlike rows 2 and 3, the locked course row has no status-2 variant; it is
                    // always fully gray.
                    holder.time.setVisibility(View.GONE);
                    setDetailVisibility(holder, "", View.INVISIBLE);
                    setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.cl_gray_line), R.color.cl_gray_line,
                            ContextCompat.getDrawable(context, R.color.cl_gray_line));
                }
                break;
            case 0://摸底考试
                // Row 0 is always unlocked. Both this call and bindTitleAndMessage set the status
                // view VISIBLE, and the listener is attached whatever the statuses are.
                setDetailVisibility(holder, ValueUtil.getString(2131821560), View.VISIBLE);

                bindTitleAndMessage(holder, 2131821387, testEntity.getBaseTest().getStatusMessage(), View.VISIBLE);
                holder.status.setOnClickListener(o -> onPlacementExamClick(o));
                // Placement status 1 hides the time view, still setting its text and background,
                // and draws a gray end line. Any other status shows the time view and draws a
                // green end line.
                if (testEntity.getBaseTest().getStatus() == 1) {
                    holder.time.setVisibility(View.GONE);
                    holder.time.setBackground(ContextCompat.getDrawable(context, 2131232644));
                    holder.time.setText(2131821609);
                    setTimelineLines(holder, null, R.color.green2, ContextCompat.getDrawable(context, R.color.cl_gray_line));
                } else {
                    holder.time.setVisibility(View.VISIBLE);
                    holder.time.setText(2131821513);
                    holder.time.setBackground(ContextCompat.getDrawable(context, 2131232646));
                    setTimelineLines(holder, null, R.color.green2, ContextCompat.getDrawable(context, R.color.green2));
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null entity yields zero rows, so onBindViewHolder never reads it; otherwise all four
        // steps are always shown.
        return testEntity != null ? 4 : 0;
    }

    /**
     * Same rethrow helper that each click handler uses. T is inferred as RuntimeException, so
     * checked Throwables pass through undeclared, and the call never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
