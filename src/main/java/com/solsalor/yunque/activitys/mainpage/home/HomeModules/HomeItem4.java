/*
 * Home page floor that shows the course the user was last studying, when one was supplied. convert
 * fills in the course name and a progress line and wires two taps. The study button sends the
 * listener mode M200 with a course intro screen identifier and the course id. The close icon asks
 * the listener to dismiss this floor by its id. refresh does nothing.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.continueStudy.studyBody1;
import com.torvoza.home.homeList.floorBody;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

/***
 * 首页展示模块，展示已学习课程模块
 *
 */
public class HomeItem4 extends HomeItem implements MultiItem, IFloor {
    private Context mContext;
    private studyBody1 sbody;
    private TextView name;
    private TextView info;
    private TextView goStudy;
    private ImageView close;


    public HomeItem4(int id, Context mContext, studyBody1 body, floorBody fbody) {
        super(mContext, id, fbody);
        this.mContext = mContext;
        this.sbody = body;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_4;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(final BaseViewHolder holder) {
        name = holder.getTextView(R.id.less_name);
        info = holder.getTextView(R.id.less_info);
        goStudy = holder.getTextView(R.id.less_container);
        close = holder.getImageView(R.id.close);

        // With no study data, the row keeps its layout text and gets no click handlers.
        if (sbody != null) {
            name.setText(sbody.getName());
            // The progress line shows the studied time from getWeek, then the remaining value
            // followed by a percent sign.
            info.setText("已学习: " + getWeek(sbody.getDay()) + "    剩余: " + sbody.getRemanentCourseNum() + "%");

            goStudy.setOnClickListener(v -> {
                JSONObject js0 = new JSONObject();

                // jsonString is an array of two value objects in a fixed order: the screen
                // identifier first, then the course id.
                JSONArray jsonArray = new JSONArray();
                JSONObject js1 = new JSONObject();
                js1.fluentPut("value", "com.solsalor.yunque.activitys.courseplaynew.CourseIntroduceActivity###WeexCourseIntroViewController");
                JSONObject js2 = new JSONObject();
                js2.fluentPut("value", sbody.getCourseId());
                jsonArray.add(js1);
                jsonArray.add(js2);

                js0.fluentPut("modeCode", "M200");
                js0.fluentPut("jsonString", jsonArray);

                listener.clickview(js0);
            });

            close.setOnClickListener(v -> {
                if (listener != null) {
                    // The id passed is the one given to the constructor and base class, and it
                    // identifies this floor.
                    listener.dissmiss(id);
                }
            });
        }

    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

    /**
     * Turns a day count into a label. Negatives become 0, counts above 7 show as whole weeks
     * rounded down, and others show as days. So 15 gives 2周, 7 gives 7天 and -3 gives 0天.
     */
    private String getWeek(int num) {
        if (num < 0) {
            num = 0;
        }
        if (num > 7) {
            int week = num / 7;
            return week + "周";
        } else {
            return num + "天";
        }


    }

    @Override
    public void refresh() {

    }

    @Override
    public floorBody getFloor() {
        return body;
    }
}
