// Stand-in for ShapeView 8.x (getActivity, not served): builds a view's background shape (solid colour, corner
// radius, stroke) from the layout's shape_* attributes or from setters, and puts it on the view.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View mView;
    private int mShape = GradientDrawable.RECTANGLE, mSolidColor = Color.TRANSPARENT, mStrokeColor, mStrokeWidth;
    private float mTopLeftRadius, mTopRightRadius, mBottomLeftRadius, mBottomRightRadius;
    private Integer mPressedSolidColor;

    /**
     * Only attributes written directly on the element are read, by name; ShapeView reads them
     * through styled attributes, so values from a style or theme also apply there.
     */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        mView = view;
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null || !name.startsWith("shape_")) continue;
            switch (name) {
                case "shape_solidColor": mSolidColor = color(attrs, i); break;
                case "shape_solidPressedColor": mPressedSolidColor = color(attrs, i); break;
                case "shape_strokeColor": mStrokeColor = color(attrs, i); break;
                case "shape_strokeWidth": mStrokeWidth = (int) dimen(attrs, i); break;
                case "shape_radius": setRadius(dimen(attrs, i)); break;
                case "shape_topLeftRadius": mTopLeftRadius = dimen(attrs, i); break;
                case "shape_topRightRadius": mTopRightRadius = dimen(attrs, i); break;
                case "shape_bottomLeftRadius": mBottomLeftRadius = dimen(attrs, i); break;
                case "shape_bottomRightRadius": mBottomRightRadius = dimen(attrs, i); break;
                case "shape_type":
                case "shape": mShape = attrs.getAttributeIntValue(i, GradientDrawable.RECTANGLE); break;
                default:
            }
        }
    }

    private int color(AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return mView.getContext().getColor(res);
        String v = attrs.getAttributeValue(i);
        try {
            return v != null && v.startsWith("#") ? Color.parseColor(v) : attrs.getAttributeIntValue(i, 0);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Only dp, dip, sp and px suffixes are parsed, so pt, in or mm values give 0 here, unlike
     * ShapeView, which takes any dimension.
     */
    private float dimen(AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return mView.getResources().getDimension(res);
        String v = attrs.getAttributeValue(i);
        if (v == null) return 0;
        String[][] units = {{"dip", "" + TypedValue.COMPLEX_UNIT_DIP}, {"dp", "" + TypedValue.COMPLEX_UNIT_DIP},
                {"sp", "" + TypedValue.COMPLEX_UNIT_SP}, {"px", "" + TypedValue.COMPLEX_UNIT_PX}};
        for (String[] u : units) {
            if (v.endsWith(u[0])) {
                try {
                    return TypedValue.applyDimension(Integer.parseInt(u[1]), Float.parseFloat(v.substring(0, v.length() - u[0].length())),
                            mView.getResources().getDisplayMetrics());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    public ShapeDrawableBuilder setShape(int shape) { mShape = shape; return this; }

    public int getShape() { return mShape; }

    public ShapeDrawableBuilder setSolidColor(int color) { mSolidColor = color; return this; }

    public int getSolidColor() { return mSolidColor; }

    public ShapeDrawableBuilder setSolidPressedColor(Integer color) { mPressedSolidColor = color; return this; }

    public void setStrokeColor(int color) { mStrokeColor = color; }

    public int getStrokeColor() { return mStrokeColor; }

    public void setStrokeWidth(int width) { mStrokeWidth = width; }

    public int getStrokeWidth() { return mStrokeWidth; }

    public ShapeDrawableBuilder setRadius(float radius) { return setRadius(radius, radius, radius, radius); }

    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        mTopLeftRadius = topLeft;
        mTopRightRadius = topRight;
        mBottomLeftRadius = bottomLeft;
        mBottomRightRadius = bottomRight;
        return this;
    }

    private GradientDrawable shape(int solid) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(mShape);
        d.setColor(solid);
        d.setCornerRadii(new float[]{mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        if (mStrokeWidth > 0) d.setStroke(mStrokeWidth, mStrokeColor);
        return d;
    }

    /**
     * Only a pressed state is built here; ShapeView also has gradient, shadow and other state
     * colours.
     */
    public android.graphics.drawable.Drawable buildBackgroundDrawable() {
        if (mPressedSolidColor == null) return shape(mSolidColor);
        android.graphics.drawable.StateListDrawable s = new android.graphics.drawable.StateListDrawable();
        s.addState(new int[]{android.R.attr.state_pressed}, shape(mPressedSolidColor));
        s.addState(new int[]{}, shape(mSolidColor));
        return s;
    }

    public void intoBackground() { mView.setBackground(buildBackgroundDrawable()); }
}
