// Stand-in for zhy MPermissions 1.0 (not served): marks the method called when the request with this code is needs a rationale.
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ShowRequestPermissionRationale {
    int value();
}
