/*
 * A full-screen popup lists LevelOrTypeBody entries in a RecyclerView through HospitalLevelAdapter
 * and sizes that list by the select type it is given. Everything is built once in the constructor,
 * so the data list and select type must be ready when the window is created. A subclass decides
 * what tapping an entry does, while the cancel button and the view with id layout only dismiss the
 * window.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.getorganizationtypeorlevel.LevelOrTypeBody;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.organization.HospitalLevelAdapter;

import java.util.List;

public abstract class SelectHospitalLevelPopupWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Select-type values for the constructor: ORGANIZATION_TYPE lets the list wrap its content,
     * ORGANIZATION_LEVEL fixes it at 250dp, and any other value keeps the height from the layout
     * file.
     */
    public static final int ORGANIZATION_TYPE = 2;
    public static final int ORGANIZATION_LEVEL = 1;

    private BaseQuickAdapter mAdapter;
    private List<LevelOrTypeBody> mData;
    private Context mContext;
    private int mSelectType;

    /**
     * The fields are assigned before initView runs because initView reads all three; the data list
     * is passed to the adapter as given.
     */
    public SelectHospitalLevelPopupWindow(Context context, List<LevelOrTypeBody> data, int selectType) {
        mContext = context;
        mData = data;
        mSelectType = selectType;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.fragment_organization_type, null);
        //加载所需的窗口话布局文件
        setContentView(view);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);

        LinearLayout layout = view.findViewById(R.id.layout);
        TextView cancelBtn = view.findViewById(R.id.cancel_btn);

        RecyclerView recyclerView = view.findViewById(R.id.recycleview);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // A type list grows to fit its rows, while a level list is capped at a fixed height so
        // longer lists scroll inside it.
        if (mSelectType == ORGANIZATION_TYPE) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (mSelectType == ORGANIZATION_LEVEL) {
            layoutParams.height = DpAndPxUtils.dp2px(mContext, 250f);
        }
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new HospitalLevelAdapter(R.layout.item_organization_type, mData));
        // Registering this routes every row tap to the abstract onItemClick below.
        mAdapter.setOnItemClickListener(this);
        cancelBtn.setOnClickListener(v -> dismiss());
        layout.setOnClickListener(v -> dismiss());
    }

    /**
     * Subclasses handle the chosen row; position indexes the data list, and the window does not
     * dismiss itself here, so an implementation must call dismiss if it should close.
     */
    @Override
    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
