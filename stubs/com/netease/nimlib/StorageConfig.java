// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): where the SDK keeps its files: SDKOptions.sdkStorageRootPath, else the app's files folder.
package com.netease.nimlib;

import android.content.Context;

public final class StorageConfig {
    public static String rootDir = defaultRoot();

    private static String defaultRoot() {
        String root = AccountHolder.getOptions().sdkStorageRootPath;
        if (root != null) return root;
        Context context = AccountHolder.getContext();
        return context == null ? "nim" : context.getFilesDir() + "/nim";
    }
}
