/*
 * Renders one course row with a check image that the user can tick or untick. The selected flag
 * lives on the item and convert draws the matching icon from it. Each tap flips the flag, swaps
 * the icon and reports the new state to the optional listener.
 */
package com.solsalor.yunque.activitys.lession2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.courseBody;

import java.util.List;

public class CourseItem implements MultiItem {

    private Context context;
    private courseBody course;


    public interface CourseSelectionListener {
        void onSelectionChanged(boolean selected);
    }

    private CourseSelectionListener listener;
    private boolean selected;


    public CourseItem(Context context, courseBody course) {
        this.context = context;
        this.course = course;
    }

    public CourseItem setListener(CourseSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only sets the flag; the icon follows on the next convert.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cache_course_item;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        // 最外层
        LinearLayout father = helper.getView(R.id.father);
        // 标题
        TextView titleText = helper.getTextView(R.id.cache_course_title);
        titleText.setText(course.getCourseName());

        ImageView checkImage = helper.getImageView(R.id.cache_check_img);
        checkImage.setBackgroundResource(selected ? R.drawable.icon_selected : R.drawable.icon_select_un);

        // The handler captures this bind's check image, so a tap redraws the row it was bound to.
        father.setOnClickListener(view -> {
            toggleSelected(checkImage, view);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> args) {

    }

    private void toggleSelected(ImageView imageView, View view) {
        // A course row has no downloaded state, so every tap toggles.
        if (selected) {
            //取消选中
            selected = false;
            imageView.setBackgroundResource(R.drawable.icon_select_un);
        } else {
            // 选中该课程
            selected = true;
            imageView.setBackgroundResource(R.drawable.icon_selected);
        }
        // Without a listener the flag and icon still change, but nobody is told.
        if (listener != null) {
            listener.onSelectionChanged(selected);
        }
    }
}
