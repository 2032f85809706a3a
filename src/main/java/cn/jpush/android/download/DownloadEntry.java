/*
 * Holds the state of one APK download: where it comes from, how it is shown, its progress
 * counters, whether range requests are supported or used, and when it was created. toJson and
 * fromJson use the same key names, so entries survive the DownloadConfig cache file. getFilePath
 * joins DownloadConfig's folder with a file name built from the MD5 of the URL plus its extension.
 * Builder fills one instance and returns it.
 */
package cn.jpush.android.download;

import android.text.TextUtils;

import cn.jpush.android.common.AndroidUtil;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.local.JPushConstants;

import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

public class DownloadEntry implements Serializable {
  private static final long serialVersionUID = 1L;

  public String messageId;
  public String downloadUrl;
  public String appName;
  public String appIcon;
  public String appPkgName;
  public int currentLength = 0;
  public int totalLength = 0;
  public int status = 0;
  public int percent = 0;
  public boolean canSwipeCancel = true;
  public boolean isSupportRange = false;
  public boolean isUseRange = false;
  /**
   * Milliseconds from System.currentTimeMillis at construction. sortByTime uses it to keep the
   * newest cached entries.
   */
  public long addTime;

  public DownloadEntry() {
    addTime = System.currentTimeMillis();
  }

  /**
   * Missing keys take the optX defaults: empty string, 0 or false. Returns null only when the text
   * is not a valid JSON object.
   */
  public static DownloadEntry fromJson(String json) {
    try {
      JSONObject jsonObject = new JSONObject(json);
      DownloadEntry downloadEntry = new DownloadEntry();
      downloadEntry.messageId = jsonObject.optString("messageId");
      downloadEntry.downloadUrl = jsonObject.optString("downloadUrl");
      downloadEntry.appIcon = jsonObject.optString("appIcon");
      downloadEntry.appName = jsonObject.optString("appName");
      downloadEntry.appPkgName = jsonObject.optString("appPkgName");
      downloadEntry.currentLength = jsonObject.optInt("currentLength");
      downloadEntry.totalLength = jsonObject.optInt("totalLength");
      downloadEntry.status = jsonObject.optInt("status");
      downloadEntry.percent = jsonObject.optInt("percent");
      // When the key is absent this becomes false, unlike the field default of true.
      downloadEntry.canSwipeCancel = jsonObject.optBoolean("canSwipeCancel");
      downloadEntry.isSupportRange = jsonObject.optBoolean("isSupportRange");
      downloadEntry.isUseRange = jsonObject.optBoolean("isUseRange");
      // Replaces the construction time with the stored one, or with 0 if the key is missing.
      downloadEntry.addTime = jsonObject.optLong("addTime");
      return downloadEntry;
    } catch (Throwable e) {
      Logger.w("InAppDownloadEntry", "parse download json error, " + e.getMessage());
      return null;
    }
  }

  public static Builder builder() {
    return new DownloadEntry.Builder();
  }

  /**
   * Builds the name as MD5 of the URL plus the text after its last dot, so the same URL always
   * maps to the same file. Returns "" if anything throws, including a URL with no dot, where
   * substring(-1) fails.
   */
  public String getFileName() {
    try {
      if (!TextUtils.isEmpty(downloadUrl)) {
        String urlMD5 = AndroidUtil.md5(this.downloadUrl);
        urlMD5 = TextUtils.isEmpty(urlMD5) ? UUID.randomUUID().toString() : urlMD5;
        Logger.ww("InAppDownloadEntry", "download url: " + downloadUrl);
        String suffix = downloadUrl.substring(downloadUrl.lastIndexOf("."));
        if (suffix.indexOf('/') >= 0 || suffix.indexOf('\\') >= 0) {
          suffix = "";
        }
        return urlMD5 + suffix;
      }
      // An empty URL gets a new random name on every call, so two calls to getFilePath give
      // different paths.
      return UUID.randomUUID().toString();
    } catch (Throwable e) {
      return "";
    }
  }

  /**
   * Creates the download folder if it is missing. When either the folder or the name is empty, it
   * reports with this entry's messageId and returns "".
   */
  public String getFilePath() {
    String path = DownloadConfig.getDownloadPath();
    try {
      if (!TextUtils.isEmpty(path)) {
        File f = new File(path);
        if (!f.exists()) {
          f.mkdirs();
        }
      }
    } catch (Throwable e) {
      path = "";
    }
    String fileName = this.getFileName();
    if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName)) {
      ReportHelper.report(messageId, 1291, JPushConstants.mApplicationContext);
      return "";
    }
    return path + File.separator + fileName;
  }

  public void resetProgress() {
    this.currentLength = 0;
    this.percent = 0;
  }

  public String toJson() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("messageId", this.messageId);
      jsonObject.put("downloadUrl", this.downloadUrl);
      jsonObject.put("appName", this.appName);
      jsonObject.put("appIcon", this.appIcon);
      jsonObject.put("appPkgName", this.appPkgName);
      jsonObject.put("currentLength", this.currentLength);
      jsonObject.put("totalLength", this.totalLength);
      jsonObject.put("status", this.status);
      jsonObject.put("percent", this.percent);
      jsonObject.put("canSwipeCancel", this.canSwipeCancel);
      jsonObject.put("isSupportRange", this.isSupportRange);
      jsonObject.put("isUseRange", this.isUseRange);
      jsonObject.put("addTime", this.addTime);
      return jsonObject.toString();
    } catch (Throwable e) {
      return "";
    }
  }

  /**
   * Two entries are equal exactly when their hash codes match, which is the hashCode of
   * downloadUrl.
   */
  @Override
  public boolean equals(Object obj) {
    return obj.hashCode() == this.hashCode();
  }

  @Override
  public int hashCode() {
    return downloadUrl.hashCode();
  }

  @Override
  public String toString() {
    // When status is 7, the total is shown as the current value, so the text reads total / total.
    int current = status == 7 ? totalLength : currentLength;
    return current + " / " + totalLength;
  }

  /**
   * Every setter changes the single entry made in the constructor.
   */
  public static class Builder {
    private DownloadEntry entry;

    public Builder() {
      entry = new DownloadEntry();
    }

    public Builder setStatus(int val) {
      entry.status = val;
      return this;
    }

    public Builder setMessageId(String val) {
      entry.messageId = val;
      return this;
    }

    public Builder setCanSwipeCancel(boolean val) {
      entry.canSwipeCancel = val;
      return this;
    }

    /**
     * Returns that same instance rather than a copy, so setters called after build still change
     * it.
     */
    public DownloadEntry build() {
      return entry;
    }

    public Builder setDownloadUrl(String downloadUrl) {
      entry.downloadUrl = downloadUrl;
      return this;
    }

    public Builder setUseRange(boolean val) {
      entry.isUseRange = val;
      return this;
    }

    public Builder setAppName(String val) {
      entry.appName = val;
      return this;
    }

    public Builder setAppIcon(String val) {
      entry.appIcon = val;
      return this;
    }

    public Builder setAppPkgName(String val) {
      entry.appPkgName = val;
      return this;
    }
  }
}
