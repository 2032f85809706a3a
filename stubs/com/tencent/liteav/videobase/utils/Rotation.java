// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: frame rotation in quarter turns.
package com.tencent.liteav.videobase.utils;

public enum Rotation {
    NORMAL(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    private final int degree;

    Rotation(int degree) { this.degree = degree; }

    public int getDegree() { return degree; }

    public static Rotation fromDegree(int degree) {
        int d = ((degree % 360) + 360) % 360;
        for (Rotation r : values()) if (r.degree == d) return r;
        return NORMAL;
    }
}
