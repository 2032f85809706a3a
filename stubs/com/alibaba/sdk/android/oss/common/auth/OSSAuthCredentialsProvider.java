// Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): reads the STS token JSON (StatusCode, AccessKeyId, AccessKeySecret,
// SecurityToken, Expiration) from the app's auth server URL by HTTP GET.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class OSSAuthCredentialsProvider extends OSSFederationCredentialProvider {
    private String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) { this.authServerUrl = authServerUrl; }

    public void setAuthServerUrl(String url) { authServerUrl = url; }

    @Override
    public OSSFederationToken getValidFederationToken() throws ClientException {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(authServerUrl).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            } finally {
                c.disconnect();
            }
            JSONObject j = new JSONObject(out.toString("UTF-8"));
            // A reply without StatusCode counts as 200 in this stub, and one without Expiration
            // gives a token whose expiry is Long.MAX_VALUE / 1000 seconds, so the cache never
            // refreshes it. The SDK reads StatusCode and Expiration with getInt and getString, so
            // a reply that lacks either fails there.
            if (j.optInt("StatusCode", 200) != 200) throw new ClientException("ErrorCode: " + j.optString("ErrorCode") + "| ErrorMessage: " + j.optString("ErrorMessage"));
            long exp = Long.MAX_VALUE / 1000;
            String e = j.optString("Expiration");
            if (!e.isEmpty()) {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                exp = f.parse(e).getTime() / 1000;
            }
            return new OSSFederationToken(j.getString("AccessKeyId"), j.getString("AccessKeySecret"), j.optString("SecurityToken"), exp);
        } catch (ClientException e) {
            throw e;
        } catch (Exception e) {
            throw new ClientException(e);
        }
    }
}
