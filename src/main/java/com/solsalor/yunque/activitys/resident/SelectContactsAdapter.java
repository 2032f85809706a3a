/*
 * Binds contact rows showing a selection marker, a name and a phone number. The plain name and
 * number are set first, then replaced by their highlighted versions when those spans are present.
 */
package com.solsalor.yunque.activitys.resident;

import android.text.SpannableString;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.SortModel;

import java.util.List;

public class SelectContactsAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {

    public SelectContactsAdapter(@Nullable List<SortModel> data) {
        super(R.layout.item_select_contacts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortModel item) {
        // The selector's selected state follows item.selected, so the drawable state shows whether
        // the contact is chosen.
        helper.getView(R.id.image_selector)
              .setSelected(item.selected);
        helper.setText(com.tencent.qcloud.ugckit.R.id.tv_name, item.name)
              .setText(com.tencent.liteav.demo.videojoiner.R.id.tv_number, item.phone);
        // When a highlighted name exists, it overwrites the plain name set just above, so the
        // plain text shows only when no highlight exists.
        SpannableString spannableString = item.highlightedName;
        if (spannableString != null) {
            helper.setText(com.tencent.qcloud.ugckit.R.id.tv_name, spannableString);
        }
        SpannableString spannableString2 = item.highlightedPhone;
        if (spannableString2 != null) {
            helper.setText(com.tencent.liteav.demo.videojoiner.R.id.tv_number, spannableString2);
        }
    }


}
