/*
 * Builds a consent sentence from AuthConfig wording, an operator agreement name and up to three
 * extra agreement names. Each name becomes a colored ClickableSpan, the hosting view is placed in
 * a RelativeLayout, and the result is shown in a TextView. setPrivacyText stores the Context,
 * AuthConfig and bizId in static fields that onPrivacyClick reads later when a span is tapped. It
 * must therefore run before any click, and each new call changes what clicks on earlier text
 * report and open. The link-text fields it fills also decide which spans are attached.
 */
package com.chuanglan.shanyan_sdk.preinfo;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.SdkHolder;
import com.chuanglan.shanyan_sdk.callback.ActionCallback;
import com.chuanglan.shanyan_sdk.callback.DataResultCallback;
import com.chuanglan.shanyan_sdk.callback.ResultCallback;
import com.chuanglan.shanyan_sdk.utils.ActionUtils;
import com.chuanglan.shanyan_sdk.utils.DensityUtils;
import com.chuanglan.shanyan_sdk.utils.DeviceUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils2;
import com.chuanglan.shanyan_sdk.utils.StringUtils2;

public class AgreementTextHelper {
	/**
	 * Rebuilt on every setPrivacyText call and emptied in its finally block, so it holds no text
	 * or spans between calls.
	 */
	private static SpannableStringBuilder sb;
	/**
	 * Connector plus name for the first extra agreement, or empty when that name is unset; an
	 * empty value means no span is attached for that name, and the next two fields follow the same
	 * rule.
	 */
	private static String firstLinkText;
	private static String secondLinkText;
	private static String thirdLinkText;
	/**
	 * Full sentence; span positions are found by searching it, and sb holds the same characters.
	 */
	private static String text;
	private static String bizId;
	/**
	 * Context and config kept for onPrivacyClick, which runs later from a span click.
	 */
	private static Context activityn;
	private static AuthConfig config;
	
	/**
	 * Adds 0.5 before truncation so the result rounds to nearest: 10 dp at density 2.75 gives 27.5
	 * + 0.5 = 28.
	 */
	private static int dp2px(Context context, float dpVal) {
		return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
	}
	
