/*
 * A full-screen popup shows photo frames in a four-column grid, loaded from the server as soon as
 * it is built. Each frame becomes a PhotoFrameItem that reports taps back to frameClick, which
 * keeps a single item checked, enables the commit button and forwards the frame to the listener.
 * The background and cancel taps report cancel, and the commit tap reports commit, and each of
 * them then dismisses the window. The listener is attached after construction with setListener,
 * and every callback checks it for null, so the window works without one.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvoza.qiuqiubi.photoFrame.PhotoFrameBody;
import com.torvoza.qiuqiubi.photoFrame.getPhotoFrameService;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.netease.nim.uikit.common.ui.widget.MyRecycleView;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The onClick required by View.OnClickListener is empty; the buttons use their own lambdas
 * instead.
 */
public class SetPhotoFrameWindow extends PopupWindow implements View.OnClickListener, PhotoFrameItem.photoFrameChecklistener {
    private Context mContext;
    private View rootView;
    /**
     * Optional and set only through setListener; every use is guarded by a null check.
     */
    private photoFrameWindowSelect listener;
    private GridLayoutManager linearLayoutManager;
    private HomeLoadMoreView mAdapter;
    private MyRecycleView mRecyclerView;
    private List<ItemEntity> mData;
    private TextView cancel;
    private TextView commit;
    private RelativeLayout popwindowBg;

    public SetPhotoFrameWindow(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.window_photoframe, null);
        popwindowBg = rootView.findViewById(R.id.popwindow_bg);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //加载所需的窗口话布局文件
        setContentView(rootView);
        //设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);
        // A tap on the background view counts as a cancel, so the listener hears cancel before the
        // window closes.
        popwindowBg.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
            this.dismiss();
        });

        cancel = rootView.findViewById(com.netease.nim.uikit.R.id.cancel);
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
            this.dismiss();
        });
        // Commit is enabled in frameClick once a frame has been picked; before that, its state
        // comes from the layout.
        commit = rootView.findViewById(R.id.commit);
        commit.setOnClickListener(v -> {
            if (listener != null) {
                listener.commit();
            }
            this.dismiss();
        });

        mRecyclerView = rootView.findViewById(R.id.recycleview);

        linearLayoutManager = new GridLayoutManager(mContext, 4);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeLoadMoreView();
        mRecyclerView.setAdapter(mAdapter);

        mData = new ArrayList<>();
        // The request starts during construction, so the grid stays empty until the response
        // arrives, and a listener set afterwards still receives any later frame taps.
        requestPhotoFrame();
    }

    /**
     * Each body is wrapped in a PhotoFrameItem with this as its tap listener and appended to mData
     * without clearing it, then the whole list is handed to the adapter.
     */
    private void initData(List<PhotoFrameBody> datas) {
        for (int i = 0; i < datas.size(); i++) {
            mData.add(new PhotoFrameItem(mContext, datas.get(i)).setListener(this));
        }
        mAdapter.setData(mData);
    }

    private void requestPhotoFrame() {
        // Only onResponse is overridden here, so this class adds no handling when the request
        // fails.
        BaseService service = new getPhotoFrameService();
        service.setBaseUrl(Contant.dopingUrl);
        service.setListener(new HttpCallBack<List<PhotoFrameBody>>() {
            @Override
            public void onResponse(List<PhotoFrameBody> success) {
                initData(success);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    public void frameClick(PhotoFrameBody bean) {
        // Every PhotoFrameItem whose id differs from the tapped frame is unchecked, and other
        // entity types are skipped. For example, with ids 1, 2 and 3 and a tap on 3, items 1 and 2
        // are unchecked and item 3 keeps its own state.
        for (ItemEntity itemEntity : mData) {
            if (itemEntity instanceof PhotoFrameItem) {
                PhotoFrameItem temp = (PhotoFrameItem) itemEntity;
                if (temp.getBody().getId() != bean.getId()) {
                    temp.setCheck(false);
                }
            }
        }
        // Nothing here disables commit again, so it stays enabled after the first pick.
        commit.setEnabled(true);
        if (listener != null) {
            listener.frameWindowClick(bean);
        }
        // A full refresh is needed because several items may have changed their checked state at
        // once.
        mAdapter.notifyDataSetChanged();
    }

    public photoFrameWindowSelect getListener() {
        return listener;
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public SetPhotoFrameWindow setListener(photoFrameWindowSelect listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Callbacks for the window's three outcomes: commit and cancel come just before dismissal, and
     * frameWindowClick comes on every frame tap.
     */
    public interface photoFrameWindowSelect {
        void commit();

        void cancel();

        void frameWindowClick(PhotoFrameBody bean);
    }
}
