/*
 * A simpler two-part title bar built on a RelativeLayout: a spacer the height of the status bar,
 * above a row of left, middle and right areas, each with an image and a text. The constructor
 * stores the context, inflates the layout into this view and caches the child views. After that,
 * the setters only change text, images, colours, visibility and listeners. Unlike TitleBar, it
 * does not make the status bar immersive and has no tab layout. Its right-side setters show the
 * text or the image without hiding the other.
 */
package com.solsalor.yunque.view.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.R;

public class TitleBar2 extends RelativeLayout {


    private Context context;
    private LayoutInflater layoutInflater;

    private RelativeLayout leftArea;
    private RelativeLayout midArea;
    private LinearLayout rightArea;

    private TextView leftText;
    private TextView rightText;
    private TextView midText;

    private ImageView rightImg;
    private ImageView leftImg;
    private ImageView midImg;

    private LinearLayout actionBarLayout;
    private View placeView;
    private LinearLayout partTwoArea;


    public TitleBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);


    }

    private void initView() {
        // Inflates the layout with this numeric id into this view. Each id looked up below must be
        // present in it, or the field is null and later setters that use it throw a
        // NullPointerException.
        layoutInflater.inflate(2131494013, this);
        actionBarLayout = (LinearLayout) findViewById(R.id.title_actionbar);
        placeView = findViewById(R.id.place);
        //设置沉浸状态栏高度空间
        int statusHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) placeView.getLayoutParams();
        layoutParams.height = statusHeight;
        placeView.setLayoutParams(layoutParams);

        // Here part two is cast to a LinearLayout, unlike the RelativeLayout in TitleBar, so the
        // view with this id must be a LinearLayout.
        partTwoArea = (LinearLayout) findViewById(2131299578);
        leftArea = (RelativeLayout) findViewById(R.id.left_area);
        leftImg = (ImageView) findViewById(R.id.left_img);
        leftText = (TextView) findViewById(com.netease.nim.uikit.R.id.left_text);
        midArea = (RelativeLayout) findViewById(R.id.mid_area);
        midImg = (ImageView) findViewById(com.netease.nim.uikit.R.id.mid_img);
        midText = (TextView) findViewById(R.id.mid_text);
        rightArea = (LinearLayout) findViewById(R.id.right_area);
        rightImg = (ImageView) findViewById(R.id.right_img);
        rightText = (TextView) findViewById(R.id.right_text);
    }

    private void initialize(Context context) {
        this.context = context;
        // The inflater must be created before initView, which uses it.
        layoutInflater = LayoutInflater.from(context);
        initView();
    }


    public ImageView getRightImg() {
        return rightImg;
    }

    public void setLeftAreaClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so this cannot clear a listener that is already set; the
        // other click-listener setters behave the same way.
        if (onClickListener != null) {
            leftArea.setOnClickListener(onClickListener);
        }
    }

    public void setLeftAreaVisiable(boolean visiable) {
        // Hiding uses INVISIBLE, so the area keeps its space and its neighbours do not shift. The
        // mid-area and right-area visibility setters work the same way.
        if (visiable) {
            leftArea.setVisibility(View.VISIBLE);
        } else {
            leftArea.setVisibility(View.INVISIBLE);
        }
    }

    public void setLeftImg(int resId) {
        leftImg.setImageResource(resId);
        leftImg.setVisibility(View.VISIBLE);
        leftText.setVisibility(View.GONE);

    }

    /**
     * Unlike TitleBar.setLeftText, this always hides the image, so the left area shows only text.
     */
    public void setLeftText(String string) {
        leftText.setText(string);
        leftText.setVisibility(View.VISIBLE);
        leftImg.setVisibility(View.GONE);
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);

    }

    public void setMidAreaClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            midArea.setOnClickListener(onClickListener);
        }
    }

    public void setMidAreaVisiable(boolean visiable) {
        if (visiable) {
            midArea.setVisibility(View.VISIBLE);
        } else {
            midArea.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The middle image and the middle text are alternatives: this hides the text, and setMidText
     * hides the image.
     */
    public void setMidImg(int resId) {
        midImg.setImageResource(resId);
        midImg.setVisibility(View.VISIBLE);
        midText.setVisibility(View.GONE);
    }

    public void setMidText(String string) {
        midText.setText(string);
        midText.setVisibility(View.VISIBLE);
        midImg.setVisibility(View.GONE);
    }

    public void setMidTextColor(int color) {
        midText.setTextColor(color);

    }

    public void setRightAreaClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            rightArea.setOnClickListener(onClickListener);
        }
    }

    public void setRightAreaVisiable(boolean visiable) {
        if (visiable) {
            rightArea.setVisibility(View.VISIBLE);
        } else {
            rightArea.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the image but leaves the right text as it is. For example, setRightText("Done")
     * followed by setRightImg(id) shows both.
     */
    public void setRightImg(int resId) {
        rightImg.setImageResource(resId);
        rightArea.setVisibility(View.VISIBLE);
        rightImg.setVisibility(View.VISIBLE);
    }

    public void setRightImgClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            rightImg.setOnClickListener(onClickListener);
        }
    }

    /**
     * Leaves rightImg's visibility unchanged, so an image shown earlier stays beside the text.
     */
    public void setRightText(String text) {
        rightText.setText(text);
        rightArea.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
    }

    public void setRightTextClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            rightText.setOnClickListener(onClickListener);
        }
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    /**
     * @param color          顶部会自动补齐状态栏的高度
     */
    public void setTitleBackgroudPartOne(int color) {
        placeView.setBackgroundColor(color);

    }

    public void setTitleBackgroudPartTwo(int color) {
        partTwoArea.setBackgroundColor(color);
    }

    public void setTitleBarVisiable(boolean visiable) {
        // The whole bar is removed with GONE and takes no space when hidden.
        if (visiable) {
            actionBarLayout.setVisibility(View.VISIBLE);
        } else {
            actionBarLayout.setVisibility(View.GONE);
        }
    }

}
