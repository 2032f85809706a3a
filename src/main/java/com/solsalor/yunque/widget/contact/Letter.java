package com.solsalor.yunque.widget.contact;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field of a contact entity whose first letter sorts and indexes the contact list.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Letter {
    /** Whether the list is sorted by this field. */
    boolean isSortField() default false;
}
