/*
 * Renders a message whose attachment carries a title and a JSON object as a two-column grid of
 * labels and values. inflateContentView looks the views up, and bindContentView casts the
 * attachment, parses its content into a map and flattens every entry into two consecutive strings.
 * A GridLayoutManager with span 2 then places each key in the left column and its value in the
 * right. The nested StringAdapter colors each cell by the parity of its position, so keys and
 * values get different colors.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.ModifyUIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderKeyValue extends MsgViewHolderBase {

    private ConstraintLayout mClParent;

    private PicaUrlAttachment attachment;

    private TextView mCaseTitle;

    private RecyclerView mRecyclerView;


    public MsgViewHolderKeyValue(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_key_value;
    }

    @Override
    protected void inflateContentView() {
        mClParent = findViewById(R.id.cl_parent);
        ModifyUIUtils.makeParentMatchParent(mClParent);
        mCaseTitle = findViewById(R.id.case_title);
        mRecyclerView = findViewById(R.id.keyValues);
    }

    @Override
    protected void bindContentView() {
        // The cast expects a PicaUrlAttachment; any other attachment type throws
        // ClassCastException, which the JsonSyntaxException handler below does not catch.
        attachment = (PicaUrlAttachment) message.getAttachment();
        String json = attachment.getContent();
        try {
            mCaseTitle.setText(attachment.getTitle());
            Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();
            // Gson decodes the content into a raw map, so values that are not strings are turned
            // into text before they are listed; numbers keep their written form (120, not 120.0).
            // Malformed text is caught below, and the title set just above stays shown.
            HashMap<String, Object> map = gson.fromJson(json, HashMap.class);
            // Gson returns null for null or empty content, and an empty object gives a size of 0;
            // in both cases the grid is hidden instead of showing an empty list.
            if(map!=null && map.size() > 0){
                mRecyclerView.setVisibility(View.VISIBLE);
                // Keys and values alternate in one flat list, for example {"name":"A","age":30}
                // becomes ["name","A","age","30"], which fills two rows of the grid. The row order
                // follows the HashMap's iteration order, which need not match the order in the
                // JSON.
                List<String> keyValueList = new ArrayList<>();
                for(Map.Entry<String, Object> entry: map.entrySet()){
                    keyValueList.add(entry.getKey());
                    // A JSON null stays a null cell; String.valueOf would otherwise show the
                    // literal text "null".
                    keyValueList.add(entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                }
                // Span 2 is what pairs each key with the value that follows it. A fresh adapter is
                // set on every bind, so cells from a previously bound message are replaced.
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                StringAdapter stringAdapter = new StringAdapter(keyValueList);
                mRecyclerView.setAdapter(stringAdapter);
            }else{
                mRecyclerView.setVisibility(View.GONE);
            }
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        super.bindHolder(holder);
    }

    /**
     * Shows each string of the flattened key/value list as one text cell.
     */
    class StringAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {
        public StringAdapter(@Nullable List<String> data) {
            super(R.layout.nim_item_text, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
            // Even positions (0, 2, 4, ...) hold keys and get the gray 666666 color; odd positions
            // hold values and get 373839.
            helper.setText(R.id.text, item).setTextColor(R.id.text,  helper.getAdapterPosition() % 2 == 0?mContext.getResources().getColor(R.color.cl_gray_666666):mContext.getResources().getColor(R.color.cl_373839));
        }
    }
}
