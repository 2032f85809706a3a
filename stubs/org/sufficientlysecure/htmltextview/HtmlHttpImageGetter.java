// Stand-in for HtmlTextView 4.x (not served): an Html.ImageGetter that downloads each image on a worker thread
// and redraws the TextView when it arrives (optionally scaled to the view's width).
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private final TextView container;
    private final URI baseUri;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView textView) { this(textView, null, false); }

    public HtmlHttpImageGetter(TextView textView, String baseUrl) { this(textView, baseUrl, false); }

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.container = textView;
        this.matchParentWidth = matchParentWidth;
        this.baseUri = baseUrl != null ? URI.create(baseUrl) : null;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        EXECUTOR.execute(() -> {
            try {
                String url = baseUri != null ? baseUri.resolve(source).toString() : source;
                Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) return;
                container.post(() -> {
                    BitmapDrawable d = new BitmapDrawable(container.getResources(), bitmap);
                    int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
                    int avail = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                    if (avail > 0 && (matchParentWidth || w > avail)) {
                        h = (int) (h * (avail / (float) w));
                        w = avail;
                    }
                    d.setBounds(0, 0, w, h);
                    urlDrawable.drawable = d;
                    urlDrawable.setBounds(0, 0, w, h);
                    container.setText(container.getText());
                });
            } catch (Exception ignored) {
                // the image stays empty, as a broken image would
            }
        });
        return urlDrawable;
    }

    public static class UrlDrawable extends Drawable {
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) { if (drawable != null) drawable.draw(canvas); }

        @Override
        public void setAlpha(int alpha) { }

        @Override
        public void setColorFilter(ColorFilter colorFilter) { }

        @Override
        public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
