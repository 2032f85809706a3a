/*
 * Adapter row for one doctor in a ListView. getView inflates item_doctor only when no view is
 * recycled, caches its two children in a ViewHolder kept as the view's tag, and on every call
 * fills the name and background from docBody and the selected flag. The selection is set from
 * outside through setSelected; the listener is only stored and returned here.
 */
package com.solsalor.yunque.activitys.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegethospitaldoc.DoctorBody;
import com.solsalor.yunque.view.AdapterItemView;

public class DocItem implements AdapterItemView {

    /**
     * Cached child views, so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        public LinearLayout docBg;
        public TextView docName;
    }

    private Context mContext;
    private DoctorBody docBody;
    private onDocClickListener listener;
    /**
     * False by default, which paints the row gray until setSelected(true) is called.
     */
    private boolean selected;

    public DoctorBody getDocBody() {
        return docBody;
    }

    public void setDocBody(DoctorBody docBody) {
        this.docBody = docBody;
    }

    public DocItem(Context mContext, DoctorBody docBody) {
        this.mContext = mContext;
        this.docBody = docBody;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public onDocClickListener getListener() {
        return listener;
    }


    @Override
    public View getView(LayoutInflater inflater, View convertView, int position) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the row is attached only by the ListView itself.
            convertView = inflater.inflate(R.layout.item_doctor, null);
            holder = new ViewHolder();
            holder.docBg = (LinearLayout) convertView.findViewById(R.id.docBg);
            holder.docName = (TextView) convertView.findViewById(R.id.docName);
            convertView.setTag(holder);
        } else {
            // The tag was set when this view was first inflated here, so the cast holds for views
            // this item produced.
            holder = (ViewHolder) convertView.getTag();
        }
        // The name and the background are set per bind, so a recycled row shows this doctor's
        // selection and not the one last set on it.
        holder.docName.setText(docBody.getName());
        convertView.setBackgroundResource(selected ? R.color.cl_lawn_green : R.color.cl_gray_bg);
        return convertView;
    }

    @Override
    public int getViewType() {
        // A single view type, so the ListView may hand any recycled row to any DocItem.
        return 0;
    }

    /**
     * Returns this so the item can be built and wired in one expression, as initDocList does.
     */
    public DocItem setListener(onDocClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface onDocClickListener {
        void onDocCheck(DoctorBody doctorBody);
    }
}
