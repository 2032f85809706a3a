/*
 * A TextView subclass that shows short bold white text on a colored oval and places it over a
 * corner or the center of another view. The constructors all end in init, which sets the defaults
 * (top-right corner, 5dp margins, default color). If a target is given, init wraps that target in
 * a new FrameLayout in its parent and adds the badge to the frame, hidden as GONE; with no target
 * it shows the badge at once. show() installs the cached oval when no background is set, turns
 * badgePosition and the margins into FrameLayout params, and makes the badge visible. Position and
 * margin setters therefore take effect only on the next show().
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TabWidget;
import android.widget.TextView;

public class BadgeView extends TextView {

    /**
     * Built by getDefaultBackground and cached. setBadgeBackgroundColor compares it by identity
     * with the current background to decide whether to swap in a recolored oval.
     */
    private ShapeDrawable backgroundDrawable;
    /**
     * Static, so every BadgeView construction replaces the one instance shared by all badges.
     * show() plays only the Animation passed to it.
     */
    private static Animation fadeInAnimation;

    private static final int defaultBackgroundColor = Color.parseColor("#f65b5b");//默认背景色
    private static Animation fadeOutAnimation;

    private Context context;
    /**
     * Set true by show(boolean, Animation) and returned by isShown; no code here sets it back to
     * false after init.
     */
    private boolean shown;//是否在显示中

    private int badgeBackgroundColor;   //背景色
    /**
     * Values 1 to 5 select a gravity in applyLayoutParams. Any other value keeps FrameLayout's
     * default gravity and zero margins.
     */
    private int badgePosition;          //位置
    /**
     * In pixels. init sets both to 5dp and setBadgeMargin sets both to the same value.
     */
    private int horizontalBadgeMargin, verticalBadgeMargin;   //水平、竖直方向的位移量
    private int targetTabIndex;         //目标下标
    private View target;                //目标View
    /**
     * Applied through setTextSize only in init; settSize just stores the new value.
     */
    private int badgeTextSize = 12;                //文本大小

    public BadgeView(Context context, AttributeSet attrs) {
        // XML inflation chains to the five-argument constructor with no target, so an inflated
        // badge shows itself immediately.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, null, 0);
    }

    /**
     * A non-null target must already sit in a ViewGroup, or be a TabWidget, because attachTo moves
     * it into a new frame.
     */
    public BadgeView(Context context, AttributeSet attrs, int defStyle, View target, int tabIndex) {
        super(context, attrs, defStyle);
        init(context, target, tabIndex);
    }

    /**
     * 设置布局参数
     */
    private void applyLayoutParams() {

        // WRAP_CONTENT keeps the oval fitted to text plus padding. Margins are set only on the
        // sides facing the anchored corner; for example, position 2 with 5dp at density 2 gives
        // gravity right|top with 10px top and right margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (badgePosition) {
            case 1://左上角
                layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                layoutParams.setMargins(horizontalBadgeMargin, verticalBadgeMargin, 0, 0);
                break;
            case 2://右上角
                layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
                layoutParams.setMargins(0, verticalBadgeMargin, horizontalBadgeMargin, 0);
                break;
            case 3://左下角
                layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
                layoutParams.setMargins(horizontalBadgeMargin, 0, 0, verticalBadgeMargin);
                break;
            case 4://右下角
                layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                layoutParams.setMargins(0, 0, horizontalBadgeMargin, verticalBadgeMargin);
                break;
            case 5://居中
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(0, 0, 0, 0);
                break;
        }

        // The badge's parent is the FrameLayout made in attachTo, so FrameLayout params with
        // gravity apply.
        setLayoutParams(layoutParams);
    }

    /***
     * 将常用基本UI元素绑定到控件
     * @param target  控件
     */
    private void attachTo(View target) {

        // 获取布局参数
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // 获取父布局
        ViewParent parent = target.getParent();
        // Frame that stacks the target and the badge so the badge can overlap it.
        FrameLayout container = new FrameLayout(context);

        // For a TabWidget the frame is added inside the tab view at targetTabIndex, filling it,
        // and the target field now points at that tab view, which must be a ViewGroup.
        if (target instanceof TabWidget) {
            target = ((TabWidget) target).getChildTabViewAt(targetTabIndex);
            this.target = target;
            ((ViewGroup) target).addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.setVisibility(View.GONE);
            container.addView(this);
        } else {
            // The target must already have a ViewGroup parent.
            ViewGroup group = (ViewGroup) parent;
            // The slot index and the target's layout params are taken before removal so the frame
            // takes the target's exact place in the parent.
            int index = group.indexOfChild(target);

            // Removal must come before container.addView(target), since a view with a parent
            // cannot be added to another.
            group.removeView(target);
            group.addView(container, index, layoutParams);

            // Target goes in first, so the badge added after it draws on top.
            container.addView(target);
            this.setVisibility(GONE);
            container.addView(this);

            group.invalidate();
        }

    }

    /**
     * dp times screen density, truncated; 5dp is 15px at density 3.0 and 7px at density 1.5.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getResources().getDisplayMetrics());
    }

    private void init(Context context, View target, int tabIndex) {

        this.context = context;
        this.target = target;
        this.targetTabIndex = tabIndex;

        this.badgePosition = 2;//位置为右上角
        this.horizontalBadgeMargin = this.verticalBadgeMargin = dp2px(5);//水平、竖直方向的位移量
        this.badgeBackgroundColor = defaultBackgroundColor;

        this.setTypeface(Typeface.DEFAULT_BOLD);
        int paddingPixels = dp2px(5);
        this.setPadding(paddingPixels, 0, paddingPixels, 0);
        this.setTextColor(Color.WHITE);
        this.setTextSize(badgeTextSize);

        // New animations on each construction: 200ms alpha fades, decelerating in and accelerating
        // out.
        fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(200);

        fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setDuration(200);

        this.shown = false;

        // With a target the badge stays hidden until show() is called; without one it is shown
        // now.
        if (this.target != null) {
            attachTo(this.target);
        } else {
            this.show();
        }

    }

    /**
     * A background set from outside is kept, because the oval is applied only when none exists.
     * Layout params are rebuilt on every call. The public show() passes false and null, so anim is
     * never used on that path.
     */
    private void show(boolean animate, Animation anim) {

        if (getBackground() == null) {
            if (backgroundDrawable == null) {
                backgroundDrawable = getDefaultBackground();
            }
            setBackgroundDrawable(backgroundDrawable);
        }
        applyLayoutParams();

        if (animate) {
            this.startAnimation(anim);
        }

        this.setVisibility(View.VISIBLE);

        this.shown = true;
    }

    /**
     * 获得默认背景颜色的drawable
     * @return drawable
     */
    private ShapeDrawable getDefaultBackground() {
        dp2px(8);
        // The oval has no intrinsic size and stretches to the view bounds, so longer text gives a
        // wider ellipse. Its color is fixed when built, which is why a color change rebuilds it.
        OvalShape shape = new OvalShape();
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(badgeBackgroundColor);
        return drawable;
    }


    public void show() {
        this.show(false, null);
    }

    public int getBadgeBackgroundColor() {
        return badgeBackgroundColor;
    }

    public int getBadgePosition() {
        return badgePosition;
    }

    public int getHorizontalBadgeMargin() {
        return horizontalBadgeMargin;
    }

    public View getTarget() {
        return target;
    }

    public int getVerticalBadgeMargin() {
        return verticalBadgeMargin;
    }

    /**
     * 获取文本大小
     * @return int
     */
    public int gettSize() {
        return badgeTextSize;
    }

    /**
     * Returns the flag from show(), not View's check of visibility up the parent chain.
     */
    @Override
    public boolean isShown() {
        return shown;
    }

    /**
     * Rebuilds the cached drawable and replaces the current background if it is the previous
     * cached drawable; otherwise it is applied by show() when no background is set.
     */
    public void setBadgeBackgroundColor(int badgeBackgroundColor) {
        this.badgeBackgroundColor = badgeBackgroundColor;
        ShapeDrawable previousDrawable = backgroundDrawable;
        backgroundDrawable = getDefaultBackground();
        if (previousDrawable != null && getBackground() == previousDrawable) {
            setBackgroundDrawable(backgroundDrawable);
        }
    }

    /**
     * Pixels for both axes; applied on the next show().
     */
    public void setBadgeMargin(int margin) {
        this.horizontalBadgeMargin = margin;
        this.verticalBadgeMargin = margin;
    }

    /**
     * Expects 1 to 5 as handled in applyLayoutParams; applied on the next show().
     */
    public void setBadgePosition(int layoutPosition) {
        this.badgePosition = layoutPosition;
    }

    /**
     * 设置文本大小
     */
    public void settSize(int tSize) {
        this.badgeTextSize = tSize;
    }


}
