/*
 * Android UI helpers for building dialogs, inflating list rows, converting between dp, px and sp,
 * sizing views against the screen, setting up a WebView, and animating a dropdown arrow. Every
 * method is static and fetches the application from YunqueApp.getApp() at call time. The one piece
 * of shared state is a LayoutInflater created lazily and kept across calls. The sizing helpers
 * change the view's existing LayoutParams in place, so the view must already have params, either
 * set by code or from being inflated into a parent.
 */
package com.solsalor.yunque.utils.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.yunque.activitys.doctor.AuthProfitActivity;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.view.time.DensityUtil;

import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Static view helpers. Dialogs are shown on the top Activity from YunqueApp.getApp(); inflation
 * and toasts use the application context.
 */
public class ViewUtil {

    /**
     * Created on the first buildView call from the application context and then reused. Inflated
     * views therefore take the application theme, not an Activity theme.
     */
    private static LayoutInflater inflater;

    /**
     * The builder uses the top Activity, since a dialog needs an Activity's window token to show.
     * The dialog cannot be dismissed with back; the user must pick a button.
     */
    public static void alert2(int content, int positiveMsg, int negativeMsg, DialogInterface.OnClickListener onClickListener,
                              DialogInterface.OnClickListener cancelClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(YunqueApp.getApp().getTopActivity());
        builder.setTitle(ValueUtil.getString(R.string.warn_hint));
        builder.setMessage(content);
        builder.setCancelable(false);
        builder.setNegativeButton(negativeMsg, cancelClickListener);
        builder.setPositiveButton(positiveMsg, onClickListener);
        builder.create().show();
    }

    /**
     * The dialog is shown before its window content is replaced. AlertDialog installs its own
     * layout when it is first shown, so content set earlier would be overwritten. Back dismisses
     * it.
     */
    public static AlertDialog alertView(View itemView) {
        AlertDialog showDialog = new AlertDialog.Builder(YunqueApp.getApp().getTopActivity()).create();
        showDialog.setCancelable(true);
        showDialog.show();
        Window window = showDialog.getWindow();
        window.setContentView(itemView);
        return showDialog;
    }

    /**
     * -1 pre-checks no item. Tapping an item calls the listener with its index, but a
     * single-choice list does not close the dialog, so the listener has to dismiss it.
     */
    public static void alertList(String title, String data[], DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(YunqueApp.getApp().getTopActivity()).setTitle(title)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setSingleChoiceItems(data, -1, listener)
                .create()
                .show();
    }

    /**
     * With a null root, the layout params of the XML root element are dropped, which is why the
     * list helpers below set their own.
     */
    public static View buildView(int resId) {
        return getInflater().inflate(resId, null);
    }

