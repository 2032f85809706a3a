/*
 * A two-part title bar: a top spacer sized to the system status bar height, followed by a row with
 * left, middle and right areas that hold images, text and a tab layout. The constructor inflates
 * the layout into this view and looks up the child views once. When the context is an Activity, it
 * also makes the window's status bar immersive. After that, the setters only change visibility,
 * text, images, colours and listeners on those cached views. Several setters swap between
 * alternatives in one area, so the last call decides whether an area shows its image or its text.
 */
package com.solsalor.yunque.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.StatusBarUtil;
import com.solsalor.widget.AbstractTitleBar;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.widget.mytablayout.TabLayout;
import com.tencent.qcloud.ugckit.R;

public class TitleBar extends AbstractTitleBar {


    private RelativeLayout leftArea;
    private RelativeLayout midArea;
    private LinearLayout rightArea;

    private ImageView leftImg;
    /**
     * rightImg2 is the image that setRightImg, setRightImgWithSize and setRightTextWithImage fill.
     * Only setRightImageAndText shows rightImg1, and only setRightTextWithGlideImage shows
     * rightImg.
     */
    private ImageView rightImg1;
    private ImageView rightImg2;
    private ImageView midImg;
    private ImageView rightImg;


    private TextView leftText;
    private TextView rightText;
    private TextView midText;
    private TabLayout midTabLayout;
    private RelativeLayout partTwoArea;
    private LinearLayout actionBarLayout;

    private LayoutInflater layoutInflater;
    /**
     * Part one of the bar is the spacer whose height is set to the status bar height. It is
     * returned by getPartOne.
     */
    private View placeView;
    private View lineView;


    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void buildTitle() {
        // Inflates the layout with this numeric id directly into this view, so the findViewById
        // calls below search its children.
        layoutInflater.inflate(2131494012, this);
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
        // The cast needs the spacer's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) placeView.getLayoutParams();
        layoutParams.height = statusHeight;
        placeView.setLayoutParams(layoutParams);

        // The ids come from several R classes and from raw numbers. Each one must exist in the
        // inflated layout, or the field is null and later setters that use it throw a
        // NullPointerException.
        partTwoArea = (RelativeLayout) findViewById(2131299427);
        leftArea = (RelativeLayout) findViewById(R.id.left_area);
        leftImg = (ImageView) findViewById(R.id.left_img);
        leftText = (TextView) findViewById(com.netease.nim.uikit.R.id.left_text);
        midArea = (RelativeLayout) findViewById(R.id.mid_area);
        midImg = (ImageView) findViewById(com.netease.nim.uikit.R.id.mid_img);
        midText = (TextView) findViewById(R.id.mid_text);
        midTabLayout = (TabLayout) findViewById(2131298261);
        rightArea = (LinearLayout) findViewById(R.id.right_area);
        rightImg1 = (ImageView) findViewById(com.netease.nim.uikit.R.id.right_img1);
        rightImg = (ImageView) findViewById(2131297355);
        rightImg2 = (ImageView) findViewById(com.netease.nim.uikit.R.id.right_img2);
        rightText = (TextView) findViewById(R.id.right_text);
        // Tags the right area with a fixed code through SaveLogUtil. setRightActionCode makes the
        // same call with a code from the caller.
        SaveLogUtil.setTag(mContext, rightArea, "026003");
        lineView = findViewById(com.solsalor.common.R.id.line);
        // Only an Activity gives access to a Window; with any other Context the status bar is left
        // unchanged.
        if (mContext instanceof Activity) {
            StatusBarUtil.immersive(((Activity) mContext).getWindow());
            darkMode(((Activity) mContext).getWindow(), true);
        }
    }

    private void initialize(Context context) {
        // Uses the superclass's mContext rather than the context argument, so mContext must
        // already be set when this constructor runs.
        this.layoutInflater = LayoutInflater.from(mContext);
        buildTitle();
    }

    /**
     * 设置LeftImg以及大小
     */
    public void setLeftImgWithSize(int resourceId, int width, int height) {
        // Width and height are given in dp and converted to pixels; for example, width 24 becomes
        // ViewUtil.dip2px(24). The image is then shown and the left text hidden. The cast needs
        // leftImg's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftImg.getLayoutParams();
        layoutParams.height = ViewUtil.dip2px(height);
        layoutParams.width = ViewUtil.dip2px(width);
        leftImg.setLayoutParams(layoutParams);
        leftImg.setImageResource(resourceId);
        leftImg.setVisibility(View.VISIBLE);
        leftText.setVisibility(View.GONE);
    }

