/*
 * Adds a home-screen shortcut after the user confirms a reminder dialog shown over the top
 * activity. The confirm callback either uses the bean's icon as it is or first downloads one from
 * iconUrl. createShortCut then resolves the target activity class, builds the shortcut and asks
 * the launcher to pin it.
 */
package com.solsalor.yunque.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.ReflectUtils;
import com.solsalor.bean.ShortCutBean;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.jgpush.MyReceiver;
import com.solsalor.yunque.widget.dialog.AddtoDesktopRemindDialog;

public class ShortCutUtil {



    public static void addShortCutCompact(Context context, ShortCutBean bean){
        //弹窗提醒
        AddtoDesktopRemindDialog dialog = new AddtoDesktopRemindDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), v -> {

                // iconUrl must not be null, since isEmpty is called on it. An empty value means
                // the bean's existing icon is used.
                if (bean.getIconUrl().isEmpty()){
                    createShortCut(context,bean);
                }else {
                    GlideImageLoader.getBitmap(context, bean.getIconUrl(), new GlideImageLoader.BitmapListener() {
                        @Override
                        public void loadBitmap(Bitmap bitmap) {
                            // The downloaded bitmap replaces the bean's icon before the shortcut
                            // is built. If the download fails, only a toast is shown and no
                            // shortcut is created.
                            bean.setIcon(IconCompat.createWithBitmap(bitmap));
                            createShortCut(context,bean);
                        }

                        @Override
                        public void loadFail() {
                            CommonUtilsKt.INSTANCE.showToast("下载失败");
                        }
                    });
                }



        });

        dialog.show();

    }

    static void createShortCut(Context context,ShortCutBean bean){
        // On launchers that cannot pin shortcuts, nothing happens and no error is raised.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)){
            Class<?> destClass;
            // A target starting with "http" opens in WebViewActivity; anything else is taken as a
            // class name. Either way an instance is created by reflection only to read its class,
            // so the class needs a no-argument constructor.
            if (bean.getDescPage().startsWith("http")){
                destClass = ReflectUtils.reflect("com.solsalor.yunque.activitys.webs.webview.WebViewActivity").newInstance().get().getClass();
            }else {
                destClass = ReflectUtils.reflect(bean.getDescPage()).newInstance().get().getClass();
            }
            Intent intent = new Intent(context,destClass);//创建一个intent对象
            // The full descPage goes into "url" in both cases, so a class-name target receives it
            // too.
            intent.putExtra("url",bean.getDescPage());
            intent.setAction(Intent.ACTION_VIEW);
            //创建快捷方式信息
            ShortcutInfoCompat pinShortcutInfoCompat = new ShortcutInfoCompat.Builder(context, bean.getId())
                    .setIcon(bean.getIcon())
                    .setShortLabel(bean.getTitle())
                    .setIntent(intent)
                    .build();
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent aimed at
            // MyReceiver, which the system sends once the shortcut is pinned.
            PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context,0,
                    new Intent(context, MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfoCompat, shortcutCallbackIntent.getIntentSender());
        }
    }

}
