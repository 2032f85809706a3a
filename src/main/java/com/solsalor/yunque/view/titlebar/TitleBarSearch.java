/*
 * Search title bar built on AbstractTitleBar: it inflates ugckit_title_bar_search, wires a search
 * field, a clear button, a left image and a right text, and hands queries to an OnSearchListener.
 * Clicks on the clear, left and right views are not handled directly; each builds a JoinPoint from
 * a static descriptor, packs this, the view and the join point into a closure and passes it to
 * BuriedAspect.clickAfter, and the closure's run calls the matching static action. Searches reach
 * performSearch from the right text, the keyboard search key and setMidText, while a TextWatcher
 * reports edits according to the realTime flag.
 */
package com.solsalor.yunque.view.titlebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.widget.AbstractTitleBar;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TitleBarSearch extends AbstractTitleBar {

    // Join point descriptions of the three click lambdas, reported to BuriedAspect
    private static JoinPoint.StaticPart rightClickPart;
    private static JoinPoint.StaticPart leftClickPart;
    private static JoinPoint.StaticPart clearClickPart;

    private LayoutInflater inflater;

    private EditText searchEditText;
    private LinearLayout actionBar;
    private ImageView leftImg;
    private TextView rightText;
    private ImageView clearButton;
    private View partTwoArea;
    private View lineView;
    private View placeView;
    /**
     * When true, every edit is reported to the listener; when false, the default, only emptying
     * the field is reported, as a null key.
     */
    private boolean realTime;
    /**
     * Null until setOnSearchListener is called; while null, performSearch and the text watcher
     * report nothing.
     */
    private TitleBarSearch.OnSearchListener searchListener;

    static {
        // Runs once when the class loads, so the descriptors exist before any click handler reads
        // them.
        initClickParts();
    }

    @Override
    public void setRightTextColor(int id) {
        // Here id is a colour resource id resolved through the context, unlike the raw colour
        // values taken by setTitleBackgroundBg and setTitleBackgroudPartOne.
        rightText.setTextColor(mContext.getResources().getColor(id));
    }

    @Override
    public void setRightText(String text, int id) {
        rightText.setText(text);
        rightText.setTextColor(mContext.getResources().getColor(id));
    }

    @Override
    public void setLeftText(String text, int id) {

    }

    @Override
    public void setRightText(String txt) {
        rightText.setText(txt);
    }


    /**
     * Checks the view, not the listener, so passing null removes the right text's click handler,
     * including the search click set in buildTitle.
     */
    @Override
    public void setRightAreaClickListener(OnClickListener listener) {
        if (rightText != null) {
            this.rightText.setOnClickListener(listener);
        }
    }

    @Override
    public void setRightAreaVisiable(boolean isVisiable) {
        if (isVisiable) {
            this.rightText.setVisibility(VISIBLE);
        } else {
            this.rightText.setVisibility(GONE);
        }
    }

    @Override
    public void setRightActionCode(String actionCode) {
        // Attaches actionCode to the right text through SaveLogUtil, the same call buildTitle
        // makes with its default code.
        SaveLogUtil.setTag(mContext, rightText, actionCode);
    }

    @Override
    public void setRightImageAndText(int img, String text) {

    }

    @Override
    public void setRightImg(int id) {

    }

    /**
     * A null listener is ignored; a non-null one replaces the onLeftClick handler, so tapping no
     * longer finishes the Activity.
     */
    @Override
    public void setLeftAreaClickListener(OnClickListener listener) {
        if (listener != null) {
            leftImg.setOnClickListener(listener);
        }
    }

    @Override
    public void setLeftAreaVisiable(boolean isVisiable) {
        if (isVisiable) {
            leftImg.setVisibility(VISIBLE);
        } else {
            leftImg.setVisibility(GONE);
        }
    }

    @Override
    public void setLeftImg(int id) {
        leftImg.setImageResource(id);
    }

    @Override
    public void setMidText(String charToken) {
        // setText fires the TextWatcher first, so in real-time mode the listener receives the text
        // there and again from performSearch below.
        searchEditText.setText(charToken);
        // Puts the cursor at the end of the new text.
        searchEditText.setSelection(searchEditText.getText().toString().length());
        performSearch();
    }

    public EditText getMidTextView() {
        return searchEditText;
    }

    @Override
    public void setTitleBarVisiable(boolean isVisiable) {
        if (isVisiable) {
            actionBar.setVisibility(VISIBLE);
        } else {
            actionBar.setVisibility(GONE);
        }
    }

    @Override
    public void setTitleBackgroundBg(int color) {
        LinearLayout actionBar = this.actionBar;
        if (actionBar != null) {
            actionBar.setBackgroundColor(color);
        }
    }

    @Override
    public void setLineVisiable(boolean isVisiable) {
        if (isVisiable) {
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(GONE);
        }
    }

    @Override
    public void setTitleBackgroudPartTwo(int id) {
        // Takes a drawable or colour resource id, while part one takes a colour value.
        partTwoArea.setBackgroundResource(id);
    }

    @Override
    public void setPartTwoVisiable(boolean isVisiable) {
        partTwoArea.setVisibility(isVisiable ? VISIBLE : GONE);
    }

    @Override
    public void setTitleBackgroudPartOne(int id) {
        placeView.setBackgroundColor(id);
    }

    /**
     * init runs after the base constructor and uses its mContext.
     */
    public TitleBarSearch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private static void initClickParts() {
        // The Factory is tied to this class and file name; each descriptor names one handler
        // method that takes a View and returns void, and is kept in a static field for the click
        // methods.
        Factory factory = new Factory("TitleBarSearch.java", TitleBarSearch.class);
        rightClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$buildTitle$2", "com.solsalor.yunque.view.titlebar.TitleBarSearch",
                        "android.view.View", "v", "", "void"), 103);
        leftClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$buildTitle$1", "com.solsalor.yunque.view.titlebar.TitleBarSearch",
                        "android.view.View", "v", "", "void"), 95);
        clearClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$buildTitle$0", "com.solsalor.yunque.view.titlebar.TitleBarSearch",
                        "android.view.View", "v", "", "void"), 92);
    }

    private void init() {
        inflater = LayoutInflater.from(mContext);
        buildTitle();
    }

    // Each click goes through BuriedAspect, which then runs the action via its closure
    private void onClearClick(View view) {
        try {
            // This bar is both the executing object and the target, and the clicked view is the
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(clearClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order is fixed: each closure reads index 0 as the title bar, 1 as the view and 2
            // as the join point.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ClearTextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows anything from the aspect call unchanged, checked exceptions
            // included, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static final void clearTextAction(TitleBarSearch search, View view, JoinPoint joinPoint) {
        // Emptying the field triggers the TextWatcher, which hides the clear button and reports to
        // the listener: an empty string in real-time mode, null otherwise.
        search.searchEditText.setText(null);
    }

    private void onLeftClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new FinishActionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void finishAction(TitleBarSearch search, View view, JoinPoint joinPoint) {
        Context context = search.getContext();
        // Only an Activity context is finished; any other context makes the left click do nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }


    private void onRightClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(rightClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new SearchActionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void searchAction(TitleBarSearch search, View view, JoinPoint joinPoint) {
        search.performSearch();
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed by returning true; other actions return
        // false so their default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SaveLogUtil.addLog(mContext, "026019");
            performSearch();
            return true;
        }
        return false;
    }

    private void performSearch() {
        // With no listener nothing happens, not even the toast.
        if (searchListener != null) {
            String key = searchEditText.getText().toString();
            // An empty field shows a toast and skips the listener; text such as "cat" or " cat "
            // is passed as it is, without trimming.
            if (TextUtils.isEmpty(key)) {
                CommonUtils.showToast("请输入搜索内容");
            } else {
                searchListener.onSearch(key);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void buildTitle() {
        // Inflation comes first because every lookup below searches the inflated children.
        inflater.inflate(R.layout.ugckit_title_bar_search, this);

        actionBar = this.findViewById(R.id.title_actionbar);
        placeView = findViewById(R.id.place);
        partTwoArea = findViewById(R.id.part_two_area);
        // Stays -1 if no status_bar_height dimen is found, and is then written as the spacer
        // height.
        int statusHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) placeView.getLayoutParams();
        params.height = statusHeight;
        placeView.setLayoutParams(params);
        searchEditText = this.findViewById(R.id.search_edit_text);
        leftImg = this.findViewById(R.id.left_img);
        rightText = this.findViewById(R.id.right_text);
        lineView = this.findViewById(R.id.line);
        clearButton = this.findViewById(R.id.iv_clear);
        // These method references send each click through the aspect-wrapped handlers above rather
        // than running the action directly.
        clearButton.setOnClickListener(this::onClearClick);
        leftImg.setOnClickListener(this::onLeftClick);
        // Sets a default action code on the right text; setRightActionCode makes the same call
        // with another code.
        SaveLogUtil.setTag(mContext, rightText, "026003");
        rightText.setOnClickListener(this::onRightClick);
        searchEditText.setOnEditorActionListener(this::onEditorAction);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit the clear button is shown only when the field holds text.
                clearButton.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                // In real-time mode every edit reaches the listener, e.g. typing "ab" gives
                // onSearch("a") and then onSearch("ab"), and emptying gives onSearch("").
                if (realTime) {
                    if (searchListener != null) {
                        searchListener.onSearch(s.toString());
                    }
                } else {
                    // In the other mode only an empty field is reported, as onSearch(null); other
                    // edits wait for performSearch.
                    if (TextUtils.isEmpty(s.toString())) {
                        if (searchListener != null) {
                            searchListener.onSearch(null);
                        }
                    }
                }
            }
        });
    }

    public void setMidHintText(String hintText) {
        searchEditText.setHint(hintText);
    }

    public void setOnSearchListener(TitleBarSearch.OnSearchListener listener) {
        this.searchListener = listener;
    }

    /**
     * Can be changed at any time; the watcher reads it on each edit.
     */
    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }

    // Rethrows a checked throwable from the aspect call without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * key may be null when the field is emptied outside real-time mode, and an empty string when
     * it is emptied in real-time mode.
     */
    public interface OnSearchListener {
        public void onSearch(String key);
    }
}
