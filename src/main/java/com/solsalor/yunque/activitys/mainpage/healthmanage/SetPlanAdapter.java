/*
 * Shows one row per year of planned agreement dates: a year label with the suffix "年" and a
 * five-column grid of that year's month-day entries, each grid filled by a PlanChildDateAdapter.
 * The list it reads is the activity's plans list, which the activity refills in place and then
 * notifies.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.getpackagesplans.GetPackagesPlansBody;
import com.solsalor.yunque.R;

import java.util.List;

public class SetPlanAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference and not copied, so every change made by the activity shows up only after
     * it calls a notify method.
     */
    private List<GetPackagesPlansBody.PlansBean> monthPlans;


    public SetPlanAdapter(Context context, List<GetPackagesPlansBody.PlansBean> monthPlans) {
        this.context = context;
        this.monthPlans = monthPlans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_plan, viewGroup, false);
        return new SetPlanAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvDateYear.setText(monthPlans.get(i).getYear() + "年");
        // Every bind makes a new layout manager and child adapter, so a recycled row never keeps
        // the days of the year it showed before.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        holder.recyclerView.setAdapter(new PlanChildDateAdapter(monthPlans.get(i).getMonthDayList(), context));
    }

    @Override
    public int getItemCount() {
        // An empty plan list gives no rows.
        return monthPlans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date_year)
        TextView tvDateYear;
        @BindView(2131298930)
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Finds the two child views through the generated ViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
