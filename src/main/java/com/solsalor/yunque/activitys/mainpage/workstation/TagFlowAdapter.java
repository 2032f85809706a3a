package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.flowlayout.FlowLayout;
import com.solsalor.yunque.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Flow-layout adapter that turns each string in its list into a tag view inflated from
 * item_string_tag, with the string as its text.
 */
public class TagFlowAdapter extends TagAdapter<String> {
    private Context context;

    public TagFlowAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Delegates to createTagView; position is passed on but not used there.
        return createTagView(parent, position, s);
    }

    public View createTagView(FlowLayout parent, int position, String name){
        // attachToRoot is false, so the view is only returned here and the FlowLayout is left to
        // add it.
        View tagView = LayoutInflater.from(context).inflate(R.layout.item_string_tag, parent, false);
        TextView textView = tagView.findViewById(R.id.tv_str);
        textView.setText(name);
        return tagView;
    }
}
