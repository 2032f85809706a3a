// Stand-in for okhttputils 1.x (not served): cache modes.
package com.lzy.okhttputils.cache;

public enum CacheMode { DEFAULT, NO_CACHE, REQUEST_FAILED_READ_CACHE, IF_NONE_CACHE_REQUEST, FIRST_CACHE_THEN_REQUEST }
