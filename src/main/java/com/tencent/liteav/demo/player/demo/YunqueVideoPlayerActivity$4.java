/*
 * Click listener for a YunqueVideoPlayerActivity that sends each click through BuriedAspect rather
 * than running its body directly. onClick builds a JoinPoint from the static part set up at class
 * load. It wraps this, the view and the join point in a closure for clickAfter. The closure's
 * run() calls onClick_aroundBody0, which ends the guide.
 */
package com.tencent.liteav.demo.player.demo;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class YunqueVideoPlayerActivity$4 implements View.OnClickListener {
  YunqueVideoPlayerActivity$4(YunqueVideoPlayerActivity activity) {
    this.activity = activity;
  }

  /**
   * Hides all four guide masks and stores both guide flags as true, so both steps count as
   * finished.
   */
  static final void onClick_aroundBody0(YunqueVideoPlayerActivity$4 listener, View view, JoinPoint joinPoint) {
    listener.activity.mRelativeMaskOne.setVisibility(View.GONE);
    listener.activity.mRelativeMaskTwo.setVisibility(View.GONE);
    listener.activity.mTitleMask.setVisibility(View.GONE);
    listener.activity.mListMask.setVisibility(View.GONE);
    listener.activity.putBoolean("is_guide_one_finish", true);
    listener.activity.putBoolean("is_guide_two_finish", true);
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("YunqueVideoPlayerActivity.java", YunqueVideoPlayerActivity$4.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tencent.liteav.demo.player.demo.YunqueVideoPlayerActivity$4", "android.view.View", "v", "", "void"), 266);
  }

  @Override
  public void onClick(View view) {
    try {

      // ajc$tjp_0 was set once, when the class loaded, and is shared by every click.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      BuriedAspect aspect = BuriedAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      // The body runs only if clickAfter invokes the closure; onClick never calls
      // onClick_aroundBody0 directly.
      aspect.clickAfter(new YunqueVideoPlayerActivity$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch(Throwable throwable) {
      // rethrow$ throws the caught object itself, so checked throwables leave onClick unwrapped.
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static JoinPoint.StaticPart ajc$tjp_0;
  final YunqueVideoPlayerActivity activity;
  static {
    ajc$preClinit();
  }
}
