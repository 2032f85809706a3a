/*
 * Routes home-page module clicks to the app's handlers. An AppModuleInfoBean goes to a new
 * DispatchEventByModuleCode each time, while FunctionBean clicks go to one WorkstationMenuHandler
 * created on the first such click. The class also reports how many finished downloads exist across
 * all courses.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.content.Context;

import com.solsalor.arouterInterface.IModuleClick;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.mainpage.workstation.WorkstationMenuHandler;

import java.util.List;

/**
 * 首页模块跳转的事件匹配
 */
public class ModuleClickImpl implements IModuleClick {

    /**
     * Created with the Context of the first FunctionBean click and then kept, so later clicks from
     * other contexts reuse it.
     */
    private WorkstationMenuHandler clickListener;

    private void initClickListener(Context context) {
        if (clickListener == null) {
            clickListener = new WorkstationMenuHandler(context);
        }
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public int getDownloadCount() {
        // Sums the finished download entries of each finished course, e.g. courses with 3 and 1
        // entries give 4; any exception yields 0.
        try {
            int count = 0;
            List<Integer> list = DownloadManager.getInstance().getFinishedCourseIds();
            if (list.size() > 0) {
                for (Integer course : list) {
                    List<?> downloadInfos = DownloadManager.getInstance().getFinishedInfosByCourse(course);
                    count += downloadInfos.size();
                }
            }
            return count;
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onClick(final Context context, AppModuleInfoBean tModel) {
        new DispatchEventByModuleCode(context, true).dispathcEvent(tModel);
    }

    @Override
    public void onClick(Context context, FunctionBean model) {
        initClickListener(context);
        clickListener.handleClick(model);
    }

    @Override
    public void onClick(Context context, FunctionBean model, Integer type, String content) {
        initClickListener(context);
        // A null type is passed on as 0.
        int realType = type == null ? 0 : type;
        clickListener.dispatchClick(model, realType, content);
    }
}
