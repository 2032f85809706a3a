// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: binds a response class to the service and command ids it answers.
package com.netease.nimlib.biz.response;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ResponseBinding {
    int serviceId();

    String[] commandIds();
}
