/*
 * Lists service packages by name and marks the selected ones with a visible check icon and green
 * text, others with a hidden icon and gray text. The adapter keeps the list passed to its
 * constructor, so each bean's selected flag is read whenever its row is bound. Clicking a row
 * passes the bound position to the OnItemClickListener, which must be set before any row is
 * clicked.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.getallpackages.GetAllPackagesBody;
import com.netease.nim.uikit.R;

import java.util.List;

public class PackAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    private OnItemClickListener listener;
    private List<GetAllPackagesBody.SpsBean> items;

    public PackAdapter(List<GetAllPackagesBody.SpsBean> spsBeans, Context context) {
        this.items = spsBeans;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, so changes to that list appear once the
        // adapter is notified.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = ((ViewHolder) holder);
        GetAllPackagesBody.SpsBean bean = items.get(position);
        vh.packName.setText(bean.getName());

        //是否被选中
        int visibility = bean.isSelected() ? View.VISIBLE : View.GONE;
        vh.ivCheck.setVisibility(visibility);

        //是否被选中
        int color = bean.isSelected() ? context.getResources().getColor(R.color.green2) : context.getResources().getColor(R.color.cl_gray_333333);
        vh.packName.setTextColor(color);

        // The position is captured when the row is bound, so the listener gets the index the row
        // had at its last bind.
        vh.parent.setOnClickListener(view -> listener.onItemClick(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.fragment_detail_report_item_pack_list, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.detail_report_item_pack_name)
        TextView packName;
        @BindView(R.id.detail_report_pack_parent)
        RelativeLayout parent;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three fields from itemView by their ids before the holder is used in
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
