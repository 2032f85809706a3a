/*
 * Renders one championship ranking entry as a row for the shared multi-item RecyclerView adapter.
 * The entry and a reference total are fixed at construction. convert writes the name and the count
 * with the 人 suffix, picks a medal or a numbered badge by rank, and sizes a progress bar by the
 * entry's share of the total. Rows always take one span, and doAreaRefresh does nothing.
 */
package com.solsalor.yunque.activitys.ranking;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunqueranking.picaChampionshipModels;

import java.util.List;

public class RankingItemConverter implements MultiItem {
    private Context context;
    private picaChampionshipModels model;
    private int totalValue;
    /**
     * Never reassigned, so every row occupies a single grid span.
     */
    private int spanSize = 1;

    public RankingItemConverter(Context context,picaChampionshipModels model,int totalValue) {
        this.context = context;
        this.model = model;
        this.totalValue = totalValue;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ranking_item_view;
    }


    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        TextView tvRanking = (TextView) helper.getView(R.id.tv_serial_number);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvNumber = (TextView) helper.getView(R.id.tv_number_people);
        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progressBar);

        tvName.setText(model.getName());
        // The value is cast to int before the unit is appended, so any fractional part is dropped
        // from the displayed count.
        tvNumber.setText((int) model.getValue() + "人");
        // Ranks 1 to 3 clear the text and show gold, silver or bronze medal art. Any other rank
        // prints its number over the generic ranking badge.
        switch (model.getRank()) {
            case 1:
                tvRanking.setText("");
                tvRanking.setBackground(context.getResources().getDrawable(R.drawable.gold_medal));
                break;
            case 2:
                tvRanking.setText("");
                tvRanking.setBackground(context.getResources().getDrawable(R.drawable.silver_medal));

                break;
            case 3:
                tvRanking.setText("");
                tvRanking.setBackground(context.getResources().getDrawable(R.drawable.bronze_medal));
                break;
            default:
                tvRanking.setText(model.getRank()+"");
                tvRanking.setBackground(context.getResources().getDrawable(R.drawable.ranking));
        }
        // The bar shows the entry's share of totalValue scaled to 100, then truncated to an int.
        progressBar.setProgress((int)(model.getValue()/totalValue*100.0));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> list) {

    }
}
