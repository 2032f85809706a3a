/*
 * Click and list-binding advice for automatic analytics. clickAfter wraps click handlers, drops
 * repeat clicks within one second using a nanosecond timestamp tag, and reports the view through
 * clickView after the handler runs; checkAfter reports a RadioGroup selection the same way. The
 * convert and getItemView advice write analytics tags (action code, title, position, custom id)
 * onto list item views and their clickable children. clickView later reads those tags, fills gaps
 * from the hosting IBuriedPoint, BuriedCodeMap and legacy "#"-separated view tags, and hands the
 * result to BuriedService and SaveLogUtil.
 */
package com.solsalor.autobi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.R;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.StringUtilKt;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public final class BuriedAspect {
    private static final String TAG = "BuriedAspect"; // 打印log tag标记
    /**
     * One second in nanoseconds, compared against differences of System.nanoTime; clicks closer
     * together than this are throttled.
     */
    private static final long CLICK_TIME = 1000000000L;

    /**
     * Returns a new instance on every call; the aspect has no instance fields, so instances are
     * interchangeable.
     */
    public static BuriedAspect aspectOf() {
        return new BuriedAspect();
    }

    // 切点方法，方法体为空
    @SuppressWarnings("unused")
    public void checkNormal() {
    }

    @SuppressWarnings("unused")
    public void clickNormal() {
    }

    public void clickLambda() {
    }

    public void checkLambda() {
    }


    /**
     * 拦截点击事件
     */
    @SuppressWarnings("Convert2Diamond") // AS 提示的代码警告没必要优化
    public void clickAfter(final ProceedingJoinPoint joinPoint) throws Throwable {
        // Runs the original click handler only if the view's last recorded click is more than one
        // second old or the view carries a no_click_repeat tag, so a double tap within a second is
        // swallowed entirely. The view is taken from the last argument.
        try {
            long clickTime = 0;
            //处理带有lambda触发的view
            int arrNums = joinPoint.getArgs().length;
            // With no arguments there is no view to inspect, so the handler just runs without
            // tracking.
            if (0 == arrNums) {
                joinPoint.proceed();
                return;
            }
            Object obj = joinPoint.getArgs()[arrNums - 1];
            boolean isNoClickRepeat = false;
            if (obj instanceof View) {
                Object oriClickTime = ((View) obj).getTag(R.id.last_click_time);
                isNoClickRepeat = (((View) obj).getTag(R.id.no_click_repeat) != null);
                if (null != oriClickTime) {
                    // The tag must hold a Long, as written at the end of this method; any other
                    // type throws ClassCastException, which the outer catch swallows, so the
                    // handler does not run.
                    clickTime = (long) oriClickTime;
                }
            }


            // Example: a view last clicked at time t and clicked again at t plus 0.4 s gives a
            // difference of 400,000,000 ns, not above 1,000,000,000, so the handler is skipped
            // unless no_click_repeat is set.
            if ((System.nanoTime() - clickTime) > CLICK_TIME || isNoClickRepeat) {
                joinPoint.proceed();
                if (obj instanceof View) {
                    View view = (View) obj;
                    // The timestamp is read again after the handler has run. With no_click_repeat,
                    // a fast second click still runs the handler but returns here without
                    // reporting, so each view reports at most one click per second.
                    Object oTime = view.getTag(R.id.last_click_time);
                    if (oTime != null) {
                        long lastTime = (long) oTime;
                        if ((System.nanoTime() - lastTime) <= CLICK_TIME)// 两次点击间隔不超过1秒不记录埋点
                            return;
                    }
                    clickView(view);
                    // Written only after a report, so the stored time marks the last reported
                    // click, not the last handled one.
                    view.setTag(R.id.last_click_time, System.nanoTime());
                }
            } else {
                Log.i(TAG, "clickAfter: Click too fast");
            }

        } catch (Exception e) {
            // Exceptions thrown by the original handler also land here and are only printed, not
            // rethrown; Errors still propagate.
            e.printStackTrace();
        }
    }

    /**
     * 点击事件上报埋点
     *
     * @param view btn
     */
    /** AspectJ's accessor for clickView, called from the woven click handlers. */
    public static void ajc$inlineAccessMethod$com_solsalor_autobi_BuriedAspect$com_solsalor_autobi_BuriedAspect$clickView(BuriedAspect aspect, View view) {
        aspect.clickView(view);
    }

    /**
     * String.valueOf turns an absent tag into the text "null", never a Java null, so each of these
     * five strings is non-null until a fallback below replaces it.
     */
    private void clickView(View view) {
        String position = String.valueOf(view.getTag(R.id.buried_position));
        String title = String.valueOf(view.getTag(R.id.buried_title));
        String buriedActionCode = String.valueOf(view.getTag(R.id.buried_action));
        String buriedMenuCode = String.valueOf(view.getTag(R.id.buried_menu));
        String buriedClassName = String.valueOf(view.getTag(R.id.buried_class_name));
        // If no IBuriedPoint is found in the view's context chain, nothing is reported at all.
        IBuriedPoint iBuriedPoint = getIBuriedPoint(view.getContext());
        if (null != iBuriedPoint) {
            // Explicit view tags win; the host page supplies the menu code and class name only
            // when the tag value is empty.
            if (StringUtilKt.INSTANCE.isEmptyStr(buriedMenuCode))
                buriedMenuCode = iBuriedPoint.getMenuCode(view);
            if (StringUtilKt.INSTANCE.isEmptyStr(buriedClassName))
                buriedClassName = iBuriedPoint.getBuriedClassName(view);
            // The view id comes from the class's IViewIdFilter and is null when BuriedCodeMap has
            // no filter for that class.
            String buriedViewId = getViewId(view, buriedClassName);
            if (StringUtilKt.INSTANCE.isEmptyStr(title)) title = "0";
            // The action code falls back to the map, keyed by class name and view id.
            if (StringUtilKt.INSTANCE.isEmptyStr(buriedActionCode))
                buriedActionCode = BuriedCodeMap.getInstance().getActionCode(buriedClassName, buriedViewId);
            if (null != BuriedService.getInstance()) {
                // Given the String.valueOf calls above, these null checks only match when the
                // IBuriedPoint or BuriedCodeMap lookups returned null.
                if (BuriedService.getInstance().compatibleOld()
                        && (null == buriedMenuCode || null == buriedActionCode)) {
                    Object tag = view.getTag();
                    if (tag instanceof String && !TextUtils.isEmpty((String) tag)) {
                        // Legacy format is menu#action#position#title; a shorter tag overwrites
                        // only the leading parts. Example: the tag "M1#A2" sets menu M1 and action
                        // A2 and leaves position and title as they were.
                        String[] tags = ((String) tag).split("#");
                        if (tags.length >= 1)
                            buriedMenuCode = tags[0];
                        if (tags.length >= 2)
                            buriedActionCode = tags[1];
                        if (tags.length >= 3)
                            position = tags[2];
                        if (tags.length >= 4)
                            title = tags[3];
                    }
                }
                // Number of views sharing this view id, as counted by the class's filter; 0 when
                // there is no filter.
                int count = getSameIdCount(view, buriedClassName, buriedViewId);
                BuriedService.getInstance().updateData(buriedClassName, buriedMenuCode, buriedViewId,
                        buriedActionCode, position, title, count);
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Example: menu M1, action A2, an empty position and an empty original title compose
            // "M1#A2#0#0", because the title was already replaced by "0" above.
            stringBuilder.append(buriedMenuCode).append("#").append(buriedActionCode).append("#")
                    .append(StringUtilKt.INSTANCE.isEmptyStr(position) ? "0" : position).append("#")
                    .append(StringUtilKt.INSTANCE.isEmptyStr(title) ? "" : title);
            // Without both codes, the raw view tag is logged if it contains "#", and the bare view
            // id otherwise; the composed string is logged only when both codes are present.
            if (StringUtilKt.INSTANCE.isEmptyStr(buriedMenuCode) || StringUtilKt.INSTANCE.isEmptyStr(buriedActionCode)) {
                Object tag = view.getTag();
                if (null != tag && tag.toString().contains("#")) {
                    SaveLogUtil.saveLog(buriedClassName, AutoBiData.ACTION_CLICK, "", tag.toString());
                } else {
                    SaveLogUtil.saveLog(buriedClassName, AutoBiData.ACTION_CLICK, "", buriedViewId);
                }
            } else {
                SaveLogUtil.saveLog(buriedClassName, AutoBiData.ACTION_CLICK, "", stringBuilder.toString());
            }
            LogUtils.i(TAG, "clickAfter: new tag = " + stringBuilder.toString());
        }
    }

    private int getSameIdCount(View view, String className, String viewId) {
        int count = 0;
        IViewIdFilter filter = BuriedCodeMap.getInstance().getIdFilter(className);
        if (null != filter) {
            count = filter.getSameViewCount(view, viewId);
        }
        return count;
    }

    private String getViewId(View view, String className) {
        String viewId = null;
        IViewIdFilter filter = BuriedCodeMap.getInstance().getIdFilter(className);
        if (null != filter) {
            viewId = filter.getViewId(view);
        }
        return viewId;
    }

    /**
     * Unwraps ContextWrapper base contexts until it reaches an Activity or a context that is not a
     * wrapper, so a view inflated through a wrapper context still finds its host activity. Returns
     * null when neither the given context nor that end point implements IBuriedPoint.
     */
    public IBuriedPoint getIBuriedPoint(Context context) {
        try {
            if (null != context) {
                if (context instanceof IBuriedPoint) {
                    return (IBuriedPoint) context;
                } else if (context instanceof ContextWrapper) {
                    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    if (context instanceof IBuriedPoint) {
                        return (IBuriedPoint) context;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 拦截检查事件
     */

    public void checkAfter(JoinPoint joinPoint) {
        // Expects the RadioGroup listener's arguments (group, checked id) and reports the checked
        // child like a click, without throttling. If the id is not found, the null view fails
        // inside clickView and the exception is swallowed.
        try {
            RadioGroup group = (RadioGroup) joinPoint.getArgs()[0];
            Integer idI = (Integer) joinPoint.getArgs()[1];
            View view = group.findViewById(idI);
            clickView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 列表项绑定后设置埋点tag
     */
    public void convertAfter(JoinPoint joinPoint) {
        // Runs after a row is bound. It takes analytics values from the model when the model
        // implements IBuriedPointData, and otherwise leaves action and title null; the adapter
        // position is used whenever the position is -1. Example: a plain model in row 3 tags its
        // clickable views with position 3 and a null action and title.
        try {
            BaseViewHolder holder = (BaseViewHolder) joinPoint.getArgs()[0];
            Object model = joinPoint.getArgs()[1];
            String actioncode = null;
            String title = null;
            int position = -1;
            if (model instanceof IBuriedPointData) {
                title = ((IBuriedPointData) model).getBuriedTitle();
                actioncode = ((IBuriedPointData) model).getBuriedActionCode();
                position = ((IBuriedPointData) model).getBuriedPosition();
            }

            if (position == -1) {
                position = holder.getAdapterPosition();
            }


            setTag(holder.itemView, actioncode, title, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 列表项绑定后设置埋点tag,针对于baseAdapter
     */
    public void convertBaseAdapterAfter(JoinPoint joinPoint) {
        // Same flow as convertAfter, but for BaseViewHolder2 rows.
        try {
            BaseViewHolder2 holder = (BaseViewHolder2) joinPoint.getArgs()[0];
            Object model = joinPoint.getArgs()[1];
            String actioncode = null;
            String title = null;
            int position = -1;
            if (model instanceof IBuriedPointData) {
                title = ((IBuriedPointData) model).getBuriedTitle();
                actioncode = ((IBuriedPointData) model).getBuriedActionCode();
                position = ((IBuriedPointData) model).getBuriedPosition();
            }
            // Item views without a resource id get their layout's resource entry name as a custom
            // id. The cast assumes the model is an ItemEntity; another type throws
            // ClassCastException, which the outer catch handles before any tags are set.
            if (holder.itemView.getId() <= 0) {
                ItemEntity itemEntity = (ItemEntity) model;
                try {
                    String idStr = BaseApplication.getInstance().getResources().getResourceEntryName(itemEntity.getLayoutRes());
                    holder.itemView.setTag(R.id.buried_custom_id, idStr);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
            if (position == -1) {
                position = holder.getAdapterPosition();
            }
            setTag(holder.itemView, actioncode, title, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Tags the view and, recursively, every descendant. Only clickable views receive tags, and for
     * each of action code, position and title a custom tag on that view overrides the row-level
     * value. Non-clickable containers are still searched for clickable children.
     */
    private void setTag(View view, String actioncode, String title, int position) {

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (view.isClickable()) {
                Object tag = view.getTag(R.id.buried_custom_actioncode);
                if (null != tag) {
                    view.setTag(R.id.buried_action, tag);
                } else {
                    view.setTag(R.id.buried_action, actioncode);
                }
                tag = view.getTag(R.id.buried_custom_position);
                if (null != tag) {
                    view.setTag(R.id.buried_position, tag);

                } else {
                    view.setTag(R.id.buried_position, position);
                }
                tag = view.getTag(R.id.buried_custom_title);
                if (null != tag) {
                    view.setTag(R.id.buried_title, tag);
                } else {
                    view.setTag(R.id.buried_title, title);
                }
            }
            int count = viewGroup.getChildCount();
            for (int index = 0; index < count; index++) {
                setTag(viewGroup.getChildAt(index), actioncode, title, position);
            }
        } else {
            if (view.isClickable()) {
                Object tag = view.getTag(R.id.buried_custom_actioncode);
                if (null != tag) {
                    view.setTag(R.id.buried_action, tag);
                } else {
                    view.setTag(R.id.buried_action, actioncode);
                }
                tag = view.getTag(R.id.buried_custom_position);
                if (null != tag) {
                    view.setTag(R.id.buried_position, tag);

                } else {
                    view.setTag(R.id.buried_position, position);
                }
                tag = view.getTag(R.id.buried_custom_title);
                if (null != tag) {
                    view.setTag(R.id.buried_title, tag);
                } else {
                    view.setTag(R.id.buried_title, title);
                }
            }
        }

    }

    /**
     * Runs the original getItemView and, when the inflated view has no id, tags it with the
     * resource name of the layout passed as the first argument. If proceed throws, the exception
     * is printed and null is returned; a null view from proceed is also returned as null.
     */
    public View getItemViewAround(ProceedingJoinPoint joinPoint) throws Throwable {
        View beanReturn = null;
        try {
            beanReturn = (View) joinPoint.proceed();
            if (beanReturn.getId() <= 0) {
                try {
                    String idStr = BaseApplication.getInstance().getResources().getResourceEntryName((Integer) joinPoint.getArgs()[0]);
                    beanReturn.setTag(R.id.buried_custom_id, idStr);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanReturn;
    }
}
