/*
 * Click listener for a YunqueVideoPlayerActivity that sends each click through BuriedAspect.
 * onClick builds a JoinPoint from the static part prepared at class load. It packs this, the view
 * and the join point into a closure and passes that closure to clickAfter. The closure's run()
 * forwards to onClick_aroundBody0.
 */
package com.tencent.liteav.demo.player.demo;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class YunqueVideoPlayerActivity$6 implements View.OnClickListener {
  YunqueVideoPlayerActivity$6(YunqueVideoPlayerActivity activity) {
    this.activity = activity;
  }

  static final void onClick_aroundBody0(YunqueVideoPlayerActivity$6 listener, View view, JoinPoint joinPoint) {
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("YunqueVideoPlayerActivity.java", YunqueVideoPlayerActivity$6.class);
    // Built once, when the class loads, and shared by every click.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tencent.liteav.demo.player.demo.YunqueVideoPlayerActivity$6", "android.view.View", "v", "", "void"), 290);
  }

  @Override
  public void onClick(View view) {
    try {

      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      BuriedAspect aspect = BuriedAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      // Whether the body runs is up to clickAfter, since onClick does not call it directly.
      aspect.clickAfter(new YunqueVideoPlayerActivity$6$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch(Throwable throwable) {
      // rethrow$ throws the caught object itself, so checked throwables pass up unchanged.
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
