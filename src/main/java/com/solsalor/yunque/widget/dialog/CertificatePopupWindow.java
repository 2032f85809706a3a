/*
 * Provides a full-screen popup offering two choices, picking from the album or taking a photo, and
 * leaves both actions to subclasses through picSelect and cameraSelect. The constructor inflates
 * and styles the window, then registers this class as the click listener on the two option layouts
 * and the cancel button. onClick runs the matching hook and then dismisses. showAtBottom toggles
 * the popup between shown and closed.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.R;

import java.lang.ref.WeakReference;

public abstract class CertificatePopupWindow extends PopupWindow implements View.OnClickListener {

    private LinearLayout mPicLayout;  // 从相册选取布局
    private LinearLayout mCameraLayout; // 拍摄布局
    private Button mBtnCancel;  //取消按钮
    /**
     * Held weakly, and read only while the constructor builds the views.
     */
    private WeakReference<Context> mContext;
    private View rootView; // 总的布局
    private RelativeLayout outside; //弹出框外的区域
    private static final String TAG = "[CertPopupWindow]";
    private LinearLayout mPopLayout;
    private LinearLayout mContent;

    public CertificatePopupWindow(Context context) {
        super(context);
        mContext = new WeakReference<>(context);
        // initView must run first because initEvents attaches listeners to the views it looks up.
        initView();
        initEvents();
    }

    private void initEvents() {
        mBtnCancel.setOnClickListener(this);
        mPicLayout.setOnClickListener(this);
        mCameraLayout.setOnClickListener(this);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView = inflater.inflate(R.layout.certificate_pop_layout, null);

        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setContentView(rootView);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.bottom_dialog);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(mContext.get().getResources().getDrawable(R.color.transBlack));

        //分别获取到相册与拍摄两个布局
        mPicLayout = (LinearLayout) rootView.findViewById(R.id.pic_layout);
        mCameraLayout = (LinearLayout) rootView.findViewById(R.id.camera_layout);
        mBtnCancel = (Button) rootView.findViewById(com.tencent.qcloud.ugckit.R.id.btn_cancel);
        outside = (RelativeLayout) rootView.findViewById(R.id.touch_outside);
        mPopLayout = (LinearLayout) rootView.findViewById(R.id.id_pop_layout);
    Log.i(TAG,"initView() : mPopLayout.getHeight() = "+ mPopLayout.getHeight());
    }

    @Override
    public void onClick(View v) {
        // The cancel id is compared against the same resource class it was looked up with; ids
        // matching no branch are ignored.
        int id = v.getId();
        if (id == R.id.pic_layout) {
            // The hook runs before dismiss, so a subclass reacting to the choice does so while the
            // popup is still showing.
            picSelect();
            dismiss();
        } else if (id == R.id.camera_layout) {
            cameraSelect();
            dismiss();
        } else if (id == com.tencent.qcloud.ugckit.R.id.btn_cancel) {
            dismiss();
        }
    }

    public abstract void picSelect();

    public abstract void cameraSelect();

    /**
     * @Des 未显示时在指定位置显示，已显示时关闭
     */
    public void showAtBottom(View parent, int gravity, int x, int y) {
        // A second call while the popup is shown closes it instead of showing it again.
        if (!isShowing()) {
            showAtLocation(parent, gravity, x, y);
            Log.i(TAG,"showAtBottom() : mPopLayout.getHeight() = "+ mPopLayout.getHeight());
        } else {
            dismiss();
        }
    }
}
