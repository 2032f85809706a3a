/*
 * Adds token and card strings to the Requestbody fields. Both are filled through setters and read
 * as null until then.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdatecard;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of UpdateCard.
 */
public class OutPacketUpdateCardEntity extends Requestbody {

    private String token;
    private String card;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }
}
