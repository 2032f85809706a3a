package com.solsalor.yunque.aspectj.auth;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 是否登录
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface Login {
}
