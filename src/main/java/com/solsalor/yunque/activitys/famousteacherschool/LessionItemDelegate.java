/*
 * Binds one course into a list row and handles taps on it. convert fills the row's label,
 * progress, teacher, length and price views from the course and routes the row click to
 * onItemClick. onItemClick wraps the tap in an AspectJ join point and closure and hands it to
 * BuriedAspect.clickAfter. handleClick then notifies the optional listener and either opens the
 * course player after an auth check or, for courses flagged for a qualification test, first asks
 * the server for the test status. The context is shared by every step for colors, resources,
 * dialogs and starting activities.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.request.RequestHelper;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.activitys.certificationexam.DoctorCertificationTestActivity;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.lessionBody;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.InPacketgetBaseTestEntity;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.OutPacketgetBaseTestEntity;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.getBaseTestContant;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.weex.CircleImageN;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 课程列表项目
 *
 */
public class LessionItemDelegate implements ItemEntity {

    // Static join point of the item click, handed to BuriedAspect
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        // Runs once when the class loads, so clickJoinPoint is set before any row can be clicked.
        initJoinPoints();
    }

    /**
     * Shared by every step for colors, resources, the dialog and starting activities.
     */
    private Context context;
    private lessionBody lession;
    /**
     * Optional; when null, a tap skips the notification and goes straight to the test or player
     * check.
     */
    private LessionSelectListener listener;
    /**
     * Selects how convert treats the ll_complete area.
     */
    private int mode;
    /**
     * Kept so a new test prompt can dismiss one that is still showing.
     */
    private ConfirmDialog dialog;

    public LessionItemDelegate(Context context, lessionBody lession, int mode) {
        this.context = context;
        this.lession = lession;
        this.mode = mode;
    }

    public interface LessionSelectListener {
        void onLessionSelected(lessionBody lession);
    }

    /**
     * Builds the static part of the click join point: a method-execution kind whose signature
     * takes one View named v and returns void; BuriedAspect receives it inside each JoinPoint made
     * in onItemClick.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LessionItem2.java", LessionItemDelegate.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.famousteacherschool.LessionItem2",
                        "android.view.View", "v", "", "void"), 154);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_lession;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {

        // Mode 1 hides ll_complete and mode 2 shows it; since holder views are reused, any other
        // mode keeps whatever visibility an earlier binding set.
        if (mode == 1) {
            holder.setVisibility(R.id.ll_complete, View.GONE);
        } else if (mode == 2) {
            holder.setVisibility(R.id.ll_complete, View.VISIBLE);
        }

        CircleImageN imgCourse = (CircleImageN) holder.getImageView(R.id.iv_course_avatar);
        imgCourse.setRadius(10);
        imgCourse.setUrl(lession.getCourseImageUrl());
        TextView tvLable = (TextView) holder.findView(R.id.item_title);
        // Type 1 gives 入门, 2 gives 中级, and every other value, including 0 or negatives, gives 高级;
        // colorForType uses the same three cases, so label text and color stay paired.
        switch (lession.getType()){
            case 1:
                tvLable.setText("入门");
                break;
            case 2:
                tvLable.setText("中级");
                break;

            default:
                tvLable.setText("高级");
                break;

        }
        tvLable.setBackgroundColor(ContextCompat.getColor(context,colorForType(lession.getType())));
        holder.setText(R.id.tv_course_title, lession.getCourseName());
        holder.setText(R.id.tv_course_desc, lession.getShortcut());

        TextView tvLatestInfo = (TextView) holder.findView(R.id.tv_latest_chapter_info);
        ImageView complete = holder.getImageView(R.id.iv_complete);

        // Both in-progress statuses and 已获证 show the truncated percentage, e.g. progress 0.456
        // becomes 45.6 and casts to 45, giving 已学习45%; only 已获证 shows the badge, and any other
        // status, including null, shows 未学习.
        if ("学习中".equals(lession.getStatusStr()) || "已学习".equals(lession.getStatusStr())) {
            tvLatestInfo.setText("已学习"+(int)(lession.getCourseProgress()*100.0)+"%");
            complete.setVisibility(View.GONE);
        }else if("已获证".equals(lession.getStatusStr())){
            tvLatestInfo.setText("已学习"+(int)(lession.getCourseProgress()*100.0)+"%");
            complete.setVisibility(View.VISIBLE);
        }else {
            tvLatestInfo.setText("未学习");
            complete.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_teacher_name, lession.getDocName());
        // Joins the chapter and lecture counts with 章 and 节, e.g. 5 and 12 give 5章12节.
        holder.setText(R.id.tv_course_info, lession.getChapterSum() + "章" + lession.getLectureNum() + "节");
        holder.setText(R.id.tv_time, StringUtil.secToMin(lession.getTotalTime()));

        // Without a grade model the price views keep their previous content.
        if (lession.getPersonGradeModel() != null){
            // A zero cost or a purchased value of 0 is checked first, so a zero cost shows 免费 even
            // when purchased is 1 or 2; the coin and original price are hidden.
            if(lession.getPersonGradeModel().getCostValue() == 0||lession.getPersonGradeModel().getPurchased() == 0){
                holder.getTextView(R.id.tv_course_value).setText("免费");
                holder.getTextView(R.id.tv_course_value).setTextColor(context.getResources().getColor(R.color.cl_gray_999999));

                holder.getImageView(R.id.iv_coin).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_course_original_value).setVisibility(View.GONE);

            }else if(lession.getPersonGradeModel().getPurchased()==1){
                holder.getTextView(R.id.tv_course_value).setText("已兑换");
                holder.getTextView(R.id.tv_course_value).setTextColor(context.getResources().getColor(R.color.cl_FF8230));

                holder.getImageView(R.id.iv_coin).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_course_original_value).setVisibility(View.GONE);



            }else if(lession.getPersonGradeModel().getPurchased()==2){

                // A negative sale price shows the full cost as the price and hides the struck
                // original, e.g. cost 100.0 and sale -1 give 100 with no original shown.
                if (lession.getPersonGradeModel().getCostValueOnSale()<0){
                    holder.getTextView(R.id.tv_course_value).setText((int) lession
                            .getPersonGradeModel().getCostValue() + "");
                    holder.getTextView(R.id.tv_course_value)
                            .setTextColor(context.getResources().getColor(R.color.cl_FF8230));

                    holder.getTextView(R.id.tv_course_original_value)
                            .setText((int) lession.getPersonGradeModel().getCostValue() + "");
                    holder.getTextView(R.id.tv_course_original_value).getPaint()
                            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getImageView(R.id.iv_coin).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tv_course_original_value).setVisibility(View.GONE);
                }else{

                    // A sale price of zero or more becomes the price, with the full cost struck
                    // through beside it, e.g. cost 100.0 and sale 80.0 give 80 and a struck 100;
                    // the int cast truncates both, so 99.9 shows as 99.
                    holder.getTextView(R.id.tv_course_value).setText((int) lession
                            .getPersonGradeModel().getCostValueOnSale() + "");
                    holder.getTextView(R.id.tv_course_value)
                            .setTextColor(context.getResources().getColor(R.color.cl_FF8230));

                    holder.getTextView(R.id.tv_course_original_value)
                            .setText((int) lession.getPersonGradeModel().getCostValue() + "");
                    holder.getTextView(R.id.tv_course_original_value).getPaint()
                            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getImageView(R.id.iv_coin).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tv_course_original_value).setVisibility(View.VISIBLE);
                }

            }

        }

        // The tap goes through onItemClick rather than straight to handleClick so that
        // BuriedAspect sees it.
        holder.findView(R.id.ll_ItemCLick).setOnClickListener(v -> onItemClick(v));
    }

    /**
     * Maps a course type to a color resource with the same cases as the label switch in convert.
     */
    private int colorForType(int type) {
        switch (type) {
            case 1:
                return R.color.cl_6A9FE9;
            case 2:
                return R.color.cl_449284;
            default:
                return R.color.cl_CAA861;
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    /**
     * Returns this so the listener can be set in the same expression as the constructor call.
     */
    public LessionItemDelegate setListener(LessionSelectListener listener) {
        this.listener = listener;
        return this;
    }

    // Routes the click through BuriedAspect, which runs handleClick via ItemClickClosure
    private void onItemClick(View v) {
        try {
            // Binds the static part to this item as both this and target, with the clicked view as
            // the only argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Order matters: ItemClickClosure.run reads index 0 as the item, 1 as the view and 2
            // as the join point.
            Object[] state = {this, v, joinPoint};
            // handleClick runs only when the aspect invokes the closure's run.
            aspect.clickAfter(new ItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked ones included, leaves this method unchanged
            // without being declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static and package-visible so ItemClickClosure can call it with the item passed in
     * explicitly; the listener is told first, whatever happens next.
     */
    static final void handleClick(LessionItemDelegate item, View v, JoinPoint joinPoint) {


        if (item.listener != null) {
            item.listener.onLessionSelected(item.lession);
        }

        // A flag of 1 defers the decision to the network check; any other flag opens the player
        // only when the auth check for AuthCode015001 passes.
        if (item.lession.getCertificateTestFlag() == 1){
                item.requestBaseTest();
            }else {
                if (CheckAuthManager.getInstance().checkAuth(item.context, AuthCode.AuthCode015001.getCode())) {
                    // The course id travels under the key course_id, the same key
                    // onBaseTestResponse uses.
                    item.context.startActivity(new Intent(item.context, MyTcPlayVideoActivity.class)
                            .putExtra("course_id", item.lession.getCourseId()));
                }
            }

    }

    /**
     * 资质考试开启状态查询
     */
    private void requestBaseTest() {
        // Sends the signed-in user's token to ask for the base test status; the reply is handled
        // later on the callback, so handleClick returns before any screen opens.
        OutPacketgetBaseTestEntity entity = new OutPacketgetBaseTestEntity();
        getBaseTestContant contant = new getBaseTestContant();
        entity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String param = PostRequest.getPostString(entity);
        // The same contant object goes to the callback so the response is parsed under the
        // function name that matches the URL it was sent to.
        RequestHelper.getInstance().sendRequestSilently(1, Contant.BASE_URL + contant.getFunctionUrl(), param,
                response -> onBaseTestResponse(contant, response));
    }

    private void onBaseTestResponse(getBaseTestContant transcode, String response) {
        InPacketgetBaseTestEntity resContent = (InPacketgetBaseTestEntity) RequestHelper.getInstance()
                .parsePacketByType(transcode.getFunctionName(), response.toString());
        // A null parse or any code other than 200 ends here with nothing shown to the user.
        if (resContent != null && resContent.getRespCode() == 200) {
            //考试通过后不需要再考试
            if (resContent.getBaseTestStatus() == 1){
                context.startActivity(new Intent(context, MyTcPlayVideoActivity.class)
                        .putExtra("course_id", lession.getCourseId()));
            }else {
                // Dismissing a prompt still showing keeps repeated taps from stacking dialogs,
                // since the field then points to the new one.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                //    参加摸底考试后才能开始该课程学习，请先参加摸底考试！
                dialog = new ConfirmDialog(context, "提示", "参加摸底考试后才能开始该课程学习，请先参加摸底考试！",
                        "取消", "确定") {
                    @Override
                    public void rightBtDo() {
                        // 确定 opens the qualification test screen; leftBtDo runs nothing for 取消.
                        context.startActivity(new Intent(context, DoctorCertificationTestActivity.class));
                    }

                    @Override
                    public void leftBtDo() {
                    }
                };
                // Neither back nor an outside touch closes the prompt, so the user has to pick one
                // of the two buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    /**
     * Rethrows any Throwable unchecked: T is inferred as RuntimeException at the call site and the
     * cast is erased, so the original throwable propagates; the return type only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
