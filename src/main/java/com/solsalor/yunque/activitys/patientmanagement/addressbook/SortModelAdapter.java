/*
 * List adapter for contacts grouped by letter, with a checkbox on each row. Each recycled
 * item_contact row shows a model's name, phone and checked state. A catalog header appears only on
 * the first row of each letter group, so groups display correctly only when the list is already
 * ordered by sortLetters. Selection is stored on the models themselves, so toggleChecked, checkAll
 * and getCheckedModels all work on the same shared list.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SortModelAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    /**
     * Never null, because both the constructor and setModels replace null with an empty list. The
     * caller's list is held by reference, so changes made through the adapter show up in it.
     */
    private List<SortModel> models;

    public SortModelAdapter(Context mContext, List<SortModel> list) {
        this.context = mContext;
        if (null == list) {
            this.models = new ArrayList<>();
        } else {
            this.models = list;
        }
    }

    private boolean isChecked(SortModel sortModel) {
        return sortModel != null && sortModel.isSelected();
    }

    /**
     * Returns a new list that keeps the adapter's order.
     */
    public List<SortModel> getCheckedModels() {
        List<SortModel> modelList = new ArrayList<>();
        for (SortModel sortModel : models) {
            if (sortModel.isSelected()) {
                modelList.add(sortModel);
            }
        }
        return modelList;
    }

    public void toggleChecked(int position) {
        if (CommonUtils.isValid(this.models, position)) {
            // XOR with true flips the flag. Unlike checkAll, this does not call
            // notifyDataSetChanged, so the caller must refresh the list.
            models.get(position).selected ^= true;
        }
    }
    public void setModels(List<SortModel> models){
        this.models = models == null?new ArrayList<>():models;
        notifyDataSetChanged();
    }


    public void checkAll(boolean check) {
        for (SortModel sortModel : models) {
            sortModel.setSelected(check);
        }
        notifyDataSetChanged();
    }


    public int getCount() {
        return this.models.size();
    }

    public Object getItem(int position) {
        return models.get(position);
    }

    public long getItemId(int position) {
        // The id is just the position, so it is not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        SortModel mContent = models.get(position);
        ViewHolder viewHolder;
        // Inflates and looks up the child views only for a new row, and a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_contact, null);

            viewHolder.titleView = (TextView) view.findViewById(R.id.title);
            viewHolder.numberView = (TextView) view.findViewById(R.id.number);
            viewHolder.catalogView = (TextView) view.findViewById(R.id.catalog);
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.cbChecked);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Shows the header only on the first row of its section. Example: with sortLetters A, A,
        // B, position 1 maps to section 65 ('A'), getPositionForSection(65) returns 0, which is
        // not 1, so the header is hidden. Position 2 maps to 66 and returns 2, so the header is
        // shown.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            viewHolder.catalogView.setVisibility(View.VISIBLE);
            viewHolder.catalogView.setText(mContent.sortLetters);
        } else {
            viewHolder.catalogView.setVisibility(View.GONE);
        }

        viewHolder.titleView.setText(this.models.get(position).name);
        viewHolder.numberView.setText(this.models.get(position).phone);

        // Set on every bind, because a recycled row would otherwise keep the previous row's check
        // state.
        viewHolder.checkBox.setChecked(isChecked(mContent));

        return view;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan that returns the first row whose uppercased first letter equals the section
        // code, or -1 if no row matches.
        for (int i = 0; i < getCount(); i++) {
            SortModel models = this.models.get(i);
            String sortStr = models.sortLetters;
            char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the char code of the first letter, for example 'B' gives 66. sortLetters
        // must be non-empty.
        return models.get(position).sortLetters.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    public static class ViewHolder {
        public TextView catalogView;
        public TextView titleView;
        public TextView numberView;
        public CheckBox checkBox;
    }
}
