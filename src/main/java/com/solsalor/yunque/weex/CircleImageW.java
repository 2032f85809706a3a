/*
 * Weex component whose host view is a CircleImageN; the radius and src props are forwarded to the
 * view's setRadius and setUrl, the latter starting a Glide load.
 */
package com.solsalor.yunque.weex;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

public class CircleImageW extends WXComponent<CircleImageN> {
    public CircleImageW(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public CircleImageW(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @NonNull
    @Override
    protected CircleImageN initComponentHostView(@NonNull Context context) {
        // Built with the one-argument constructor, so no XML attributes apply.
        return new CircleImageN(context);
    }

    @WXComponentProp(name = "radius")
    public void setRadius(int radius) {
        // The view uses the new radius only on its next draw.
        getHostView().setRadius(radius);
    }

    @WXComponentProp(name = "src")
    public void setSrc(String url) {
        getHostView().setUrl(url);
    }
}
