/*
 * Gives each view a tracking id: its buried_custom_id tag when set, otherwise a path of
 * ClassName[position]#resourceName# segments climbed from the view up to just below the
 * android.R.id.content container. Children of a RecyclerView or ViewPager get position "*", so
 * every item in such a list shares one id. getSameViewCount walks the whole content tree top-down
 * and rebuilds the same strings. It highlights each view whose string equals the given id, resets
 * every other one and returns the match count. Highlighting and resetting are done by the
 * IViewIdFilter_CC helpers, which keep the view's prior drawable in a tag.
 */
package com.solsalor.autobi;

import android.content.res.Resources;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.solsalor.R;
import com.solsalor.constants.Contant;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页原生View取ID的过滤器
 */
public class HomeNativeViewIdFilter implements IViewIdFilter {

    private static final String TAG = "HomeNativeViewIdFilter";

    private String getId(View view) {
        Object object = view.getTag(R.id.buried_custom_id);
        if (object != null)
            return object.toString();

        String tid = null;
        // Non-positive ids are skipped; an id with no resource entry throws and leaves null, which
        // shows in paths as #null#.
        if (view.getId() > 0) try {
            tid = view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return tid;
    }

    /**
     * 遍历获取相同ID的控件，并高亮显示
     *
     * @return 相同id的个数
     */
    private int getSameIdCount(View view, String idStr) {
        View root = view.getRootView();//获取到栈底的View
        if (root != null) {
            // The walk starts under content with an empty prefix, matching getViewPath, which
            // stops before adding content itself.
            ViewGroup contentView = root.findViewById(android.R.id.content);
            if (contentView != null)
                return getSameIdCount(contentView, "", idStr);
        }
        return 0;
    }

    /**
     * 遍历获取相同ID的控件，并高亮显示
     */
    private int getSameIdCount(ViewGroup viewGroup, String parent, String idStr) {
        int counter = 0;
        int index = viewGroup.getChildCount();
        String postFix = null;
        if (viewGroup instanceof RecyclerView || viewGroup instanceof ViewPager) {
            postFix = "*";
            Log.i(TAG, "getSameIdCount: " + viewGroup.getClass().getSimpleName() + " subview count = " + viewGroup.getChildCount());
        }
        for (int i = 0; i < index; i++) {
            View view = viewGroup.getChildAt(i);
            // Once set to "*" the postfix stays for every child; otherwise it is the child's
            // index.
            if (!"*".equals(postFix)) {
                postFix = String.valueOf(i);
            }
            String str = view.getClass().getSimpleName() + "[" + postFix + "]" + "#" + getId(view) + "#";
            String p = str;
            Object tag = view.getTag(R.id.buried_custom_id);
            if (tag != null) {
                str = tag.toString();
            } else {
                // Untagged views extend the parent path, while a tagged view's children are
                // prefixed only by its own segment, because getViewPath stops at the first tagged
                // ancestor.
                str = parent + p;
                p = str;
            }
            String v = str;
            if (v.equals(idStr)) {
                Log.i(TAG, "getSameIdCount: width = " + view.getWidth() + " height = " + view.getHeight());
                setBackGroundHighlight(view);
                ++counter;
            } else {
                // Non-matching views are reset so highlights left from an earlier id are cleared.
                resetBackGround(view);
            }
            if (view instanceof ViewGroup)
                counter += getSameIdCount((ViewGroup) view, p, idStr);
        }
        return counter;
    }

    //UserActLayout -> FrameLayout[-]#fadvcontent# -> RecyclerView[*]#recyAdv# -> AdvImgView[*]#null#
    private String getViewPath(View view) {
        List<String> strings = new ArrayList<>();
        while (true) {
            //先查找父控件，如果父控件是RecyclerView,控件位置就取*
            ViewParent parent = view.getParent();
            String postFix = "-";
            if (parent instanceof RecyclerView || parent instanceof ViewPager) {
                postFix = "*";
            } else if (parent instanceof ViewGroup) {
                postFix = String.valueOf(((ViewGroup) parent).indexOfChild(view));
            }
            strings.add(view.getClass().getSimpleName() + "[" + postFix + "]" + "#" + getId(view) + "#");
            //若有指定自定义ID，则直接返回，不再拼装路径
            Object object = view.getTag(R.id.buried_custom_id);
            if (object != null) {
                break;
            }
            //最多查找到父控件为ID为android.R.id.content的控件
            if (!(parent instanceof ViewGroup) || android.R.id.content == ((ViewGroup) parent).getId()) {
                break;
            }
            view = (ViewGroup) parent;
        }
        StringBuilder builder = new StringBuilder();
        // Segments were collected from the view upward, so they are joined in reverse, e.g.
        // FrameLayout[0]#a#RecyclerView[2]#b#ImageView[*]#null#.
        for (int i = strings.size() - 1; i >= 0; i--) {
            builder.append(strings.get(i));
        }
        if (Contant.EXTRA_TEST) Log.i(TAG, "getViewPath: " + builder.toString());
        return builder.toString();
    }

    @Override
    public int getSameViewCount(View view, String idStr) {
        return getSameIdCount(view, idStr);
    }

    @Override
    public String getViewId(View view) {
        // A tagged view returns its tag rather than a path, the same string getSameIdCount
        // compares for tagged views.
        Object object = view.getTag(R.id.buried_custom_id);
        if (object != null)
            return object.toString();

        return getViewPath(view);
    }

    @Override
    public void resetBackGround(View view) {
        IViewIdFilter_CC.$default$resetBackGround(this, view);
    }

    @Override
    public void setBackGroundHighlight(View view) {
        IViewIdFilter_CC.$default$setBackGroundHighlight(this, view);
    }
}
