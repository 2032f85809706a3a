/*
 * Title bar view that inflates ugckit_title_bar4 into itself and offers setters for a left slot
 * holding an image or a text, a middle slot holding either a title text or a two-button radio
 * group, and a right slot with an image and a text. Construction goes through init and initViews,
 * which look up each child once, and every setter then acts on those stored views. A spacer at the
 * top is given the status bar height, and its colour and that of the bar below are set separately.
 * Radio button labels come from the layout, since no setter here changes them.
 */
package com.solsalor.yunque.view.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalor.yunque.view.CustomerRadioButton;
import com.tencent.qcloud.ugckit.R;

public class TitleBar4 extends RelativeLayout {


    private Context context;
    private LayoutInflater inflater;

    private LinearLayout actionBar;
    private RelativeLayout leftArea;
    private ImageView leftImg;
    private TextView leftText;

    private RelativeLayout partTwoArea;

    private RadioGroup midArea;
    private RadioButton radioButton2;
    private RadioButton radioButton1;
    private TextView midText;
    /**
     * Mirrors the listener handed to the RadioGroup so getRadioCheckListener can return it.
     */
    private RadioGroup.OnCheckedChangeListener radioCheckListener;


    private LinearLayout rightArea;
    private ImageView rightImg;
    private TextView rightText;

    /**
     * Top spacer whose height initViews sets to the status bar height; setTitleBackgroudPartOne
     * colours it.
     */
    private View placeView;

    public TitleBar4(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews() {
        // The layout is inflated into this view first; the lookups below only find children after
        // this call.
        this.inflater.inflate(R.layout.ugckit_title_bar4, this);
        this.actionBar = (LinearLayout) this.findViewById(R.id.title_actionbar);
        placeView = findViewById(R.id.place);
        // Remains -1 if the platform has no status_bar_height dimen, and is then used as the
        // spacer height as it stands.
        int statusHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Assumes the spacer sits in a LinearLayout in the layout, otherwise the cast throws.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) placeView.getLayoutParams();
        params.height = statusHeight;
        placeView.setLayoutParams(params);
        partTwoArea = (RelativeLayout) this.findViewById(R.id.part_two_area);
        this.leftArea = (RelativeLayout) this.findViewById(R.id.titlebar_left_part);
        this.leftImg = (ImageView) this.findViewById(R.id.left_img);
        this.leftText = (TextView) this.findViewById(R.id.left_text);
        LinearLayout radioLayout = (LinearLayout) this.findViewById(R.id.layout_radio);
        this.midArea = (RadioGroup) this.findViewById(R.id.titlebar_mid_part);

        // Both ids must point at CustomerRadioButton views, or the casts throw ClassCastException.
        radioButton1 = (CustomerRadioButton) this.findViewById(R.id.mid_radio_button_left);
        radioButton2 = (CustomerRadioButton) this.findViewById(R.id.mid_radio_button_right);

        this.midText = (TextView) this.findViewById(R.id.mid_text);

        this.rightArea = (LinearLayout) this.findViewById(R.id.titlebar_right_part);
        this.rightImg = (ImageView) this.findViewById(R.id.right_img);
        this.rightText = (TextView) this.findViewById(R.id.right_text);
    }

    public ImageView getLeftImg() {
        return leftImg;
    }

    public ImageView getRightImg() {
        return rightImg;
    }


    public TextView getRightText() {
        return rightText;
    }


