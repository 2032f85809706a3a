/*
 * Marks a method with a permission code string, kept at runtime, that AuthAspect.checkCode
 * receives and checks before the method runs.
 */
package com.solsalor.yunque.aspectj.auth;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 是否有医院角色、权限接口权限
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Code {
    String value() default "";
}
