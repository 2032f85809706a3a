// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): marks an entity field as a column.
package org.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    String name();
    String property() default "";
    boolean isId() default false;
    boolean autoGen() default true;
}