    /**
     * 设置RightImg2以及大小
     */
    public void setRightImgWithSize(int resourceId, int wrapWidth, int wrapHeight) {
        // Unlike setRightImg, this also sizes rightImg2 in dp. The cast needs its parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightImg2.getLayoutParams();
        layoutParams.height = ViewUtil.dip2px(wrapHeight);
        layoutParams.width = ViewUtil.dip2px(wrapWidth);
        rightImg2.setLayoutParams(layoutParams);
        rightImg2.setImageResource(resourceId);
        rightArea.setVisibility(View.VISIBLE);
        rightImg2.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
    }

    /**
     * 设置RightText以及用Glide加载右边的图片
     *
     * @param rightTextCotent rightText的显示内容
     * @param rightImageId    右边图片的资源ID
     * @param textColor       rightText字体颜色
     */
    public void setRightTextWithGlideImage(String rightTextCotent, int rightImageId, int textColor) {
        // textColor is a colour resource id, resolved through Resources.getColor. The text is
        // capped at 6 ems on one line and ends in an ellipsis when cut. Both rightImg1 and
        // rightImg2 are hidden, and rightImg is shown instead, loaded by GlideImageLoader from the
        // resource id.
        rightArea.setVisibility(View.VISIBLE);
        rightText.setText(rightTextCotent);
        rightText.setMaxEms(6);
        rightText.setTextColor(mContext.getResources().getColor(textColor));
        rightText.setSingleLine(true);
        rightText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        rightText.setVisibility(View.VISIBLE);
        rightImg1.setVisibility(View.GONE);
        rightImg2.setVisibility(View.GONE);
        rightImg.setVisibility(View.VISIBLE);
        GlideImageLoader.displayImage(mContext, Integer.valueOf(rightImageId), rightImg, true);
    }

    /**
     * 设置RightText以及右边的图片
     */
    public void setRightTextWithImage(String rightTextContent, int rightDraweableId) {
        // Shows the text and rightImg2 together, whereas setRightImg and setRightText each hide
        // the other one. The text gets the same 6-em, single-line, ellipsized limit as in
        // setRightTextWithGlideImage.
        rightText.setText(rightTextContent);
        rightText.setMaxEms(6);
        rightText.setSingleLine(true);
        rightText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        rightImg2.setImageResource(rightDraweableId);
        rightArea.setVisibility(View.VISIBLE);
        rightImg2.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
    }

    public RelativeLayout getLeftArea() {
        return leftArea;
    }

    public ImageView getLeftImg() {
        return leftImg;
    }

    public TabLayout getMidTabLayout() {
        return midTabLayout;
    }

    public TextView getMidText() {
        return midText;
    }

    /**
     * Part one is the status-bar spacer, and part two is the content row.
     */
    public View getPartOne() {
        return placeView;
    }

    public View getPartTow() {
        return partTwoArea;
    }

    /**
     * Returns rightImg2, not the rightImg field.
     */
    public ImageView getRightImg() {
        return rightImg2;
    }

