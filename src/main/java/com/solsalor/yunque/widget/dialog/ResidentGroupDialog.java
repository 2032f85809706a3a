/*
 * Shows a confirmation dialog for a batch action on selected residents: transfer to other groups
 * (type 2), removal from the current group (type 3) or deletion (type 6). onCreate fills the
 * labels for the type and wires the OK button to one click method. That method wraps the dialog,
 * view and join point in a closure and hands it to BuriedAspect.clickAfter. The closure's run
 * calls a static body method, which starts moveResidents, removeResidents or deleteResidents. Each
 * request's success handler sets RESULT_OK on the host Activity, finishes it, posts an EventBus
 * event and dismisses the dialog. A static helper also builds resident-selection URLs.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.GroupBean;
import com.torvoza.resident.ResidentBean;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.http.BusinessCallBack;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.eventbus.UpdateGroupEvent;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.utils.RxUtils;
import com.renladex.SimpleObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ResidentGroupDialog extends AlertDialog {

    //type : 2 转移成员 3 移出成员 6 删除成员
    private int mType;
    /**
     * The success handlers cast this to Activity, so the dialog must be created with an Activity
     * context.
     */
    private Context mContext;
    /**
     * Ids of the selected residents. The count appears in the "等N人" suffix, and every request
     * sends these ids. removeResidents iterates the list, so it must not be null for type 3.
     */
    private List<Long> mResidents;
    /**
     * Filled by unboxing the Long constructor argument, so a null groupId throws at construction.
     * Sent as labelId on removal and as the only old label on transfer.
     */
    private long mGroupId;
    /**
     * Only its size is used, for the "等N个分组" suffix. The transfer request sends mResultGroups
     * instead.
     */
    private List<Long> mResultGroupIds;
    /**
     * Comma-separated resident names. showComplete splits this text on commas to decide how much
     * of it fits.
     */
    private String mNames;
    private String mGroupNames;
    /**
     * Handed to every request's SimpleObserver, which receives the outcomes this class does not
     * override.
     */
    private BusinessCallBack businessCallBack;

    public ResidentGroupDialog(Context context, int type, List<Long> residents, String names, Long groupId, List<Long> resultGroups, String groupNames, BusinessCallBack businessCallBack) {
        super(context, R.style.dialog);
        mContext = context;
        mType = type;
        mResidents = residents;
        mNames = names;
        mGroupId = groupId;
        mResultGroupIds = resultGroups;
        mGroupNames = groupNames;
        this.businessCallBack = businessCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());
        // Touching outside or pressing back does not close the dialog. Only the cancel button and
        // a successful request dismiss it.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setContentView(2131493223);
        TextView title = findViewById(butterknife.R.id.title);
        TextView residentsTitle = findViewById(R.id.text_residents_title);
        TextView residents = findViewById(R.id.text_residents);
        TextView residentsDesc = findViewById(R.id.text_residents_desc);
        TextView groupTitle = findViewById(R.id.text_group_title);
        TextView group = findViewById(R.id.text_group);
        TextView groupDesc = findViewById(R.id.text_group_desc);
        TextView text = findViewById(R.id.text);
        TextView cancel = findViewById(R.id.cancel);
        TextView ok = findViewById(R.id.ok);
        cancel.setOnClickListener(v -> onCancelClick(v));
        residents.setText(mNames);
        // The suffix is set only for a non-empty list. Otherwise the layout's own text stays.
        if(!CommonUtils.isEmpty(mResidents)){
            residentsDesc.setText("等"+mResidents.size()+"人");
        }
        // Posted so that it runs after layout, when getWidth is the real width. At width 0 every
        // measured prefix would be too wide, and showComplete would blank the names.
        residentsDesc.post(new Runnable() {
            @Override
            public void run() {
                //描述
                residentsDesc.setVisibility(showComplete(residents)?View.GONE:View.VISIBLE);
                // Only the transfer type shows a group name that can overflow. The other types
                // hide the group suffix.
                if(mType == 2){
                    //分组
                    groupDesc.setVisibility(showComplete(group)?View.GONE:View.VISIBLE);
                }else{
                    groupDesc.setVisibility(View.GONE);
                }
            }
        });
        // Any type other than 2, 3 or 6 keeps the layout's default texts and leaves OK without a
        // click listener.
        switch (mType){
            case 2: { //转移成员
                title.setText("确定转移");
                ok.setText("确定转移");
                residentsTitle.setText("转移成员");
                groupTitle.setText("转移到分组");
                group.setText(mGroupNames);
                if(!CommonUtils.isEmpty(mResultGroupIds)){
                    groupDesc.setText("等"+mResultGroupIds.size()+"个分组");
                }
                text.setText(getContext().getString(2131821581));
                ok.setOnClickListener(v -> onTransferClick(v));
                break;
            }
            case 3: { //移出成员
                title.setText("确定移出");
                ok.setText("确定移出");
                residentsTitle.setText("移出居民");
                groupTitle.setVisibility(View.GONE);
                group.setVisibility(View.GONE);
                groupDesc.setVisibility(View.GONE);
                String mRemoveGroupNotice = mContext.getString(2131821686);
                SpannableString spannable = new SpannableString(mRemoveGroupNotice);
                // Colours the last five characters of the notice, so the string must have at least
                // five characters or setSpan gets a negative start.
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cl_text_title_373839)), spannable.length() - 5, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setText(spannable);
                ok.setOnClickListener(v -> onRemoveClick(v));
                break;
            }
            case 6: { //删除成员
                title.setText("确定删除");
                ok.setText("确定删除");

                residentsTitle.setText("删除成员");
                groupTitle.setVisibility(View.GONE);
                group.setVisibility(View.GONE);
                groupDesc.setVisibility(View.GONE);
                text.setText(getContext().getString(2131821465));
                ok.setOnClickListener(v -> onDeleteClick(v));
                break;
            }
        }

    }

    /**
     * Example: for "甲,乙,丙", the commas become "，" and the text splits into three items. The buffer
     * grows to "甲", then "甲，乙", then "甲，乙，丙". Each prefix that fits is kept in temp without a
     * trailing separator, and the loop stops at the first one that does not. If even the first
     * item is too wide, temp stays null and the view shows nothing. The method returns true only
     * when the whole normalized text is strictly narrower than the view. The caller hides the "等N"
     * suffix in that case.
     */
    private boolean showComplete(TextView view) {
        // Trims the text to the items that fit and reports whether the whole text fits
        boolean islong = false;
        TextPaint paint = view.getPaint();
        // ASCII commas become full-width commas, so names joined with either kind split the same
        // way.
        String text = view.getText().toString().trim().replaceAll(",", "，");;
        String[] split = text.split("，");
        String temp = null;
        StringBuilder buffer = new StringBuilder();
        if(split != null && split.length > 0){
            for(int i=0;i<split.length;i++){
                buffer.append(split[i]);
                // The prefix check uses >=, but the final check uses >. Text exactly as wide as
                // the view keeps every item and still returns false, which leaves the suffix
                // visible.
                if(view.getWidth()>=paint.measureText(buffer.toString())){
                    temp = buffer.toString();
                    buffer.append("，");
                }else{
                    break;
                }
            }
        }
        view.setText(temp);
        if(view.getWidth() > paint.measureText(text)){
            islong = true;
        }
        return islong;
    }

    /**
     * moveResidents sends this list as labelModelList, so it must be set before a transfer is
     * confirmed. If it is never set, the field is null when sent.
     */
    public void setResultGroups(List<GroupBean> mResultGroups) {
        this.mResultGroups = mResultGroups;
    }

    private List<GroupBean> mResultGroups;


    // Click handlers route through BuriedAspect for click tracking
    private void onDeleteClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The array order {dialog, view, join point} must match the indexes that
            // DeleteClosure.run casts.
            aspect.clickAfter(new ResidentGroupDialog$DeleteClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect call threw, checked or not, without wrapping it.
            throw rethrow(throwable);
        }
    }

    private void onRemoveClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new ResidentGroupDialog$RemoveClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void onTransferClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(transferJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new ResidentGroupDialog$TransferClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void onCancelClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new ResidentGroupDialog$CancelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends every selected id as patientIdList. This code dismisses the dialog and finishes the
     * Activity only in onSuccess. Failures go to the observer with businessCallBack, and the
     * dialog stays open.
     */
    private void deleteResidents() {
        //删除成员
        Map<String, Object> params = new HashMap<>();
        params.put("patientIdList", mResidents);
        HttpManagerUtils.getHealthsApiService().deletePatient(params).compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<Object>(this.businessCallBack) {
                    @Override
                    public void onSuccess(Object customerBean) {
                        ((Activity)ResidentGroupDialog.this.mContext).setResult(Activity.RESULT_OK);
                        ((Activity)ResidentGroupDialog.this.mContext).finish();
                        // UpdatePatientEvent is posted for deletion. The two group operations post
                        // UpdateGroupEvent(false) instead.
                        EventBus.getDefault().post(new UpdatePatientEvent());
                        ResidentGroupDialog.this.dismiss();
                    }
                });
    }

    private void removeResidents() {
        //移出本分组
        Map<String, Object> params = new HashMap<>();
        params.put("labelId",mGroupId);
        // Each id is wrapped in a ResidentBean with only its id set, because this request takes
        // patient objects rather than bare ids.
        List<ResidentBean> patients = new ArrayList<>();
        for(int i=0;i<mResidents.size();i++){
            ResidentBean bean = new ResidentBean();
            bean.setId(mResidents.get(i));
            patients.add(bean);
        }
        params.put("patientList",patients);
        HttpManagerUtils.getHealthsApiService().deletePatientGroup(params).compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<Object>(this.businessCallBack) {
                    @Override
                    public void onSuccess(Object customerBean) {
                        ((Activity)ResidentGroupDialog.this.mContext).setResult(Activity.RESULT_OK);
                        ((Activity)ResidentGroupDialog.this.mContext).finish();
                        EventBus.getDefault().post(new UpdateGroupEvent(false));
                        ResidentGroupDialog.this.dismiss();
                    }
                });
    }

    /**
     * Transfers the residents out of the single current group into the GroupBean list set through
     * setResultGroups. The old labels form a one-element list holding mGroupId.
     */
    private void moveResidents() {
        //移动居民
        Map<String, Object> jsonBody = new HashMap<>();
        List<Long> labelIdList = new ArrayList<>();
        labelIdList.add(mGroupId);
        jsonBody.put("patientIdList", mResidents);
        jsonBody.put("oldLabelIdList", labelIdList);
        jsonBody.put("labelModelList", mResultGroups);
        HttpManagerUtils.getHealthsApiService().modifyPatientGroup(jsonBody).compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<Object>(this.businessCallBack) {
                    @Override
                    public void onSuccess(Object customerBean) {
                        ((Activity)ResidentGroupDialog.this.mContext).setResult(Activity.RESULT_OK);
                        ((Activity)ResidentGroupDialog.this.mContext).finish();
                        EventBus.getDefault().post(new UpdateGroupEvent(false));
                        ResidentGroupDialog.this.dismiss();
                    }
                });
    }

    /**
     * Types 2, 3 and 4 start from patientsListUrl, and every other type starts from
     * choosePatientsUrl. Example: groupId 12, name "A B" and type 3 give patientsListUrl +
     * "?type=3&labelId=12&labelName=A+B". A negative groupId omits labelId, and a null name omits
     * labelName.
     */
    public static String getSelectResidentUrl(long groupId, String groupName,int type){
        StringBuilder sb;
        if(type == 2 || type == 3 || type == 4){
            sb = new StringBuilder(Contant.patientsListUrl);
        }else{
            sb = new StringBuilder(Contant.choosePatientsUrl);
        }
        sb.append("?type=");
        sb.append(type);
        if(groupId>=0){
            sb.append("&labelId=");
            sb.append(groupId);
        }
        if(groupName!=null){
            try {
                sb.append("&labelName=");
                sb.append(URLEncoder.encode(groupName,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static String getSelectResidentUrl(int type){

        // Passing -1 and null drops both optional parameters, leaving just "?type=N".
        return getSelectResidentUrl(-1,null, type);
    }

    /**
     * Join points for the tracked click handlers
     */
    private static final JoinPoint.StaticPart deleteJoinPoint;
    private static final JoinPoint.StaticPart removeJoinPoint;
    private static final JoinPoint.StaticPart transferJoinPoint;
    private static final JoinPoint.StaticPart cancelJoinPoint;

    static {
        // Built once when the class loads. Each StaticPart describes one onCreate click lambda,
        // and its matching onXClick method passes it to Factory.makeJP.
        Factory factory = new Factory("ResidentGroupDialog.java", ResidentGroupDialog.class);
        deleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$3", "com.solsalor.yunque.widget.dialog.ResidentGroupDialog", "android.view.View", "v", "",
                "void"), 171);
        removeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$2", "com.solsalor.yunque.widget.dialog.ResidentGroupDialog", "android.view.View", "v", "",
                "void"), 161);
        transferJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$1", "com.solsalor.yunque.widget.dialog.ResidentGroupDialog", "android.view.View", "v", "",
                "void"), 148);
        cancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.ResidentGroupDialog", "android.view.View", "v", "",
                "void"), 118);
    }

    /**
     * The four body methods are the code each closure runs. Cancel only dismisses, and the others
     * start their request. The view and join point arguments are not used here.
     */
    static final void onCancelClickBody(ResidentGroupDialog residentGroupDialog, View v, JoinPoint joinPoint) {
        residentGroupDialog.dismiss();
    }

    static final void onTransferClickBody(ResidentGroupDialog residentGroupDialog, View v, JoinPoint joinPoint) {
        residentGroupDialog.moveResidents();
    }

    static final void onRemoveClickBody(ResidentGroupDialog residentGroupDialog, View v, JoinPoint joinPoint) {
        residentGroupDialog.removeResidents();
    }

    static final void onDeleteClickBody(ResidentGroupDialog residentGroupDialog, View v, JoinPoint joinPoint) {
        residentGroupDialog.deleteResidents();
    }

    /**
     * The cast to the type parameter is unchecked, so the original Throwable is thrown unchanged.
     * Declaring a RuntimeException return lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
