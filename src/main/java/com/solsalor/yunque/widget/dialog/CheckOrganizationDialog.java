/*
 * Abstract centered dialog that shows an organization's name, address and manager under a title
 * chosen by whether the request is accepted or rejected, and leaves the confirm action to
 * subclasses. The constructor only stores the values. Views are inflated and filled in onCreate,
 * so the text appears once the dialog is shown. The confirm button dismisses the dialog before
 * calling confirm().
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.solsalor.yunque.R;

public abstract class CheckOrganizationDialog extends AlertDialog {

    private Context mContext;

    private TextView mTvTitle;
    private TextView mTvOrganizationName;
    private TextView mTvAddress;
    private TextView mTvManagerName;
    private TextView mTvTip;
    private TextView mTvCancle;
    private TextView mTvConfirm;

    private boolean isAccept;

    private String mManageName;
    private String mOrganizationName;
    private String mAddress;
    private boolean isJoin;
    private boolean confirmAndCancle;

    protected CheckOrganizationDialog(@NonNull Context context, boolean isAccept, String manageName,
                                      String address, String organizationName) {
        super(context);
        this.mContext = context;
        this.mManageName = manageName;
        this.mOrganizationName = organizationName;
        this.mAddress = address;
        this.isAccept = isAccept;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // An empty bitmap background means the window adds no default frame around the custom
        // layout.
        window.setBackgroundDrawable(new android.graphics.drawable.BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_check_organization);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvOrganizationName = (TextView) findViewById(R.id.tv_organization_name);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        mTvManagerName = (TextView) findViewById(R.id.tv_manager_name);
        mTvCancle = (TextView) findViewById(R.id.tv_cancle);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mTvTitle.setText(isAccept ? mContext.getString(R.string.accept_message) : mContext.getString(R.string.reject_message));

        // Each line is a resource label with the value appended by string concatenation, so a null
        // value shows as the text null.
        mTvAddress.setText(mContext.getString(R.string.organization_address) + mAddress);
        mTvManagerName.setText(mContext.getString(R.string.organization_manager) + mManageName);
        mTvOrganizationName.setText(mContext.getString(R.string.organization_name) + mOrganizationName);

        // Cancel and outside taps only dismiss; confirm() is not called for them.
        mTvCancle.setOnClickListener(view -> dismiss());
        mTvConfirm.setOnClickListener(view -> {
            dismiss();
            confirm();
        });
    }

    /**
     * Called on the confirm tap after the dialog has been dismissed; subclasses supply the action.
     */
    public abstract void confirm();
}
