// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the size of the index folder on disk.
package com.netease.nimlib.lucene.core;

import java.io.File;

public final class IndexFileUtils {
    public static long getSize(File dir) { return com.netease.nimlib.lucene.index2.IndexFileUtils.totalSize(dir); }
}
