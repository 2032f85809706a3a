// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): image attachment.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

public class ImageAttachment extends FileAttachment {
    private int width, height;

    public ImageAttachment() {
    }

    public ImageAttachment(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            width = o.optInt("w");
            height = o.optInt("h");
        } catch (Exception ignored) {
        }
    }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public String getThumbUrl() { return url; }
    public String getThumbPath() { return path; }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject(super.toJson(send)).put("w", width).put("h", height).toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
