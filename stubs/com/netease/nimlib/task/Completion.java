// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the completion of a queued SDK task; complete() delivers the result to its callback.
package com.netease.nimlib.task;

public class Completion extends com.netease.nimlib.invocation.Completion<Object> {
    @Override
    public Completion setResult(Object result) {
        super.setResult(result);
        return this;
    }

    public void complete() { finish(); }
}
