/*
 * Turns a list of strings into FlowLayout tags, one layout_tag view per string with the text in
 * tv_tag.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.flowlayout.FlowLayout;
import com.solsalor.yunque.view.flowlayout.TagAdapter;

import java.util.List;

public class StringTagAdapter extends TagAdapter<String>{

    private Context context;

    public StringTagAdapter(List data,Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String o) {
        // With attachToRoot false the tag gets the parent's layout params but is not added to it;
        // each call inflates a fresh view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tag, parent, false);
        TextView tvTag = (TextView)view.findViewById(R.id.tv_tag);
        tvTag.setText(o);
        return view;
    }
}
