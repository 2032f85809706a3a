/*
 * Binds one ranking entry into a row: its name, a count with a unit suffix, a rank badge, and a
 * progress bar sized against the maxValue the activity passes in. Resource ids come from the
 * imported library R classes.
 */
package com.solsalor.yunque.activitys.ranking;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.entity.transcode.yunqueranking.picaChampionshipModels;
import com.tencent.qcloud.ugckit.R;

import java.util.List;

public class RankingItem implements ItemEntity {
    private Context context;
    private int spanSize = 1;
    private picaChampionshipModels model;
    /**
     * The value the bar treats as 100 percent; the activity passes the first entry's value.
     */
    private int maxValue;
    public RankingItem(Context context, picaChampionshipModels model, int maxValue) {
        this.context = context;
        this.model = model;
        this.maxValue = maxValue;
    }

    @Override
    public void convert(BaseViewHolder2 baseViewHolder2) {
        TextView tvRank = (TextView) baseViewHolder2.findView(R.id.tv_rank);
        TextView tvName = (TextView) baseViewHolder2.findView(R.id.tv_name);
        TextView tvCount = (TextView) baseViewHolder2.findView(R.id.tv_count);
        ProgressBar progressBar = (ProgressBar) baseViewHolder2.findView(com.netease.nim.uikit.R.id.progressBar);
        tvName .setText(model.getName());
        // The count is truncated to int before the suffix is appended.
        tvCount.setText(((int) model.getValue()) + "人");
        // Ranks 1 to 3 show no number and use the record_sheen_red, orange and blue backgrounds;
        // any other rank shows its number on record_sheen_gray.
        switch (model.getRank()){
            case 1:
                tvRank.setText("");
                tvRank.setBackground(context.getResources().getDrawable(R.drawable.record_sheen_red));
                break;
            case 2:
                tvRank.setText("");
                tvRank.setBackground(context.getResources().getDrawable(R.drawable.record_sheen_orange));
                break;
            case 3:
                tvRank.setText("");
                tvRank.setBackground(context.getResources().getDrawable(R.drawable.record_sheen_blue));
                break;
            default:
                tvRank.setText(model.getRank() + "");
                tvRank.setBackground(context.getResources().getDrawable(R.drawable.record_sheen_gray));
        }
        // The bar is the value's share of maxValue times 100. For a double value of 45 against
        // maxValue 90, that is 0.5 and a progress of 50.
        progressBar.setProgress((int)((model.getValue() / maxValue )*100.0));
    }

    @Override
    public int getSpanSize() {
        return this.spanSize;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ranking_layout;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {
    }
}
