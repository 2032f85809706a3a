/*
 * Binds MultistageAdapter.ViewHolder's textView to the R.id.textview view through
 * Utils.findRequiredViewAsType, which fails when that view is missing or has another type. unbind
 * releases nothing.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class MultistageAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MultistageAdapter$ViewHolder_ViewBinding(MultistageAdapter.ViewHolder target, View source) {
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
