// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: base of the service implementations: the completion of the call being made on this thread.
package com.netease.nimlib.invocation;

public abstract class AbstractService {
    private static final ThreadLocal<Completion> current = new ThreadLocal<>();

    @SuppressWarnings("rawtypes")
    protected Completion currentCompletion() {
        Completion c = current.get();
        if (c == null) current.set(c = new Completion());
        return c;
    }
}
