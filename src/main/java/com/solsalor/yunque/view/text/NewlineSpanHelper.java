/*
 * Sets a TextView's text so that each line break is followed by a one-pixel-wide image whose
 * height adds space between paragraphs. getInstance returns one shared instance, which holds no
 * fields.
 */
package com.solsalor.yunque.view.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 多行文本处理类
 * 在每个换行处插入一个占位图片，用来调整段落间距
 */
public class NewlineSpanHelper {

    private static NewlineSpanHelper ins;

    public static NewlineSpanHelper getInstance() {
        if (ins == null) {
            synchronized (NewlineSpanHelper.class){
                if (ins == null) {
                    ins = new NewlineSpanHelper();
                }
            }
        }
        return ins;
    }

    public void setMultilineText(Context context, TextView text, String str, int textSize, int height) {
        if (!str.contains("\n")) {
            text.setText(str);
            return;
        }
        // Each "\n" becomes "\n\r" so the "\r" after it can carry the image span; e.g. "a\nb"
        // becomes "a\n\rb", and the span covers index 2.
        str = str.replace("\n", "\n\r");

        List<Integer> list = new ArrayList<>();
        int i = str.indexOf("\n\r");
        list.add(i);
        while (i != -1) {
            i = str.indexOf("\n\r", i + 2);
            if (i != -1) {
                list.add(i);
            }
        }

        float lineHeight = text.getLineHeight();
        SpannableString spannableStr = new SpannableString(str);
        Drawable d = ContextCompat.getDrawable(context, 2131232548);
        float scale = context.getResources().getDisplayMetrics().density;
        // Height example: lineHeight 60 px, height 10, density 3 and textSize 14 give (60 −
        // 30)/1.2 + 4 × 3 = 37 px; the same Drawable is shared by every span.
        d.setBounds(0, 0, 1, (int)((lineHeight - height * scale)/1.2 + (textSize - height) * scale));
        for (Object n : list) {
            ImageSpan span = new ImageSpan(d);
            int index = (int)n + 1;
            spannableStr.setSpan(span, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setText(spannableStr);
    }
}
