// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): a friend's extension JSON to a map.
package com.netease.nimlib.friend2;

import com.netease.nimlib.util.JsonUtils;

import java.util.Map;

public class ExtensionParser {
    public static Map<String, Object> toMap(String ext) { return JsonUtils.toMap(ext); }
}
