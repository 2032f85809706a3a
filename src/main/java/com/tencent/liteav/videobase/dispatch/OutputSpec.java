/*
 * Immutable key describing one output: size, rotation and horizontal mirroring. FrameDispatcher
 * uses it as a map key, so equals and hashCode compare all four fields.
 */
package com.tencent.liteav.videobase.dispatch;

import com.tencent.liteav.videobase.utils.Rotation;

public class OutputSpec {

    public final int       width;
    public final int       height;
    public final Rotation rotation;
    public final boolean   mirrorHorizontal;

    public OutputSpec(int width, int height) {
        this(width, height, Rotation.NORMAL, false);
    }

    public OutputSpec(int width, int height, Rotation rotation, boolean mirrorHorizontal) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.mirrorHorizontal = mirrorHorizontal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this ==  obj) {
            return true;
        } else if (!(obj instanceof OutputSpec)) {
            return false;
        } else {
            OutputSpec that = (OutputSpec) obj;
            return that.width == width
                    && that.height == height
                    && that.rotation == rotation
                    && that.mirrorHorizontal == mirrorHorizontal;
        }
    }

    @Override
    public int hashCode() {
        // Shift binds more loosely than addition, so this is (width * 32713 + height) shifted left
        // by 4; rotation must not be null, since ordinal is read. Example: 2x3, ordinal 0, not
        // mirrored gives 65429 << 4 = 1046864.
        return (width * 32713 + height << 4)
                + (rotation.ordinal() << 1)
                + (mirrorHorizontal ? 1 : 0);
    }
}
