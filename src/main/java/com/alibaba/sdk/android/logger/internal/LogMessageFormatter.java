/*
 * Turns a log call's arguments into printed lines. stringifyArgs serializes each argument,
 * splitLines joins the strings with single blanks and breaks them at newlines, and format prints
 * each resulting line through the given logger with the call's level and tag.
 */
package com.alibaba.sdk.android.logger.internal;

import com.alibaba.sdk.android.logger.ILogger;
import com.alibaba.sdk.android.logger.LogLevel;
import com.alibaba.sdk.android.logger.serializer.ArgumentSerializer;

import java.util.ArrayList;

/**
 * A formatter class of log message.
 */
public class LogMessageFormatter implements com.alibaba.sdk.android.logger.interceptor.ILogFormatter {

    /**
     * Single-element arrays returned for null or empty argument lists, so the message still prints
     * "null" or "[]" instead of nothing.
     */
    private static final String[] NULL_ARRAY = new String[]{"null"};
    private static final String[] EMPTY_ARRAY = new String[]{"[]"};

    private ArgumentSerializer argSerializer;

    public LogMessageFormatter(ArgumentSerializer argumentSerializer) {
        this.argSerializer = argumentSerializer;
    }

    /**
     * Each argument is turned into a string through the injected serializer, and the output keeps
     * the arguments' order and count.
     */
    private String[] stringifyArgs(Object[] args) {
        // args is null
        if (args == null) {
            return NULL_ARRAY;
        }

        // args is empty
        if (args.length == 0) {
            return EMPTY_ARRAY;
        }

        // stringify all args
        String[] result = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            result[i] = argSerializer.serialize(args[i]);
        }

        return result;
    }

    /**
     * Builds lines in sb and flushes one at each newline. For ["a", "b\nc", "d"], "a" is appended,
     * then " b" and the line "a b" is flushed, then "c", then " d", and the final add gives ["a
     * b", "c d"].
     */
    private String[] splitLines(String[] args) {
        ArrayList<String> result = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();

        boolean isStart = true;
        for (int i = 0; i < args.length; i++) {

            String str = args[i];
            // A null string becomes empty, so it still contributes its separating blank.
            if (str == null) {
                str = "";
            }

            if (isStart) {
                isStart = false;
            } else {
                // append a blank
                sb.append(" ");
            }

            if (str.contains("\n")) {
                String ss[] = str.split("\n");
                for (int j = 0; j < ss.length; j++) {
                    sb.append(ss[j]);

                    // 不是最后一段
                    if (j < ss.length - 1) {
                        // A newline falls between this piece and the next one, so the line built
                        // so far ends here.
                        result.add(sb.toString());
                        sb = new StringBuilder();
                    } else if (j == ss.length - 1 && str.endsWith("\n")) {
                        // 最后一段并且是以\n结尾的
                        result.add(sb.toString());
                        sb = new StringBuilder();
                        // The argument ended in a newline, so the next argument starts a fresh
                        // line without a leading blank. For ["x\n", "y"] the result is ["x", "y"].
                        isStart = true;
                    }
                }
            } else {
                sb.append(str);
            }
        }

        // add the last line
        result.add(sb.toString());

        // The last add always runs, so the array has at least one element. An input ending in a
        // newline, such as ["x\n"], gives ["x", ""], and format prints that empty line too.
        return result.toArray(new String[0]);
    }

    @Override
    public void format(LogLevel level, String tag, Object[] args, ILogger logger) {
        String[] stringifyArgs = stringifyArgs(args);
        String[] stringifyLines = splitLines(stringifyArgs);

        for (int i = 0; i < stringifyLines.length; i++) {
            // Each line is a separate print call, so a multi-line message shows up as several log
            // entries with the same tag.
            logger.print(level, tag, stringifyLines[i]);
        }
    }
}
