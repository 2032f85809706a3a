// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a request with the callback its response is handed to.
package com.netease.nimlib.biz.task;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request.team.GetTeamRequest;
import com.netease.nimlib.biz.request.team.LeaveTeamRequest;
import com.netease.nimlib.biz.request.team.TeamMemberSyncRequest;
import com.netease.nimlib.biz.response.BaseResponse;

public abstract class RequestCallback2 {
    protected final BaseRequest request;
    protected final RequestPolicy policy;

    public RequestCallback2(BaseRequest request) { this(request, RequestPolicy.DEFAULT); }

    public RequestCallback2(BaseRequest request, RequestPolicy policy) {
        this.request = request;
        this.policy = policy;
    }

    public RequestCallback2(TeamMemberSyncRequest request) { this((BaseRequest) request); }

    public RequestCallback2(LeaveTeamRequest request) { this((BaseRequest) request); }

    public RequestCallback2(GetTeamRequest request, RequestPolicy policy) { this((BaseRequest) request, policy); }

    public BaseRequest getRequest() { return request; }

    public abstract void onResponse(BaseResponse response);
}
