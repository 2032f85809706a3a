/*
 * Renders four fixed certification stages as timeline rows from one entity: placement test,
 * necessary course, certification test and certificate application. Row 0 is always clickable.
 * Each later row unlocks when the stage before it or its own stage reports status 3, and the
 * stage's status picks the tag text, tag background and line colours. A click builds an AspectJ
 * join point and closure for BuriedAspect.clickAfter. The closure's run calls a static open method
 * that logs the click and starts a detail activity, behind an auth check for the placement and
 * certification stages. The context captured at view creation serves both binding and those open
 * methods.
 */
package com.solsalor.yunque.activitys.certificationexam.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.yunque.R;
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

public  class DoctorCertificationTestAdapter extends RecyclerView.Adapter{


    /**
     * Captured from the parent in createItemView. Binding and the static open methods read it, so
     * it must be set before any row binds; RecyclerView ensures this by creating a view before
     * binding it.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Source of every row's data. When it is null the list has zero rows, so bindStatusItem and
     * the open methods are never reached with a null entity.
     */
    private InPacketDoctorCertificationTestEntity entity;


    /**
     * A null entity is allowed and yields an empty list. The field is private and assigned only
     * here, so the row data stays tied to this instance.
     */
    public DoctorCertificationTestAdapter(InPacketDoctorCertificationTestEntity entity){
        this.entity = entity;
    }



