/*
 * Parses a JSON string and reads imTeamId, liveRoomId, calledAccId and calledEndCountdown without
 * storing them. Any exception thrown while parsing or reading is caught and ignored.
 */
package com.solsalor.eventbus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class LiveCallParser {

    public LiveCallParser(String json) {
        try {
            JSONObject object = JSON.parseObject(json);
            object.getString("imTeamId");
            object.getString("liveRoomId");
            object.getString("calledAccId");
            object.getIntValue("calledEndCountdown");
        } catch (Exception e) {

        }

    }
}
