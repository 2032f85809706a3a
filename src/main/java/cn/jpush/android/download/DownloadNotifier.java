/*
 * Shows one progress notification for an APK download under a fixed notification id.
 * updateProgress is the main entry: it records the messageId, builds the Notification.Builder
 * lazily, updates text and progress, and posts through showNotification. cancel removes the
 * notification and clears notificationManager, which makes the next updateProgress build a fresh
 * builder. Whether texts are Chinese is decided once from the default locale. messageId is kept
 * only for error reports.
 */
package cn.jpush.android.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.dispatch.DownloadDispatcher;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.icon.IconLoader;
import cn.jpush.android.icon.IconResult;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.report.ErrorReporter;

import java.util.Locale;

public class DownloadNotifier {

  /**
   * 进度通知Builder
   */
  private Notification.Builder builder;
  private NotificationManager notificationManager;
  private Context context;
  /**
   * Decided only when the singleton is built, so a later locale change does not switch the texts.
   */
  private boolean chinese;
  private String messageId;

  private static volatile DownloadNotifier instance;

  private DownloadNotifier(Context context) {
    this.context = context;
    chinese = true;
    Locale locale = Locale.getDefault();
    if (locale != null) {
      if (!locale.getLanguage().contains("zh")) {
        chinese = false;
      }
    }
  }

  /**
   * Double-checked locking on the volatile field. Only the context from the first call is kept;
   * later calls ignore their argument.
   */
  public static DownloadNotifier getInstance(Context context) {
    if (instance == null) {
      synchronized (DownloadNotifier.class) {
        if (instance == null) {
          instance = new DownloadNotifier(context);
        }
      }
    }
    return instance;
  }

  /**
   * Runs only while notificationManager is null, that is on first use or after cancel. At other
   * times the existing builder is reused and its title, icon and intents stay as first set.
   */
  private void initBuilder(DownloadEntry downloadEntry) {
    try {
      if (notificationManager == null && downloadEntry != null) {
        builder = new Notification.Builder(context);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          String channelId = "jpush_download_channel";
          CharSequence channelName = "JPushDownloadDefaultName";
          // Low importance, and vibration is also turned off on the channel, so progress updates
          // stay quiet. Before O the same quiet effect comes from default priority and a zero
          // vibrate pattern.
          int importance = android.app.NotificationManager.IMPORTANCE_LOW;
          NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
          // 配置通知渠道的属性
          notificationChannel.setDescription("jpush apk download");
          // 设置通知出现时不震动
          notificationChannel.enableVibration(false);
          notificationManager.createNotificationChannel(notificationChannel);
          builder.setChannelId(channelId);
          Logger.d("InAppDataChanger", "notification create channel, channelId: " + channelId + ", channelName: " + channelName);
        } else if (Build.VERSION.SDK_INT >= 16) {
          builder.setPriority(Notification.PRIORITY_DEFAULT);
          builder.setVibrate(new long[]{0});
        }
        String appName = downloadEntry.appName;
        String appIcon = downloadEntry.appIcon;
        if (TextUtils.isEmpty(appName)) {
          // With no app name in the entry, the title falls back to the application's label.
          appName = context.getString(context.getApplicationInfo().labelRes);
        }
        builder.setContentTitle(appName);
        int iconResId = context.getApplicationInfo().icon;
        boolean setSmallIcon = setSmallIcon(appIcon);
        if (!setSmallIcon) {
          Logger.d("InAppDataChanger", "set notification small icon failed and use app default icon, appIconUrl: " + appIcon);
          builder.setSmallIcon(iconResId);
        }
        String prepare = "Prepare Download";
        if (chinese) {
          prepare = "准备下载";
        }
        builder.setContentText(prepare);

        if (Build.VERSION.SDK_INT >= 14) {
          builder.setProgress(100, 0, false);
        }
        Intent intent = new Intent("download_process");
        intent.setPackage(context.getPackageName());
        intent.setComponent(new ComponentName(context.getPackageName(), ""));
        //PendingIntent 用于拉起下载进度页面
        PendingIntent contentIndent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(contentIndent);

        // Only swipe-cancellable downloads get a delete intent, which sends a download_cancel
        // intent to the dispatcher service when the user dismisses the notification.
        if (downloadEntry.canSwipeCancel) {
          Intent intentCancel = DownloadDispatcher.getInstance(context).createIntent(downloadEntry, "download_cancel");
          if (intentCancel != null) {
            Logger.d("InAppDataChanger", "notification set delete intent, action: " + "download_cancel");
            PendingIntent deleteIntent = PendingIntent.getService(context, 0, intentCancel, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setDeleteIntent(deleteIntent);
          }
        }
      }
    } catch (Throwable e) {
      Logger.w("InAppDataChanger", "build progress notification failed, " + e.getMessage());
      ReportHelper.report(messageId, 1258, context);
    }
  }

