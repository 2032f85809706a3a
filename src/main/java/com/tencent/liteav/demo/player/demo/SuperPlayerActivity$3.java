/*
 * Click listener for a SuperPlayerActivity that sends each click through BuriedAspect rather than
 * running its body directly. onClick builds a JoinPoint from the static part prepared when the
 * class loads. It packs this, the view and that join point into a closure and passes it to
 * clickAfter. The closure's run() then calls onClick_aroundBody0, which changes the guide masks
 * and flags.
 */
package com.tencent.liteav.demo.player.demo;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SuperPlayerActivity$3 implements View.OnClickListener {
  SuperPlayerActivity$3(SuperPlayerActivity activity) {
    this.activity = activity;
  }

  /**
   * Hides the first guide mask, shows the second, and records step one as done and step two as not
   * done.
   */
  static final void onClick_aroundBody0(SuperPlayerActivity$3 listener, View view, JoinPoint joinPoint) {
    listener.activity.mRelativeMaskOne.setVisibility(View.GONE);
    listener.activity.mRelativeMaskTwo.setVisibility(View.VISIBLE);
    listener.activity.putBoolean("is_guide_one_finish", true);
    listener.activity.putBoolean("is_guide_two_finish", false);
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SuperPlayerActivity.java", SuperPlayerActivity$3.class);
    // Built once per class and shared by every click, so no per-click reflection setup is needed.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tencent.liteav.demo.player.demo.SuperPlayerActivity$3", "android.view.View", "v", "", "void"), 277);
  }

  @Override
  public void onClick(View view) {
    try {

      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      BuriedAspect aspect = BuriedAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      // The body runs only if clickAfter invokes the closure, since onClick never calls
      // onClick_aroundBody0 itself.
      aspect.clickAfter(new SuperPlayerActivity$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch(Throwable throwable) {
      // rethrow$ throws the original object, so checked throwables from the aspect pass up
      // unwrapped.
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static JoinPoint.StaticPart ajc$tjp_0;
  final SuperPlayerActivity activity;
  static {
    // Runs ajc$preClinit at class load, so ajc$tjp_0 is set before any onClick reads it.
    ajc$preClinit();
  }
}
