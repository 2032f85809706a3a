/*
 * Logs a click record when a finger lifts inside the popup, without consuming the touch. The
 * constructor installs a touch interceptor that, on ACTION_UP, takes the touched view as the
 * search root. It then walks the visible views under the touch point and sends the first tagged
 * view, or the deepest hit, to SaveLogUtil.saveLog. The logged value is the tag text, or else the
 * numeric id, under the name set by initWidgetData. The tree search matches BaseDialog's: one
 * ClickView is shared across the recursion, and the interceptor catches any exception from it.
 */
package com.solsalor.yunque.widget;

import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solsalor.autobi.AutoBiData;
import com.solsalor.autobi.SaveLogUtil;

public class BasePopupWindow extends PopupWindow {
    private static final String TAG = "[BasePopupWindow]";

    private AutoBiData mBiDataInstance;

    private String mClassName = "BasePopupWindow";
    private String mRootViewTree = "root";
    private long mAutoBiFileSize = 0;
    private final long AUTO_BI_FILE_MAX_SIZE = 3 * 1024;
    private final String AUTO_LOG_PATH = "autoBiLog";
    private final String AUTO_LOG_BACKUP_PATH = "autoBiLogBackup";
    private View mRootView;
    protected Handler mHandler = new Handler();

    /**
     * Shared by one whole search: level and viewTree grow at each in-view view, and view ends on
     * the returned view or on the last child tried.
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

    public BasePopupWindow() {
        Log.i(TAG, "BasePopupWindow() : create");
        mBiDataInstance = new AutoBiData();

        // The interceptor returns false, so PopupWindow keeps handling every touch itself after
        // the logging.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i(TAG, "setTouchInterceptor.onTouch() : event.getAction() = " + event.getAction());
                try {
                    // Here the click is taken on lift. BaseDialog takes it on press.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // The search root is the view the interceptor receives, which is set again
                        // on every lift. findClickView depends on this assignment happening first.
                        mRootView = v;
                        ClickView clickView = findClickView(event);
                        Log.i(TAG, "setTouchInterceptor.onTouch() : clickView = " + clickView);
                        if (clickView != null) {
                            String id = clickView.view.getTag() != null? clickView.view.getTag().toString() : null;
                            // An empty or missing tag falls back to getId() as a decimal string,
                            // which is "-1" for a view without an id.
                            if (id == null || id.isEmpty()) {
                                id = clickView.view.getId() + "";
                            }
                            SaveLogUtil.saveLog(mClassName, "ACTION_CLICK", "", id);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "setTouchInterceptor.onTouch() : Exception = " + e);
                }
                return false;
            }
        });
    }

    /**
     * Becomes the first argument of every click log entry. Until this is called, it is
     * "BasePopupWindow".
     */
    public void initWidgetData(String clsName) {
        mClassName = clsName;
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
        // Strict bounds: a touch exactly on the view's left or top edge, or at x + width, counts
        // as outside.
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
            // If the level-2 view is not a LinearLayout, one more top level is kept out of
            // viewTree (4 instead of 3).
            if(myView.level == 2) {//第二层不为LinearLayout需要增加toal过滤计数
                if(!"LinearLayout".equals(view.getClass().getSimpleName())) {
                    myView.filterLevelCount++;
                }
            }
            if(myView.level <= myView.filterLevelCount) {//不记录根View树
            } else if("ActionBarOverlayLayout".equals(view.getClass().getSimpleName())) {
            } else if("ContentFrameLayout".equals(view.getClass().getSimpleName())) {
            } else {
                myView.viewTree = myView.viewTree + "." + view.getClass().getSimpleName() + "[" + iIndex + "]";
            }
        } else {    //不在View上肯定在该图层子树上都不可用
            Log.i(TAG, "searchClickView() : click not in view");
            return retView;
        }
        Log.i(TAG, "searchClickView() : view = " + view.getClass().getSimpleName());
        // The first tagged view stops the descent, even when it has children.
        if(view.getTag() != null) {//find tree
            retView = myView;
        } else if(view instanceof ViewGroup) {//search tree
            int childCount = ((ViewGroup)view).getChildCount();
            Log.i(TAG, "searchClickView() : childCount = " + childCount);
            if(childCount == 0) {
                return myView;
            }
            // Children are tried from the highest index down, so the child drawn on top wins when
            // several overlap.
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
}
