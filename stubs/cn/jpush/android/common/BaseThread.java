// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): a named worker thread running doRun().
package cn.jpush.android.common;

public abstract class BaseThread extends Thread {
    protected String threadName;

    public abstract void doRun();

    @Override
    public void run() {
        if (threadName != null) setName(threadName);
        doRun();
    }
}
