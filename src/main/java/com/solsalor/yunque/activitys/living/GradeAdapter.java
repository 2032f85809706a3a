/*
 * Shows one row per evaluation item, each with a title, a star rating bar and a word for the
 * stored star count. Star changes go to the listener together with the row's adapter position.
 * onlyShow is read in convert, so setOnlyShow affects only rows bound after it is set.
 */
package com.solsalor.yunque.activitys.living;

import androidx.annotation.Nullable;

import com.torvoza.activity.GradeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.R;
import com.solsalor.yunque.widget.view.RatingBar;

import java.util.List;

public class GradeAdapter extends BaseQuickAdapter<GradeBean.EvaluateConfigListBean, BaseViewHolder> {
    public interface OnStarChangeListener {
        void onStarChange(float newStar, int pos);
    }

    private OnStarChangeListener listener;
    private boolean onlyShow;

    public GradeAdapter(int layoutResId, @Nullable List<GradeBean.EvaluateConfigListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Ignores the position argument and reports helper.getAdapterPosition(), the holder's position
     * at the moment the stars change.
     */
    private void notifyStarChanged(BaseViewHolder helper, float newStar, int position) {
        if (listener != null)
            listener.onStarChange(newStar, helper.getAdapterPosition());
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeBean.EvaluateConfigListBean evaluateConfigListBean) {

        helper.setText(R.id.tv_title, evaluateConfigListBean.getEvaluateName());

        int starNum = evaluateConfigListBean.getStarNum();
        String contentText = "";
        // Counts outside 1–5, such as 0, give an empty label; for example, 3 shows 一般.
        switch (starNum) {
            case 1:
                contentText = "极差";
                break;
            case 2:
                contentText = "差";
                break;
            case 3:
                contentText = "一般";
                break;
            case 4:
                contentText = "好";
                break;
            case 5:
                contentText = "非常好";
                break;
            default:
                contentText = "";
                break;
        }
        helper.setText(R.id.tv_content, contentText);

        RatingBar mRatingBar = helper.getView(R.id.rb_star);
        mRatingBar.setSelectedNumber(starNum);
        // Replaced on every bind, so a reused holder's rating bar reports through the listener
        // this adapter holds now.
        mRatingBar.setmOnStarChangeListener((f, i) -> notifyStarChanged(helper, f, i));

        mRatingBar.setOnlyShow(onlyShow);
    }

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

}
