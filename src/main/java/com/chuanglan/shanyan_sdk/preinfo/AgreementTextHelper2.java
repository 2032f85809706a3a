/*
 * Builds a consent sentence from a prefix, each protocol name followed by its separator, and a
 * suffix, then turns each name into a colored clickable span. Each name is wrapped in 《》 unless
 * configured otherwise. setupAgreementText drives the flow: it merges the main protocol with the
 * AuthConfig extra links, assembles the string, calls addClickableSpan for each name, positions
 * the view through layoutAgreementView, then styles and fills the TextView. Each span's tap goes
 * to an AgreementClickListener, which forwards that protocol's index, name, version and URL to the
 * callbacks held in SdkHolder. The two static builders are shared by every call and rebuilt on
 * each one.
 */
package com.chuanglan.shanyan_sdk.preinfo;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.SdkHolder;
import com.chuanglan.shanyan_sdk.utils.ActionUtils;
import com.chuanglan.shanyan_sdk.utils.DensityUtils;
import com.chuanglan.shanyan_sdk.utils.DeviceUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils2;
import com.chuanglan.shanyan_sdk.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
* 协议文本帮助类
* 功能：生成带可点击协议链接的授权文案
* 核心方法：{@link #addClickableSpan} 添加可点击协议
 */
public class AgreementTextHelper2 {
    /**
     * Shared across calls rather than created per call; setupAgreementText replaces both on entry
     * and empties spannableText in its finally block.
     */
    private static StringBuilder stringBuilder;
    private static SpannableStringBuilder spannableText;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
     * 27.5 + 0.5, which truncates to 28 px. Used only for the first-pass margins in
     * layoutAgreementView.
     */
    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    // 添加可点击协议链接
    static void addClickableSpan(Context context, SpannableStringBuilder spannableStringBuilder,
                                         String text, int color,
                                         boolean underlined, View.OnClickListener listener) {
        // Leaves the builder unchanged for empty input; text must be non-null and must occur in
        // the builder. Both spans go on the first occurrence only: in "同意《A》并授权" the text "《A》"
        // gives start 2 and end 5.
        if (TextUtils.isEmpty(spannableStringBuilder) || text.isEmpty()) {
            return;
        }
        int start = spannableStringBuilder.toString().indexOf(text);
        int end = start + text.length();
        UnderlineClickSpan clickableSpan = new UnderlineClickSpan(context, underlined, listener);
        // INCLUSIVE_EXCLUSIVE means characters inserted at start join the span, while characters
        // inserted at end do not.
        spannableStringBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置协议高亮颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // Covers the same range as the click span; the caller passes either the protocol's own
        // color or its fallback colour.
        spannableStringBuilder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    // 可点击协议样式
    static class UnderlineClickSpan extends ClickableSpan {
        /**
         * The listener runs on every tap; underlined overrides the underline that ClickableSpan
         * draws by default.
         */
        private View.OnClickListener listener;
        private boolean underlined;

        public UnderlineClickSpan(Context context, boolean underlined, View.OnClickListener listener) {
            this.underlined = underlined;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            // 触发点击事件
            listener.onClick(widget);
            // Only a TextView host has a highlight color to reset; other hosts just get the
            // listener call.
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the link color and underline first; the lines below then override
            // both, so the flag and the transparent color decide what this span itself draws.
            super.updateDrawState(ds);
            // Any exception while styling is printed and swallowed, so drawing the rest of the
            // text goes on.
            try {
                if (underlined) {
                    ds.setUnderlineText(true);
                } else {
                    ds.setUnderlineText(false);
                }
                ds.setColor(Color.TRANSPARENT);
                // 移除阴影层
                ds.clearShadowLayer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 设置协议控件的位置和边距
    private static void layoutAgreementView(Context context, View view, float paddingTopDp,
                                            float paddingBottomDp, float paddingLeftDp, AuthConfig authConfig) {
        // Requires the view to already have layout params. A value of -1 for paddingLeftDp or
        // paddingTopDp means unset, and the four branches below cover every combination of the
        // two. paddingBottomDp is used only when paddingTopDp is -1.
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;


        // Margins set here are copied into the RelativeLayout params, but left and right are
        // overwritten in the second set of branches. Only the top and bottom values from this pass
        // reach the view.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams1);
        // 将dp转换为px
        int paddingTopPx = dpToPx(context, paddingTopDp);
        int paddingBottomPx = dpToPx(context, paddingBottomDp);
        int paddingLeftPx = dpToPx(context, paddingLeftDp);
        // 设置边距
        if (paddingLeftDp == -1 && paddingTopDp == -1) {
            // 如果paddingLeft和paddingTop都为-1，则只设置底部边距
            marginLayoutParams.setMargins(0, 0, 0, paddingBottomPx);
        } else if (paddingLeftDp != -1 && paddingTopDp == -1) {
            // 如果只有paddingLeft不为-1，则设置左边距和底部边距
            marginLayoutParams.setMargins(paddingLeftPx, 0, 0, paddingBottomPx);
        } else if (paddingLeftDp == -1 && paddingTopDp != -1) {
            // 如果只有paddingTop不为-1，则到顶部显示
            marginLayoutParams.setMargins(0, paddingTopPx, 0, 0);
        } else if (paddingLeftDp != -1 && paddingTopDp != -1) {
            // 如果paddingLeft和paddingTop都不为-1，则设置左边距和顶部边距
            marginLayoutParams.setMargins(paddingLeftPx, paddingTopPx, 0, 0);
        }
        // 将ViewGroup.MarginLayoutParams转换为RelativeLayout.LayoutParams
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        // 设置对齐规则
        if (paddingLeftDp == -1 && paddingTopDp == -1) {
            // 如果paddingLeft和paddingTop都为-1，则底部水平居中显示
            relativeLayoutParams.leftMargin = DensityUtils.dpToPx(context, 40);
            // Example with both values -1 and paddingBottomDp 20: bottom margin is 20 dp in px,
            // left 40 dp, right 60 dp, and the view is pinned to the bottom and centered
            // horizontally.
            relativeLayoutParams.rightMargin = DensityUtils.dpToPx(context, 60);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (paddingLeftDp != -1 && paddingTopDp == -1) {
            // 如果只有paddingLeft不为-1，则底部显示，按配置居中或靠左
            relativeLayoutParams.leftMargin = DensityUtils.dpToPx(context, paddingLeftDp);
            // The right margin mirrors the left one, so when centered the view sits between equal
            // gaps.
            relativeLayoutParams.rightMargin = DensityUtils.dpToPx(context, paddingLeftDp);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // A null authConfig falls back to left alignment.
            if (authConfig != null && authConfig.isCenter()) {
                relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }

        } else if (paddingLeftDp == -1 && paddingTopDp != -1) {
            // 如果只有paddingTop不为-1，则到顶部显示
            relativeLayoutParams.leftMargin = DensityUtils.dpToPx(context, 40);
            relativeLayoutParams.rightMargin = DensityUtils.dpToPx(context, 60);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (paddingLeftDp != -1 && paddingTopDp != -1) {
            // 如果paddingLeft和paddingTop都不为-1，则顶部显示，按配置居中或靠左
            relativeLayoutParams.leftMargin = DensityUtils.dpToPx(context, paddingLeftDp);
            relativeLayoutParams.rightMargin = DensityUtils.dpToPx(context, paddingLeftDp);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (authConfig != null && authConfig.isCenter()) {
                relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        }

        // 指定宽度
        if (authConfig != null && authConfig.getWidth() != -1) {
            // A width other than -1 replaces WRAP_CONTENT; the height stays WRAP_CONTENT in every
            // case.
            relativeLayoutParams.width = DensityUtils.dpToPx(context, authConfig.getWidth());
        }

        // The RelativeLayout rules only take effect when the view's parent is a RelativeLayout.
        view.setLayoutParams(relativeLayoutParams);
    }

    // 设置协议文本
    public static void setupAgreementText(AuthConfig authConfig, Context context, TextView textView,
                                          String mainProtocolName, String mainProtocolUrl, int colour, int tint, View view,
                                          int paddingTopDp, int paddingBottomDp, int paddingLeftDp, String protocolVersion) {
        // Any exception is printed and swallowed, leaving the TextView with whatever steps ran
        // before it; the finally block still empties the shared builder.
        try {
            // 合并协议列表
            List<ProtocolLink> protocolList = new ArrayList<>();
            // List order sets both the text order and the index each tap reports. With the switch
            // off, the main protocol comes first at index 0; with it on, it comes last.
            if (!authConfig.isHideMainProtocol()) {
                protocolList.add(new ProtocolLink(mainProtocolName, mainProtocolUrl, colour, authConfig.getProtocolSeparator()));
            }
            if (authConfig.getExtraLinks() != null) {
                protocolList.addAll(authConfig.getExtraLinks());
            }
            // 开关打开时主协议排在扩展协议之后，且不带分隔符
            if (authConfig.isHideMainProtocol()) {
                // The main protocol is still added when isHideMainProtocol is true; only its
                // position and separator change.
                protocolList.add(new ProtocolLink(mainProtocolName, mainProtocolUrl, colour, ""));
            }

            String prefix, postfix;
            // Defaults are used only when both texts are empty, with the operator name read from
            // the device. If just one is set, the other is taken from the config as it is.
            if (StringUtils2.isEmpty(authConfig.getPrefixText()) && StringUtils2.isEmpty(authConfig.getSuffixText())) {
                // 默认需要加前缀：同意
                String operatorName = DeviceUtils.getOperatorName(context);
                prefix = "同意";
                postfix = "并授权" + operatorName + "获取本机号码";

            } else {
                prefix = authConfig.getPrefixText();
                postfix = authConfig.getSuffixText();
            }
            // 初始化拼接实例
            stringBuilder = new StringBuilder();
            stringBuilder.append(prefix);  // 添加前缀
            // Example: prefix 同意, protocol A with separator 和, protocol B with an empty separator,
            // and the default suffix give 同意《A》和《B》并授权…获取本机号码.
            for (int i = 0; i < protocolList.size(); i++) {
                String bookName;
                if (authConfig.isNoBrackets()) {
                    bookName = protocolList.get(i).getName();
                } else {
                    bookName = "《" + protocolList.get(i).getName() + "》";
                }
                stringBuilder.append(bookName);
                stringBuilder.append(protocolList.get(i).getSeparator()); // 每个协议后加分隔符
            }
            // 添加后缀（最后一个分隔符后接后缀）
            stringBuilder.append(postfix);
            // 动态设置协议文本高亮
            spannableText = new SpannableStringBuilder(stringBuilder.toString());

            // 一次性添加所有可点击协议
            for (int i = 0; i < protocolList.size(); i++) {
                // linkName must be built the same way as bookName above, since addClickableSpan
                // finds each link by searching the assembled text for it.
                String linkName;
                if (authConfig.isNoBrackets()) {
                    linkName = protocolList.get(i).getName();
                } else {
                    linkName = "《" + protocolList.get(i).getName() + "》";
                }

                int agreementColor = protocolList.get(i).getIndex();// 当前协议的颜色，为0时使用默认颜色
                String protocolUrl = protocolList.get(i).getUrl();
                String protocolName = protocolList.get(i).getDisplayName();
                boolean underlined = authConfig.isUnderlined();
                // Each listener captures i, so the index reported on a tap is the protocol's
                // position in the merged list, not in the extra links alone.
                addClickableSpan(context, spannableText, linkName,
                        agreementColor == 0 ? colour : agreementColor, underlined, new AgreementClickListener(i,
                                protocolName, protocolVersion, protocolUrl, authConfig, context));
            }

            // 设置协议控件的位置和边距
            layoutAgreementView(context, view, paddingTopDp, paddingBottomDp, paddingLeftDp, authConfig);
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
            // render but do not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());// 使协议链接可点击

            // tint colors the plain prefix, separators and suffix, while protocol names keep their
            // span colors.
            textView.setTextColor(tint);// 设置全局文本颜色

            textView.setHighlightColor(Color.TRANSPARENT);// 设置点击后的颜色为透明，否则会一直出现高亮
            if (authConfig.isLeftAligned()) {
                textView.setGravity(Gravity.LEFT);// 整体靠左
            } else {
                textView.setGravity(Gravity.CENTER);// 整体居中
            }
            textView.setText(spannableText);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs after setText as well as after a failure; the null check covers a failure on
            // the first call, before the builder exists.
            if (spannableText != null) {
                spannableText.clear();
                spannableText.clearSpans();
            }
        }
    }

    // 协议点击监听器
    static class AgreementClickListener implements View.OnClickListener {
        /**
         * Index, name, version and URL are fixed when the span is created. config is held by
         * reference, so its report flag is read at tap time.
         */
        final int index;
        final String displayName;
        final String protocolVersion;
        final String url;
        final Context context;
        final AuthConfig config;

        AgreementClickListener(int index, String displayName, String protocolVersion, String url, AuthConfig config, Context context) {
            this.index = index;
            this.displayName = displayName;
            this.protocolVersion = protocolVersion;
            this.url = url;
            this.config = config;
            this.context = context;
        }

        @Override
        public void onClick(View arg0) {
            // Notifies up to three optional SdkHolder callbacks in order, then reports if
            // configured. An exception from any step skips the steps after it and is logged.
            try {
                if (SdkHolder.dataResultCallback != null) {
                    // Concatenating with "" turns a null displayName into the text null.
                    SdkHolder.dataResultCallback.onDataResult(
                            index, displayName + "", protocolVersion);
                }
                if (SdkHolder.resultCallback != null) {
                    // Result code 1 comes with the name and version joined by |, for example
                    // "A|2".
                    SdkHolder.resultCallback.onResult(
                            1, index, displayName + "|" + protocolVersion);
                }
                if (SdkHolder.actionCallback != null) {
                    SdkHolder.actionCallback.onComplete(url, displayName);
                }
                // 按配置在点击时上报
                if (config.isReportClick()) {
                    ActionUtils.reportClick(context, url, displayName);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils2.e("ExceptionShanYanTask", "clickableSpan1 Exception_e=", e);
            }
        }


    }
}
