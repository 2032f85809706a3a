package com.solsalor.yunque.aspectj.auth;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 是否有绑定医院角色科室等
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface Hospital {
}
