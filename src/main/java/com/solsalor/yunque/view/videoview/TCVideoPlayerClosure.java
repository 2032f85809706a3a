/*
 * Packs a TCVideoPlayer and a View into an AspectJ around-closure state array. run() ignores its
 * own arguments, forwards the View to the player's onClick and returns null.
 */
package com.solsalor.yunque.view.videoview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TCVideoPlayerClosure extends AroundClosure {
   public TCVideoPlayerClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ((TCVideoPlayer)state[0]).onClick((View)state[1]);
      return null;
   }
}
