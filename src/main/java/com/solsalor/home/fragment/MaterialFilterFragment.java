/*
 * Shows filter tags in a bottom sheet dialog that fills the screen. onCreateView inflates the
 * layout, and initContent adds two category blocks of five toggleable tags each, plus a reset
 * button that clears every tag and a root click that dismisses the dialog. onStart then stretches
 * the sheet container to full height and posts setupBottomSheet, which runs after layout, takes
 * the sheet's BottomSheetBehavior, sets a peek height taller than the screen and registers a
 * callback that turns any drag back into the collapsed state. The tag text is fixed in code; the
 * argument model is only checked for presence.
 */
package com.solsalor.home.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.utils.StatusBarUtil;
import com.solsalor.common.widget.AutoNextLineLinearLayout;
import com.solsalor.home.R;
import com.solsalor.home.data.MaterialTabModel;

/**
 * 素材筛选的页面
 */
public class MaterialFilterFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView before initContent, which looks up every child view through it.
     */
    private View rootView;

    /**
     * Assigned in setupBottomSheet just before the callback is registered, so it is set whenever
     * the callback runs.
     */
    private BottomSheetBehavior<View> bottomSheetBehavior;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is used without a null check; this style supplies the dialog's enter and exit
        // animations.
        if (getDialog() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.material_dialog_anim);
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        rootView = inflater.inflate(R.layout.dialog_material_filter_layout, container, false);
        initContent();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material sheet container; MATCH_PARENT makes it as tall
            // as the dialog window.
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        // Posting waits until the view sits inside the sheet, so setupBottomSheet can read its
        // parent's CoordinatorLayout params. getView is non-null here because onCreateView
        // returned rootView.
        view.post(() -> setupBottomSheet(view));
    }


    private void initContent() {
        // Without arguments or a MATERIAL_FILTER_KEY model, no tags are added and no click
        // listeners are set, so neither reset nor the root tap does anything.
        if (getArguments() == null) {
            return;
        }

        MaterialTabModel materialTabModel = getArguments().getParcelable("MATERIAL_FILTER_KEY");
        if (materialTabModel == null || getContext() == null) {
            return;
        }

        rootView.findViewById(R.id.root_layout).setOnClickListener(this::onRootClick);
        LinearLayout linearLayout = rootView.findViewById(R.id.container_layout);
        // A 15 dp margin, converted to pixels for each tag with dp2px.
        int margin = 15;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_material_cagegory, null);
        AppCompatTextView titleView = view.findViewById(R.id.category_title);
        titleView.setText("女生服装");
        AutoNextLineLinearLayout tagLayout = view.findViewById(R.id.category_tag);
        // This one params object is passed to every tag in both loops; each pass sets the same
        // margins, so every tag gets a 15 dp left and top margin.
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Indexes 0, 2 and 4 get the first label and start selected; 1 and 3 get the second label
        // and start unselected.
        for (int j = 0; j < 5; j++) {
            AppCompatTextView textView = new AppCompatTextView(getContext());
            textView.setText(j % 2 == 0 ? "丝袜" : "高跟鞋");
            textView.setTextSize(14);
            textView.setIncludeFontPadding(false);
            textView.setClickable(true);
            textView.setGravity(Gravity.CENTER);
            textView.setSelected(j % 2 == 0);

            // A tap flips the selected state; the background drawable and the color state list
            // draw the selected and unselected looks.
            textView.setOnClickListener(v -> textView.setSelected(!v.isSelected()));
            textView.setBackgroundResource(R.drawable.bg_tag_bg);
            textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.tag_select_color));
            int dp15 = DpAndPxUtils.dp2px(BaseApplication.getInstance(), margin);
            itemLayoutParams.setMargins(dp15, dp15, 0, 0);
            tagLayout.addView(textView, itemLayoutParams);
        }
        linearLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The second category is built the same way with its own labels.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.view_material_cagegory, null);
        ((AppCompatTextView) view1.findViewById(R.id.category_title)).setText("女生类型");
        AutoNextLineLinearLayout typeTagLayout = view1.findViewById(R.id.category_tag);
        int margin1 = 15;
        for (int j = 0; j < 5; j++) {
            AppCompatTextView textView = new AppCompatTextView(getContext());
            textView.setText(j % 2 == 0 ? "御姐" : "小清新");
            textView.setTextSize(14);
            textView.setIncludeFontPadding(false);
            textView.setClickable(true);
            textView.setGravity(Gravity.CENTER);
            textView.setSelected(j % 2 == 0);
            textView.setOnClickListener(v -> textView.setSelected(!v.isSelected()));
            textView.setBackgroundResource(R.drawable.bg_tag_bg);
            textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.tag_select_color));
            int dp15 = DpAndPxUtils.dp2px(BaseApplication.getInstance(), margin1);
            itemLayoutParams.setMargins(dp15, dp15, 0, 0);
            typeTagLayout.addView(textView, itemLayoutParams);
        }

        linearLayout.addView(view1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Walks every block in the container and expects child 1 of each block to be the
        // AutoNextLineLinearLayout tag row; changing that layout order or adding another kind of
        // child to the container breaks the casts.
        rootView.findViewById(R.id.reset).setOnClickListener(v -> {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                AutoNextLineLinearLayout childAt = (AutoNextLineLinearLayout) ((LinearLayout) linearLayout.getChildAt(i)).getChildAt(1);
                for (int j = 0; j < childAt.getChildCount(); j++) {
                    ((AppCompatTextView) childAt.getChildAt(j)).setSelected(false);
                }
            }
        });
    }

    private void onRootClick(View view) {
        dismiss();
    }


    /**
     * Reads the behavior from the parent's CoordinatorLayout params, so it only works after the
     * view has been placed in the sheet.
     */
    private void setupBottomSheet(View view) {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        bottomSheetBehavior = (BottomSheetBehavior<View>) behavior;
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        // Example: a 2340 px screen plus an 80 px status bar gives a 2420 px peek, so the
        // collapsed state already shows the whole sheet.
        int height = displayMetrics.heightPixels + StatusBarUtil.getStatusBarHeight(getContext());
        bottomSheetBehavior.setPeekHeight(height);
        // Clears the parent's background so only the inflated layout's own background shows.
        parent.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Any drag is turned back into the collapsed state, which with the full-height peek keeps the
     * sheet in place; tapping the root layout dismisses it instead.
     */
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING){
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };
}
