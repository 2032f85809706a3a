// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: list and message packing.
package com.netease.nimlib.support.protocol.pack;

import com.netease.nimlib.support.protocol.model.ProtoMessage;

import java.util.ArrayList;
import java.util.List;

public class PackHelper {
    public static void packStringList(Packer p, List<String> list) {
        p.putInt(list == null ? 0 : list.size());
        if (list != null) for (String s : list) p.putString(s);
    }

    public static List<String> unpackStringList(Unpacker u) {
        int n = u.getInt();
        List<String> out = new ArrayList<>(n);
        for (int i = 0; i < n; i++) out.add(u.getString());
        return out;
    }

    public static ProtoMessage unpackMessage(Unpacker u) {
        ProtoMessage m = new ProtoMessage();
        int n = u.getInt();
        for (int i = 0; i < n; i++) m.put(u.getInt(), u.getString());
        return m;
    }

    public static List<ProtoMessage> unpackMessageList(Unpacker u) {
        int n = u.getInt();
        List<ProtoMessage> out = new ArrayList<>(n);
        for (int i = 0; i < n; i++) out.add(unpackMessage(u));
        return out;
    }
}
