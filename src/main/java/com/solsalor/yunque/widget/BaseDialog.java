/*
 * Logs a click record each time a finger goes down inside the dialog, then lets the dialog handle
 * the touch as usual. setContentView saves the root view. On ACTION_DOWN, findClickView walks down
 * from that root through the visible views under the touch point. The walk stops at the first view
 * that has a tag, or at a view with no children. That view's tag text, or else its numeric id,
 * goes to SaveLogUtil.saveLog under the name set by initWidgetData. Any exception from this
 * logging is caught, so touch delivery is never stopped.
 */
package com.solsalor.yunque.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solsalor.autobi.AutoBiData;
import com.solsalor.autobi.SaveLogUtil;

public class BaseDialog extends AlertDialog {
    private static final String TAG = "[BaseDialog]";

    private AutoBiData mBiDataInstance;
    protected Context mContext;

    private String mClassName = "BaseDialog";
    /**
     * Prefix of the path kept in viewTree. Each recorded level adds
     * ".SimpleClassName[childIndex]", for example "root.TextView[2]".
     */
    private String mRootViewTree = "root";
    private long mAutoBiFileSize = 0;
    private final long AUTO_BI_FILE_MAX_SIZE = 3 * 1024;
    private final String AUTO_LOG_PATH = "autoBiLog";
    private final String AUTO_LOG_BACKUP_PATH = "autoBiLogBackup";

    protected View mRootView;
    protected Handler mHandler = new Handler();

    /**
     * One instance is shared by the whole recursive search. level counts the in-view views entered
     * so far, including ones inside branches that found nothing. filterLevelCount is how many top
     * levels stay out of viewTree. view ends on the view that was returned, or on the last child
     * tried.
     */
    private static class ClickView {
        View view;
        int level = 0;
        int filterLevelCount = 3;    //过滤两层，把最上层屏蔽掉, 记录从第几层开始
        String viewTree;
        String specifyTag;

        ClickView(View view, String viewTree) {
            this.view = view;
            this.viewTree = viewTree;
        }
    }

    public BaseDialog(Context context) {
        // A theme id of 0 makes AlertDialog take the default alert dialog theme from the context.
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        Log.i(TAG, "BaseDialog() : create");
        mBiDataInstance = new AutoBiData();
    }

    /**
     * Becomes the first argument of every click log entry. Until this is called, it is
     * "BaseDialog".
     */
    public void initWidgetData(String clsName) {
        mClassName = clsName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // The click search starts here. Until a content view is set this is null, isInView rejects
        // it, and no click is logged.
        mRootView = view;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // With a layout id, the search starts at the window's decor view, so the window frame
        // views are the top levels kept out of viewTree.
        mRootView = getWindow().getDecorView();
    }

    private ClickView findClickView(MotionEvent ev) {
        ClickView myView = new ClickView(mRootView, mRootViewTree);
        return searchClickView(myView, ev, 0);
    }

    private boolean isInView(View view, MotionEvent ev) {
        boolean ret = false;
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return ret;
        }
        int mx = (int) ev.getRawX();
        int my = (int) ev.getRawY();

        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        int x1 = loc[0];
        int y1 = loc[1];
        int x2 = view.getWidth();
        int y2 = view.getHeight();
        // Raw screen coordinates are compared with the view's on-screen box, using strict bounds.
        // For a 50x40 view at (100,200), a touch at (120,220) is inside, but (100,220) and
        // (150,220) are outside.
        if (mx > x1 && mx < x1 + x2 && my > y1 && my < y1 + y2) {
            ret = true;
        }
        return ret;
    }

    private ClickView searchClickView(ClickView myView, MotionEvent ev, int iIndex) {
        Log.i(TAG, "searchClickView() : myView = " + myView + ", index = " + iIndex);
        View view = myView.view;
        boolean bIsInView = isInView(view, ev);
        ClickView retView = null;
        if(bIsInView) {
            myView.level++;
            // Example: if the level-2 view is a FrameLayout, filterLevelCount goes from 3 to 4, so
            // the first four levels add nothing to viewTree. If it is a LinearLayout, only three
            // are skipped.
            if(myView.level == 2) {//第二层不为LinearLayout需要增加toal过滤计数
                if(!"LinearLayout".equals(view.getClass().getSimpleName())) {
                    myView.filterLevelCount++;
                }
            }
            if(myView.level <= myView.filterLevelCount) {//不记录根View树
            } else if("ActionBarOverlayLayout".equals(view.getClass().getSimpleName())) {
            } else if("ContentFrameLayout".equals(view.getClass().getSimpleName())) {
            } else {
                // Only in-view levels past the filter, and not of the two skipped frame types, add
                // to the path.
                myView.viewTree = myView.viewTree + "." + view.getClass().getSimpleName() + "[" + iIndex + "]";
            }
        } else {    //不在View上肯定在该图层子树上都不可用
            Log.i(TAG, "searchClickView() : click not in view");
            return retView;
        }
        Log.i(TAG, "searchClickView() : view = " + view.getClass().getSimpleName());
        // A tagged view ends the search even if it is a ViewGroup, so tagged children inside it
        // are never reached.
        if(view.getTag() != null) {//find tree
            retView = myView;
        } else if(view instanceof ViewGroup) {//search tree
            int childCount = ((ViewGroup)view).getChildCount();
            Log.i(TAG, "searchClickView() : childCount = " + childCount);
            if(childCount == 0) {
                // An in-view group with no children counts as the hit itself.
                return myView;
            }
            // Children are tried from the highest index down, because later children draw on top.
            // The topmost overlapping child therefore wins.
            for(int i = childCount - 1; i >= 0; --i) {
                myView.view = ((ViewGroup)view).getChildAt(i);
                retView = searchClickView(myView, ev, i);
                if(retView != null) {
                    break;
                }
            }
        } else {
            retView = myView;
        }
        return retView;
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        Log.i(TAG, "onPassParentView() : event.getAction() = " + ev.getAction());
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                ClickView clickView = findClickView(ev);
                Log.i(TAG, "onPassParentView() : clickView = " + clickView);
                if (clickView != null) {
                    // An empty or missing tag falls back to getId() as a decimal string. A view
                    // without an id gives "-1", the value of View.NO_ID.
                    String id = clickView.view.getTag() != null? clickView.view.getTag().toString() : null;
                    if (id == null || id.isEmpty()) {
                        id = clickView.view.getId() + "";
                    }
                    SaveLogUtil.saveLog(mClassName, "ACTION_CLICK", "", id);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onPassParentView() : Exception = " + e);
        }
        // Reached on every event, logged or not, so the dialog's own touch handling always runs.
        return super.dispatchTouchEvent(ev);
    }
}
