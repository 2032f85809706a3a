/*
 * Works out and caches the folder where APK downloads are saved, and stores the list of download
 * tasks in a JSON cache file. getDownloadPath finds the folder once and keeps the result in a
 * static field. On Android N and later it first asks the app's FileProvider paths XML through
 * resolveProviderPath. It falls back to the app's external files folder "jpush_apks". loadConfig
 * reads the stored entries back, keyed by the MD5 of each download URL. saveConfig writes at most
 * three entries, newest first by addTime, and deletes the downloaded files of the rest.
 */
package cn.jpush.android.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import cn.jpush.android.common.AndroidUtil;
import cn.jpush.android.common.FileUtil;
import cn.jpush.android.common.IoUtil;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushConstants;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DownloadConfig {

  /**
   * Empty means "not resolved yet". getDownloadPath stores whatever it found here, so an empty
   * result is not really cached and the next call tries again.
   */
  private static String cachedPath = "";
  private static String apkResDir = "apk_res";

  /**
   * 获取下载文件地址
   */
  public static String getDownloadPath() {
    if (!TextUtils.isEmpty(cachedPath)) {
      return cachedPath;
    }
    String downloadPath = "";
    File externalFilesDir;
    try {
      Context mApplicationContext = JPushConstants.mApplicationContext;
      // With no application context, downloadPath stays empty, so a call made after the SDK has
      // its context will resolve the path again.
      if (mApplicationContext == null) {
        //接口初始化时才能拿到有效Context
      } else {
        int sdkInt = Build.VERSION.SDK_INT;
        // Below N the app-specific external folder is used directly. From N on, a
        // FileProvider-declared folder is tried first and the external folder is only the
        // fallback.
        if (sdkInt < Build.VERSION_CODES.N) {
          externalFilesDir = mApplicationContext.getExternalFilesDir("jpush_apks");
          if (externalFilesDir != null) {
            downloadPath = externalFilesDir.getAbsolutePath();
          }
        } else {
          ProviderInfo providerInfo = AndroidUtil.getFileProviderInfo(mApplicationContext);
          if (providerInfo != null) {
            downloadPath = resolveProviderPath(mApplicationContext, providerInfo);
          }
          if (TextUtils.isEmpty(downloadPath)) {
            if (providerInfo != null) {
              Logger.w("InAppDownloadConfig", "parse xml download file path failed, buildVersion: " + sdkInt);
            }
            externalFilesDir = mApplicationContext.getExternalFilesDir("jpush_apks");
            if (externalFilesDir != null) {
              downloadPath = externalFilesDir.getAbsolutePath();
            }
          }
        }
      }
    } catch (Throwable e) {
    }
    Logger.d("InAppDownloadConfig", "download path: " + downloadPath);
    cachedPath = downloadPath;
    return downloadPath;
  }

  /**
   * Looks up the provider by its authority with meta-data and parses its FILE_PROVIDER_PATHS XML.
   * Each recognised tag becomes a folder ending in jpush_apks, and one folder is picked by a fixed
   * priority. Returns "" when any lookup step fails or an exception is thrown. It returns null
   * when only root-path or unknown tags were recorded, which the caller's isEmpty check treats
   * like empty.
   */
  private static String resolveProviderPath(Context context, ProviderInfo providerInfo) {
    try {
      PackageManager pm = context.getPackageManager();
      if (pm == null) {
        Logger.w("InAppDownloadConfig", "[parseXmlFileMetaData] getPackageManager pm is null");
        return "";
      }
      ProviderInfo info = pm.resolveContentProvider(providerInfo.authority, PackageManager.GET_META_DATA);
      if (info == null) {
        Logger.ww("InAppDownloadConfig", "[resolveContentProvider] provider info is null");
        return "";
      }
      if (info.metaData == null) {
        Logger.ww("InAppDownloadConfig", "get metaData from resolveContentProvider is null");
        return "";
      }
      XmlResourceParser in = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
      if (in == null) {
        Logger.ww("InAppDownloadConfig", "Missing android.support.FILE_PROVIDER_PATHS meta-data");
        return "";
      }

      HashMap<String, String> pathsMap = new HashMap<>();
      // 目录在各标签之间沿用，root-path 及未知标签使用上一个目录
      File target = null;
      int type;
      // 1 and 2 are the XmlPullParser END_DOCUMENT and START_TAG event codes, so only start tags
      // are handled until the document ends.
      while ((type = in.next()) != 1) {
        boolean needAppendTag = false;
        if (type != 2) {
        } else {
          String tag = in.getName();
          String name = in.getAttributeValue(null, "name");
          String path = in.getAttributeValue(null, "path");
          if ("root-path".equals(tag)) {
            needAppendTag = true;
          } else if ("files-path".equals(tag)) {
            target = context.getFilesDir();
            needAppendTag = true;
          } else if ("cache-path".equals(tag)) {
            target = context.getCacheDir();
            needAppendTag = true;
          } else if ("external-path".equals(tag)) {
            target = Environment.getExternalStorageDirectory();
            needAppendTag = true;
          } else if ("external-files-path".equals(tag)) {
            // The path attribute is passed straight to getExternalFilesDir, so needAppendTag stays
            // false and the path is not appended a second time.
            target = context.getExternalFilesDir(path);
          } else {
            if ("external-cache-path".equals(tag)) {
              target = context.getExternalCacheDir();
            } else if (Build.VERSION.SDK_INT >= 21 && "external-media-path".equals(tag)) {
              File[] externalMediaDirs = context.getExternalMediaDirs();
              if (externalMediaDirs.length > 0) {
                target = externalMediaDirs[0];
              }
            }
            needAppendTag = true;
          }

          // A root-path or unknown tag that comes before any folder tag leaves target null and
          // records nothing.
          if (target != null) {
            String filePath = target.getAbsolutePath();
            if (needAppendTag) {
              filePath = filePath + File.separator + path;
            }
            // The files always end in a jpush_apks folder. For example, files-path with path
            // "downloads" gives filesDir/downloads/jpush_apks, while path "jpush_apks" gives just
            // filesDir/jpush_apks.
            if (!path.equals("jpush_apks")) {
              filePath = filePath + File.separator + "jpush_apks";
            }
            Logger.d("InAppDownloadConfig", "tag: " + tag + ", name: " + name + ", userPath: " + path + ", apkPath: " + filePath);
            // Keyed by tag name, so a repeated tag overwrites the earlier entry and the last one
            // wins.
            pathsMap.put(tag, filePath);
          }
        }
      }
      // Priority is external-files, external-cache, external-media, files, cache, then
      // external-path. Entries stored under root-path or other tags are never chosen.
      if (pathsMap.size() > 0) {
        String filePath = pathsMap.get("external-files-path");
        if (TextUtils.isEmpty(filePath)) {
          filePath = pathsMap.get("external-cache-path");
          if (TextUtils.isEmpty(filePath)) {
            filePath = pathsMap.get("external-media-path");
            if (TextUtils.isEmpty(filePath)) {
              filePath = pathsMap.get("files-path");
              if (TextUtils.isEmpty(filePath)) {
                filePath = pathsMap.get("cache-path");
                if (TextUtils.isEmpty(filePath)) {
                  filePath = pathsMap.get("external-path");
                }
              }
            }
          }
        }
        Logger.d("InAppDownloadConfig", "apk download path: " + filePath);
        return filePath;
      }
    } catch (Throwable e) {
      Logger.w("InAppDownloadConfig", "parse provider meta-data failed, " + e.getMessage());
    }
    return "";
  }

  /**
   * 从文件读取缓存的下载任务信息
   */
  public static LinkedHashMap<String, DownloadEntry> loadConfig(Context context) {
    // Returns an empty map when there is no context or no cache file. If parsing fails partway, it
    // returns the entries read so far.
    LinkedHashMap<String, DownloadEntry> list = new LinkedHashMap<>();
    if (context == null) {
      Logger.w("InAppDownloadConfig", "unexcepted , context is null");
      return list;
    }
    FileInputStream fis = null;
    try {
      File cacheFile = FileUtil.getFile(context, "dl.cfg.cache");
      if (cacheFile != null && cacheFile.exists()) {
        fis = new FileInputStream(cacheFile);
        byte[] rawBytes = IoUtil.readBytes(fis);
        // Decodes with the platform default charset, the same way FileUtil.writeFile is expected
        // to have written it.
        String body = new String(rawBytes);

        JSONObject config = new JSONObject(body);
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          JSONObject info = config.getJSONObject(key);
          DownloadEntry downloadEntry = DownloadEntry.fromJson(info.toString());
          if (downloadEntry != null) {
            // The JSON key is ignored and the entry is re-keyed by the MD5 of its downloadUrl. Two
            // stored entries with the same URL collapse into one, and the later one wins.
            list.put(AndroidUtil.md5(downloadEntry.downloadUrl), downloadEntry);
          }
        }
        Logger.d("InAppDownloadConfig", "[readDownloadConfig] config json: " + config.toString());
      }
    } catch (Throwable e) {
      Logger.w("InAppDownloadConfig", "load objects error:" + e.getMessage());
    } finally {
      IoUtil.close(fis);
    }
    return list;
  }

  /**
   * Returns a new map ordered by addTime, newest first. If sorting throws, it returns the empty or
   * partly filled result map instead of the input.
   */
  public static LinkedHashMap<String, DownloadEntry> sortByTime(LinkedHashMap<String, DownloadEntry> map) {
    LinkedHashMap<String, DownloadEntry> resultMap = new LinkedHashMap<>();
    try {
      Set<Map.Entry<String, DownloadEntry>> set = map.entrySet();
      List<Map.Entry<String, DownloadEntry>> list = new ArrayList<>(set);
      Collections.sort(list, new Comparator<Map.Entry<String, DownloadEntry>>() {
        @Override
        public int compare(Map.Entry<String, DownloadEntry> entry1, Map.Entry<String, DownloadEntry> entry2) {
          // Returning 1 when entry2 is newer puts larger addTime values first, which gives
          // descending order.
          if (entry2.getValue().addTime > entry1.getValue().addTime) {
            return 1;
          } else if (entry2.getValue().addTime < entry1.getValue().addTime) {
            return -1;
          } else {
            return 0;
          }
        }

      });
      for (Map.Entry<String, DownloadEntry> tempEntry : list) {
        resultMap.put(tempEntry.getKey(), tempEntry.getValue());
      }
    } catch (Throwable e) {
      Logger.w("InAppDownloadConfig", "sort file map filed. error: " + e.getMessage());
    }
    return resultMap;
  }

  /**
   * Overwrites dl.cfg.cache with at most three entries. Any later entries are dropped from the
   * file, and their downloaded files are deleted from disk.
   */
  public static void saveConfig(Context context, LinkedHashMap<String, DownloadEntry> downloadEntryMap) {
    try {
      File cacheFile = FileUtil.getFile(context, "dl.cfg.cache");
      if (cacheFile != null) {
        JSONObject config = new JSONObject();
        int maxCacheCount = 3;
        int count = 0;
        // Sorting only matters once there are three or more entries. Below that, every entry fits
        // within the limit and the map order is kept.
        if (downloadEntryMap.values().size() >= maxCacheCount) {
          downloadEntryMap = DownloadConfig.sortByTime(downloadEntryMap);
        }
        for (Map.Entry<String, DownloadEntry> entry : downloadEntryMap.entrySet()) {
          DownloadEntry downloadEntry = entry.getValue();
          // For example, five entries with addTime 50, 40, 30, 20 and 10 after sorting: the first
          // three are written, and the files of the entries at 20 and 10 are deleted.
          if (count < maxCacheCount) {
            config.put(entry.getKey(), new JSONObject(downloadEntry.toJson()));
          } else {
            String filePath = downloadEntry.getFilePath();
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
              file.delete();
              Logger.d("InAppDownloadConfig", "exceed max template cache count, delete old template file: " + filePath + ", maxCacheCount: " + maxCacheCount);
            }
          }
          count++;
        }
        Logger.d("InAppDownloadConfig", "[saveDownloadConfig] cache config info: " + config.toString() + ", size: " + downloadEntryMap.values().size());
        FileUtil.writeFile(cacheFile.getAbsolutePath(), config.toString());
      }
    } catch (Throwable e) {
      Logger.w("InAppDownloadConfig", "save download config to file failed. error: " + e.getMessage());
    }
  }
}
