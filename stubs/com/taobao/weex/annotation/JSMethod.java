// Stand-in for Weex (com.taobao.android:weex_sdk, not served): marks a module/component method callable from JS.
package com.taobao.weex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JSMethod {
    String NOT_SET = "_";
    String alias() default NOT_SET;
    boolean uiThread() default true;
}
