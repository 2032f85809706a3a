/*
 * Abstract base for home-page recycler items. It holds a floorBody, an integer id and a refresh
 * flag, and both constructors build a DispatchEventByModuleCode from the given context. Its
 * RecyclerItem methods give defaults: layout 0, span 1, and empty convert and area refresh, so
 * subclasses override only what they draw or update. Two listener slots, filled through setters
 * that return this, carry clicks as JSON, dismissal by id, and play, pause and close calls for a
 * MusicWeb.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.homeList.floorBody;
import com.solsalor.bean.music.MusicWeb;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;

import java.util.List;

public abstract class HomeItem implements RecyclerItem {

    public floorBody body;

    public int id;

    private boolean canFresh;

    public DispatchEventByModuleCode dispatch;
    /**
     * Takes the refresh flag directly and leaves body null until setBody is called.
     */
    public HomeItem(Context context,int id, boolean canFresh){
        this.id = id;
        this.canFresh = canFresh;
        dispatch = new DispatchEventByModuleCode(context,true);

    }

    /**
     * Reads the refresh flag from body.isNeedFresh(), so body must not be null here.
     */
    public HomeItem(Context context,int id,floorBody body){
        this.id = id;
        this.body = body;
        this.canFresh = body.isNeedFresh();
        dispatch = new DispatchEventByModuleCode(context,true);

    }

    @Override
    public int getLayoutRes() {
        // Returns 0, so a subclass that draws anything must override this with a real layout.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {

    }

    public void refresh() {

    }

    public floorBody getBody() {
        return body;
    }

    public void setBody(floorBody body) {
        this.body = body;
    }

    @Override
    public int getSpanSize() {
        // Each item takes one span unless a subclass overrides this.
        return 1;
    }


    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    public void LoadMore(){}




    public boolean isCanFresh() {
        return canFresh;
    }

    public void setCanFresh(boolean canFresh) {
        this.canFresh = canFresh;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public homeItemListener listener;

    public homeItemListener getListener() {
        return listener;
    }

    /**
     * Receives a clicked view's data as a fastjson JSONObject, and a dismissal by item id.
     */
    public interface homeItemListener{
        void clickview(JSONObject json);
        void dissmiss(int id);
    }

    /**
     * Returns this so a caller can chain it after the constructor.
     */
    public HomeItem setListener(homeItemListener listener){
        this.listener = listener;
        return this;
    }

    public fiveMinuteListener fivelistener;

    public fiveMinuteListener getFivelistener() {
        return fivelistener;
    }

    public HomeItem setFivelistener(fiveMinuteListener fivelistener){
        this.fivelistener = fivelistener;
        return this;
    }

    /**
     * Carries audio commands from an item: play takes a MusicWeb, while pause and close take no
     * arguments.
     */
    public interface fiveMinuteListener{

        void play(MusicWeb web);
        void pause();
        void close();
    }

}
