/*
 * Lists date strings in a RecyclerView, one row per entry. Each row inflates item_date, and its
 * holder binds the date TextView with ButterKnife when it is created.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalor.yunque.R;

import java.util.List;

public class PlanChildDateAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference, so changes the caller makes to this list appear only after the adapter
     * is notified.
     */
    private List<String> dates;
    private Context context;

    public PlanChildDateAdapter(List<String> dates, Context context) {
        this.dates = dates;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.tvDateNum.setText(dates.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return dates.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date_num)
        TextView tvDateNum;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, so onBindViewHolder only sets text.
            ButterKnife.bind(this, itemView);
        }
    }
}