    /**
     * height is in dp; 0 or a negative value keeps the inflated view's default params. At density
     * 2.0, 48 dp becomes 96 px.
     */
    public static View buildListViewChild(int resId, int height) {
        View vi = buildView(resId);
        if (height > 0) {
            height = dip2px(height);
            vi.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        return vi;
    }

    /**
     * AbsListView params only take effect when the view is added as a child of a list or grid.
     */
    public static View buildListViewChildByPxHeight(int resId, int pxHeight) {
        View vi = buildView(resId);
        vi.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pxHeight));
        return vi;
    }

    private static LayoutInflater getInflater() {
        if (inflater == null) inflater = LayoutInflater.from(YunqueApp.getApp());
        return inflater;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 +
     * 0.5, which gives 5 px.
     */
    public static int dip2px(float dpValue) {
        final float scale = YunqueApp.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Also rounds to nearest: 100 px at density 3 is 33.33 + 0.5, which gives 33 dp.
     */
    public static int px2dp(float pxValue) {
        final float scale = YunqueApp.getApp().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Height of the default display, in pixels.
     */
    public static int getScreenHeigh() {
        WindowManager wm = (WindowManager) YunqueApp.getApp()
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * A null view, or text that is only whitespace, counts as empty.
     */
    public static boolean isTextViewEmpty(TextView view) {
        String text;
        if (view == null) return true;
        text = view.getText().toString().trim();
        return "".equals(text);
    }

    public static void clearText(TextView... views) {
        for (TextView view : views) {
            if (view != null) {
                view.setText("");
            }
        }
    }

    /**
     * Places the cursor after the last character, for example after filling text in by code.
     */
    public static void setEditTextCursorPosition(EditText editText) {
        if (editText == null) return;
        editText.setSelection(editText.getText().length());
    }

    /**
     * The format resource must take an integer, such as %d; a string conversion throws
     * IllegalFormatConversionException.
     */
    public static void setTextFormat(TextView textView, int formatId, int value) {
        String resFormat = YunqueApp.getApp().getString(formatId);
        textView.setText(String.format(resFormat, value));
    }

    /**
     * The format resource must take a string, such as %s.
     */
    public static void setTextFormat(TextView textView, int formatId, String value) {
        String resFormat = YunqueApp.getApp().getString(formatId);
        textView.setText(String.format(resFormat, value));
    }

    public static String getStringByResID(int resId) {
        return YunqueApp.getApp().getString(resId);
    }

    public static void showToast(int msgId) {
        showToast(getStringByResID(msgId));
    }

    public static void showToast(String msg) {
        showToast(msg, false);
    }

    /**
     * Does nothing when the application object is not yet available.
     */
    public static void showToast(String msg, boolean isLong) {
        if (YunqueApp.getApp() == null) {
            return;
        }
        Toast.makeText(YunqueApp.getApp(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Indeterminate, with an empty title, shown on the top Activity. The caller keeps the returned
     * dialog and must dismiss it.
     */
    public static ProgressDialog showProdgressDialog(int msgId) {
        return ProgressDialog.show(YunqueApp.getApp().getTopActivity(), "", YunqueApp.getApp().getString(msgId), true);
    }

    public static ProgressDialog showProdgressDialog(String msg) {
        return ProgressDialog.show(YunqueApp.getApp().getTopActivity(), "", msg, true);
    }

    /**
     * 获取屏幕的高宽
     */
    public static DisplayMetrics getDisplayMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) YunqueApp.getApp()
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm;
    }


    /**
     * Width = screen width minus marginDp converted to px. For a 1080 px screen at density 3, 20
     * dp becomes 60 px, giving a width of 1020.
     */
    public static void setViewWidth(Context context, View view, float marginDp) {
        double scaleWidth = DpAndPxUtils.dp2px(context, marginDp);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams mImgLP = view.getLayoutParams();
        mImgLP.width = (int) (screenWidth - scaleWidth);
        view.setLayoutParams(mImgLP);
    }

    /**
     * Uses a fixed 10 dp gutter g: height = scale * ((screenWidth - 2g) / margin) - 2g. For a 1080
     * px screen at density 3, g is 30; margin 3 and scale 1 give 1020 / 3 - 60 = 280.
     */
    public static void setViewHeight(Context context, double margin, double scale, View view) {
        double scaleWidth = DpAndPxUtils.dp2px(context, 10);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams mImgLP = view.getLayoutParams();
        mImgLP.height = (int) (scale * ((screenWidth - 2 * scaleWidth) / margin) - 2 * scaleWidth);
        view.setLayoutParams(mImgLP);
    }

    /**
     * 设置webView基本信息
     */
    public static void setWebViewSetting(final WebView webView) {
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // Every link opens inside this same WebView instead of being passed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });

        // Maps screen density to the default zoom: 120 dpi uses CLOSE, 213, 240 and 320 dpi use
        // FAR, and 160 dpi or any other value uses MEDIUM.
        int densityDpi = ViewUtil.getDisplayMetrics().densityDpi;
        if (densityDpi == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == 320) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 213) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

    }

    /**
     * When clickable is true the arrow turns 0 to 180 degrees. When it is false the dialog, if
     * given, is dismissed and the arrow turns back from 180 to 0. A duration of 0 makes the turn
     * instant, and fillAfter keeps the final angle. The pivot comes from the view's current size,
     * so before layout it is the top-left corner.
     */
    public static void startTriangleAnimation(Context context, TextView tvTitle, ImageView ivScreening, int drawableRes, boolean clickable, Dialog mMidDialog) {
        int startAngle = 0;
        int endAngle = 180;

        if (!clickable) {
            //关闭dialog
            if (mMidDialog != null) {
                mMidDialog.dismiss();
            }

            startAngle = 180;
            endAngle = 0;
        }

        float pivotX = ivScreening.getWidth() / 2f;
        float pivotY = ivScreening.getHeight() / 2f;

        RotateAnimation resetRotateAnimation = new RotateAnimation(startAngle, endAngle, pivotX, pivotY);
        resetRotateAnimation.setDuration(0);
        resetRotateAnimation.setFillAfter(true);

        ivScreening.startAnimation(resetRotateAnimation);
        ivScreening.setImageResource(drawableRes);

    }

    /**
     * Same rotation as the other overload, but it takes 500 ms and chooses both the arrow drawable
     * and the title color from clickable: down arrow and green when true, up arrow and dark gray
     * when false.
     */
    public static void startTriangleAnimation(Context context, TextView tvTitle, ImageView ivScreening, boolean clickable, Dialog mMidDialog) {
        int startAngle = 0;
        int endAngle = 180;
        int drawableRes;

        if (clickable) {
            drawableRes = R.mipmap.triangle_down;
            tvTitle.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));
        } else {
            drawableRes = R.mipmap.triangle_up;
            tvTitle.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            //关闭dialog
            if (mMidDialog != null) {
                mMidDialog.dismiss();
            }

            startAngle = 180;
            endAngle = 0;
        }

        float pivotX = ivScreening.getWidth() / 2f;
        float pivotY = ivScreening.getHeight() / 2f;

        RotateAnimation resetRotateAnimation = new RotateAnimation(startAngle, endAngle, pivotX, pivotY);
        resetRotateAnimation.setDuration(500);
        resetRotateAnimation.setFillAfter(true);

        ivScreening.startAnimation(resetRotateAnimation);
        ivScreening.setImageResource(drawableRes);
    }


    /**
     * 设置图片按宽高等比缩放
     *
     * @param ivHead
     * @param bitmap
     */
    public static void setImageViewMathParent(Context context, ImageView ivHead, Bitmap bitmap) {
        ViewGroup.LayoutParams layoutParams = ivHead.getLayoutParams();
        if (bitmap == null) {
            return;
        }
        float bmpW = bitmap.getWidth();
        float bmpH = bitmap.getHeight();
        float imgRatio = bmpW / bmpH;//获取图片长宽比

        int screenW = DensityUtil.getScreenWidth(context);
        int screenH = DensityUtil.getScreenHeight(context);

        float maxW = screenW * 3 / 5;
        float maxH = screenH * 1 / 3;

        if (bmpW > bmpH) {
            layoutParams.width = (int) maxW;
            layoutParams.height = (int) (maxW / imgRatio);
        } else {
            layoutParams.width = (int) (maxH * imgRatio);
            layoutParams.height = (int) maxH;
        }

        ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivHead.setAdjustViewBounds(true);
        ivHead.setLayoutParams(layoutParams);
        ivHead.setImageBitmap(bitmap);
    }

    /**
     * 计算控件位置
     *
     * @param anchorView
     * @param mContentView
     * @return
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View mContentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = DensityUtil.getScreenHeight(anchorView.getContext());
        final int screenWidth = DensityUtil.getScreenWidth(anchorView.getContext());
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = mContentView.getMeasuredHeight();
        final int windowWidth = mContentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * The span covers characters from startIndex up to endIndex, exclusive of the end. A click
     * logs an event and opens AuthProfitActivity with needAuth = 1. LinkMovementMethod is what
     * delivers touches to the span, and the transparent highlight hides the press background.
     */
    public static void setTextUnderLine(final TextView textView, String data, final int color, final Context mContext, int startIndex, int endIndex) {
        SpannableString spanText = new SpannableString(data);
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View v) {
                SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "419#400111#0#0");
                mContext.startActivity(new Intent(mContext, AuthProfitActivity.class)
                        .putExtra("needAuth", 1));
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spanText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置显示或隐藏
     *
     * @param foot_layout
     * @param visible
     */
    public static void setViewVisible(View foot_layout, int visible) {
        if (foot_layout == null) {
            return;
        }
        if (foot_layout.getVisibility() != visible) {
            foot_layout.setVisibility(visible);
        }
    }

    /**
     * Each row is built fresh with no recycled view, and measure(0, 0) passes UNSPECIFIED specs so
     * every row wraps its content. Example: 3 rows of 100 px with a 2 px divider give 300 + 2 * 2
     * = 304. The ListView must already have layout params.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();
            // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * 创建底部更多数据布局
     *
     * @param height
     */
    public static LinearLayout initGetMoreLayout(final int height) {
        AbsListView.LayoutParams mLayoutParams;
        LinearLayout getMoreLayout = new LinearLayout(YunqueApp.getApp());
        mLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getMoreLayout.setLayoutParams(mLayoutParams);
        getMoreLayout.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(YunqueApp.getApp());
        tv.setText(ValueUtil.getString(R.string.get_more_text));
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);

        ProgressBar pb = new ProgressBar(YunqueApp.getApp());
        pb.setLayoutParams(new AbsListView.LayoutParams(50, 50));
        getMoreLayout.addView(tv);
        getMoreLayout.addView(pb);
        getMoreLayout.setGravity(Gravity.CENTER);
        return getMoreLayout;
    }

    /**
     * 创建加载中布局
     *
     * @return
     */
    public static LinearLayout initLoadingLayout(int height) {
        LinearLayout getMoreLayout = new LinearLayout(YunqueApp.getApp());
        getMoreLayout.setOrientation(LinearLayout.HORIZONTAL);

        ProgressBar pb = new ProgressBar(YunqueApp.getApp());
        pb.setPadding(0, 0, 15, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        pb.setLayoutParams(params);

        getMoreLayout.addView(pb);

        TextView tv = new TextView(YunqueApp.getApp());
        tv.setText(ValueUtil.getString(R.string.loading));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getMoreLayout.addView(tv, textParams);
        getMoreLayout.setGravity(Gravity.CENTER);
        return getMoreLayout;
    }


    /**
     * scaledDensity includes the user's font-size setting: 14 sp at 3.3 is 46.2 + 0.5, which gives
     * 46 px.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * DateTimePickerDialog
     *
     * @param activity
     * @param callBack
     * @param localTime
     */
    public static void showDatePickerDialog(Activity activity, DatePickerDialog.OnDateSetListener callBack, Timestamp localTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(localTime.getTime());
        DatePickerDialog dialog = new DatePickerDialog(activity, callBack, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar
                .DAY_OF_MONTH));
        dialog.show();
    }

    public static void addEmailInputFilter(Editable s) {

    }
}
