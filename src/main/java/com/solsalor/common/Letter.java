/*
 * Runtime-retained field annotation. Its required isSortField flag marks the sort field, and
 * reflection can read it at run time.
 */
package com.solsalor.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Letter {
    /**
     * 作为排序字段
     *
     * @return
     */
    boolean isSortField();
}
