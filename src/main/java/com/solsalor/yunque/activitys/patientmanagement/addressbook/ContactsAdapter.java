/*
 * Backs a list of SortModel contacts with one checkbox per row, and draws a section header above
 * the first row of each sort letter. Selection lives on the SortModel objects themselves, so
 * selectAll, toggleItem and getCheckedItems read and write the caller's list in place. getView
 * finds a row's section with getSectionForPosition. It shows the header only when
 * getPositionForSection maps that section back to the same row, which relies on rows with equal
 * first letters being adjacent.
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

import butterknife.R;

import com.solsalor.common.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactsAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Never null, because both the constructor and setData replace a null argument with an empty
     * list. The list is held, not copied, so the caller's later changes show once
     * notifyDataSetChanged runs.
     */
    private List<SortModel> sortModels;
    private Context context;

    public ContactsAdapter(Context context, List<SortModel> sortModels) {
        this.context = context;
        if (sortModels == null)
            this.sortModels = new ArrayList<SortModel>();
        else
            this.sortModels = sortModels;
    }

    /**
     * A null model counts as unchecked rather than throwing.
     */
    private boolean isChecked(SortModel model){
        return model != null && model.isSelected();
    }

    public void selectAll(boolean selected){
        for (SortModel m : sortModels){
            m.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of the selected models in list order, and returns an empty list when none
     * are selected.
     */
    public List<SortModel> getCheckedItems(){
        List<SortModel> models = new ArrayList<>();
        for (SortModel m : sortModels){
            if (m.isSelected()) models.add(m);
        }
        return models;
    }

    /**
     * Flips the flag in place only when CommonUtils.isValid accepts the position. No
     * notifyDataSetChanged is called here, so the checkbox changes only when the row is bound
     * again.
     */
    public void toggleItem(int position){
        if (CommonUtils.isValid(sortModels,position)){
            sortModels.get(position).selected ^= true;
        }
    }

    public void setData(List<SortModel> sortModels) {
        if (sortModels == null)
            this.sortModels = new ArrayList<>();
        else
            this.sortModels = sortModels;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.sortModels.size();
    }

    public Object getItem(int position) {
        return sortModels.get(position);
    }

    /**
     * The id is just the position, so ids shift whenever setData replaces the list.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * get first section position of sectionIndex
     */
    public int getPositionForSection(int section) {
        // Linear scan for the first row whose upper-cased first sort letter has the char code of
        // section. For example, section 66 matches the first row starting with "B". Returns -1
        // when no row matches.
        for (int i = 0; i < getCount(); i++) {
            if (sortModels.get(i).sortLetters
                    .toUpperCase(Locale.CHINESE).charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    public int getSectionForPosition(int position) {
        // Returns the raw char code of the first sort letter without case folding, so sortLetters
        // must be non-empty. For example, "B" gives 66.
        return sortModels.get(position).sortLetters.charAt(0);
    }

    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        SortModel contact = sortModels.get(position);
        ViewHolder vh;

        // The row is inflated and its child views are looked up once; recycled rows reuse the
        // ViewHolder stored in the tag.
        if (convertView == null) {
            vh = new ViewHolder();
            final LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(2131493438, null);
            vh.titleView = (TextView) convertView.findViewById(R.id.title);
            vh.subtitleView = (TextView) convertView.findViewById(2131298396);
            vh.sectionHeader = (TextView) convertView.findViewById(2131296742);
            vh.checkBox = (CheckBox) convertView.findViewById(2131296748);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }

        int section = getSectionForPosition(position);

        // Only the first row of a section shows the header; for rows A, A, B, positions 0 and 2
        // show one. The else branch hides it, because a recycled view may still carry a visible
        // header from another row.
        if (position == getPositionForSection(section)) {
            vh.sectionHeader.setVisibility(View.VISIBLE);
            vh.sectionHeader.setText(contact.sortLetters);    //标题
        } else {
            vh.sectionHeader.setVisibility(View.GONE);
        }

        vh.titleView.setText(this.sortModels.get(position).name);
        vh.subtitleView.setText(this.sortModels.get(position).phone);
        // Set on every bind, since a recycled CheckBox keeps the state of the row it last showed.
        vh.checkBox.setChecked(isChecked(contact));
        return convertView;
    }

    public static class ViewHolder {
        public TextView sectionHeader;
        public TextView titleView;
        public TextView subtitleView;
        public CheckBox checkBox;
    }
}
