/*
 * Sends a team id followed by a list of member ids as service 21, command 5. Callers set both
 * fields before packRequest serializes them. MemberIdsResponse binds command 5 and reads a member
 * id list back.
 */
package com.netease.nimlib.superteam.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Packer;

import java.util.List;

public final class TeamMembersRequest extends BaseRequest {

    private String teamId;
    private List<String> memberIds;

    @Override
    public final Packer packRequest() {
        Packer buffer = new Packer();
        // Field order here is the wire layout: the team id string comes first, then the list as
        // written by PackHelper.
        buffer.putString(this.teamId);
        PackHelper.packStringList(buffer, this.memberIds);
        return buffer;
    }

    public final void setMemberIds(List<String> list) {
        // Stores the caller's list reference without copying, so later changes to that list before
        // packing show up in the packed body.
        this.memberIds = list;
    }

    public final String getTeamId() {
        return this.teamId;
    }

    public final void setTeamId(String str) {
        this.teamId = str;
    }

    @Override
    public final byte getServiceId() {
        return 21;
    }

    @Override
    public final byte getCommandId() {
        return 5;
    }
}
