/*
 * Keeps two string-to-string code tables behind a lazily created singleton: menu codes keyed by
 * view id, and action codes keyed by class name and view id joined with "#". It also keeps a fixed
 * table of view-id filters. init loads the tables from JSON, reading the cached file if it exists
 * and the bundled asset otherwise; getInstance used before init gives empty tables. The put
 * methods change the live maps, and save writes both maps back with writeUTF, the same format init
 * reads from the cached file.
 */
package com.solsalor.autobi;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.solsalor.common.utils.FileCacheUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class BuriedCodeMap {

    private static final String TAG = "BuriedCodeMap";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance
     * without the outer check taking the lock.
     */
    private static volatile BuriedCodeMap mInstance;
    private Map<String, IViewIdFilter> mFilters;
    private Map<String, String> mMenuCodes;
    private Map<String, String> mActionCodes;

    public static final String BURIED_CODE_FILE = "buried_code_file.txt";

    private BuriedCodeMap() {

    }

    public static BuriedCodeMap getInstance() {
        if (mInstance == null) {
            synchronized (BuriedCodeMap.class) {
                if (mInstance == null) {
                    // The instance is filled by setCode before it is assigned, so another thread
                    // never sees it with null maps.
                    BuriedCodeMap instance = new BuriedCodeMap();
                    instance.setCode(null, null);
                    mInstance = instance;
                }
            }
        }
        return mInstance;
    }

    public static void init(Context context) {
        synchronized (BuriedCodeMap.class) {
            File file = new File(FileCacheUtils.getDiskCacheDir("document") + File.separator + BURIED_CODE_FILE);
            if (file.exists()) {
                RandomAccessFile randomAccessFile = null;
                try {
                    randomAccessFile = new RandomAccessFile(file, "rw");
                    // readUTF reads a two-byte length and then exactly that many bytes, so bytes
                    // left after the JSON from an earlier, longer save are ignored.
                    String string = randomAccessFile.readUTF();

                    // If the text parses to null or lacks the fields, the call below throws or
                    // setCode swaps nulls for empty maps; an exception falls to the finally block.
                    CodeMap valueOf = new Gson().fromJson(string, CodeMap.class);
                    mInstance = new BuriedCodeMap();
                    mInstance.setCode(valueOf.menuCode, valueOf.actionCode);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // After a failed load, an instance that already existed is kept unchanged; an
                    // empty one is built only when there was none.
                    if (mInstance == null) {
                        mInstance = new BuriedCodeMap();
                        mInstance.setCode(null, null);
                    }
                }
            } else {
                InputStream inputStream = null;
                try {
                    inputStream = context.getAssets().open(BURIED_CODE_FILE);
                    // If the asset holds fewer than two bytes, the negative array size throws and
                    // the empty fallback below applies.
                    byte[] bytes = new byte[inputStream.available() - 2];
                    // 跳过文件开头的两个字节
                    inputStream.read();
                    inputStream.read();
                    inputStream.read(bytes);
                    String string = new String(bytes);
                    CodeMap valueOf = new Gson().fromJson(string, CodeMap.class);
                    mInstance = new BuriedCodeMap();
                    mInstance.setCode(valueOf.menuCode, valueOf.actionCode);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (mInstance == null) {
                        mInstance = new BuriedCodeMap();
                        mInstance.setCode(null, null);
                    }
                }
            }
        }
    }

    /**
     * Null tables become empty maps, so the lookups and puts never meet null. The filter table is
     * rebuilt on every call.
     */
    private void setCode(Map<String, String> menuCodes, Map<String, String> actionCodes) {
        mMenuCodes = menuCodes;
        mActionCodes = actionCodes;

        if (mMenuCodes == null) {
            mMenuCodes = new HashMap<>();
        }
        if (mActionCodes == null) {
            mActionCodes = new HashMap<>();
        }

        mFilters = new HashMap<>(2);
        mFilters.put("HomeFragment", new HomeNativeViewIdFilter());
        // The simple-filter entry is the default that getIdFilter falls back to.
        mFilters.put(SimpleViewIdFilter.class.getSimpleName(), new SimpleViewIdFilter());

        Log.i(TAG, "setCode: menu_code = " + mMenuCodes.toString());
        Log.i(TAG, "setCode: action_code = " + mActionCodes.toString());
    }

    public String getActionCode(String className, String viewId) {
        // For example, className "MainActivity" and viewId "btn_ok" look up "MainActivity#btn_ok";
        // this returns null when no code is stored.
        return mActionCodes.get(className + "#" + viewId);
    }

    /**
     * Because setCode always fills mFilters, any class name without its own entry gets the
     * SimpleViewIdFilter instead of null.
     */
    public IViewIdFilter getIdFilter(String className) {
        IViewIdFilter iViewIdFilter = null;
        if (mFilters != null) {
            iViewIdFilter = mFilters.get(className);
            if (iViewIdFilter == null) {
                iViewIdFilter = mFilters.get(SimpleViewIdFilter.class.getSimpleName());
            }
        }
        return iViewIdFilter;
    }

    public String getMenuCode(String viewId) {
        return mMenuCodes.get(viewId);
    }

    /**
     * The key is built the same way as in getActionCode. The call locks this instance, as
     * serialization in save does, so a put never runs during toJson.
     */
    public synchronized void putActionCode(String className, String viewId, String actionCode) {
        mActionCodes.put(className + "#" + viewId, actionCode);
    }

    public synchronized void putMenuCode(String viewId, String menuCode) {
        mMenuCodes.put(viewId, menuCode);
    }

    /**
     * The file is opened without truncation and written from the start; readUTF's length prefix
     * keeps any older trailing bytes from being read.
     */
    public void save() {
        RandomAccessFile randomAccessFile = null;
        File file = new File(FileCacheUtils.getDiskCacheDir("document") + File.separator + BURIED_CODE_FILE);

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            randomAccessFile = new RandomAccessFile(file, "rw");
            CodeMap codeMap = new CodeMap();
            codeMap.actionCode = mActionCodes;
            codeMap.menuCode = mMenuCodes;
            String json;
            synchronized (this) {
                json = new Gson().toJson(codeMap);
            }
            // writeUTF fails with an IOException if the encoded JSON exceeds 65535 bytes; the
            // catch prints it and nothing is written.
            randomAccessFile.writeUTF(json);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Gson maps the field names menuCode and actionCode to JSON keys by reflection, so renaming
     * them changes the stored format.
     */
    private static class CodeMap {
        private Map<String, String> menuCode;
        private Map<String, String> actionCode;

        public Map<String, String> getActionCode() {
            return actionCode;
        }

        public Map<String, String> getMenuCode() {
            return menuCode;
        }

        public void setActionCode(Map<String, String> actionCode) {
            this.actionCode = actionCode;
        }

        public void setMenuCode(Map<String, String> menuCode) {
            this.menuCode = menuCode;
        }
    }
}
