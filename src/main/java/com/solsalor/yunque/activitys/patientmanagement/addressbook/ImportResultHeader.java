/*
 * Expandable list header row that shows an import result's text, text color and icon, plus an
 * optional button, all taken from the ImportResultData passed in.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.ExpandableMultiItem;
import com.solsalor.recycleview.Toggleable;
import com.solsalor.yunque.R;

import java.util.List;

public class ImportResultHeader extends ExpandableMultiItem<ImportResultData> implements Toggleable {
    TextView button;
    private ImportResultData importData;

    public ImportResultHeader(ImportResultData importData) {
        super(R.layout.chapter_contact_list_import_groups_item, importData,1);
        this.importData = importData;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        ImageView imageView = (ImageView) holder.getView(R.id.imageView);
        TextView  textView  = (TextView) holder.getView(R.id.textView);
        // The button reference is kept so setButtonText can reach it later, and it always points
        // at the view bound most recently.
        button = (TextView) holder.getView(R.id.button);
        textView.setText(importData.getText());
        textView.setTextColor(importData.getTextColor());
        imageView.setBackgroundResource(importData.getIconRes());
        // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
        button.setVisibility(importData.isButtonVisible()?View.VISIBLE:View.GONE);
    }

    @Override
    public boolean isToggled() {
        // Always reports toggled, whatever the item's state.
        return true;
    }
    /**
     * Only works after convert has run, because button is null until the first bind.
     */
    public void setButtonText(String buttonText) {
        button.setText(buttonText);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payloads) {

    }
}
