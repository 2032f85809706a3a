/*
 * Describes how a custom view is placed inside a RelativeLayout: four margins, a width and height,
 * one vertical and one horizontal alignment rule, plus the view itself, a CustomViewInterface
 * callback and two boolean flags. Every field is private with a default and is read through
 * getters, and toString prints all twelve fields.
 */
package com.chuanglan.shanyan_sdk.preinfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.chuanglan.shanyan_sdk.callback.CustomViewInterface;

public class CustomViewSetting {
    private int marginLeft = 0;
    private int marginRight = 0;
    private int marginTop = 0;
    private int marginBottom = 0;
    /**
     * MATCH_PARENT is a LayoutParams size constant rather than a pixel count, so with these
     * defaults the view fills its parent in both directions.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Both rules hold RelativeLayout rule constants; by default the view is pinned to the parent's
     * top and centered horizontally.
     */
    private int verticalRule = RelativeLayout.ALIGN_PARENT_TOP;
    private int horizontalRule = RelativeLayout.CENTER_HORIZONTAL;

    private boolean isFinish = false;

    public boolean isType() {
        return type;
    }

    private boolean type = false;

    public View getView() {
        return view;
    }

    /**
     * view and shanYanCustomInterface default to null, so code using getView or
     * getShanYanCustomInterface has to handle a null result.
     */
    private View view = null;

    /**
     * 自定义内容开发者接口回调
     */
    public CustomViewInterface getShanYanCustomInterface() {
        return shanYanCustomInterface;
    }

    private CustomViewInterface shanYanCustomInterface = null;

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getVerticalRule() {
        return verticalRule;
    }

    public int getHorizontalRule() {
        return horizontalRule;
    }

    public boolean isFinish() {
        return isFinish;
    }

    @Override
    public String toString() {
        return "CLCustomViewSetting{" +
                "marginLeft=" + marginLeft +
                ", marginRight=" + marginRight +
                ", marginTop=" + marginTop +
                ", marginBottom=" + marginBottom +
                ", width=" + width +
                ", height=" + height +
                ", verticalRule=" + verticalRule +
                ", horizontalRule=" + horizontalRule +
                ", isFinish=" + isFinish +
                ", type=" + type +
                ", view=" + view +
                ", shanYanCustomInterface=" + shanYanCustomInterface +
                '}';
    }
}
