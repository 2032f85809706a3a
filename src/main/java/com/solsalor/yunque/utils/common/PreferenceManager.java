/*
 * Static helpers over SharedPreferences opened in private mode from the application instance. Most
 * typed getters and savers use DEFAULT_FILE. The array helpers use a file named "data", the list
 * helpers use the file named by Constants.READ_ID_LIST, and get, save and clear take any file
 * name. Lists are stored as Gson JSON text. The Object-array form takes element 0 as the key and
 * picks the typed call from the runtime class of element 1. Writes through apply are asynchronous,
 * while setArrayValueByKey and setDataList use commit.
 */
package com.solsalor.yunque.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.solsalor.common.Constants;
import com.solsalor.yunque.global.YunqueApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PreferenceManager {
    public static final String ACCOUNT_FILE = "account_file";
    /**
     * Backing file for every helper here that takes no file name.
     */
    private static String DEFAULT_FILE = "DefaultPrefsFile";

    public static void clear(String file) {
        SharedPreferences settings = YunqueApp.getApp().getSharedPreferences(file, Context.MODE_PRIVATE);
        // apply empties the in-memory values at once and writes to disk in the background.
        settings.edit().clear().apply();
    }

    public static Object get(Object[] array) {
        // Element 0 is the key, and element 1 is the default value whose type picks the getter.
        return get(DEFAULT_FILE, array);
    }

    public static Map<String, ?> getAll(Context context, String prefs_name) {
        // Uses the given context rather than the application instance and returns every
        // key-to-value entry of that file.
        SharedPreferences preferences = context.getSharedPreferences(
                prefs_name, Context.MODE_PRIVATE);
        return preferences.getAll();
    }

    public static String[] getArrayValueByKey(String key) {
        SharedPreferences sp = YunqueApp.getApp().getSharedPreferences("data",
                Context.MODE_PRIVATE);
        // Stored values end with '#', and split drops the trailing empty piece, so "a#b#" gives
        // ["a","b"]. A missing key gives one empty string, and values that contained '#' come back
        // split.
        return sp.getString(key, "").split("#");
    }

    public static Boolean getBoolean(String key) {
        // A missing key reads as true here, and as false in getBooleanDefValueFalse.
        return YunqueApp.getApp().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public static Boolean getBooleanDefValueFalse(String key) {
        return YunqueApp.getApp().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE).getBoolean(key, false);
    }


    public static <T> List<T> getDataList(String key, Class<T> elementClass) {
        SharedPreferences sharedPreferences = YunqueApp.getApp().getSharedPreferences(Constants.READ_ID_LIST, Context.MODE_PRIVATE);
        List<T> dataList = new ArrayList<>();
        String strJson = sharedPreferences.getString(key, null);
        // A missing key gives an empty, non-null list.
        if (strJson == null) {
            return dataList;
        }
        Gson gson = new Gson();
        // T is erased, so the element class tells Gson what to build each element as; an empty
        // stored string returns null.
        dataList = gson.fromJson(strJson, TypeToken.getParameterized(List.class, elementClass).getType());
        return dataList;
    }

    public static long getLong(String key) {
        // A missing key reads as 0.
        return YunqueApp.getApp().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE).getLong(key, 0);
    }

    public static <T> List<T> getObjectList(String fName, String key, Class<T> mClass) {
        SharedPreferences preferences = YunqueApp.getApp().getSharedPreferences(fName, Context.MODE_PRIVATE);
        String json = preferences.getString(key, null);
        List<T> data = new ArrayList<T>();
        try {
            JsonParser parser = new JsonParser();
            // Elements are decoded one by one against mClass. Any exception while parsing or
            // decoding is caught, and the elements added before it are returned.
            JsonArray array = parser.parse(json).getAsJsonArray();
            Gson gson = new Gson();
            for (JsonElement elem : array) {
                data.add(gson.fromJson(elem, mClass));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static String getValueByKey(String key) {
        SharedPreferences sp = YunqueApp.getApp().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE);
        // A missing key reads as "".
        return sp.getString(key, "");
    }


    // 默认返回的是-1
    public static String getValueByKeyNull(String key) {
        SharedPreferences sp = YunqueApp.getApp().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE);
        return sp.getString(key, "-1");
    }

    public static int save(Object... array) {
        save(DEFAULT_FILE, array);
        // Always returns 0, whatever the write does.
        return 0;
    }

    public static void saveBoolean(String key, boolean value) {
        YunqueApp.getApp().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void saveLong(String key, long value) {
        YunqueApp.getApp().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }


    public static void saveString(String key, String value) {
        YunqueApp.getApp().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void setArrayValueByKey(String key, String[] value) {
        SharedPreferences sp = YunqueApp.getApp().getSharedPreferences("data",
                Context.MODE_PRIVATE);
        // A null or empty array writes nothing, so the previous value stays.
        if (value != null && value.length > 0) {
            String values = "";
            for (String v : value) {
                // Each value gets a trailing '#', the separator that getArrayValueByKey splits on.
                values += (v + "#");
            }
            SharedPreferences.Editor ed = sp.edit();
            ed.putString(key, values);
            // commit writes synchronously on the calling thread.
            ed.commit();
        }
    }

    /**
     * 这里对于<code>dataList</code>为null时做了处理，清除保存的数据
     */
    public static <T> void setDataList(String key, List<T> dataList) {
        SharedPreferences sp = YunqueApp.getApp().getSharedPreferences(Constants.READ_ID_LIST,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        String strJson = "";

        if (dataList != null) {
            Gson gson = new Gson();
            strJson = gson.toJson(dataList);
        }

        // clear removes every other key in this file in the same commit, so the file holds only
        // this key afterwards. A null list stores "", which getDataList reads back as null.
        editor.clear();
        editor.putString(key, strJson);
        editor.commit();
    }


    public static Object get(String name, Object[] array) {
        try {
            SharedPreferences settings = YunqueApp.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
            // Unsupported types fall through to null. A short array, or a stored value of a
            // different type (ClassCastException), throws inside the try and also yields null.
            if (array[1] instanceof String)
                return settings.getString(array[0].toString(), array[1].toString());
            else if (array[1] instanceof Integer)
                return settings.getInt(array[0].toString(), Integer.parseInt(array[1].toString()));
            else if (array[1] instanceof Long)
                return settings.getLong(array[0].toString(), Long.parseLong(array[1].toString()));
            else if (array[1] instanceof Float)
                return settings.getFloat(array[0].toString(), Float.parseFloat(array[1].toString()));
            else if (array[1] instanceof Boolean)
                return settings.getBoolean(array[0].toString(), Boolean.parseBoolean(array[1].toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void save(String name, Object[] array) {
        try {
            SharedPreferences settings = YunqueApp.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Uses the same type dispatch as get. An unsupported type still runs apply with no
            // changes, and a short array is caught so nothing is saved.
            if (array[1] instanceof String)
                editor.putString(array[0].toString(), array[1].toString());

            else if (array[1] instanceof Integer)
                editor.putInt(array[0].toString(),
                        Integer.parseInt(array[1].toString()));

            else if (array[1] instanceof Long)
                editor.putLong(array[0].toString(),
                        Long.parseLong(array[1].toString()));

            else if (array[1] instanceof Float)
                editor.putFloat(array[0].toString(),
                        Float.parseFloat(array[1].toString()));

            else if (array[1] instanceof Boolean)
                editor.putBoolean(array[0].toString(),
                        Boolean.parseBoolean(array[1].toString()));

            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getValueByKey(String key, String def_value) {
        SharedPreferences sp = YunqueApp.getApp().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE);
        // def_value is returned when the key is missing.
        return sp.getString(key, def_value);
    }




}
