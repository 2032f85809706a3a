// Stand-in for the Tencent IM SDK, old TIM API (com.tencent.imsdk:imsdk 4.x, not served): user profiles kept in this process.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() { return INSTANCE; }

    /**
     * Profiles live only in this process and each callback runs at once on the caller's thread,
     * while the IM SDK asks its server and answers later.
     */
    public synchronized void modifySelfProfile(String nickName, String faceUrl, TIMCallBack cb) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) { cb.onError(6014, "not logged in"); return; }
        TIMUserProfile p = profile(me);
        if (nickName != null) p.setNickName(nickName);
        if (faceUrl != null) p.setFaceUrl(faceUrl);
        cb.onSuccess();
    }

    public synchronized void getUsersProfile(List<String> users, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        List<TIMUserProfile> out = new ArrayList<>();
        for (String u : users) out.add(profile(u));
        cb.onSuccess(out);
    }

    private TIMUserProfile profile(String id) {
        TIMUserProfile p = profiles.get(id);
        if (p == null) profiles.put(id, p = new TIMUserProfile(id));
        return p;
    }
}
