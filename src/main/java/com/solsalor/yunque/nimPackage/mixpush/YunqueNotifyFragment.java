/*
 * Shows a scrollable list of pushed messages fetched from the server with XiaoqueMsgService. Once
 * the view exists, it sets up the RecyclerView and adapter, records a click log, loads the first
 * page with a zero cursor and attaches a scroll listener. Each response is parsed into
 * NotifyStruct items that are appended to a list shared with the adapter. The send time of the
 * last item becomes the cursor. When scrolling stops with the last item fully visible and a cursor
 * exists, the next page is requested with that cursor.
 */
package com.solsalor.yunque.nimPackage.mixpush;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.adapter.YunqueNotifyView.NotifyStruct;
import com.netease.nim.uikit.business.session.adapter.YunqueNotifyView.YunqueNotifyAdapter;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.R;
import com.solsalor.constants.Contant;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class YunqueNotifyFragment extends Fragment {
    private RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter; pages are appended to it and never replace it.
     */
    private List<NotifyStruct> notifyStructs = new ArrayList<>();
    private YunqueNotifyAdapter adapter;
    /**
     * Send time of the last entry of the most recent non-empty page, used as the cursor for the
     * next request. A value of 0 means no page has loaded yet, which also disables scroll loading.
     */
    private long lastSendTime = 0;

    public YunqueNotifyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The layout must contain a RecyclerView with id recycler_view, which onViewCreated looks
        // up.
        return inflater.inflate(R.layout.fragment_yunque_notify, parent, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // 初始化
        // 1. 初始化view
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layout);
        // The adapter wraps the same list object that loadNotifys appends to, so
        // notifyDataSetChanged shows the new entries.
        adapter = new YunqueNotifyAdapter(notifyStructs);
        recyclerView.setAdapter(adapter);

        SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "", "605#605000#0#0");

        // 2. 加载初始的推送消息
        loadInitialNotifys();

        // 3. 添加滑动加载
        addScrollLoading();
    }

    /**
     * 加载第一页数据
     */
    private void loadInitialNotifys() {
        loadNotifys(0);
    }

    /**
     * Builds a request for one page and hands it to HttpManager. The listener appends the parsed
     * entries to notifyStructs, advances lastSendTime and refreshes the adapter.
     */
    private void loadNotifys(long sendTime) {
        XiaoqueMsgService xiaoqueMsgService = new XiaoqueMsgService(sendTime);

        xiaoqueMsgService.setBaseUrl(Contant.scBaseUrl);
        xiaoqueMsgService.setShowProgress(false);
        xiaoqueMsgService.setListener(new HttpCallBack<JSONArray>() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                Log.i("[YunqueNotifyFragment]", "initNotifys() : response = " + jsonArray);
                // A null response leaves both the list and the cursor unchanged.
                if (jsonArray != null) {
                    // Any exception while parsing ends the loop. Entries already appended stay in
                    // the list, but the adapter refresh below is skipped.
                    try {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject body = jsonArray.getJSONObject(i).getJSONObject("body");
                            BigDecimal sendTime = jsonArray.getJSONObject(i).getBigDecimal("sendtime");
                            int bizType = body.getIntValue("bizType");
                            body.getString("name");
                            String title = body.getString("title");
                            String content = body.getString("content");
                            String url = body.getString("url");
                            String imgUrl = body.getString("imgUrl");
                            // from=2 is appended only when needAppendParam is true and a url
                            // exists. It is joined with & if the url already has a query: for
                            // example, "a?b=1" becomes "a?b=1&from=2", while "a" becomes
                            // "a?from=2".
                            if (body.containsKey("needAppendParam") && body.getBooleanValue("needAppendParam") && !TextUtils.isEmpty(url)) {
                                if (url.contains("?")) {
                                    url += "&from=2";
                                } else {
                                    url += "?from=2";
                                }
                            }

                            int clickType = -1;//如果没有这个字段
                            if (body.containsKey("jumpType")) {
                                clickType = body.getIntValue("jumpType");
                            }

                            // Stays an empty string when sourceId is absent.
                            String sourceId = "";
                            if (body.containsKey("sourceId")) {
                                sourceId = body.getString("sourceId");
                            }

                            // sendtime is parsed as a whole number from its plain string form, so
                            // a value with a fractional part throws and lands in the catch. The
                            // result is treated as epoch milliseconds and formatted in the
                            // device's default time zone.
                            long time = Long.parseLong(sendTime.toPlainString());
                            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String strTime = sf.format(time);

                            // Only the last element sets the cursor, so the order of the response
                            // decides where the next page starts; an empty page leaves the cursor
                            // unchanged.
                            if (i == jsonArray.size() - 1) {
                                lastSendTime = time;
                            }

                            NotifyStruct notifyStruct = new NotifyStruct(strTime, bizType, title, content, url, imgUrl, clickType, sourceId);
                            notifyStructs.add(notifyStruct);
                        }

                        // Refreshes the whole list once per page rather than once per inserted
                        // item.
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.i("[YunqueNotifyFragment]", "initNotifys().onResponse : Exception = " + e);

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onFailure(e);
                Log.i("[YunqueNotifyFragment]", "initNotifys() : onError = " + e.toString());

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                Log.i("[YunqueNotifyFragment]", "initNotifys() : onFailure = " + e.toString());
            }
        });

        HttpManager.getInstance().doHttpDeal(xiaoqueMsgService);
    }

    /**
     * RecyclerView滑动加载
     */
    private void addScrollLoading() {
        // setOnScrollListener replaces any scroll listener set earlier on this RecyclerView.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 每次滑动停止后，任然处于底部，加载消息
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && lastSendTime > 0) {
                    // Nothing loads until a first non-empty page has set lastSendTime. After that,
                    // every idle stop at the bottom issues a new request with the current cursor.
                    loadNotifys(lastSendTime);
                }
            }
        });
    }
}
