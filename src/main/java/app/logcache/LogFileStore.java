/*
 * Keeps one text file under the app's private files directory at eAccount/Log/ipa_ol.ds and offers
 * static read and overwrite access to it. readLog and writeLog both locate the file through
 * findLogFile. When the file or its directory is absent, writeLog falls back to createLogFile, and
 * writeFile then replaces the whole content. Every I/O error is printed and swallowed, so callers
 * get an empty string or a skipped write rather than an exception.
 */
package app.logcache;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class LogFileStore {
    /**
     * Returns the file's lines joined with no separator, so a file holding the lines "ab" and "cd"
     * reads back as "abcd". A null context or a missing file yields "", and a read error yields
     * whatever was read before it. Bytes are decoded with the platform default charset.
     */
    public static String readLog(Context context) {
        File log = findLogFile(context);
        StringBuilder builder = new StringBuilder();
        if (log != null && log.exists()) {
            FileInputStream in = null;
            InputStreamReader isr = null;
            BufferedReader reader = null;
            try {
                in = new FileInputStream(log);
                isr = new InputStreamReader(in);
                reader = new BufferedReader(isr);
                String str;
                while ((str = reader.readLine()) != null){
                    builder.append(str);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // The streams are closed outermost wrapper first, each in its own try, so one
                // failing close does not skip the others.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isr != null) {
                    try {
                        isr.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return builder.toString();
    }

    /**
     * Each call replaces the previous content. An existing file is reused; otherwise a fresh one
     * is created first.
     */
    public static void writeLog(Context context, String content) {
        File log = findLogFile(context);
        if (log != null && log.exists()) {
            writeFile(log, content);
            return;
        }
        //文件不存在，创建后写入
        log = createLogFile(context);
        // createLogFile returns null on a null context or a creation failure, and writeFile then
        // writes nothing.
        writeFile(log, content);
    }

    private static void writeFile(File file, String content) {
        if (file != null && file.exists()) {
            FileWriter fileWriter = null;
            BufferedWriter writer = null;
            try {
                // append=false truncates the file, so it holds only the given content afterwards,
                // and null or empty content leaves it empty.
                fileWriter = new FileWriter(file, false);
                writer = new BufferedWriter(fileWriter);
                writer.write(TextUtils.isEmpty(content) ? "" : content);
                writer.flush();
            } catch(Exception e) {
                e.printStackTrace();
            } finally{
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private static File createLogFile(Context context) {
        if (context != null) {
            try {
                String path = context.getFilesDir() + "/eAccount/Log/";
                File dir = new File(path);
                // If mkdirs cannot create the directory, createNewFile throws below and the catch
                // makes the method return null.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, "ipa_ol.ds");
                if (file.exists()) {
                    //先删除原文件再写入
                    file.delete();
                }
                file.createNewFile();
                return file;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static File findLogFile(Context context) {
        if (context != null) {
            try {
                String path = context.getFilesDir() + "/eAccount/Log/";
                File dir = new File(path);
                // Unlike createLogFile, this lookup never creates anything, so a missing directory
                // or file yields null.
                if (!dir.exists()) {
                    return null;
                }
                File file = new File(dir, "ipa_ol.ds");
                return file.exists() ? file : null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
