/*
 * Declares one method, which throws NullPointerException through throw null.
 */
package com.flyco.tablayout.e;

public class a {
    // 不可调用，总是抛出异常
    public void a(int showInnerPostion){
        throw null;
    }
}
