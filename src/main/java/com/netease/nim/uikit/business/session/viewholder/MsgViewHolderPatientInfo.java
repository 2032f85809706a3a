/*
 * Renders a case card: a title, a patient line and a colored illness description parsed from the
 * attachment's JSON into a CaseBean, plus a four-column grid of case images taken from a
 * semicolon-separated URL string. The expand state is kept on the attachment itself.
 * bindContentView reads it to show either four images or all of them, and toggleExpand rewrites
 * the same list in place and flips the flag. bindHolder stores the adapter position, which
 * scrollToBottom passes on after an expand. A tapped image always opens the preview over the full
 * URL list.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.business.session.module.CaseBean;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.ModifyUIUtils;
import com.solsalor.common.ui.common.ImageViewPagerActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class MsgViewHolderPatientInfo extends MsgViewHolderBase {

    private ConstraintLayout mClParent;

    private PicaUrlAttachment attachment;

    private TextView mCaseTitle;

    private TextView mPatientInfo;

    private TextView mIllnessDescriptionContent;

    private TextView mImageDesc;

    private RecyclerView mRecyclerView;

    private TextView mExpandView;

    private View mLine;

    /**
     * Set in bindHolder; scrollToBottom passes it on so the list scrolls relative to this item.
     */
    private int position;

    public MsgViewHolderPatientInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_patient_info;
    }

    @Override
    protected void inflateContentView() {
        mClParent = findViewById(R.id.cl_parent);
        ModifyUIUtils.makeParentMatchParent(mClParent);
        mCaseTitle = findViewById(R.id.case_title);
        mPatientInfo = findViewById(R.id.patient_info);
        mImageDesc = findViewById(R.id.image_desc);
        mRecyclerView = findViewById(R.id.images);
        mExpandView = findViewById(R.id.expand_images);
        mLine = findViewById(R.id.line);
        mIllnessDescriptionContent = findViewById(R.id.illness_description_content);
    }

    @Override
    protected void bindContentView() {
        attachment = (PicaUrlAttachment) message.getAttachment();
        String json = attachment.getContent();
        try {
            mCaseTitle.setText(attachment.getTitle());
            Gson gson = new Gson();
            // Null content makes Gson return null. In that case the patient fields are not
            // written, but the image section below is still handled.
            CaseBean caseBean = gson.fromJson(json, CaseBean.class);
            if (caseBean != null) {
            // Sex code 1 adds the 男 label and 2 adds 女; any other code drops the label. For
            // example, name A with sex 0 and age 30 gives "A 30岁".
            if (caseBean.getSex() == 1 || caseBean.getSex() == 2) {
                mPatientInfo.setText(caseBean.getPatientName() + " " + (caseBean.getSex() == 1 ? "男" : "女") + " " + caseBean.getAge() + "岁");
            } else {
                mPatientInfo.setText(caseBean.getPatientName() + " " + caseBean.getAge() + "岁");
            }
            SpannableString ss = new SpannableString("病情描述：" + caseBean.getIllnessDetail());
            // The prefix "病情描述：" is exactly five characters, so span 0–5 colors the label and span
            // 5–end colors the illness detail that follows.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#6A7990")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体颜色
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#373839")), 5, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mIllnessDescriptionContent.setText(ss);
            }
            //病例图片处理
            if (!TextUtils.isEmpty(attachment.getImgUrl())) {
                mImageDesc.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // String.split drops trailing empty entries, so "a;b;c;d;e;" yields five URLs, not
                // six.
                String[] imageUrls = attachment.getImgUrl().split(";");
                ArrayList<String> urlList = new ArrayList<>();
                // This separate copy keeps the full list for the preview even while urlList holds
                // only the first four.
                ArrayList<String> wholeUrl = new ArrayList<>(Arrays.asList(imageUrls));
                // Trimming happens only when there are more than four images. With four or fewer,
                // all are shown and the toggle is hidden (below), so toggleExpand is never offered
                // for short lists.
                if (!attachment.isExpand() && imageUrls.length > 4) {
                    urlList.add(imageUrls[0]);
                    urlList.add(imageUrls[1]);
                    urlList.add(imageUrls[2]);
                    urlList.add(imageUrls[3]);
                } else {
                    urlList.addAll(Arrays.asList(imageUrls));
                }
                int dp7 = context.getResources().getDimensionPixelOffset(R.dimen.dp_7);
                // A list of exactly four shows no toggle, because a collapsed and an expanded view
                // would look the same.
                mExpandView.setVisibility(imageUrls.length > 4 ? View.VISIBLE:View.GONE);
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                // The RecyclerView is reused across binds. Without this check, every bind would
                // add another spacing decoration and the gaps would grow each time.
                if(mRecyclerView.getItemDecorationCount() == 0){
                    mRecyclerView.addItemDecoration(new SpacingDecoration(dp7, dp7, false));
                }
                // The adapter wraps urlList itself, so when toggleExpand rewrites that list and
                // calls notifyDataSetChanged, the grid shows the new contents.
                ImageAdapter adapter = new ImageAdapter(urlList);
                mRecyclerView.setAdapter(adapter);
                // The displayed list is always a prefix of wholeUrl, so a tapped grid index points
                // to the same image in the full list.
                adapter.setOnItemClickListener((_adapter, view, _position) -> showImagePreview(wholeUrl,_adapter, view, _position));
                // Only the label follows the saved state here; the arrow icon is set only inside
                // toggleExpand.
                mExpandView.setText(attachment.isExpand() ? "收起":"展开更多");
                mExpandView.setOnClickListener(view -> toggleExpand(urlList, imageUrls, adapter, view));
            } else {
                mLine.setVisibility(View.GONE);
                mImageDesc.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mExpandView.setVisibility(View.GONE);
            }

        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
    }



    /**
     * Only wholeUrl and the tapped index are used; the adapter and view arguments are ignored.
     */
    private void showImagePreview(ArrayList<String> wholeUrl, BaseQuickAdapter _adapter, View view, int _position) {
        ImageViewPagerActivity.ActivityAt(context, wholeUrl, _position);
    }

    /**
     * Both branches read the current flag before it is flipped at the end. Collapsing indexes 0–3
     * directly, which relies on the toggle being visible only when there are more than four URLs.
     */
    private void toggleExpand(ArrayList<String> urlList, String[] imageUrls, ImageAdapter adapter, View view) {
        if(attachment.isExpand()){
            mExpandView.setText("展开更多");
            mExpandView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_expand_down,0);
            urlList.clear();
            urlList.add(imageUrls[0]);
            urlList.add(imageUrls[1]);
            urlList.add(imageUrls[2]);
            urlList.add(imageUrls[3]);
            adapter.notifyDataSetChanged();
        }else {
            mExpandView.setText("收起");
            mExpandView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_expand_up,0);
            urlList.clear();
            urlList.addAll(Arrays.asList(imageUrls));
            adapter.notifyDataSetChanged();
            // Posting defers the scroll until after the grid has laid out its extra rows, so the
            // scroll reaches the newly added images.
            mExpandView.post(() -> scrollToBottom());
        }
        // Because the flag lives on the attachment, the next bind of this message restores the
        // same expanded or collapsed state.
        attachment.setExpand(!attachment.isExpand());
    }

    private void scrollToBottom() {
        getMsgAdapter().getContainer().proxy.doScrollBottom(position);
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        super.bindHolder(holder);
        // The position is captured here for later use by scrollToBottom.
        position = holder.getAdapterPosition();
    }

}
