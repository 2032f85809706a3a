// Stand-in for the Tencent IM SDK, old TIM API (com.tencent.imsdk:imsdk 4.x, not served): a message (text elements only here).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TIMMessage {
    private final String msgId = UUID.randomUUID().toString();
    private final long timestamp = System.currentTimeMillis() / 1000;
    private final List<String> texts = new ArrayList<>();
    private String sender;

    public String getMsgId() { return msgId; }
    public long timestamp() { return timestamp; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public int addText(String text) { texts.add(text); return 0; }
    public List<String> getTexts() { return texts; }
}
