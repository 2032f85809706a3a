/*
 * Binds organization list rows: tv_org shows the name with marked parts colored, and tv_area shows
 * the area.
 */
package com.solsalor.yunque.activitys.organization;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.torvoza.getorganizationlist.OrganizationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.R;

import java.util.List;

public class OrganizationAdapter extends BaseQuickAdapter<OrganizationBean, BaseViewHolder> {

    public OrganizationAdapter(int layoutResId, @Nullable List<OrganizationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationBean item) {
        helper.setText(R.id.tv_org, buildHighlightText(item));
        helper.setText(R.id.tv_area, item.getArea());
    }

    /**
     * Turns the markers into font tags: {0} switches to #35cbca and {1} back to #333333, so
     * "Ab{0}cd{1}ef" shows "cd" highlighted between plain "Ab" and "ef". A null or empty
     * highlightName falls back to the plain name.
     */
    private CharSequence buildHighlightText(OrganizationBean bean) {
        String highlightName = bean.getHighlightName();
        if (!TextUtils.isEmpty(highlightName)) {
            highlightName = "<font color='#333333'>" + highlightName.replace("{0}", "</font><font color='#35cbca'>").replace("{1}", "</font><font color='#333333'>") + "</font>";
            return Html.fromHtml(highlightName);
        } else {
            return bean.getName();
        }
    }
}
