/*
 * Holds the CartoonDownloadInfo for one download entry and binds this object's view fields to the
 * given view through xUtils injection. Every download callback here has an empty body, so
 * progress, success, error, cancel, start and finish do nothing unless a subclass overrides them.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.x;

public class CartoonDownloadCallback2
{
    protected CartoonDownloadInfo downloadInfo;

    public CartoonDownloadCallback2(View view, CartoonDownloadInfo downloadInfo)
    {
        this.downloadInfo = downloadInfo;
        // Injection runs after downloadInfo is assigned, so a subclass has its info in place by
        // the time its annotated fields are bound to child views of view.
        x.view().inject(this, view);
    }

    public final CartoonDownloadInfo getDownloadInfo()
    {
        return downloadInfo;
    }

    public void setDownloadInfo(CartoonDownloadInfo downloadInfo)
    {
        this.downloadInfo = downloadInfo;
    }
    public void onLoading(CartoonDownloadInfo downloadInfo, long total, long current)
    {

    }

    public void onSuccess(File result)
    {

    }

    public void onError(Throwable ex, boolean isOnCallback)
    {

    }

    public void onCancelled(Callback.CancelledException cex)
    {

    }

    public void onStarted()
    {

    }

    public void onFinished()
    {

    }
}
