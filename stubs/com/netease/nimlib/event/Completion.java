// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the completion of a request; complete() delivers code, result or exception to its callback.
package com.netease.nimlib.event;

public class Completion extends com.netease.nimlib.invocation.Completion<Object> {
    @Override
    public Completion setCode(int code) {
        super.setCode(code);
        return this;
    }

    @Override
    public Completion setResult(Object result) {
        super.setResult(result);
        return this;
    }

    @Override
    public Completion setException(Throwable e) {
        super.setException(e);
        return this;
    }

    public void complete() { finish(); }
}
