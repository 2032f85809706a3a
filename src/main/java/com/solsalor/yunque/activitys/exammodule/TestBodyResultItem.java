/*
 * Shows one option of an already answered question in result view, without any click handling. The
 * constructor splits the source into text and an optional image path and stores the answer state
 * and choice type. convert sets the text, loads the image if there is one, and picks the check
 * icon and text color from the answer state.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

/**
 * 综合考试中的选项
 */
public class TestBodyResultItem implements MultiItem {
    private Context context;
    private String label;
    private int answerState; // 2 正确答案，3 表示本人选错了
    private String[] parts;
    private int multiSelect;
    private int extraInfo;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public TestBodyResultItem(Context context, String currLabel, String source, int cases, int index, int info) {
        this.context = context;
        this.label = currLabel;
        this.extraInfo = info;
        // For example "Dog<img>pic.png" gives the text "Dog" and the image "pic.png"; a source
        // without the marker yields only the text.
        parts = source.split("<img>");
        answerState = cases;
        multiSelect = index;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.test_body_item;
    }

    @Override
    public void convert(BaseViewHolder holder) {

        TextView textView = holder.getTextView(R.id.test_body);
        ImageView check = holder.getView(R.id.check_status);
        textView.setText(label + "." + parts[0]);

        // No click listener is set on the image or the row, so the options can't be changed here.
        if (parts.length >= 2) { //说明里面有图片
            holder.getImageView(R.id.test_img).setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(context, parts[1], holder.getImageView(R.id.test_img));
        } else {
            holder.getImageView(R.id.test_img).setVisibility(View.GONE);
        }

        int strColor;
        switch (answerState) {
            case 2:  // 本套题正确答案
                strColor = context.getResources().getColor(R.color.green8);
                // With answerState 2 and multiSelect 2 the multiple-choice check icon is shown;
                // any other multiSelect value shows the single-choice icon.
                check.setImageResource(multiSelect == 2 ? R.drawable.ic_duoxuan_check : R.drawable.ic_danxuan_check);
                break;
            case 3: //本人选择选项 且错误
                strColor = context.getResources().getColor(R.color.cl_F86C6C);
                check.setImageResource(R.drawable.ic_wrong_option);
                break;
            // Every answerState other than 2 and 3 falls here, including 0 or any unexpected
            // value.
            default: //未选中
                strColor = context.getResources().getColor(R.color.cl_gray_666666);
                check.setImageResource(R.drawable.ic_check_null);
        }

        textView.setTextColor(strColor);
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

}
