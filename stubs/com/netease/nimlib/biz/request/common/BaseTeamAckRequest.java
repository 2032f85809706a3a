// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: base of the ack requests: the acknowledged message ids.
package com.netease.nimlib.biz.request.common;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Packer;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTeamAckRequest extends BaseRequest {
    protected String teamId;
    protected List<String> messageIds = new ArrayList<>();

    public void setTeamId(String teamId) { this.teamId = teamId; }

    public void setMessageIds(List<String> ids) { messageIds = ids; }

    @Override
    public Packer packRequest() {
        Packer p = new Packer().putString(teamId);
        PackHelper.packStringList(p, messageIds);
        return p;
    }
}