	/**
	 * Lays out v inside a RelativeLayout, where -1 for leftDpVal or topDpVal means unset. Top
	 * unset pins v to the parent bottom with bottomDpVal as its bottom margin; top set pins it to
	 * the parent top and ignores bottomDpVal. Left unset gives 40 dp left and 60 dp right with
	 * horizontal centering; left set uses leftDpVal on both sides and centers only when
	 * isPrivacyCenterHorizontal, otherwise aligns left. v must already have layout params, since p
	 * is read without a check.
	 */
	private static void setMargins(Context context, View v, float topDpVal, float bottomDpVal,
			float leftDpVal, AuthConfig config2) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Top and bottom margins set here survive the copy into RelativeLayout.LayoutParams, while
		// left and right are overwritten below. Example: left -1, top -1, bottom 20 dp gives a 20
		// dp bottom margin, side margins of 40 and 60 dp, bottom-aligned and centered.
		ViewGroup.MarginLayoutParams mp = new ViewGroup.MarginLayoutParams(p);
		int pxTopDpVal = dp2px(context, topDpVal);
		int pxBottomDpVal = dp2px(context, bottomDpVal);
		int pxLeftDpVal = dp2px(context, leftDpVal);
		if (leftDpVal == -1 && topDpVal == -1) {
			mp.setMargins(0, 0, 0, pxBottomDpVal); 
		} else if (leftDpVal != -1 && topDpVal == -1) {
			mp.setMargins(pxLeftDpVal, 0, 0, pxBottomDpVal); 
		} else if (leftDpVal == -1 && topDpVal != -1) {
			mp.setMargins(0, pxTopDpVal, 0, 0);
		} else if (leftDpVal != -1 && topDpVal != -1) {
			mp.setMargins(pxLeftDpVal, pxTopDpVal, 0, 0);
		}
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mp);
		if (leftDpVal == -1 && topDpVal == -1) {
			layoutParams.leftMargin = DensityUtils.dip2px(context, 40);
			layoutParams.rightMargin = DensityUtils.dip2px(context, 60);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if (leftDpVal != -1 && topDpVal == -1) { 
			layoutParams.leftMargin = DensityUtils.dip2px(context, leftDpVal);
			layoutParams.rightMargin = DensityUtils.dip2px(context, leftDpVal);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			
			if (config2 != null && config2.isPrivacyCenterHorizontal()) {
				layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			} else {
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			}
		} else if (leftDpVal == -1 && topDpVal != -1) {
			layoutParams.leftMargin = DensityUtils.dip2px(context, 40);
			layoutParams.rightMargin = DensityUtils.dip2px(context, 60);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if (leftDpVal != -1 && topDpVal != -1) { 
			layoutParams.leftMargin = DensityUtils.dip2px(context, leftDpVal);
			layoutParams.rightMargin = DensityUtils.dip2px(context, leftDpVal);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			
			if (config2 != null && config2.isPrivacyCenterHorizontal()) {
				layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			} else {
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			}
		}
		// A configured width replaces WRAP_CONTENT; -1 keeps it.
		if (config2 != null && config2.getPrivacyWidth() != -1) {
			layoutParams.width = DensityUtils.dip2px(context, config2.getPrivacyWidth());
		}
		v.setLayoutParams(layoutParams);
	}
	
	/**
	 * Composes the sentence, attaches spans and applies layout and colors; linked names use color
	 * and the rest of the text uses dynamicColor. security, policy and other are the strings
	 * searched for in the sentence, so they must match getPrivacyNameOne, Two and Three.
	 * Configured titles, when present, replace those names only in what a click reports. Any
	 * exception is printed and swallowed, which can leave text0 partly set up.
	 */
	public static void setPrivacyText(AuthConfig config3, Context activity, TextView text0, String apppName, String security, String policy,
							 String other, String urlSecurity, String urlPolicy, String urlOther, String urlCm, int color, int dynamicColor, View topMargin,
							 int topDpVal, int bottomMargin, int leftDpVal, String bizId0) {
		try {
			activityn = activity;
			config = config3;
			bizId = bizId0;
			String A, B = "、", C, D, zwzText;
			// Built-in wording is used only when all five of prefix, three connectors and suffix
			// are empty. If any one is set, all five come from config and none are filled with
			// defaults. With the defaults, the suffix names the host app through
			// DeviceUtils.getAppName.
			if (StringUtils2.isEmpty(config3.getPrivacyPrefix())
					&&StringUtils2.isEmpty(config3.getPrivacyConnectorOne())
					&&StringUtils2.isEmpty(config3.getPrivacyConnectorTwo())
					&&StringUtils2.isEmpty(config3.getPrivacyConnectorThree())
					&&StringUtils2.isEmpty(config3.getPrivacySuffix())) {
				A = "和";
				zwzText = "并授权" + DeviceUtils
						.getAppName(activity) + "获取本机号码";
				D = "同意";
				C = "、";
			} else {
				A = config3.getPrivacyConnectorOne();
				B = config3.getPrivacyConnectorTwo();
				C = config3.getPrivacyConnectorThree();
				D = config3.getPrivacyPrefix();
				zwzText = config3.getPrivacySuffix();
			}
			// Four layouts: brackets shown or hidden, crossed with operator agreement first or
			// last. With operator first each connector precedes its name; with operator last it
			// follows. Example with brackets shown, operator first, only names X and Y, and
			// default wording: 同意《op》和《X》、《Y》 followed by the suffix.
			if (!config3.isPrivacyBracketsHidden()) {
				if (!config3.isOperatorPrivacyAtLast()) {
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameOne())) {
						firstLinkText = A + "《" + config3.getPrivacyNameOne() + "》";
					} else {
						firstLinkText = "";
					}
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameTwo())) {
						secondLinkText = B + "《" + config3.getPrivacyNameTwo() + "》";
					} else {
						secondLinkText = "";
					}
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameThree())) {
						thirdLinkText = C + "《" + config3.getPrivacyNameThree() + "》";
					} else {
						thirdLinkText = "";
					}
					text = D + "《"+ apppName + "》"+  firstLinkText + secondLinkText
							+ thirdLinkText  + zwzText ;
				} else {
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameOne())) {
						firstLinkText = "《" + config3.getPrivacyNameOne() + "》" + A;
					} else {
						firstLinkText = "";
					}
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameTwo())) {
						secondLinkText = "《" + config3.getPrivacyNameTwo() + "》" + B;
					} else {
						secondLinkText = "";
					}
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameThree())) {
						thirdLinkText = "《" + config3.getPrivacyNameThree() + "》" + C;
					} else {
						thirdLinkText = "";
					}

					text = D + firstLinkText + secondLinkText
							+ thirdLinkText +  "《"+ apppName + "》" + zwzText ;
				}
			} else {
				if (!config3.isOperatorPrivacyAtLast()) {
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameOne())) {
						firstLinkText = A + config3.getPrivacyNameOne();
					} else {
						firstLinkText = "";
					}
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameTwo())) {
						secondLinkText = B + config3.getPrivacyNameTwo();
					} else {
						secondLinkText = "";
					}
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameThree())) {
						thirdLinkText = C + config3.getPrivacyNameThree();
					} else {
						thirdLinkText = "";
					}
					text =  D + apppName   + firstLinkText + secondLinkText
							+ thirdLinkText   + zwzText ;
				} else {
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameOne())) {
						firstLinkText = config3.getPrivacyNameOne() + A;
					} else {
						firstLinkText = "";
					}
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameTwo())) {
						secondLinkText = config3.getPrivacyNameTwo() + B;
					} else {
						secondLinkText = "";
					}
					if (StringUtils2.isNotEmpty(config3.getPrivacyNameThree())) {
						thirdLinkText = config3.getPrivacyNameThree() + C;
					} else {
						thirdLinkText = "";
					}
					text = D + firstLinkText + secondLinkText
							+ thirdLinkText  +  apppName + zwzText ;
				}
			}
			sb = new SpannableStringBuilder();
			sb.append(text);
			// Operator agreement span: reports index 0 and opens urlSecurity under apppName.
			ClickableSpan clickableSpan5 = new  ClickableSpan() {
				@Override
				public void onClick(View widget) {
					try {
						onPrivacyClick(urlSecurity, apppName, 1, 0);
					} catch (Exception e) {
						e.printStackTrace();
						LogUtils2.logException("ExceptionShanYanTask", "clickableSpan1 Exception_e=", e);
					}
				}
				
				// Drawn in color with underline per config and no shadow; the other three spans
				// draw the same way.
				@Override
				public void updateDrawState(TextPaint paint) {
					try {
						if (config3 != null && config3.isPrivacyUnderline()) {
							paint.setUnderlineText(true);
						} else {
							paint.setUnderlineText(false);
						}
						paint.setColor(color);
						paint.clearShadowLayer();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			
			// First extra agreement: index 1 and urlPolicy, named by privacyTitles[0] when
			// present, otherwise by security.
			ClickableSpan clickableSpan6 = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					try {
						String securityName = security;
						if (config3.getPrivacyTitles() != null && config3.getPrivacyTitles().length > 0) {
							securityName = config3.getPrivacyTitles()[0];
						}
						onPrivacyClick(urlPolicy, securityName, 1, 1);
					} catch (Exception e) {
						e.printStackTrace();
						LogUtils2.logException("ExceptionShanYanTask", "clickableSpan2 Exception_e=", e);
					}
				}
				
				@Override
				public void updateDrawState(TextPaint paint) {
					try {
						if (config3 != null && config3.isPrivacyUnderline()) {
							paint.setUnderlineText(true);
						} else {
							paint.setUnderlineText(false);
						}
						paint.setColor(color);
						paint.clearShadowLayer();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			
			// Second extra agreement: index 2 and urlOther, named by privacyTitles[1] when
			// present, otherwise by policy.
			ClickableSpan clickableSpan7 = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					try {
						String policyName = policy;
						if (config3.getPrivacyTitles() != null && config3.getPrivacyTitles().length > 1) {
							policyName = config3.getPrivacyTitles()[1];
						}
						onPrivacyClick(urlOther, policyName, 1, 2);
					} catch (Exception e) {
						e.printStackTrace();
						LogUtils2.logException("ExceptionShanYanTask", "clickableSpan3 Exception_e=", e);
					}
				}
				
				@Override
				public void updateDrawState(TextPaint paint) {
					try {
						if (config3 != null && config3.isPrivacyUnderline()) {
							paint.setUnderlineText(true);
						} else {
							paint.setUnderlineText(false);
						}
						paint.setColor(color);
						paint.clearShadowLayer();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			
			// Third extra agreement: index 3 and urlCm, named by privacyTitles[2] when present,
			// otherwise by other.
			ClickableSpan clickableSpan8 = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					try {
						String otherName = other;
						if (config3.getPrivacyTitles() != null && config3.getPrivacyTitles().length > 2) {
							otherName = config3.getPrivacyTitles()[2];
						}
						onPrivacyClick(urlCm, otherName, 1, 3);
					} catch (Exception e) {
						e.printStackTrace();
						LogUtils2.logException("ExceptionShanYanTask", "clickableSpan4 Exception_e=", e);
					}
				}

				@Override
				public void updateDrawState(TextPaint paint) {
					try {
						if (config3 != null && config3.isPrivacyUnderline()) {
							paint.setUnderlineText(true);
						} else {
							paint.setUnderlineText(false);
						}
						paint.setColor(color);
						paint.clearShadowLayer();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			
			if (!config3.isPrivacyBracketsHidden()) {
				// the spans also cover the surrounding 《》
				if (config3.isOperatorPrivacyAtLast() && firstLinkText != null && firstLinkText.length() != 0) { 
					// Minus one steps back onto 《 and the end adds 2 to take in 》: in 同意《X》, X
					// sits at 3, so the span runs from 2 to 5.
					final int indexBracket6 = text.indexOf(security) - 1;
					sb.setSpan(clickableSpan6, indexBracket6, indexBracket6 + security.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					int indexBracket5;
					if (secondLinkText != null && secondLinkText.length() > 0) {
						int indexBracket7 = text.indexOf(policy, indexBracket6 + security.length()) - 1;
						sb.setSpan(clickableSpan7, indexBracket7, indexBracket7 + policy.length() + 2,
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						if (thirdLinkText != null && thirdLinkText.length() > 0) {
							int indexBracket8 = text.indexOf(other, indexBracket7 + policy.length()) - 1;
							sb.setSpan(clickableSpan8, indexBracket8, indexBracket8 + other.length() + 2,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							// The operator name sits after the last present extra name in this
							// order, so it is searched from there.
							indexBracket5 = text.indexOf(apppName, indexBracket8 + other.length()) - 1;
						} else {
							indexBracket5 = text.indexOf(apppName, indexBracket7 + policy.length()) - 1;
						}
					} else if (thirdLinkText != null && thirdLinkText.length() > 0) {
						int indexBracket8 = text.indexOf(other, indexBracket6 + security.length()) - 1;
						sb.setSpan(clickableSpan8, indexBracket8, indexBracket8 + other.length() + 2,
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						indexBracket5 = text.indexOf(apppName, indexBracket8 + other.length()) - 1;
					} else {
						indexBracket5 = text.indexOf(apppName, indexBracket6 + security.length()) - 1;
					}
					sb.setSpan(clickableSpan5, indexBracket5, indexBracket5 + apppName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					// Operator-first order, also reached with operator last when the first name is
					// missing; apppName is searched from the start of the text.
					final int indexBracket5 = text.indexOf(apppName) - 1;
					sb.setSpan(clickableSpan5, indexBracket5, indexBracket5 + apppName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					// Stays 0 when the first name is absent, so the policy search then starts at
					// security.length().
					int indexBracket6 = 0;
					int indexBracket7 = 0;
					if (firstLinkText != null && firstLinkText.length() > 0) {
						indexBracket6 = text.indexOf(security, indexBracket5 + apppName.length()) - 1;
						sb.setSpan(clickableSpan6, indexBracket6, indexBracket6 + security.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					if (secondLinkText != null && secondLinkText.length() > 0) {
						indexBracket7 = text.indexOf(policy, indexBracket6 + security.length()) - 1;
						sb.setSpan(clickableSpan7, indexBracket7, indexBracket7 + policy.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					if (thirdLinkText != null && thirdLinkText.length() > 0) {
						int indexBracket8 = text.indexOf(other, indexBracket7 + policy.length()) - 1;
						sb.setSpan(clickableSpan8, indexBracket8, indexBracket8 + other.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			} else {
				// Brackets hidden: same search order as above, but each span covers exactly the
				// name with no offset.
				if (config3.isOperatorPrivacyAtLast() && firstLinkText != null && firstLinkText.length() != 0) { 
					final int indexBracket6 = text.indexOf(security);
					sb.setSpan(clickableSpan6, indexBracket6, indexBracket6 + security.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					int indexBracket5;
					if (secondLinkText != null && secondLinkText.length() > 0) {
						int indexBracket7 = text.indexOf(policy, indexBracket6 + security.length());
						sb.setSpan(clickableSpan7, indexBracket7, indexBracket7 + policy.length(),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						if (thirdLinkText != null && thirdLinkText.length() > 0) {
							int indexBracket8 = text.indexOf(other, indexBracket7 + policy.length());
							sb.setSpan(clickableSpan8, indexBracket8, indexBracket8 + other.length(),
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							indexBracket5 = text.indexOf(apppName, indexBracket8 + other.length());
						} else {
							indexBracket5 = text.indexOf(apppName, indexBracket7 + policy.length());
						}
					} else if (thirdLinkText != null && thirdLinkText.length() > 0) {
						int indexBracket8 = text.indexOf(other, indexBracket6 + security.length());
						sb.setSpan(clickableSpan8, indexBracket8, indexBracket8 + other.length(),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						indexBracket5 = text.indexOf(apppName, indexBracket8 + other.length());
					} else {
						indexBracket5 = text.indexOf(apppName, indexBracket6 + security.length());
					}
					sb.setSpan(clickableSpan5, indexBracket5, indexBracket5 + apppName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					final int indexBracket5 = text.indexOf(apppName);
					sb.setSpan(clickableSpan5, indexBracket5, indexBracket5 + apppName.length(),	Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					int indexBracket6 = 0;
					int indexBracket7 = 0;
					if (firstLinkText != null && firstLinkText.length() > 0) {
						indexBracket6 = text.indexOf(security, indexBracket5 + apppName.length());
						sb.setSpan(clickableSpan6, indexBracket6, indexBracket6 + security.length(),	Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					if (secondLinkText != null && secondLinkText.length() > 0) {
						indexBracket7 = text.indexOf(policy, indexBracket6 + security.length());
						sb.setSpan(clickableSpan7, indexBracket7, indexBracket7 + policy.length(),	Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					if (thirdLinkText != null && thirdLinkText.length() > 0) {
						int indexBracket8 = text.indexOf(other, indexBracket7 + policy.length());
						sb.setSpan(clickableSpan8, indexBracket8, indexBracket8 + other.length(),	Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}
			// Positions topMargin, which may be a different view from text0; bottomMargin widens
			// from int to float.
			setMargins(activity, topMargin, topDpVal, bottomMargin, leftDpVal, config3);
			// Needed for ClickableSpan.onClick to receive taps.
			text0.setMovementMethod(LinkMovementMethod.getInstance());
			text0.setTextColor(dynamicColor);
			// Keeps a tapped link from showing a highlight background.
			text0.setHighlightColor(Color.TRANSPARENT); 
			if (config3.isPrivacyGravityLeft()) {
				text0.setGravity(Gravity.LEFT); 
			} else {
				text0.setGravity(Gravity.CENTER);// 居中
			}
			text0.setText(sb);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs after text0.setText(sb) and also after failures.
			if (sb != null) {
				sb.clear();
				sb.clearSpans(); 
			}
		}
	}

	/**
	 * Reports a tapped agreement to each callback set on SdkHolder, skipping null ones, in the
	 * order data, result, action. It then opens url in a page when isPrivacyPageEnabled. index is
	 * 0 for the operator agreement and 1 to 3 for the extra ones; every caller here passes type 1.
	 * It reads the static config and activityn from the latest setPrivacyText, so config must be
	 * non-null.
	 */
	private static void onPrivacyClick(String url, String name, int type, int index) {
		DataResultCallback dataResultCallback = SdkHolder.dataResultCallback;
		if (dataResultCallback != null) {
			// Concatenation turns a null name into the text null.
			dataResultCallback.onDataResult(index, "" + name, bizId);
		}
		ResultCallback resultCallback = SdkHolder.resultCallback;
		if (resultCallback != null) {
			// Name and bizId are joined with a bar: name X and bizId 7 give X|7.
			resultCallback.onResult(type, index, name + "|" + bizId);
		}
		ActionCallback actionCallback = SdkHolder.actionCallback;
		if (actionCallback != null) {
			actionCallback.onComplete(url, name);
		}
		if (config.isPrivacyPageEnabled()) {
			ActionUtils.openPrivacyPage(activityn, url, name);
		}
	}
}
