/*
 * Expandable header row for one chapter in a course directory list, created already expanded. Each
 * bind shows an up or down arrow that follows the expanded flag, the chapter title, and the
 * lecture count filled into a string resource used as the format. The item never reports itself as
 * checked.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.content.Context;

import com.netease.nim.uikit.R;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.Checkable;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean;

import java.util.List;

public class ChapterDirectoryItem extends AbstractExpandableItem2 implements Checkable {

    private boolean showSeqNo;

    private DirectoryBean.DataBean.ChaptersBean chapter;
    private Context context;

    public ChapterDirectoryItem(Context context, DirectoryBean.DataBean.ChaptersBean chapter, boolean showSeqNo) {
        super(R.layout.item_chapter_directory2);
        super.setExpanded(true);
        this.context = context;
        this.chapter = chapter;
        this.showSeqNo = showSeqNo;

    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        helper.setImageResource(R.id.src_btn, isExpanded() ? R.drawable.ic_top : R.drawable.ic_down);
        // When showSeqNo is false, the title is prefixed with the sequence number padded to two
        // digits, so seqNo 3 and name "Intro" give "03:Intro". Otherwise only the name is shown.
        if (!showSeqNo) {
            helper.setText(R.id.chapterName, String.format("%02d", chapter.getSeqNo()) + ":" + chapter.getName());
        } else {
            helper.setText(R.id.chapterName, chapter.getName());
        }
        helper.setText(R.id.lecture_sum, String.format(context.getString(R.string.comment_lecture_sum), chapter.getLectureNum() + ""));
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder, List<Object> payloads) {

    }
}
