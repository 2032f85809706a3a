/*
 * Logging interface with a tag, event, object, message and detailed calls, plus NOP_LOGGER for
 * callers that need a logger but want no output.
 */
package com.tencent.liteav.videobase.dispatch;

public interface FrameLogger {

    /**
     * Every method returns without doing anything, so passing it in place of a real logger turns
     * logging off.
     */
    FrameLogger NOP_LOGGER = new FrameLogger() {
        @Override
        public String getTag() {
            return "";
        }

        @Override
        public void logEvent(LogModule type, String msg, String format, Object...objects) {
            return;
        }

        @Override
        public void logObject(LogEvent event, Object value) {
            return;
        }

        @Override
        public void logMessage(String format, Object...objects) {
            return;
        }

        @Override
        public void logDetailed(LogModule type, String msg, String format, Object...objects) {
            return;
        }
    };

    String getTag();

    void logEvent(LogModule type, String msg, String format, Object...objects);

    void logObject(LogEvent event, Object value);

    void logMessage(String format, Object...objects);

    void logDetailed(LogModule type, String msg, String format, Object...objects);
}
