// Stand-in for AndroidPdfViewer 2.x (not served): shows a PDF file's pages, rendered by the platform's
// android.graphics.pdf.PdfRenderer at the view's width, in a scrolling column (or row), and reports the
// current page and the scroll offset.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;
import java.io.IOException;

public class PDFView extends RelativeLayout {
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private FrameLayout scroller;
    private LinearLayout pagesLayout;
    private Configurator config;
    private int[] pages;
    private int currentPage, pageCount;
    private float positionOffset;
    private boolean recycled = true;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromFile(File file) { return new Configurator(file); }

    public class Configurator {
        private final File file;
        private int defaultPage, spacing;
        private int[] pageNumbers;
        private boolean enableSwipe = true, swipeHorizontal;
        private OnPageChangeListener onPageChangeListener;
        private OnPageScrollListener onPageScrollListener;
        private OnRenderListener onRenderListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file) { this.file = file; }

        public Configurator pages(int... pageNumbers) { this.pageNumbers = pageNumbers; return this; }

        public Configurator defaultPage(int defaultPage) { this.defaultPage = defaultPage; return this; }

        public Configurator enableSwipe(boolean enableSwipe) { this.enableSwipe = enableSwipe; return this; }

        public Configurator swipeHorizontal(boolean swipeHorizontal) { this.swipeHorizontal = swipeHorizontal; return this; }

        /**
         * These three return this and store nothing, unlike AndroidPdfViewer, where they switch
         * double-tap zoom, annotation drawing and antialiasing.
         */
        public Configurator enableDoubletap(boolean enableDoubletap) { return this; }

        public Configurator enableAnnotationRendering(boolean annotationRendering) { return this; }

        public Configurator enableAntialiasing(boolean antialiasing) { return this; }

        public Configurator spacing(int spacing) { this.spacing = spacing; return this; }

        public Configurator onPageChange(OnPageChangeListener listener) { onPageChangeListener = listener; return this; }

        public Configurator onPageScroll(OnPageScrollListener listener) { onPageScrollListener = listener; return this; }

        public Configurator onRender(OnRenderListener listener) { onRenderListener = listener; return this; }

        public Configurator onLoad(OnLoadCompleteListener listener) { onLoadCompleteListener = listener; return this; }

        public Configurator onError(OnErrorListener listener) { onErrorListener = listener; return this; }

        public void load() { PDFView.this.load(this); }
    }

    /**
     * The onLoad and onError listeners run synchronously inside load() here, while
     * AndroidPdfViewer calls them after it decodes the document in the background.
     */
    private void load(Configurator c) {
        recycle();
        config = c;
        try {
            descriptor = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            recycle();
            if (c.onErrorListener != null) c.onErrorListener.onError(e);
            return;
        }
        recycled = false;
        int all = renderer.getPageCount();
        if (c.pageNumbers != null) {
            pages = c.pageNumbers;
        } else {
            pages = new int[all];
            for (int i = 0; i < all; i++) pages[i] = i;
        }
        pageCount = pages.length;
        if (c.onLoadCompleteListener != null) c.onLoadCompleteListener.loadComplete(pageCount);
        if (getWidth() > 0) render();
        else post(this::render);
    }

    /**
     * Every page is rendered at once as a full bitmap, and this stub has no zoom, unlike
     * AndroidPdfViewer, which renders parts on demand and supports pinch and double-tap zoom.
     */
    private void render() {
        if (recycled || config == null) return;
        Configurator c = config;
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        int gap = (int) (c.spacing * getResources().getDisplayMetrics().density);
        pagesLayout = new LinearLayout(getContext());
        pagesLayout.setOrientation(c.swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        float pageW = 0, pageH = 0;
        for (int i = 0; i < pageCount; i++) {
            PdfRenderer.Page page = renderer.openPage(pages[i]);
            float scale = c.swipeHorizontal ? height / (float) page.getHeight() : width / (float) page.getWidth();
            int w = Math.max(1, (int) (page.getWidth() * scale)), h = Math.max(1, (int) (page.getHeight() * scale));
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            if (i == 0) {
                pageW = w;
                pageH = h;
            }
            ImageView iv = new ImageView(getContext());
            iv.setImageBitmap(bitmap);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            if (i > 0) {
                if (c.swipeHorizontal) lp.leftMargin = gap;
                else lp.topMargin = gap;
            }
            pagesLayout.addView(iv, lp);
        }
        scroller = c.swipeHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroller.addView(pagesLayout);
        if (!c.enableSwipe) scroller.setOnTouchListener((v, e) -> true);
        scroller.setOnScrollChangeListener((v, x, y, ox, oy) -> onScrolled());
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (c.onRenderListener != null) c.onRenderListener.onInitiallyRendered(pageCount, pageW, pageH);
        currentPage = -1;
        int target = Math.max(0, Math.min(c.defaultPage, pageCount - 1));
        scroller.post(() -> jumpTo(target));
    }

    private void onScrolled() {
        if (scroller == null || pagesLayout == null) return;
        boolean horizontal = config.swipeHorizontal;
        int pos = horizontal ? scroller.getScrollX() : scroller.getScrollY();
        int viewport = horizontal ? scroller.getWidth() : scroller.getHeight();
        int range = (horizontal ? pagesLayout.getWidth() : pagesLayout.getHeight()) - viewport;
        positionOffset = range > 0 ? Math.max(0f, Math.min(1f, pos / (float) range)) : 0f;
        int page = 0;
        for (int i = 0; i < pagesLayout.getChildCount(); i++) {
            View child = pagesLayout.getChildAt(i);
            if ((horizontal ? child.getLeft() : child.getTop()) <= pos + viewport / 2) page = i;
        }
        if (config.onPageScrollListener != null) config.onPageScrollListener.onPageScrolled(page, positionOffset);
        setCurrentPage(page);
    }

    private void setCurrentPage(int page) {
        if (page == currentPage) return;
        currentPage = page;
        if (config.onPageChangeListener != null) config.onPageChangeListener.onPageChanged(page, pageCount);
    }

    public void jumpTo(int page) {
        if (scroller == null || pagesLayout == null || page < 0 || page >= pagesLayout.getChildCount()) return;
        View child = pagesLayout.getChildAt(page);
        if (config.swipeHorizontal) scroller.scrollTo(child.getLeft(), 0);
        else scroller.scrollTo(0, child.getTop());
        setCurrentPage(page);
    }

    /**
     * withAnimation is ignored and the jump is always instant, while AndroidPdfViewer animates the
     * move when it is true.
     */
    public void jumpTo(int page, boolean withAnimation) { jumpTo(page); }

    public int getCurrentPage() { return Math.max(currentPage, 0); }

    public int getPageCount() { return pageCount; }

    public float getPositionOffset() { return positionOffset; }

    public void setPositionOffset(float progress) {
        if (scroller == null || pagesLayout == null) return;
        boolean horizontal = config.swipeHorizontal;
        int range = horizontal ? pagesLayout.getWidth() - scroller.getWidth() : pagesLayout.getHeight() - scroller.getHeight();
        int pos = (int) (Math.max(0, range) * progress);
        if (horizontal) scroller.scrollTo(pos, 0);
        else scroller.scrollTo(0, pos);
    }

    public boolean isRecycled() { return recycled; }

    public void recycle() {
        removeAllViews();
        scroller = null;
        pagesLayout = null;
        if (renderer != null) renderer.close();
        renderer = null;
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        descriptor = null;
        pageCount = 0;
        positionOffset = 0;
        recycled = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }
}