    public TextView getRightText() {
        return rightText;
    }
    public LinearLayout getRight_area(){
        return rightArea;
    }
    @Override
    public void setLeftAreaClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so this cannot clear a listener that is already set; the
        // other click-listener setters behave the same way.
        if (onClickListener != null) {
            leftArea.setOnClickListener(onClickListener);
        }
    }


    @Override
    public void setLeftAreaVisiable(boolean visiable) {
        // Hiding uses INVISIBLE, so the left area keeps its space and the middle area does not
        // shift. The mid-area and right-area visibility setters work the same way.
        if (visiable) {
            leftArea.setVisibility(View.VISIBLE);
        } else {
            leftArea.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setLeftImg(int resId) {
        leftImg.setImageResource(resId);
        leftImg.setVisibility(View.VISIBLE);
        leftText.setVisibility(View.GONE);

    }

    @Override
    public void setLeftText(String string, int visibility) {
        // visibility is passed straight to leftImg, so the caller decides whether the image shows
        // beside the text, keeps its space or is removed.
        leftText.setText(string);
        leftText.setVisibility(View.VISIBLE);
        leftImg.setVisibility(visibility);
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);

    }

    /**
     * 设置左边区域为图片在文字右边
     *
     * @param resId
     */
    public void setLeftTextImg(int resId) {
        leftText.setVisibility(View.VISIBLE);
        // The drawable needs bounds before setCompoundDrawables will draw it. Its minimum width
        // and height are used, and it is placed to the right of the text.
        Drawable left_text = ContextCompat.getDrawable(mContext, resId);
        left_text.setBounds(0, 0, left_text.getMinimumWidth(), left_text.getMinimumHeight());
        leftText.setCompoundDrawables(null, null, left_text, null);
    }

    public void setLeftTextImgClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            leftText.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setLineVisiable(boolean visiable) {
        // The line is removed with GONE, so it takes no space when hidden.
        if (visiable) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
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

    public void setMidImgVisiable(boolean visible) {
        if (visible) {
            midImg.setVisibility(View.VISIBLE);
        } else {
            midImg.setVisibility(View.GONE);
        }

    }


    public void setMidTabLayoutVisiable(boolean visibility) {
        if (visibility) {
            midTabLayout.setVisibility(View.VISIBLE);
        } else {
            midTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMidText(String string) {
        midText.setText(string);
        midText.setVisibility(View.VISIBLE);
        midImg.setVisibility(View.GONE);
    }

    public void setMidTextColor(int color) {
        midText.setTextColor(color);

    }

    /**
     * The one-argument setTextSize reads the value as sp.
     */
    public void setMidTextSize(int size) {
        midText.setTextSize(size);

    }

    public void setMidTextVisiable(boolean visiable) {
        if (visiable) {
            midText.setVisibility(View.VISIBLE);
        } else {
            midText.setVisibility(View.GONE);
        }

    }

    @Override
    public void setPartTwoVisiable(boolean visiable) {
        if (visiable) {
            partTwoArea.setVisibility(View.VISIBLE);
        } else {
            partTwoArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRightActionCode(String code) {
        // Overrides the fixed code set in buildTitle by calling SaveLogUtil.setTag again with the
        // caller's code.
        SaveLogUtil.setTag(mContext, rightArea, code);
    }

    @Override
    public void setRightAreaClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            rightArea.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setRightAreaVisiable(boolean visiable) {
        if (visiable) {
            rightArea.setVisibility(View.VISIBLE);
        } else {
            rightArea.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setRightImageAndText(int resID, String text) {
        rightImg1.setImageResource(resID);
        rightText.setText(text);
        rightImg1.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightArea.setVisibility(View.VISIBLE);
        rightImg2.setVisibility(View.GONE);
    }

    @Override
    public void setRightImg(int resId) {
        // Shows rightImg2 and hides the text. rightImg1 and rightImg keep whatever visibility
        // earlier calls gave them.
        rightImg2.setImageResource(resId);
        rightArea.setVisibility(View.VISIBLE);
        rightImg2.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
    }

    public void setRightImgClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            rightImg2.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setRightText(String text) {
        // Hides only rightImg2; a rightImg1 shown by setRightImageAndText stays visible.
        rightText.setText(text);
        rightArea.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightImg2.setVisibility(View.GONE);
    }

    @Override
    public void setRightText(String text, int rightTextColor) {
        rightText.setText(text);
        // Here rightTextColor is a colour resource id, while setRightTextColor takes a ready
        // colour value.
        rightText.setTextColor(mContext.getResources().getColor(rightTextColor));
        rightArea.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightImg2.setVisibility(View.GONE);
    }

    public void setRightTextClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            rightText.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    /**
     * @param color          第一部分顶部会自动补齐状态栏的高度
     */
    @Override
    public void setTitleBackgroudPartOne(int color) {
        // Colours only the status-bar spacer, so it can differ from the content row's colour.
        placeView.setBackgroundColor(color);

    }

    @Override
    public void setTitleBackgroudPartTwo(int color) {
        partTwoArea.setBackgroundColor(color);
    }

    @Override
    public void setTitleBackgroundBg(int color) {
        // Does nothing if the action bar layout was not found in the inflated layout.
        if (actionBarLayout != null) {
            actionBarLayout.setBackgroundColor(color);
        }
    }

    @Override
    public void setTitleBarVisiable(boolean visiable) {
        // The whole bar is removed with GONE and takes no space when hidden.
        if (visiable) {
            actionBarLayout.setVisibility(View.VISIBLE);
        } else {
            actionBarLayout.setVisibility(View.GONE);
        }


    }


}
