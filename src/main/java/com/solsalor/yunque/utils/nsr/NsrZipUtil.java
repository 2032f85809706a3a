/*
 * Unzips a package into a folder in one pass over a ZipInputStream. Each entry's path is checked
 * to stay inside the target before anything is written. Directory entries are created, and files
 * that already exist are kept unless the mode is MODE_OVERWRITE. Each file's bytes are then copied
 * through one shared buffer.
 */
package com.solsalor.yunque.utils.nsr;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the web pre-cache (NSR) zip packages into their project folder.
 */
public class NsrZipUtil {

    /** Mode 1: files already in the target folder are overwritten; other modes keep them. */
    public static final int MODE_OVERWRITE = 1;

    /**
     * Extracts every entry of the zip into targetPath. Entries that would land outside the target
     * folder are refused.
     */
    public static void unZipFile(Context context, String zipPath, String targetPath, int mode) throws IOException {
        File target = new File(targetPath);
        if (!target.exists() && !target.mkdirs()) {
            throw new IOException("cannot create " + targetPath);
        }
        // The trailing separator keeps a sibling such as "web2" from passing the prefix test meant
        // for "web".
        String canonicalTarget = target.getCanonicalPath() + File.separator;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buf = new byte[8192];
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                // Example: with target /data/p/web, the entry "../x" resolves to /data/p/x and
                // aborts the whole unzip; files already written stay on disk.
                if (!out.getCanonicalPath().startsWith(canonicalTarget)) {
                    throw new IOException("zip entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Existing files are skipped unless the mode is exactly 1; any other value keeps
                // them.
                if (out.exists() && mode != MODE_OVERWRITE) {
                    continue;
                }
                // Zips may list a file without its folder entries, so the parent folders are
                // created here.
                if (out.getParentFile() != null) {
                    out.getParentFile().mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // Reading stops at the end of the current entry, not of the whole zip, so each
                    // file gets only its own bytes.
                    while ((n = zin.read(buf)) != -1) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
    }
}
