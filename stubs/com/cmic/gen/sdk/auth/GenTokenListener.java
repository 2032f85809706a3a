// Stand-in for the China Mobile (CMCC) number-auth SDK bundled with Shanyan (vendor AAR, not served): result listener.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
