/*
 * Title bar that switches between a title mode (title text, right icon, action frame) and a search
 * mode (search box with edit field), with a spacer above it sized to the system status bar. The
 * constructor inflates the layout, finds the child views and binds listeners. Clicks go through
 * onClick, which builds an AspectJ join point and hands a SearchTitleBarClickClosure to
 * BuriedAspect.clickAfter, while the mode switch itself lives in the static handleClick that the
 * closure calls. A TextWatcher keeps the cancel, search and clear icons in step with whether the
 * field holds text.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.widget.MyEditText;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;

public class SearchTitleBar extends RelativeLayout implements View.OnClickListener{
    /**
     * Built once in the static initializer so that each onClick can create its join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private ImageView leftImage,rightImage;
    private ImageView clearIcon;
    private ImageView searchIcon;
    private TextView cancelText;
    private TextView titleText;
    private Context context;
    private LinearLayout searchLayout;
    private LayoutInflater inflater;
    private MyEditText searchEditText;
    private View statusBarPlace;
    /**
     * Read only by bindListeners during construction; setSearch changes it afterwards without
     * rebinding the right icon.
     */
    private boolean showSearch = true;
    private FrameLayout actionFrame;

    static {
        initStaticParts();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private OnCancelListener listener;

    public SearchTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTitleBar(Context context, AttributeSet attrs, int defaultStyleAttr) {
        super(context, attrs, defaultStyleAttr);
        init(context);
    }

    // 点击埋点切面使用的onClick静态连接点
    private static void initStaticParts(){
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SearchTitleBar.java", SearchTitleBar.class);
        // Describes onClick(View v) as a public void method of this class, so the join point
        // carries that signature.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.view.SearchTitleBar", "android.view.View", "v", "", "void"),
                123);
    }

    private void init(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews(){
        // Children are inflated straight into this layout, so the findViewById calls below must
        // come after this line.
        inflater.inflate(R.layout.title_bar_search, this);
        statusBarPlace = findViewById(R.id.place);
        //获取status_bar_height资源的ID
        int statusBarHeight = -1;
        // Looks up the platform's status_bar_height dimen; if it is not found, statusBarHeight
        // stays -1, which as a layout height equals MATCH_PARENT.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast needs the place view to sit in a LinearLayout, otherwise a ClassCastException
        // is thrown here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarPlace.getLayoutParams();
        params.height = statusBarHeight;
        statusBarPlace.setLayoutParams(params);

        leftImage = (ImageView) findViewById(R.id.iv_left);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        searchIcon = (ImageView) findViewById(R.id.img_loop);
        searchEditText = (MyEditText) findViewById(R.id.ed_search_content);
        clearIcon = (ImageView) findViewById(R.id.img_clear);
        // This ID comes from the nim uikit R class while the others come from ugckit's;
        // handleClick compares against the same class, so the two must stay in step.
        cancelText = (TextView) findViewById(com.netease.nim.uikit.R.id.tv_cancel);

        titleText = (TextView) findViewById(R.id.tv_title);
        rightImage = (ImageView) findViewById(R.id.iv_right);
        TextView rightText = (TextView) findViewById(R.id.tv_right);
        actionFrame = (FrameLayout) findViewById(R.id.rl_action);

        TextView leftText = (TextView) findViewById(R.id.tv_left);
        bindListeners();
    }


    private void bindListeners(){
        if(showSearch) {
            rightImage.setOnClickListener(this);
        }
        cancelText.setOnClickListener(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Non-empty text shows cancel and clear and hides the search icon; emptying the field,
            // including the setText("") calls elsewhere, reverses this.
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() > 0){
                    cancelText.setVisibility(VISIBLE);
                    searchIcon.setVisibility(GONE);
                    clearIcon.setVisibility(VISIBLE);
                }else {
                    cancelText.setVisibility(GONE);
                    searchIcon.setVisibility(VISIBLE);
                    clearIcon.setVisibility(GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any Throwable from the aspect, checked or not, is rethrown unwrapped through
        // sneakyThrow.
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order this, v, joinPoint must match the indices that the closure's run reads.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new SearchTitleBarClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null or empty titles are ignored and the current text is kept.
     */
    public void setTitleText(String title){
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    /**
     * Also makes the icon visible, even if search mode had hidden it.
     */
    public void setRightImg(int resId){
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageResource(resId);
    }

    public void setListener(OnCancelListener listener){
        this.listener = listener;
    }


    public void setLeftListener(OnClickListener listener){
        if (listener != null) {//不设置左边返回按钮
            leftImage.setOnClickListener(listener);
        }
    }

    public void setSearch(boolean showSearch) {
        this.showSearch = showSearch;
    }

    public MyEditText getEdSearchContent() {
        return searchEditText;
    }

    /**
     * Resets to title mode as cancel does, but without hiding the keyboard or calling the cancel
     * listener. The clear icon gets a click listener only through here, and a null listener leaves
     * it unchanged.
     */
    public void setSerachContentListener(OnClickListener listener){
        titleText.setVisibility(VISIBLE);
        actionFrame.setVisibility(VISIBLE);
        rightImage.setVisibility(VISIBLE);
        searchLayout.setVisibility(GONE);
        searchEditText.setText(""); //清空数据
        if (listener != null) {
            clearIcon.setOnClickListener(listener);
        }
    }

    public OnCancelListener getListener() {
        return listener;
    }

    /**
     * Switches mode by the clicked view's ID, and clicks from any other view do nothing. The right
     * icon enters search mode and cancel returns to title mode.
     */
    static final void handleClick(SearchTitleBar v,View outV, JoinPoint joinPoint){
        int id = outV.getId();
        if (id == R.id.iv_right) {
            v.titleText.setVisibility(GONE);
            v.rightImage.setVisibility(GONE);
            v.actionFrame.setVisibility(GONE);
            v.searchLayout.setVisibility(VISIBLE);
        } else if (id == com.netease.nim.uikit.R.id.tv_cancel) {
            v.titleText.setVisibility(VISIBLE);
            v.actionFrame.setVisibility(VISIBLE);
            v.rightImage.setVisibility(VISIBLE);
            v.searchLayout.setVisibility(GONE);
            // Clearing the text triggers the TextWatcher, which hides cancel and clear and shows
            // the search icon again.
            v.searchEditText.setText("");

            InputMethodManager imm = (InputMethodManager) v.searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the search field's own window token, so no focused view or activity context is needed.
            imm.hideSoftInputFromWindow(v.searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The listener is optional; without one, cancel only resets the UI.
            if(v.listener != null){
                v.listener.onCancel();
            }
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as it is. Java
     * accepts this without a throws clause for checked types, and the RuntimeException return type
     * only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
