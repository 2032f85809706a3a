/*
 * Returns the fully qualified names of the class files found directly in each classpath folder
 * that holds the package; only file URLs are read, so classes inside jars are skipped.
 */
package com.solsalor.yunque.host;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter: on a device ARouter finds its route tables by scanning the APK's dex files;
 * under Robolectric there is no dex, so the tables are listed from the class folders on the classpath.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) continue;
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) continue;
            for (File f : files) {
                String n = f.getName();
                // Only direct entries count: subpackage folders are skipped, nested classes keep
                // their $ names, and 6 is the length of ".class", so a/b/Foo.class gives a.b.Foo.
                if (n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
            }
        }
        // A HashSet, so a name found in two folders appears once and the order is not fixed; empty
        // when no folder holds the package.
        return names;
    }
}
