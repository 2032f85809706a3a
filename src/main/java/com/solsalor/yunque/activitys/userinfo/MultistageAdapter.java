/*
 * RecyclerView adapter that shows one text row per DepartmentBody name and highlights rows whose
 * name equals the one set through setSelectedName. Each ViewHolder receives the current click
 * listener when it is created, binds its text view with ButterKnife, and reports clicks with the
 * row's position.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.DepartmentBody;

import java.util.List;

public class MultistageAdapter extends RecyclerView.Adapter<MultistageAdapter.ViewHolder> {

    private Context context;
    private String selectedName;
    private LayoutInflater inflater;

    /**
     * Holds the caller's list reference. Changes to that list only show after a notify call.
     */
    List<DepartmentBody> departments;


    public MultistageAdapter(Context context, List<DepartmentBody> departments) {
        this.departments = departments;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.textView.setText(departments.get(i).getName());
        // Matching is by name, so departments sharing a name are all highlighted. A null
        // selectedName highlights none.
        if (selectedName != null && selectedName.equals(departments.get(i).getName())) {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));
        } else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_text,viewGroup, false);
        // The listener is captured when the holder is created. Holders created before
        // setOnItemClickListener keep the earlier value.
        return new ViewHolder(view,listener);
    }

    private OnItemClickListener listener;
    interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the name. The colours change only once rows are rebound.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.textview)
        TextView textView;
        private OnItemClickListener  listener;


        public  ViewHolder(View view, OnItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the holder's current adapter position as pos.
            listener.onItemClick(view, getPosition());
        }
    }
}
