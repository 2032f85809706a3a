/*
 * Wraps Android SharedPreferences for the app. Most helpers open the private file named by
 * DEFAULT_FILE through the application instance. The array helpers use a file named "data", the
 * list helpers use the file named by Constants.READ_ID_LIST, and clear and getAll take any file
 * name. The untyped get and save pair take a two-element array of key and value, and the runtime
 * class of the value picks the typed getter or putter. Writes go through apply, except in the
 * array and list setters, which call commit and so write synchronously.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.solsalor.common.Constants;
import com.solsalor.common.ui.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PreferenceManager {
	public static final String ACCOUNT_FILE = "account_file";

	/**
	 * This field is not final, so it can be reassigned, and every default-file helper reads it on
	 * each call.
	 */
	private static String DEFAULT_FILE = "DefaultPrefsFile";

	public static void clear(String file) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
		prefs.edit().clear().apply();
	}

	/**
	 * Delegates to get(file, objects) on the default file, so the array holds the key and then the
	 * default value, and the type of that value picks the getter.
	 */
	public static Object get(Object[] object) {
		return get(PreferenceManager.DEFAULT_FILE, object);
	}

	public static Map<String, ?> getAll(Context context, String file) {
		SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		return prefs.getAll();
	}

	public static String[] getArrayValueByKey(String key) {
		SharedPreferences settings = BaseApplication.getInstance().getSharedPreferences("data", Context.MODE_PRIVATE);
		String value = settings.getString(key, "");
		// Values written by setArrayValueByKey end in "#", and split drops trailing empty strings,
		// so "a#b#" reads back as ["a", "b"]; a missing key yields "" and thus a one-element array
		// holding "".
		return value.split("#");
	}

	public static Boolean getBoolean(String key) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		// Uses the same default of true as getBooleanDefaultTrue.
		return prefs.getBoolean(key, true);
	}


	public static Boolean getBooleanDefaultFalse(String key) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		return prefs.getBoolean(key, false);
	}

	public static Boolean getBooleanDefaultTrue(String key) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		return prefs.getBoolean(key, true);
	}

	public static <T> List<T> getDataList(String tag) {
		PreferenceProxy<List<T>> preferenceProxy = new PreferenceProxy<>(tag, new ArrayList<>(), Constants.READ_ID_LIST);
		return preferenceProxy.getData();
	}

	public static long getLong(String key) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		return prefs.getLong(key, 0);
	}


	/**
	 * @return 读取 SharedPreferences内容 例如：读取tag为"customers"的ArrayList<String>
	 */
	public static <T> List<T> getObjectList(String tag, Class<T> clas) {
		// A missing tag leaves json null; parsing it throws, the exception is caught and printed,
		// and an empty list is returned, as it also is for text that is not a JSON array. Each
		// element is mapped to clas on its own, so a failure partway through still returns the
		// elements already added.
		SharedPreferences settings = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		String json = settings.getString(tag, null);
		List<T> dataList = new ArrayList<>();

		try {
			Gson gson = new Gson();

			JsonArray array = new JsonParser().parse(json).getAsJsonArray();

			for (final JsonElement elem : array) {
				dataList.add(gson.fromJson(elem, clas));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataList;
	}

	public static String getValueByKey(String key) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		return prefs.getString(key, "");
	}

	public static String getValueByKey(String key, String def) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		return prefs.getString(key, def);
	}

	public static String getValueByKeyNull(String key) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		// A caller gets "-1", not null, for a missing key.
		return prefs.getString(key, "-1");
	}

	public static int save(Object... object) {
		PreferenceManager.save(PreferenceManager.DEFAULT_FILE, object);
		// Returns 0 whatever the save did.
		return 0;
	}

	public static void saveBoolean(String key, boolean bln) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		prefs.edit().putBoolean(key, bln).apply();
	}

	public static void saveLong(String key, long datetime) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		prefs.edit().putLong(key, datetime).apply();

	}

	/**
	 * 将String保存为xxx.XMl文件
	 */
	public static void saveString(final String key, final String pwd) {
		SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PreferenceManager.DEFAULT_FILE, Context.MODE_PRIVATE);
		prefs.edit().putString(key, pwd).apply();
	}

	public static void setArrayValueByKey(String key, String[] arrayValue) {
		SharedPreferences settings = BaseApplication.getInstance().getSharedPreferences("data", Context.MODE_PRIVATE);
		// A null or empty array leaves any stored value untouched rather than clearing it.
		if (arrayValue != null && arrayValue.length > 0) {
			String value = "";
			for (String anArrayValue : arrayValue) {
				// Each element is followed by "#", so ["a", "b"] is stored as "a#b#"; an element
				// that itself contains "#" splits into extra parts when read back.
				value = value + anArrayValue;
				value = value + "#";
			}
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(key, value);
			editor.commit();
		}
	}

	public static <T> void setDataList(final String tag, List<T> tems) {
		SharedPreferences.Editor mSharedPreferences = BaseApplication.getInstance().getSharedPreferences(Constants.READ_ID_LIST, Context.MODE_PRIVATE).edit();
		String strJson = "";
		// A null or empty list is stored as an empty string rather than "[]".
		if (tems != null && tems.size() > 0) {
			strJson = new Gson().toJson(tems);
		}
		// Clearing the editor removes every key in this file before the put, so the file keeps
		// only the latest tag.
		mSharedPreferences.clear();
		mSharedPreferences.putString(tag, strJson);
		mSharedPreferences.commit();
	}

	/**
	 * @param objects
	 *            0 key 1value
	 * **/
	public static Object get(String file, Object[] objects) {
		// objects[0] is the key and objects[1] the default; a default of any other type leaves the
		// result null. Reading a key stored with a different type makes SharedPreferences throw
		// ClassCastException, which is caught here, so the caller gets null; a null or short array
		// also ends in null.
		Object object = null;
		try {
			SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
			if (objects[1] instanceof String) {
				object = sp.getString(objects[0].toString(), objects[1].toString());
			} else if (objects[1] instanceof Integer) {
				// parseInt on the toString of an Integer gives back the same value.
				object = sp.getInt(objects[0].toString(), Integer.parseInt(objects[1].toString()));
			} else if (objects[1] instanceof Long) {
				object = sp.getLong(objects[0].toString(), Long.parseLong(objects[1].toString()));
			} else if (objects[1] instanceof Float) {
				object = sp.getFloat(objects[0].toString(), Float.parseFloat(objects[1].toString()));
			} else if (objects[1] instanceof Boolean) {
				object = sp.getBoolean(objects[0].toString(), Boolean.parseBoolean(objects[1].toString()));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * save SharedPreference
	 *
	 * @param file
	 *            指定文件名
	 * @param value
	 *            0 key 1 value
	 */
	public static void save(String file, Object[] value) {
		// value[0] is the key and value[1] the value; a value of any other type puts nothing,
		// though apply still runs. Any exception, such as from a short array, is printed and the
		// write is skipped.
		try {
			SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();

			if (value[1] instanceof String) {
				editor.putString(value[0].toString(), value[1].toString());
			} else if (value[1] instanceof Integer) {
				editor.putInt(value[0].toString(), Integer.parseInt(value[1].toString()));
			} else if (value[1] instanceof Long) {
				editor.putLong(value[0].toString(), Long.parseLong(value[1].toString()));
			} else if (value[1] instanceof Float) {
				editor.putFloat(value[0].toString(), Float.parseFloat(value[1].toString()));
			} else if (value[1] instanceof Boolean) {
				editor.putBoolean(value[0].toString(), Boolean.parseBoolean(value[1].toString()));
			}

			editor.apply();
		} catch (Exception e) {
			e.printStackTrace();
		}


	}
}
