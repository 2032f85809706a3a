/*
 * Feeds a list of strings to a flow layout as tags. Each call to getView inflates a fresh tag view
 * and sets its label from the list. It shows or hides the delete icon by mode. Taps on that icon
 * report the tag's position to a listener set later.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 用来展示流式布局
 */

public class TagFlowAdapter extends TagAdapter<String> {
    private Context context;
    private List<String> tags;
    /**
     * Any mode other than 1 or 2 leaves the delete icon with the visibility it has in the inflated
     * layout.
     */
    private int tagMode; //模式：1 显示删除按钮，2 隐藏删除按钮
    private OnTagDeleteListener deleteListener;

    public TagFlowAdapter(Context context, List<String> mTagDatas, int tagMode) {
        super(mTagDatas);
        this.context = context;
        this.tags = mTagDatas;
        this.tagMode = tagMode;

    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.item_tag_question_bank, parent, false);
        TextView tvQustionBankName = (TextView) view.findViewById(R.id.tv_question_bank_name);
        ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        switch (tagMode){
            case 1:
                ivDelete.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivDelete.setVisibility(View.GONE);
                break;
        }
        // The label is read from the same list passed to the superclass, indexed by position.
        tvQustionBankName.setText(tags.get(position));
        // The listener is looked up at tap time, so one set after the views are built still
        // receives the event.
        ivDelete.setOnClickListener(v -> notifyTagDeleted(position, v));
        return view;
    }

    private void notifyTagDeleted(int position, View view) {
        // With no listener set, a tap on the delete icon does nothing.
        if (deleteListener != null) {
            deleteListener.onDelete(position);
        }
    }


    public interface OnTagDeleteListener {
        void onDelete(int position);
    }

    public void setDeleteListener(OnTagDeleteListener listener) {
        this.deleteListener = listener;
    }
}
