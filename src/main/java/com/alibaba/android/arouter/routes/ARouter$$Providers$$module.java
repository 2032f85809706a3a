/*
 * Registers two factory providers under their interface names in group module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solsalor.yunque.activitys.certificate.api.CertifyFactory;
import com.solsalor.yunque.activitys.method.api.JoinFactory;

import java.util.Map;

/**
 * Provider table of the module routes, in arouter-compiler's form: keyed by the service interface. */
public class ARouter$$Providers$$module implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each interface sits in an api subpackage beside its factory. If the package changes, the key
    // string and the class import must change together.
    providers.put("com.solsalor.yunque.activitys.certificate.api.ICertifyFactory", RouteMeta.build(RouteType.PROVIDER, CertifyFactory.class, "/module/certify", "module", null, -1, -2147483648));
    providers.put("com.solsalor.yunque.activitys.method.api.IJoinFactory", RouteMeta.build(RouteType.PROVIDER, JoinFactory.class, "/module/join", "module", null, -1, -2147483648));
  }
}
