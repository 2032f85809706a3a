// Stand-in for PhotoView 2.x (not served): hands on to the served PhotoView 1.x (uk.co.senab.photoview), which
// does the pinch zoom, double tap and drag.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context) { super(context); }

    public PhotoView(Context context, AttributeSet attr) { super(context, attr); }

    public PhotoView(Context context, AttributeSet attr, int defStyle) { super(context, attr, defStyle); }

    public boolean isZoomable() { return canZoom(); }
}
