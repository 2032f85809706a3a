/*
 * Shows one drop-down panel of selectable tag chips under a target view, and keeps the confirmed
 * choices for each tab type in TagDataHolder's static lists. showPopup builds the chips from the
 * model's sticker list and marks those already stored for tabType; a tap on a chip only toggles
 * its selected state. Confirm rebuilds the stored list from the selected chips, logs it, replaces
 * the model's entry in selectedTabs and reports through the callback, while reset empties the list
 * first. Any dismissal runs the listener set in showPopup, which rewrites the anchor's text and
 * selected state from the stored items.
 */
package com.solsalor.home.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.base.ui.customer.ScreenUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.utils.StatusBarUtil;
import com.solsalor.home.R;
import com.solsalor.home.binding.MaterialTagLayoutBinding;
import com.solsalor.home.data.MaterialTabModel;
import com.solsalor.home.data.TabModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料标签筛选弹窗，按 tabType 保存各分类选中的标签
 */
public class MaterialTagPopup {
    /**
     * Shared by every caller through getInstance, so popupWindow and anchorView describe the one
     * panel open at a time.
     */
    private static MaterialTagPopup instance;
    private PopupWindow popupWindow;
    /**
     * Anchor of the panel opened last; showPopup compares its id with the next anchor so that a
     * second tap closes the panel.
     */
    private View anchorView;
    /**
     * The callback receives the live selectedTabs list itself after each confirm or reset.
     */
    public interface TagSelectCallback {
        void onTagsSelected(List<MaterialTabModel> tabModels);
    }

