/*
 * Vertical index strip of A to Z plus "#". It draws the letters evenly down the view and, while
 * touched, maps the finger's y position to a letter index. Each change of index notifies the
 * listener and, when an overlay TextView was given with setTextView, shows the letter there.
 * Lifting the finger clears the highlight and hides the overlay. choose is the highlighted index,
 * shared between touch handling and onDraw.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧显示的字母列表
 */
public class SideBar extends View {

    /**
     * 触摸事件
     */
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    /**
     * The array order defines the index mapping used by both touch handling and drawing; its 27
     * entries split the height into 27 slots.
     */
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#"};

    private TextView textDialog;
    private Paint paint = new Paint();
    /**
     * -1 means no letter is highlighted.
     */
    private int choose = -1;

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dpToPx(float dip) {
        final float scale = getResources().getDisplayMetrics().density;  // 像素显示密度 x分辨率
        // Rounds to the nearest pixel; for example, 14dp at density 3.0 gives 42.5, which becomes
        // 42.
        return (int) (dip * scale + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        final float y = event.getY();// 点击y坐标
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // 点击y坐标所占总高度的比例*letters里面字母的数组长度==>点击到了第几个字母
        final int c = (int) ((y / getHeight()) * letters.length);
        switch (action) {
            // Down, move, cancel and every other action except up land here. A callback fires only
            // when the index changes, so dragging within one letter does not repeat it.
            default:

                if (oldChoose != c) {
                    if (c >= 0 && c < letters.length) {
                        if (listener != null) {
                            listener.onLetterChanged(letters[c]);
                        }
                        if (textDialog != null) {
                            textDialog.setText(String.valueOf(letters[c]));
                            textDialog.setVisibility(View.VISIBLE);
                        }
                        choose = c;
                        invalidate();
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                // Resetting to -1 makes the next touch on the same letter fire again.
                choose = -1;
                invalidate();
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                break;
        }
        // Consumes every event, so the move and up events of the gesture keep arriving here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度

        // For example, height 540 gives (540 - 540 / 27 / 2) / 27 = (540 - 10) / 27, about 19.63
        // per letter.
        float singleHeight = (height * 1f - height * 1f / letters.length / 2) / letters.length;// 获取每一个字母的高度
        float y;
        float x;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.parseColor("#666666"));
            paint.setAntiAlias(true);
            paint.setTextSize(dpToPx(14));
            // 选中的状态
            if (i == choose) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }

            // The baseline of letter i is singleHeight × (i + 1), so "A" sits at about 19.63 and
            // "#" at 530 when the height is 540.
            y = singleHeight * i + singleHeight;
            // Centers each letter horizontally using its measured text width.
            x = width / 2 - paint.measureText(letters[i]) / 2;
            canvas.drawText(letters[i], x, y, paint);
            // reset also clears the highlight color and bold, and it clears the size and
            // anti-aliasing too, which is why those are set again at the top of each pass.
            paint.reset();// 重置画笔
        }

    }


    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * Does nothing when no overlay TextView has been given.
     */
    public void setTextDialogShow(boolean isShow) {
        if (textDialog != null) {
            if (isShow) {
                textDialog.setVisibility(View.VISIBLE);
            } else {
                textDialog.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String s);
    }

    public void setTextView(TextView mTextDialog) {
        this.textDialog = mTextDialog;
    }

}