    /**
     * Null listeners are skipped, leaving any earlier listener in place.
     */
    public void setLeftAreaClickListener(OnClickListener listener) {
        if (listener != null) {
            this.leftArea.setOnClickListener(listener);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the left area's space is kept and the rest of the bar does
     * not move.
     */
    public void setLeftAreaVisiable(boolean isVisiable) {
        if (isVisiable) {
            this.leftArea.setVisibility(VISIBLE);
        } else {
            this.leftArea.setVisibility(INVISIBLE);
        }
    }

    /**
     * Left image and left text are exclusive: this shows the image and sets the text GONE,
     * setLeftText does the opposite.
     */
    public void setLeftImg(int resId) {
        this.leftImg.setImageResource(resId);
        this.leftImg.setVisibility(VISIBLE);
        this.leftText.setVisibility(GONE);
    }


    public void setLeftText(String text) {
        this.leftText.setText(text);
        this.leftText.setVisibility(VISIBLE);
        this.leftImg.setVisibility(GONE);
    }

    /**
     * The int is a colour value passed straight to setTextColor.
     */
    public void setLeftTextColor(int id) {
        this.leftText.setTextColor(id);
    }


    public void setMidAreaClickListener(OnClickListener listener) {
        if (listener != null) {
            this.midArea.setOnClickListener(listener);
        }
    }

    public void setMidAreaVisiable(boolean isVisiable) {
        if (isVisiable) {
            this.midArea.setVisibility(VISIBLE);
        } else {
            this.midArea.setVisibility(INVISIBLE);
        }
    }


    /**
     * Shows the plain middle text and sets the radio group GONE; setMidAreaVisiable(true) is the
     * only way back to the radio group here.
     */
    public void setMidText(String text) {

        this.midText.setText(text);
        this.midText.setVisibility(VISIBLE);
        this.midArea.setVisibility(GONE);
    }

    public void setRadioCheckListener(RadioGroup.OnCheckedChangeListener listener) {
        this.radioCheckListener = listener;
        this.midArea.setOnCheckedChangeListener(listener);
    }

    /**
     * 0 checks the left button, 1 the right, other values are ignored; the RadioGroup then reports
     * the change to the listener from setRadioCheckListener.
     */
    public void setRadioLine(int index) {
        if (index == 0) {
            this.radioButton1.setChecked(true);
        } else if (index == 1) {
            this.radioButton2.setChecked(true);
        }

    }

    public RadioGroup.OnCheckedChangeListener getRadioCheckListener() {

        return radioCheckListener;
    }


    public RelativeLayout getLeftArea() {
        return leftArea;
    }

    /**
     * Skips null listeners.
     */
    public void setRightAreaClickListener(OnClickListener listener) {
        if (listener != null) {
            this.rightArea.setOnClickListener(listener);
        }
    }

    /**
     * Hidden with INVISIBLE, keeping the right area's space.
     */
    public void setRightAreaVisiable(boolean isVisiable) {
        if (isVisiable) {
            this.rightArea.setVisibility(VISIBLE);
        } else {
            this.rightArea.setVisibility(INVISIBLE);
        }
    }


    /**
     * Listener on the right image only; null is skipped.
     */
    public void setRightImgClickListener(OnClickListener listener) {
        if (listener != null) {
            this.rightImg.setOnClickListener(listener);
        }
    }

    /**
     * Makes the right area visible again even after setRightAreaVisiable(false), and sets the
     * right image GONE.
     */
    public void setRightText(String text) {
        this.rightText.setText(text);
        this.rightArea.setVisibility(VISIBLE);
        this.rightText.setVisibility(VISIBLE);
        this.rightImg.setVisibility(GONE);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        if (listener != null) {
            this.rightText.setOnClickListener(listener);
        }
    }

    public void setRightTextColor(int id) {
        this.rightText.setTextColor(id);
    }


    /**
     * Colours only the status-bar spacer with a colour value.
     */
    public void setTitleBackgroudPartOne(int id) {

        placeView.setBackgroundColor(id);
    }

    /**
     * Colours the area below the spacer with a colour value.
     */
    public void setTitleBackgroudPartTwo(int id) {
        partTwoArea.setBackgroundColor(id);
    }

    /**
     * GONE here, so a hidden action bar takes no space.
     */
    public void setTitleBarVisiable(boolean isVisiable) {
        if (isVisiable) {
            this.actionBar.setVisibility(VISIBLE);
        } else {
            this.actionBar.setVisibility(GONE);
        }
    }
}