  /**
   * Returns true only when the icon loads with code 0, its type is 102 or 100, and the device is
   * API 23 or higher, since Icon-based small icons need that level. In every other case the caller
   * falls back to the app icon.
   */
  private boolean setSmallIcon(String appIconUrl) {
    boolean error = false;
    boolean setIcon = false;
    if (!TextUtils.isEmpty(appIconUrl)) {
      IconResult iconResult = IconLoader.loadIcon(JPushConstants.mApplicationContext, appIconUrl);
      // A successful load with any other type sets no icon and reports nothing.
      if (iconResult.getCode() == 0) {
        int iconType = iconResult.getType();
        if (iconType == 102) {
          if (Build.VERSION.SDK_INT < 23) {
            error = true;
          } else {
            setIcon = true;
            Icon icon = (Icon) iconResult.getIcon();
            builder.setSmallIcon(icon);
          }
        } else if (iconType == 100) {
          if (Build.VERSION.SDK_INT < 23) {
            error = true;
          } else {
            setIcon = true;
            Icon icon = Icon.createWithBitmap(iconResult.getBitmap());
            builder.setSmallIcon(icon);
          }
        }
      } else {
        error = true;
        ReportHelper.report(messageId, 1308, context);
      }
    }
    if (error) {
      setIcon = false;
    }
    return setIcon;
  }

  /**
   * Clearing notificationManager makes the next updateProgress call rebuild the builder through
   * initBuilder.
   */
  public void cancel() {
    if (notificationManager != null) {
      Logger.d("InAppDataChanger", "cancel notification");
      notificationManager.cancel(10020);
      notificationManager = null;
    }
  }

  /**
   * Does nothing below API 14 or for a null entry. The messageId is stored before initBuilder, so
   * reports from building carry the right id.
   */
  public void updateProgress(DownloadEntry downloadEntry) {
    try {
      if (downloadEntry != null) {
        if (Build.VERSION.SDK_INT >= 14) {
          messageId = downloadEntry.messageId;
          initBuilder(downloadEntry);
          int totalSizeByte = downloadEntry.totalLength;
          int resLength = downloadEntry.currentLength;
          int percent = downloadEntry.percent;
          // While nothing has been received yet, the text stays "Prepare Download" with an empty
          // bar.
          if (resLength > 0) {
            String unit = "MB";
            int totalSizeMByte;
            int resLengthMByte;
            // Sizes of 5 MB or more are shown in MB, smaller ones in KB. For example, 3,145,728 of
            // 10,485,760 bytes shows "3MB/10MB"; 500,000 of 2,000,000 shows "488KB/1953KB".
            final int mB5 = 5 * 1024 * 1024;
            if (totalSizeByte >= mB5) {
              totalSizeMByte = totalSizeByte / (1024 * 1024);
              resLengthMByte = resLength / (1024 * 1024);
            } else {
              totalSizeMByte = totalSizeByte / 1024;
              resLengthMByte = resLength / 1024;
              unit = "KB";
            }
            String sizeText = resLengthMByte + unit
                    + "/" + totalSizeMByte + unit + "  ";
            String downloadText = "Downloading";
            if (chinese) {
              downloadText = "正在下载";
            }
            sizeText += downloadText;
            // The bar uses the entry's own percent field, not a value worked out from the byte
            // counts.
            builder.setContentText(sizeText).setProgress(100, percent, false);
          }
          showNotification(downloadEntry);
        }
      }
    } catch (Throwable e) {
      Logger.w("InAppDataChanger", "get resource download progress failed:" + e.getMessage());
    }
  }

  /**
   * Builds the notification and posts it under the fixed id, so each post replaces the previous
   * one.
   */
  public void showNotification(DownloadEntry downloadEntry) {
    try {
      if (downloadEntry == null) {
        Logger.w("InAppDataChanger", "download entry is null, show notification failed");
        ErrorReporter.report(context, "showNotification", messageId);
        return;
      }
      Notification notification = null;
      if (Build.VERSION.SDK_INT >= 16) {
        notification = builder.build();
      } else if (Build.VERSION.SDK_INT >= 11) {
        notification = builder.getNotification();
      }
      // Non-cancellable downloads are marked ongoing and no-clear, so the user cannot swipe them
      // away.
      if (!downloadEntry.canSwipeCancel && notification != null) {
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
      }
      // After cancel has cleared the manager, a direct call posts nothing until updateProgress
      // runs initBuilder again.
      if (notificationManager != null && notification != null) {
        notificationManager.notify(10020, notification);
      }
    } catch (Throwable e) {
      Logger.w("InAppDataChanger", "progress notification display failed, " + e.getMessage());
      ReportHelper.report(messageId, 1259, context);
    }
  }
}
