/*
 * Custom RelativeLayout that inflates ugckit_title_bar3 into itself and exposes setters for a
 * three-part title bar. The left slot holds an image or a text, the middle slot holds either a
 * plain text or a two-button radio group, and the right slot holds an image and a text. The
 * constructor runs init and then initViews, which look up each child view once, and every setter
 * afterwards works on those stored references. A top spacer view is sized to the system status bar
 * height so the bar content sits below it. The left and middle setters switch which child is
 * visible, and the radio listener is stored so callers can read it back.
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

public class TitleBar3 extends RelativeLayout {


    private Context context;
    private LayoutInflater inflater;

    private LinearLayout actionBar;
    private RelativeLayout leftArea;
    private ImageView leftImg;
    private TextView leftText;

    private RelativeLayout partTwoArea;

    private RadioGroup midArea;
    private LinearLayout radioLayout;
    private RadioButton radioButton2;
    private RadioButton radioButton1;
    private TextView midText;
    /**
     * Kept only so getRadioCheckListener can return the listener last given to
     * setRadioCheckListener; the RadioGroup holds its own reference.
     */
    private RadioGroup.OnCheckedChangeListener radioCheckListener;


    private LinearLayout rightArea;
    private ImageView rightImg;
    private TextView rightText;

    /**
     * Spacer above the action bar; initViews sets its height to the status bar height and
     * setTitleBackgroudPartOne colours it.
     */
    private View placeView;

    public TitleBar3(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews() {
        // Inflates with this as root and attaches the result, so the findViewById calls below
        // search the inflated children and must come after this line.
        this.inflater.inflate(R.layout.ugckit_title_bar3, this);
        this.actionBar = (LinearLayout) this.findViewById(R.id.title_actionbar);
        placeView = findViewById(R.id.place);
        // Stays -1 when no status_bar_height dimen is found, and that value is then written as the
        // spacer height.
        int statusHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast assumes the spacer's parent in the layout is a LinearLayout; any other parent
        // makes it throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) placeView.getLayoutParams();
        params.height = statusHeight;
        placeView.setLayoutParams(params);
        partTwoArea = (RelativeLayout) this.findViewById(R.id.part_two_area);
        this.leftArea = (RelativeLayout) this.findViewById(R.id.titlebar_left_part);
        this.leftImg = (ImageView) this.findViewById(R.id.left_img);
        this.leftText = (TextView) this.findViewById(R.id.left_text);
        radioLayout = (LinearLayout) this.findViewById(R.id.layout_radio);
        this.midArea = (RadioGroup) this.findViewById(R.id.titlebar_mid_part);

        // The layout must hold CustomerRadioButton views at these ids, otherwise these casts
        // throw.
        this.radioButton1 = (CustomerRadioButton) this.findViewById(R.id.mid_radio_button_left);
        this.radioButton2 = (CustomerRadioButton) this.findViewById(R.id.mid_radio_button_right);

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
     * A null listener is ignored, so this cannot remove a listener set earlier.
     */
    public void setLeftAreaClickListener(OnClickListener listener) {
        if (listener != null) {
            this.leftArea.setOnClickListener(listener);
        }
    }

    /**
     * Hiding uses INVISIBLE, so the left area keeps its space and the middle and right parts do
     * not shift.
     */
    public void setLeftAreaVisiable(boolean isVisiable) {
        if (isVisiable) {
            this.leftArea.setVisibility(VISIBLE);
        } else {
            this.leftArea.setVisibility(INVISIBLE);
        }
    }

    /**
     * Image and text share the left slot: showing the image hides the text with GONE, and
     * setLeftText does the reverse.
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
     * Takes a colour value, not a resource id, as TextView.setTextColor(int) does.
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
     * Switches the middle slot to plain text by setting the radio group GONE; in this class only
     * setMidAreaVisiable(true) shows it again.
     */
    public void setMidText(String text) {

        this.midText.setText(text);
        this.midText.setVisibility(VISIBLE);
        this.midArea.setVisibility(GONE);
    }

    /**
     * gravity is applied to the LinearLayout holding the two buttons, e.g. Gravity.CENTER centres
     * them; checkText1 goes on the left button and checkText2 on the right.
     */
    public void setRadioTexts(String checkText1, String checkText2, int gravity) {
        this.radioLayout.setGravity(gravity);
        this.radioButton1.setText(checkText1);
        this.radioButton2.setText(checkText2);
    }

    public void setRadioCheckListener(RadioGroup.OnCheckedChangeListener listener) {
        this.radioCheckListener = listener;
        this.midArea.setOnCheckedChangeListener(listener);
    }

    /**
     * Index 0 checks the left button and 1 the right; any other value changes nothing. Checking a
     * button lets the RadioGroup notify the listener given to setRadioCheckListener.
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
     * A null listener is ignored and the current one stays.
     */
    public void setRightAreaClickListener(OnClickListener listener) {
        if (listener != null) {
            this.rightArea.setOnClickListener(listener);
        }
    }

    /**
     * Hiding uses INVISIBLE, so the right area still takes its space.
     */
    public void setRightAreaVisiable(boolean isVisiable) {
        if (isVisiable) {
            this.rightArea.setVisibility(VISIBLE);
        } else {
            this.rightArea.setVisibility(INVISIBLE);
        }
    }


    /**
     * Sets the listener on the image alone, separate from any listener on the whole right area;
     * null is ignored.
     */
    public void setRightImgClickListener(OnClickListener listener) {
        if (listener != null) {
            this.rightImg.setOnClickListener(listener);
        }
    }

    /**
     * Also forces the whole right area visible, undoing setRightAreaVisiable(false), and hides the
     * right image.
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

    /**
     * Takes a colour value, not a resource id.
     */
    public void setRightTextColor(int id) {
        this.rightText.setTextColor(id);
    }


    /**
     * Colours only the status-bar spacer; the int is a colour value.
     */
    public void setTitleBackgroudPartOne(int id) {

        placeView.setBackgroundColor(id);
    }

    /**
     * Colours the bar below the spacer, a separate view, so the two parts can differ.
     */
    public void setTitleBackgroudPartTwo(int id) {
        partTwoArea.setBackgroundColor(id);
    }

    /**
     * Unlike the per-area setters, hiding uses GONE, so the action bar gives up its space.
     */
    public void setTitleBarVisiable(boolean isVisiable) {
        if (isVisiable) {
            this.actionBar.setVisibility(VISIBLE);
        } else {
            this.actionBar.setVisibility(GONE);
        }
    }
}
