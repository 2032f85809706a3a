/*
 * Binds CourseWareFragment's views for ButterKnife: the constructor looks each id up in the source
 * view, checks its type and assigns it to the fragment field, failing if a required view is
 * missing. It also attaches click listeners to read_complete and iv_lock that forward to the
 * fragment's onClick, keeping those two views so unbind can detach them. unbind may run once: it
 * nulls every bound field, and a second call throws IllegalStateException.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.solsalor.yunque.R;

public class CourseWareFragment_ViewBinding implements Unbinder {
  private CourseWareFragment target;

  private View view2131299743;
  private View view2131297736;

  @UiThread
  public CourseWareFragment_ViewBinding(final CourseWareFragment target, View source) {
    this.target = target;

    View view;
    target.showPdf = Utils.findRequiredViewAsType(source, 2131299112, "field 'showPdf'", PDFView.class);
    target.layoutPdf = Utils.findRequiredViewAsType(source, 2131297903, "field 'layoutPdf'", FrameLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, 2131297180, "field 'mEmptyLayout'", LinearLayout.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, 2131300053, "field 'tvPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.read_complete, "field 'readComplete' and method 'onClick'");
    target.readComplete = Utils.castView(view, R.id.read_complete, "field 'readComplete'", TextView.class);
    view2131299743 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, com.tencent.liteav.demo.videojoiner.R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mIvBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'mIvBlur'", ImageView.class);
    target.mRlLock = Utils.findRequiredViewAsType(source, R.id.rl_lock, "field 'mRlLock'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_lock, "field 'mIvLock' and method 'onClick'");
    target.mIvLock = Utils.castView(view, R.id.iv_lock, "field 'mIvLock'", ImageView.class);
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseWareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than run again.
    this.target = null;

    target.showPdf = null;
    target.layoutPdf = null;
    target.mEmptyLayout = null;
    target.mEmptyText = null;
    target.tvPage = null;
    target.readComplete = null;
    target.tvProgress = null;
    target.progressBar = null;
    target.mIvBlur = null;
    target.mRlLock = null;
    target.mIvLock = null;

    // Removing the listeners leaves the kept views with no reference to the fragment.
    view2131299743.setOnClickListener(null);
    view2131299743 = null;
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
  }
}