    /**
     * Removes the first entry whose id matches the model. With isNeedAdd it then appends a new
     * model that carries the current item list for tabType, so repeated confirms replace that
     * entry instead of duplicating it. With isNeedAdd false the tab drops out. It then notifies
     * the callback and dismisses, and the dismiss listener refreshes the anchor text.
     */
    private void updateTabList(int tabType, MaterialTabModel materialTabModel, TagSelectCallback callback, boolean isNeedAdd) {
        MaterialTabModel temp = null;
        for(MaterialTabModel tab : TagDataHolder.selectedTabs) {
            if(tab.getId() == materialTabModel.getId()) {
                temp = tab;
                break;
            }
        }
        if(temp != null){
            TagDataHolder.selectedTabs.remove(temp);
        }
        if(isNeedAdd){
            MaterialTabModel tab = new MaterialTabModel(materialTabModel.getId(), materialTabModel.getName(), materialTabModel.getTabFlag(), getTabItems(tabType));
            TagDataHolder.selectedTabs.add(tab);
        }
        callback.onTagsSelected(TagDataHolder.selectedTabs);
        dismissPopup();
    }
    public static synchronized MaterialTagPopup getInstance() {
        if (instance == null) {
            instance = new MaterialTagPopup();
        }
        return instance;
    }
    /**
     * Types 1, 2 and 3 map to the shared lists in TagDataHolder, so changes made through the
     * result persist across popups. Any other type gets a new empty list on every call, so items
     * added to it are not kept.
     */
    private List<TabModelItem>getTabItems(int tabType){
        if(tabType == 1){
            return TagDataHolder.typeOneItems;
        }else if(tabType == 2){
            return TagDataHolder.typeTwoItems;
        }else if(tabType == 3){
            return TagDataHolder.typeThreeItems;
        }else{
            return new ArrayList<>();
        }
    }
    private void onCloseClick(View view) {
        dismissPopup();
    }
    /**
     * Deselects every chip and empties the stored list before the tab is removed from
     * selectedTabs. The cast assumes tagLayout holds only the AppCompatTextView chips added in
     * showPopup.
     */
    private void onResetClick(int tabType, MaterialTagLayoutBinding binding, MaterialTabModel materialTabModel, TagSelectCallback callback, View view) {
        for(int i = 0; i < binding.tagLayout.getChildCount(); i++){
            AppCompatTextView tab = (AppCompatTextView) binding.tagLayout.getChildAt(i);
            tab.setSelected(false);
        }
        getTabItems(tabType).clear();
        updateTabList(tabType, materialTabModel, callback, false);
    }
    private void onConfirmClick(int tabType, MaterialTagLayoutBinding binding, MaterialTabModel materialTabModel, TagSelectCallback callback, View view) {
        // The stored list is cleared and refilled from the chip states, so chips deselected in
        // this session are dropped. Each chip's tag is the TabModelItem set in showPopup.
        getTabItems(tabType).clear();
        for(int i = 0; i < binding.tagLayout.getChildCount(); i++){
            AppCompatTextView tab = (AppCompatTextView) binding.tagLayout.getChildAt(i);
            boolean isSelected = tab.isSelected();
            if(isSelected){
                TabModelItem item = (TabModelItem) tab.getTag();
                getTabItems(tabType).add(item);
            }
        }
        // Each name is followed by a comma, so items A and B give "A,B," in the logged string,
        // with the model name after a "#".
        StringBuilder itemList = new StringBuilder();
        for(TabModelItem item : getTabItems(tabType)){
            itemList.append(item.getName());
            itemList.append(",");
        }
        String logObp = "0501023003#" + itemList + "#" + materialTabModel.getName();
        SaveLogUtil.saveLog(MaterialTagPopup.class.getSimpleName(), "ACTION_CLICK", "", logObp);
        updateTabList(tabType, materialTabModel, callback, true);
    }
    /**
     * Called from the dismiss listener. With no items the anchor shows the model's name, with one
     * item it shows that item's name, and with several the names are joined with no separator,
     * e.g. A and B show "AB". The anchor stays selected only while at least one item is stored.
     */
    private void updateTabText(int tabType, AppCompatTextView anchorView, MaterialTabModel materialTabModel){
        if(getTabItems(tabType).size() == 1){
            anchorView.setText(getTabItems(tabType).get(0).getName());
        }else if(getTabItems(tabType).size() > 1){
            StringBuilder itemList = new StringBuilder();
            for(TabModelItem item : getTabItems(tabType)){
                itemList.append(item.getName());
            }
            anchorView.setText(itemList);
        }else if(getTabItems(tabType).size() == 0){
            anchorView.setText(materialTabModel.getName());
        }
        anchorView.setSelected((getTabItems(tabType).size() > 0));
    }
    /**
     * Clearing the field after dismiss makes isPopupShowing return false and makes showPopup build
     * a new window next time. A panel that is not showing is left as it is.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
    public void showPopup(MaterialTabModel materialTabModel, Activity context, View target, AppCompatTextView anchor, TagSelectCallback callback, int tabType) {
        // A second tap on the same anchor while the panel is open closes the panel and forgets the
        // anchor instead of reopening it.
        if (anchorView != null && anchorView.getId() == anchor.getId() && isPopupShowing()) {
            dismissPopup();
            anchorView = null;
            return;
        }
        if (isPopupShowing()) {
            dismissPopup();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.material_tag_layout, null);
        MaterialTagLayoutBinding materialTagLayoutBinding = MaterialTagLayoutBinding.bind(view);
        materialTagLayoutBinding.getRoot().setOnClickListener(v-> onCloseClick(v));
        materialTagLayoutBinding.reset.setOnClickListener(v-> onResetClick(tabType, materialTagLayoutBinding, materialTabModel, callback, v));
        materialTagLayoutBinding.confirm.setOnClickListener(v-> onConfirmClick(tabType, materialTagLayoutBinding, materialTabModel, callback, v));
        popupWindow = new PopupWindow(context);
        // Runs on each dismissal, whether from confirm, reset, a background tap or the anchor
        // toggle, so the anchor text matches the stored items at that moment.
        popupWindow.setOnDismissListener(()->{
            updateTabText(tabType, anchor, materialTabModel);
        });
        anchor.setSelected(true);
        anchorView = anchor;
        popupWindow.setContentView(materialTagLayoutBinding.getRoot());
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        // The popup is neither focusable nor outside-touchable, so closing is left to the buttons,
        // the background click and the anchor toggle.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 获取目标视图位置
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        // 获取屏幕高度
        int screenHeight = ScreenUtils.getScreenHeight(context);
        // 计算剩余高度
        int remainingHeight = screenHeight - location[1] - target.getHeight();
        // 安卓9.0及以上的刘海屏height需要加上状态栏高度
        int result = remainingHeight;
        // The height fills the space below the target. With a 2000 px screen, a target top of 300
        // and a target height of 100, remainingHeight is 1600, or 1680 when an 80 px status bar is
        // added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ScreenUtils.isNotchScreen(context)) {
            result = result + StatusBarUtil.getStatusBarHeight(context);
        }
        popupWindow.setHeight(result);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Creates one chip per sticker. contains relies on TabModelItem equality to pre-select
        // chips stored by an earlier confirm. The same params object is reused, so every chip gets
        // a 15 dp left and top margin.
        for(TabModelItem tab : materialTabModel.getStickerList()){
            AppCompatTextView textView = new AppCompatTextView(context);
            textView.setText(tab.getName());
            textView.setTag(tab);
            textView.setTextSize(14);
            textView.setIncludeFontPadding(false);
            textView.setClickable(true);
            textView.setGravity(Gravity.CENTER);
            boolean isSelected = getTabItems(tabType).contains(tab);
            textView.setSelected(isSelected);
            // The tap changes only the chip's look; nothing is stored until confirm.
            textView.setOnClickListener(v -> {
                boolean status = v.isSelected();
                textView.setSelected(!status);
            });
            textView.setBackgroundResource(R.drawable.bg_tag_bg);
            textView.setTextColor(ContextCompat.getColorStateList(context, R.color.tag_select_color));
            int marginPx = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 15);
            params.setMargins(marginPx, marginPx, 0, 0);
            materialTagLayoutBinding.tagLayout.addView(textView, params);
        }
        popupWindow.showAsDropDown(target);
    }
    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }
}
