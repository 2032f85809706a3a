// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): an encoded video packet (NAL unit).
package com.tencent.liteav.basic.structs;

public class TXSNALPacket {
    public byte[] nalData;
}
