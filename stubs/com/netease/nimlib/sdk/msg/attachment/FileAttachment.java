// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): file attachment (JSON keys path, name, size, url, ext, md5).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path, displayName, url, extension, md5;
    protected long size;

    public FileAttachment() {
    }

    public FileAttachment(String json) {
        try {
            JSONObject o = new JSONObject(json);
            path = o.optString("path", null);
            displayName = o.optString("name", null);
            url = o.optString("url", null);
            extension = o.optString("ext", null);
            md5 = o.optString("md5", null);
            size = o.optLong("size");
        } catch (Exception ignored) {
        }
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; if (path != null) size = new File(path).length(); }
    public String getPathForSave() { return path; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getFileName() { return path == null ? displayName : new File(path).getName(); }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getExtension() { return extension; }
    public void setExtension(String extension) { this.extension = extension; }
    public String getMd5() { return md5; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject o = new JSONObject().put("name", displayName).put("url", url).put("ext", extension).put("md5", md5).put("size", size);
            if (!send) o.put("path", path);
            return o.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
