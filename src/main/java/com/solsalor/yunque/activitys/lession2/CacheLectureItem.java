/*
 * A selectable row for one lecture on the cache-selection screen. A row in the PRESET state can be
 * checked or unchecked by tapping, and each change goes to an optional CheckListener with the
 * lecture's chapter id. A row in any other state cannot be toggled; instead it shows a status icon
 * drawn at the end of its title. convert keeps the type image, size and title views in fields, so
 * toggleSelection recolours whichever views were bound last.
 */
package com.solsalor.yunque.activitys.lession2;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.chapterBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.lectureBody;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.view.MyImageSpan;

import java.util.List;

public class CacheLectureItem implements MultiItem {

    private Context context;
    private chapterBody chapter;
    private lectureBody lecture;
    /**
     * The checked flag lives on the item rather than the view, so it survives rebinding, and
     * convert redraws it each time.
     */
    private boolean checked;
    /**
     * State is compared with DownloadState.PRESET.getValue(), and the other values are matched on
     * the raw numbers 1 to 4.
     */
    private int state;
    /**
     * This is the title used only when a status icon is shown; its trailing space is the character
     * that the image span replaces.
     */
    private String displayName;
    private int lectureId;

    /**
     * These views are set in convert and used by toggleSelection, so a toggle before the first
     * bind would find them null.
     */
    private ImageView typeImage;
    private TextView sizeView;
    private TextView titleView;

    private CheckListener checkListener;

    public interface CheckListener {
        void onCheckChanged(int chapterId, boolean checked);
    }

    public CacheLectureItem(Context context, int state, chapterBody chapter, lectureBody lecture) {
        this.context = context;
        this.chapter = chapter;
        this.lecture = lecture;
        this.state = state;

        lectureId = lecture.getLectureId();

        // Names over 15 characters are cut to their first 15 plus an ellipsis; every form ends in
        // two spaces.
        if (lecture.getLectureName().length() > 15) {
            displayName = lecture.getLectureName().substring(0, 15) + "...  ";
        } else {
            displayName = lecture.getLectureName() + "  ";
        }
    }

    public CacheLectureItem setCheckListener(CheckListener listener) {
        checkListener = listener;
        return this;
    }

    public lectureBody getLecture() {
        return lecture;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public chapterBody getChapter() {
        return chapter;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cache_lecture_item2;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        LinearLayout father = (LinearLayout) helper.getView(R.id.father);
        typeImage = helper.getImageView(R.id.lecture_type_img);
        TextView ser = helper.getTextView(R.id.cache_less_ser);
        sizeView = helper.getTextView(R.id.cache_less_size);
        titleView = helper.getTextView(R.id.cache_less_title);


        titleView.setText(lecture.getLectureName());
        // The byte count is turned into megabytes before StringUtil.keepNum rounds it to one
        // place, so 5,242,880 bytes becomes 5.0 before rounding.
        sizeView.setText(StringUtil.keepNum((float)lecture.getFileSize()/1024/1024,1) + "M");


        ImageView checkImage = helper.getImageView(R.id.cache_check_img);

        // Only PRESET rows show a selectable check box; every other state shows the loaded mark
        // and a status icon in the title.
        if (state == DownloadState.PRESET.getValue()) {
            if (checked) {
                checkImage.setBackgroundResource(R.drawable.icon_selected);
                titleView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
                sizeView.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));
            } else {
                checkImage.setBackgroundResource(R.drawable.icon_select_un);
                titleView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
                sizeView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            }
        } else {
            checkImage.setBackgroundResource(R.drawable.ic_caceh_loaded);
            titleView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            sizeView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));

            MyImageSpan imgSpan = null;
            // States 1 to 4 each map to a status drawable, and any other value leaves imgSpan
            // null.
            switch (state) {
                case 1:
                    imgSpan = new MyImageSpan(context, R.drawable.ic_cache_status_2);
                    break;
                case 2:
                    imgSpan = new MyImageSpan(context, R.drawable.ic_cache_status_1);
                    break;
                case 3:
                    imgSpan = new MyImageSpan(context, R.drawable.ic_cache_status_4);
                    break;
                case 4:
                    imgSpan = new MyImageSpan(context, R.drawable.ic_cache_status_3);
                    break;
                default:
                    break;
            }
            if (imgSpan != null) {
                SpannableString spannableString = new SpannableString(displayName);
                // The span covers only the last character, which is a space; for "Intro  " (length
                // 7) that is index 6, so the icon follows the name after one space.
                spannableString.setSpan(imgSpan, displayName.length() - 1, displayName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(spannableString);
                titleView.setText(builder);
            } else {
                // With no icon to show, the full, uncut lecture name is displayed.
                titleView.setText(lecture.getLectureName());
            }
        }

        // File type 1 and any unknown type both use the same default icon.
        switch (lecture.getFileType()) {
            case 1:
                typeImage.setImageResource(R.drawable.ic_cache_sp);
                break;
            case 2:
                typeImage.setImageResource(R.drawable.ic_cache_yp);
                break;
            case 3:
                typeImage.setImageResource(R.drawable.ic_cache_kj);
                break;
            default:
                typeImage.setImageResource(R.drawable.ic_cache_sp);
                break;
        }


        // The click handler captures this bind's check image, so the toggle updates the view that
        // was clicked.
        father.setOnClickListener(v -> toggleSelection(checkImage, v));
    }

    public int getState() {
        return state;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> list) {

    }

    private void toggleSelection(ImageView imgView, View clickView) {
        // Rows that are not PRESET ignore taps: they do not toggle and the listener is not called.
        if (state != DownloadState.PRESET.getValue()) return;

        if (checked) {
            checked = false;
            imgView.setBackgroundResource(R.drawable.icon_select_un);
            titleView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            sizeView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
        } else {
            checked = true;
            imgView.setBackgroundResource(R.drawable.icon_selected);
            titleView.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            sizeView.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));
        }
        // The listener gets the chapter id, not the lecture id, together with the new checked
        // value.
        if (checkListener != null) {
            checkListener.onCheckChanged(lecture.getChapterId(), checked);
        }
    }
}
