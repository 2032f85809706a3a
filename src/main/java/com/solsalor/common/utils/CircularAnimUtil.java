/*
 * Runs circular reveal animations on views and uses them as a transition when starting another
 * activity. show and hide reveal or conceal a view from its centre, and on platforms before
 * Lollipop they only change its visibility. The activity launch adds a full-window ImageView on
 * top of the calling window and expands it from the centre of the tapped view. When that expansion
 * ends, it starts the target activity, then plays the reverse animation after one second and
 * removes the overlay. Every overload fills in defaults and delegates to the seven-argument
 * startActivityForResult.
 */
package com.solsalor.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 圆形切换动画
 *
 */
public class CircularAnimUtil {

    /**
     * Starting radius used by the one-argument show and hide overloads, and the radius the launch
     * overlay grows from and shrinks back to.
     */
    public static final int MINI_RADIUS = 0;

    /**
     * Default duration in milliseconds. startActivityForResult also checks the time argument
     * against this exact value to decide whether to scale the duration.
     */
    public static final long PERFECT_MILLS = 618;

    /**
     * 显示viewGroup  时对外展示的动画---圆形扩散显示
     * @param view  执行动画的view
     * @param endRadius 开始动画的半径
     * @param time 动画时长
     */
    @SuppressLint("NewApi")
    public static void show(View view, float endRadius, long time){
        // The animator starts at endRadius (despite the name) and grows to the view's full
        // diagonal plus one, measured from its centre. For example, a 300x400 view gives
        // sqrt(90000+160000)=500, so the final radius is 501. Width and height are read now, so
        // the view must already be laid out. The view is made visible after the animator is
        // created and before it starts, so the clip is in place on the first frame.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            view.setVisibility(View.VISIBLE);
        }else  {
            int cx = view.getWidth() / 2;
            int cy = view.getHeight() / 2;
            int w = view.getWidth();
            int h = view.getHeight();
            int finalRadius = (int) Math.sqrt(w * w + h * h) + 1;
            Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, endRadius, finalRadius);
            view.setVisibility(View.VISIBLE);
            animator.setDuration(time);
            animator.start();
        }
    }

    /**
     * Reveals from a point using the default duration.
     */
    public static void show(View view){
        show(view, MINI_RADIUS, PERFECT_MILLS);
    }

    /**
     * 隐藏 viewGroup 时对外展示的动画---圆形扩散隐藏
     * @param view 执行动画的view
     * @param endRadius 结束动画的半径
     * @param time 动画时长
     */
    @SuppressLint("NewApi")
    public static void hide(final View view, float endRadius, long time){
        // This mirrors show in reverse, shrinking from the diagonal plus one down to endRadius.
        // The view has to stay visible while the clip shrinks, so it is set INVISIBLE only in
        // onAnimationEnd. It is not hidden before the animation starts.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            view.setVisibility(View.INVISIBLE);
        }else {
            int cx = view.getWidth() / 2;
            int cy = view.getHeight() / 2;
            int w = view.getWidth();
            int h = view.getHeight();
            int finalRadius = (int) Math.sqrt(w * w + h * h) + 1;
            Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius, endRadius);
            animator.setDuration(time);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.INVISIBLE);
                }
            });
            animator.start();
        }
    }

    /**
     * Hides down to a point using the default duration.
     */
    public static void hide(final View view){
        hide(view, MINI_RADIUS, PERFECT_MILLS);
    }


    /**
     * Plain launch with the default duration; no request code and no options bundle.
     */
    public static void startActivity(Activity activity, Intent intent, View triggerView, int color){
        startActivity(activity, intent, triggerView, color, PERFECT_MILLS);
    }

    /**
     * Passes a null requestCode, so the activity is started later with startActivity instead of
     * waiting for a result.
     */
    public static void startActivity(Activity activity, Intent intent, View triggerView, int color, long time){
        startActivityForResult(activity, intent, null, null, triggerView, color, time);
    }

    public static void startActivity(Activity activity, Class<?> clazz, View triggerView, int color){
        // Builds an explicit Intent for clazz from the calling activity.
        startActivity(activity, new Intent(activity, clazz), triggerView,color, PERFECT_MILLS);
    }

    /**
     * Uses the default duration and no options bundle.
     */
    public static void startActivityForResult(final Activity activity, final Intent intent, final Integer requestCode, final View triggerView, final int color){
        startActivityForResult(activity, intent, requestCode, null,triggerView, color, PERFECT_MILLS);
    }

    /**
     * 启动一个activity并伴有圆形展开动画
     * @param activity 发起启动的activity
     * @param intent 启动的intent
     * @param requestCode 为null表示调用startActivity（不希望返回数据），不为null调用startActivityForResult
     * @param bundle 调用startActivityForResult时附带的选项，可为null
     * @param triggerView 触发事件的view
     * @param color 动画的颜色
     * @param time 动画的时长
     */
    @SuppressLint("NewApi")
    public static void startActivityForResult(final Activity activity, final Intent intent, final Integer requestCode, final Bundle bundle, final View triggerView, final int color, final long time) {
        // Before Lollipop there is no overlay or animation, and the intent is started at once with
        // startActivity.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(intent);
            return;
        }

        int[] location = new int[2];
        // Window coordinates are used because the overlay is added to the decor view, which fills
        // the window. The reveal centre is the middle of triggerView in that space.
        triggerView.getLocationInWindow(location);
        final int cx = location[0] + triggerView.getWidth() / 2;
        final int cy = location[1] + triggerView.getHeight() / 2;
        // The overlay is an ImageView whose image is the resource id passed as color, scaled with
        // CENTER_CROP to fill the window.
        final ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(color);

        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final int decorWidth = decorView.getWidth();
        final int decorHeight = decorView.getHeight();

        // Adds the overlay at the decor view's current size, so the window must already be
        // measured.
        decorView.addView(imageView, decorWidth, decorHeight);

        //cx是宽，cy是高，求出宽高的较大值，是因为cx,cy还有可能在左下角
        int h = Math.max(cx, decorWidth - cx);
        // h and k are the distances from the centre to the farthest window edges, so the circle
        // reaches the farthest corner. For example, in a 1080x1920 window with the centre at
        // (200,1800): h=max(200,880)=880 and k=max(1800,120)=1800.
        int k = Math.max(cy, decorHeight - cy);

        // Continuing the example, sqrt(774400+3240000)≈2003.6 is truncated to 2003, and adding one
        // gives 2004.
        final int finalRadius = (int) Math.sqrt(h * h + k * k) + 1;

        final Animator animator = ViewAnimationUtils.createCircularReveal(imageView, cx, cy, MINI_RADIUS, finalRadius);
        final int radius = (int) Math.sqrt(decorWidth * decorWidth + decorHeight * decorHeight) + 1;
        // Only when time equals PERFECT_MILLS is the duration scaled by how much of the full
        // window diagonal the circle covers. The diagonal is sqrt(1080²+1920²)≈2202.9, giving
        // 2203, and 2004/2203*618≈562 ms. Any other time is used unchanged.
        final long finalTime = time==PERFECT_MILLS ?((long)(finalRadius*1.0 / radius * PERFECT_MILLS)) : time;
        animator.setDuration(finalTime);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A null requestCode means no result is expected. Otherwise the bundle decides
                // which startActivityForResult overload is called.
                if(requestCode==null){
                    activity.startActivity(intent);
                }else{
                    if(bundle==null){
                        activity.startActivityForResult(intent, requestCode);
                    }else{
                        activity.startActivityForResult(intent, requestCode, bundle);
                    }
                }
                /**
                 * 此处主要是解决从activity1中点击view的时候，如果点击View1，则从View1的位置开始启动activity2
                 * 在View2中的finish方法中，应该添加 android.R.anim.fade_out的退出动画
                 * 否则，1s种后将再次重演一遍动画 
                 */
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                //逆向思维,1s后再执行逆向动画，隐藏冰块镜面
                triggerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Shrinks the same overlay back from finalRadius to MINI_RADIUS at the
                        // same centre and duration as the expansion.
                        final Animator animator = ViewAnimationUtils.createCircularReveal(imageView, cx, cy, finalRadius, MINI_RADIUS);
                        animator.setDuration(finalTime);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                try {
                                    // The overlay is removed only after the reverse animation
                                    // ends. Any exception from the removal is printed and ignored.
                                    decorView.removeView(imageView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        animator.start();
                    }
                }, 1000);
            }
        });
        // Starts the expansion. Everything after it, including the launch, runs from the listener
        // when the animation ends.
        animator.start();
    }


}
