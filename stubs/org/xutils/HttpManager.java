// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): HTTP entry (x.http()).
package org.xutils;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public interface HttpManager {
    <T> Callback.Cancelable get(RequestParams entity, Callback.CommonCallback<T> callback);
    <T> Callback.Cancelable post(RequestParams entity, Callback.CommonCallback<T> callback);
    <T> Callback.Cancelable request(HttpMethod method, RequestParams entity, Callback.CommonCallback<T> callback);
}