    /**
     * Inflates the item layout with attachToRoot false, since RecyclerView attaches item views
     * itself. Hands the view type to the holder so it can set up its timeline lines once.
     */
    public ItemViewHolder createItemView(ViewGroup parent, int viewType){
        // Overwritten on every view creation; the open methods later use whichever context was
        // stored last.
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.item_doctor_certification_test, parent, false);
        return new ItemViewHolder(root, viewType);
    }


    /**
     * Chooses the stage by position. Every stage branch sets the entry visibility, the status tag
     * visibility and all three timeline parts, so these never carry over from the row a recycled
     * holder showed before.
     */
    public void bindStatusItem(ItemViewHolder holder, int position){
        holder.dottedLineText.setVisibility(View.VISIBLE);
        holder.timelineView.setTextSize(DpAndPxUtils.dp2px(context, 14.0f));
        // Positions run from 0 to 3 because getItemCount returns at most 4, so the default branch
        // never changes a view.
        switch (position){
            case 0:
                /*摸底考试*/
                setClickEntryVisibility(holder, ValueUtil.getString(R.string.string_low), View.VISIBLE);
                bindTitleDescribe(holder, R.string.string_baseline_test, entity.getBaseTest().getStatusMessage(), View.VISIBLE);
                holder.clickEntryText.setOnClickListener((View v) -> onPlacementTestClick(v));

                //摸底考试
                if(entity.getBaseTest().getStatus()==1){
                    holder.statusText.setVisibility(View.GONE);
                    holder.statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.status_background_gray));
                    holder.statusText.setText(R.string.string_not_open);
                    setTimelineLines(holder, null, R.color.green2, ContextCompat.getDrawable(context, R.color.cl_gray_line));
                }else{
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(R.string.string_has_been_completed);
                    holder.statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.status_background_yellow));
                    setTimelineLines(holder, null, R.color.green2, ContextCompat.getDrawable(context, R.color.green2));
                }
                break;
            case 1:
                /*必考课程*/
                bindTitleDescribe(holder, R.string.string_necessary_course, entity.getNecessaryCourse().getStatusMessage(), View.INVISIBLE);
                // Unlocked when the placement status or this course's status is 3. Example:
                // placement 3 and course 1 give a clickable entry and, from the default branch, a
                // hidden tag, a green start line and a gray end line.
                if(entity.getBaseTest().getStatus()==3||entity.getNecessaryCourse().getStatus()==3){
                    setClickEntryVisibility(holder, ValueUtil.getString(R.string.string_will), View.VISIBLE);
                    holder.clickEntryText.setOnClickListener((View v) -> onNecessaryCourseClick(v));

                    //必考课程
                    switch (entity.getNecessaryCourse().getStatus()){
                        case 2:
                            holder.statusText.setVisibility(View.VISIBLE);
                            setTimelineLines(holder,
                                    ContextCompat.getDrawable(context, R.color.green2),
                                    R.color.green2,
                                    ContextCompat.getDrawable(context, R.color.green2));
                            setStatusWithBackground(holder,
                                    R.string.string_continue_learn,
                                    R.string.string_learning,
                                    R.drawable.status_background_yellow);
                            break;
                        case 3:
                            holder.statusText.setVisibility(View.VISIBLE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2),
                                    R.color.green2,
                                    ContextCompat.getDrawable(context, R.color.green2));
                            setStatusWithBackground(holder,
                                    R.string.string_click_to_enter,
                                    R.string.string_has_been_completed,
                                    R.drawable.status_background_yellow);
                            break;
                        default:
                            holder.statusText.setVisibility(View.GONE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2),
                                    R.color.green2,
                                    ContextCompat.getDrawable(context, R.color.cl_gray_line));
                            setStatusWithBackground(holder,
                                    R.string.string_click_to_enter,
                                    R.string.string_not_open,
                                    R.drawable.status_background_gray);
                            break;
                    }
                }else{
                    // Locked: the entry and tag are hidden, and the start line, marker and end
                    // line are all gray.
                    holder.statusText.setVisibility(View.GONE);
                    setClickEntryVisibility(holder, "", View.INVISIBLE);
                   setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.cl_gray_line),
                            R.color.cl_gray_line,
                            ContextCompat.getDrawable(context, R.color.cl_gray_line));
                }
                break;
            case 2:
                /*认证考试*/
                bindTitleDescribe(holder, R.string.string_certification_test, entity.getCertificationTest().getMessage(), View.INVISIBLE);
                // Unlocked when the necessary course status or this test's status is 3; the test's
                // own status is read through getTestStatus.
                if(entity.getNecessaryCourse().getStatus()==3||entity.getCertificationTest().getTestStatus()==3){
                    setClickEntryVisibility(holder, ValueUtil.getString(R.string.string_recognize), View.VISIBLE);
                    holder.clickEntryText.setOnClickListener((View v) -> onCertificationTestClick(v));

                    //认证考试
                    switch (entity.getCertificationTest().getTestStatus()){
                        case 2:
                            holder.statusText.setVisibility(View.VISIBLE);
                            setTimelineLines(holder,
                                    ContextCompat.getDrawable(context, R.color.green2),
                                    R.color.green2,
                                    ContextCompat.getDrawable(context, R.color.green2));
                            setStatusWithBackground(holder,
                                    R.string.string_continuation_test,
                                    R.string.string_on_the_test,
                                    R.drawable.status_background_yellow);
                            break;
                        case 3:
                            holder.statusText.setVisibility(View.VISIBLE);
                            setTimelineLines(holder,
                                    ContextCompat.getDrawable(context, R.color.green2),
                                    R.color.green2,
                                    ContextCompat.getDrawable(context, R.color.green2));
                            setStatusWithBackground(holder,
                                    R.string.string_click_to_enter,
                                    R.string.string_have_been_through,
                                    R.drawable.status_background_yellow);
                            break;
                        default:
                            holder.statusText.setVisibility(View.GONE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2),
                                    R.color.green2,
                                    ContextCompat.getDrawable(context, R.color.cl_gray_line));
                            setStatusWithBackground(holder, R.string.string_click_to_enter,
                                    R.string.string_not_open,
                                    R.drawable.status_background_gray);
                    }
                }else{
                    // Locked with the course at status 2: the start line stays green, matching the
                    // green end line the course row draws when it is unlocked at status 2, while
                    // the marker and end line are gray.
                    if (entity.getNecessaryCourse().getStatus() == 2) {
                        setClickEntryVisibility(holder, "", View.INVISIBLE);
                        holder.statusText.setVisibility(View.GONE);
                        setTimelineLines(holder,
                                ContextCompat.getDrawable(context, R.color.green2),
                                R.color.cl_gray_line,
                                ContextCompat.getDrawable(context, R.color.cl_gray_line));
                    } else {
                        // Any other course status leaves the whole timeline of this locked row
                        // gray.
                        setClickEntryVisibility(holder, "", View.INVISIBLE);
                        holder.statusText.setVisibility(View.GONE);
                        setTimelineLines(holder,
                                ContextCompat.getDrawable(context, R.color.cl_gray_line),
                                R.color.cl_gray_line,
                                ContextCompat.getDrawable(context, R.color.cl_gray_line));
                    }
                }
                break;
            case 3:
                /*证书申请*/
                bindTitleDescribe(holder, R.string.string_certificate, entity.getCertificate().getStatusMessage(), View.INVISIBLE);
                // Unlocked when the certification test status or the certificate status is 3. The
                // end line is null in every branch because this is the last row.
                if(entity.getCertificationTest().getTestStatus()==3||entity.getCertificate().getStatus()==3){
                    setClickEntryVisibility(holder, ValueUtil.getString(R.string.string_book), View.VISIBLE);
                    holder.clickEntryText.setOnClickListener((View v) -> onApplyCertificateClick(v));

                    //证书申请
                    switch (entity.getCertificate().getStatus()){
                        case 2:
                            holder.statusText.setVisibility(View.GONE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, null);
                            setStatusWithBackground(holder,
                                    R.string.string_click_on_the_get,
                                    R.string.string_not_open,
                                    R.drawable.status_background_yellow);
                            break;
                        case 3:
                            holder.statusText.setVisibility(View.VISIBLE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, null);
                            setStatusWithBackground(holder,
                                    R.string.string_click_to_enter,
                                    R.string.string_gain,
                                    R.drawable.status_background_yellow);
                            break;
                        default:
                            holder.statusText.setVisibility(View.GONE);
                            setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.green2, null);
                            setStatusWithBackground(holder,
                                    R.string.string_click_on_the_get,
                                    R.string.string_not_open,
                                    R.drawable.status_background_gray);
                    }
                }else{
                    // Locked with certificate status 2, the row gets a green start line; otherwise
                    // the start line and marker are gray.
                    if(entity.getCertificate().getStatus() == 2){
                        setClickEntryVisibility(holder, "", View.INVISIBLE);
                        holder.statusText.setVisibility(View.GONE);
                        setTimelineLines(holder, ContextCompat.getDrawable(context, R.color.green2), R.color.cl_gray_line, null);
                    }else{
                        setClickEntryVisibility(holder, "", View.INVISIBLE);
                        holder.statusText.setVisibility(View.GONE);
                        setTimelineLines(holder,
                                ContextCompat.getDrawable(context, R.color.cl_gray_line),
                                R.color.cl_gray_line,
                                null);
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Sets only the entry's visibility; the entry text is written by setStatusWithBackground.
     */
    private void setClickEntryVisibility(ItemViewHolder holder, String string, int visibility){
        holder.clickEntryText.setVisibility(visibility);
    }


    /**
     * Also sets the entry's visibility, so a later setClickEntryVisibility call in the same branch
     * decides the final state.
     */
    private void bindTitleDescribe(ItemViewHolder holder, int titleRes, String describe, int visibility){
        holder.titleText.setText(titleRes);
        holder.describeText.setText(describe);
        holder.clickEntryText.setVisibility(visibility);

    }

    /**
     * Writes the entry text, tag text and tag background but leaves tag visibility to the caller,
     * which is why each branch sets the statusText visibility itself.
     */
    private void setStatusWithBackground(ItemViewHolder holder, int clickEntryRes, int statusRes, int statusBgRes){
        holder.clickEntryText.setText(clickEntryRes);
        holder.statusText.setText(statusRes);
        holder.statusText.setBackground(ContextCompat.getDrawable(context, statusBgRes));
    }

    /**
     * markerColorRes is a color resource id, resolved with ContextCompat.getColor and applied with
     * the ic_marker drawable. The first row passes null for start and the last row passes null for
     * end.
     */
    private void setTimelineLines(ItemViewHolder holder, Drawable start, int markerColorRes, Drawable end){
        holder.timelineView.setStartLine(start);
        holder.timelineView.setMarker(ContextCompat.getDrawable(context, R.drawable.ic_marker), ContextCompat.getColor(context, markerColorRes));
        holder.timelineView.setEndLine(end);
    }


    @Override
    public int getItemCount() {
        // Four rows whenever an entity exists, regardless of its stage data; a null entity gives
        // none.
        if(entity!=null){
            return 4;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from position and row count. It reaches onCreateViewHolder and then
        // ItemViewHolder, where it configures the timeline lines.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder instances.
        bindStatusItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    //摸底考试
    private void onPlacementTestClick(View view){
        try {
            // Builds the runtime join point from the placement static part, with this adapter as
            // both this and target and the clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(placementClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Order matters: PlacementTestClick.run reads the adapter, view and join point from
            // slots 0, 1 and 2.
            Object[] state = {this, view, joinPoint};
            // The navigation sits in the closure's run, so openPlacementTest executes only if
            // clickAfter runs the closure.
            aspect.clickAfter(new PlacementTestClick(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the join point setup or the advice throws, unchanged and without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    //必考课程
    private void onNecessaryCourseClick(View view){
        try {
            // Same flow as the placement click, with the course static part and a
            // NecessaryCourseClick closure that calls openNecessaryCourse.
            JoinPoint joinPoint = Factory.makeJP(necessaryCourseJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new NecessaryCourseClick(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //认证考试
    private void onCertificationTestClick(View view ){
        try {
            // Same flow as the placement click, with the certification static part and a
            // CertificationTestClick closure that calls openCertificationExam.
            JoinPoint joinPoint = Factory.makeJP(certificationClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new CertificationTestClick(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //证书申请
    private void onApplyCertificateClick(View view){
        try {
            // Same flow as the placement click, with the apply static part and an
            // ApplyCertificateClick closure that calls openCertificateApply.
            JoinPoint joinPoint = Factory.makeJP(applyClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ApplyCertificateClick(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so the click handlers need no throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

  /**
   * Assigned once in the static block below and shared by all adapter instances. Each identifies
   * the lambda whose click it describes.
   */
  private static final JoinPoint.StaticPart placementClickJoinPoint;
    private static final JoinPoint.StaticPart necessaryCourseJoinPoint;
    private static final JoinPoint.StaticPart certificationClickJoinPoint;
    private static final JoinPoint.StaticPart applyClickJoinPoint;
    /**
     * Logs the click, then opens the placement detail screen only if the auth check for code
     * 005002 passes, putting the base test object under placement_info.
     */
    static final void openPlacementTest(DoctorCertificationTestAdapter doctorCertificationTestAdapter, View view, JoinPoint joinPoint) {
        SaveLogUtil.addLog(doctorCertificationTestAdapter.context, "094001", 0, "摸底考试");
        if (CheckAuthManager.getInstance().checkAuth(doctorCertificationTestAdapter.context, AuthCode.AuthCode005002.getCode())) {
            doctorCertificationTestAdapter.context.startActivity(new Intent(doctorCertificationTestAdapter.context, PlacementExamDetailActivity.class).putExtra("placement_info", doctorCertificationTestAdapter.entity.getBaseTest()));
        }
    }
    /**
     * Logs the click and opens the course screen with no auth check, passing the int 4 under
     * gaoxueya_show_type.
     */
    static final void openNecessaryCourse(DoctorCertificationTestAdapter doctorCertificationTestAdapter, View view, JoinPoint joinPoint) {
        SaveLogUtil.addLog(doctorCertificationTestAdapter.context, "094002", 0, "必考课程");
        doctorCertificationTestAdapter.context.startActivity(new Intent(doctorCertificationTestAdapter.context, gaoxueyakechengActivity.class).putExtra("gaoxueya_show_type", 4));
    }
    /**
     * Like openPlacementTest, but gated by auth code 005003 and putting the certification test
     * object under certification_info.
     */
    static final void openCertificationExam(DoctorCertificationTestAdapter doctorCertificationTestAdapter, View view, JoinPoint joinPoint) {
        SaveLogUtil.addLog(doctorCertificationTestAdapter.context, "094003", 0, "认证考试");
        if (CheckAuthManager.getInstance().checkAuth(doctorCertificationTestAdapter.context, AuthCode.AuthCode005003.getCode())) {
            doctorCertificationTestAdapter.context.startActivity(new Intent(doctorCertificationTestAdapter.context, CertificationExamDetailActivity.class).putExtra("certification_info", doctorCertificationTestAdapter.entity.getCertificationTest()));
        }
    }
    /**
     * Logs the click and opens the certificate application screen with no auth check, putting the
     * certificate object under apply_certification_info.
     */
    static final void openCertificateApply(DoctorCertificationTestAdapter doctorCertificationTestAdapter, View view, JoinPoint joinPoint) {
        SaveLogUtil.addLog(doctorCertificationTestAdapter.context, "094004", 0, "申请证书");
        doctorCertificationTestAdapter.context.startActivity(new Intent(doctorCertificationTestAdapter.context, ApplyCertificateDetailActivity1.class).putExtra("apply_certification_info", doctorCertificationTestAdapter.entity.getCertificate()));
    }
    // Join point metadata for the woven click handlers
    static {
        // The Factory is keyed to this class. Each makeSJP call builds a method-execution static
        // part whose signature names one onBindViewHolder lambda taking a View v and returning
        // void.
        Factory factory = new Factory("DoctorCertificationTestAdapter.java", DoctorCertificationTestAdapter.class);
        applyClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onBindViewHolder$3", "com.solsalor.yunque.activitys.certificationexam.adaper.DoctorCertificationTestAdapter", "android.view.View", "v", "", "void"), 151);
        certificationClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onBindViewHolder$2", "com.solsalor.yunque.activitys.certificationexam.adaper.DoctorCertificationTestAdapter", "android.view.View", "v", "", "void"), 113);
        necessaryCourseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onBindViewHolder$1", "com.solsalor.yunque.activitys.certificationexam.adaper.DoctorCertificationTestAdapter", "android.view.View", "v", "", "void"), 82);
        placementClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onBindViewHolder$0", "com.solsalor.yunque.activitys.certificationexam.adaper.DoctorCertificationTestAdapter", "android.view.View", "v", "", "void"), 59);
    }



}
