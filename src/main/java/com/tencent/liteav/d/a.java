/*
 * Plain holder for a string, a float, two longs and an h_2 value, with no behaviour of its own.
 */
package com.tencent.liteav.d;

import com.tencent.liteav.i.a.h_2;

public class a {
    public String a;
    public float e;
    public long c;
    public long d;
    public h_2 b;
}
