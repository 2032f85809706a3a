// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a request, with the completion its result goes to.
package com.netease.nimlib.net.request;

import com.netease.nimlib.event.Completion;

public class BaseRequest {
    private Completion completion;

    public void setCompletion(Completion completion) { this.completion = completion; }

    public Completion getCompletion() { return completion; }
}
