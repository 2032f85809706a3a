// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the protocol message (values by numeric tag) the super team service builds its update requests from.
package com.netease.nimlib.superteam.impl;

public class ProtoMessage extends com.netease.nimlib.support.protocol.model.ProtoMessage {
}
