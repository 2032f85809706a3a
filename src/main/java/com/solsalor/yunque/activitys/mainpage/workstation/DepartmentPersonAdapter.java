/*
 * Binds each DepartmentPerson to a list row showing name, administrative title, role and avatar,
 * plus a delete action view that is visible only while the adapter is editable. removeMode, fixed
 * at construction, labels that view as delete rather than move out, and it blanks the role text.
 * setEditable only changes the flag, so callers must notify the adapter before rows redraw.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.torvoza.doctor.DepartmentPerson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.StringUtil;

import java.util.List;

public class DepartmentPersonAdapter extends BaseQuickAdapter<DepartmentPerson, BaseViewHolder> {

    private boolean removeMode;
    private boolean editable;

    public DepartmentPersonAdapter(int layoutResId, @Nullable List<DepartmentPerson> data, boolean removeMode) {
        super(layoutResId, data);
        this.removeMode = removeMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentPerson item) {
        helper.setText(R.id.tv_action_name, item.getDoctorName())
                .setText(R.id.text_delete, removeMode ? "删除" : "移出")
                .setGone(R.id.text_delete, editable)
                .setText(R.id.tv_action_title, StringUtil.getEmptyText(item.getAdministerTitle()))
                .setText(R.id.tv_auth_role, removeMode ? "" : item.getRoleName());
        ImageView avatarIv = helper.getView(R.id.iv_action_avatar);
        GlideImageLoader.displayImage(mContext, item.getPic(), R.drawable.doctor_default, avatarIv);
        // Recycled rows may keep a scroll offset, so the row content is reset to its origin on
        // every bind.
        helper.getView(R.id.itemView).scrollTo(0, 0);
        // Editable rows start with a zero-width delete view and get the swipe touch listener. The
        // delete view is registered for child clicks so the activity's child-click listener
        // receives taps on it.
        if (editable) {
            View deleteView = helper.getView(R.id.text_delete);
            RelativeLayout.LayoutParams deleteParams = (RelativeLayout.LayoutParams) deleteView.getLayoutParams();
            deleteParams.width = 0;
            deleteView.setLayoutParams(deleteParams);
            helper.itemView.setOnTouchListener(new SwipeDeleteTouchListener());
            helper.addOnClickListener(R.id.text_delete);
        } else {
            // Non-editable rows drop any touch listener left over from an earlier editable bind.
            helper.itemView.setOnTouchListener(null);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

}
