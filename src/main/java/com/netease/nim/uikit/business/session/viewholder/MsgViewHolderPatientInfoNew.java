/*
 * Renders a redesigned patient card: name, sex and age, diagnosis type, appointment time, illness
 * text and an avatar loaded through GlideImageLoader, all taken from the attachment's JSON parsed
 * as a CaseBean. Below that comes a four-column image grid built from the semicolon-separated
 * image URLs. The grid shows the first four images or all of them depending on an expand flag
 * stored on the attachment, which toggleExpand flips while rewriting the shown list in place.
 * Tapping an image opens the full-list preview. A usage log entry is saved on each preview tap and
 * on each expand, but not on a collapse.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.CaseBean;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.ModifyUIUtils;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.ui.common.ImageViewPagerActivity;
import com.solsalor.common.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

public class MsgViewHolderPatientInfoNew extends MsgViewHolderBase {

    private ConstraintLayout mClParent;

    private PicaUrlAttachment attachment;

    private TextView mName;

    private ImageView mHead;

    private TextView mType;

    private TextView mSex;

    private TextView mStatus;

    private TextView mIllnessDescriptionContent;

    private TextView mImageDesc;

    private TextView mTime;

    private RecyclerView mRecyclerView;

    private TextView mExpandView;

    /**
     * Captured in bindHolder and handed to scrollToBottom after the grid expands.
     */
    private int position;

    public MsgViewHolderPatientInfoNew(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_patient_info_new;
    }


    @Override
    protected void inflateContentView() {
        mClParent = findViewById(R.id.cl_parent);
        ModifyUIUtils.makeParentMatchParent(mClParent);
        mImageDesc = findViewById(R.id.image_desc);
        mRecyclerView = findViewById(R.id.images);
        mExpandView = findViewById(R.id.expand_images);
        mHead = findViewById(R.id.head);
        mName = findViewById(R.id.name);
        mType = findViewById(R.id.type);
        mTime = findViewById(R.id.time);
        mSex = findViewById(R.id.info);
        mStatus = findViewById(R.id.status);
        mIllnessDescriptionContent = findViewById(R.id.illness_description_content);
    }

    @Override
    protected void bindContentView() {
        attachment = (PicaUrlAttachment) message.getAttachment();
        String json = attachment.getContent();
        try {
            Gson gson = new Gson();
            // Gson returns null for null or empty content. In that case none of the card fields
            // are written, but the image section is still set up.
            CaseBean caseBean = gson.fromJson(json, CaseBean.class);
            if (caseBean != null) {
            mName.setText(caseBean.getPatientName());
            // Sex code 1 gives 男 and 2 gives 女; any other code shows only the age. For example,
            // sex 2 and age 45 gives "女 45岁", and sex 0 gives "45岁".
            if (caseBean.getSex() == 1 || caseBean.getSex() == 2) {
                mSex.setText((caseBean.getSex() == 1 ? "男" : "女") + " " + caseBean.getAge() + "岁");
            } else {
                mSex.setText(caseBean.getAge() + "岁");
            }
            mType.setText(caseBean.getDiagnoseTypeStr());
            mTime.setText(caseBean.getAppointTime());
            mIllnessDescriptionContent.setText(caseBean.getIllnessDetail());
            // The avatar is loaded into mHead on every bind, which replaces the image of whichever
            // message the recycled view showed before.
            GlideImageLoader.displayImage(context, caseBean.getAvatarImageUrl(), mHead);
            }
            //病例图片处理
            if (!TextUtils.isEmpty(attachment.getImgUrl())) {
                mImageDesc.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // Trailing empty segments are dropped by split, so "x;y;" gives two URLs.
                String[] imageUrls = attachment.getImgUrl().split(";");
                ArrayList<String> urlList = new ArrayList<>();
                // The untrimmed copy is what the preview receives, so every image stays reachable
                // while the grid is collapsed.
                ArrayList<String> wholeUrl = new ArrayList<>(Arrays.asList(imageUrls));
                // Collapsed mode trims the list only when there are more than four URLs; shorter
                // lists always show in full.
                if (!attachment.isExpand() && imageUrls.length > 4) {
                    urlList.add(imageUrls[0]);
                    urlList.add(imageUrls[1]);
                    urlList.add(imageUrls[2]);
                    urlList.add(imageUrls[3]);
                } else {
                    urlList.addAll(Arrays.asList(imageUrls));
                }
                int dp7 = context.getResources().getDimensionPixelOffset(R.dimen.dp_7);
                // With four or fewer URLs the toggle stays hidden, which keeps toggleExpand's
                // fixed indices 0–3 within range.
                mExpandView.setVisibility(imageUrls.length > 4 ? View.VISIBLE:View.GONE);
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                // Adding the spacing only when no decoration exists keeps repeated binds of the
                // reused RecyclerView from stacking extra gaps.
                if(mRecyclerView.getItemDecorationCount() == 0){
                    mRecyclerView.addItemDecoration(new SpacingDecoration(dp7, dp7, false));
                }
                // The adapter holds urlList by reference; toggleExpand changes that list's
                // contents and then calls notifyDataSetChanged.
                ImageAdapter adapter = new ImageAdapter(urlList);
                mRecyclerView.setAdapter(adapter);
                // Since the displayed images are always a prefix of wholeUrl, the tapped position
                // indexes the same image in the full list.
                adapter.setOnItemClickListener((_adapter, view, _position) -> showImagePreview(wholeUrl,_adapter, view, _position));
                // The label follows the stored flag, while the arrow icon changes only when
                // toggleExpand runs.
                mExpandView.setText(attachment.isExpand() ? "收起":"展开更多");
                mExpandView.setOnClickListener(view -> toggleExpand(urlList, imageUrls, adapter, view));
            } else {
                mImageDesc.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mExpandView.setVisibility(View.GONE);
            }

        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
    }

    private void showImagePreview(ArrayList<String> wholeUrl, BaseQuickAdapter _adapter, View view, int _position) {
        ImageViewPagerActivity.ActivityAt(context, wholeUrl, _position);
        // The log entry is saved after the preview activity has been launched.
        SaveLogUtil.saveLog(MessageFragment.class.getSimpleName(), "ACTION_CLICK", "", "0501017#0501017004");
    }

    /**
     * The current flag picks the branch and is flipped only afterwards. Collapsing re-adds indices
     * 0–3 directly, which is valid because the toggle appears only for more than four images.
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
            // This entry is logged only when expanding; collapsing saves no log.
            SaveLogUtil.saveLog(MessageFragment.class.getSimpleName(), "ACTION_CLICK", "", "0501017#0501017005");
            mExpandView.setText("收起");
            mExpandView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_expand_up,0);
            urlList.clear();
            urlList.addAll(Arrays.asList(imageUrls));
            adapter.notifyDataSetChanged();
            // The scroll is posted so it runs after the grid has been laid out with all of its
            // rows.
            mExpandView.post(() -> scrollToBottom());
        }
        // Storing the new state on the attachment lets a later bind of this message restore it.
        attachment.setExpand(!attachment.isExpand());
    }

    private void scrollToBottom() {
        getMsgAdapter().getContainer().proxy.doScrollBottom(position);
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        super.bindHolder(holder);
        // The position is kept for scrollToBottom.
        position = holder.getAdapterPosition();
    }

}
