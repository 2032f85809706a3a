/*
 * Shows a centered confirmation dialog with an organization's name, area and main manager, and
 * lets a subclass act through confirm. The constructor only stores the flags and texts. onCreate
 * builds the views, fills them and wires the two buttons. Cancel only closes the dialog, while the
 * confirm button closes it and then calls the abstract confirm.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.tencent.liteav.demo.videorecord.R;

public abstract class OrganizationDialog extends AlertDialog {

    private Context mContext;
    private LinearLayout mLLQuestion;
    private TextView mTvCancle;
    private TextView mTvConfirm;
    private TextView mTvTitle;
    private TextView mTvExist;
    private TextView mTvOrganizationName;
    private TextView mTvAddress;
    private TextView mTvManagerName;
    private boolean mShowExist;
    private String mManageName;
    private String mOrganizationName;
    private String mAddress;
    private boolean confirmAndCancle;
    private boolean isJoin;

    /**
     * canJoin chooses the title text and showExist shows or hides the extra notice view.
     * formSearchActivity chooses which pair of button strings is used.
     */
    protected OrganizationDialog(@NonNull Context context, boolean canJoin, boolean showExist,String manageName,String address,String orgName,boolean formSearchActivity) {
        super(context);
        this.mShowExist = showExist;
        this.mContext = context;
        this.mManageName = manageName;
        this.mOrganizationName = orgName;
        this.mAddress = address;
        this.isJoin = canJoin;
        this.confirmAndCancle = formSearchActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // An empty BitmapDrawable replaces the window's default background, so only the layout's
        // own look shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // setContentView must run before the findViewById calls below, because they look up views
        // in this layout.
        setContentView(R.layout.dialog_layout_organization);

        mTvTitle = findViewById(R.id.tv_title);
        mTvExist = findViewById(R.id.tv_exist);
        mTvOrganizationName = findViewById(R.id.tv_organziation_name);
        mTvAddress = findViewById(R.id.tv_address);
        mTvManagerName = findViewById(R.id.tv_manager_name);
        mTvCancle = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);

        // A null or empty manager name hides the manager line; the area and name lines are always
        // shown.
        if(TextUtils.isEmpty(mManageName)) {
            mTvManagerName.setVisibility(View.GONE);
        }else {
            mTvManagerName.setVisibility(View.VISIBLE);
        }
        mTvAddress.setText("所在地区: " + mAddress);
        mTvManagerName.setText("主管理员: " + mManageName);
        mTvOrganizationName.setText("机构名称: " + mOrganizationName);
        mTvTitle.setText(mContext.getResources().getString(isJoin ? R.string.join_organization_tips:R.string.create_organization_tips));
        mTvConfirm.setText(mContext.getResources().getString(confirmAndCancle ?R.string.confirm :R.string.OK));
        mTvCancle.setText(mContext.getResources().getString(confirmAndCancle?R.string.cancel:R.string.Cancel));
        mTvExist.setVisibility(mShowExist ? View.VISIBLE : View.GONE);

        mTvCancle.setOnClickListener((view)->{
            dismiss();
        });
        mTvConfirm.setOnClickListener((view)->{
            // dismiss runs before confirm, so the dialog is already closing when the subclass
            // acts.
            dismiss();
            confirm();
        });
    }

    public abstract void confirm();

}
