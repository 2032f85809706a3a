// Stand-in for the Lucene-for-Android port inside the NetEase NIM SDK (not served): its Paths, here java.nio's.
package org.apache.lucene.portmobile.file;

import java.nio.file.Path;

public final class Paths {
    public static Path get(String path) { return java.nio.file.Paths.get(path); }
}
