/*
 * Shows a bottom-anchored, full-window dialog that lists group labels as tags in a flow layout,
 * inside a scroll view whose height is capped. show(list) copies the labels into the shared mDatas
 * list and refreshes the adapter before displaying the dialog. onCreate builds the adapter over
 * that same list, so labels given before the first display appear once the views exist. The close
 * and confirm actions each save a click log with the menu code and their own action code. Confirm
 * also forwards the click to the constructor's listener, and a tap on the parent view closes the
 * dialog without logging.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.torvoza.resident.GroupBean;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.R;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.widget.BaseDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组
 */
public class QrCodeGroupDialog extends BaseDialog {

    private TagAdapter mAdapter;
    private NestedScrollView mNestedScrollView;
    private TagFlowLayout mTagFlowLayout;
    private Context mContext;
    /**
     * This list is shared by show and the adapter, and it is cleared and refilled in place rather
     * than replaced, so the adapter built in onCreate keeps reading the current labels.
     */
    private List<GroupBean> mDatas;
    private View.OnClickListener onClickListener;

    public QrCodeGroupDialog(Context context, View.OnClickListener onClickListener) {
        super(context);
        mContext = context;
        this.onClickListener = onClickListener;
    }


    private void onOutsideClick(View v) {
        dismiss();
    }


    private void onCloseClick(View v) {
        SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", MenuCode.MenuCode_038.getCode() + "#026068#0#");
        dismiss();
    }


    private void onConfirmClick(View v) {
        SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", MenuCode.MenuCode_038.getCode() + "#026067#0#");
        // The listener is called with the confirm view before the dialog dismisses; a null
        // listener from the constructor would throw here.
        onClickListener.onClick(v);
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Bottom gravity with MATCH_PARENT width and height makes the layout cover the whole
        // window, so the parent view acts as the tap-to-close area around the content.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(2131493220);

        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        mTagFlowLayout = findViewById(R.id.tag_flow_layout);
        View llContent = findViewById(R.id.ll_content);
        mNestedScrollView = findViewById(R.id.nested_scroll_view);
        // 点击埋点由 BuriedAspect 在编译期织入
        findViewById(R.id.parent).setOnClickListener((v) -> onOutsideClick(v));

        // On each layout of the content, the scroll view's height is set to the flow layout's
        // height, capped by the dimension. For example, with a 345 px cap, tags measuring 500 px
        // give a 345 px scrolling area, while 200 px of tags give 200 px.
        llContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int height = mTagFlowLayout.getHeight();
                int max = (int) mContext.getResources().getDimension(com.netease.nim.uikit.R.dimen.dp_230);
                ViewGroup.LayoutParams layoutParams = mNestedScrollView.getLayoutParams();
                layoutParams.height = Math.min(max, height);
                mNestedScrollView.setLayoutParams(layoutParams);
            }
        });


        // mDatas is null here only when the inherited show() runs without show(list), which leaves
        // an empty tag list.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }

        mAdapter = new TagAdapter<GroupBean>(mDatas) {
            @Override
            public View getView(FlowLayout parent, int position, GroupBean beanBase) {
                // Each tag is inflated with attachToRoot false because the flow layout adds the
                // returned view itself; every tag gets the same hint colour and rounded
                // background.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(2131493568, mTagFlowLayout, false);
                tv.setText(beanBase.getLabelName());
                tv.setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_text_hint_c7c8c9));
                tv.setBackgroundResource(com.netease.nim.uikit.R.drawable.bg_solid_f8f9fa_20dp);
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(mAdapter);


        ivClose.setOnClickListener((v) -> onCloseClick(v));
        tvConfirm.setOnClickListener((v) -> onConfirmClick(v));
    }


    public void show(List<GroupBean> labelNames) {

        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();

        // A null or empty list leaves the dialog with no tags.
        if (!CommonUtils.isEmpty(labelNames)) {
            mDatas.addAll(labelNames);
        }

        // The adapter is null before the first display; onCreate then builds it over the list just
        // filled, so no notify is needed.
        if (mAdapter != null) {
            mAdapter.notifyDataChanged();
        }

        super.show();
    }

}
