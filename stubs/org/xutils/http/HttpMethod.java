// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): HTTP methods.
package org.xutils.http;

public enum HttpMethod {
    GET, POST, PUT, PATCH, HEAD, DELETE, OPTIONS;

    public static boolean permitsRequestBody(HttpMethod m) { return m == POST || m == PUT || m == PATCH || m == DELETE; }
}
