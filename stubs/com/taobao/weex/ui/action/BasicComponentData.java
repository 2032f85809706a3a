// Stand-in for Weex (com.taobao.android:weex_sdk, not served): the identity of a component node.
package com.taobao.weex.ui.action;

public class BasicComponentData {
    public String mRef;
    public String mComponentType;
    public String mParentRef;

    public BasicComponentData(String ref, String componentType, String parentRef) {
        mRef = ref;
        mComponentType = componentType;
        mParentRef = parentRef;
    }

    public String getRef() { return mRef; }
    public String getComponentType() { return mComponentType; }
    public String getParentRef() { return mParentRef; }
}
