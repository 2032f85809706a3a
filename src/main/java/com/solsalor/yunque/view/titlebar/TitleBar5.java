/*
 * Simpler title bar that inflates ugckit_title_bar5 into itself, sizes a top spacer to the status
 * bar height, and exposes click hooks for a left area and a centre area plus a centre title text.
 * Views are looked up once in initViews and reused by each setter.
 */
package com.solsalor.yunque.view.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.R;

public class TitleBar5 extends RelativeLayout {


    private Context context;
    private LayoutInflater inflater;

    private LinearLayout actionBar;
    private RelativeLayout leftArea;

    private LinearLayout centerArea;
    private TextView centerText;


    private View placeView;

    public TitleBar5(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews() {
        this.inflater.inflate(R.layout.ugckit_title_bar5, this);
        this.actionBar = (LinearLayout) this.findViewById(R.id.title_actionbar);
        placeView = findViewById(R.id.place);
        // Stays -1 when no status_bar_height dimen exists, and that value is written as the spacer
        // height.
        int statusHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) placeView.getLayoutParams();
        params.height = statusHeight;
        placeView.setLayoutParams(params);
        this.leftArea = (RelativeLayout) this.findViewById(R.id.leftLayout);

        this.centerArea = (LinearLayout) findViewById(R.id.tv_title_time);
        centerText = (TextView) this.findViewById(R.id.tv_title);
    }


    public void setLeftAreaClickListener(OnClickListener listener) {
        if (listener != null) {
            this.leftArea.setOnClickListener(listener);
        }
    }


    /**
     * A null listener is ignored, so an earlier listener stays.
     */
    public void setCenterAreaClickListener(OnClickListener listener) {
        if (listener != null) {
            this.centerArea.setOnClickListener(listener);
        }
    }

    /**
     * Null or empty text is ignored, leaving the previous title in place.
     */
    public void setCenterText(String text){
        if(centerText !=null & !TextUtils.isEmpty(text)){
            this.centerText.setText(text);
        }
    }


    /**
     * Hiding uses GONE, so the bar frees its space.
     */
    public void setTitleBarVisiable(boolean isVisiable) {
        if (isVisiable) {
            this.actionBar.setVisibility(VISIBLE);
        } else {
            this.actionBar.setVisibility(GONE);
        }
    }
}
