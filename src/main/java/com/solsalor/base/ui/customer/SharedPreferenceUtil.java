/*
 * A thin wrapper around one SharedPreferences file, named in the constructor, with typed get and
 * put calls. Every put writes with commit, so it blocks until the write finishes and returns
 * whether it succeeded. Each method first checks the preferences handle for null and, if it is
 * null, returns a fixed fallback.
 */
package com.solsalor.base.ui.customer;

import android.content.Context;
import android.content.SharedPreferences;

class SharedPreferenceUtil {
    private SharedPreferences mInstance = null;

    public SharedPreferenceUtil(Context context, String simpleName) {
        // MODE_PRIVATE keeps the file readable only by this app, and the same name always opens
        // the same file.
        mInstance = context.getSharedPreferences(simpleName, Context.MODE_PRIVATE);

    }

    public void open(Context context, String fileName) {
    }

    public boolean contains(String key) {

        if (mInstance == null) {
            return false;
        } else {
            return mInstance.contains(key);
        }
    }

    public boolean putInt(String name, int value) {

        if (mInstance == null) {
            return false;
        } else {
            SharedPreferences.Editor edit = mInstance.edit();
            edit.putInt(name, value);
            // commit writes to disk on the calling thread before returning, unlike apply.
            return edit.commit();
        }
    }

    /**
     * When the handle is null the fallback is 0, not defaultValue. The other getters follow the
     * same pattern with false, null and -1.
     */
    public int getInt(String name, int defaultValue) {

        if (mInstance == null) {
            return 0;
        } else {
            return mInstance.getInt(name, defaultValue);
        }
    }

    public boolean putBoolean(String name, boolean value) {

        if (mInstance == null) {
            return false;
        } else {
            SharedPreferences.Editor edit = mInstance.edit();
            edit.putBoolean(name, value);
            return edit.commit();
        }
    }

    public boolean getBoolean(String name, boolean defaultValue) {

        if (mInstance == null) {
            return false;
        } else {
            return mInstance.getBoolean(name, defaultValue);
        }
    }

    public boolean putString(String name, String defaultValue) {

        if (mInstance == null) {
            return false;
        } else {
            SharedPreferences.Editor edit = mInstance.edit();
            edit.putString(name, defaultValue);
            return edit.commit();
        }
    }

    public String getString(String name, String defaultValue) {

        if (mInstance == null) {
            return null;
        } else {
            return mInstance.getString(name, defaultValue);
        }
    }


    /**
     * The Long argument is unboxed, so passing null throws NullPointerException.
     */
    public boolean putLong(String name, Long defaultValue) {

        if (mInstance == null) {
            return false;
        } else {
            SharedPreferences.Editor edit = mInstance.edit();
            edit.putLong(name, defaultValue);
            return edit.commit();
        }
    }

    /**
     * defaultValue is unboxed before the lookup, so a null default throws NullPointerException
     * even when the key exists.
     */
    public long getLong(String name, Long defaultValue) {

        if (mInstance == null) {
            return -1;
        } else {
            return mInstance.getLong(name, defaultValue);
        }
    }
}
