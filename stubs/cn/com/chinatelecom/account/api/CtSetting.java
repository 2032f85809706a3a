// Stand-in for the China Telecom (CTCC) account SDK bundled with Shanyan (vendor AAR, not served): request timeouts.
package cn.com.chinatelecom.account.api;

public class CtSetting {
    private final int connTimeout, readTimeout, totalTimeout;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        this.connTimeout = connTimeout; this.readTimeout = readTimeout; this.totalTimeout = totalTimeout;
    }

    public int getConnTimeout() { return connTimeout; }
    public int getReadTimeout() { return readTimeout; }
    public int getTotalTimeout() { return totalTimeout; }
}
