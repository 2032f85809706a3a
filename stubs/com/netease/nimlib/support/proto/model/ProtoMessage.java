// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the protocol message under this internal
// package name; one class with com.netease.nimlib.support.protocol.model.ProtoMessage.
package com.netease.nimlib.support.proto.model;

public class ProtoMessage extends com.netease.nimlib.support.protocol.model.ProtoMessage {
}
