package com.solsalor.yunque.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * A process-wide key/value store for handing objects between screens. Callers save an object under
 * one of the key constants, retrieve it later by the same key and cast it. clearData empties
 * everything at once.
 */
public class DataHolder {

    // 选择的用户列表或组列表
    public static final String DATA_KEY = "selectedList";
    // 所有联系人
    public static final String CONTACT_LIST_KEY = "contact_list_key";
    // 群列表
    public static final String GROUP_LIST_KEY = "groupList";

    private static DataHolder holder;
    /**
     * Saving under an existing key replaces the earlier value. retrieve returns null for a key
     * that was never saved or has been cleared.
     */
    Map<String, Object> data = new HashMap<String, Object>();

    public static DataHolder getInstance() {

        if(holder == null){
            holder = new DataHolder();
        }

        return holder;
    }

    public void clearData() {

        if (data != null) {
            data.clear();
        }
    }

    public Object retrieve(String key) {

        return data.get(key);
    }

    public void save(String key, Object object) {

        this.data.put(key, object);
    }
}
