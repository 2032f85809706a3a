/*
 * Connects PackAdapter.ViewHolder fields to the views of an inflated item layout and releases them
 * later. The constructor looks up each view by id and checks its type; unbind nulls the fields and
 * throws if called a second time.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class PackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackAdapter.ViewHolder target;

  @UiThread
  public PackAdapter$ViewHolder_ViewBinding(PackAdapter.ViewHolder target, View source) {
    this.target = target;

    target.packName = Utils.findRequiredViewAsType(source, R.id.detail_report_item_pack_name, "field 'packName'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.detail_report_pack_parent, "field 'parent'", RelativeLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    PackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packName = null;
    target.parent = null;
    target.ivCheck = null;
  }
}
