/*
 * Value object for a gradient: a color array, stop positions and x/y offsets. It can be filled
 * through its setters or through the fluent Builder, whose build() hands the builder to the
 * private constructor, which copies each field across. Arrays are stored by reference, so later
 * edits to a passed array show through the getters.
 */
package com.solsalor.yunque.view;

public class GradientConfig {
    private int[]               colors;
    private float[]             positions;
    private int                 offsetX = 0;
    private int                 offsetY = 0;

    public int[] getColors() {
        return colors;
    }

    public float[] getPositions() {
        return positions;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setPositions(float[] positions) {
        this.positions = positions;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Accepts the builder's flag value and stores nothing.
     */
    public void setExtra(int extra) {
    }

    /**
     * Return a new builder
     *
     * @return a builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reached only from Builder.build(); offsetX and offsetY stay 0 unless the builder set them.
     */
    private GradientConfig(Builder builder) {
        setPositions(builder.positions);
        setColors(builder.colors);
        setOffsetX(builder.offsetX);
        setOffsetY(builder.offsetY);

        setExtra(builder.flag);
    }

    /**
     * The Builder has no offsetX setter, so a built config has offsetX 0 until setOffsetX is
     * called on it.
     */
    public static final class Builder {
        private int[]               colors;
        private float[]             positions;
        private int                 offsetX = 0;
        private int                 offsetY = 0;
        /**
         * Defaults to -2 and has no setter, so build() always passes -2 to setExtra.
         */
        private int                 flag    = -2;

        public GradientConfig build() {
            return new GradientConfig(this);
        }

        public Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setPositions(float[] positions) {
            this.positions = positions;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }
    }
}
