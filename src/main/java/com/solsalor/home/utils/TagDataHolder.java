/*
 * Static mutable lists shared across MaterialTagPopup uses: the confirmed tab models, plus the
 * selected items for tab types 1, 2 and 3.
 */
package com.solsalor.home.utils;

import com.solsalor.home.data.MaterialTabModel;
import com.solsalor.home.data.TabModelItem;

import java.util.ArrayList;
import java.util.List;

public class TagDataHolder {
    public static final List<MaterialTabModel> selectedTabs = new ArrayList<>();
    public static final List<TabModelItem> typeOneItems = new ArrayList<>();
    public static final List<TabModelItem> typeTwoItems = new ArrayList<>();
    public static final List<TabModelItem> typeThreeItems = new ArrayList<>();
}
