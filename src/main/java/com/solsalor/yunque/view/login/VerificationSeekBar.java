/*
 * A SeekBar that ignores a drag when the press starts too far to the right, so the thumb can only
 * be moved by a gesture that begins near its start.
 */
package com.solsalor.yunque.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 滑动验证SeekBar类
 * 只允许从起始位置附近开始拖动
 */
public class VerificationSeekBar extends SeekBar {
    /** 触摸事件允许标志 */
    private boolean touchAllowed = true;
    /** 允许按下开始拖动的横坐标上限 */
    private int slideThreshold = 150;

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 分发触摸事件
     * 按下位置超出阈值时，忽略本次按下及后续滑动
     * 
     * @param event 触摸事件对象
     * @return 是否消费了触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int progress = (int) event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchAllowed = true;
            // Presses up to the threshold plus 20 px are accepted: x = 170 gives 20 and passes,
            // while x = 171 gives 21 and is consumed together with the moves that follow it.
            if (progress - slideThreshold > 20) { // 加允许误差20
                touchAllowed = false;
                return true;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (!touchAllowed) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

}
