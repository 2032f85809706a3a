/*
 * Expandable header row in the import result list. It binds the icon, title, title color and
 * button visibility of a GroupHeaderInfo. The button view is cached during convert, so that
 * setButtonText can relabel it when the activity expands or collapses the section.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.Checkable;
import com.tencent.liteav.demo.videojoiner.R;

import java.util.List;

public class GroupHeaderItem extends AbstractExpandableItem2<GroupHeaderInfo> implements Checkable {
    private GroupHeaderInfo data2;
    /**
     * Null until convert has run, so setButtonText needs the row to have been bound first.
     */
    TextView expandButton;

    public GroupHeaderItem(GroupHeaderInfo dataObject) {
        super(2131493128, dataObject, 1);
        this.data2 = dataObject;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        ImageView imageView = (ImageView) helper.findView(2131297499);
        TextView textView = (TextView) helper.findView(2131299493);
        expandButton = (TextView) helper.findView(R.id.button);
        textView.setText(data2.getTitle());
        textView.setTextColor(data2.getTitleColor());
        imageView.setBackgroundResource(data2.getIconRes());
        if (data2.isButtonVisible()) expandButton.setVisibility(View.VISIBLE);
        else expandButton.setVisibility(View.GONE);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> argumentList) {
    }

    public void setButtonText(String s) {
        // Changes only the cached view; a later convert does not reset this text.
        expandButton.setText(s);
    }

    @Override
    public boolean isChecked() {
        // Reports every header as checked, whatever its data.
        return true;
    }
}
